/*
 * Shared LocalDateFormat named kbBirthLocalDate, using the year-first, dash-separated pattern
 * yyyy-MM-dd.
 */
package dates;

public final class KbBirthLocalDateFormat extends LocalDateFormat {
    public static final KbBirthLocalDateFormat INSTANCE = new KbBirthLocalDateFormat();

    public KbBirthLocalDateFormat() {
        super("kbBirthLocalDate", "yyyy-MM-dd");
    }
}
