/*
 * Builds an item that pairs an article list with a shopping detail screen and shows that screen as
 * its delegate. The list is created first because the screen is built from the list's state. On
 * release the list is freed before the base item.
 */
package app.articles;

import app.factory.ServicesKt;
import app.shoppinglist.ShoppingList;

import components.BaseItem;
import tech.skot.core.components.SKButtonVC;
import tech.skot.core.components.SKComponentVC;

import lists.ArticleList;

public final class ArticleFlowModule extends BaseItem {
    public final ArticleList list;
    public final ShoppingDetailScreen screen;

    public ArticleFlowModule(ShoppingList.Action.LoadMore loadMore) {
        list = new ArticleList(14, null, null, null, ServicesKt.content.articleListSource(), loadMore);
        screen = ServicesKt.sessionManager.createShoppingDetailScreen((SKButtonVC) list.state);
    }

    @Override
    public final void release() {
        list.release();
        super.release();
    }

    @Override
    public final SKComponentVC getDelegate() {
        return screen;
    }
}
