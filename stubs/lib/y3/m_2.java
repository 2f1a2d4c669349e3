// Stand-in for the text recognizer's client options (Google Play services, not served here): none
// are needed.
package y3;

public final class m_2 {
}
