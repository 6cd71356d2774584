package subscription2;

import tech.skot.core.components.SKScreenVC;

import java.util.ArrayList;

public interface SubscriptionsView extends SKScreenVC {
    void setLoading(boolean loading);

    void setEmptyVisible(boolean visible);

    /**
     * Takes raw ArrayLists; element types are not checked here.
     */
    void showSubscriptions(ArrayList subscriptions);

    void setTitle(String value);

    void showHistory(ArrayList history);

    void showMessage(String text);
}
