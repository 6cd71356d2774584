/*
 * Checklist screen component. Its constructor asks the session manager for the list presenter and
 * passes it this component, a title built from the given instant, a fixed discount of "%" and
 * "10", tracker label and action values, the cache store's style and the connected action. That
 * presenter then acts as the view delegate.
 */
package faq;

import app.factory.ServicesKt;
import app.offers.Discount2;
import composite.DualCompositeSource;
import dateformat.DateFormatter;
import dateformat.DateFormatters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.datetime.Instant;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.view.SKSpan;
import tech.skot.core.view.SpanListFactory;

public final class ChecklistScreenRoot extends DualCompositeSource {

    public final AppScope listPresenter;

    public ChecklistScreenRoot(Instant actionListener, Function0<Unit> connectedAction) {
        super(1);
        String titleFormat = ServicesKt.analyticsTracker.checklistTitleFormat();
        // The tracker's title format is filled with the instant as formatted by the shared date
        // formatter. spanListWithParts then pairs that text with two formats: the first is
        // unstyled, and the second uses the account store's highlight colour with one flag set.
        this.listPresenter = ServicesKt.sessionManager.createChecklistPresenter(this, SpanListFactory.INSTANCE.spanListWithParts(String.format(titleFormat, DateFormatters.INSTANCE.getDateFormatter().format(actionListener)), new SKSpan.Format[]{new SKSpan.Format(null, null, false, false, null, null, false, null, null, null), new SKSpan.Format(null, null, false, true, null, ServicesKt.accountStore.highlightColor(), false, null, null, null)}), new Discount2("%", "10"), ServicesKt.analyticsTracker.checklistLabel(), ServicesKt.cacheStore.checklistStyle(), connectedAction, ServicesKt.analyticsTracker.checklistAction());
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.listPresenter;
    }
}
