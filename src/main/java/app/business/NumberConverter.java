package app.business;

public final class NumberConverter {
    /**
     * The result is boxed: the amount of the unit in whole milliseconds.
     */
    public static Long toLong(int i, kotlin.time.DurationUnit durationUnit) {
        return kotlin.time.DurationUnitKt.toTimeUnit(durationUnit).toMillis(i);
    }
}
