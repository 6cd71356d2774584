package productreview;

import screen.ItemDelegate;

/**
 * Adds nothing to ItemDelegate, so hosts can return it as their delegate.
 */
public interface ScreenViewModel extends ItemDelegate
{
}
