package calberix;

import base.ScreenBase;

/**
 * Screen that receives a voucher code string to show.
 */
public interface VoucherCodeView extends ScreenBase {
    void showVoucherCode(String code);
}
