// Stand-in for Volley's StringRequest (served only as an AAR): a GET whose body or error goes to
// one listener.
package c2;

import b2.o_2;

public final class h_2 extends o_2 {
    public final Listener listener;

    public h_2(String url, Listener listener) {
        super(url);
        this.listener = listener;
    }

    @Override
    public void deliver(String body) {
        listener.onResponse(body);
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
