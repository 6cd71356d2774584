/*
 * Pager item that wraps one ArticleInfo and builds its article view through the session manager's
 * factory. Its id comes from the article, clicks go to the given callback, and the built view is
 * its delegate.
 */
package app.articles;

import app.brirorix.cardselect.TabPagerAdapter;
import app.factory.ComponentFactory;
import app.factory.ServicesKt;

import kotlin.Unit;

import tech.skot.core.components.SKComponentVC;

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo;

import functions.ZeroArgFunction;

import tech.skot.core.view.ColorHex;
import tech.skot.core.view.SpanListFactory;

public final class ArticleItemModule extends TabPagerAdapter {
    public final ArticleInfo article;
    public final ArticleDetailScreen content;
    public final ZeroArgFunction<Unit> onClick;

    public ArticleItemModule(ArticleInfo article, String fallbackLabel, ColorHex fallbackLabelColor, ZeroArgFunction onRemove, ZeroArgFunction onReplace, ZeroArgFunction onClick) {
        super(5);
        this.article = article;
        ComponentFactory factory = ServicesKt.sessionManager;
        String imageUrl = article.getImageUrl();
        // Label and colour both depend on imageUrl. A null URL gives fallbackLabel with
        // fallbackLabelColor. A non-empty URL is itself passed as the label, with a null colour.
        String label = imageUrl == null ? fallbackLabel : imageUrl;
        // The fallback colour is used only when imageUrl is null or empty
        ColorHex labelColor = imageUrl != null && imageUrl.length() != 0 ? null : fallbackLabelColor;
        // The quantity is passed as a decimal string, so 3 becomes "3". The text spans come from
        // ArticleTextLambda, which is given this item while it is still being built.
        this.content = factory.createArticleView(onReplace, label, SpanListFactory.INSTANCE.skSpannedString(new ArticleTextLambda(this)), labelColor, onRemove, String.valueOf(article.getQuantity()), article.getStrikethrough());
        this.onClick = onClick;
    }

    @Override
    public final Object getId() {
        return article.getId();
    }

    @Override
    public final ZeroArgFunction<Unit> getOnClick() {
        return onClick;
    }

    @Override
    public final SKComponentVC getDelegate() {
        return content;
    }
}
