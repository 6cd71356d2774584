package app.loyalty.cards;

import design.ButtonSpec;

import app.factory.ServicesKt;

import items.BaseItem;
import items.ItemDelegate;

import app.transaction.PollingLauncher;

public final class ProcessingHolder extends BaseItem {
  public final PollingLauncher wrapper;
  public final OutputStreamA outputStream;

  public ProcessingHolder(on.a_2<kotlin.Unit> resultLambda) {
    wrapper = new PollingLauncher(14, null, null, null, ServicesKt.analyticsTracker.buttonLabel(), resultLambda);
    // wrapper.viewState must be a ButtonSpec, or this cast throws ClassCastException.
    outputStream = ServicesKt.sessionManager.createButton((ButtonSpec) wrapper.viewState);
  }

  @Override
  public void release() {
    // The wrapper is released before the base item.
    wrapper.release();
    super.release();
  }

  @Override
  public ItemDelegate getDelegate() {
    return outputStream;
  }
}
