package app.network;

import date.Birthdate;

import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest;
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthResponse;
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupRequest;
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupResponse;
import fr.valtavik.fidelite.model.network.models.loginsignup.KbToken;
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestUser;
import fr.valtavik.fidelite.model.network.models.loginsignup.VerifySubscriptionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * These calls take no ConnectedState; authentication data is passed as plain Strings and request
 * objects instead.
 */
public interface AuthService extends BaseService {

    /**
     * Supplies the third argument of verifySubscription for Java callers, who cannot use Kotlin
     * default arguments.
     */
    public static final class VerifySubscriptionDefaults {
        // Calls verifySubscription with null as the third argument
        public static Object verifySubscriptionDefault(AuthService authService, String email, String password, String str2, ContinuationImpl continuationImpl) {
            return authService.verifySubscription(email, password, null, str2, continuationImpl);
        }
    }

    Object finalizeSignup(FinalizeSignupRequest finalizeSignupRequest, Continuation<? super FinalizeSignupResponse> continuation);

    Object getKbToken(String str, Continuation<? super KbToken> continuation);

    Object login(AuthRequest authRequest, String str, String str2, String str3, Continuation<? super AuthResponse> continuation);

    Object logout(String str, Continuation<? super Unit> continuation);

    /**
     * The result is a bare String, with no wrapper type to tell it apart from other strings.
     */
    Object refreshToken(String str, String str2, Continuation<? super String> continuation);

    /**
     * This takes seven arguments, six of them Strings, so the compiler cannot catch a swapped
     * argument.
     */
    Object registerUser(String str, String str2, String str3, RequestUser requestUser, String str4, String str5, String str6, Continuation<? super Unit> continuation);

    Object resetPassword(String str, String str2, String str3, String str4, Continuation<? super Unit> continuation);

    Object resetPasswordWithToken(String str, String str2, Birthdate birthdate, Continuation<? super Unit> continuation);

    Object signUp(RequestUser requestUser, String str, String str2, String str3, Continuation<? super String> continuation);

    Object verifySubscription(String str, String str2, String str3, String str4, Continuation<? super VerifySubscriptionResponse> continuation);
}
