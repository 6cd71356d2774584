package app.articles;

import tech.skot.core.components.SKComponentVC;

/**
 * Declares no members of its own beyond those of SKComponentVC.
 */
public interface ShoppingCartScreen extends SKComponentVC {}
