package app.calberix;

import views.BuildOfferItemsJob;

public interface LocationContract extends BuildOfferItemsJob {
}
