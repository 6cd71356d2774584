package ellavio

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/**
 * The scanned product line's view contract: ScanProductModel drives it, ScanProductView shows it.
 */
interface CaisseScreenEvent : SKComponentVC {
    var name: String
    var onTapStatus: () -> Unit
    var promoNewPrice: String?
    var promoOldPrice: String?
    var quantity: String
    var quantityColor: Color
    var singlePrice: String?
    var statusIcon: Icon
    var statusVisible: Boolean
    fun resetState()
}

/** The tap on the quantity arrow, handed to the product line's view (ShowQuantityDialogLambda). */
typealias LoadingState = (Boolean) -> Unit
