package pelberia

import tech.skot.core.components.SKScreenVC

/** The popin that asks to cancel the Scan Express basket (PopinCancelBasketScreen). */
interface CalbeRixCheckoutView : SKScreenVC
