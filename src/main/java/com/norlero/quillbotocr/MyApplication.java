/*
 * Prepares the process at application start. onCreate first queues a one-off string request to the
 * json_link URL, which JsonResponseListener answers asynchronously. It then initializes the ad
 * SDKs through AdManager, subscribes Firebase messaging to the topic "all" and sets up OneSignal
 * with its app id.
 */
package com.norlero.quillbotocr;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicSubscription;
import com.onesignal.OneSignal;

import app.tordarel.ui.AdManager;
import app.tordarel.ui.JsonResponseListener;

public class MyApplication extends Application {

    public static String defaultAdNetwork = "applovin";

    /**
     * Adds the json_link request to the queue's current requests under that set's lock, then gives
     * it the next sequence number. Its mShouldCache flag then decides between the network queue
     * and the cache queue.
     */
    public final void requestJsonData() {
        // A new queue is made per call; Volley.newRequestQueue also starts its dispatcher threads,
        // so the request is served once it reaches a queue.
        RequestQueue queue = Volley.newRequestQueue(this);
        Request request = new StringRequest(this.getString(R.string.json_link),new JsonResponseListener(this));
        // With caching off, the branch at the end sends this request to the network queue, so no
        // cached response is used.
        request.mShouldCache = false;
        request.mRequestQueue = queue;
        // The queue also changes this set when requests finish, so access is locked on the set
        // itself.
        synchronized (queue.mCurrentRequests) {
            queue.mCurrentRequests.add(request);
        }
        request.mSequence = queue.mSequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.sendRequestEvent(request, 0);
        if (!request.mShouldCache) {
            queue.mNetworkQueue.add(request);
        } else {
            queue.mCacheQueue.add(request);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Only enqueues the request; onCreate continues without waiting for the response.
        requestJsonData();

        AdManager adManager = AdManager.getInstance();
        adManager.initSdks(this);

        //for fcm
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // The "all" subscription is chained onto the messaging topics task and runs once that task
        // succeeds.
        messaging.topicsSubscriberTask.onSuccessTask(new TopicSubscription("all"));

        //for onesignal
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId(this.getResources().getString(R.string.oneSignal_id));
    }
}
