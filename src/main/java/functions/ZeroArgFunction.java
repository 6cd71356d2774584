package functions;

/**
 * 0 arg functions.
 */
public interface ZeroArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
    /**
     * Takes no arguments; R is also the type given to the Kotlin function type.
     */
    R invoke();
}
