/*
 * Android view side of a confirmation popin with three mention rows, a loader and a mentor code
 * field. createHolder inflates nothing itself. It builds a LoadingState holder on the given
 * binding, attaches the five components as children, and wires the cancel and confirm buttons and
 * the title from the constructor values, so every new holder gets the same callbacks and title.
 * release passes on to the same five components. The extension getters at the end give the
 * binding's mention views the item-prefixed names that createHolder uses.
 */
package app.subscription3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.presenter.HostActivity
import app.presenter.LoaderPresenter
import app.presenter.VisibilityListener
import app.subscription.AdvantageItemProxy
import app.ui.binding.MentionConfirmBinding
import app.ui2.FieldVC
import app.util.setDebouncedClickListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class SubscriptionSavingsPopin(
    override val visibilityListener: VisibilityListener,
    val itemMentionBeforePayment: AdvantageItemProxy,
    val itemMentionEndDate: AdvantageItemProxy,
    val itemMentionNewAccountAmount: AdvantageItemProxy,
    val loader: LoaderPresenter,
    val mentorCodeField: FieldVC,
    val onTapCancel: () -> Unit,
    val onTapConfirm: () -> Unit,
    val title: String,
) : BasePresenter<MentionConfirmBinding>(),
    CountDownState {

    override val layoutId: Int = R.layout.popin_subscription_by_savings

    override fun release() {
        itemMentionBeforePayment.release()
        itemMentionEndDate.release()
        itemMentionNewAccountAmount.release()
        loader.release()
        mentorCodeField.release()
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        view: MentionConfirmBinding
    ): LoadingState {
        val holder = LoadingState(this, activity, fragment, view)

        // Each local shadows the constructor property of the same name. The right side still reads
        // the property, and the local holds the attached holder.
        val itemMentionBeforePayment = itemMentionBeforePayment.attach(activity, fragment, view.itemMentionBeforePayment)
        holder.children().add(itemMentionBeforePayment)

        val itemMentionEndDate = itemMentionEndDate.attach(activity, fragment, view.itemMentionEndDate)
        holder.children().add(itemMentionEndDate)

        val itemMentionNewAccountAmount = itemMentionNewAccountAmount.attach(activity, fragment, view.itemMentionNewAccountAmount)
        holder.children().add(itemMentionNewAccountAmount)

        // The loader is attached to the root view of its included layout, not to a binding.
        val loader = loader.attach(activity, fragment, view.loader.root)
        holder.children().add(loader)

        val mentorCodeField = mentorCodeField.attach(activity, fragment, view.mentorCodeField)
        holder.children().add(mentorCodeField)

        // Both buttons are passed to setDebouncedClickListener with the same flag and a 500 ms
        // interval. This runs for every new holder, because each holder has its own binding.
        setDebouncedClickListener(holder.binding.btnCancel, onTapCancel, true, 500L)
        setDebouncedClickListener(holder.binding.btnConfirm, onTapConfirm, true, 500L)
        holder.binding.tvTitle.text = title

        return holder
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun visibilityListener(): VisibilityListener {
        return visibilityListener
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): MentionConfirmBinding {
        return inflate(layoutInflater, null, false)
    }

    override fun bindView(view: View): MentionConfirmBinding {
        return MentionConfirmBinding.bind(view)
    }

    override fun layoutRes(): Int = layoutId

    /**
     * Adds the inflated view to the container, which must then be non-null.
     */
    override fun inflateInto(layoutInflater: LayoutInflater, container: ViewGroup?): MentionConfirmBinding {
        return inflate(layoutInflater, container, true)
    }

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MentionConfirmBinding {
        // The view is inflated unattached and added by hand only when asked, so it is never added
        // to the parent twice. A null parent with attachToParent true makes the !! throw.
        val root: View = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent!!.addView(root)
        return MentionConfirmBinding.bind(root).apply {
            // The root is tagged with the popin's own hash code
            root.tag = this@SubscriptionSavingsPopin.hashCode()
        }
    }
}

/** The savings popin's built view, on its binding. */
class LoadingState(
    proxy: SubscriptionSavingsPopin,
    activity: tech.skot.core.components.SKActivity,
    fragment: Fragment?,
    binding: MentionConfirmBinding,
) : tech.skot.core.components.SKScreenView<MentionConfirmBinding>(proxy, activity, fragment, binding)

/** The popin layout's three mention rows, under the names the popin binds them by. */
val MentionConfirmBinding.itemMentionBeforePayment get() = mentionBeforePayment
val MentionConfirmBinding.itemMentionEndDate get() = mentionEndDate
val MentionConfirmBinding.itemMentionNewAccountAmount get() = mentionNewAccountAmount
