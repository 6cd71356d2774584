/*
 * Subscriber subtype; c_2.subscribe passes instances of it through without wrapping.
 */
package em;

import org.reactivestreams.Subscriber;

import org.reactivestreams.Subscription;

public interface d_2<T> extends Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s);
}
