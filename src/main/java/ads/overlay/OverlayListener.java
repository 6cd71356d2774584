package ads.overlay;

/**
 * Notified of the lifecycle events of an overlay.
 */
public interface OverlayListener {

    /**
     * Callback for when the overlay is closed.
     */
    void onOverlayClosed();

    /**
     * Callback for when the overlay is opened.
     */
    void onOverlayOpened();

    /**
     * Method which is called when the overlay is paused.
     */
    void onPause();

    /**
     * Method which is called when the overlay resumes.
     */
    void onResume();

}
