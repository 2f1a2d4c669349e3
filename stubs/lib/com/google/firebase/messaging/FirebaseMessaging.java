// Stand-in for Firebase Cloud Messaging (a push service, not rebuilt here): keeps the topics that it
// is asked to subscribe to. o and j are the R8-renamed members the app calls.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

import v5.d_2;

public final class FirebaseMessaging {
    public static a_2 o;
    private static FirebaseMessaging instance;
    public final Topics j = new Topics();

    public static FirebaseMessaging getInstance(d_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The topics subscriber task: each continuation subscribes to its topic. */
    public static final class Topics {
        public final List<String> subscribed = new ArrayList<>();

        public Topics onSuccessTask(g2.b_2 subscription) {
            subscribed.add(subscription.a);
            return this;
        }
    }
}
