/*
 * Item whose delegate is an article form screen, created once per instance by the session manager.
 * Its release adds nothing to the base item's release.
 */
package app.articles;

import app.factory.ServicesKt;

import components.BaseItem;
import tech.skot.core.components.SKComponentVC;

public final class HomeModule extends BaseItem {
    public final ArticleFormScreen screen = ServicesKt.sessionManager.createArticleFormScreen();

    @Override
    public final SKComponentVC getDelegate() {
        return screen;
    }

    @Override
    public final void release() {
        super.release();
    }
}
