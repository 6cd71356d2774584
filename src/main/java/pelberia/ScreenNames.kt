package pelberia

// The Scan Express screens under the names that their holders give them.

internal typealias BasketTotalScreen = BasketScreen
