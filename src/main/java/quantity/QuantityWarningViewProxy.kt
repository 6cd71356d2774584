package quantity

import tech.skot.core.components.SKButtonViewProxy
import tech.skot.core.components.SKVisiblityListener

/** The quantity warning the view injector builds (createCartView: the scan basket item's popin, pelberia.CalbeRixItemViewModel): what it is given. */
class QuantityWarningViewProxy(
    val visibilityListener: SKVisiblityListener,
    val redButton: SKButtonViewProxy,
    val whiteButton: SKButtonViewProxy,
    val subtitle: String?,
    val message: String?,
    val quantity: String,
    val title: String,
    val warning: String,
) : pelberia.CalbeRixCartView
