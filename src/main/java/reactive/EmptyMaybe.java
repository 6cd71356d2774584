package reactive;

import app.rx.Maybe;
import app.rx.Observable;

/**
 * Maybe built from an observable; the source is not retained.
 */
public final class EmptyMaybe<T> extends Maybe<T> {
    /**
     * This constructor stores nothing; subscription behaviour is inherited from Maybe.
     */
    public EmptyMaybe(Observable source) {}
}
