package productreview;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds nothing to SKComponentVC, so hosts can return it as their delegate.
 */
public interface ScreenViewModel extends SKComponentVC
{
}
