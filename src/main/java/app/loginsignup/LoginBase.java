/*
 * Screen base for login and sign-up that builds a session restorer from the user repository during
 * construction, bound to the screen's coroutine context. Each resume reports the page to the event
 * tracker and names the current screen for analytics. Release tears down the subclass's dialogs
 * and both buttons, then the base screen.
 */
package app.loginsignup;

import app.actions.ServiceLocator;
import app.core.AppScope;
import app.factory.ServicesKt;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;
import tech.skot.core.components.SKScreen;

/**
 * Only LoginSignUpScreen may extend this. release casts this to it and throws
 * ClassCastException otherwise.
 */
public abstract class LoginBase extends SKScreen<LoginScreenBase> {
    /**
     * A field initializer, so it runs inside the constructor after SKScreen's own constructor,
     * using that screen's coroutine context.
     */
    public final TokenStore loginStore = ServicesKt.userRepository.createSessionRestorer(getCoroutineContext());

    // Releases the components held by the concrete presenter.
    @Override
    public final void release() {
        LoginSignUpScreen presenter = (LoginSignUpScreen) this;
        presenter.dialogs.release();
        presenter.loginButton.release();
        presenter.signUpButton.release();
        super.release();
    }

    @Override
    public void onResume() {
        // Base resume comes first, then both tracking calls under the tag login_register.
        super.onResume();
        ((EventTracker) ServiceLocator.get(AppScope.instance, EventTracker.class)).trackPage(PageName.connexion, "login_register", null);
        ((AnalyticsSink) ServiceLocator.get(AppScope.instance, AnalyticsSink.class)).setCurrentScreen("login_register");
    }
}
