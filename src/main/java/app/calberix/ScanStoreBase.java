package app.calberix;

import views.BuildOfferItemsJob;

/**
 * Adds no members; its whole contract is inherited from BuildOfferItemsJob.
 */
public interface ScanStoreBase extends BuildOfferItemsJob {
}
