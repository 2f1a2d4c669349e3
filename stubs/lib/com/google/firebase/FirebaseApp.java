// Stand-in for FirebaseApp (a push service, not rebuilt here).
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    /**
     * Succeeds even before initializeApp.
     */
    public static FirebaseApp getInstance() {
        return INSTANCE;
    }
}
