package oblavio;

import jobs.BuildOfferItemsJob;

/**
 * Adds no members. It only marks a type as a BuildOfferItemsJob.
 */
public interface Tagged extends BuildOfferItemsJob {

}
