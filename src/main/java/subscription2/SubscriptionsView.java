package subscription2;

import tech.skot.core.components.SKScreenVC;
import tech.skot.core.view.SKSpan;

import java.util.ArrayList;

public interface SubscriptionsView extends SKScreenVC {
    void setLoading(boolean loading);

    void setEmptyVisible(boolean visible);

    /**
     * Both lists hold styled text spans, as the screen shows them.
     */
    void showSubscriptions(ArrayList<SKSpan> subscriptions);

    void setTitle(String value);

    void showHistory(ArrayList<SKSpan> history);

    void showMessage(String text);
}
