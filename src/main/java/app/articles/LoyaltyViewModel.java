/*
 * Row model that builds a page with a back button, a search field and a retry button. It hands
 * that page's view to a checkout screen, which becomes its delegate. The three callbacks are kept
 * as fields and also wired into the controls: onBack drives both the search zone and the back
 * button, and onRetry drives the header button. The order of construction matters: the footer is
 * created from pageState's view, so the page must be filled before it.
 */
package app.articles;

import app.core.CollectionHelper;
import app.factory.ServicesKt;
import app.ui2.LabelledViewModel;
import app.ui2.ZoneSection;

import kotlin.Unit;

import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import components.ItemGroup;

import tech.skot.core.components.SKButton;
import tech.skot.core.components.inputs.SKInput;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

import app.deeplink.TokenSet;

import loyalty.card.BaseRow;

public final class LoyaltyViewModel extends BaseRow {
    public final ZeroArgFunction<Unit> onBack;
    public final OneArgFunction<String, Unit> onMessage;
    public final ZeroArgFunction<Unit> onRetry;
    public final SKButton header;
    public final ClearSearchAction listener;
    public final ZoneSection filterState;
    public final LabelledViewModel pageState;
    public final CheckoutScreen footer;

    public LoyaltyViewModel(ZeroArgFunction<Unit> onBack, OneArgFunction<String, Unit> onMessage, ZeroArgFunction<Unit> onRetry) {
        super(4);
        this.onBack = onBack;
        this.onMessage = onMessage;
        this.onRetry = onRetry;
        TokenSet icons = ServicesKt.cacheStore;
        header = new SKButton(icons.retryIcon(), null, onRetry, 14);
        // ClearSearchAction and SearchTextChangedHandler get this while the constructor is still
        // running. Until it returns, filterState, pageState and footer are still null for them.
        listener = new ClearSearchAction(this);
        String searchLabel = ServicesKt.analyticsTracker.getSearchHint();
        SKInput.InputType.Default style = SKInput.InputType.Default.INSTANCE;
        filterState = new ZoneSection(onBack, searchLabel, style, new SearchTextChangedHandler(this));
        LabelledViewModel page = new LabelledViewModel(null, null, null, null, null, null, null, false, null, 511);
        // Page items: back button, search field, retry button
        page.scope.add(new ItemGroup(CollectionHelper.listOf(new BaseItem[]{new SKButton(icons.backIcon(), null, onBack, 14), filterState, header})));
        // The header button and filterState are the same instances placed in the page's item
        // group. So these fields refer to the items that are shown.
        pageState = page;
        footer = ServicesKt.sessionManager.createCheckoutScreen(pageState.getView());
    }

    @Override
    public final BaseItem getBaseItem() {
        // getBaseItem exposes the page model, while getDelegate exposes the checkout screen built
        // from that page's view.
        return pageState;
    }

    @Override
    public final SKComponentVC getDelegate() {
        return footer;
    }
}
