package subscription2;

import components.ViewContract;

import java.util.ArrayList;

public interface SubscriptionsView extends ViewContract {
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
