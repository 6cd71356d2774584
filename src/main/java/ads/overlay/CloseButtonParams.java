package ads.overlay;

/**
 * This class holds the information related to the interstitial ad
 * close button.
 *
 */
public final class CloseButtonParams {

    public int left = 0;
    public int right = 0;
    public int bottom = 0;
    /**
     * With these defaults the button is 32 with no extra padding.
     */
    public int size = 32;
}
