/*
 * Operator that applies a mapper to each upstream item and forwards the result. MapObserver maps
 * pushed items in onNext, and also maps values taken through poll when a downstream reads it as a
 * queue. In onNext, a mapper that throws or returns null disposes the upstream and ends the stream
 * with that error.
 */
package reactive;

import androidx.biometric.w0;

import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.functions.Function;
import app.rx.internal.functions.ObjectHelper;
import app.rx.observers.BasicFuseableObserver;

public final class MapOperator<T, U> extends SourceOperator<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapOperator(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer) {
        MapObserver<T, U> inner = new MapObserver<>(observer, mapper);
        upstream.subscribe(inner);
    }

    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> downstream, Function<? super T, ? extends U> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }
            Observer<? super U> observer = downstream;
            Object mapped;
            try {
                mapped = this.mapper.apply(value);
                ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable error) {
                w0.a(error);
                // The upstream is disposed before onError, so no further items are mapped after
                // the failure.
                upstream.dispose();
                onError(error);
                return;
            }
            observer.onNext((U) mapped);
        }

        @Override
        public final U poll() throws Throwable {
            T value = qd.poll();
            Object mapped;
            // A null poll result is returned as null without calling the mapper. A mapper failure
            // here is thrown to the caller of poll, not routed to onError.
            if (value != null) {
                mapped = mapper.apply(value);
                ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
            } else {
                mapped = null;
            }
            return (U) mapped;
        }

        @Override
        public final int c() {
            return 0;
        }
    }
}
