/*
 * Callback that receives the submitted input as a single string.
 */
package app.actions;

public interface InputListener {
    void onInputSubmitted(String str);
}
