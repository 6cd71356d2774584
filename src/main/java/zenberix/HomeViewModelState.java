/*
 * Screen view contract, also an InputListener, exposing three buttons plus calls to set loading,
 * show or update raw item lists, and show an image with a fallback.
 */
package zenberix;

import tech.skot.core.components.SKScreenVC;

import app.actions.InputListener;
import tech.skot.core.components.SKButtonVC;
import prompt.ImageWithFallback;

import java.util.ArrayList;

public interface HomeViewModelState extends SKScreenVC, InputListener {

    SKButtonVC getTertiaryButton();

    SKButtonVC getSecondaryButton();

    void setLoading(Boolean loading);

    void updateItems(ArrayList items);

    SKButtonVC getPrimaryButton();

    void showImage(ImageWithFallback image);

    void showItems(ArrayList items);
}
