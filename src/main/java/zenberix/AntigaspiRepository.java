package zenberix;

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi;

import app.offers4.HomeScreenContract;
import app.storemap.StoreMapCardModel;
import payment.result.PaymentResult;

import kotlin.Unit;

import gn.Continuation;

/**
 * Suspending methods deliver their result through the continuation; the item flow and sort state
 * are returned directly.
 */
public interface AntigaspiRepository {
    qs.o_2<HomeScreenContract.State> getItemsFlow();

    Object loadSummary(Continuation<? super StoreMapCardModel> continuation);

    Object fetchPage(String storeId, gq.h_2 fromDate, Continuation<? super PaymentResult.Success> continuation);

    Object saveItem(Antigaspi.Item item, Continuation<? super Unit> continuation);

    qs.n_2.a_2 getSortState();
}
