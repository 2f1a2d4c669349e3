package com.norlero.quillbotocr;

import android.app.Application;

import b2.o_2;
import b2.p;

import c2.h_2;
import c2.m_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;
import com.onesignal.b3_2;

import app.tordarel.ui.AdManager;
import app.tordarel.ui.JsonResponseListener;

import v5.d_2;

public class MyApplication extends Application {

    public static String defaultAdNetwork = "applovin";

    /**
     * Adds the json_link request to queue.b under that set's lock, then gives it the next id from
     * the queue's counter. Its k flag then decides between queue.d and queue.c.
     */
    public final void requestJsonData() {
        p queue = m_2.a(this);
        o_2 request = new h_2(this.getString(R.string.json_link),new JsonResponseListener(this));
        request.k = false;
        request.j = queue;
        synchronized (queue.b) {
            queue.b.add(request);
        }
        request.i = queue.a.incrementAndGet();
        request.a("add-to-queue");
        queue.a(request, 0);
        if (!request.k) {
            queue.d.add(request);
        } else {
            queue.c.add(request);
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
