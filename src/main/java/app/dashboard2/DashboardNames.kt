package app.dashboard2

// The dashboard's chart parts under the names that its screen gives them.

/** A month dot of the month selector, drawn selected or not. */
typealias DefaultItem = SwitchState

/** A week's label under the bars. */
typealias WeekLabel = LegendComponent

/** A bar's view contract (BarItem), as the dual bars' builder takes it. */
typealias BarSpec = SwitchStateC
