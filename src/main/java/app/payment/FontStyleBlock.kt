package app.payment

import app.factory.AccountStore
import gs.l_2

object FontStyleBlock : (l_2.a_2) -> Unit {
    /**
     * Applies the account store's font with ColoredSuffixStyle to whatever builder is passed.
     */
    override fun invoke(builder: l_2.a_2) {
        builder.e(AccountStore.font(), ColoredSuffixStyle)
    }
}
