/*
 * Base for sources that deliver to m_2 observers through the abstract e. Static helpers wrap an
 * f_2 in qm.i_2 or zip several n_2 sources into rm.n_2. Instance methods pair this source with a
 * scheduler in rm.k_2 or rm.m_2. b subscribes an nm.d_2 and waits on it before returning its value
 * or throwing its error.
 */
package em;

import androidx.biometric.w0;

import java.util.NoSuchElementException;

public abstract class k_2<T> implements n_2<T> {

    public static qm.i_2 c(f_2 observableSource) {
        if (observableSource == null) {
            throw new NullPointerException("observableSource is null");
        } else {
            qm.i_2 o = new qm.i_2<>(observableSource);
            return o;
        }
    }

    public static <T, R> k_2<R> g(jm.g_2<? super Object[], ? extends R> zipper, n_2<? extends T>... sources) {
        // With no sources the result is an rm.f_2 over a fresh NoSuchElementException and the
        // zipper is never used; a null array throws NullPointerException on length.
        if (sources.length == 0) {
            NoSuchElementException error = new NoSuchElementException();
            lm.a_2.g_2 errorSupplier = new lm.a_2.g_2<>(error);
            return new rm.f_2<>(errorSupplier);
        }

        return new rm.n_2<>(zipper, sources);

    }

    public final T b() {
        nm.d_2 observer = new nm.d_2<>();
        a(observer);
        // When getCount() is already zero after subscribing, await is skipped and the stored
        // fields are read at once.
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                // On interrupt, the observer's d flag is set and its c handle, if any, is disposed
                // before the interruption is rethrown through wm.b_2.a.
                observer.d = true;
                hm.b_2 upstream = observer.c;
                if (upstream != null) {
                    upstream.dispose();
                }
                // Whatever wm.b_2.a returns is thrown, so it must be an unchecked type, since b
                // declares no checked exceptions.
                throw wm.b_2.a(e);
            }
        }
        // An error stored in b takes precedence over any value in a.
        Throwable error = observer.b;
        if (error != null) {
            throw wm.b_2.a(error);
        }
        return (T) observer.a;
    }


    /**
     * d and f differ only in the wrapper they build, rm.k_2 or rm.m_2; both reject a null
     * scheduler.
     */
    public final rm.k_2 d(j_2 scheduler) {
        if (scheduler != null) {
            return new rm.k_2<>(this, scheduler);
        } else {
            throw new NullPointerException("scheduler is null");
        }
    }

    public final rm.m_2 f(j_2 scheduler) {
        if (scheduler != null) {
            return new rm.m_2<>(this, scheduler);
        } else {
            throw new NullPointerException("scheduler is null");
        }
    }


    @Override
    public final void a(m_2<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            e(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Unlike the other entry points in this package, here the failure goes only to w0.a,
            // not to xm.a_2.b, before being wrapped as a NullPointerException.
            w0.a(ex);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(ex);
            throw e2;
        }
    }

    public abstract void e(m_2<? super T> observer);
}
