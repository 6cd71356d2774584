package pelberia

import app.ui.binding.ArticlesBinding
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.components.presented.SKAlertViewProxy

// Scan Express views that the view injector builds (R4): no screen model of the first commit builds
// them, so each holds what its builder hands it and nothing more; the category's articles page is
// shown by the entry page's category cards (CalbeRixCategoryArticlesPage).

/** A category's articles: the action bar, the list and the loader (its holder [ProxyDetailPresenter]). */
class CalbeRixCategoryArticlesScreen(
    override val visibilityListener: SKVisiblityListener?,
    val actionBar: app.ui2.ActionBarVC,
    val articles: components.ListSpec,
    val loader: components.LoaderPresenter,
) : SKScreenViewProxy<ArticlesBinding>() {
    override val layoutId: Int = R.layout.scan_express_category_articles_screen

    override fun bindingOf(view: android.view.View) = ArticlesBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: androidx.fragment.app.Fragment?, binding: ArticlesBinding): tech.skot.core.components.SKComponentView<*> =
        ProxyDetailPresenter(this, activity, fragment, binding).apply {
            binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
            binders.add(articles.bindTo(activity, fragment, binding.articles))
            binders.add(loader.bindTo(activity, fragment, binding.loader.root))
        }
}

/** The warning before a scanned product is deleted from the basket. */
class ConfirmDeleteScanProductPopin(
    override val visibilityListener: SKVisiblityListener?,
    val buttonPutBackInBasket: controls.ActionButton,
    val name: String,
    val action: (() -> Unit)?,
    val quantity: String,
    val title: String,
    val warning: String,
) : SKScreenViewProxy<Any>()

/** The scan-and-add screen: the product card, the scanner and their alert, sheet and dialog. */
class ScanAddScreen(
    override val visibilityListener: SKVisiblityListener?,
    val addProductCard: ellavio.AddProductCard2,
    val alert: SKAlertViewProxy,
    val bottomSheet: app.dialog.BottomSheetView,
    val dialog: app.dialog.DialogView,
    val scanner: app.scanner.BarcodeScannerFactory,
    val launchAction: CalbeRixLaunchAction?,
) : SKScreenViewProxy<Any>()

/** The scan screen's launch action, as its view takes it. */
typealias CalbeRixLaunchAction = () -> Unit
