package app.dashboard.product

/** The tap on a product's nutritional details row (NutritionalDetailsItem). */
typealias ProductDetailsAction = () -> Unit
