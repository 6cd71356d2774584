/*
 * Screen view contract that also takes click and input listener callbacks.
 */
package app.loginsignup;

import app.actions.ClickListener;
import app.actions.InputListener;
import tech.skot.core.components.SKScreenVC;

public interface LoginScreenBase extends SKScreenVC, ClickListener, InputListener {
}
