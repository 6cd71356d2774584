package functions;

/**
 * 6 arg functions.
 */
public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
	/**
	 * Six-argument form, positional; R is also passed to the Kotlin function type.
	 */
	R invoke(P1 t1, P2 t2, P3 t3, P4 t4, P5 t5, P6 t6);
}
