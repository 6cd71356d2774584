package app.sessionapi;

import app.items.ItemDelegate;

/**
 * Adds nothing to ItemDelegate; it works only as a distinct type.
 */
public interface SessionHandle extends ItemDelegate {
}
