/*
 * Presents the basket page. Its state lives in observable holders and is exposed through delegated
 * properties of BasketsView.Model, and it builds the view-side OfferConditionsHolder that renders
 * that state. createPresenter binds every sub-component proxy to its slot in BasketsBinding and
 * attaches one observer per holder, so assigning a property such as hasEmptyBasket updates the
 * matching views. Submitted URLs travel as OpenBrowserData through openBrowserEvents and end at
 * the holder's own onInputSubmitted.
 */
package zenberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.dialog.BottomSheet
import app.ui.binding.BasketsBinding
import app.ui2.ActionBarVC
import buttons.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import tech.skot.core.components.SKListViewProxy as ListSpecModel
import core.LoaderPresenter
import core.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import formatting.setFormattedText
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import prompt.ImageWithFallback
import images.loadImage
import loyalty.card.LabelCardViewModel
import views.setVisible

class ZenberixBasketScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val availableBaskets: ListSpecModel,
    private val bottomSheet: BottomSheet,
    override val howItWorksBtn: ActionButton,
    private val loader: LoaderPresenter,
    override val offerConditionsBtn: ActionButton,
    override val orderBtn: ActionButton,
    private val preferredStoreItem: LabelCardViewModel,
    private val snackBar: tech.skot.core.components.presented.f_2,
    closingHoursInitial: ArrayList<DateValue>,
    pageIntroInitial: ArrayList<DateValue>
) : BasePresenter<BasketsBinding>(), BasketsView.Model {

    // Properties

    private val bannerImageLD = tech.skot.view.live.a_2<ImageWithFallback?>(null)
    /**
     * Closing hours and page intro start from the constructor lists, while the nullable holders
     * start empty so their views begin hidden or blank.
     */
    private val closingHoursLD = tech.skot.view.live.a_2<List<DateValue>>(closingHoursInitial)
    private val hasEmptyBasketLD = tech.skot.view.live.a_2<Boolean?>(null)
    private val pageIntroLD = tech.skot.view.live.a_2<List<DateValue>>(pageIntroInitial)
    private val headerLD = tech.skot.view.live.a_2<header.StoreHeader?>(null)
    private val openBrowserEvents = tech.skot.view.live.d_2<OpenBrowserData>(0)
    override val layoutId: Int? = R.layout.zenberix_basket_screen

    /**
     * Each property delegates its reads and writes to the holder above, and the holders are what
     * createPresenter observes.
     */
    override var bannerImage: ImageWithFallback? by bannerImageLD
    override var closingHours: List<DateValue> by closingHoursLD
    override var hasEmptyBasket: Boolean? by hasEmptyBasketLD
    override var pageIntro: List<DateValue> by pageIntroLD
    override var header: header.StoreHeader? by headerLD

    /**
     * Replaces the alert state with a shown alert that has no title, the given text as message,
     * and a single button labelled by analyticsTracker.okLabel().
     */
    override fun showInfo(info: String) {
        alert.state = tech.skot.core.components.presented.SKAlertVC.Shown(
            null, info, true, tech.skot.core.components.presented.SKAlert.Button(app.factory.analyticsTracker.okLabel()), null,
        )
    }

    data class OpenBrowserData(val url: String)

    // Methods

    override fun release() {
        availableBaskets.release()
    }

    /**
     * Wraps the URL and posts it as a message instead of acting directly, so the view side handles
     * it in the observeMessage block of createPresenter.
     */
    override fun onInputSubmitted(url: String) {
        val openBrowserData = OpenBrowserData(url = url)
        openBrowserEvents.a(openBrowserData)
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: BasketsBinding
    ): OfferConditionsHolder {
        // Alert and bottom sheet are bound with Unit because they have no slot in the layout.
        // Every other proxy gets its own view from the binding.
        return OfferConditionsHolder(this, activity, fragment, binding).apply {
            subViews.add(this@ZenberixBasketScreen.actionBar.bind(activity, fragment, binding.actionBar))
            subViews.add(this@ZenberixBasketScreen.alert.bind(activity, fragment, Unit))
            subViews.add(this@ZenberixBasketScreen.availableBaskets.bind(activity, fragment, binding.availableBaskets))
            subViews.add(this@ZenberixBasketScreen.bottomSheet.bind(activity, fragment, Unit))
            subViews.add(this@ZenberixBasketScreen.howItWorksBtn.bind(activity, fragment, binding.howItWorksBtn))
            subViews.add(this@ZenberixBasketScreen.loader.bind(activity, fragment, binding.loader.root))
            subViews.add(this@ZenberixBasketScreen.offerConditionsBtn.bind(activity, fragment, binding.offerConditionsBtn))
            subViews.add(this@ZenberixBasketScreen.orderBtn.bind(activity, fragment, binding.orderBtn))
            // The included preferred-store layout is rebound as a CardRowBinding from its root, so
            // the card proxy receives the binding type it expects.
            subViews.add(this@ZenberixBasketScreen.preferredStoreItem.bind(activity, fragment, app.ui.binding.CardRowBinding.bind(binding.preferredStoreItem.root)))
            subViews.add(this@ZenberixBasketScreen.snackBar.bind(activity, fragment, binding.root))
            // A null banner hides the image view. Any other value shows the view and loads that
            // image into it.
            observe(this@ZenberixBasketScreen.bannerImageLD) {
                if (it != null) {
                    this.binding.bannerImg.setVisible(true)
                    this.binding.bannerImg.loadImage(it)
                } else {
                    this.binding.bannerImg.setVisible(false)
                }
            }
            // An empty list hides the closing-hours text, though the formatted text is still set.
            observe(this@ZenberixBasketScreen.closingHoursLD) {
                this.binding.orderClosingHoursTxt.setVisible(it.isNotEmpty())
                this.binding.orderClosingHoursTxt.setFormattedText(it)
            }
            // The null, false and true cases differ. Null hides all four views. False shows the
            // basket list, header and order block and hides the empty text. True shows only the
            // header and the empty-basket text.
            observe(this@ZenberixBasketScreen.hasEmptyBasketLD) {
                this.binding.availableBaskets.setVisible(it == false)
                this.binding.basketHeaderTxt.setVisible(it != null)
                this.binding.emptyBasketsTxt.setVisible(it == true)
                this.binding.orderBlock.setVisible(it == false)
            }
            // A null header clears the store name and passes 0 as the start drawable, which leaves
            // no icon.
            observe(this@ZenberixBasketScreen.headerLD) {
                this.binding.basketHeaderTxt.text = it?.storeName
                this.binding.basketHeaderTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(it?.icon?.res ?: 0, 0, 0, 0)
            }
            observe(this@ZenberixBasketScreen.pageIntroLD) {
                this.binding.pageIntroTxt.setVisible(it.isNotEmpty())
                this.binding.pageIntroTxt.setFormattedText(it)
            }
            // Each posted URL is handed to the holder's onInputSubmitted, which is the view side
            // of the call made in this proxy's onInputSubmitted.
            observeMessage(this@ZenberixBasketScreen.openBrowserEvents) {
                this.onInputSubmitted(it.url)
            }
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BasketsBinding {
        // The view is always inflated unattached and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true.
        val view = layoutInflater.inflate(R.layout.zenberix_basket_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = BasketsBinding.bind(view)
        // The root view is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    /**
     * inflate gives a detached binding, while inflateInParent adds the view to the given parent.
     */
    override fun inflate(layoutInflater: LayoutInflater): BasketsBinding =
        inflateBinding(layoutInflater, null, false)

    override fun bindView(view: View): BasketsBinding = BasketsBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): BasketsBinding =
        inflateBinding(layoutInflater, parent, true)

}
