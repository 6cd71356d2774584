/*
 * Builds one category tile's view component from an optional CategoryInfo and a selection
 * callback, passing colour, name and icon URL to the session manager's factory.
 */
package app.offers.ui;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;

import app.factory.ComponentFactory;
import app.factory.ServicesKt;
import tech.skot.core.view.ColorHex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class CategoryItem extends SKComponent<SKComponentVC> {
    public final CategoryItemComponent component;

    public CategoryItem(CategoryInfo it, Function0<Unit> selection) {
        ColorHex hexColor;
        String title;
        ComponentFactory factory = ServicesKt.sessionManager;
        String image = null;
        // A null CategoryInfo makes every attribute null, so the factory gets (null, null, null,
        // selection); a present entry with no hex colour still yields a null ColorHex.
        String colorValue = it != null ? it.getHexColor() : null;
        if (colorValue != null) {
            hexColor = new ColorHex(colorValue);
        } else {
            hexColor = null;
        }
        if (it != null) {
            title = it.getName();
        } else {
            title = null;
        }
        if (it != null) {
            image = it.getIconUrl();
        }
        // selection is passed through unchanged, so the click is wired even when every attribute
        // is null.
        this.component = factory.createCategoryItemComponent(hexColor, title, image, selection);
    }

    @Override
    public final SKComponentVC getView() {
        return this.component;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
