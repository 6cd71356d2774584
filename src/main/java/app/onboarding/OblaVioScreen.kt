/*
 * Presenter for a counter screen on the on_boarding_no_more_paper_screen layout. It keeps three
 * nullable texts (counter, date and distance) in holders, and both the interface properties and
 * the title/body/footer aliases delegate to those holders. createHolder builds a
 * RollingTextPresenter and adds the action bar, continue button and loader bindings to its
 * binders. It then writes the two fixed labels and observes each holder to push updates into the
 * matching view. release frees the same three child components.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CounterScreenBinding
import core.BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import design.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2
import app.ui2.ActionBarVC

class OblaVioScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val continueButton: ActionButton,
    val loader: LoaderPresenter,
    val mentionLabel: String?,
    val otherThingLabel: String?
) : BasePresenter(), OblaVioScreenInterface {

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Each holder starts at null. Every holder has two delegating properties, so setting title,
     * for example, also changes counterText.
     */
    val counterTextData = a_2<String?>(null)
    val dateTextData = a_2<String?>(null)
    val distanceTextData = a_2<String?>(null)

    override val layoutId: Int? = R.layout.on_boarding_no_more_paper_screen

    override var distanceText: String? by distanceTextData
    override var counterText: String? by counterTextData
    override var dateText: String? by dateTextData

    /** The counter, its label and the date line, under the names the onboarding's model sets them by. */
    var title: String? by counterTextData
    /**
     * body shares its holder with distanceText, and footer shares its holder with dateText.
     */
    var body: String? by distanceTextData
    var footer: String? by dateTextData

    override fun release() {
        actionBar.release()
        continueButton.release()
        loader.release()
    }

    override fun inflate(layoutInflater: LayoutInflater): CounterScreenBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): CounterScreenBinding {
        return inflateBinding(layoutInflater, parent, true)
    }

    /**
     * Inflates detached, then calls addView by hand when attachToParent is true, so parent must be
     * non-null in that case. The root is tagged with this presenter's hashCode.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CounterScreenBinding {
        val view = layoutInflater.inflate(
            R.layout.on_boarding_no_more_paper_screen, parent, false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }

        val binding = CounterScreenBinding.bind(view)
        binding.root.tag = hashCode()

        return binding
    }

    override fun bindView(view: View): CounterScreenBinding {
        return CounterScreenBinding.bind(view)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): RollingTextPresenter {
        binding as CounterScreenBinding
        val res = RollingTextPresenter(this, activity, fragment, binding)

        res.binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))

        res.binders.add(continueButton.bindTo(activity, fragment, binding.continueButton))

        res.binders.add(loader.bindTo(activity, fragment, binding.loader.root))

        // mentionLabel goes to the bottom text and otherThingLabel to the top text. Both are set
        // once per holder from constructor vals, and a null label leaves the view empty.
        with(binding) {
            bottomText.text = mentionLabel
            topText.text = otherThingLabel
        }

        // A null counter is turned into an empty string before it reaches counterTv, while a null
        // date or distance is passed to its view as is.
        res.observe(counterTextData) {
            binding.counterTv.text = it ?: ""
        }
        res.observe(dateTextData) {
            binding.dateTv.text = it
        }
        res.observe(distanceTextData) {
            binding.distanceTv.text = it
        }

        return res
    }
}
