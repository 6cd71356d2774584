package account;

import presentation.Screen;

/**
 * Marker interface that adds no members to Screen.
 */
public interface BaseScreen extends Screen {
}
