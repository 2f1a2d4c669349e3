package com.norlero.quillbotocr;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;
import com.onesignal.b3_2;

import app.tordarel.ui.AdManager;
import app.tordarel.ui.JsonResponseListener;

import v5.d_2;

public class MyApplication extends Application {

    public static String defaultAdNetwork = "applovin";

    /**
     * Adds the json_link request to the queue's current requests under that set's lock, then gives
     * it the next sequence number. Its mShouldCache flag then decides between the network queue
     * and the cache queue.
     */
    public final void requestJsonData() {
        RequestQueue queue = Volley.newRequestQueue(this);
        Request request = new StringRequest(this.getString(R.string.json_link),new JsonResponseListener(this));
        request.mShouldCache = false;
        request.mRequestQueue = queue;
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

        // The JSON request is queued before the ad SDKs start.
        requestJsonData();

        AdManager adManager = AdManager.getInstance();
        adManager.initSdks(this);

        //for fcm
        a_2 ignored = FirebaseMessaging.o;
        FirebaseMessaging messaging;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(d_2.c());
        }
        messaging.j.onSuccessTask(new g2.b_2("all"));

        //for onesignal
        b3_2.g = 7;
        b3_2.f = 1;
        b3_2.A(this);
        b3_2.P(this.getResources().getString(R.string.oneSignal_id));
    }
}
