package ads.overlay;

/**
 * Listener which is notified when the overlay is ready.
 *
 */
public interface OverlayReadyListener {

    /**
     * Called when the overlay is ready.
     */
    void onReady();
}
