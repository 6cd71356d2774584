/*
 * Cart source exposing cart and total flows, plus a suspending update of its items from a list of
 * subscription transactions.
 */
package faq;

import app.cache.ResourceFlow;
import app.fidelity.model.SubscriptionTransaction;

import java.util.List;

public interface CartRepository {
    ResourceFlow getCartFlow();

    ResourceFlow getTotalFlow();

    Object updateItems(List<SubscriptionTransaction> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
