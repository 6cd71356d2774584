/*
 * Continuation object for a Kotlin suspend function's state machine in ProductServiceImpl. The L$
 * fields keep live values across suspension points, label records where to resume, and result
 * holds the value delivered on resumption.
 */
package app.network;

/* Compiled from: ProductServices.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "fr.valtavik.fidelite.model.network.ProductServicesImpl", f = "ProductServices.kt", l = {33, 38, 40, 45, 38, 40}, m = "getProductInfo")
public final class ProductInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    // Outer service instance that the suspended call belongs to; invokeSuspend calls back into it.
    public final ProductServiceImpl this$0;

    public ProductInfoContinuation(ProductServiceImpl productservicesimpl, kotlin.coroutines.Continuation<? super ProductInfoContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = productservicesimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so the re-entered
        // function can recognise it and reuse it instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unfavoriteStore(null, null, this);
    }
}
