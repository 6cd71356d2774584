/*
 * Observer with callbacks for a hm.b_2 handle, completion and error, but none for individual
 * items.
 */
package em;

public interface b_2 {
    void b(hm.b_2 d);

    void onComplete();

    void onError(Throwable e);
}
