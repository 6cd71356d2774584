/*
 * Builds the FAQ screen from a titled header popup, a three-tab section and a root presenter from
 * the session manager. They are built in that order because the presenter takes the header's title
 * bar and the tabs' view. One back action serves both the header's icon and the presenter's back
 * handler, and each construction records one page view under a fixed key. The header is the
 * primary item, the tabs are the secondary item and the presenter is the view delegate.
 */
package faq;

import app.actions.ServiceLocator;
import app.core.AppScope;
import app.core.CollectionHelper;
import app.dashboard.WebScreen;
import app.deeplink.TextFormatKt;
import app.factory.ServicesKt;
import app.tracking.PageTracker;
import app.ui2.CardSectionView;
import app.ui2.TitledPopup;
import composite.DualCompositeSource;
import components.BaseItem;
import presentation.TabsSection;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreenViewProxy;
import tech.skot.core.view.SpanListFactory;

public final class HomeScreenRoot extends DualCompositeSource {

    public final TitledPopup headerPresenter;
    public final TabsSection listPresenter;
    public final FaqFidTabsListener rootPresenter;

    public HomeScreenRoot() {
        super(2);
        // one back action shared by the title icon and the root presenter
        NavigateBackAction navigateBackAction = new NavigateBackAction(this);
        // The header title is the tracker's FAQ title, and its icon action shows the cache store's
        // back icon and runs the shared back action.
        TitledPopup titledPopup = new TitledPopup(TextFormatKt.toSpannableText(ServicesKt.analyticsTracker.faqTitle()), new CardSectionView.TitleAction.IconAction(ServicesKt.cacheStore.backIcon(), null, navigateBackAction), null, 10);
        this.headerPresenter = titledPopup;
        // Each of the three tabs takes its title from its own tracker string and holds text that
        // SpanListFactory builds from a separate span builder object; all other arguments are
        // fixed.
        TabsSection tabsSection = new TabsSection(CollectionHelper.listOf(new TabsSection.Tab[]{new TabsSection.Tab(new WebScreen(5, null, ServicesKt.analyticsTracker.faqFirstTabTitle()), new TabsSection.Content.Text(SpanListFactory.INSTANCE.build(SkSpannedStringBuilder.INSTANCE))), new TabsSection.Tab(new WebScreen(5, null, ServicesKt.analyticsTracker.faqSecondTabTitle()), new TabsSection.Content.Text(SpanListFactory.INSTANCE.build(SpannedTextConfigurer.INSTANCE))), new TabsSection.Tab(new WebScreen(5, null, ServicesKt.analyticsTracker.faqThirdTabTitle()), new TabsSection.Content.Text(SpanListFactory.INSTANCE.build(PromoSpannedConfigurer.INSTANCE)))}), null, 0, false, 26);
        this.listPresenter = tabsSection;
        FaqFidTabsListener faqTabsPresenter = ServicesKt.sessionManager.createFaqTabsPresenter(this, titledPopup.getTitleBar(), tabsSection.tabsView);
        this.rootPresenter = faqTabsPresenter;
        ((SKScreenViewProxy<?>) faqTabsPresenter).setOnBack(navigateBackAction);
        ((PageTracker) ServiceLocator.getService(AppScope.instance, PageTracker.class)).trackPage("orn84s");
    }

    @Override
    public final BaseItem getPrimary() {
        return this.headerPresenter;
    }

    @Override
    public final BaseItem getSecondary() {
        return this.listPresenter;
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.rootPresenter;
    }
}
