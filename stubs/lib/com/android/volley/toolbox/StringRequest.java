// Stand-in for Volley's StringRequest (served only as an AAR): a GET whose body or error goes to
// one listener.
package com.android.volley.toolbox;

import com.android.volley.Request;

public final class StringRequest extends Request {
    public final Listener listener;

    /**
     * One listener gets both outcomes, while Volley takes separate success and error listeners.
     */
    public StringRequest(String url, Listener listener) {
        super(url);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(Exception error) {
        listener.onErrorResponse(error);
    }

    public interface Listener {
        void onResponse(String response);

        void onErrorResponse(Exception error);
    }
}
