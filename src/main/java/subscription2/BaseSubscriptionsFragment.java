/*
 * Screen base whose view comes from the abstract content method and is exposed to the framework
 * through g. release calls content again and frees whatever it returns at that moment, then the
 * screen itself. onResume reports the CMAV_tuto page under the account page name, and the same
 * text as an event label.
 */
package subscription2;

import app.actions.ServiceLocator;
import app.core.AppScope;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

import tech.skot.core.components.SKScreen;

public abstract class BaseSubscriptionsFragment extends SKScreen<SubscriptionsScreen> {
    /** The screen's view, released with it. */
    public abstract tech.skot.core.components.SKComponentVC content();

    /** The screen's view, under the name that the framework asks it by. */
    @Override
    public tech.skot.core.components.SKComponentVC g() {
        return content();
    }

    @Override
    public final void release() {
        // The content is freed before super.release, so the child component is released while the
        // screen is still active.
        content().release();
        super.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsSink) ServiceLocator.get(AppScope.current, AnalyticsSink.class)).trackPageName(PageName.account, "CMAV_tuto", null);
        ((EventTracker) ServiceLocator.get(AppScope.current, EventTracker.class)).trackLabel("CMAV_tuto");
    }
}
