package reactive;

import app.rx.Observable;
import app.rx.ObservableSource;

/**
 * Base for operators that read from an upstream source.
 */
public abstract class SourceOperator<T, U> extends Observable<U> {
    /**
     * The wrapped source, fixed at construction.
     */
    public final ObservableSource<T> upstream;

    public SourceOperator(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }
}
