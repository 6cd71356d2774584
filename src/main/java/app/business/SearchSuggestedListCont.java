/*
 * Continuation for ShoppingListBMImpl.getSuggestions. On resumption the incoming value is stored
 * in input, and getSuggestions is called again on target with this same object. Its final outcome
 * is passed by ContinuationImpl to the constructor's continuation.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.MyShoppingListBMImpl", f = "MyShoppingListBM.kt", l = 88, m = "searchSuggestedList")
public final class SearchSuggestedListCont extends ContinuationImpl {
    public Object input;
    /**
     * Set once; every resumption uses this instance.
     */
    public final ShoppingListBMImpl target;
    public int label;

    public SearchSuggestedListCont(ShoppingListBMImpl shoppingListBMImpl, Continuation<? super SearchSuggestedListCont> continuation) {
        super((Continuation) continuation);
        this.target = shoppingListBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.getSuggestions(null, this);
    }
}
