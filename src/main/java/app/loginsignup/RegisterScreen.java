/*
 * Register screen contract, adding nothing to RegisterScreenState, which it extends.
 */
package app.loginsignup;

import tech.skot.core.components.SKScreenVC;

public interface RegisterScreen extends RegisterScreenState {
}
