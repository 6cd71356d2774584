package functions;

/**
 * 2 arg functions.
 */
public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
	/**
	 * Two-argument form, positional; R is also passed to the Kotlin function type.
	 */
	R invoke(P1 t1, P2 t2);
}
