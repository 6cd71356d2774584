package functions;

/**
 * 4 arg functions.
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
	/**
	 * Four-argument form, positional; R is also passed to the Kotlin function type.
	 */
	R invoke(P1 t1, P2 t2, P3 t3, P4 t4);
}
