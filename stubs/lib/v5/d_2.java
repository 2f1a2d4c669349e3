// Stand-in for FirebaseApp (a push service, not rebuilt here): c() is getInstance.
package v5;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 c() {
        return INSTANCE;
    }
}
