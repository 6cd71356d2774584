/*
 * A Kotlin suspend lambda that, when run, enables or disables the screen's input view by its
 * scan-complete state. invokeSuspend does its work at once without suspending and returns Unit.
 */
package pelberia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: CalbeRixAddScanScreen.kt */
@DebugMetadata(c = "fr.valtavik.fidelite.screens.calberix.tunnel.CalbeRixAddScanScreen$view$1$1", f = "CalbeRixAddScanScreen.kt", l = {}, m = "invokeSuspend")
public final class CalbeRixAddScanCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalbeRixAddScanScreen screen;

    public CalbeRixAddScanCoroutine(CalbeRixAddScanScreen screen, Continuation<? super CalbeRixAddScanCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CalbeRixAddScanCoroutine(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a new instance per call and runs its body directly with Unit, so repeated
        // invokes share no coroutine state.
        return ((CalbeRixAddScanCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the delivered result is a failure, before the screen is touched.
        ResultKt.throwOnFailure(result);
        CalbeRixAddScanScreen screen = this.screen;
        // Input is enabled while the scan is not complete; getScanComplete returning true disables
        // it.
        screen.getInputView().setEnabled(!screen.getScanComplete());
        return Unit.INSTANCE;
    }
}
