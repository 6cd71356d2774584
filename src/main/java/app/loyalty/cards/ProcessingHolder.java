/*
 * Wraps an SKButton that is labelled by the analytics tracker's buttonLabel and runs resultLambda.
 * It exposes a delegate that the session manager builds from that button's view.
 */
package app.loyalty.cards;

import tech.skot.core.components.SKButtonVC;

import app.factory.ServicesKt;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

import tech.skot.core.components.SKButton;

public final class ProcessingHolder extends SKComponent<SKComponentVC> {
  public final SKButton wrapper;
  public final OutputStreamA outputStream;

  public ProcessingHolder(kotlin.jvm.functions.Function0<kotlin.Unit> resultLambda) {
    wrapper = new SKButton(14, null, null, null, ServicesKt.analyticsTracker.buttonLabel(), resultLambda);
    // the wrapper's view must be a ButtonSpec, or this cast throws ClassCastException.
    outputStream = ServicesKt.sessionManager.createButton((SKButtonVC) wrapper.getView());
  }

  @Override
  public void release() {
    // The holder created this button, so it releases the button before its own base release.
    wrapper.release();
    super.release();
  }

  @Override
  public SKComponentVC getDelegate() {
    return outputStream;
  }
}
