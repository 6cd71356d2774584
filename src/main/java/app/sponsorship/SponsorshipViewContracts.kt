package app.sponsorship

import tech.skot.core.components.SKScreenVC

/** The how-it-works screen's view contract (HowItWorksScreen): its text is given at construction. */
interface ChallengeState : SKScreenVC

/** A part's view bound into its included layout, as the sponsorship rows build their parts. */
internal fun tech.skot.core.components.SKComponentVC.buildRow(activity: tech.skot.core.components.SKActivity, fragment: androidx.fragment.app.Fragment?, binding: Any?) =
    bindTo(activity, fragment, binding)

/** Colours [textView]'s text with [color], as the sponsorship rows colour their code. */
internal fun tech.skot.core.components.SKComponentView<*>.applyTextColor(textView: android.widget.TextView, color: tech.skot.core.view.Color) =
    tech.skot.core.components.SKComponentView.applyTextColor(textView, color)
