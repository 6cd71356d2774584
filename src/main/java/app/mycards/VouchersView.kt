package app.mycards

import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.Color

/** The view contract of the vouchers purchase screen ([VouchersScreen]). */
interface VouchersView : SKScreenVC {
    var slideOffset: Float
    var vouchersTotalAmount: String?
    var vouchersTotalAmountColor: Color
}
