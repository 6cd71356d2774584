/*
 * Component view contract with no members beyond those of SKComponentVC.
 */
package promos;

import tech.skot.core.components.SKComponentVC;

public interface FidelityCardRoute extends SKComponentVC {
}
