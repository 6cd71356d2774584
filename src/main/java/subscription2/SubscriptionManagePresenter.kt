package subscription2

import app.deeplink.toSpannableText
import app.dialog.EventHolder
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.subscription.PriceInfoProxy
import app.ui2.ActionBarVC
import app.ui2.TitleAction
import app.ui2.TitledPopup
import cybetia.SessionSource
import dateformat.DateFormatters
import datetime.ActionListener
import formatting.StringFormat
import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo
import framework.BasePresenter
import java.text.DecimalFormat

class AboManagerController(
    val connectedState: SessionSource,
    val amount: Double,
    val endDate: ActionListener,
    val subscriptionManageInfo: SubscriptionManageInfo,
    val onClose: () -> Unit
) : ScreenPresenter() {

    /**
     * One instance serves both the title bar close button and the screen's close action.
     */
    private val closeAction = ClosePresenterAction(this)
    @JvmField val dialogHost = EventHolder()
    @JvmField val planRow = PriceInfoProxy(analyticsTracker.planLabel, subscriptionManageInfo.title)
    /**
     * The status value is always the literal placeholder.
     */
    @JvmField val statusRow = PriceInfoProxy(analyticsTracker.statusLabel, "???")
    /**
     * "0.00" always keeps two decimals and at least one integer digit: 9.5 gives "9.50", 0.5 gives
     * "0.50". A null price or payment date shows "???".
     */
    @JvmField val priceRow = PriceInfoProxy(analyticsTracker.priceLabel, StringFormat.format(analyticsTracker.priceFormat,
        subscriptionManageInfo.nextPaymentPrice?.let { DecimalFormat("0.00").format(it.toDouble()) } ?: "???",
        subscriptionManageInfo.nextPaymentDate?.let { DateFormatters.fullDate.format(it) } ?: "???"))
    @JvmField val renewalRow = PriceInfoProxy(analyticsTracker.renewalLabel, analyticsTracker.renewalValue)

    @JvmField val actionList = TitledPopup(analyticsTracker.actionsText.toSpannableText(),
                            TitleAction.Button.IconAction(cacheStore.drawableRef(), null, closeAction))

    /**
     * Row models are passed in status, price, renewal, plan order, followed by the add-card and
     * cancel actions.
     */
    override val screen: AboManagerScreen = sessionManager.createScreen(this, actionList.titleBar as ActionBarVC, dialogHost.view,
                                                     statusRow.model, priceRow.model, renewalRow.model,
                                                     planRow.model , AddCardAction(this), ShowDialogAction(this))

    /**
     * Runs after the property initializers, so screen already exists. The cast throws if
     * createScreen returns something other than a BasePresenter.
     */
    init {
        (screen as BasePresenter).setCloseAction(closeAction)
    }
}

/** The manage presenter under the name that its callers give it. */
typealias SubscriptionManagePresenter = AboManagerController

/** The subscription screens' model base: a screen that gives its view as [screen], released and tracked as the manage screen. */
abstract class ScreenPresenter : AboManagerFragment()
