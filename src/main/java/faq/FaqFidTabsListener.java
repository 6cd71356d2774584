package faq;

import tech.skot.core.components.SKScreenVC;

/**
 * The FAQ loyalty tabs screen's view contract, created by the session manager; its tabs can be shown again.
 */
public interface FaqFidTabsListener extends SKScreenVC {
    /** Shows the tabs' content again. */
    void refresh();
}
