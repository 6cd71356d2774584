/*
 * Checkout results in Kotlin suspend form: one call yields a BasketState for vouchers and another
 * a TransactionCaisseStatus. End-trip status is exposed as a DataSource.
 */
package calberix;

import app.cache.DataSource;

import app.checkout.BasketState;

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;

import fr.valtavik.fidelite.model.models.calberix.TransactionCaisseStatus;

import kotlin.coroutines.Continuation;

public interface CaisseTransactionSource {
    Object fetchVoucherStatus(Continuation<? super BasketState> $completion);
    Object fetchTransactionStatus(Continuation<? super TransactionCaisseStatus> $completion);
    DataSource<EndTripStatus> getEndTripStatusFlow();
}
