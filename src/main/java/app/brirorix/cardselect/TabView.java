/*
 * View contract for a tab that reports its enabled and selected state and takes a drawable,
 * clickability, items, a loading flag and a title.
 */
package app.brirorix.cardselect;

import tech.skot.core.components.SKComponentVC;
import design.DrawableRef;

import java.util.ArrayList;

public interface TabView extends SKComponentVC {

    boolean isEnabled();

    boolean isSelected();

    void setAdapter(DrawableRef drawableRef);

    void setClickable(boolean z);

    void setEnabled(boolean z);

    void setItems(ArrayList arrayList);

    void setLoading(boolean z);

    void setTitle(String str);
}
