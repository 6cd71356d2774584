/*
 * Turns a list of CategoryInfo into three CategoryItem children, each wired to its own click
 * wrapper around the listener and this screen, and joins their views into one composite from the
 * session manager's factory. The HeroSection hooks hand back these items: first as hero image,
 * third as menu, second as details. getView returns the composite.
 */
package app.offers.ui;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;

import kotlin.collections.CollectionsKt;
import app.factory.ComponentFactory;
import app.factory.ServicesKt;
import app.offers4.CategoriesListener;
import app.ui2.HeroSection;

import java.util.List;
import tech.skot.core.components.SKComponentVC;

public final class CategoriesScreen extends HeroSection {
    public final List<CategoryInfo> categories;
    public final CategoryItem firstItem;
    public final CategoriesComposite composite;
    public final CategoryItem secondItem;
    public final CategoryItem thirdItem;

    /**
     * The list must hold at least one entry: get(0) throws IndexOutOfBoundsException on an empty
     * list, while indexes 1 and 2 yield null items instead.
     */
    public CategoriesScreen(List<CategoryInfo> categories, CategoriesListener listener) {
        super(4);
        this.categories = categories;
        // Only the first category is required; the second and third may be missing
        this.firstItem = new CategoryItem((CategoryInfo) categories.get(0), new FirstCategoryClick(listener, this));
        this.secondItem = new CategoryItem((CategoryInfo) CollectionsKt.getOrNull(categories, 1), new SecondCategoryClick(listener, this));
        this.thirdItem = new CategoryItem((CategoryInfo) CollectionsKt.getOrNull(categories, 2), new ThirdCategoryClick(listener, this));
        ComponentFactory factory = ServicesKt.sessionManager;
        CategoryItemComponent thirdComponent = this.thirdItem.component;
        CategoryItemComponent secondComponent = this.secondItem.component;
        // Views are passed as first, third, second, matching no list order; with a one-entry list
        // the second and third components are built from a null CategoryInfo.
        this.composite = factory.createCategoriesComposite(this.firstItem.component, thirdComponent, secondComponent);
    }

    /**
     * Each hook returns the item built in the constructor, not a new one.
     */
    @Override // app.ui2.HeroSection
    public final CategoryItem createHeroImageNode() {
        return this.firstItem;
    }

    @Override // app.ui2.HeroSection
    public final CategoryItem createMenuNode() {
        return this.thirdItem;
    }

    @Override // app.ui2.HeroSection
    public final CategoryItem createDetailsNode() {
        return this.secondItem;
    }

    @Override
    public final SKComponentVC getView() {
        return this.composite;
    }
}
