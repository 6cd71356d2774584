/*
 * Tracked page identifiers; TrackingNames maps each constant to its reported string.
 */
package app.tracking;

public enum PageName {
    account,
    catalogue,
    payment_options,
    porte_carte,
    help,
    connexion,
    promos,
    scan,
    shopping_list,
    store_locator,
    ticket,
    ma_carte,
    parrainage,
    payment;
}
