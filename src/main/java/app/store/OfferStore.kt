package app.store

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.offers.Offer

/** The offers with their clip state, as the clip screens hold them. */
typealias OfferStore = DataSource<List<Offer>>
