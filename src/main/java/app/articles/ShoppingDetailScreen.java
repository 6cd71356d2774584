package app.articles;

import components.ItemDelegate;

/**
 * Declares no members of its own beyond those of ItemDelegate.
 */
public interface ShoppingDetailScreen extends ItemDelegate {}
