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
) : SKScreenViewProxy<app.ui.binding.BasketItemBinding>()

/**
 * The camera scan page's view (CalbeRixAddScanScreen): the camera's preview, which hands each barcode
 * read to the page's scan handler, the product card of the last product added, the box that takes the
 * user back to the basket after a scan, and the typed-code keyboard, whose code goes to the same handler
 * as a scan's.
 */
class ScanAddScreen(
    override val visibilityListener: SKVisiblityListener?,
    val addProductCard: ellavio.AddProductCard2,
    val alert: SKAlertViewProxy,
    val bottomSheet: app.dialog.BottomSheetView,
    val dialog: app.dialog.DialogView,
    val scanner: app.scanner.BarcodeScannerFactory,
    val launchAction: CalbeRixLaunchAction?,
) : SKScreenViewProxy<app.ui.binding.ScannerBinding>() {
    override val layoutId: Int = R.layout.scan_express_add_scan_screen

    private val backToBasketData = tech.skot.view.live.MutableSKLiveData(false)
    private val keyboardShownData = tech.skot.view.live.MutableSKLiveData(false)
    private val scanOkData = tech.skot.view.live.MutableSKLiveData(false)

    /** Told when the user checks or unchecks the box that takes them back to the basket after a scan. */
    var onBackToBasket: ((Boolean) -> Unit)? = null

    /** Checks the back-to-basket box, as its handler keeps it. */
    fun setEnabled(enabled: Boolean) {
        backToBasketData.value = enabled
    }

    /** Opens the typed-code keyboard, empty, for the next code. */
    fun showKeyboard() {
        keyboardShownData.value = true
    }

    /** Shows that a code was read, then hands it on with [add]. */
    fun submit(add: () -> Unit) {
        scanOkData.value = true
        add()
    }

    override fun bindingOf(view: android.view.View) = app.ui.binding.ScannerBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: androidx.fragment.app.Fragment?, binding: app.ui.binding.ScannerBinding): tech.skot.core.components.SKComponentView<*> =
        tech.skot.core.components.SKScreenView(this, activity, fragment, binding).apply {
            binders.add(addProductCard.bindTo(activity, fragment, binding.addProductCard))
            binders.add(alert.bindTo(activity, fragment, Unit))
            binders.add(bottomSheet.bindTo(activity, fragment, Unit))
            binders.add(dialog.bindTo(activity, fragment, Unit))
            binders.add(scanner.bindTo(activity, fragment, binding.scanner))
            val code = binding.root.findViewById<android.widget.EditText>(R.id.etCode)
            val codeRow = binding.root.findViewById<android.view.View>(R.id.llCode)
            binding.root.findViewById<android.view.View>(R.id.btnKeyboard).setOnClickListener { keyboardShownData.value = !keyboardShownData.value }
            // the typed code goes where a scanned one does
            binding.root.findViewById<android.view.View>(R.id.btnValidateCode).setOnClickListener { scanner.onBarcodeFound(code.text.toString()) }
            observe(keyboardShownData) { shown ->
                code.text = null
                codeRow.visibility = if (shown) android.view.View.VISIBLE else android.view.View.GONE
            }
            observe(backToBasketData) { binding.cbBackToBasket.isChecked = it }
            binding.cbBackToBasket.setOnCheckedChangeListener { _, checked -> onBackToBasket?.invoke(checked) }
            observe(scanOkData) { binding.okScan.root.visibility = if (it) android.view.View.VISIBLE else android.view.View.GONE }
            launchAction?.invoke()
        }
}

/** What the scan page does as its view shows: the camera scans unless the scan is complete ([CalbeRixAddScanCoroutine]). */
class CalbeRixLaunchAction(private val screen: CalbeRixAddScanScreen) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        screen.launch(block = CalbeRixAddScanCoroutine(screen, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
