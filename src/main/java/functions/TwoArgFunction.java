package functions;

/**
 * 2 arg functions.
 */
public interface TwoArgFunction<P1, P2, R> extends bn.c_2<R> {
	/**
	 * Two-argument form, positional; R is also passed to bn.c_2.
	 */
	R invoke(P1 t1, P2 t2);
}
