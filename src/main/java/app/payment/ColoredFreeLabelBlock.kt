package app.payment

import tech.skot.core.view.ScaleDsl

object ColoredFreeLabelBlock : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        // The label text is fixed French copy, not read from resources.
        builder.a("Gratuit!")
    }
}
