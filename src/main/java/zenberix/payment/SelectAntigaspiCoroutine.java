/*
 * Kotlin suspend lambda that, when run in a coroutine scope, takes the barcode from an available
 * antigaspi status and submits it to the screen's presenter as input. create copies the captured
 * screen and status into a fresh instance for each run. invoke builds that instance and runs
 * invokeSuspend at once, and the body finishes without suspending.
 */
package zenberix.payment;

import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that hands the barcode of an available antigaspi offer to the screen's presenter.
 */
@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.zenberix.payment.ZenbeRixPaymentScreen$2$1$3$1$1",
        f = "ZenbeRixPaymentScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SelectAntigaspiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenbeRixPaymentScreen screen;
    public final AntigaspiStatus status;

    public SelectAntigaspiCoroutine(ZenbeRixPaymentScreen screen, AntigaspiStatus status, Continuation<? super SelectAntigaspiCoroutine> cont) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) cont);
        this.screen = screen;
        this.status = status;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new SelectAntigaspiCoroutine(this.screen, this.status, (Continuation) cont);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectAntigaspiCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure, so the body runs only on a normal
        // start.
        ResultKt.throwOnFailure(result);
        ZenbeRixPaymentScreen screen = this.screen;
        // The caller must pass an Available status; any other status fails this cast.
        String barcode = ((AntigaspiStatus.Available) this.status).antigaspi.barcode;

        // Call 'onInputSubmitted' function from the presenter
        ZenbeRixPaymentScreenPresenter presenter = screen.presenter;
        presenter.onInputSubmitted(barcode);
        return Unit.INSTANCE;
    }
}
