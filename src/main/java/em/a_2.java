/*
 * Base for sources of b_2 observers: a checks the observer for null and delegates to the abstract
 * b.
 */
package em;

import androidx.biometric.w0;

public abstract class a_2 {
    // A null observer isn't allowed
    public final void a(b_2 observer) {
        if (observer != null) {
            try {
                b(observer);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Any failure other than a NullPointerException is handed to w0.a and then
                // xm.a_2.b. If both return, it is thrown as the cause of a new
                // NullPointerException, so callers only see that type.
                w0.a(e);
                xm.a_2.b(e);
                NullPointerException e2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                e2.initCause(e);
                throw e2;
            }
        }
        throw new NullPointerException("observer is null");
    }

    // Performs the actual subscription
    public abstract void b(b_2 observer);
}
