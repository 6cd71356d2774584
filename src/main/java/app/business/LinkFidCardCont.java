/*
 * Continuation that re-enters UserBMImpl.linkCard on target each time it is resumed, after saving
 * the resume value in result. Once linkCard stops suspending, its outcome is passed on to the
 * continuation handed to the constructor.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.UserBMImpl", f = "UserBM.kt", l = {379, 400}, m = "linkFidCard")
public final class LinkFidCardCont extends ContinuationImpl {
    public UserBMImpl owner;
    public Object result;
    // Fixed at construction, so the same UserBMImpl handles every resumption.
    public final UserBMImpl target;
    public int label;

    public LinkFidCardCont(UserBMImpl userBMImpl, Continuation<? super LinkFidCardCont> continuation) {
        super((Continuation) continuation);
        this.target = userBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.linkCard(null, null, this);
    }
}
