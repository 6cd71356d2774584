package geo;

import java.util.Calendar;

/**
 * A span of time between two instants, as calendars; a bound given as 0 is missing (null).
 */
public final class DateRange {
    public final Calendar start;
    public final Calendar end;

    public DateRange(long startMillis, long endMillis) {
        this.start = toCalendar(startMillis);
        this.end = toCalendar(endMillis);
    }

    private static Calendar toCalendar(long millis) {
        if (millis == 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** Whether the instant's hour of the day lies in [startHour, endHour). */
    public static boolean isInRange(Calendar instant, int startHour, int endHour) {
        int hour = instant.get(Calendar.HOUR_OF_DAY);
        return hour >= startHour && hour < endHour;
    }

    /**
     * Whether both ends fall on days of the week from firstDay to lastDay (Calendar.SUNDAY = 1 to
     * Calendar.SATURDAY = 7): spansDays(Calendar.MONDAY, Calendar.FRIDAY) is a weekday span.
     */
    public boolean spansDays(int firstDay, int lastDay) {
        if (start == null || end == null) {
            return false;
        }
        int startDay = start.get(Calendar.DAY_OF_WEEK);
        int endDay = end.get(Calendar.DAY_OF_WEEK);
        return startDay >= firstDay && startDay <= lastDay && endDay >= firstDay && endDay <= lastDay;
    }
}
