// The receipt detail's texts and share button under the names that its rows and screen call them by.
package transactiondetail

import app.factory.analyticsTracker
import tech.skot.core.components.SKButton
import tech.skot.core.view.ScaleDsl.ScaleBuilder

/** The retention line's text, before its count of days. */
object QuantityLineLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(analyticsTracker.transactionShareDelay)
    }
}

/** The retention line's count of days. */
class BoldQuantityLambda(private val quantity: Int) : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(" $quantity")
    }
}

/** The message shown once paperless receipts are on. */
object SnackbarMessageLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(analyticsTracker.getDematEnabledTitle())
    }
}

/** The share button stays hidden while the receipt loads. */
fun SKButton.setLoading(loading: Boolean) = setHidden(loading)

/** The snack bar's extra argument, which this snack bar takes none of. */
internal val cybetia.RootState.cache: Any? get() = null
