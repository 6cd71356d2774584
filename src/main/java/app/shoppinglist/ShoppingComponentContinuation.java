/*
 * Holds the state of a suspended ShoppingList getShoppingComponent call, reached through its
 * static accessor. The L$ fields keep its lists, collections and an iterator. label records the
 * resume point, and result carries the value it resumes with.
 */
package app.shoppinglist;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;
import coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.myshoppinglist.ShoppingList", f = "ShoppingList.kt", l = {89, 100}, m = "getShoppingComponent")
public final class ShoppingComponentContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public Collection L$4;
    public Iterator L$5;
    public List L$6;
    public Collection L$7;
    public Object result;
    public int label;
    public final ShoppingList this$0;

    public ShoppingComponentContinuation(ShoppingList receiver, Continuation<? super ShoppingComponentContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object _this) {
        this.result = _this;
        // Setting the sign bit of label marks a resume, so the call picks up from the saved fields
        // rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ShoppingList.access$getShoppingComponent(this.this$0, null, null, this);
    }
}
