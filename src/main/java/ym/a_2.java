/*
 * Passes four Callables to xm.a_2.a once, during class initialization, and keeps only the results
 * for the second and third in a and b. Each Callable returns the single instance held in its own
 * nested holder class, and that instance is created the first time the holder's field is read.
 */
package ym;

import java.util.concurrent.Callable;

import tm.i_2;
import tm.j_2;

public final class a_2 {
    public static final em.j_2 a;
    public static final em.j_2 b;

    static {
        // The result of this call is dropped, as is the result of the last call.
        xm.a_2.a(new h_2());
        a = xm.a_2.a(new b_2());
        b = xm.a_2.a(new c_2());
        // read only to initialize the holder class
        int ignored = j_2.a;
        xm.a_2.a(new f_2());
    }

    /**
     * Reading a_3.a here is what first initializes that holder, so its instance is created only
     * when call runs.
     */
    public static final class b_2 implements Callable {
        @Override
        public final Object call() {
            return a_3.a;
        }
    }

    public static final class h_2 implements Callable {
        @Override
        public final Object call() {
            return g_2.a;
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public final Object call() {
            return e_2.a;
        }
    }

    public static final class c_2 implements Callable {
        @Override
        public final Object call() {
            return d_2.a;
        }
    }

    public static final class e_2 {
        public static final tm.c_2 a = new tm.c_2();
    }

    public static final class d_2 {
        public static final tm.b_2 a = new tm.b_2();
    }

    public static final class a_3 {
        public static final tm.a_2 a = new tm.a_2();
    }

    public static final class g_2 {
        public static final i_2 a = new i_2();
    }
}
