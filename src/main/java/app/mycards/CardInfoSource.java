package app.mycards;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

public interface CardInfoSource {
    /**
     * Provides the fidelity card data along with its flow and status.
     */
    DataSource<FidelityCardInfos> getFidelityCard();

    ResourceFlow getFlow();

    ResourceFlow getStatus();
}
