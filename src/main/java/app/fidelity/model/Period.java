package app.fidelity.model;

public enum Period {
    Mensuelle("mensuel"),
    Annuelle("annuel"),
    /**
     * Error alone has an empty label, unlike the two periods.
     */
    Error("");

    public final String label;

    Period(String label) {
        this.label = label;
    }
}
