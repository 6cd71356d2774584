package app.offers4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the resume state of the suspending forceRefresh; label records where to continue and
 * result holds the resumed value.
 */
@DebugMetadata(
   c = "fr.valtavik.fidelite.screens.home.PromosScreen",
   f = "PromosScreen.kt",
   l = {324, 325, 326, 327, 329},
   m = "forceRefresh"
)
public final class ForceRefreshState extends ContinuationImpl {
   public int label;
   public Object result;
   public final PromosViewModel receiver;
   public PromosViewModel owner;

   public ForceRefreshState(PromosViewModel viewModel, Continuation<? super ForceRefreshState> continuation) {
      super((Continuation) continuation);
      this.receiver = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering forceRefresh, the Kotlin convention for marking a
      // resume rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return PromosViewModel.forceRefresh(this.receiver, this);
   }
}
