/*
 * Observer that receives a hm.b_2 handle, then items, an error or completion.
 */
package em;

public interface i_2<T> {

    void b(hm.b_2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
