package app.mycards;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

public interface FidelityCardSource {
    /**
     * Like CardInfoSource, but without a flow.
     */
    DataSource<FidelityCardInfos> getFidelityCard();

    ResourceFlow getStatus();
}
