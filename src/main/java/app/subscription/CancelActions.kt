package app.subscription

/** The cancel popin's two buttons' taps ([CancelPopinProxy]), under the names its callers give them. */
typealias OnConfirmCancel = () -> Unit
typealias OnDeclineCancel = () -> Unit
typealias ConfirmCancelAction = () -> Unit
typealias CloseAction = () -> Unit

/** A price row's tap ([PriceItem]), as the view injector names it. */
typealias PriceClickAction = () -> Unit
