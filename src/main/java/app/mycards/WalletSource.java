package app.mycards;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;
import fr.valtavik.fidelite.model.models.user.UserInfos;

public interface WalletSource {
    /**
     * Unlike CardInfoSource, status here is a PrefixedTimedCache, not a ResourceFlow.
     */
    DataSource<FidelityCardInfos> getFidelityCard();

    ResourceFlow getFlow();

    CacheNamespace.PrefixedTimedCache getStatus();

    DataSource<UserInfos> getUser();
}
