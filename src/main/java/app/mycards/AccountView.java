package app.mycards;

import tech.skot.core.components.SKScreenVC;

public interface AccountView extends SKScreenVC {
    /**
     * The view's only call is showAccount.
     */
    void showAccount();
}
