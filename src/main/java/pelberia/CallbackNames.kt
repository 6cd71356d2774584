package pelberia

// The Scan Express screens' tap callbacks under the names that the view injector gives them:
// the manual-entry screen's three category cards, the basket screen's add, product and
// pull-to-refresh actions.

typealias SelectBakeryAction = () -> Unit
typealias SelectFruitsAction = () -> Unit
typealias SelectVegAction = () -> Unit
typealias AddItemAction = () -> Unit
typealias BasketProductAction = () -> Unit
typealias SwipeToRefreshReference = () -> Unit
