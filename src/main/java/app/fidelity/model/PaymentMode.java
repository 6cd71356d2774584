package app.fidelity.model;

public enum PaymentMode {
    VLL("cagnotte"),
    Brirorix("carte"),
    Store("magasin"),
    /**
     * Error alone has an empty label, unlike the other modes.
     */
    Error("");

    public final String label;

    PaymentMode(String label) {
        this.label = label;
    }
}
