package app.dashboard2

// The dashboard's chart parts under the names that its screen gives them.

/** A month dot of the month selector, drawn selected or not. */
typealias DefaultItem = SwitchState

/** A week's label under the bars. */
typealias WeekLabel = LegendComponent

/** A bar's view contract (BarItem), as the dual bars' builder takes it. */
typealias BarSpec = SwitchStateC

/** A part's view bound into its region of the chart's layout, as the chart's views bind their bars and legends. */
internal fun tech.skot.core.components.SKComponentVC.bindChild(activity: tech.skot.core.components.SKActivity, fragment: androidx.fragment.app.Fragment?, binding: Any?) =
    bindTo(activity, fragment, binding)

/** Gives a live value its next [value], as the chart sets its legends. */
internal fun <D> tech.skot.view.live.MutableSKLiveData<D>.setValue(value: D) { this.value = value }
