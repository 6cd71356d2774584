package card.api;

import bn.v_2;
import gn.d_2;

/**
 * Each call returns Object and gives its typed result through the continuation.
 */
public interface CardDataSource {
    Object fetchName(d_2<? super String> continuation);
    Object refresh(d_2<? super v_2> continuation);
}
