package calberix;

import base.ScreenBase;

/**
 * Screen that receives a voucher code string to show.
 */
public interface CalbeRixVoucherView extends ScreenBase {
    void showVoucherCode(String code);
}
