package pelberia;

import components.ScreenView;
import app.actions.RetryListener;

/**
 * A screen view that can also receive retry requests.
 */
public interface CalbeRixViewModel extends ScreenView, RetryListener {
}
