package app.fidelity.items;

import app.screens.ViewModelBase;

/**
 * Events view model created through the session manager for the items state.
 */
public interface ItemsEvents extends ViewModelBase {
}
