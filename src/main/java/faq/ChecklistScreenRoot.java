package faq;

import app.factory.ServicesKt;
import app.offers.Discount2;
import composite.DualCompositeSource;
import dateformat.DateFormatter;
import dateformat.DateFormatters;
import events.ActionListener;
import presentation.ItemDelegate;
import spans.DateValue;
import spans.SpanListFactory;

/**
 * Screen root whose delegate is the checklist presenter built in the constructor.
 */
public final class ChecklistScreenRoot extends DualCompositeSource {

    public final AppScope listPresenter;

    public ChecklistScreenRoot(ActionListener actionListener, ConnectedAction connectedAction) {
        super(1);
        String titleFormat = ServicesKt.analyticsTracker.checklistTitleFormat();
        // The title is the tracker's format string filled with one argument, the formatter's
        // output. It is styled as a plain span followed by a highlighted span in the account
        // highlight colour. The discount is fixed at "%" and "10".
        this.listPresenter = ServicesKt.sessionManager.createChecklistPresenter(this, SpanListFactory.styled(com.ei.mp.sdkv2.internal.l2_2.a(new Object[]{((DateFormatter) DateFormatters.dateFormatter.getValue()).format(actionListener)}, 1, titleFormat, "format(this, *args)"), new DateValue.Style[]{new DateValue.Style(null, null, false, false, null, 63), new DateValue.Style(DateValue.Kind.HIGHLIGHT, ServicesKt.accountStore.highlightColor(), false, false, null, 60)}), new Discount2("%", "10"), ServicesKt.analyticsTracker.checklistLabel(), ServicesKt.cacheStore.checklistStyle(), connectedAction, ServicesKt.analyticsTracker.checklistAction());
    }

    @Override
    public final ItemDelegate getDelegate() {
        return this.listPresenter;
    }
}
