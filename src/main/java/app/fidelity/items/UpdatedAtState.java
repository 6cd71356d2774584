/*
 * List item showing a message built from one instant: the format's first placeholder gets the
 * instant as a long day-and-month date, the second its time of day, and the session manager's
 * messageItem turns that text into the delegate view.
 */
package app.fidelity.items;

import app.factory.ServicesKt;

import app.screens.BaseItem;
import tech.skot.core.components.SKComponentVC;

import dateformat.DateFormatter;
import dateformat.DateFormatters;

import text.StringFormat;

public final class UpdatedAtState extends BaseItem {
    public final UpdatedAtHolder holder;

    public UpdatedAtState(kotlinx.datetime.Instant updatedAt) {
        super();
        // The text is fixed at construction; showing a later instant needs a new instance.
        this.holder = ServicesKt.sessionManager.messageItem(StringFormat.INSTANCE.format("Derni\u00e8re mise \u00e0 jour le %s \u00e0 %s", DateFormatters.INSTANCE.getLongDayMonth().formatInstant(updatedAt), DateFormatters.INSTANCE.getTime().formatInstant(updatedAt)));
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.holder;
    }

    @Override
    public final void dispose() {
        super.dispose();
    }
}
