/*
 * Observer receiving a hm.b_2 handle, then a value through a, or an error.
 */
package em;

public interface m_2<T> {

    void b(hm.b_2 d);

    void a(T value);

    void onError(Throwable e);

}
