// Stand-in for Volley's RequestQueue (served only as an AAR; its add is inlined in the app): the
// network queue is what Volley.newRequestQueue's dispatcher takes from.
package com.android.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<Request> mCurrentRequests = new HashSet<>();
    /**
     * Nothing takes from this queue, whereas Volley's cache dispatcher serves it.
     */
    public final BlockingQueue<Request> mCacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<Request> mNetworkQueue = new LinkedBlockingQueue<>();

    /** No request event listeners are registered here. */
    public void sendRequestEvent(Request request, int event) {
    }
}
