/*
 * Declares account-level remote calls as Kotlin suspend functions seen from Java. Each takes a
 * ConnectedState first and a Continuation last. Each returns Object because the call may hand back
 * the coroutine-suspended marker in place of its value, and later deliver the real result through
 * the Continuation. Calls typed Continuation<? super Unit> finish with no payload, so the caller
 * learns only that they completed. The same ConnectedState type is what ClientHelpers builds an
 * AuthHeadersConfig from.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.Me;
import fr.valtavik.fidelite.model.network.models.account.DeleteAccountBody;
import fr.valtavik.fidelite.model.network.models.account.EditEmailBody;
import fr.valtavik.fidelite.model.network.models.account.EditPasswordBody;
import fr.valtavik.fidelite.model.network.models.account.EditUserBody;
import fr.valtavik.fidelite.model.network.models.dashboard.DashboardResponse;
import fr.valtavik.fidelite.model.network.models.faq.RequestCustomerServiceBody;
import fr.valtavik.fidelite.model.network.models.oblavio.DematerializationOptInBody;
import fr.valtavik.fidelite.model.network.models.onBoarding.AddMentorCodeResponse;
import fr.valtavik.fidelite.model.network.models.settings.NewsLetterOptIntBody;
import fr.valtavik.fidelite.model.network.models.sponsorship.MentoringResponse;
import fr.valtavik.fidelite.model.network.models.sponsorship.MentoringSubscriptionResponse;
import fr.valtavik.fidelite.model.network.models.user.FidCardResponse;
import fr.valtavik.fidelite.model.network.models.user.LinkCardBody;
import fr.valtavik.fidelite.model.network.models.user.Voucher;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface AccountService extends BaseService {
    /**
     * Sends the code string and delivers an AddMentorCodeResponse, so, unlike the Unit-typed edits
     * below, the caller gets a typed response back.
     */
    Object addMentorCode(ConnectedState connectedState, String str, Continuation<? super AddMentorCodeResponse> continuation);

    Object changeEmail(ConnectedState connectedState, EditEmailBody editEmailBody, Continuation<? super Unit> continuation);

    Object changePassword(ConnectedState connectedState, EditPasswordBody editPasswordBody, Continuation<? super Unit> continuation);

    Object deleteAccount(ConnectedState connectedState, DeleteAccountBody deleteAccountBody, Continuation<? super Unit> continuation);

    Object editUser(ConnectedState connectedState, EditUserBody editUserBody, Continuation<? super Unit> continuation);

    /**
     * Takes an int alongside the state; the interface puts no bound on its value, so any range
     * check belongs to the implementation.
     */
    Object getDashboard(ConnectedState connectedState, int i2, Continuation<? super DashboardResponse> continuation);

    Object getFidCard(ConnectedState connectedState, Continuation<? super FidCardResponse> continuation);

    /**
     * getMentoring and getMentoringSubscription both take only the state, but they deliver
     * distinct response types that cannot be swapped.
     */
    Object getMentoring(ConnectedState connectedState, Continuation<? super MentoringResponse> continuation);

    Object getMentoringSubscription(ConnectedState connectedState, Continuation<? super MentoringSubscriptionResponse> continuation);

    Object getMe(ConnectedState connectedState, Continuation<? super Me> continuation);

    /**
     * Delivers a List<Voucher> directly rather than a wrapper response type.
     */
    Object getVouchers(ConnectedState connectedState, Continuation<? super List<Voucher>> continuation);

    /**
     * Delivers a FidCardResponse, the same type getFidCard yields, so a freshly linked card
     * arrives in the same shape as a fetched one.
     */
    Object linkCard(ConnectedState connectedState, LinkCardBody linkCardBody, Continuation<? super FidCardResponse> continuation);

    Object optInDematerialization(ConnectedState connectedState, DematerializationOptInBody dematerializationOptInBody, Continuation<? super Unit> continuation);

    Object requestCustomerService(ConnectedState connectedState, RequestCustomerServiceBody requestCustomerServiceBody, Continuation<? super Unit> continuation);

    Object updateNewsletter(ConnectedState connectedState, NewsLetterOptIntBody newsLetterOptIntBody, Continuation<? super Unit> continuation);
}
