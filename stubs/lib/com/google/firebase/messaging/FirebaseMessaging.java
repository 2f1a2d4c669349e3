// Stand-in for Firebase Cloud Messaging (a push service, not rebuilt here): keeps the topics that it
// is asked to subscribe to.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Topics topicsSubscriberTask = new Topics();

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The topics subscriber task: each continuation subscribes to its topic. */
    public static final class Topics {
        public final List<String> subscribed = new ArrayList<>();

        /**
         * Records the topic at once, where a real Task would first wait for success.
         */
        public Topics onSuccessTask(TopicSubscription subscription) {
            subscribed.add(subscription.topic);
            return this;
        }
    }
}
