package app.dashboard.product

/** The tap on a product's nutritional details row (NutritionalDetailsItem). */
typealias ProductDetailsAction = () -> Unit

/** A part's view, as the dashboard hands its parts' views to its own view. */
internal val components.BaseItem.model: tech.skot.core.components.SKComponentVC get() = view
