/*
 * Event categories for tracking; TrackingNames maps each constant to the string that is reported.
 */
package app.tracking;

public enum EventType {
    PromosEvent,
    CalbeRixEvent,
    MyAccountEvent,
    GoodDealEvent,
    ShoppingListEvent,
    MyCardsEvent,
    Global,
    StructureEvent,
    MyStoreEvent,
    BrirorixTechtEvent,
    PaiementEvent;
}
