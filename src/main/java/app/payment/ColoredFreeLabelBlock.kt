package app.payment

import tech.skot.core.view.ScaleDsl

object ColoredFreeLabelBlock : (ScaleDsl.ScaleBuilder) -> Unit {
    /** The block itself, under the name that its callers reach it by. */
    val instance get() = this

    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        // The label text is fixed French copy, not read from resources.
        builder.a("Gratuit!")
    }
}
