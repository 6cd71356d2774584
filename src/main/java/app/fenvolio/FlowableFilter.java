/*
 * Passes downstream only the items the predicate accepts. subscribeActual picks FilterSubscriber
 * for a conditional downstream and FilterConditionalSubscriber for any other. Each wrapper tests
 * an item in tryOnNext. When onNext sees an item rejected, it requests one replacement from
 * upstream so downstream demand is still met. The same predicate runs over queued items in poll.
 */
package app.fenvolio;

import androidx.biometric.w0;
import androidx.recyclerview.widget.n_2;
import app.functional.Predicate2;
import fusion.ConditionalSubscriber;
import reactivestreams.Subscriber;
import app.rx.Flowable;
import subscribers.BasicConditionalSubscriber;
import subscribers.BasicSubscriber;

public final class FlowableFilter<T> extends UpstreamOperator<T, T> {
    public final Predicate2<? super T> predicate;

    public FlowableFilter(Flowable source, n_2 predicate) {
        super((Flowable) source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        boolean conditional = subscriber instanceof ConditionalSubscriber;
        Flowable<T> flowable = this.source;
        Predicate2<? super T> predicate2 = this.predicate;
        if (conditional) {
            flowable.subscribeSafely(new FilterSubscriber((ConditionalSubscriber) subscriber, predicate2));
        } else {
            flowable.subscribeSafely(new FilterConditionalSubscriber(subscriber, predicate2));
        }
    }

    public static final class FilterConditionalSubscriber<T> extends BasicSubscriber<T, T> implements ConditionalSubscriber<T> {
        public final Predicate2<? super T> predicate;

        public FilterConditionalSubscriber(Subscriber<? super T> actual, Predicate2<? super T> predicate2) {
            super(actual);
            this.predicate = predicate2;
        }

        /**
         * True means the item was emitted or the stream failed. False means it was rejected or
         * came after done, and onNext then requests one more.
         */
        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            Subscriber<? super T> subscriber = this.downstream;
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                w0.a(th);
                // A throwing predicate cancels upstream and signals the error downstream.
                // Returning true keeps onNext from requesting more.
                this.upstream.cancel();
                onError(th);
                return true;
            }
            if (passed) {
                subscriber.onNext(t);
            }
            return passed;
        }

        @Override
        public final void onNext(T t) {
            if (tryOnNext(t)) {
                return;
            }
            // With an is-even predicate and a request of 2, the items 1, 2, 3, 4 deliver 2 and 4;
            // 1 and 3 are each replaced by a new request.
            this.upstream.request(1L);
        }

        @Override
        public final int requestFusion() {
            return transitiveBoundaryFusion();
        }

        @Override
        public final T poll() throws Throwable {
            Object item;
            // Loops past rejected items, requesting one replacement per rejected item as onNext
            // does; a throwing predicate propagates out of poll.
            while (true) {
                item = this.qs.poll();
                if (item == null) {
                    return null;
                }
                if (this.predicate.test((T) item)) {
                    return (T) item;
                }
                this.upstream.request(1L);
            }
        }
    }

    /**
     * Serves a conditional downstream: an item counts as consumed only if the predicate passes it
     * and downstream's own tryOnNext accepts it.
     */
    public static final class FilterSubscriber<T> extends BasicConditionalSubscriber<T, T> {
        public final Predicate2<? super T> predicate;

        public FilterSubscriber(ConditionalSubscriber<? super T> actual, Predicate2<? super T> predicate2) {
            super(actual);
            this.predicate = predicate2;
        }

        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            ConditionalSubscriber<? super T> subscriber = this.downstream;
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                w0.a(th);
                this.upstream.cancel();
                onError(th);
                return true;
            }
            // A rejected item never reaches downstream. A false from downstream is passed back up,
            // so onNext requests a replacement for it too.
            return passed && subscriber.tryOnNext(t);
        }

        @Override
        public final void onNext(T t) {
            if (tryOnNext(t)) {
                return;
            }
            this.upstream.request(1L);
        }

        @Override
        public final int requestFusion() {
            return transitiveBoundaryFusion();
        }

        @Override
        public final T poll() throws Throwable {
            Object item;
            // Skips rejected queued items with one request each and returns null when the queue is
            // empty. A throwing predicate propagates out of poll.
            while (true) {
                item = this.qs.poll();
                if (item == null) {
                    return null;
                }
                if (this.predicate.test((T) item)) {
                    return (T) item;
                }
                this.upstream.request(1L);
            }
        }
    }
}
