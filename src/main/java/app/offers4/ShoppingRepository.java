/*
 * Shopping data source of card-info events, with suspend-style saves of one offer clip or a set of
 * offers. Separate resource flows signal loading, error and empty states.
 */
package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import cards.CardInfosEvent;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashSet;

public interface ShoppingRepository {
    DataSource<CardInfosEvent> getData();

    Object saveOffer(OfferClip offer, Continuation<? super Unit> continuation);

    ResourceFlow getLoading();

    ResourceFlow getError();

    Object saveOffers(LinkedHashSet offers, Continuation continuation);

    ResourceFlow getEmpty();
}
