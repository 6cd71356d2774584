/*
 * Clears the static MainScreen.wantedTabState to null and returns kotlin.Unit. Its body matches
 * the other two init steps line for line. Each call to create or invoke makes a new instance on
 * the passed continuation, so runs share only that static state and nothing held in fields.
 */
package app.dashboard;

@in.e_2(c = "fr.valtavik.fidelite.screens.MainScreen$initWantedTab$1$3", f = "MainScreen.kt", l = {}, m = "invokeSuspend")
public final class InitWantedTabStepThree extends in.i_2 implements on.p_2 {
    public InitWantedTabStepThree(gn.d_2<? super InitWantedTabStepThree> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        return (gn.d_2<kotlin.Unit>) (gn.d_2) new InitWantedTabStepThree((gn.d_2) continuation);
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
        // The coroutine scope is never read. The body runs at once on a fresh instance, with Unit
        // passed in as the result.
        return new InitWantedTabStepThree(completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
