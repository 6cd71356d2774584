/*
 * Shows a card header over an AccountHeaderBinding inflated from R.layout.my_card_info_screen,
 * with a loader, a pager and two texts, userBalance and userName. Each text property delegates to
 * an a_2 holder seeded with its initial list. createViewController registers observers on both
 * holders, and each observer passes its list to TextBinder for the matching view. The controller's
 * children are the loader and pager binders, in that order, and unbind releases only the pager.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.AccountHeaderBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import tech.skot.core.components.SKPagerVC as Pager
import core.ViewBinder
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2
import tech.skot.core.view.SKSpan as DateValue
import text.TextBinder

class MyCardInfoScreen constructor(
    override val visibilityListener: VisibilityListener,
    private val loader: LoaderPresenter,
    private val pager: Pager,
    userBalanceInitial: ArrayList<DateValue>,
    userNameInitial: ArrayList<DateValue>
) : BasePresenter<AccountHeaderBinding>(), CardBalanceView {

    // Observable holders shared between the properties and the bound views
    private val userBalanceData = a_2<List<DateValue>>(userBalanceInitial)

    /**
     * Reading or setting this goes through userBalanceData, so it starts as userBalanceInitial.
     */
    override var userBalance: List<DateValue> by userBalanceData

    private val userNameData = a_2<List<DateValue>>(userNameInitial)

    /**
     * Same delegation as userBalance, through userNameData, starting as userNameInitial.
     */
    override var userName: List<DateValue> by userNameData

    override val layoutId: Int =
        R.layout.my_card_info_screen

    /**
     * The loader bound in createViewController is not released here.
     */
    override fun unbind() {
        pager.unbind()
    }

    override fun createViewController(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AccountHeaderBinding
    ): MyCardInfoController {
        val viewController = MyCardInfoController(
            this,
            activity,
            fragment,
            binding
        )
        var childViewController: ViewBinder<*>
        childViewController = loader.bindView(activity, fragment, binding.loader.root)
        viewController.childViews().add(childViewController)
        childViewController = pager.bindView(activity, fragment, binding.pager)
        viewController.childViews().add(childViewController)
        // Observers are attached after both children are added, on the controller built in this
        // call, so each bind gets its own.
        with(viewController) {
            observe(userBalanceData) {
                TextBinder.setText(binding.userBalance, it)
            }
            observe(userNameData) {
                TextBinder.setText(binding.userName, it)
            }
        }
        return viewController
    }

    /**
     * Inflates the view detached, then adds it to group only when attachToRoot is true, which
     * needs a non-null group. The root is tagged with this proxy's hashCode().
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): AccountHeaderBinding {
        val view =
            layoutInflater.inflate(R.layout.my_card_info_screen, group, false)
        if (attachToRoot) {
            group!!.addView(view)
        }
        val binding =
            AccountHeaderBinding.bind(view)
        val uniqueId = hashCode()
        binding.root.tag = uniqueId
        return binding
    }

    override fun activityClass(): Class<BaseActivity> =
        BaseActivity::class.java

    override fun visibilityListener(): VisibilityListener =
        visibilityListener

    override fun inflate(layoutInflater: LayoutInflater): AccountHeaderBinding =
        inflateBinding(layoutInflater, null, false)

    override fun bindToView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AccountHeaderBinding
    ): MyCardInfoController =
        createViewController(activity, fragment, binding)

    /**
     * Wraps an existing view without setting the root tag.
     */
    override fun bindingOf(view: View): AccountHeaderBinding =
        AccountHeaderBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, group: ViewGroup?): AccountHeaderBinding =
        inflateBinding(layoutInflater, group, true)
}

/**
 * The card header's contract: the balance and name texts, which are BrandListView's two lists
 * under the names this screen gives them.
 */
interface CardBalanceView : BrandListView {
    var userBalance: List<DateValue>
    var userName: List<DateValue>

    /**
     * The cast only changes the static type: the same list is handed on, and its elements are not
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setBrands(arrayList: ArrayList<*>) { userBalance = arrayList as List<DateValue> }
    /**
     * Same unchecked cast, feeding userName.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setFilters(arrayList: ArrayList<*>) { userName = arrayList as List<DateValue> }
}
