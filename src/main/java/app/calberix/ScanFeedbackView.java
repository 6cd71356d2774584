package app.calberix;

import views.BuildOfferItemsJob;

public interface ScanFeedbackView extends BuildOfferItemsJob {
    /**
     * Both methods take a single string and return nothing to the caller.
     */
    void showMessage(String str);

    void showWarning(String str);
}
