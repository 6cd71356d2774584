package app.loginsignup;

import app.actions.ClickListener;
import app.actions.InputListener;
import presentation.Screen;

/**
 * Combines Screen with click and input listener callbacks in one type.
 */
public interface LoginScreenBase extends Screen, ClickListener, InputListener {
}
