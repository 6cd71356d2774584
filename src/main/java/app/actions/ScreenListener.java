/*
 * Navigation callbacks: back, close, dismiss and next take no data, and onOpenUrl receives a URL
 * string.
 */
package app.actions;

public interface ScreenListener {
    void onBack();

    void onClose();

    void onDismiss();

    void onNext();

    void onOpenUrl(String str);
}
