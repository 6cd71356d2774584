package app.calberix;

import views.BuildOfferItemsJob;

/**
 * Marker type with no members beyond those of BuildOfferItemsJob.
 */
public interface ScanViewContract extends BuildOfferItemsJob {
}
