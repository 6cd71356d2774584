/*
 * A screen view type that adds no members to SKScreenVC.
 */
package composite;

import tech.skot.core.components.SKScreenVC;

public interface MarkerSource extends SKScreenVC {
}
