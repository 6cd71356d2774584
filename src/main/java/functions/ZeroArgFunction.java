package functions;

/**
 * 0 arg functions.
 */
public interface ZeroArgFunction<R> extends bn.c_2<R> {
    /**
     * Takes no arguments; R is also the type given to bn.c_2.
     */
    R invoke();
}
