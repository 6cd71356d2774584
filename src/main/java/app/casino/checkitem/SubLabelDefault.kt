package app.casino.checkitem

import gs.l_2

// Adds no span: the default sub label is empty.
object SubLabelDefault : (l_2.a_2) -> Unit {
    /**
     * Used as CheckItemFactory's default subLabel when none is passed.
     */
    override fun invoke(builder: l_2.a_2) {
    }
}
