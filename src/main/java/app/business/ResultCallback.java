package app.business;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(CresResponse cresResponse);
}
