/*
 * Component view contract with no members beyond SKComponentVC.
 */
package faq;

import tech.skot.core.components.SKComponentVC;

public interface FaqFidTabsContent extends SKComponentVC {
}
