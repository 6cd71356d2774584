package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer

// Les offres de type "B" passent en tête
internal class OfferComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The operands are reversed so true sorts before false. Elements that are not Offer throw
        // ClassCastException.
        return ((o2 as Offer).offerType == "B").compareTo(((o1 as Offer).offerType == "B"))
    }
}
