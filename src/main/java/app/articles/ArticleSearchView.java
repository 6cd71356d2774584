package app.articles;

import components.ItemDelegate;

/**
 * Item delegate whose selected state callers set via setSelected.
 */
public interface ArticleSearchView extends ItemDelegate {
    void setSelected(boolean selected);
}
