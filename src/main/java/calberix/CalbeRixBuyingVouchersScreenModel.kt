package calberix

import app.Option
import app.VoucherWithStatus
import app.cache.CacheNamespace.PrefixedTimedCache
import app.cache.ResourceFlow
import app.core.CollectionHelper
import app.core.FlowUtils
import clip.OfferClip
import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.calberix.BasketAdvantage
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Clock
import kotlin.coroutines.CoroutineContext

class CalbeRixBuyingVouchersScreenModel(
    override val coroutineContext: CoroutineContext,
    val calbeRixState: CalbeRixState
) : VoucherPurchaseSource, BuyingVouchersDelegate, CoroutineScope {

    private val paymentFlow: PrefixedTimedCache<BasketAdvantage>
    val brdClipped: ResourceFlow<Offer?>
    val totalToPay: ResourceFlow<Double>
    val allOffers: ResourceFlow<List<Offer>>
    val activableVouchers: ResourceFlow<List<VoucherWithStatus>>

    init {
        val connected = calbeRixState.connectedState
        val batchedVoucherCatalog = connected.voucherRepository.vouchers
        val session = calbeRixState.session
        val offers = connected.offerRepository
        // Keeps only emitted vouchers whose validity window strictly contains the current time,
        // each flagged by whether its id is in the session's selected set.
        activableVouchers = FlowUtils.mapState(FlowUtils.combine(batchedVoucherCatalog, session.selectedVoucherIds)) { (vouchers, currentVouchers) ->
            val now = Clock.System.now()
            vouchers.filter {
                it.status == Voucher.Status.emitted && it.validDate < now && it.expireDate > now
            }.map { VoucherWithStatus(it, currentVouchers.contains(it.ean)) }
        }
        brdClipped = FlowUtils.mapState(offers.offerList) { cn.t_2.G(it.filter { offer -> offer.isClipped }) }
        totalToPay = FlowUtils.mapState(session.basketAdvantage) { state -> state.amountToPay.toDouble() }
        allOffers = offers.offerList
        paymentFlow = session.basketAdvantage
        // Clears the selection every time this model is built, so each opening starts with no
        // voucher marked as selected.
        session.selectedVoucherIds.set(emptySet())
    }

    override suspend fun fetchEndTripStatus(): EndTripStatus = calbeRixState.session.endTrip()

    override suspend fun purchaseVoucher(voucher: Voucher): Option = calbeRixState.session.buyVoucher(voucher)
    override suspend fun cancelVoucher(voucher: Voucher) {
        calbeRixState.session.cancelVoucher(voucher)
    }

    /**
     * After releasing the clip, offers are refreshed before the basket advantage is reloaded, so the
     * amount reflects the new offer state.
     */
    suspend fun offerDeClip(offer: OfferClip) {
        coroutineScope {
            val offers = calbeRixState.connectedState.offerRepository
            offers.offerDeClip(CollectionHelper.listOf(offer.id))
            offers.refreshOffers()
            calbeRixState.session.basketAdvantage.update()
        }
    }

    suspend fun clipOffer(offer: OfferClip) {
        coroutineScope {
            // Only one offer stays clipped: the currently clipped ones are released first
            val clipped = allOffers.fetch(null).filter { it.isClipped }
            val offers = calbeRixState.connectedState.offerRepository
            offers.offerDeClip(clipped.map { it.id })
            offers.offerClip(offer)
            offers.refreshOffers()
            // The basket advantage is reloaded, as the offer change alters it.
            calbeRixState.session.basketAdvantage.update()
        }
    }

    // The interface's members under the names this model gives them: the basket advantage, the
    // vouchers that can be activated, the clipped offers as the selection, the amount to pay, and
    // clipping (only one at a time) or releasing an offer.
    override fun getPaymentFlow() = paymentFlow
    override fun getVouchersFlow() = activableVouchers
    override fun getSelectedVouchersFlow() = brdClipped
    override fun getLoadingFlow() = totalToPay
    override suspend fun addVoucher(voucher: OfferClip) = clipOffer(voucher)
    override suspend fun removeVoucher(voucher: OfferClip) = offerDeClip(voucher)

    // The vouchers screen's reads (BuyingVouchersDelegate).
    override fun brdClippedFlow() = brdClipped
    override fun basketAdvantageFlow() = paymentFlow
    override fun activableVouchersFlow() = activableVouchers
    override fun totalAmountFlow() = totalToPay
    override suspend fun endTrip() = fetchEndTripStatus()
}
