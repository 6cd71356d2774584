package app.mycards;

import app.base.BaseView;

public interface AccountView extends BaseView {
    /**
     * The view's only call is showAccount.
     */
    void showAccount();
}
