package ellavio

// The product card's info section under the names that the card builds it by: the section's model
// (its state view) and the tap that hands the selected item's product infos on.
typealias ProductInfoActions = ProductCard
typealias ProductInfoTapFunction = ProductInfoCallback
