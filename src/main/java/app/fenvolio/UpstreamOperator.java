/*
 * Base for operators built on one upstream Flowable, kept in source for subclasses to subscribe
 * to.
 */
package app.fenvolio;

import app.rx.Flowable;

public abstract class UpstreamOperator<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public UpstreamOperator(Flowable<T> source) {
        this.source = source;
    }
}
