package subscription;

import app.base.ItemDelegate;
import kotlin.Unit;
import functions.ZeroArgFunction;

/**
 * Screen contract: show a message, supply sections and toggle visibility.
 */
public interface ScreenView extends ItemDelegate {
    void showMessage(String message);

    ZeroArgFunction<Unit> getSections();

    void setVisible(boolean visible);
}
