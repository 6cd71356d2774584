package app.loginsignup;

import app.actions.ServiceLocator;
import app.core.AppScope;
import app.factory.ServicesKt;
import presentation.NavigationHelper;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

/**
 * Only LoginPresenter may extend this. onDestroyView casts this to it and throws
 * ClassCastException otherwise.
 */
public abstract class LoginBase extends NavigationHelper<LoginScreenBase> {
    public final TokenStore loginStore = ServicesKt.userRepository.createTokenStore(scope);

    // Releases the components held by the concrete presenter.
    @Override
    public final void onDestroyView() {
        LoginPresenter presenter = (LoginPresenter) this;
        presenter.mainItem.onDestroyView();
        presenter.detailItem.onDestroyView();
        presenter.actionItem.onDestroyView();
        super.onDestroyView();
    }

    /**
     * Unlike the other bases, this is not final. An override that skips super loses the
     * "login_register" tracking.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((EventTracker) ServiceLocator.get(AppScope.instance, EventTracker.class)).trackPage(PageName.connexion, "login_register", null);
        ((AnalyticsSink) ServiceLocator.get(AppScope.instance, AnalyticsSink.class)).setCurrentScreen("login_register");
    }
}
