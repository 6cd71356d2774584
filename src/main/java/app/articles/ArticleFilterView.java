/*
 * Component view contract whose one extra operation sets a selected flag.
 */
package app.articles;

import tech.skot.core.components.SKComponentVC;

public interface ArticleFilterView extends SKComponentVC {
    void setSelected(boolean selected);
}
