/*
 * Completes at once with no items: each subscriber gets an empty subscription, then onComplete,
 * and call gives null as the scalar value.
 */
package app.fenvolio;

import fusion.ScalarCallable;
import reactivestreams.Subscriber;
import app.rx.Flowable;
import subscriptions.EmptySubscription;

public final class EmptyFlowable extends Flowable<Object> implements ScalarCallable<Object> {
    public static final EmptyFlowable INSTANCE = new EmptyFlowable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(Subscriber<? super Object> subscriber) {
        // onSubscribe has to come before any other signal under Reactive Streams, even for an
        // empty stream.
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onComplete();
    }
}
