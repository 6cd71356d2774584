/*
 * Product categories, each carrying the display label its constructor receives.
 */
package app.checkout;

public enum ProductCategory {
  FRUITS("fruits"),
  VEG("legumes"),
  BAKERY("boulangerie");

  public final String label;

  ProductCategory(String label) {
    this.label = label;
  }
}
