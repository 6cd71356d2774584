package review;

import contract.ItemDelegate;

/**
 * An ItemDelegate that can also toggle loading and show a toast.
 */
public interface ScreenController extends ItemDelegate {
    void setLoading(boolean isLoading);
    void showToast(String message);
}
