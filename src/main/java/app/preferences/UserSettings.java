package app.preferences;

import base.Unit;
import app.cache.DataSource;
import coroutines.Continuation;
import fr.valtavik.fidelite.model.models.user.UserInfos;

public interface UserSettings {
    /**
     * Boxed Boolean allows null, and unboxing a null result throws.
     */
    Boolean isEnabled();

    DataSource<UserInfos> userInfosFlow();

    Object setEnabled(boolean z, Continuation<? super Unit> continuation);

    Boolean isAvailable();
}
