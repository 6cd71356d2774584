package zenberix;

import app.screens.ViewModelBase;

import app.actions.InputListener;
import app.dashboard.ActionButton;
import prompt.ImageWithFallback;

import java.util.ArrayList;

/**
 * View model contract covering three action buttons, a loading flag, and item lists to show or
 * update.
 */
public interface HomeViewModelState extends ViewModelBase, InputListener {

    ActionButton getTertiaryButton();

    ActionButton getSecondaryButton();

    /**
     * loading is a boxed Boolean, so callers can pass null.
     */
    void setLoading(Boolean loading);

    void updateItems(ArrayList items);

    ActionButton getPrimaryButton();

    void showImage(ImageWithFallback image);

    void showItems(ArrayList items);
}
