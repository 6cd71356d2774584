package review;

import tech.skot.core.components.SKComponentVC;

/**
 * An SKComponentVC that can be hidden and titled.
 */
public interface ScreenController extends SKComponentVC {
    void setHidden(boolean hidden);
    void setTitle(String title);
}
