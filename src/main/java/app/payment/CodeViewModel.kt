/*
 * Builds a payment-date choice screen out of a date picker, two tiles and a presenter, then feeds
 * it the min/max and fee data of its service. The date picker reports its selection back through
 * SelectedIndexSetter. The first tile runs the differed-mode callback through IndexCallbackAction,
 * and the second runs the direct-mode callback through ConfirmAndRefresh. The constructor must
 * create the picker, navigator and both tiles before createPresenter, because createPresenter
 * reads their picker, loader and spec.
 */
package app.payment

import app.factory.ServicesKt
import app.payment.data.DifferedModeCallback
import app.payment.data.DirectModeCallback
import app.payment3.PaymentDatePresenter
import app.transaction.PollingLauncher
import account.ExpressStateBase
import cybetia.SessionSource
import components.BaseItem
import components.NavigationState
import fr.valtavik.fidelite.model.models.payment.FourTimesFee
import visuals.SpanListFactory

class CodeViewModel : ExpressStateBase {
    internal val connectedState: SessionSource
    /**
     * Starts at 1 on every new instance.
     */
    internal var step: Int
    override val navigator: NavigationState
    override val tracker: PaymentDatePresenter
    override val primaryTile: PollingLauncher
    override val secondaryTile: PollingLauncher
    override val delegate: CodePresenter
    override val view get() = delegate

    /** The date picker, under the name that the fee listener fills its fees by. */
    val pinInput get() = tracker

    /** Closes the popin once the choice is confirmed, as the pay-later choice does. */
    fun refresh() = dismiss()
    /**
     * Not assigned in this constructor, so reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fourTimesFees: List<FourTimesFee>

    constructor(
        connectedState: SessionSource,
        directCallback: DirectModeCallback,
        differedCallback: DifferedModeCallback
    ) : super(connectedState, 7) {
        this.connectedState = connectedState
        this.step = 1
        this.navigator = NavigationState()
        this.tracker = PaymentDatePresenter(
            ServicesKt.analyticsTracker.dayLabels,
            SelectedIndexSetter(this),
            true
        )
        // The first tile runs the differed callback and the second tile runs the direct one; each
        // action also receives this view model.
        this.primaryTile = PollingLauncher(
            15,
            null,
            null,
            null,
            null,
            IndexCallbackAction(differedCallback, this)
        )
        this.secondaryTile = PollingLauncher(
            15,
            null,
            null,
            null,
            null,
            ConfirmAndRefresh(directCallback, this)
        )
        // Every argument except the action objects comes from fields assigned just above, so
        // moving this call earlier would read uninitialised properties.
        this.delegate = ServicesKt.sessionManager.createPresenter(
            this@CodeViewModel,
            tracker.picker,
            navigator.loader,
            primaryTile.spec,
            secondaryTile.spec,
            SpanListFactory.create(UnderlineStyleAction(this)),
            RetryPinAction(this),
            OpenPaymentScreenAction(this)
        )

        // Throws ClassCastException if the kind's model is not a SgoBandeauViewModel.
        val paymentScreenViewModel = service as SgoBandeauViewModel
        // Both listeners are given this view model, so min/max and fee updates land back on it.
        BaseItem.observe(this, paymentScreenViewModel.minMax, false, null, MinMaxPaymentListener(this))
        BaseItem.observe(this, paymentScreenViewModel.fees, false, null, PaymentFeeListener(this))
    }
}
