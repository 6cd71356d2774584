package app.business;

public final class NumberConverter {
    /**
     * The result is boxed; the conversion itself happens in eq.c_2.g and eq.a_2.d.
     */
    public static Long toLong(int i, eq.d_2 durationUnit) {
        return eq.a_2.d(eq.c_2.g(i, durationUnit));
    }
}
