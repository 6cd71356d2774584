/*
 * Presents the FAQ list screen on the faq_screen layout, with an action bar and a list, and shows
 * a chosen title in the action bar. onNumberSelected never touches a view. It wraps the title in a
 * ScreenTitle and puts it into titleLiveData. Every view built by createPresenterFromBinding
 * observes that holder and, on each value, writes the title into its action bar. A title therefore
 * goes through the holder before it reaches the view.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ListWithActionBarBinding
import app.ui2.ActionBarVC
import app.components.BasePresenter
import app.components.HostActivity
import app.components.ListSpec
import app.components.VisibilityListener
import app.components.ViewBinder
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.d_2

class FaqScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val list: ListSpec
) : BasePresenter(), FaqScreenContract {

    /** The form the view injector builds it in (as FaqScreenViewProxy), with the subtitle that it hands on unread. */
    constructor(visibilityListener: VisibilityListener, actionBar: ActionBarVC, list: ListSpec, subtitle: ArrayList<*>) :
        this(visibilityListener, actionBar, list)

    private val titleLiveData = d_2<ScreenTitle>(0)

    /**
     * Only the list is released; the action bar gets no release call here.
     */
    override fun onRelease() {
        list.onRelease()
    }

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    private fun createPresenter(
        activity: HostActivity, fragment: Fragment, binding: ListWithActionBarBinding
    ) = ContactVerifView(this, activity, fragment, binding).apply {
        binders().add(
            actionBar.bind(activity, fragment, binding.actionBar)
        )
        binders().add(
            list.bind(activity, fragment, binding.list)
        )
        // Each new view subscribes to the title holder and sends every title to
        // ContactVerifView.onNumberSelected, which sets the action bar text.
        observe(titleLiveData) {
            onNumberSelected(it.title)
        }
    }

    /**
     * Inflates without attaching and adds the view itself when attachToRoot is true, which needs a
     * non-null container. The root is tagged with this presenter's hashCode.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ListWithActionBarBinding {
        val view = inflater.inflate(R.layout.faq_screen, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        return ListWithActionBarBinding.bind(view).also { binding ->
            binding.root.tag = hashCode()
        }
    }

    /**
     * Stores the title in the holder instead of setting it on a view, so it reaches whichever view
     * observes titleLiveData.
     */
    override fun onNumberSelected(title: String) {
        titleLiveData.a(ScreenTitle(title))
    }

    internal data class ScreenTitle(
        val title: String
    ) {
        override fun toString(): String = "OpenCopyrightData(title=$title)"
    }

    /**
     * Any binding other than ListWithActionBarBinding makes the cast throw ClassCastException.
     */
    override fun createPresenterFromBinding(
        activity: HostActivity,
        fragment: Fragment,
        binding: Any
    ): ViewBinder<*> =
        this.createPresenter(activity, fragment, binding as ListWithActionBarBinding)

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflateView(inflater: LayoutInflater): ViewBinding =
        this.inflateBinding(inflater, null, false)

    override fun bindView(view: View): Any = ListWithActionBarBinding.bind(view)

    override val layoutId: Int
        get() = R.layout.faq_screen

    override fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup): Any =
        this.inflateBinding(inflater, parent, true)
}

/** The view contract of the FAQ's list screen ([FaqScreen]): the title of the question chosen. */
interface FaqScreenContract : tech.skot.core.components.SKScreenVC {
    /**
     * Takes the title to show in the screen's action bar.
     */
    fun onNumberSelected(title: String)
}

/** The shown view of [FaqScreen]: its action bar carries the chosen question's title. */
class ContactVerifView(
    proxy: FaqScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListWithActionBarBinding,
) : tech.skot.core.components.SKScreenView<ListWithActionBarBinding>(proxy, activity, fragment, binding) {
    /**
     * Reached through the title observer set up in FaqScreen.createPresenter, and writes straight
     * into the action bar's title text.
     */
    fun onNumberSelected(title: String) {
        binding.actionBar.tvTitle.text = title
    }
}
