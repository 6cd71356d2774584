/*
 * Source contract where a hands it an m_2 observer; k_2 implements it.
 */
package em;

public interface n_2<T> {

    void a(m_2<? super T> observer);
}
