package cards

/** What the new offers' model interface (app.offers4.ShoppingRepository) gives as its data; no caller reads its parts. */
class CardInfosEvent
