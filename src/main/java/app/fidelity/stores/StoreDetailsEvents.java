package app.fidelity.stores;

import app.screens.ViewModelBase;

/**
 * Events view model for store details; declares nothing of its own.
 */
public interface StoreDetailsEvents extends ViewModelBase {
}
