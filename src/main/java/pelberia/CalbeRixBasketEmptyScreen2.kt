/*
 * Presenter for the empty-basket scan screen: the show callbacks of the list-view interface write
 * into live-backed properties, and bindViews registers one observer per holder that copies its
 * value into a view of the binding. It also wires the info icon and the bottom-bar scan button to
 * the constructor callbacks. Views come from inflate, which builds the binding from the layout and
 * tags its root before bindViews receives it.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CalbeRixBinding
import screens.BasePresenter
import screens.HostActivity
import screens.VisibilityListener
import tech.skot.view.live.a_2
import tech.skot.core.view.SKSpan as DateValue
import text.bind
import views.onClick
import views.setVisible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * The four title lists seed titleForth, titleOne, titleSecond and titleThird, matching the
 * parameter names; nightEnterTitle starts null and storeName empty.
 */
class CalbeRixBasketEmptyScreen2(
    @get:JvmName("skVisibilityListener") override val visibilityListener:VisibilityListener,
    val onTapInfo: () -> Unit,
    val onTapScan: () -> Unit,
    fourthTitle:ArrayList<DateValue>,
    firstTitle:ArrayList<DateValue>,
    secondTitle:ArrayList<DateValue>,
    thirdTitle:ArrayList<DateValue>
) : BasePresenter<CalbeRixBinding>(), CalbeRixListView {

    // each value is backed by a live holder that bindViews observes
    val nightEnterTitleData = a_2<List<DateValue>?>(null)
    /**
     * Only showCategories sets this; while it is null the night-enter text and barcode icon are
     * hidden.
     */
    var nightEnterTitle: List<DateValue>? by nightEnterTitleData
    val storeNameData = a_2<String>("")
    var storeName: String by storeNameData
    val titleOneData = a_2<List<DateValue>>(firstTitle)
    var titleOne: List<DateValue> by titleOneData
    val titleSecondData = a_2<List<DateValue>>(secondTitle)
    var titleSecond: List<DateValue> by titleSecondData
    val titleThirdData = a_2<List<DateValue>>(thirdTitle)
    var titleThird: List<DateValue> by titleThirdData
    val titleForthData = a_2<List<DateValue>>(fourthTitle)
    var titleForth: List<DateValue> by titleForthData


    override fun getActivityClass(): Class<BaseActivity> {
        return fr.valtavik.fidelite.android.BaseActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun onReady() {}

    /**
     * The show methods map onto fields as message to storeName, items to titleOne, summary to
     * titleSecond, articles to titleThird and stores to titleForth.
     */
    override fun showMessage(message: String) {
        this.storeName = message
    }

    override fun showItems(items: ArrayList<DateValue>) {
        this.titleOne = items
    }

    override fun showCategories(categories: ArrayList<DateValue>) {
        this.nightEnterTitle = categories
    }

    override fun showArticles(articles: ArrayList<DateValue>) {
        this.titleThird = articles
    }

    override fun showStores(stores: ArrayList<DateValue>) {
        this.titleForth = stores
    }

    override fun showSummary(summary: ArrayList<DateValue>) {
        this.titleSecond = summary;
    }

    override fun bindViews(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CalbeRixBinding
    ): CalbeRixViewHolder {
        // Observers are registered on the returned view holder, one per live holder.
        return CalbeRixViewHolder(this, activity, fragment, binding).apply {
            binding.ivInfo.onClick(onTapInfo, true, 500L)
            binding.calbeRixBottomBar.ivScanButton.onClick(onTapScan, true, 500L)

            // A null value skips the bind and hides both views; any list, even an empty one, is
            // bound and both views are shown.
            observe(nightEnterTitleData) {
                it?.let { title -> binding.tvNightEnter.bind(title) }
                binding.tvNightEnter.setVisible(it != null)
                binding.ivBarcode.setVisible(it != null)
            }
            observe(storeNameData) {
                binding.tvStoreName.text = it
            }
            observe(titleOneData) {
                binding.tvTitleOne.bind(it)
            }
            observe(titleSecondData) {
                binding.tvTitleSecond.bind(it)
            }
            observe(titleThirdData) {
                binding.tvTitleThird.bind(it)
            }
            observe(titleForthData) {
                binding.tvTitleForth.bind(it)
            }
        }
    }

    override fun inflate(layoutInflater: LayoutInflater): CalbeRixBinding {
        // Builds a detached binding; inflateInParent below attaches it to the given parent
        // instead.
        return inflate(layoutInflater, null, false)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): CalbeRixBinding {
        return inflate(layoutInflater, parent, true)
    }

    override fun bindingOf(view: View): CalbeRixBinding {
        return CalbeRixBinding.bind(view)
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CalbeRixBinding {
        // Inflates detached and adds the view by hand when attaching; parent!! then throws if
        // inflateInParent got a null parent.
        val view = layoutInflater.inflate(R.layout.scan_express_basket_empty_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = CalbeRixBinding.bind(view)
        // the root view is tagged with this screen's hash code
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * Same layout that inflate loads.
     */
    override val layoutId: Int = R.layout.scan_express_basket_empty_screen
}
