package app.tabbar

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

/** A tab of the tab bar: the bar sets what a tap on it does and whether it is selected. */
abstract class ChallengeState<out V : SKComponentVC> : SKComponent<V>() {
    var onTabClick: (() -> Unit)? = null

    abstract fun setSelected(selected: Boolean)
}
