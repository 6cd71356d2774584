/*
 * Builds a row of up to three brand logos from a brand list and a selection handler. Each slot
 * gets a BrandStreamHolder with that brand's logo URL and its own tap action. The session manager
 * then joins the three slot delegates into one combined row, which getDelegate returns.
 */
package app.loyalty.cards;

import zenberix.BrandRowItem;

import app.factory.ServicesKt;

import fr.valtavik.fidelite.model.models.card.Brand;

import tech.skot.core.components.SKComponentVC;

import java.util.List;

import app.mycards.BrandSelectedHandler;

public final class BrandListViewModel extends BrandRowItem {
  public final List<Brand> brands;
  public final kotlin.jvm.functions.Function1<Brand, kotlin.Unit> onBrandSelected;
  public final BrandStreamHolder firstStream;
  public final BrandStreamHolder secondStream;
  public final BrandStreamHolder thirdStream;
  public final BrandStreamC combined;


  public BrandListViewModel(List brands, BrandSelectedHandler onBrandSelected) {
    super(6);
    this.brands = brands;
    this.onBrandSelected = onBrandSelected;
    // The list must hold at least one element, because get(0) throws on an empty list; the later
    // slots allow a brand to be missing.
    Brand brand = (Brand) brands.get(0);
    String iconUrl = brand.getBrandLogo();
    firstStream = new BrandStreamHolder(iconUrl, new BrandTapFirstAction(this));

    // The second and third brands are optional
    Brand str1 = (Brand) kotlin.collections.CollectionsKt.getOrNull(brands, 1);
    String iconUrls = str1 != null ? str1.getBrandLogo() : null;
    secondStream = new BrandStreamHolder(iconUrls, new BrandTapSecondAction(this));

    // With a two-brand list, index 1 gives a brand and index 2 gives null, so the third slot is
    // still built, with a null URL.
    Brand str = (Brand) kotlin.collections.CollectionsKt.getOrNull(brands, 2);
    String iconUrlt = str != null ? str.getBrandLogo() : null;
    thirdStream = new BrandStreamHolder(iconUrlt, new BrandTapThirdAction(this));

    // The combined row is built once here; the firstBrand, secondBrand and thirdBrand overrides
    // return the slot holders themselves.
    combined = ServicesKt.sessionManager.createBrandRow(firstStream.stream, thirdStream.stream, secondStream.stream);

  }

  @Override
  public BrandStreamHolder secondBrand() {
    return secondStream;
  }

  @Override
  public SKComponentVC getDelegate() {
    return combined;
  }

  @Override
  public BrandStreamHolder firstBrand() {
    return firstStream;
  }

  @Override
  public BrandStreamHolder thirdBrand() {
    return thirdStream;
  }
}
