package functions;

/**
 * 3 arg functions.
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends bn.c_2<R> {
	/**
	 * Three-argument form, positional; R is also passed to bn.c_2.
	 */
	R invoke(P1 t1, P2 t2, P3 t3);
}
