package promos2;

import components.ItemDelegate;
import prompt.PromptConfig;

/**
 * An item delegate that also supplies a PromptConfig with callbacks and a timeout.
 */
public interface SettingsHost extends ItemDelegate {
    PromptConfig getSettings();
}
