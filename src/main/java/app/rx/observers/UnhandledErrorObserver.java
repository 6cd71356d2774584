/*
 * Completable observer with no error callback. Completion only marks it disposed, while an error
 * is wrapped in OnErrorNotImplementedException and sent to the RxJava global error handler.
 */
package app.rx.observers;

import app.rx.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class UnhandledErrorObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first subscription is kept; the stored reference also serves as the disposed
        // flag.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }
}
