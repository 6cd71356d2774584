package review;

import app.actions.InputListener;
import tech.skot.core.components.SKScreenVC;

/**
 * Joins SKScreenVC and InputListener into one type; adds no members.
 */
public interface ReviewFlowState extends SKScreenVC, InputListener {
}
