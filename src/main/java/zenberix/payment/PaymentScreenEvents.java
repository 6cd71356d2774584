/*
 * Memberless interface extending SKScreenVC, adding nothing to that screen contract.
 */
package zenberix.payment;

import tech.skot.core.components.SKScreenVC;

public interface PaymentScreenEvents extends SKScreenVC {
}
