// Stand-in for Firebase Messaging's subscribe-to-topic continuation (a push service, not rebuilt
// here): a is the topic.
package g2;

public final class b_2 {
    public final String a;

    public b_2(String topic) {
        a = topic;
    }
}
