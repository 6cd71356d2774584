/*
 * Continuation for FaqBMImpl.saveTransactionSAV. invokeSuspend records the resume value or failure
 * in result and calls saveTransactionSAV on target with this object, so the suspended save
 * continues where its label says. When the call finishes without suspending, its outcome goes to
 * the continuation passed in.
 */
package app.business;

import fr.valtavik.fidelite.model.models.transactions.Transaction;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.FaqBMImpl", f = "FaqBM.kt", l = 78, m = "saveTransactionAndProductsSAV")
public final class SaveTransactionSavCont extends ContinuationImpl {
    public List products;
    public Object result;
    /**
     * Final, so the same FaqBMImpl handles every resumption.
     */
    public final FaqBMImpl target;
    public Transaction transaction;
    public app.cache.ObservableState state;
    public int label;

    public SaveTransactionSavCont(FaqBMImpl faqBMImpl, Continuation<? super SaveTransactionSavCont> continuation) {
        super((Continuation) continuation);
        this.target = faqBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.saveTransactionSAV(null, null, this);
    }
}
