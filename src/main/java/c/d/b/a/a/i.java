package c.d.b.a.a;

import c.d.b.a.i.a.Da;
import c.d.b.a.i.a.Tr;

@Da
public final class i {
    public final Object a = new Object();
    public Tr b;


    public final Tr a() {

        // Reads and writes lock the same object so other threads see the latest value.
        synchronized (a) {
            return b;
        }
    }

    public final void a(Tr b) {

        synchronized (a) {
            this.b = b;
        }
    }
}
