/*
 * Transaction history calls: getTransactions lists with only the state, while getTransactionDetail
 * needs two extra strings and yields a TransactionDetailResponse.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.transactions.TransactionDetailResponse;
import fr.valtavik.fidelite.model.network.models.transactions.TransactionsResponse;

import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface TransactionService extends BaseService {
    Object getTransactionDetail(ConnectedState connectedState, String str, String str2, Continuation<? super TransactionDetailResponse> continuation);

    Object getTransactions(ConnectedState connectedState, Continuation<? super TransactionsResponse> continuation);
}
