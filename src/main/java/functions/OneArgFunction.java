package functions;

/**
 * 1 arg functions.
 */
public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
	/**
	 * Single-argument form; R is also the type given to the Kotlin function type.
	 */
	R invoke(P1 t);
}
