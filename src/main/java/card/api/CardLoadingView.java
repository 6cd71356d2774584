package card.api;

import tech.skot.core.components.SKComponentVC;

/**
 * A SKComponentVC that can be switched to a loading state.
 */
public interface CardLoadingView extends SKComponentVC {
    void showLoading();
}
