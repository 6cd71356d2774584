package app.loyalty.cards;

import app.factory.ServicesKt;

import items.BaseItem;
import items.ItemDelegate;

public final class BrandStreamHolder extends BaseItem {
  public final BrandStreamA stream;

  /**
   * url may be null: BrandListViewModel passes null when a brand is missing.
   */
  public BrandStreamHolder(String url, on.a_2<kotlin.Unit> onTap) {
    stream = ServicesKt.sessionManager.createBrandStream(url, onTap);
  }

  @Override
  public ItemDelegate getDelegate() {
    return stream;
  }

  @Override
  public void release() {
    super.release();
  }
}
