package app.articles;

import app.brirorix.cardselect.TabPagerAdapter;
import app.factory.ScreenFactory;
import app.factory.ServicesKt;

import base.Unit;

import components.ItemDelegate;

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo;

import functions.ZeroArgFunction;

import styling.HexColor;
import styling.SpanListFactory;

public final class ArticleItemModule extends TabPagerAdapter {
    public final ArticleInfo article;
    public final ArticleDetailScreen content;
    public final ZeroArgFunction<Unit> onClick;

    public ArticleItemModule(ArticleInfo article, String fallbackLabel, HexColor fallbackLabelColor, ZeroArgFunction onRemove, ZeroArgFunction onReplace, ZeroArgFunction onClick) {
        super(5);
        this.article = article;
        ScreenFactory factory = ServicesKt.sessionManager;
        String imageUrl = article.imageUrl;
        // The label is imageUrl whenever it is non-null, even if empty; otherwise fallbackLabel is
        // used.
        String label = imageUrl == null ? fallbackLabel : imageUrl;
        // The fallback colour is used only when imageUrl is null or empty
        HexColor labelColor = imageUrl != null && imageUrl.length() != 0 ? null : fallbackLabelColor;
        // For imageUrl "" the label is empty but the fallback colour applies. The quantity is
        // shown as text, so 3 becomes "3".
        this.content = factory.createArticleDetailScreen(onReplace, label, SpanListFactory.create(new ArticleTextLambda(this)), labelColor, onRemove, String.valueOf(article.quantity), article.title);
        this.onClick = onClick;
    }

    @Override
    public final Object getId() {
        // Item identity is the article id.
        return article.id;
    }

    @Override
    public final ZeroArgFunction<Unit> getOnClick() {
        return onClick;
    }

    @Override
    public final ItemDelegate getDelegate() {
        return content;
    }
}
