package app.loginsignup;

import presentation.Screen;

/**
 * Marker interface that adds no members to Screen.
 */
public interface WelcomeScreen2 extends Screen {
}
