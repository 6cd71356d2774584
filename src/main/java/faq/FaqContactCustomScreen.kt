/*
 * Presents a screen made of nine child components over an OfferFilterBinding inflated from the
 * faq_contact_custom_screen layout: an action bar, a continue button, three content factories and
 * four fields. The framework gets the view through the three binding methods, which all end in the
 * shared inflate helper or in OfferFilterBinding.bind. createBinder then passes the binding to
 * createHolder, which builds the CustomHolder and attaches each child to its matching sub-binding.
 * release forwards to every child, in the same order they are attached.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

import app.core.BasePresenter
import app.core.HostActivity
import app.core.VisibilityListener
import app.core.ViewBinder
import app.core.ContentFactory
import app.buttons.ActionButton
import app.ui.binding.OfferFilterBinding
import app.ui2.ActionBarPresenter
import app.ui2.FieldVC

class FaqContactCustomScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarPresenter,
    private val continueBtn: ActionButton,
    private val currencyRadioBox: ContentFactory,
    private val description: FieldVC,
    private val discount: FieldVC,
    private val expectedDiscount: FieldVC,
    private val offerAdvantageRadioBox: ContentFactory,
    private val offerCategoryRadioBox: ContentFactory,
    private val productType: FieldVC
) : BasePresenter<OfferFilterBinding>(), FaqContactCustomView {

    /**
     * Releases each of the nine child components handed to the constructor, in the order they are
     * attached in createHolder.
     */
    override fun release() {
        actionBar.release()
        continueBtn.release()
        currencyRadioBox.release()
        description.release()
        discount.release()
        expectedDiscount.release()
        offerAdvantageRadioBox.release()
        offerCategoryRadioBox.release()
        productType.release()
    }

    override val layoutId: Int
        get() = R.layout.faq_contact_custom_screen

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    /**
     * Each block takes the child's sub-binding of the same name, attaches the child to it with the
     * same activity and fragment, and adds the resulting view to the holder's children list.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: OfferFilterBinding): CustomHolder {
        val holder = CustomHolder(this, activity, fragment, binding)

        run {
            val childBinding = binding.actionBar
            val child = actionBar.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.continueBtn
            val child = continueBtn.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.currencyRadioBox
            val child = currencyRadioBox.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.description
            val child = description.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.discount
            val child = discount.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.expectedDiscount
            val child = expectedDiscount.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.offerAdvantageRadioBox
            val child = offerAdvantageRadioBox.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.offerCategoryRadioBox
            val child = offerCategoryRadioBox.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.productType
            val child = productType.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }


        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater): OfferFilterBinding {
        return inflate(inflater, null, false)
    }

    override fun bindView(view: View): OfferFilterBinding {
        return OfferFilterBinding.bind(view)
    }

    /**
     * Passes true, so container must not be null: inflate adds the new view to it and throws on a
     * null container.
     */
    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): OfferFilterBinding {
        return inflate(inflater, container, true)
    }

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        rawBinding: OfferFilterBinding
    ): ViewBinder<*> {
        val binding = rawBinding as OfferFilterBinding
        return createHolder(activity, fragment, binding)
    }

    /**
     * The layout is always inflated without attaching it to the parent; only when collapsed is
     * true is the view added to container by hand. The root view is then tagged with this
     * presenter's hash code, so the view carries an identifier of the presenter instance that
     * built it.
     */
    fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?, collapsed: Boolean): OfferFilterBinding {
        val view = layoutInflater.inflate(R.layout.faq_contact_custom_screen, container, false);
        if(collapsed) {
            container!!.addView(view)
        }
        // bind looks up the child views by id, so the layout inflated above must contain every
        // view that OfferFilterBinding expects.
        val binding = OfferFilterBinding.bind(view)
        val code = hashCode()
        binding.root.tag = code
        return binding
    }
}

/** The view of [FaqContactCustomScreen]: holds its binding and the views of the components inside. */
class CustomHolder(
    proxy: FaqContactCustomScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OfferFilterBinding,
) : tech.skot.core.components.SKScreenView<OfferFilterBinding>(proxy, activity, fragment, binding)
