package subscription;

import tech.skot.core.components.SKComponentVC;
import kotlin.Unit;
import functions.ZeroArgFunction;

/**
 * Screen contract: show a message, supply sections and toggle visibility.
 */
public interface ScreenView extends SKComponentVC {
    void showMessage(String message);

    ZeroArgFunction<Unit> getSections();

    void setVisible(boolean visible);
}
