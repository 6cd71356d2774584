package em;

import androidx.biometric.w0;

import org.reactivestreams.Publisher;

import org.reactivestreams.Subscriber;

/**
 * Publisher base whose subscribe routes each Subscriber into the abstract b. d_2 subscribers go
 * straight through, while any other Subscriber is wrapped in um.c_2 first. Failures inside b reach
 * the caller only as a NullPointerException.
 */
public abstract class c_2<T> implements Publisher<T> {
    public static final int a;

    static {
        // Read once at class load from the rx2.buffer-size system property, defaulting to 128. A
        // value below 1, such as 0, becomes 1.
        a = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

    public abstract void b(Subscriber<? super T> s);

    @Override
    public final void subscribe(Subscriber<? super T> s) {
        if (s instanceof d_2) {
            a((d_2) s);
        } else {
            a(new um.c_2<>(s));
        }
    }

    public final void a(d_2<? super T> s) {
        try {
            b(s);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // As in a_2, a non-NPE failure is passed to w0.a and xm.a_2.b and then rethrown as the
            // cause of a NullPointerException.
            w0.a(e);
            xm.a_2.b(e);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e);
            throw e2;
        }
    }
}
