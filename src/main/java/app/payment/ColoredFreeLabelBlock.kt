package app.payment

import gs.l_2

object ColoredFreeLabelBlock : (l_2.a_2) -> Unit {
    override fun invoke(builder: l_2.a_2) {
        // The label text is fixed French copy, not read from resources.
        builder.a("Gratuit!")
    }
}
