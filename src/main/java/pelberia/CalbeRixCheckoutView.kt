package pelberia

/** The popin that asks to cancel the Scan Express basket (PopinCancelBasketScreen): the store screen's component (CalbeRixStoreScreen). */
interface CalbeRixCheckoutView : CalbeRixStoreComponent
