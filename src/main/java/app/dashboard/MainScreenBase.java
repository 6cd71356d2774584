package app.dashboard;

import app.actions.ClickListener;
import app.actions.InputListener;
import components.ViewHost;

/**
 * Combines ViewHost with the click and input listener contracts and declares nothing itself.
 */
public interface MainScreenBase extends ViewHost, ClickListener, InputListener {
}
