/*
 * Help screen base that, on view destruction, destroys the subclass's help item view before its
 * own, and on each resume logs login_help to both tracking services.
 */
package app.loginsignup;

import app.actions.ServiceLocator;
import app.core.AppScope;
import tech.skot.core.components.SKScreen;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

public abstract class LoginHelpBase extends SKScreen<LoginHelpScreenState> {

    /**
     * Casts this to LoginHelpPresenter, so any other subclass fails here with ClassCastException.
     */
    @Override
    public final void onDestroyView() {
        ((LoginHelpPresenter) this).helpItem.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((EventTracker) ServiceLocator.get(AppScope.instance, EventTracker.class)).trackPage(PageName.account, "login_help", null);
        ((AnalyticsSink) ServiceLocator.get(AppScope.instance, AnalyticsSink.class)).setCurrentScreen("login_help");
    }
}
