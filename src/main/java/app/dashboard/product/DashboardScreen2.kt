/*
 * Connects a dashboard layout to its child components and to text and visibility values that a
 * model sets through the ActionType interface. bindViews creates a DashboardDelegate, adds one
 * view binder per child component, each made against its matching sub-view of the binding, and
 * registers an observer for each value holder so that stored values reach the views. Each
 * ActionType property is delegated to one of those holders, so the model writes values without
 * touching views directly. The inflateBinding overloads all inflate detached and attach only on
 * request, and releaseBindings releases two of the children.
 */
package app.dashboard.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.ui.binding.FideliteOverviewBinding

import core.BasePresenter
import core.HostActivity
import core.ListSpec
import core.LoaderPresenter
import core.VisibilityListener
import core.ContentFactory

import buttons.ActionButton

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

import app.ui2.ActionBarVC
import app.ui2.ProgressBarVC
import tech.skot.core.components.SKScreenVC

import app.dashboard2.CircularGraphComponent
import app.dashboard2.GraphBarItem

import tech.skot.view.live.a_2

import viewbinding.ViewBinding

import viewutils.setVisible

/**
 * Every child component comes in through the constructor, and the same instances are reused each
 * time bindViews runs.
 */
class DashboardScreen2(
        @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
        private val actionBar: ActionBarVC,
        private val cagnottageProgress: ProgressBarVC,
        private val circularGraph: CircularGraphComponent,
        private val graphBar: GraphBarItem,
        private val immediateReducProgress: ProgressBarVC,
        private val loader: LoaderPresenter,
        private val monthDotIndicators: ListSpec,
        private val mostPurchasedList: ContentFactory,
        private val nextMonthButton: ActionButton,
        private val previousMonthButton: ActionButton,
        private val vouchersProgress: ProgressBarVC
) : tech.skot.core.components.SKScreenViewProxy<FideliteOverviewBinding>(), ActionType {

    /**
     * Holders start empty or false, so a screen bound before the model assigns anything shows
     * blank texts and hides the savings details and most-purchased sections.
     */
    private val cagnottageValueLD = a_2("")
    private val expensesValueLD = a_2("")
    private val immediateReducValueLD = a_2("")
    private val isGraphSavingsDetailsVisibleLD = a_2(false)
    private val isMostPurchasedVisibleLD = a_2(false)
    private val monthLD = a_2("")
    private val savingsDetailValueLD = a_2("")
    private val savingsValueLD = a_2("")
    private val vouchersValueLD = a_2("")

    override val activityClass = BaseActivity::class.java
    override val layoutResId = R.layout.dashboard_screen

    /**
     * Returns the constructor's listener, the same object exposed through the property's JVM
     * getter name.
     */
    override fun getVisibilityListener(): VisibilityListener? {
        return visibilityListener
    }

    override fun bindViews(
            activity: HostActivity, fragment: Fragment, binding: FideliteOverviewBinding
    ): DashboardDelegate {
        // Binders are collected on the returned delegate in the order the components are listed
        // here; each receives the activity and fragment together with its own view from the
        // binding.
        return DashboardDelegate(this, activity, fragment, binding).apply {
            binders.add(actionBar.createViewBinder(activity, fragment, binding.actionBar))
            binders.add(cagnottageProgress.createViewBinder(activity, fragment, binding.cagnottageProgress))
            binders.add(circularGraph.createViewBinder(activity, fragment, binding.circularGraph))
            binders.add(graphBar.createViewBinder(activity, fragment, binding.graphBar))
            binders.add(immediateReducProgress.createViewBinder(activity, fragment, binding.immediateReducProgress))
            // The loader is bound to the root of its nested binding instead of to the binding
            // object, unlike the other children.
            binders.add(loader.createViewBinder(activity, fragment, binding.loader.root))
            binders.add(monthDotIndicators.createViewBinder(activity, fragment, binding.monthDotIndicators))
            binders.add(mostPurchasedList.createViewBinder(activity, fragment, binding.mostPurchasedList))
            binders.add(nextMonthButton.createViewBinder(activity, fragment, binding.nextMonthButton))
            binders.add(previousMonthButton.createViewBinder(activity, fragment, binding.previousMonthButton))
            binders.add(vouchersProgress.createViewBinder(activity, fragment, binding.vouchersProgress))
            observe(cagnottageValueLD) { value ->
                binding.cagnottageValue.text = value
            }
            observe(expensesValueLD) { value ->
                binding.expensesValue.text = value
            }
            observe(immediateReducValueLD) { value ->
                binding.immediateReducValue.text = value
            }
            observe(isGraphSavingsDetailsVisibleLD) { boolValue ->
                binding.graphSavingsDetails.setVisible(boolValue)
            }
            // A single flag drives both the title and the list, so they are always shown or hidden
            // together.
            observe(isMostPurchasedVisibleLD) { boolValue ->
                binding.mostPurchasedTitle.setVisible(boolValue)
                binding.mostPurchasedList.setVisible(boolValue)
            }
            observe(monthLD) { value ->
                binding.monthTextView.text = value
            }
            observe(savingsDetailValueLD) { value ->
                binding.savingsDetailValue.text = value
            }
            observe(savingsValueLD) { value ->
                binding.savingsValue.text = value
            }
            observe(vouchersValueLD) { value ->
                binding.vouchersValue.text = value
            }
        }
    }

    /**
     * Only graphBar and monthDotIndicators are released here.
     */
    override fun releaseBindings() {
        graphBar.release()
        monthDotIndicators.release()
    }

    /**
     * With no container, the returned view is left unattached for the caller to place.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): FideliteOverviewBinding {
        return inflateBinding(layoutInflater, null, false)
    }
    
    /**
     * Attaches to the given container; a null container reaches the !! in the three-argument
     * overload and throws NullPointerException.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FideliteOverviewBinding {
        return inflateBinding(layoutInflater, container, true)
    }
    
    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, addToContainer: Boolean): FideliteOverviewBinding {
        // Inflated detached; attached to the container only when requested
        val view = layoutInflater.inflate(R.layout.dashboard_screen, container, false)
        if (addToContainer) {
            container!!.addView(view)
        }
        val binding = FideliteOverviewBinding.bind(view)
        // The root is tagged with this proxy's hash code, letting a view be matched to the proxy
        // instance that inflated it.
        binding.root.setTag(this.hashCode())
        return binding
    }

    /**
     * Binds an existing view without tagging it, unlike inflateBinding.
     */
    override fun bindingFromView(view: View): FideliteOverviewBinding {
        return FideliteOverviewBinding.bind(view)
    }


    /**
     * Reading or writing this property goes through cagnottageValueLD, the holder observed in
     * bindViews; the same pattern holds for every delegated property below.
     */
    override var cagnottageValue: String by cagnottageValueLD
    
    override var expensesValue: String by expensesValueLD
    
    override var immediateReducValue: String by immediateReducValueLD
    
    override var isGraphSavingsDetailsVisible: Boolean by isGraphSavingsDetailsVisibleLD
    
    override var month: String by monthLD
    
    override var isMostPurchasedVisible: Boolean by isMostPurchasedVisibleLD
    
    override var savingsDetailValue: String by savingsDetailValueLD
    
    override var savingsValue: String by savingsValueLD
    
    override var vouchersValue: String by vouchersValueLD
    
    /**
     * The three progress getters hand out the constructor components themselves, so the model
     * updates those bars through the component objects rather than through holders in this class.
     */
    override fun getCagnottageProgress(): ProgressBarVC {
        return cagnottageProgress
    }
    
    override fun getImmediateReducProgress(): ProgressBarVC {
        return immediateReducProgress
    }
    
    override fun getVouchersProgress(): ProgressBarVC {
        return vouchersProgress
    }
}

/** What the spending dashboard's model asks of its view: the month's figures and their bars. */
interface ActionType : SKScreenVC {
    var cagnottageValue: String
    var expensesValue: String
    var immediateReducValue: String
    var isGraphSavingsDetailsVisible: Boolean
    var month: String
    var isMostPurchasedVisible: Boolean
    var savingsDetailValue: String
    var savingsValue: String
    var vouchersValue: String
    fun getCagnottageProgress(): ProgressBarVC
    fun getImmediateReducProgress(): ProgressBarVC
    fun getVouchersProgress(): ProgressBarVC
}
