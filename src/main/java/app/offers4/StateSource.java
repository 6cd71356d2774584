package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import cards.CardInfosEvent;

/**
 * Data and the loading, error and empty flows are separate and read independently.
 */
public interface StateSource {
    DataSource<CardInfosEvent> getData();

    ResourceFlow getLoading();

    ResourceFlow getError();

    ResourceFlow getEmpty();
}
