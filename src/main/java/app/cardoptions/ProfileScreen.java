package app.cardoptions;

import components.ItemDelegate;

/**
 * Declares no members of its own beyond those of ItemDelegate.
 */
public interface ProfileScreen extends ItemDelegate {}
