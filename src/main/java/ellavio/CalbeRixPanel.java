/*
 * Component view contract with readable checkout and enabled flags. It also has write-only error,
 * loading and visibility flags and an untyped item list setter.
 */
package ellavio;

import tech.skot.core.components.SKComponentVC;

import java.util.ArrayList;

public interface CalbeRixPanel extends SKComponentVC {
    boolean isCheckout();

    boolean isEnabled();

    void setCheckout(boolean checkout);

    void setEnabled(boolean enabled);

    void setErrorVisible(boolean errorVisible);

    void setLoading(boolean loading);

    void setVisible(boolean visible);

    void setItems(ArrayList items);
}
