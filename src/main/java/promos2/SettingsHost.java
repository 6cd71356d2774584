/*
 * Component view contract that hands out its prompt configuration through getSettings.
 */
package promos2;

import tech.skot.core.components.SKComponentVC;
import prompt.PromptConfig;

public interface SettingsHost extends SKComponentVC {
    PromptConfig getSettings();
}
