/*
 * Continuation object for getArticlesByCategory on CalbeRixCategoryArticlesScreenModel, holding
 * that call's saved state while it is suspended. Resuming hands control back to the same method
 * with this object.
 */
package pelberia;

import app.checkout.ProductCategory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CalbeRixCategoryArticlesScreenModel.kt */
@DebugMetadata(c = "fr.valtavik.fidelite.screens.calberix.tunnel.CalbeRixCategoryArticlesScreenModel", f = "CalbeRixCategoryArticlesScreenModel.kt", l = {18}, m = "getArticlesByCategory")
public final class CalbeRixArticlesContinuation extends ContinuationImpl {
    // Holds the value passed to invokeSuspend on resume.
    public Object result;
    // State index of the suspended call; invokeSuspend sets its sign bit on each resume.
    public int label;
    public final CalbeRixCategoryArticlesScreenModel owner;
    // ProductCategory slot kept on this continuation across the suspension.
    public ProductCategory request;

    public CalbeRixArticlesContinuation(CalbeRixCategoryArticlesScreenModel owner, Continuation<? super CalbeRixArticlesContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with this continuation so it can resume from label; the category
        // argument is null on this path.
        return this.owner.getArticlesByCategory(null, this);
    }
}
