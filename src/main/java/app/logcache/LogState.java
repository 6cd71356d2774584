/*
 * Mutable record of one log entry's text, tag, source, level, start and end times and delivery
 * flags, plus a static debug switch shared by all instances.
 */
package app.logcache;

public final class LogState
{
    public final String simpleName;
    public String message;
    public String tag;
    public String source;
    public boolean pending;
    public boolean flushed;
    public boolean failed;
    public boolean sent;
    public long startTime;
    public long endTime;
    public int level;
    public static boolean debugEnabled;

    public LogState()
    {
        super();
        // simpleName is always "LogState", taken from the class itself rather than from a
        // subclass.
        this.simpleName= LogState.class.getSimpleName();
    }
}
