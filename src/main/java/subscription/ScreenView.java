package subscription;

import app.base.ItemDelegate;
import bn.v_2;
import functions.ZeroArgFunction;

/**
 * Screen contract: show a message, supply sections and toggle visibility.
 */
public interface ScreenView extends ItemDelegate {
    void showMessage(String message);

    ZeroArgFunction<v_2> getSections();

    void setVisible(boolean visible);
}
