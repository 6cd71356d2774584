package pelberia

// The Scan Express screens under the names that their holders give them.

internal typealias BasketTotalScreen = BasketScreen

/** The basket's page, whose view's refresh ends a pull, under the name that the pull's end (RefreshAction) gives it. */
typealias CatalogsScreenContract = CalbeRixBasketProductScreen
