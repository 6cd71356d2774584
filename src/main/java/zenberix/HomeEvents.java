package zenberix;

import app.screens.ViewModelBase;

import app.actions.InputListener;

/**
 * Combines the view model and input listener; declares nothing of its own.
 */
public interface HomeEvents extends ViewModelBase, InputListener {
}
