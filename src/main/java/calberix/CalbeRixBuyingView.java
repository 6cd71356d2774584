package calberix;

import base.ScreenBase;

/**
 * Screen type with no members beyond ScreenBase.
 */
public interface CalbeRixBuyingView extends ScreenBase {
}
