/*
 * Holds the suspended state of counterIncrement between resumptions: the model in use, the last
 * result and a label. When resumed, it saves the incoming result, flags the label and calls
 * counterIncrement again with itself, so the same object carries that state across each
 * suspension.
 */
package oblavio;

import continuations.Continuation;
import coroutines.BaseContinuation;
import coroutines.DebugMetadata;

@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.oblavio.OblaVioScreenModel",
        f = "OblaVioScreenModel.kt",
        l = {42, 54},
        m = "counterIncrement")
public final class CounterIncrementContinuation extends BaseContinuation {

    public OblaVioScreenModel currentModel;

    public Object result;

    public int label;

    public final OblaVioScreenModel screenModel;

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;

        return OblaVioScreenModel.counterIncrement(this.screenModel, this);
    }

    public CounterIncrementContinuation(final OblaVioScreenModel screenModel, Continuation<? super CounterIncrementContinuation> completion) {
        super((Continuation) completion);
        this.screenModel = screenModel;
    }
}
