/*
 * Suspend lambda that reads the consents from a Me value. invoke casts its first argument to Me,
 * lets create build a new instance holding it in input, and runs invokeSuspend there, which
 * returns getConsents() as it is. Because each invoke works on a new instance, one ConsentsFn can
 * be invoked many times.
 */
package app.business;

import fr.valtavik.fidelite.model.network.models.Me;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.UserBMImpl$consents$1", f = "UserBM.kt", l = {}, m = "invokeSuspend")
public final class ConsentsFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public ConsentsFn(Continuation<? super ConsentsFn> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ConsentsFn consentsFn = new ConsentsFn((Continuation) continuation);
        consentsFn.input = value;
        return (Continuation<Unit>) (Continuation) consentsFn;
    }

    @Override
    public final Object invoke(Object me, Object continuation) {
        // Any argument that is not a Me makes this cast fail with ClassCastException.
        return ((ConsentsFn) (Object) create((Me) me, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null input passes the cast and then throws NullPointerException on getConsents.
        return ((Me) this.input).getConsents();
    }
}
