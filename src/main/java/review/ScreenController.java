package review;

import tech.skot.core.components.SKComponentVC;

/**
 * An SKComponentVC that can also toggle loading and show a toast.
 */
public interface ScreenController extends SKComponentVC {
    void setLoading(boolean isLoading);
    void showToast(String message);
}
