/*
 * Shows one image. The constructor builds an image delegate from the URL paired with the cache
 * store's fallback image, and getDelegate returns it; release only defers to the base class.
 */
package app.loyalty.cards;

import app.factory.ServicesKt;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

import prompt.ImageWithFallback;

public final class SimpleStreamHolder extends SKComponent<SKComponentVC> {
  public final BrandStreamD stream;
  public SimpleStreamHolder(String url) {
    stream = ServicesKt.sessionManager.createImage(new ImageWithFallback(url, ServicesKt.cacheStore.fallbackImage()));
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
