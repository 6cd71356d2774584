package functions;

/**
 * 1 arg functions.
 */
public interface OneArgFunction<P1, R> extends bn.c_2<R> {
	/**
	 * Single-argument form; R is also the type given to bn.c_2.
	 */
	R invoke(P1 t);
}
