/*
 * Drops each item whose key the comparer judges equal to the key of the item just before it, and
 * passes the rest downstream. Keys come from the identity function, so the comparer sees the items
 * themselves. subscribeActual wraps the downstream in one of two nested subscribers, chosen by
 * whether that downstream is conditional. Each wrapper keeps the last key and whether one has been
 * seen yet. When an item is dropped, onNext requests one more from upstream so downstream demand
 * is still met.
 */
package app.fenvolio;

import androidx.biometric.w0;
import app.functional.BiPredicate2;
import app.functional.Mapper;
import functionhelpers.Functions;
import fusion.ConditionalSubscriber;
import reactivestreams.Subscriber;
import app.rx.Flowable;
import subscribers.BasicConditionalSubscriber;
import subscribers.BasicSubscriber;

public final class FlowableDistinctUntilChanged<T, K> extends UpstreamOperator<T, T> {
    /**
     * A true result means the two keys count as equal, so the later item is dropped.
     */
    public final BiPredicate2<? super K, ? super K> comparer;
    public final Mapper<? super T, K> keySelector;

    public FlowableDistinctUntilChanged(Flowable source, BiPredicate2 comparer) {
        super((Flowable) source);
        // Each key is the item unchanged; the cast only makes the identity function fit the
        // generic key type.
        this.keySelector = (Mapper<? super T, K>) Functions.IDENTITY;
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        boolean conditional = subscriber instanceof ConditionalSubscriber;
        BiPredicate2<? super K, ? super K> biPredicate2 = this.comparer;
        Mapper<? super T, K> mapper = this.keySelector;
        Flowable<T> flowable = this.source;
        // A conditional downstream gets DistinctSubscriber and any other gets
        // DistinctConditionalSubscriber; both drop repeats the same way.
        if (conditional) {
            flowable.subscribeSafely(new DistinctSubscriber((ConditionalSubscriber) subscriber, mapper, biPredicate2));
        } else {
            flowable.subscribeSafely(new DistinctConditionalSubscriber(subscriber, mapper, biPredicate2));
        }
    }

    public static final class DistinctConditionalSubscriber<T, K> extends BasicSubscriber<T, T> implements ConditionalSubscriber<T> {
        public final BiPredicate2<? super K, ? super K> comparer;
        /**
         * Stays false until the first item, which is always emitted because there is no earlier
         * key to compare it with.
         */
        public boolean hasLastKey;
        public K lastKey;
        public final Mapper<? super T, K> keySelector;

        public DistinctConditionalSubscriber(Subscriber<? super T> actual, Mapper<? super T, K> mapper, BiPredicate2<? super K, ? super K> biPredicate2) {
            super(actual);
            this.keySelector = mapper;
            this.comparer = biPredicate2;
        }

        /**
         * Returns true when the item was emitted or the stream failed. Returns false when the item
         * was dropped as a repeat or arrived after done; onNext answers false with a request for a
         * replacement.
         */
        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            Subscriber<? super T> subscriber = this.downstream;
            try {
                K key = this.keySelector.apply(t);
                if (this.hasLastKey) {
                    boolean equal = this.comparer.test(this.lastKey, key);
                    // The last key is replaced even for a repeat, so each item is compared with
                    // the one directly before it. With an equals comparer, a, a, b emits a and
                    // then b.
                    this.lastKey = key;
                    if (equal) {
                        return false;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            } catch (Throwable th) {
                w0.a(th);
                // A throwing key selector or comparer cancels upstream and signals the error
                // downstream. Returning true keeps onNext from requesting more.
                this.upstream.cancel();
                onError(th);
                return true;
            }
            subscriber.onNext(t);
            return true;
        }

        @Override
        public final void onNext(T t) {
            if (tryOnNext(t)) {
                return;
            }
            // One new item per dropped one keeps delivery equal to what downstream asked for. A
            // request of 2 over a, a, b still delivers a and b.
            this.upstream.request(1L);
        }

        @Override
        public final int requestFusion() {
            return 0;
        }

        /**
         * Takes queued items until one's key differs from the last key, requesting one replacement
         * for each repeat it skips. Null means the queue is empty for now.
         */
        @Override
        public final T poll() throws Throwable {
            while (true) {
                T item = this.qs.poll();
                if (item == null) {
                    return null;
                }
                // Unlike in tryOnNext, a throwing selector or comparer here propagates out of poll
                // without cancelling upstream.
                K key = this.keySelector.apply(item);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return item;
                }
                if (!this.comparer.test(this.lastKey, key)) {
                    this.lastKey = key;
                    return item;
                }
                this.lastKey = key;
                this.upstream.request(1L);
            }
        }
    }

    /**
     * Same repeat-dropping logic as DistinctConditionalSubscriber, built on
     * BasicConditionalSubscriber for a conditional downstream. Passed items still go out through
     * onNext.
     */
    public static final class DistinctSubscriber<T, K> extends BasicConditionalSubscriber<T, T> {
        public final BiPredicate2<? super K, ? super K> comparer;
        public boolean hasLastKey;
        public K lastKey;
        public final Mapper<? super T, K> keySelector;

        public DistinctSubscriber(ConditionalSubscriber<? super T> actual, Mapper<? super T, K> mapper, BiPredicate2<? super K, ? super K> biPredicate2) {
            super(actual);
            this.keySelector = mapper;
            this.comparer = biPredicate2;
        }

        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            Subscriber<? super T> subscriber = this.downstream;
            try {
                K key = this.keySelector.apply(t);
                if (this.hasLastKey) {
                    boolean equal = this.comparer.test(this.lastKey, key);
                    // The key is stored before the result is used, so each item is compared with
                    // its direct predecessor, as in the other subscriber.
                    this.lastKey = key;
                    if (equal) {
                        return false;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            } catch (Throwable th) {
                w0.a(th);
                this.upstream.cancel();
                // After the error, returning true stops onNext from asking upstream for another
                // item.
                onError(th);
                return true;
            }
            subscriber.onNext(t);
            return true;
        }

        @Override
        public final void onNext(T t) {
            if (tryOnNext(t)) {
                return;
            }
            // A dropped repeat is replaced by one new request so downstream demand is not lost.
            this.upstream.request(1L);
        }

        @Override
        public final int requestFusion() {
            return 0;
        }

        @Override
        public final T poll() throws Throwable {
            while (true) {
                T item = this.qs.poll();
                if (item == null) {
                    return null;
                }
                K key = this.keySelector.apply(item);
                // The first queued item is always returned and becomes the key that later items
                // are compared with.
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return item;
                }
                if (!this.comparer.test(this.lastKey, key)) {
                    this.lastKey = key;
                    return item;
                }
                this.lastKey = key;
                this.upstream.request(1L);
            }
        }
    }
}
