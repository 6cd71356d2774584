/*
 * Component view contract with no members of its own.
 */
package faq;

import tech.skot.core.components.SKComponentVC;

public interface PromoProductContract extends SKComponentVC {
}
