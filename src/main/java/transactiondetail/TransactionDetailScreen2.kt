/*
 * Holds the child components of a transaction detail screen and connects them to a
 * ShareReceiptBinding. After inflation, bindScreen creates a TransactionDetailPresenter, binds
 * each child to its part of the binding as a sub-view, and observes the retention label holder so
 * its values reach tvRetention. Writing retentionLabel goes through that holder. release releases
 * each child in turn.
 */
package transactiondetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.HostActivity
import app.core.ListSpec
import app.core.LoaderPresenter
import app.core.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import app.span.bind
import app.transaction.ScreenshotItem
import app.ui.ActionButton
import app.ui.binding.ShareReceiptBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2

class TransactionDetailScreen2(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val list: ListSpec,
    val loader: LoaderPresenter,
    val screenshotComponent: ScreenshotItem,
    val shareReceiptBtn: ActionButton,
    val snackbar: f_2
) : BasePresenter<ShareReceiptBinding>(), EndTripRepository {
    /**
     * Starts as an empty list; retentionLabel reads and writes through this holder, which
     * bindScreen observes.
     */
    val retentionLabelData = a_2<List<DateValue>>(emptyList())
    override var retentionLabel: List<DateValue> by retentionLabelData

    override val layoutId: Int = R.layout.transaction_detail_screen
    override val activityClass = BaseActivity::class.java

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ShareReceiptBinding
    ): TransactionDetailPresenter {
        // Each child binds to its own view in the binding; the snackbar is given the binding's
        // root view instead of a dedicated child view.
        return TransactionDetailPresenter(this, activity, fragment, binding).apply {
            subViews.add(actionBar.bindView(activity, fragment, binding.actionBar))
            subViews.add(list.bindView(activity, fragment, binding.list))
            subViews.add(loader.bindView(activity, fragment, binding.loader.root))
            subViews.add(screenshotComponent.bindView(activity, fragment, binding.screenshotComponent))
            subViews.add(shareReceiptBtn.bindView(activity, fragment, binding.shareReceiptBtn))
            subViews.add(snackbar.bindView(activity, fragment, binding.root))
            // Binds each retention label value the holder delivers to tvRetention as spanned text.
            observe(retentionLabelData) {
                this.binding.tvRetention.bind(it)
            }
        }
    }

    /**
     * inflate always runs with attachToRoot false, so it returns the inflated root rather than the
     * parent; attaching is done by hand below.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ShareReceiptBinding =
        layoutInflater.inflate(R.layout.transaction_detail_screen, viewGroup, false)
            .let { root ->
                if (attachToRoot) {
                    // With a null parent nothing is attached, even when attachToRoot is true.
                    viewGroup?.addView(root)
                }
                // Only inflation sets this tag; bindingOf wraps a view without setting it.
                ShareReceiptBinding.bind(root).apply { this.root.tag = this@TransactionDetailScreen2.hashCode() }
            }

    override fun inflate(layoutInflater: LayoutInflater): ShareReceiptBinding =
        inflateBinding(layoutInflater, null, false)

    /**
     * addView places the inflated root after the parent's existing children.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): ShareReceiptBinding =
        inflateBinding(layoutInflater, parent, true)

    override fun bindingOf(view: View): ShareReceiptBinding = ShareReceiptBinding.bind(view)

    /**
     * Releases all six children in the order bindScreen binds them.
     */
    override fun release() {
        actionBar.release()
        list.release()
        loader.release()
        screenshotComponent.release()
        shareReceiptBtn.release()
        snackbar.release()
    }
}

/** The view contract of a transaction's detail screen ([TransactionDetailScreen2]): the receipt's retention text. */
interface EndTripRepository : tech.skot.core.components.SKScreenVC {
    /**
     * Spanned text pieces shown as the receipt's retention label.
     */
    var retentionLabel: List<DateValue>
}
