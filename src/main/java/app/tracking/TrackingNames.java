/*
 * Two fixed maps, one keyed by EventType and one by PageName, turn the enum constants into the
 * strings that are reported.
 */
package app.tracking;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * In this class we store all the raw data about the EventType and PageName mapped to their string values
 * */
public final class TrackingNames {

    /**
     * Covers all 11 EventType constants, but the strings follow no single pattern
     * (scan_expressEvent for CalbeRixEvent, my-accountEvent, myStore_Event, global), so a new
     * constant needs its own entry or lookups return null.
     */
    public static final Map<EventType, String> EVENT_NAMES = MapsKt.mapOf(new Pair(EventType.PromosEvent, "promosEvent"), new Pair(EventType.CalbeRixEvent, "scan_expressEvent"), new Pair(EventType.MyAccountEvent, "my-accountEvent"), new Pair(EventType.GoodDealEvent, "good_dealEvent"), new Pair(EventType.ShoppingListEvent, "shoppingListEvent"), new Pair(EventType.MyCardsEvent, "myCardsEvent"), new Pair(EventType.Global, "global"), new Pair(EventType.StructureEvent, "structureEvent"), new Pair(EventType.MyStoreEvent, "myStore_Event"), new Pair(EventType.BrirorixTechtEvent, "brirorixTechtEvent"), new Pair(EventType.PaiementEvent, "paiementEvent"));
    /**
     * All 14 PageName constants map to their own names; payment sits after payment_options here,
     * which only changes the iteration order.
     */
    public static final Map<PageName, String> PAGE_NAMES = MapsKt.mapOf(new Pair(PageName.account, "account"), new Pair(PageName.catalogue, "catalogue"), new Pair(PageName.payment_options, "payment_options"), new Pair(PageName.payment, "payment"), new Pair(PageName.porte_carte, "porte_carte"), new Pair(PageName.help, "help"), new Pair(PageName.connexion, "connexion"), new Pair(PageName.promos, "promos"), new Pair(PageName.scan, "scan"), new Pair(PageName.shopping_list, "shopping_list"), new Pair(PageName.store_locator, "store_locator"), new Pair(PageName.ticket, "ticket"), new Pair(PageName.ma_carte, "ma_carte"), new Pair(PageName.parrainage, "parrainage"));
}
