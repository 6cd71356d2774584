/*
 * Subscribes each incoming subscriber to the connectable source and connects that source once the
 * running subscriber count reaches limit. The constructor fixes limit at 1, so the first
 * subscriber triggers the connect and later ones only join.
 */
package app.fenvolio;

import app.rx.disposables.EventMessage;
import flowables.ConnectableFlowable;
import app.functional.Consumer2;
import reactivestreams.Subscriber;
import app.rx.Flowable;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectOnSubscribe<T> extends Flowable<T> {
    public final Consumer2<? super EventMessage> connectAction;
    public final AtomicInteger connectCount;
    public final int limit;
    public final ConnectableFlowable<? extends T> source;

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        ConnectableFlowable<? extends T> connectable = this.source;
        connectable.subscribe(subscriber);
        // The count is atomic, so under concurrent subscribes exactly one of them sees the count
        // equal limit. Counts 1, 2, 3 connect only at 1. Subscribing before connecting puts that
        // subscriber in place before items flow.
        if (this.connectCount.incrementAndGet() == this.limit) {
            connectable.connect(this.connectAction);
        }
    }

    public ConnectOnSubscribe(ConnectableFlowable source, Consumer2 connectAction) {
        this.source = source;
        this.limit = 1;
        this.connectAction = connectAction;
        this.connectCount = new AtomicInteger();
    }
}
