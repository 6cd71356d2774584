// The receipt rows' views as this package's models ask the view injector for them, each the row view that this package holds.
package app.transaction

import app.deeplink.ColorPalette
import app.factory.ComponentFactory
import app.deeplink.StringTable
import app.style.CategoryColor
import design.DrawableRef
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import prompt.ImageWithFallback
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKButtonVC
import tech.skot.core.view.Icon
import tech.skot.core.view.SKSpan

internal fun ComponentFactory.categoryTitle(color: CategoryColor, image: ImageWithFallback, name: String) =
    shoppingCategory(color, image, name)

internal fun ComponentFactory.transactionDemat(button: SKButtonVC): LoadingState = getDematItem(button)

internal fun ComponentFactory.createTransactionHeader(
    logoIcon: DrawableRef, headerLabel: ArrayList<SKSpan>, showFidelityInfo: Boolean, bigAmount: String,
    fidelityPoints: String, storeName: String, md: String,
): CreateAccountContract = TransactionDetailHeader(logoIcon, headerLabel, showFidelityInfo, bigAmount, fidelityPoints, storeName, md)

internal fun ComponentFactory.createProductItem(
    expenseLabels: List<SKSpan>, secondaryExpenseLabels: List<SKSpan>?, tertiaryLabel: String?, icon: Icon?,
    nameLabel: String, quantityLabel: String, showSeparator: Boolean,
): ProductLabelsDelegate = ProductLabelsItem(expenseLabels, secondaryExpenseLabels, tertiaryLabel, icon, nameLabel, quantityLabel, showSeparator)

/** A category's title colour on a receipt. */
internal fun ColorPalette.titleColor(): CategoryColor = defaultTitleColor()

/** A category's image, as the receipt's category header reads it. */
val CategoryInfo.imageUrl get() = iconUrl

/** The receipt header's text after the date. */
val StringTable.labelText: String get() = labelText()

/** The paperless block shows the state that its model gives. */
fun LoadingState.setLoading(enabled: Boolean) = setDematEnabled(enabled)

/** The paperless block's button: the tap it runs, and the button that the block binds. */
class ClearableLoading(click: () -> Unit) {
    val button: SKButtonVC = SKButton(onTap = click).view
}

/** The paperless block's model (kind 3 of the connected items). */
typealias DematModel = DematStatus
