package app.ui2;

import tech.skot.core.components.SKComponentVC;
import kotlinx.datetime.LocalDate;

/**
 * View contract that shows a title and a date.
 */
public interface SummaryView extends SKComponentVC {
  void showTitle(String title);

  void showDate(LocalDate date);
}
