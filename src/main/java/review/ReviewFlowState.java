package review;

import app.actions.InputListener;
import contract.EventSource;

/**
 * Joins EventSource and InputListener into one type; adds no members.
 */
public interface ReviewFlowState extends EventSource, InputListener {
}
