package functions;

/**
 * 5 arg functions.
 */
public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
	/**
	 * Five-argument form, positional; R is also passed to the Kotlin function type.
	 */
	R invoke(P1 t1, P2 t2, P3 t3, P4 t4, P5 t5);
}
