/*
 * Drives the subscription status row. Eight live-data fields hold the expiry percentage, the
 * remaining-days text, the separator flag, the icon, the visibility, the progress color, the
 * status text and the status color. Each field is exposed through CaisseScreenEvent as a delegated
 * property. createView inflates subscription_status into the parent, and wrapView binds a view
 * that already exists. bind wraps the binding in an ExpiryProgressViewHolder and registers one
 * observer per field, so later writes to a property reach the matching view, and the extension
 * setters below assign those same properties.
 */
package app.subscription

import tech.skot.core.view.setSpannedText
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ExpirationBinding as SubscriptionStatusBinding
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import gs.c_2
import gs.k_2
import java.util.ArrayList
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import tech.skot.view.live.MutableSKLiveData

class SubscriptionStatusProxy(
    expiresInDaysInitial: ArrayList<k_2>,
    hasSeparatorInitial: Boolean,
    iconInitial: Icon,
    isVisibleInitial: Boolean,
    progressColorInitial: c_2,
    statusColorInitial: c_2
) : BaseDelegate(), CaisseScreenEvent {

    override val layoutId: Int = R.layout.subscription_status

    /**
     * Starts at 0; bind copies the value straight into the progress bar, so setting 40 sets
     * progress to 40.
     */
    val expirationPercentageDelegate = MutableSKLiveData(0)
    override var expirationPercentage: Int by expirationPercentageDelegate
    /**
     * An empty list means no remaining time is shown; see its observer in bind.
     */
    val expiresInDaysDelegate = MutableSKLiveData<List<k_2>>(expiresInDaysInitial)
    override var expiresInDays: List<k_2> by expiresInDaysDelegate
    val hasSeparatorDelegate = MutableSKLiveData(hasSeparatorInitial)
    override var hasSeparator: Boolean by hasSeparatorDelegate
    val iconDelegate = MutableSKLiveData(iconInitial)
    override var icon: Icon by iconDelegate
    val isVisibleDelegate = MutableSKLiveData(isVisibleInitial)
    override var isVisible: Boolean by isVisibleDelegate
    val progressColorDelegate = MutableSKLiveData<Color>(progressColorInitial)
    override var progressColor: Color by progressColorDelegate
    val statusDelegate = MutableSKLiveData("")
    override var status: String by statusDelegate
    val statusColorDelegate = MutableSKLiveData<Color>(statusColorInitial)
    override var statusColor: Color by statusColorDelegate

    /**
     * Inflates without attaching, then adds the view to parent; the root is tagged with this
     * proxy's hashCode.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.subscription_status, parent, false)
        parent.addView(view)
        return SubscriptionStatusBinding.bind(view).apply {
            root.tag = this@SubscriptionStatusProxy.hashCode()
        }
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment,
        viewBinding: Any
    ): ViewBinder<*> {

        // viewBinding must be the binding from createView or wrapView, or this cast throws.
        val holder = ExpiryProgressViewHolder(this, activity, fragment, viewBinding as SubscriptionStatusBinding)


        holder.observe(expirationPercentageDelegate) { p1 ->
            holder.binding.progress.progress = p1 as Int
        }

        // An empty list hides the progress bar and both time views. A non-empty list fills time
        // and shows those views again.
        holder.observe(expiresInDaysDelegate) { p1 ->
            if ((p1 as List<k_2>).isEmpty()) {
                // INVISIBLE, unlike GONE, keeps the views' space, so the row keeps its layout; the
                // previous time text is left in place.
                holder.binding.progress.visibility = View.INVISIBLE
                holder.binding.time.visibility = View.INVISIBLE
                holder.binding.timeString.visibility = View.INVISIBLE
            } else {
                holder.binding.progress.visibility = View.VISIBLE
                holder.binding.time.visibility = View.VISIBLE
                holder.binding.timeString.visibility = View.VISIBLE
                // Only this branch writes time, so it shows the newest non-empty list.
                holder.binding.time.setSpannedText(p1)
            }

        }

        // GONE removes the separator's space from the layout instead of only hiding it.
        holder.observe(hasSeparatorDelegate) { p1 ->
            holder.binding.separator.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
        }

        // The icon is loaded into actionIcon through ImageUtils.
        holder.observe(iconDelegate) { p1 ->
            ImageUtils.load(holder.binding.actionIcon, p1 as Icon)
        }

        // Hides or shows the whole row; GONE also frees its space.
        holder.observe(isVisibleDelegate) { p1 ->
            holder.binding.rootLayout.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
        }

        // The color is resolved against the activity and applied as the progress bar's tint.
        holder.observe(progressColorDelegate) { p1 ->
            holder.binding.progress.progressTintList =
                ColorStateList.valueOf((p1 as Color).toColor(holder.activity))
        }

        holder.observe(statusDelegate) { p1 ->
            holder.binding.subscriptionString.text = p1 as String
        }

        // The color is resolved against the activity before it is set on the status text.
        holder.observe(statusColorDelegate) { p1 ->
            holder.binding.subscriptionString.setTextColor(
                (p1 as Color).toColor(
                    holder.activity
                )
            )
        }
        return holder
    }

    /**
     * Binds a view that already exists, without inflating it or adding it to a parent.
     */
    override fun wrapView(view: View): Any {
        return SubscriptionStatusBinding.bind(view)
    }

    override fun clear() {
        throw NullPointerException()
    }

}

/** The view contract of the subscription status row ([SubscriptionStatusProxy]). */
interface CaisseScreenEvent : tech.skot.core.components.SKComponentVC {
    var expirationPercentage: Int
    var expiresInDays: List<k_2>
    var hasSeparator: Boolean
    var icon: Icon
    var isVisible: Boolean
    var progressColor: Color
    var status: String
    var statusColor: Color
}

/** The view injector's name for it. */
typealias SubscriptionStatusSpec = CaisseScreenEvent

/** The row's values set in the call form that the subscription details write them in. */
fun CaisseScreenEvent.setExpirationPercentage(value: Int) { expirationPercentage = value }
/**
 * Each setter assigns the property, and that write goes through its live data, so it reaches the
 * observers registered in bind.
 */
fun CaisseScreenEvent.setExpiresInDays(value: List<k_2>) { expiresInDays = value }
fun CaisseScreenEvent.setIcon(value: Icon) { icon = value }
fun CaisseScreenEvent.setProgressColor(value: Color) { progressColor = value }
fun CaisseScreenEvent.setStatus(value: String) { status = value }
fun CaisseScreenEvent.setStatusColor(value: Color) { statusColor = value }
