/*
 * Wraps one brand slot: the session manager builds an item delegate from a logo URL, which may be
 * null, and a tap callback, and getDelegate returns that delegate.
 */
package app.loyalty.cards;

import app.factory.ServicesKt;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class BrandStreamHolder extends SKComponent<SKComponentVC> {
  public final BrandStreamA stream;

  public BrandStreamHolder(String url, kotlin.jvm.functions.Function0<kotlin.Unit> onTap) {
    stream = ServicesKt.sessionManager.brandExampleItem(url, onTap);
  }

  @Override
  public SKComponentVC getDelegate() {
    return stream;
  }

  @Override
  public void release() {
    super.release();
  }
}
