/*
 * View proxy for a sponsorship row on the mentoring_ok layout, holding the row's date and name in
 * live data kept on the proxy. Each time a presenter is created, a new InfoHolder observes both
 * live data, so setting date or name on the proxy rewrites txtDate or txtName. Inflating in a
 * parent attaches the row at once and tags its root with this proxy's hash code.
 */
package app.sponsorship

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import components.ViewBinder
import app.ui.binding.MentoringBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import fr.valtavik.fidelite.R
import tech.skot.view.live.MutableSKLiveData

class MentoringOkItem(
    dateInitial: String,
    nameInitial: String
) : BaseDelegate<MentoringBinding>(), BindableItem<MentoringBinding> {
    private val dateLiveData = MutableSKLiveData(dateInitial)
    /**
     * Reads and writes go through dateLiveData, so each assignment reaches the bound row through
     * its observer; name works the same way.
     */
    var date : String by dateLiveData
    private val nameLiveData = MutableSKLiveData(nameInitial)
    var name : String by nameLiveData

    override val layoutRes = R.layout.mentoring_ok

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: MentoringBinding): InfoHolder {
        return InfoHolder(this, activity, fragment, binding).apply {
            observe(dateLiveData, SetInfoText(this))
            observe(nameLiveData, MentoringNameBinder(this))
        }
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): MentoringBinding {
        // The row is inflated without attaching and then added to the parent by hand, so it always
        // ends up in the parent.
        val view = layoutInflater.inflate(R.layout.mentoring_ok, parent, false)
        parent.addView(view)
        val binding = MentoringBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

    override fun bindingOf(view: View): MentoringBinding {
        return MentoringBinding.bind(view)
    }
}

/** A sponsorship row's view contract, bound on its layout's binding [B]. */
interface BindableItem<B> : SKComponentVC

/** A sponsorship row's view: the godchild's name and the sponsorship date. */
class InfoHolder(
    proxy: MentoringOkItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MentoringBinding
) : ViewBinder<MentoringBinding>(proxy, activity, fragment, binding)

/** Observer of the row's date: each new value replaces the text in txtDate. */
class SetInfoText(private val presenter: InfoHolder) : (String) -> Unit {
    override fun invoke(date: String) {
        presenter.binding.txtDate.setText(date)
    }
}
