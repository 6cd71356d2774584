package app.fidelity.model;

public enum ProductScope {
    OneProduct("un produit"),
    ManyProducts("plusieurs produits"),
    AllStore("tout le magasin"),
    /**
     * Error alone has an empty label; every other scope has text.
     */
    Error("");

    public final String label;

    ProductScope(String label) {
        this.label = label;
    }
}
