package com.ei.mp.sdkv2.internal

/**
 * Built only through shown or hidden. A shown state carries the card scheme when it is known; a
 * hidden one always has null.
 */
internal class ProgressState private constructor(source: Boolean, nextStateTarget: CardScheme?) {

    val visible: Boolean = source

    val directoryServer: CardScheme? = nextStateTarget

    companion object ProgressStateFactory {
        fun shown(stateCard: CardScheme?) = ProgressState(true, stateCard)

        fun hidden() = ProgressState(false, null)
    }
}
