/*
 * A marker interface that declares nothing beyond what SKComponentVC has.
 */
package app.sessionapi;

import tech.skot.core.components.SKComponentVC;

public interface SessionHandle extends SKComponentVC {
}
