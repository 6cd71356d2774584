package app.casino.checkitem

import gs.l_2

// Adds no span: the default complementary message is empty.
object ComplementaryMessageDefault : (l_2.a_2) -> Unit {
    /**
     * Used as CheckItemFactory's default complementaryMessage when none is passed.
     */
    override fun invoke(builder: l_2.a_2) {
    }
}
