/*
 * Input contract: hide, read text, toggle enabled, plus action and state caches.
 */
package pelberia;

import app.cache.CacheNamespace;

public interface CalbeRixInputView {
    void hide();

    CacheNamespace.PrefixedSimpleCache getAction();

    CacheNamespace.PrefixedDefaultValueCache getState();

    String getText();

    void setEnabled(boolean enabled);
}
