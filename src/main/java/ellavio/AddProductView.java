/*
 * View contract for a product-adding component. A presenter pushes the barcode, content, cards, a
 * busy flag and title, subtitle, message or warning texts, and registers the action to run on
 * dismissal.
 */
package ellavio;

import tech.skot.core.components.SKComponentVC;
import design.ColorTier;
import design.DrawableRef;

public interface AddProductView extends SKComponentVC {
    void setBarcode(String text);

    void setOnDismiss(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    void setContent(DrawableRef drawableRef);

    void setCards(ColorTier baseItem);

    void showMessage(String text);

    void setBusy(boolean busy);

    void showSubtitle(String text);

    void showTitle(String text);

    void showWarning(String text);
}
