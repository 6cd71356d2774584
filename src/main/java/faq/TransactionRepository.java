/*
 * Transaction source with error, loading and transactions flows. It also offers a suspending fetch
 * of a TransactionDetail by two keys and a suspending save of a transaction with its product list.
 */
package faq;

import app.cache.ObservableState;
import app.cache.ResourceFlow;
import app.fidelity.model.TransactionProduct;
import app.receipt.TransactionDetail;
import fr.valtavik.fidelite.model.models.transactions.Transaction;

import java.util.ArrayList;

public interface TransactionRepository {
    Object fetchTransactions(String key, String secondKey, kotlin.coroutines.Continuation<? super TransactionDetail> continuation);

    ResourceFlow getErrorFlow();

    ResourceFlow getLoadingFlow();

    ObservableState getTransactionsFlow();

    Object saveTransaction(Transaction transaction, ArrayList<TransactionProduct> arrayList, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
