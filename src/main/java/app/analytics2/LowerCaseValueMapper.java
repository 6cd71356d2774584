package app.analytics2;

public final class LowerCaseValueMapper implements ob.d_2 {
    @Override // ob.d_2
    public final Object apply(Object obj) {
        // Uses the default locale; input that is not a String throws ClassCastException.
        return ((String) obj).toLowerCase();
    }
}
