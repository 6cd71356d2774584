/*
 * Voucher operations in Kotlin suspend form. Adding or removing an OfferClip and cancelling a
 * Voucher complete with Unit. purchaseVoucher yields an Option and fetchEndTripStatus an
 * EndTripStatus. Payment, voucher list, loading and selected-voucher state are exposed as a raw
 * cache and ResourceFlow values.
 */
package calberix;

import app.Option;

import app.cache.CacheNamespace;

import app.cache.ResourceFlow;

import clip.OfferClip;

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;

import fr.valtavik.fidelite.model.models.vouchers.Voucher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface VoucherPurchaseSource {

    Object addVoucher(OfferClip voucher, Continuation<? super Unit> $completion);
    Object cancelVoucher(Voucher voucher, Continuation<? super Unit> $completion);
    Object removeVoucher(OfferClip voucher, Continuation<? super Unit> $completion);

    Object fetchEndTripStatus(Continuation<? super EndTripStatus> $completion);
    Object purchaseVoucher(Voucher voucher, Continuation<? super Option> $completion);

    CacheNamespace.PrefixedTimedCache getPaymentFlow();

    ResourceFlow getVouchersFlow();

    ResourceFlow getLoadingFlow();
    ResourceFlow getSelectedVouchersFlow();
}
