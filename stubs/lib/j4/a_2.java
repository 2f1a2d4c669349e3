// Stand-in for the text recognizer's TextBlock (Google Play services, not served here): a() is its
// text.
package j4;

public final class a_2 {
    private final String text;

    public a_2(String text) {
        this.text = text;
    }

    public String a() {
        return text;
    }
}
