package app.location;

import util.EnumValues;

public final class ResultCodes {
    /**
     * Sized by EnumValues.values(3). Fewer than three entries would make the static block throw
     * while the class is initialised.
     */
    public static final int[] codes = new int[EnumValues.values(3).length];

    // Maps each ordinal to its switch case
    static {
        codes[0] = 1;
        codes[1] = 2;
        codes[2] = 3;
    }
}
