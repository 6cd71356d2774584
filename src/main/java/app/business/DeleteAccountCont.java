/*
 * Continuation for UserBMImpl.deleteAccount: on resumption invokeSuspend saves the resume value in
 * result and calls deleteAccount on target with this object as its continuation. The final
 * outcome, once the call stops suspending, goes to the continuation passed in.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.UserBMImpl", f = "UserBM.kt", l = 235, m = "deleteAccount")
public final class DeleteAccountCont extends ContinuationImpl {
    public UserBMImpl owner;
    public Object result;
    /**
     * Final, so all resumptions go to the instance given to the constructor.
     */
    public final UserBMImpl target;
    public int label;

    public DeleteAccountCont(UserBMImpl userBMImpl, Continuation<? super DeleteAccountCont> continuation) {
        super((Continuation) continuation);
        this.target = userBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.deleteAccount(null, null, this);
    }
}
