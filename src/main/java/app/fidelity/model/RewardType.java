package app.fidelity.model;

public enum RewardType {
    Immediat("discount"),
    Cagnotage("saving"),
    BonAchat("buying_voucher"),
    /**
     * Error alone has an empty label; the others carry a code.
     */
    Error("");

    public final String label;

    RewardType(String label) {
        this.label = label;
    }
}
