package consent;

import maybe.Mapper;

/**
 * Accepts only String input; any other type throws ClassCastException. Uses the default locale.
 */
public final class LowerCaseFunction implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return ((String) obj).toLowerCase();
    }
}
