// Stand-in for Volley (served only as an AAR): newRequestQueue makes a queue and starts a daemon
// thread that takes requests from its network queue, GETs them with HttpURLConnection and
// delivers the body or the error on the main looper.
package com.android.volley.toolbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue();
        Handler main = new Handler(Looper.getMainLooper());
        // A single thread sends each request as a plain GET, with no cache, retries or cancel
        // checks; Volley itself runs four network dispatchers and a cache dispatcher.
        Thread dispatcher = new Thread(() -> {
            while (true) {
                Request request;
                try {
                    request = queue.mNetworkQueue.take();
                } catch (InterruptedException e) {
                    return;
                }
                try (InputStream in = new URL(request.url).openConnection().getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> request.deliverResponse(body));
                } catch (IOException e) {
                    main.post(() -> request.deliverError(e));
                }
                synchronized (queue.mCurrentRequests) {
                    queue.mCurrentRequests.remove(request);
                }
            }
        }, "volley-network");
        dispatcher.setDaemon(true);
        dispatcher.start();
        return queue;
    }
}
