/*
 * Completable that runs one action when subscribed. It first hands the observer a disposable made
 * from an empty action and then runs the action. Completion or an error reaches the observer only
 * when the check on that disposable returns false.
 */
package rx.completable;

import androidx.biometric.w0;

import com.ei.mp.sdkv2.internal.q1_2;

import app.rx.disposables.c_2;

public final class RunnableCompletable extends em.a_2 {

    public final jm.a_2 action;

    public RunnableCompletable(q1_2 action) {
        this.action = action;
    }

    @Override
    public final void b(em.b_2 observer) {
        lm.a_2.e_2 emptyAction = lm.a_2.b;
        c_2 disposable = new c_2(emptyAction);
        observer.b(disposable);
        try {
            action.run();
        } catch (Throwable ex) {
            w0.a(ex);
            // A thrown action skips the completion step entirely because of the return below.
            if (!disposable.a()) {
                observer.onError(ex);
            } else {
                // Already disposed: the error goes to the global handler
                xm.a_2.b(ex);
            }
            return;
        }
        if (!disposable.a()) {
            observer.onComplete();
        }
    }
}
