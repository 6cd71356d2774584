/*
 * Receives events from the LoginSignUpScreen3 presenter and forwards each one to a helper built on
 * the host activity: consent actions, a legacy token retriever, or external actions tied to the
 * root view. On construction it runs the ViewPager.setup extension. That extension fills the pager
 * with four onboarding slides and builds one dot indicator per slide, highlights the first dot and
 * keeps the highlight in step with page changes.
 */
package app.loginsignup

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.actions.ClickListener
import app.actions.ConsentActionsImpl
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.screen.BasePresenter
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.OnboardingBinding2
import app.widget.IndicatorUtils
import app.widget.PageIndicatorListener
import app.widget.ViewPagerAdapter
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.actions.KbToken
import fr.valtavik.fidelite.actions.KbTokenRetriever
import kotlin.math.roundToInt

class LoginSignUpView(
    override val proxy: LoginSignUpScreen3,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OnboardingBinding2
) : BasePriceViewModel<OnboardingBinding2>(proxy, activity, fragment, binding),
    InputListener,
    ClickListener {

    private val consentActions = ConsentActionsImpl(activity)
    private val tokenRetriever = KbTokenRetriever(activity)
    private val externalActions = ExternalActionsImpl(activity, binding.rootView)

    init {
        // Runs during construction, so the pager and its indicators are in place before any
        // presenter event reaches the view.
        binding.viewPager.setup(binding.indicatorContainer)
    }

    fun navigateBack() {
        consentActions.showConsentDialog()
    }

    fun retrieveLegacyToken(onToken: (KbToken) -> Unit) {
        tokenRetriever.restoreToken(onToken)
    }

    override fun onClick() {
        consentActions.onClick()
    }

    override fun onInputSubmitted(url: String) {
        externalActions.onInputSubmitted(url)
    }

    override val presenter: BasePresenter get() = proxy
}

internal fun ViewPager.setup(indicatorContainer: ViewGroup) {

    // setup view pager
    val layouts = listOf(
        R.layout.slide_1_login_sign_up,
        R.layout.slide_2_login_sign_up,
        R.layout.slide_3_login_sign_up,
        R.layout.slide_4_login_sign_up
    )

    val pageItems = ArrayList(layouts.map { ViewPagerAdapter.PageItem(it) })
    adapter = ViewPagerAdapter(pageItems, this)

    // setup indicators
    val context = indicatorContainer.context
    // Half of 12 density-independent pixels goes on each side, so neighbouring dots end up 12dp
    // apart; at density 2.0 this is 12 px per side.
    val margin = (context.resources.displayMetrics.density * 12 / 2).roundToInt()
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.leftMargin = margin
    params.rightMargin = margin
    val unselected = ContextCompat.getDrawable(context, R.drawable.page_indicator)
    val selected = ContextCompat.getDrawable(context, R.drawable.page_indicator_selected)
    // Cleared first, so running setup again on the same container does not leave earlier
    // indicators behind.
    indicatorContainer.removeAllViews()
    // Creates one indicator per page item; all of them share the same params object and start
    // unselected.
    val indicators = ArrayList(pageItems.map {
        ImageView(context).apply {
            setImageDrawable(unselected)
            layoutParams = params
        }
    })
    indicators.forEach { indicatorContainer.addView(it) }
    // Selects index 0 to match the pager's first page; after that, the page change listener moves
    // the highlight.
    IndicatorUtils.updateIndicators(indicators, selected, unselected, 0)

    // setup listener
    addOnPageChangeListener(PageIndicatorListener(indicators, selected, unselected))
}
