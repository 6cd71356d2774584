/*
 * Continuation for FaqBMImpl.sendCustomerServiceRequest. Each resumption stores the value or
 * failure in result and calls sendCustomerServiceRequest on target with this object, the only
 * argument that method takes here. Once the call stops suspending, its return value or exception
 * goes to the continuation given to the constructor.
 */
package app.business;

import fr.valtavik.fidelite.model.network.models.faq.RequestCustomerServiceBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.FaqBMImpl", f = "FaqBM.kt", l = {198, 202, 200}, m = "sendRequestCustomerService")
public final class SendRequestCustomerServiceCont extends ContinuationImpl {
    public FaqBMImpl owner;
    public cybetia.ConnectedState connectedState;
    public app.network.AccountService accountService;
    public RequestCustomerServiceBody request;
    public Object result;
    // Fixed at construction; all resumptions go through it.
    public final FaqBMImpl target;
    public int label;

    public SendRequestCustomerServiceCont(FaqBMImpl faqBMImpl, Continuation<? super SendRequestCustomerServiceCont> continuation) {
        super((Continuation) continuation);
        this.target = faqBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.sendCustomerServiceRequest(this);
    }
}
