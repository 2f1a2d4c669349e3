// Stand-in for the text recognizer's TextBlock (Google Play services, not served here).
package com.google.android.gms.vision.text;

public final class TextBlock {
    private final String text;

    public TextBlock(String text) {
        this.text = text;
    }

    public String getValue() {
        return text;
    }
}
