package ellavio

/**
 * The tap on one row of the quantity picker (BasketItemState, ModifyQuantityItem): a function
 * type that the Java row model can name.
 */
interface SessionMonitor : () -> Unit
