package functions;

/**
 * 4 arg functions.
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends bn.c_2<R> {
	/**
	 * Four-argument form, positional; R is also passed to bn.c_2.
	 */
	R invoke(P1 t1, P2 t2, P3 t3, P4 t4);
}
