package app.ui2;

import components.ItemDelegate;
import dates.Birthdate;

public interface SummaryView extends ItemDelegate {
  void showTitle(String title);

  /**
   * Takes a Birthdate rather than a string; formatting is up to the implementation.
   */
  void showDate(Birthdate date);
}
