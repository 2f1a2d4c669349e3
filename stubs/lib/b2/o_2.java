// Stand-in for Volley's Request (served only as an AAR, and called here through R8-renamed members):
// i is its sequence number, j its queue, k whether it may be cached, a(marker) a debug marker.
package b2;

import android.util.Log;

public abstract class o_2 {
    public final String url;
    public int i;
    public p j;
    public boolean k = true;

    protected o_2(String url) {
        this.url = url;
    }

    public void a(String marker) {
        Log.d("Volley", marker + " " + url);
    }

    /** Runs on the main looper with the response body. */
    public abstract void deliver(String body);

    /** Runs on the main looper when the request fails. */
    public abstract void deliverError(Exception error);
}
