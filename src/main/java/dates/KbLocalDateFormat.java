/*
 * Shared LocalDateFormat named kbLocalDate, using the day-first slash pattern dd/MM/yyyy.
 */
package dates;

public final class KbLocalDateFormat extends LocalDateFormat {
    public static final KbLocalDateFormat INSTANCE = new KbLocalDateFormat();

    public KbLocalDateFormat() {
        super("kbLocalDate", "dd/MM/yyyy");
    }
}
