/*
 * Its body sets the static MainScreen.wantedTabState to null and hands back kotlin.Unit, the same
 * as the first and third steps. create and invoke each start from a new instance tied to the given
 * continuation, so state persists only in that static holder.
 */
package app.dashboard;

@in.e_2(c = "fr.valtavik.fidelite.screens.MainScreen$initWantedTab$1$2", f = "MainScreen.kt", l = {}, m = "invokeSuspend")
public final class InitWantedTabStepTwo extends in.i_2 implements on.p_2 {
    public InitWantedTabStepTwo(gn.d_2<? super InitWantedTabStepTwo> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        return (gn.d_2<kotlin.Unit>) (gn.d_2) new InitWantedTabStepTwo((gn.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        q8.a_2.c($result);
        MainScreen.wantedTabState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        gn.d_2 completion = (gn.d_2) continuation;
        // Ignores the scope argument and runs the body on a new instance, with Unit as the result
        // fed in.
        return new InitWantedTabStepTwo(completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
