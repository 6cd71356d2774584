package card.api;

import kotlin.Unit;
import gn.d_2;

/**
 * Each call returns Object and gives its typed result through the continuation.
 */
public interface CardDataSource {
    Object fetchName(d_2<? super String> continuation);
    Object refresh(d_2<? super Unit> continuation);
}
