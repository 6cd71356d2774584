/*
 * Screen base for the subscription manager that releases its child components and logs a page view
 * on each resume. release casts this to AboManagerController, so instances must be of that type,
 * and it frees the six children before the screen itself. onResume reports the page name and a
 * label to two trackers taken from the service locator.
 */
package subscription2;

import app.actions.ServiceLocator;
import app.core.AppScope;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

import tech.skot.core.components.SKScreen;

public abstract class AboManagerFragment extends SKScreen<AboManagerScreen> {
    @Override
    public final void release() {
        AboManagerController controller = (AboManagerController) this;
        controller.actionList.release();
        controller.dialogHost.release();
        controller.statusRow.release();
        controller.priceRow.release();
        controller.renewalRow.release();
        controller.planRow.release();
        super.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsSink) ServiceLocator.get(AppScope.current, AnalyticsSink.class)).trackPageName(PageName.account, "abo_manager", null);
        ((EventTracker) ServiceLocator.get(AppScope.current, EventTracker.class)).trackLabel("abo_manager");
    }
}
