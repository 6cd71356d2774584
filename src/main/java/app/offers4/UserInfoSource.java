package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.user.UserInfos;

/**
 * A source of information for the current user.
 */
public interface UserInfoSource {
    DataSource<UserInfos> getUserInfos();

    /**
     * Status flow comes separately from the user info data source.
     */
    ResourceFlow<payment.SubscriptionInfo> getStatus();
}
