package ellavio;

import components.ItemDelegate;

import java.util.ArrayList;

public interface CalbeRixPanel extends ItemDelegate {
    boolean isCheckout();

    boolean isEnabled();

    void setCheckout(boolean checkout);

    void setEnabled(boolean enabled);

    void setErrorVisible(boolean errorVisible);

    void setLoading(boolean loading);

    void setVisible(boolean visible);

    /**
     * The ArrayList is raw, so element types are not checked at compile time.
     */
    void setItems(ArrayList items);
}
