package app.cmp;

import android.content.Context;

import app.consent.cmp.CmpConsentListener;
import app.core.CmpConsentHelper;

import com.lorveria.ProximityManager;
import com.lorveria.cmp.CmpManager;
import com.lorveria.cmp.CmpManagerBridge;
import com.lorveria.cmp.model.CmpConfig;
import com.lorveria.cmp.view.CmpViewState;
import com.lorveria.cmp.view.CmpWebViewActivity;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.network.NetworkManagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

import cmpstate.CmpState;

/**
 * Applies the user's answer on the consent page, on the main thread: the page hands the consents
 * list that was chosen (consentsList), the IAB TC string (iabConsentString) and the consent's id on
 * the server (consentId). The answer is recorded in the CMP state, stored as consents and sent to
 * the server; a cancel records only the event.
 */
public final class ButtonEventTask implements Runnable {
    public final CmpViewState state;
    public final CmpWebViewActivity.ButtonEventType type;
    public final String consentsList;
    public final String iabConsentString;
    public final String consentId;

    public ButtonEventTask(CmpViewState state, CmpWebViewActivity.ButtonEventType type, String consentsList,
                           String iabConsentString, String consentId) {
        this.state = state;
        this.type = type;
        this.consentsList = consentsList;
        this.iabConsentString = iabConsentString;
        this.consentId = consentId;
    }

    @Override
    public void run() {
        CmpManagerBridge bridge = (CmpManagerBridge) state.bridge;
        CmpManager cmpManager = bridge.manager;
        Context context = bridge.context.getApplicationContext();
        CmpState cmpState = cmpManager.cmpState;
        CmpConfig config = cmpManager.cmpConfig;
        cmpState.timestamp = System.currentTimeMillis();
        cmpState.status = type == CmpWebViewActivity.ButtonEventType.cancel ? 0 : 1;
        cmpState.consentId = consentId;
        cmpState.eventType = type.stringRepresentation();
        // The page version answered is the one the retry rules compare against later.
        if (!state.settingsMode && config != null) {
            cmpState.consentPageId = config.getConsentPageId();
            cmpState.lastConsentListVersion = config.getConsentPageId();
        }
        if (type != CmpWebViewActivity.ButtonEventType.cancel) {
            ConsentsManager consentsManager = cmpManager.consentsManager;
            cmpState.consentsList = consentsList;
            if (config == null || !config.getConsentStringLocked()) {
                consentsManager.setConsentString(context, iabConsentString);
            }
            CmpConsentHelper.storeCmpConsents(context, consentsList, consentsManager);
            consentsManager.setSdkConsent(context, ConsentsManager.hasVendorAndPurposeConsent(context));
            JSONObject body = new JSONObject();
            try {
                body.put("event", type.stringRepresentation());
                body.put("consents_list", consentsList == null ? null : new JSONObject(consentsList));
                body.put("iab_consent_string", iabConsentString);
            } catch (JSONException e) {
                // An unreadable list is sent without it.
            }
            ProximityManager proximityManager = ProximityManager.getInstance(context);
            String sptId = proximityManager.deviceInfo.identifiers.sptId;
            NetworkManagerHelper.HTTPRequestType requestType = consentId == null
                    ? NetworkManagerHelper.HTTPRequestType.PostConsents : NetworkManagerHelper.HTTPRequestType.PostConsentWithId;
            cmpManager.networkManager.sendRequest(context, requestType, body, new String[]{sptId, consentId},
                    null, new CmpConsentListener(cmpManager));
        }
        cmpState.save(context);
        cmpManager.proximityManager.onCompletion(bridge.context);
    }
}
