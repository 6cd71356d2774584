package app.ui2;

import app.deeplink.StringTable;
import app.factory.ServicesKt;
import dateformat.DateFormatter;
import dateformat.DateFormatters;
import dates.Birthdate;
import functions.OneArgFunction;
import j$.time.LocalDate;
import j$.time.format.DateTimeParseException;
import kotlinx.datetime.DateTimeFormatException;
import kotlin.Unit;

public final class DatePickerSectionFactory {
  public static final ItemSpec<DateInputField> createDatePickerSection(Boolean enabled, OneArgFunction<? super Birthdate, Unit> onDateChange) {
    StringTable strings = ServicesKt.analyticsTracker;
    String title = strings.birthDateTitle();
    DateFormatter formatter = DateFormatters.getFullDate();
    String label = strings.birthDateLabel();
    int companion = Birthdate.COMPANION;
    Birthdate defaultDate;
    // The default date is the fixed literal 1980-01-01; a parse failure is rethrown as
    // DateTimeFormatException, so callers see one type.
    try {
      LocalDate date = LocalDate.parse("1980-01-01");
      defaultDate = new Birthdate(date);
    } catch (DateTimeParseException e) {
      throw new DateTimeFormatException(e);
    }
    DateInputField field = new DateInputField(formatter, label, defaultDate, onDateChange);
    // Positional ItemSpec arguments; enabled is a Boolean and may be null.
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
