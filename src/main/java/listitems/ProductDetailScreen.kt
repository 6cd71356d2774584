/*
 * Builds the nutritional detail panel for one product from its ProductInfos. Every section is
 * created once at construction. These are the additive rows, the nutritional data rows, an alert
 * manager, an info button that shows an alert, and a Nutri-Score header.
 * sessionManager.createPanel then puts them together with the product image and name into the
 * popin layout. The create methods return those same instances rather than new ones.
 */
package listitems

import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui.action.ActionButton2
import app.ui.content.ContentListSpec
import app.ui.style.DpDimen
import tech.skot.core.view.skSpannedString
import app.ui2.NutriScoreSection
import app.ui2.PanelSection
import fr.valtavik.fidelite.model.models.product.ProductInfos
import prompt.ImageWithFallback

/**
 * Nutritional detail of a product: additives, nutritional data, Nutri-Score,
 * an info button and a link to Open Food Facts.
 */
class ProductDetailScreen(productInfo: ProductInfos) : PanelSection(1) {

    private val additives = ContentListSpec(
        productInfo.additives.map { AdditiveRow(it) }.ifEmpty {
            listOf(NutritionalLabelItem(analyticsTracker.noAdditivesLabel(), DpDimen(0)))
        }
    )

    private val nutritionalDatas = ContentListSpec(
        productInfo.nutritionalDatas.map { NutritionalRow(it.key, it.value) }.ifEmpty {
            listOf(NutritionalLabelItem(analyticsTracker.noNutritionalDataLabel(), DpDimen(24)))
        }
    )

    private val alert: MessageManager = MessageManager()

    private val infoButton: ActionButton2 =
        ActionButton2(icon = cacheStore.infoIcon(), onTap = {
            alert.showError(
                analyticsTracker.nutritionInfoTitle(),
                analyticsTracker.nutritionInfoMessage(),
                mainButton = AlertSpec.Button(analyticsTracker.nutritionInfoButtonLabel(), null),
            )
        })

    private val header = NutriScoreSection(
        productInfo.nutriScoreLabel,
        productInfo.foodstuffs == true,
    )

    private val screen: PopinLayout = sessionManager.createPanel(
        leftNode = additives.spec,
        middleNode = alert.alertSpec,
        sideNode = infoButton.state,
        centerNode = header.nutriScoreNode,
        bottomNode = nutritionalDatas.spec,
        listener = skSpannedString {
            // The lambda reads screen only when the link is tapped, by which time the property has
            // been assigned; the tap sends the Open Food Facts address through the popin's
            // onInputSubmitted.
            clickable({
                screen.onInputSubmitted("https://fr.openfoodfacts.org/")
            }, ClickableStyle)
        },
        imageWithFallback = ImageWithFallback(productInfo.picture, cacheStore.productImageFallback()),
        productTitle = productInfo.productName,
    )

    override fun createLeftNode() = additives
    override fun createMiddleNode() = alert
    override fun createSideNode() = infoButton
    override fun createCenterNode() = header
    override fun createBottomNode() = nutritionalDatas
    override fun createScreen() = screen
}
