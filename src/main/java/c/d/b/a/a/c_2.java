package c.d.b.a.a;

import c.d.b.a.i.a.Zr;
import c.d.b.a.i.a._r;

public final class c_2 {

    public final Zr a;



    public static final class a_2 {
        public final _r a = new _r();


        public a_2() {

            // Every builder starts with this fixed entry already in its list.
            this.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public final c_2 a() {
            return new c_2(this);
        }
    }

    /**
     * Copies the builder's state into a new object, so later builder changes do not reach this
     * request.
     */
    private c_2(a_2 builder) {
        this.a = new Zr(builder.a);
    }
}
