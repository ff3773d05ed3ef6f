package c.d.b.a.a;

import android.content.Context;
import android.os.RemoteException;

import c.d.b.a.i.a.Zr;
import c.d.b.a.i.a._q;
import c.d.b.a.i.a.rr;

public class b_2 {
    public final rr b;
    public final Context a;

    public b_2(Context context , rr InternalLoader) {
        this.a = context;
        this.b = InternalLoader;
    }

    /**
     * Turns the request into the loader's form with this context; a RemoteException is logged and
     * not rethrown.
     */
    public void a(c_2 adRequest) {
        Zr internalRequest =  adRequest.a;
        try {
            b.a(_q.a(a,internalRequest));

        } catch (RemoteException e) {
            c.d.b.a.e.e.d_2.b("Failed to load ad.", e);
        }
    }

}
