// Stand-in for Volley's Request (served only as an AAR).
package com.android.volley;

import android.util.Log;

public abstract class Request {
    public final String url;
    public int mSequence;
    public RequestQueue mRequestQueue;
    public boolean mShouldCache = true;

    protected Request(String url) {
        this.url = url;
    }

    /**
     * Logs every marker, which Volley does only with marker logging on.
     */
    public void addMarker(String tag) {
        Log.d("Volley", tag + " " + url);
    }

    /** Runs on the main looper with the response body. */
    public abstract void deliverResponse(String response);

    /** Runs on the main looper when the request fails. */
    public abstract void deliverError(Exception error);
}
