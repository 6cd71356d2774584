package subscription2

import styling.ScaleDsl

/**
 * Function object that appends its fixed text to whichever ScaleBuilder it receives.
 */
class AppendTextAction(
    private val text: String
) : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(text)
    }
}
