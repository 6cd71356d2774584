/*
 * Declares the session contract behind the main screen. It exposes cached user infos, error and
 * loading flows and a token, plus suspending calls that refresh the user and report whether
 * someone is logged in.
 */
package app.dashboard;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.user.UserInfos;

public interface MainPresenter {
    DataSource<UserInfos> getUserInfos();

    ResourceFlow getError();

    ResourceFlow getLoading();

    String getToken();

    Object refreshUser(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object isLoggedIn(kotlin.coroutines.Continuation<? super Boolean> $completion);
}
