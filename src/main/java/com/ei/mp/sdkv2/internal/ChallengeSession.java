/*
 * Runs one challenge transaction between the SDK and an ACS. The constructor makes an ephemeral EC
 * key pair, and getTexts encrypts the device report for the directory server and exposes the SDK
 * public key. The show method verifies the ACS signed content, derives a shared secret key by
 * Diffie-Hellman and launches the challenge activity. Then sendChallengeRequest encrypts each CReq
 * with that key and a one-byte counter, and decryptResponse checks the ACS counter on each reply.
 * The completed flag lets only the first of cancel, completion, token or error reach the listener.
 * The inProgress flag decides whether dismiss may clear keys and dispose pending network calls.
 */
package com.ei.mp.sdkv2.internal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Base64;

import com.google.gson.JsonSyntaxException;

import java.util.Objects;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

import org.json.JSONObject;

import retrofit2.HttpException;

public final class ChallengeSession implements ChallengeDialogController {
    private final UUID sdkReferenceId;
    private final DirectoryServerFetcher context;
    private final RequestRepository config;
    private final String messageVersion;
    /**
     * Holds every network subscription so dismiss can cancel them in one call; once disposed,
     * RxJava disposes any later addition right away.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final String deviceInfo;
    private final Locale locale;
    private final Integer timeoutValue;

    private com.nimbusds.jose.jwk.ECKey ephemeralKeys;
    private ChallengeTexts authParams = null;
    private SecretKey secretKey;
    private PublicKey dsPublicKey = null;
    private Set<TrustAnchor> trustAnchors = new HashSet<>();

    /**
     * Set by the first listener notification; the compareAndSet in each notify and cancel path
     * stops any later outcome from reaching the listener.
     */
    private AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * True from a successful show until the next outcome notification; while true, dismiss returns
     * without clearing anything.
     */
    private boolean inProgress;
    /**
     * Device report encrypted for the directory server, computed once by getTexts and reused
     * afterwards.
     */
    private String sdkEncData = null;
    /**
     * Random per session; sent in the CReq and in every error message as the SDK transaction id.
     */
    private final UUID sdkTransId = UUID.randomUUID();

    private DeviceInfoCollector deviceReportHolder;
    private ChallengeInfo transInfo = null;
    private ChallengeListener listener = null;
    private Timer timer = new Timer();

    /**
     * Counter bound into each encrypted CReq and post-incremented per request; as a byte it wraps
     * after 256 uses, which sendChallengeRequest rejects.
     */
    private byte sdkCounterStoA = 0x00;
    /**
     * Counter expected on the next ACS reply; decryptResponse compares it and then increments it.
     */
    private byte acsCounterAtoS = 0x00;

    private ACSSignedContent acsKeyInfo;
    private String acsSignedData = null;
    private String acsTransId = null;
    private final String directoryServerId;

    /**
     * Stays 0 until show sets it to 5.
     */
    private int maxRetries = 0;

    /**
     * Passed to config.fetchRequest with each CReq; stays null unless setChallengeResult is called
     * before sending.
     */
    private ResettableChallenge challengeResult = null;

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * Keeps the dependencies shared by all transactions, so each create call supplies only the
     * per-transaction values.
     */
    public static final class ChallengeSessionFactory {
        private final DirectoryServerFetcher context;
        private final RequestRepository config;
        private final Locale locale;
        private Integer timeoutValue;

        public ChallengeSessionFactory(DirectoryServerFetcher context,
                                       RequestRepository config,
                                       Locale locale,
                                       Integer timeoutValue) {
            this.context = context;
            this.config = config;
            this.locale = locale;
            this.timeoutValue = timeoutValue;
        }

        public ChallengeSession create(String directoryServerId,
                                       String messageVersion,
                                       UUID sdkReferenceId,
                                       DeviceInfoCollector deviceReport,
                                       String deviceInfo) {
            return new ChallengeSession(this.context,
                    this.config,
                    this.locale,
                    this.timeoutValue,
                    directoryServerId,
                    messageVersion,
                    sdkReferenceId,
                    deviceReport,
                    deviceInfo);
        }
    }

    /**
     * Generates the ephemeral EC key pair here, so a missing algorithm fails construction with a
     * CodedRuntimeException carrying ENCRYPTION_FAILURE.
     */
    private ChallengeSession(DirectoryServerFetcher context,
                             RequestRepository config,
                             Locale locale,
                             Integer timeoutValue,
                             String directoryServerId,
                             String messageVersion,
                             UUID sdkReferenceId,
                             DeviceInfoCollector deviceReport,
                             String deviceInfo) {
        this.context = context;
        this.config = config;
        this.directoryServerId = directoryServerId;
        this.messageVersion = messageVersion;
        this.sdkReferenceId = sdkReferenceId;
        this.deviceReportHolder = deviceReport;
        this.deviceInfo = deviceInfo;
        this.locale = locale;
        this.timeoutValue = timeoutValue;
        this.inProgress = false;

        try {
            ephemeralKeys = EcKeyUtils.toJwk(Objects.requireNonNull(EcKeyUtils.generateEcKeyPair()));
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            String errorCodeAsString = Integer.toString(ProtocolErrorCode.ENCRYPTION_FAILURE.getCode());
            throw new CodedRuntimeException("Unable to generate the ephemeral key pair", errorCodeAsString, e);
        }
    }

    public void setChallengeResult(ResettableChallenge challengeResult) {
        this.challengeResult = challengeResult;
    }

    /**
     * Reports cancellation at most once and clears inProgress; unlike cancelChallenge it never
     * calls dismiss, and with no listener set it only clears the flag.
     */
    public void cancelTransaction() {
        if (listener != null) {
            synchronized (listener) {
                if (completed.compareAndSet(false, true)) {
                    listener.onCancel();
                }
            }
        }
        inProgress = false;
    }

    /**
     * Needs show to have run first, because acsSignedData, acsTransId, secretKey and acsKeyInfo
     * all come from it, and the first two must parse as UUIDs. The callback receives either the
     * response body or the error.
     */
    public void sendChallengeRequest(String tdsServerTransID,
                                     String screenHeight,
                                     String screenWidth,
                                     Boolean oobContinue,
                                     String threeDSStatusCallbackUrl,
                                     io.reactivex.functions.BiConsumer<okhttp3.ResponseBody, Throwable> callback) {
        CReqMessage cRes = new CReqMessage(
                UUID.fromString(acsSignedData),
                UUID.fromString(acsTransId),
                tdsServerTransID,
                screenHeight,
                screenWidth,
                null,
                MessageType.CReq,
                Objects.requireNonNull(ProtocolVersion.Companion.fromVersion(Objects.requireNonNull(messageVersion))),
                oobContinue,
                threeDSStatusCallbackUrl,
                sdkTransId);

        String sdkEncData;
        try {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder().disableHtmlEscaping();
            // Encrypts with the current counter and then increments it: the first call uses 0 and
            // leaves 1 (no delay below), the second uses 1 and leaves 2 (one second delay).
            sdkEncData = AcsMessageCodec.encryptPayload(new JSONObject(builder.create().toJson(cRes)), secretKey, sdkCounterStoA++);
            // After 256 requests the byte wraps from -1 back to 0; the exception is caught just
            // below and rethrown as a CodedRuntimeException, so nothing is sent.
            if (sdkCounterStoA == 0) {
                throw new InvalidDataException("SdkCounterStoA shall not be zero.");
            }
        } catch (Exception e) {
            throw new CodedRuntimeException(new RuntimeException("Unable to encrypt the CReq message", e));
        }

        AcsPostParams params = JoseMessages.createJweBody(Objects.requireNonNull(acsKeyInfo.getAcsURL()), Objects.requireNonNull(sdkEncData));
        // every request after the first one is sent with a delay of one second
        final long delay = sdkCounterStoA > 1 ? 1L : 0L;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        // The network call and the callback both run on the io scheduler, so a callback must
        // switch threads before touching views.
        io.reactivex.Single<okhttp3.ResponseBody> scheduled = config.fetchRequest(params, challengeResult).subscribeOn(scheduler).observeOn(scheduler);
        TimeUnit unit = TimeUnit.SECONDS;
        io.reactivex.Scheduler delayScheduler = io.reactivex.schedulers.Schedulers.computation();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (delayScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        io.reactivex.Single<okhttp3.ResponseBody> delayed = scheduled.delay(delay, unit, delayScheduler);
        if (callback == null) {
            throw new NullPointerException("onCallback is null");
        }
        // Registered so that dismiss can cancel a pending request.
        disposables.add(delayed.subscribe(callback));
    }

    @Override
    public void show(Activity activity, ChallengeInfo transInfo, ChallengeListener challengeListener) {
        // These two values become the UUIDs sent in every CReq.
        this.transInfo = transInfo;
        if (transInfo != null) {
            acsSignedData = transInfo.getCreqData();
            acsTransId = transInfo.getAcsUrl();
        }

        listener = challengeListener;
        try {
            ThemeProvider.setSession(this);
            this.maxRetries = Math.max(5, 5);
            // Checks the ACS signed content against trustAnchors, which fetchDsPublicKey fills
            // from the directory server CA certificates.
            acsKeyInfo = parseAcsKey();
            ECPublicKey publicKey;
            try {
                publicKey = (ECPublicKey) JoseMessages.parsePublicKey(gson.toJson(acsKeyInfo.getAcsEphemPubKey()));
            } catch (Exception e) {
                throw new CodedRuntimeException("Unable to read the ACS Public key", Integer.toString(ProtocolErrorCode.MESSAGE_RECEIVED_INVALID.getCode()), e);
            }

            ECPrivateKey privateKey;
            try {
                privateKey = ephemeralKeys.toECPrivateKey();
            } catch (Exception e) {
                throw new CodedRuntimeException("Unable to read the EC private key", Integer.toString(ProtocolErrorCode.ENCRYPTION_FAILURE.getCode()), e);
            }

            // May fetch the DS public key and encrypt the device report now if that has not
            // happened yet; its getTitle value joins the two EC keys in deriveContentKey.
            ChallengeTexts texts = getTexts();
            try {
                secretKey = AcsMessageCodec.deriveContentKey(
                        publicKey,
                        privateKey,
                        texts.getTitle());
            } catch (Exception e) {
                throw new CodedRuntimeException(
                        "Unable to complete the Diffie Hellman key exchange",
                        Integer.toString(ProtocolErrorCode.ENCRYPTION_FAILURE.getCode()),
                        e);
            }

            ThreeDsChallengeActivity.ChallengeLauncher launcher = ThreeDsChallengeActivity.ChallengeLauncher;
            // Request code 7 marks this launch for onActivityResult; inProgress becomes true only
            // after the launch call returns.
            activity.startActivityForResult(launcher.createIntent(activity.getApplicationContext(), this.locale, this.timeoutValue), 7);
            inProgress = true;
        } catch (CodedRuntimeException codedException) {
            // Failures go to the listener instead of being thrown: coded failures keep their code,
            // and any other exception gets GENERIC_FAILURE.
            notifyError(new ThemeUtils(codedException.getErrorCode(), Objects.requireNonNull(codedException.getMessage())));
        } catch (Exception e) {
            notifyError(new ThemeUtils(Integer.toString(ProtocolErrorCode.GENERIC_FAILURE.getCode()), Objects.requireNonNull(e.getMessage())));
        }
    }

    /**
     * Clears inProgress so a later dismiss can release resources; it reads transInfo, so it must
     * run before dismiss clears that field.
     */
    public ACSErrorMessage createTimeoutMessage(String message) {
        inProgress = false;
        return new ACSErrorMessage(transInfo.getCreqData(),
                transInfo.getAcsUrl(),
                sdkTransId.toString(),
                Integer.toString(ProtocolErrorCode.TRANSACTION_TIMED_OUT.getCode()),
                MessageOriginator.SDK,
                "Timeout exception",
                message,
                MessageType.CRes,
                MessageType.Erro,
                this.messageVersion,
                sdkTransId.toString());
    }

    /**
     * Sends the message as plain JSON rather than JWE, passes no challenge result, and delivers
     * the callback on the Android main thread.
     */
    public void sendMessage(ACSErrorMessage erro, io.reactivex.functions.BiConsumer<okhttp3.ResponseBody, Throwable> callback) {
        String json = gson.toJson(erro);
        AcsPostParams acsPostParams = JoseMessages.createJsonBody(Objects.requireNonNull(acsKeyInfo.getAcsURL()), Objects.requireNonNull(json));
        io.reactivex.Single<okhttp3.ResponseBody> response = config.fetchRequest(acsPostParams, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        if (callback == null) {
            throw new NullPointerException("onCallback is null");
        }
        disposables.add(response.subscribe(callback));
    }

    /**
     * Sends the ACS an error message that the SDK found, with its code, component, description
     * and detail.
     */
    public void sendError(ProtocolErrorCode errorCode, MessageOriginator origin, String description, String detail,
                          io.reactivex.functions.BiConsumer<okhttp3.ResponseBody, Throwable> callback) {
        // Uses the same ids and message version as createTimeoutMessage, so transInfo must still
        // be set.
        sendMessage(new ACSErrorMessage(transInfo.getCreqData(), transInfo.getAcsUrl(), sdkTransId.toString(),
                Integer.toString(errorCode.getCode()), origin, description, detail, MessageType.CRes, MessageType.Erro,
                messageVersion, sdkTransId.toString()), callback);
    }

    /**
     * Clears inProgress first so the inner dismiss can release resources, and dismisses only when
     * this call is the first outcome. It locks on listener with no null check, so show must have
     * set one.
     */
    public void cancelChallenge() {
        inProgress = false;
        synchronized (listener) {
            if (completed.compareAndSet(false, true)) {
                listener.onCancel();
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Keeps keys and subscriptions alive while the challenge activity runs; each outcome path
        // clears inProgress before dismiss can do its work.
        if (inProgress) {
            return;
        }
        ephemeralKeys = null;
        secretKey = null;
        deviceReportHolder = null;
        transInfo = null;
        acsKeyInfo = null;
        // Both cancellations are final: the timer cannot be scheduled again, and subscriptions
        // added later are disposed at once.
        timer.cancel();
        disposables.dispose();
    }

    @Override
    public ProgressDialog createDialog(Activity activity) {
        CardScheme cardScheme = CardScheme.Companion.fromRid(directoryServerId);
        return new CardSchemeDialog(cardScheme,activity);
    }

    /**
     * Same at-most-once rule as the other notify methods; this one leaves cleanup to a separate
     * dismiss call.
     */
    public void notifyCompletion(AcsSession acsSession) {
        if (listener != null) {
            synchronized (listener) {
                if (completed.compareAndSet(false, true)) {
                    listener.onEventReceived(acsSession);
                }
            }
        }
        inProgress = false;
    }

    public void notifyResult(TokenProvider jwe) {
        if (listener != null) {
            synchronized (listener) {
                if (completed.compareAndSet(false, true)) {
                    listener.onTokenReceived(jwe);
                }
            }
        }
        // If the activity was running, only the flag is cleared and cleanup waits for a later
        // dismiss; otherwise resources are released now.
        if (inProgress) {
            inProgress = false;
        } else {
            this.dismiss();
        }
    }

    /**
     * The show method also calls this for its own failures, so a failed show uses up the single
     * listener outcome.
     */
    public void notifyError(ThemeUtils error) {
        if (listener != null) {
            synchronized (listener) {
                if (completed.compareAndSet(false, true)) {
                    listener.onStatusChanged(error);
                }
            }
        }
        inProgress = false;
    }

    @Override
    public ChallengeTexts getTexts() {
        // Cached after the first success, so the DS key fetch and the encryption happen once per
        // session.
        if (authParams != null) {
            return authParams;
        }
        try {
            if (sdkEncData == null) {
                // On the first call this blocks the calling thread while the DS public key is
                // fetched.
                PublicKey dsPublicKey = fetchDsPublicKey();
                sdkEncData = EcKeyUtils.encryptJwe(gson.toJson(deviceReportHolder), dsPublicKey, directoryServerId);
            }
            // The SDK ephemeral public JWK is tagged for encryption use before being serialized
            // into the parameters.
            return authParams = new ImageItem(
                    sdkTransId.toString(),
                    sdkEncData,
                    new com.nimbusds.jose.jwk.ECKey.Builder(ephemeralKeys.toPublicJWK()).keyUse(com.nimbusds.jose.jwk.KeyUse.ENCRYPTION).build().toJSONString(),
                    sdkReferenceId.toString(), deviceInfo);
        } catch (CodedRuntimeException codedException) {
            // Rethrown unchanged so that codes such as DS_PUBLIC_KEY_HTTP_NOT_FOUND reach the
            // caller.
            throw codedException;
        } catch (Exception e) {
            throw new CodedRuntimeException("An error occurred during a call to getAuthenticationRequestParameters", Integer.toString(ProtocolErrorCode.ENCRYPTION_FAILURE.getCode()), e);
        }
    }

    /**
     * A signature failure maps to DATA_DECRYPTION_FAILURE and malformed JSON maps to
     * MESSAGE_RECEIVED_INVALID.
     */
    private ACSSignedContent parseAcsKey() {
        final String acsSignedDataStr;
        try {
            acsSignedDataStr = AcsSignatureVerifier.verifySignedContent(transInfo.getAcsSignedContent(), trustAnchors);
        } catch (MessageRuntimeException signatureError) {
            throw new CodedRuntimeException("An error occurred while validating the acs signed content", Integer.toString(ProtocolErrorCode.DATA_DECRYPTION_FAILURE.getCode()), signatureError);
        }

        try {
            return gson.fromJson(acsSignedDataStr, ACSSignedContent.class);
        } catch (JsonSyntaxException  e) {
            throw new CodedRuntimeException("Unable to parse the ACS Public key / URL",
                    Integer.toString(ProtocolErrorCode.MESSAGE_RECEIVED_INVALID.getCode()), e);
        }
    }

    /**
     * Caches the key in the field, so only the first call goes to the network; each base64 CA
     * certificate becomes a TrustAnchor with no name constraints.
     */
    private PublicKey fetchDsPublicKey() {
        if (dsPublicKey == null) {
            DsCertificateData dsCertificateData;
            try {
                // blockingGet waits on the caller's thread even though the subscription itself
                // runs on io.
                dsCertificateData = Objects.requireNonNull(context.loadDirectoryServer(directoryServerId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
                dsPublicKey = JoseMessages.parsePublicKey(gson.toJson(dsCertificateData.getDsCertificatePublicKey()));
                if (dsCertificateData.getDsCaCertificates() != null && !dsCertificateData.getDsCaCertificates().isEmpty()) {
                    for (String data : dsCertificateData.getDsCaCertificates()) {
                        trustAnchors.add(new TrustAnchor(CertificateParser.parseCertificate(Base64.decode(data, Base64.DEFAULT)), null));
                    }
                }
            } catch (HttpException e) {
                // Only an HTTP 404 gets its own code; every other failure, HTTP or not, reports
                // ENCRYPTION_FAILURE.
                if (e.code() == 404) {
                    throw new CodedRuntimeException("Unable to retrieve the DS public key.",
                            Integer.toString(ProtocolErrorCode.DS_PUBLIC_KEY_HTTP_NOT_FOUND.getCode()), e);
                }
                throw new CodedRuntimeException("Unable to retrieve the DS public key.",
                        Integer.toString(ProtocolErrorCode.ENCRYPTION_FAILURE.getCode()), e);
            } catch (Exception e) {
                throw new CodedRuntimeException("Unable to retrieve the DS public key.",
                        Integer.toString(ProtocolErrorCode.ENCRYPTION_FAILURE.getCode()), e);
            }
        }
        return dsPublicKey;
    }

    /**
     * Returns null when there is no body or no key, as before show derives the key or after
     * dismiss clears it.
     */
    public Validator decryptResponse(okhttp3.ResponseBody transactionId) throws InvalidDataException {
        if (transactionId == null || secretKey == null) {
            return null;
        }
        Validator result;

        try {
            result = CryptoHelper.decrypt(transactionId, secretKey);

            if (result instanceof ProtocolMessageValidator) {
                // Only ProtocolMessageValidator results are counted; matchesSdkInterfaceType must
                // accept the expected counter, which is 0 for the first reply, then 1, and so on.
                if (!((ProtocolMessageValidator) result).matchesSdkInterfaceType(acsCounterAtoS)) {
                    throw new InvalidDataException("The counters sdkCounterAtoS and acsCounterAtoS don't match.");
                }

                ++acsCounterAtoS;

                // As a byte, the counter wraps to 0 on the 256th accepted reply, and that reply is
                // rejected.
                if (acsCounterAtoS == 0) {
                    throw new InvalidDataException("sdkCounterAtoS shall not be zero.");
                }
            }
        } catch (InvalidDataException invalidData) {
            // Counter errors pass through as InvalidDataException; any other decryption failure is
            // wrapped in a CryptoWrapperException.
            throw invalidData;
        } catch (Exception e) {
            throw new CryptoWrapperException(e);
        }

        return result;
    }


    /**
     * Runs the checks in a fixed order and keeps only the first failure; returns null when every
     * check returns null.
     */
    public ACSErrorMessage buildResultMessage(ProtocolMessageValidator validator) {
        MessageOriginator origin = MessageOriginator.SDK;
        DetectionInfo errorInfo = validator.checkMessageType();
        if (errorInfo == null) {
            errorInfo = validator.checkMessageVersion();
        }
        if (errorInfo == null) {
            errorInfo = validator.checkRequiredElements();
        }
        if (errorInfo == null) {
            errorInfo = validator.checkElementFormat();
        }
        if (errorInfo == null) {
            errorInfo = validator.checkDataFormat();
        }
        if (errorInfo == null) {
            errorInfo = validator.validateTransactionIds(transInfo.getCreqData(), transInfo.getAcsUrl(), sdkTransId.toString());
        }
        if (errorInfo == null) {
            errorInfo = validator.checkCriticalExtensions();
        }

        ACSErrorMessage errorMessage = null;
        if (errorInfo != null) {
            {
                // The failing check's source code becomes the error code, its name the description
                // and its value the detail.
                errorMessage = new ACSErrorMessage(transInfo.getCreqData(), transInfo.getAcsUrl(), sdkTransId.toString(), Integer.toString(errorInfo.getSource().getCode()),
                        origin
                        , errorInfo.getName(), errorInfo.getValue(), MessageType.CRes, MessageType.Erro, messageVersion, sdkTransId.toString());
            }
        }
        return errorMessage;
    }

    /**
     * Maps the directory server id to a card scheme, the same way createDialog does.
     */
    public CardScheme getUiConfig() {
        return CardScheme.Companion.fromRid(directoryServerId);
    }

    public int getMaxRetries() {
        return maxRetries;
    }
}
