/*
 * Screen base for email registration that creates a register repository from the user repository
 * during construction, tied to the screen's coroutine context. On view destruction it calls
 * onDestroyView on the subclass's items in a fixed order, then on itself. On each resume it
 * reports register_email to the event tracker and to analytics.
 */
package app.loginsignup;

import app.actions.ServiceLocator;
import app.core.AppScope;
import app.factory.ServicesKt;
import components.BaseItem;
import tech.skot.core.components.SKScreen;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

public abstract class RegisterBase extends SKScreen<RegisterScreenState> {
    public final RegisterRepository viewModel = ServicesKt.userRepository.createRegisterRepository(getCoroutineContext());

    // Releases the components held by the concrete presenter.
    @Override
    public final void onDestroyView() {
        // Casts to RegisterPresenter, so any other subclass throws ClassCastException.
        RegisterPresenter presenter = (RegisterPresenter) this;
        presenter.mainItem.onDestroyView();
        presenter.detailItem.onDestroyView();
        presenter.statusItem.onDestroyView();
        // extraItem is the only item checked for null; every other item is dereferenced directly.
        BaseItem extraItem = presenter.extraItem;
        if (extraItem != null) {
            extraItem.onDestroyView();
        }
        presenter.actionItem.onDestroyView();
        presenter.navigationItem.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((EventTracker) ServiceLocator.get(AppScope.instance, EventTracker.class)).trackPage(PageName.account, "register_email", null);
        ((AnalyticsSink) ServiceLocator.get(AppScope.instance, AnalyticsSink.class)).setCurrentScreen("register_email");
    }
}
