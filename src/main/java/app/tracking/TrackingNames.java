package app.tracking;

import bn.h_2;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * In this class we store all the raw data about the EventType and PageName mapped to their string values
 * */
public final class TrackingNames {

    /**
     * The values follow no single naming pattern ("my-accountEvent", "myStore_Event"), so copy
     * them exactly and don't normalise them. Every EventType constant has exactly one entry here.
     */
    public static final Map<EventType, String> EVENT_NAMES = MapsKt.mapOf(new h_2(EventType.PromosEvent, "promosEvent"), new h_2(EventType.CalbeRixEvent, "scan_expressEvent"), new h_2(EventType.MyAccountEvent, "my-accountEvent"), new h_2(EventType.GoodDealEvent, "good_dealEvent"), new h_2(EventType.ShoppingListEvent, "shoppingListEvent"), new h_2(EventType.MyCardsEvent, "myCardsEvent"), new h_2(EventType.Global, "global"), new h_2(EventType.StructureEvent, "structureEvent"), new h_2(EventType.MyStoreEvent, "myStore_Event"), new h_2(EventType.BrirorixTechtEvent, "brirorixTechtEvent"), new h_2(EventType.PaiementEvent, "paiementEvent"));
    /**
     * Lookups go by enum key, so entry order here need not match PageName's declaration order.
     */
    public static final Map<PageName, String> PAGE_NAMES = MapsKt.mapOf(new h_2(PageName.account, "account"), new h_2(PageName.catalogue, "catalogue"), new h_2(PageName.payment_options, "payment_options"), new h_2(PageName.payment, "payment"), new h_2(PageName.porte_carte, "porte_carte"), new h_2(PageName.help, "help"), new h_2(PageName.connexion, "connexion"), new h_2(PageName.promos, "promos"), new h_2(PageName.scan, "scan"), new h_2(PageName.shopping_list, "shopping_list"), new h_2(PageName.store_locator, "store_locator"), new h_2(PageName.ticket, "ticket"), new h_2(PageName.ma_carte, "ma_carte"), new h_2(PageName.parrainage, "parrainage"));
}
