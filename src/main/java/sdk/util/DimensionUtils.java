package sdk.util;

/**
 * Rounding of the measures that the SDK reports.
 */
public final class DimensionUtils {
    public static int roundedValue(float value) {
        return Math.round(value);
    }
}
