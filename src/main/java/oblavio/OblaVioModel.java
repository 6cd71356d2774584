/*
 * Screen model contract: a screen name, observable state, an effects flow and a suspending
 * saveConsent that takes a boolean.
 */
package oblavio;

import app.cache.ObservableState;
import app.cache.ResourceFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface OblaVioModel {

  String getScreenName();

  ObservableState getState();

  ResourceFlow getEffects();

  Object saveConsent(boolean bValue, Continuation<? super Unit> continuation);

}
