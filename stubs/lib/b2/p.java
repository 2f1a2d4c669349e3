// Stand-in for Volley's RequestQueue (served only as an AAR; its add is inlined in the app): a
// numbers the requests, b holds those in flight, c is the cache queue and d the network queue that
// c2.m_2's dispatcher takes from.
package b2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class p {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<o_2> b = new HashSet<>();
    public final BlockingQueue<o_2> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<o_2> d = new LinkedBlockingQueue<>();

    /** Volley's request event hook; no event listeners are registered here. */
    public void a(o_2 request, int event) {
    }
}
