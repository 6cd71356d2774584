/*
 * Describes the store details screen view: the layout to inflate, how its AddCardBinding3 is
 * created, and how bindView turns that binding into a StoreDetailsHolder. Binding attaches the
 * add-card button and sizes the image margin and container height by fullHeight. It also hooks
 * debounced back and info taps and fills both titles. release frees the add-card button.
 */
package app.calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.AddCardBinding3
import ds.ActionButton
import cs.BasePresenter
import cs.HostActivity
import cs.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import loyalty.card.DimensionUtils
import us.setDebouncedClick

class StoreDetailsScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val btnAddCard: ActionButton,
    private val fullHeight: Boolean,
    private val onTapBack: DismissAction,
    private val onTapInfo: ShowDialogAction,
    private val title: String,
    private val titleAddPaymentCard: String,
) : tech.skot.core.components.SKScreenViewProxy<AddCardBinding3>(),
    ScanViewContract {

    override val layoutId: Int = R.layout.scan_express_on_boarding_store_details_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun inflate(inflater: LayoutInflater): AddCardBinding3 = inflateBinding(inflater, null, false)

    override fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?): AddCardBinding3 =
        inflateBinding(inflater, parent, true)

    /**
     * view must be non-null; a null view throws at the !!.
     */
    override fun createBinding(view: View?): AddCardBinding3 = AddCardBinding3.bind(view!!)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): AddCardBinding3 {
        // Inflates without attaching and adds the view by hand, so parent must be non-null
        // whenever attachToParent is true, as inflateWithParent passes.
        val view = layoutInflater.inflate(layoutId, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = AddCardBinding3.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(activity: HostActivity, fragment: Fragment?, binding: AddCardBinding3): StoreDetailsHolder {
        val details = StoreDetailsHolder(this, activity, fragment, binding)

        details.viewBinders.add(btnAddCard.bindTo(activity, fragment, binding.btnAddCard))

        // fullHeight true gives a top margin of 113, false gives 43, each converted by
        // DimensionUtils.toPixels for the holder's context.
        val params = details.binding.scanGoImage.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = if (fullHeight) {
            DimensionUtils.toPixels(113, details.context)
        } else {
            DimensionUtils.toPixels(43, details.context)
        }
        // Reassigning layoutParams makes the view apply the changed margin.
        details.binding.scanGoImage.layoutParams = params

        details.binding.calbeRixLayout.layoutParams.height =
            if (fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        // Both taps share a 500 ms debounce window.
        details.binding.calbeRixActionBar.ivBack.setDebouncedClick(onTapBack, true, 500L)
        details.binding.calbeRixActionBar.ivCguInfo.setDebouncedClick(onTapInfo, true, 500L)

        details.binding.detailsTitle.text = title
        details.binding.addCardTitle.text = titleAddPaymentCard
        return details
    }

    override fun release() {
        btnAddCard.release()
    }
}

// The store details' back and info taps, as its model (StoreCardModel) hands them.
typealias DismissAction = () -> Unit
/**
 * Has the same shape as DismissAction, so the compiler accepts any no-argument lambda for either
 * alias.
 */
typealias ShowDialogAction = () -> Unit
