package zenberix;

import app.screens.ItemDelegate;

import app.dashboard.ActionButton;

/**
 * Delegate exposing an updates button and a loaded flag that callers set.
 */
public interface HomeState extends ItemDelegate {
    ActionButton getUpdates();

    boolean isLoaded();

    void setLoaded(boolean value);
}
