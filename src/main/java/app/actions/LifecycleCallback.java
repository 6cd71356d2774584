/*
 * Paired callbacks marking start and finish; neither passes any data.
 */
package app.actions;

public interface LifecycleCallback {
    void onFinish();

    void onStart();
}
