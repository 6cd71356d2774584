/*
 * Marker view contract for a basket line that adds nothing to SKComponentVC.
 */
package ellavio;

import tech.skot.core.components.SKComponentVC;

public interface BasketView extends SKComponentVC {
}
