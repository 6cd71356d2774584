package app.loginsignup;

import auth.AcsError;
import auth.AcsResult;
import auth.LoginRequest;
import coroutines.Continuation;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import fr.valtavik.fidelite.model.network.KbResponseException;

public interface AccountApi {
    Object buildAuthHeader(UserInfos userInfos, AcsError acsError, Continuation<? super String> continuation);

    /**
     * Besides delivering an AcsResult, login may throw KbResponseException to the caller.
     */
    Object login(LoginRequest loginRequest, Continuation<? super AcsResult> continuation) throws KbResponseException;
}
