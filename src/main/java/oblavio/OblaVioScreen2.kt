/*
 * Defines a screen on the no_more_paper_screen layout that keeps six observable values and pushes
 * each change into the view. These are five texts, two of them seeded from constructor arguments,
 * and a content flag. Each RouteTarget call writes one of these values through its matching
 * property descriptor. When a view is needed, the layout is inflated or bound as a
 * CounterLayoutBinding. createViewHolder then builds a CounterViewHolder, attaches the child
 * components' holders to it and subscribes it to every value.
 */
package oblavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CounterLayoutBinding
import app.ui2.ActionBarVC
import com.google.android.gms.internal.ads.nl_2
import cs.c_2
import cs.j1_2
import cs.k1_2
import cs.q0_2
import cs.q1_2
import cs.t_2
import ds.i_2
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class OblaVioScreen2(
    override val visibilityListener: q1_2,
    private val actionBar: ActionBarVC,
    private val bottomButton: i_2,
    private val loader: q0_2,
    private val skBottomSheet: es.q_2,
    private val topButton: i_2,
    private val topButtonOutlined: i_2,
    bottomText: String?,
    topText: String?
) : k1_2<CounterLayoutBinding>(), RouteTarget {

    /**
     * Entries are alphabetical by property and are used by position: 0 bottomText, 1 counterText,
     * 2 dateText, 3 distanceText, 4 showContent, 5 topText. Each setter below must pass the index
     * of its own field, so reordering this array would mismatch them.
     */
    companion object {
        // Property descriptors handed to the live data setters
        private val properties = arrayOf(
            nl_2.c(OblaVioScreen2::class.java, "bottomText", "getBottomText()Ljava/lang/String;", 0),
            nl_2.c(OblaVioScreen2::class.java, "counterText", "getCounterText()Ljava/lang/String;", 0),
            nl_2.c(OblaVioScreen2::class.java, "dateText", "getDateText()Ljava/lang/String;", 0),
            nl_2.c(OblaVioScreen2::class.java, "distanceText", "getDistanceText()Ljava/lang/String;", 0),
            nl_2.c(OblaVioScreen2::class.java, "showContent", "getShowContent()Z", 0),
            nl_2.c(OblaVioScreen2::class.java, "topText", "getTopText()Ljava/lang/String;", 0)
        )
    }

    /**
     * These backing values are observed by the view holder. bottomText and topText start from the
     * constructor arguments, the other texts start from null, and showContent stays false until
     * popBackStack sets it.
     */
    private val bottomText = tech.skot.view.live.a_2<String?>(bottomText)
    private val counterText = tech.skot.view.live.a_2<String?>(null)
    private val dateText = tech.skot.view.live.a_2<String?>(null)
    private val distanceText = tech.skot.view.live.a_2<String?>(null)
    private val showContent = tech.skot.view.live.a_2(false)
    private val topText = tech.skot.view.live.a_2<String?>(topText)
    override val layoutId = R.layout.no_more_paper_screen

    override fun A5() {
        actionBar.javaClass
        bottomButton.javaClass
        loader.javaClass
        skBottomSheet.javaClass
        topButton.javaClass
        topButtonOutlined.javaClass
    }

    /**
     * The cast assumes the binding was produced by this screen's own inflation; any other binding
     * type fails here.
     */
    override fun C5(activity: c_2, fragment: Fragment?, views: t2.a_2): j1_2<*> {
        val counterLayoutBinding=views as CounterLayoutBinding;
        return createViewHolder(activity, fragment, counterLayoutBinding)
    }

    override fun D5(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun E5(): q1_2 {
        return visibilityListener
    }


    /**
     * Inflates without a parent, so the layout is never attached at this point.
     */
    override fun F5(inflater: LayoutInflater): t2.a_2 {
        val viewBinding=inflateBinding(inflater, null, false)
        return viewBinding
    }
    /**
     * Each RouteTarget call only writes its argument into one value. Here it is the distance text,
     * through descriptor 3, and the observer in createViewHolder then puts it on screen.
     */
    override fun navigateTo(_string: String?) {
        distanceText.d(properties[3], _string)
    }

    /**
     * Only ever sets showContent to true; nothing in this class sets it back to false.
     */
    override fun popBackStack() {
        showContent.d(properties[4], true)
    }

    override fun showMessage(_string: String?) {
        counterText.d(properties[1], _string)
    }

    override fun showDialog(_string: String?) {
        topText.d(properties[5], _string)
    }

    override fun openUrl(_string: String?) {
        bottomText.d(properties[0], _string)
    }

    override fun openScreen(_string: String?) {
        dateText.d(properties[2], _string)
    }

    override fun u5(activity: c_2, fragment: Fragment?, binding: Any): t_2<*> {
        return createViewHolder(activity, fragment, binding as CounterLayoutBinding)
    }

    override fun w5(view: View): Any {
        return CounterLayoutBinding.bind(view)
    }

    override fun x5(): Int {
        return layoutId
    }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("y5OrDetached") override fun y5(inflater: LayoutInflater, parent: ViewGroup?): Any {
        return inflateBinding(inflater, parent, parent != null)
    }
    fun inflateBinding(
        layoutinflater: LayoutInflater,
        parent: ViewGroup?,
        addToParent: Boolean
    ): CounterLayoutBinding {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters. The
        // actual attach step stays under addToParent's control.
        val view = layoutinflater.inflate(R.layout.no_more_paper_screen, parent, false)
        if (addToParent) {
            parent!!.addView(view)
        }
        return CounterLayoutBinding.bind(view).apply {
            // Tags the root with this screen's hash code, linking each inflated view to the screen
            // instance that created it.
            this.root.tag = this@OblaVioScreen2.hashCode()
        }
    }
    override fun createViewHolder(
        activity: c_2,
        fragment: Fragment?,
        views: CounterLayoutBinding
    ): CounterViewHolder {
        val viewHolder = CounterViewHolder(this, activity, fragment, views)
        // Each child component builds its holder on its own part of the binding, with the bottom
        // sheet getting Unit. Each result is added through n() += before any value is observed.
        viewHolder.`n`() += actionBar.t5(activity, fragment, views.actionBar)
        viewHolder.`n`() += bottomButton.t5(activity, fragment, views.bottomButton)
        viewHolder.`n`() += loader.t5(activity, fragment, views.loader.root)
        viewHolder.`n`() += skBottomSheet.t5(activity, fragment, Unit)
        viewHolder.`n`() += topButton.t5(activity, fragment, views.topButton)
        viewHolder.`n`() += topButtonOutlined.t5(
            activity,
            fragment,
            views.topButtonOutlined
        )
        viewHolder.o(bottomText) {
            views.bottomText.setText(it)
        }
        viewHolder.o(counterText) {
            // Only the counter maps null to an empty string; the other texts pass null straight to
            // setText.
            views.counterTv.setText(it ?: "")
        }
        viewHolder.o(dateText) {
            views.dateTv.setText(it)

        }
        viewHolder.o(distanceText) {
            views.distanceTv.setText(it)

        }
        // The one boolean is applied alike to all five views: the numbers container, both saw
        // views and the two texts.
        viewHolder.o(showContent) {
            us.c_2.c(views.numbersContainer, it)
            us.c_2.c(views.sawTop, it)
            us.c_2.c(views.sawBottom, it)
            us.c_2.c(views.bottomText, it)
            us.c_2.c(views.topText, it)
        }
        viewHolder.o(topText) {
            views.topText.setText(it)

        }
        return viewHolder
    }
}
