/*
 * Fidelity card data source plus Kotlin suspend-style calls, each taking a Continuation and
 * returning Object: payment state and a count fetched by URL, a count without URL, and a selection
 * by index.
 */
package app.offers4;

import app.cache.DataSource;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.payment.state.PaymentState;

public interface FidelityRepository {
    DataSource<FidelityCardInfos> getCardInfos();

    Object fetchPaymentState(String url, Continuation<? super PaymentState> continuation);

    Object fetchCount(String url, Continuation<? super Integer> continuation);

    Object getCount(Continuation<? super Integer> continuation);

    Unit select(int index);
}
