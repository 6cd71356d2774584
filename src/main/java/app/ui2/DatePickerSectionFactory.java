/*
 * Builds the birth-date item spec. The title and label come from the shared string table, the
 * field formats dates in full and starts on a fixed default, and onDateChange is handed to the
 * field.
 */
package app.ui2;

import app.deeplink.StringTable;
import app.factory.ServicesKt;
import dateformat.DateFormatter;
import dateformat.DateFormatters;
import functions.OneArgFunction;
import kotlinx.datetime.LocalDate;
import kotlin.Unit;

public final class DatePickerSectionFactory {
  /** [createDatePickerSection] under the name that the sign-up form calls. */
  public static final ItemSpec<DateInputField> create(Boolean enabled, OneArgFunction<? super LocalDate, Unit> onDateChange) {
    return createDatePickerSection(enabled, onDateChange);
  }

  public static final ItemSpec<DateInputField> createDatePickerSection(Boolean enabled, OneArgFunction<? super LocalDate, Unit> onDateChange) {
    // The strings are fetched on every call rather than kept by this factory.
    StringTable strings = ServicesKt.analyticsTracker;
    String title = strings.birthDateTitle();
    DateFormatter formatter = DateFormatters.INSTANCE.getFullDate();
    String label = strings.birthDateLabel();
    // The default date is the fixed 1980-01-01.
    LocalDate defaultDate = new LocalDate(1980, 1, 1);
    DateInputField field = new DateInputField(formatter, label, defaultDate, onDateChange);
    // Only enabled and the field depend on the caller; the remaining arguments after the title are
    // constants.
    return new ItemSpec<>(title,
                          null,
                          enabled,
                          field,
                          null,
                          false,
                          null,
                          230);

  }
}
