package pelberia

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.factory.ComponentFactory
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
import tech.skot.view.live.LifecycleLiveData

// The views of a local basket line (LocalBasketItemScreen) and of the selection screen (CalbeRixSelectionScreen),
// with the view injector's builders of them and the names that the two models read.

/** A button's view, under the name that a local basket line reads it by. */
val SKButton.tryAgainButton get() = view

/** The server's line of a local basket item, under the name that a local basket line reads it by. */
val LocalBasketItem.scanAddedItem get() = remoteItem

/** Shows the screen again, its view built anew. */
fun components.NavigationHelper.reload() = components.NavigationHelper.refreshScreen(this)

/**
 * A line of the trip's local basket: the product's label, its quantity and their text, the add button
 * ([calbeRixButton]) and the minus, labelled [deleteButton], which [onClickMinus] handles.
 */
class LocalBasketItemView(
    private val calbeRixButton: SKButtonVC,
    private val deleteButton: String,
    private val textDetail: String,
    private val label: String,
    private val quantity: String,
    private val onClickMinus: () -> Unit,
) : SKComponentViewProxy<View>() {
    override val layoutId: Int = R.layout.scan_express_local_basket_item

    override fun bindView(view: View) = view

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.findViewById<TextView>(R.id.localItemLabel).text = label
            binding.findViewById<TextView>(R.id.localItemQuantity).text = quantity
            binding.findViewById<TextView>(R.id.localItemDetail).text = textDetail
            binders.add(calbeRixButton.createBinder(activity, fragment, binding.findViewById(R.id.localItemPlus)))
            binding.findViewById<TextView>(R.id.localItemMinus).apply {
                text = deleteButton
                setOnClickListener { onClickMinus() }
            }
        }
}

internal fun ComponentFactory.createLocalItemDelegate(
    presenter: LocalBasketItemScreen,
    calbeRixButton: SKButtonVC,
    deleteButton: String,
    textDetail: String,
    label: String,
    quantity: String,
    onClickMinus: () -> Unit,
): ItemDelegate = LocalBasketItemView(calbeRixButton, deleteButton, textDetail, label, quantity, onClickMinus)

/**
 * The selection screen's view: its lines ([actions]) and a retry button ([retryListener]); a pull reloads the
 * screen ([reloadListener]), whose spinner stops once it is told of the retry ([onRetry]); the screen's own
 * refresh is [refreshListener].
 */
class CalbeRixSelectionView(
    override val visibilityListener: SKVisiblityListener?,
    private val retryListener: () -> Unit,
    private val reloadListener: () -> Unit,
    refreshListener: () -> Unit,
    private val actions: List<SKSpan>,
) : SKScreenViewProxy<View>(), CalbeRixViewModel {
    override val layoutId: Int = R.layout.scan_express_selection_screen
    private val retried = LifecycleLiveData<Unit>(0)

    init {
        setRefreshAction(refreshListener)
    }

    override fun onRetry() = retried.postValue(Unit)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKScreenView(this, activity, fragment, binding).apply {
            binding.findViewById<TextView>(R.id.selectionLines).setSpannedText(actions)
            binding.findViewById<View>(R.id.selectionRetry).setOnClickListener { retryListener() }
            val pull = binding.findViewById<SwipeRefreshLayout>(R.id.selectionRefresh)
            pull.setOnRefreshListener { reloadListener() }
            observe(retried) { pull.isRefreshing = false }
        }
}

internal fun ComponentFactory.createSelectionScreen(
    lifecycle: SKVisiblityListener,
    retryListener: () -> Unit,
    reloadListener: () -> Unit,
    refreshListener: () -> Unit,
    actions: List<SKSpan>,
): CalbeRixViewModel = CalbeRixSelectionView(lifecycle, retryListener, reloadListener, refreshListener, actions)
