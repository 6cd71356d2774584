package app.loginsignup;

import presentation.Screen;

/**
 * Marker interface that adds no members to Screen.
 */
public interface ProfileScreen extends Screen {
}
