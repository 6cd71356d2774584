package app.catalog;

import jobs.BuildOfferItemsJob;

public interface FlagTarget extends BuildOfferItemsJob {
  /**
   * Adds one boolean setter to BuildOfferItemsJob for the selected state.
   */
  void setFlag(boolean selected);
}
