/*
 * Screen view contract that is also an InputListener, adding no members.
 */
package zenberix;

import tech.skot.core.components.SKScreenVC;

import app.actions.InputListener;

public interface HomeEvents extends SKScreenVC, InputListener {
}
