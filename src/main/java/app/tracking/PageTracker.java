package app.tracking;

public interface PageTracker {
    /**
     * The companion has no members; it only exposes one shared instance.
     */
    public static final PageTrackerCompanion Companion = PageTrackerCompanion.INSTANCE;

    void trackAction(String str);

    void trackPage(String str);

    /** A screen opened, under the name that the offers, receipt and account screens track its token by. */
    default void track(String str) {
        trackPage(str);
    }

    void trackValue(double d);

    public static final class PageTrackerCompanion {
        public static final PageTrackerCompanion INSTANCE = new PageTrackerCompanion();
    }
}
