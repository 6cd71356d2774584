/*
 * Combines SKScreenVC with RetryListener, adding no members of its own.
 */
package pelberia;

import tech.skot.core.components.SKScreenVC;
import app.actions.RetryListener;

public interface CalbeRixViewModel extends SKScreenVC, RetryListener {
}
