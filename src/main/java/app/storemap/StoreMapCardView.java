/*
 * View contract for a store map card: a favorite flag, a store list, visibility, banner and
 * details drawables, and a title.
 */
package app.storemap;

import tech.skot.core.components.SKComponentVC;
import design.DrawableRef;

import java.util.ArrayList;

public interface StoreMapCardView extends SKComponentVC {

    void setFavorite(boolean z);

    void setStores(ArrayList arrayList);

    void setVisible(boolean z);

    void showBanner(DrawableRef drawableRef);

    void showDetails(DrawableRef drawableRef);

    void showTitle(String str);
}
