/*
 * Marker interface that extends SKScreenVC without adding any members.
 */
package oblavio;

import tech.skot.core.components.SKScreenVC;

public interface Tagged extends SKScreenVC {

}
