/*
 * Holds the state of a suspended StoreMapCardPresenter coroutine: the presenter and one string
 * kept across its suspensions, label for the resume point and result for the value it resumes
 * with.
 */
package app.storemap;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;
import coroutines.Continuation;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.store.storemapscreen.StoreMapCard", f = "StoreMapCard.kt", l = {58, 59, 60}, m = "makeFavorite")
public final class MakeFavoriteContinuation2 extends ContinuationImpl {
    public StoreMapCardPresenter L$0;
    public String L$1;
    public Object result;
    public int label;
    public final StoreMapCardPresenter this$0;

    public MakeFavoriteContinuation2(StoreMapCardPresenter receiver, Continuation<? super MakeFavoriteContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object _this) {
        this.result = _this;
        // The sign bit on label marks a resume, so loadStore continues from the saved state
        // instead of starting over with the null argument.
        this.label |= Integer.MIN_VALUE;
        return StoreMapCardPresenter.loadStore(this.this$0, null, this);
    }
}
