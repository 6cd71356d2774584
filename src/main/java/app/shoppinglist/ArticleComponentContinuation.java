/*
 * Holds the state of a suspended ShoppingList.getArticleComponent call between its suspensions.
 * The L$ fields keep its locals, such as the lists, an iterator and the current ArticleInfo. label
 * records where to resume, and result carries the value it resumes with.
 */
package app.shoppinglist;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;
import coroutines.Continuation;
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.myshoppinglist.ShoppingList", f = "ShoppingList.kt", l = {110, 117}, m = "getArticleComponent")
public final class ArticleComponentContinuation extends ContinuationImpl {
    public ShoppingList L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public List L$4;
    public List L$5;
    public Iterator L$6;
    public ArticleInfo L$7;
    public Object result;
    public int label;
    public final ShoppingList this$0;

    public ArticleComponentContinuation(ShoppingList receiver, Continuation<? super ArticleComponentContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object _this) {
        this.result = _this;
        // Setting the sign bit of label marks this as a resume rather than a fresh call. Under the
        // Kotlin coroutine convention, the saved fields stand in for the real arguments, so nulls
        // are passed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getArticleComponent(null, null, null, this);
    }
}
