package account;

import presentation.Screen;

/**
 * Marker interface that adds no members to Screen.
 */
public interface SplashScreen extends Screen {
}
