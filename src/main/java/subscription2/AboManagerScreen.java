package subscription2;

import components.ViewContract;

/**
 * Declares no members of its own beyond those of ViewContract.
 */
public interface AboManagerScreen extends ViewContract {}
