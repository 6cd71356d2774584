package functions;

/**
 * 3 arg functions.
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
	/**
	 * Three-argument form, positional; R is also passed to the Kotlin function type.
	 */
	R invoke(P1 t1, P2 t2, P3 t3);
}
