/*
 * Component view contract adding nothing of its own.
 */
package faq;

import tech.skot.core.components.SKComponentVC;

public interface ToggleItemContract extends SKComponentVC {
}
