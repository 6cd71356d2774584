/*
 * Screen view contract that also serves as a NumberListener.
 */
package faq;

import app.actions.NumberListener;
import tech.skot.core.components.SKScreenVC;

public interface NumberInputScreen extends SKScreenVC, NumberListener {
}
