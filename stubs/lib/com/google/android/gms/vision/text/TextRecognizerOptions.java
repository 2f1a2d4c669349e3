// Stand-in for the text recognizer's client options (Google Play services, not served here): none
// are needed.
package com.google.android.gms.vision.text;

public final class TextRecognizerOptions {
}
