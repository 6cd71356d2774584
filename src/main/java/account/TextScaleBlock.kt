/*
 * Scale block that appends the account-deletion title string to the scaled text.
 */
package account

import factory.strings
import tech.skot.core.view.ScaleDsl

object TextScaleBlock : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(strings.deleteAccountTitle)
    }

}
