/*
 * Callback that receives two strings together as one credentials event.
 */
package app.actions;

public interface CredentialsListener {
    void onCredentials(String str, String str2);
}
