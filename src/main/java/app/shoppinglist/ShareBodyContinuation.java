/*
 * Holds the state of a suspended MyShoppingListScreen.buildShareText call. The L$ fields keep its
 * string builders, an iterator, a list and the current element. label records the resume point,
 * and result carries the value it resumes with.
 */
package app.shoppinglist;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;
import coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.myshoppinglist.MyShoppingListScreen", f = "MyShoppingListScreen.kt", l = {120, 130}, m = "buildShareBody")
public final class ShareBodyContinuation extends ContinuationImpl {
    public MyShoppingListScreen L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;
    public Iterator L$3;
    public Object L$4;
    public List L$5;
    public StringBuilder L$6;
    public Object result;
    public int label;
    public final MyShoppingListScreen this$0;

    public ShareBodyContinuation(MyShoppingListScreen receiver, Continuation<? super ShareBodyContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object _this) {
        this.result = _this;
        // The sign bit on label marks a resume, so buildShareText continues from the saved fields
        // instead of from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return MyShoppingListScreen.buildShareText(this.this$0, null, null, this);
    }
}
