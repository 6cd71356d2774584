/*
 * Kind-0 state for a sheet: its constructor builds the view through the session manager's
 * createLabelList from the transaction id, the amount rendered as a spanned string and a
 * ReloadVoucherAction bound to this object, then records a page view with the analytics sink. That
 * view is the delegate, and reload runs onClose when one is set.
 */
package app.fidelity.items;

import app.core.AppScope;
import app.factory.ServicesKt;
import app.actions.ServiceLocator;
import app.tracking.AnalyticsSink;
import app.tracking.PageName;
import app.subscription3.PriceRateItem;

import app.screens.BaseItem;
import tech.skot.core.components.SKComponentVC;

import tech.skot.core.view.SpanListFactory;

public final class ItemsViewModelState extends ItemsDisposable{
    public final ItemsEvents store;
    
    public ItemsViewModelState(double amount, String transactionId) {
        // Kind 0 makes the inherited dispose release only this object, so the four job getters
        // below are never reached.
        super(0);
        // This object is handed out before its constructor ends, while onClose is still null, so
        // reload does nothing until a caller assigns it.
        this.store = ServicesKt.sessionManager.createLabelList(this, transactionId, SpanListFactory.INSTANCE.skSpannedString(new AmountSpannedString(amount)), new ReloadVoucherAction(this));
        ((AnalyticsSink) ServiceLocator.getService(AppScope.instance, AnalyticsSink.class)).trackPageName(PageName.ma_carte, "BA_barcode_unlocked", null);
    }
    
    /** What the sheet's close button runs (ReloadVoucherAction): the card that shows this sheet sets it to close the sheet. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClose;

    public final void reload() {
        // Without a handler set, reload returns without doing anything.
        if (onClose != null) {
            onClose.invoke();
        }
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.store;
    }

    // Only the other kinds dispose these children; this one has none.
    @Override
    public final BaseItem getSyncJob() {
        throw new AbstractMethodError();
    }

    @Override
    public final BaseItem getEventJob() {
        throw new AbstractMethodError();
    }

    @Override
    public final BaseItem getRefreshJob() {
        throw new AbstractMethodError();
    }

    @Override
    public final PriceRateItem getLoadJob() {
        throw new AbstractMethodError();
    }
}
