// Stand-in for Volley's newRequestQueue (served only as an AAR): a(context) makes a queue and starts
// a daemon thread that takes requests from its network queue, GETs them with HttpURLConnection and
// delivers the body or the error on the main looper.
package c2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b2.o_2;
import b2.p;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class m_2 {
    public static p a(Context context) {
        p queue = new p();
        Handler main = new Handler(Looper.getMainLooper());
        Thread dispatcher = new Thread(() -> {
            while (true) {
                o_2 request;
                try {
                    request = queue.d.take();
                } catch (InterruptedException e) {
                    return;
                }
                try (InputStream in = new URL(request.url).openConnection().getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> request.deliver(body));
                } catch (IOException e) {
                    main.post(() -> request.deliverError(e));
                }
                synchronized (queue.b) {
                    queue.b.remove(request);
                }
            }
        }, "volley-network");
        dispatcher.setDaemon(true);
        dispatcher.start();
        return queue;
    }
}
