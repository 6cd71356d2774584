/*
 * Screen view that displays a voucher code given as a string.
 */
package calberix;

import tech.skot.core.components.SKScreenVC;

public interface VoucherCodeView extends SKScreenVC {
    void showVoucherCode(String code);
}
