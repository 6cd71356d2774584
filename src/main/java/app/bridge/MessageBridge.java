package app.bridge;

import views.ItemDelegate;

/**
 * Declares no members of its own; everything comes from ItemDelegate.
 */
public interface MessageBridge extends ItemDelegate {
}
