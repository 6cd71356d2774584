package pelberia

import app.calberix.recap.RecapPanierPresenter
import app.checkout.ProductCategory
import app.deeplink.toSpannableText
import app.factory.iconResources
import app.factory.modelInjector
import app.factory.viewInjector
import app.ui2.HeaderConfig
import app.ui2.TitledPopup
import cybetia.CalbeRixState
import ellavio.AddProductCard
import ellavio.BasketAddProductCard
import ellavio.NamedFieldItem
import fr.valtavik.fidelite.model.models.calberix.CategoryArticle
import forms.FormRow
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKList
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen
import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.presented.SKAlert
import tech.skot.core.components.presented.SKBottomSheet
import tech.skot.core.components.presented.SKDialog
import tech.skot.core.components.presented.SKSnackBar

// The pages of the Scan Express basket screen (CalbeRixBasketScreen's pager), on the first commit's
// views (BasketScreen, AddManualScreen) and models (CalbeRixBasketProductScreenModel, AddProductCard).

/**
 * The basket's page: a card a product of the trip's basket (BasketAddProductCard, with its quantity
 * picker and its removal), the basket's recap; its cancel asks to cancel the basket (CalbeRixStoreScreen),
 * its scan button shows the camera scan page, a tap on a product shows its details, a pull syncs the basket again
 * and ends by stopping the pull's spinner (RefreshAction).
 */
class CalbeRixBasketProductScreen(basket: CalbeRixBasketScreen, calbeRixState: CalbeRixState) : SKScreen<RefreshableScreen>() {
    private val model = CalbeRixBasketProductScreenModel(coroutineContext, calbeRixState)
    private val alert = SKAlert()
    private val loader = SKLoader()
    private val bottomSheet = SKBottomSheet()
    private val dialog = SKDialog()
    val products = SKList()
    /** Its calculate button, shown once the basket changed, fetches the basket's totals and advantages again. */
    private val recap = RecapPanierPresenter(calbeRixState) { launch { calbeRixState.calbeRixHandler.basketAdvantage.update() } }
    private val snackbar = SKSnackBar()

    override val view: RefreshableScreen = viewInjector.getBasketScreen(
        this, alert.view, loader.view, bottomSheet.view, dialog.view, products.view,
        recap.view, snackbar.view,
        { basket.dialog.show(CalbeRixStoreScreen(CancelBasketLaunchLambda(basket), RestartScanLambda(basket))) },
        { basket.navigate(calberix.EndShopViewModel(calbeRixState)) },
        { basket.pager.selectedPageIndex = 1 },
        { launch { model.sync(); refreshAction() } },
    )

    /** The view, under the name that the pull's end (RefreshAction) reads it by. */
    val presenter get() = view
    private val refreshAction = RefreshAction(this)

    init {
        observe(model.getCartFlow()) { items ->
            // a product's card stays while the product is in the basket: it follows its own quantity
            val cards = products.items.associateBy { (it as BasketAddProductCard).getItemId() }
            products.items = items.map { cards[it.barcode] ?: BasketAddProductCard(calbeRixState, dialog, bottomSheet, it, ProductTapReference(basket)) }
        }
    }
}

/**
 * The product entry page: the barcode typed in, or the article picked on a category card, is added to the
 * basket by the product card (AddProductCard), which then shows the product with its quantity picker and its removal;
 * a tap on its details hands the product to [productTapReference], as on the scan page.
 */
class CalbeRixAddManualScreen(private val calbeRixState: CalbeRixState, productTapReference: ProductTapReference) : SKScreen<AddManualScreenView>() {
    private val alert = SKAlert()
    private val bottomSheet = SKBottomSheet()
    private val dialog = SKDialog()
    private val loader = SKLoader()
    val barcode = SKInput(inputType = SKInput.InputType.Numeric)
    private val barcodeRow = FormRow("", false).apply { content.v(barcode) }
    val productCard = AddProductCard("AddManual", calbeRixState, dialog, bottomSheet, onTap = productTapReference)
    val validateButton = SKButton(onTap = { barcode.text?.takeIf { it.isNotBlank() }?.let { productCard.addItemByEan(it) } })

    /** A category card's tap: the category's articles, the one picked added to the basket by the product card. */
    private fun pick(category: ProductCategory) = { navigate(CalbeRixCategoryArticlesPage(category, calbeRixState) { productCard.addItemByEan(it.ean) }) }

    override val view: AddManualScreenView = viewInjector.createAddProductView(
        this, productCard.itemDelegate, alert.view, barcodeRow.view, bottomSheet.view, dialog.view,
        loader.view, validateButton.view, pick(ProductCategory.BAKERY), pick(ProductCategory.FRUITS), pick(ProductCategory.VEG),
    )
}

/**
 * The articles of a category, which have no barcode to scan (CalbeRixCategoryArticlesScreen): as the
 * trip's article filter (ArticleFilter) finds them, a row each (NamedFieldItem); a tap on one hands it to [onPick]
 * and closes the page.
 */
class CalbeRixCategoryArticlesPage(category: ProductCategory, calbeRixState: CalbeRixState, onPick: (CategoryArticle) -> Unit) :
    SKScreen<CalbeRixCategoryArticlesScreen>() {
    private val actionBar = TitledPopup(category.label.toSpannableText(), HeaderConfig.TitleAction.IconAction(iconResources.backClose(), null, { dismiss() }), null, 10)
    private val loader = SKLoader()
    val articles = SKList()

    override val view: CalbeRixCategoryArticlesScreen = viewInjector.createArticlesPage(this, actionBar.view, articles.view, loader.view)

    init {
        launch {
            articles.items = modelInjector.createArticleFilter(coroutineContext, calbeRixState.connectedState).scan(category)
                .map { article -> NamedFieldItem(article.article) { onPick(article); dismiss() } }
        }
    }
}
