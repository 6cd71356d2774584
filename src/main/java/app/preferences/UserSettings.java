/*
 * A boolean setting with a current value, a default, a suspending setter and a user-infos stream.
 * Both getters return a boxed Boolean, which may be null.
 */
package app.preferences;

import kotlin.Unit;
import app.cache.DataSource;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.user.UserInfos;

public interface UserSettings {
    Boolean isEnabled();

    DataSource<UserInfos> userInfosFlow();

    Object setEnabled(boolean z, Continuation<? super Unit> continuation);

    Boolean getDefault();
}
