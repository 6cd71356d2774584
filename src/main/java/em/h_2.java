/*
 * Source contract where a subscribes an i_2 observer; f_2 implements it.
 */
package em;

public interface h_2<T> {

    void a(i_2<? super T> observer);
}
