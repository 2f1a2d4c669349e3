// Stand-in for Firebase Messaging's subscribe-to-topic continuation (a push service, not rebuilt
// here).
package com.google.firebase.messaging;

public final class TopicSubscription {
    public final String topic;

    public TopicSubscription(String topic) {
        this.topic = topic;
    }
}
