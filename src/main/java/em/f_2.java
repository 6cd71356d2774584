/*
 * Source of i_2 observers, where a null-checks the observer and runs the abstract d. Non-NPE
 * failures surface as a wrapped NullPointerException. c builds a qm.g_2 from this source, a
 * scheduler and the shared c_2.a buffer size. e turns the source into a c_2 chosen by a numeric
 * strategy, starting from a pm.h_2 wrapper.
 */
package em;

import androidx.biometric.w0;

public abstract class f_2<T> implements h_2<T> {

    @Override
    public final void a(i_2<? super T> observer) {
        if (observer != null) {
            try {
                d(observer);

            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // A failure that is not an NPE goes to w0.a and xm.a_2.b before being rethrown as
                // the cause of a NullPointerException.
                w0.a(e);
                xm.a_2.b(e);
                NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e2.initCause(e);
                throw e2;
            }
        } else {
            throw new NullPointerException("observer is null");
        }
    }

    public abstract void d(i_2<? super T> observer);

    public final qm.g_2 c(gm.b_2 scheduler) {
        int bufferSize = c_2.a;
        lm.b_2.b(bufferSize, "bufferSize");
        return new qm.g_2<>(this, scheduler, bufferSize);
    }

    public final c_2 e(int backpressureStrategy) {
        pm.h_2 flowable = new pm.h_2<>(this);
        // zero stands for a missing strategy
        if (backpressureStrategy == 0) {
            // throw null raises a NullPointerException, so a zero strategy fails here, after
            // pm.h_2 has already been built.
            throw null;
        }
        // Cases are offset by one: 1 returns the pm.h_2 wrapper itself, 2 gives pm.l_2, 4 gives
        // pm.k_2 and 5 gives pm.m_2. Strategy 3 becomes 2, which has no case, so it falls to
        // default along with negatives and anything above 5.
        switch (backpressureStrategy - 1) {
            case 0:
                return flowable;
            case 1:
                return new pm.l_2<>(flowable);
            case 3:
                return new pm.k_2<>(flowable);
            case 4:
                return new pm.m_2<>(flowable);
            default:
                // The default path sizes pm.j_2 with the shared c_2.a value, which is 128 unless
                // the system property overrides it.
                int capacityHint = c_2.a;
                lm.b_2.b(capacityHint, "capacity");
                return new pm.j_2<>(flowable, capacityHint);
        }
    }


}
