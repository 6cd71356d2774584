/*
 * Callback that receives the selected number as a string, not as a numeric type.
 */
package app.actions;

public interface NumberListener {
    void onNumberSelected(String str);
}
