/*
 * Exposes user infos as a DataSource stream and offers a suspending save of a UserInfos value.
 */
package account;

import kotlin.Unit;
import app.cache.DataSource;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.user.UserInfos;

public interface UserApi {
    DataSource<UserInfos> userInfosFlow();

    Object saveUserInfos(UserInfos userInfos, Continuation<? super Unit> continuation);
}
