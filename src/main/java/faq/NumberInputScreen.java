package faq;

import app.actions.NumberListener;
import presentation.ScreenDelegate;

/**
 * Screen delegate that is also a NumberListener, with no own members.
 */
public interface NumberInputScreen extends ScreenDelegate, NumberListener {
}
