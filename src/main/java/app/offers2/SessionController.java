/*
 * Builds a session button and its view once, in the constructor, gives that view to the
 * SKComponent framework, and releases the button on destroy.
 */
package app.offers2;

import app.factory.ServicesKt;
import tech.skot.core.components.SKButton;
import tech.skot.core.components.SKButtonVC;
import tech.skot.core.components.SKComponent;

public final class SessionController extends SKComponent<SessionView> {

    public final SKButton session;
    public final SessionView view;

    public SessionController(kotlin.jvm.functions.Function0<kotlin.Unit> scope) {
        this.session = new SKButton(14, null, null, null, ServicesKt.analyticsTracker.current(), scope);
        // Needs the button's model, so session must be built first; both share the same scope.
        this.view = ServicesKt.sessionManager.createView((SKButtonVC) session.model, scope, ServicesKt.resources.get(0));
    }

    @Override
    public final SessionView getView() {
        return view;
    }

    @Override
    public final void onDestroy() {
        // The child button is released before the parent teardown runs.
        session.release();
        super.onDestroy();
    }
}
