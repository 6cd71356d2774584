/*
 * Keeps per-consumer wallet data on the device and derives the credentials a consumer presents:
 * stored consumer records with cards and external loyalties, a salted secret hash, a time-based
 * payment barcode and a signed JWS. Records, the encrypted salt, the SDK id and a server-time
 * offset share one SharedPreferences file, keyed by ConsumerKeys from consumer id and environment.
 * An RSA key pair in the Android Keystore, made by createSecurityPayload, encrypts the salt that
 * computeSaltedHash creates and signs JWS tokens, so both must run before generateBarcode. A
 * barcode generated with a token also starts a payment-state poller.
 */
package consumer;

import app.core.ConsumerKeys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import com.ei.blueconsumersdk.exceptions.ExpiredTokenException;
import com.ei.blueconsumersdk.exceptions.InvalidPaymentCardException;
import com.ei.blueconsumersdk.exceptions.MalformedTokenException;
import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException;
import com.ei.blueconsumersdk.exceptions.NonexistentKeyPairException;
import com.ei.blueconsumersdk.exceptions.NonexistentSDKIdException;
import com.ei.blueconsumersdk.exceptions.NonexistentSaltException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.ei.blueconsumersdk.internal.e.SdkStateException;
import com.ei.blueconsumersdk.internal.e.SdkRuntimeException;
import com.ei.blueconsumersdk.internal.e.SdkUsageException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import barcode3.DebtorPaymentPoller;
import barcode3.PaymentSession;
import barcode3.PaymentStatePollTask;
import barcode3.TimeoutTask;

import app.session.ActivityHolder;
import app.session.CachedValue;
import app.session.PreferenceStore;
import app.session.TraceLogger;

import app.payment2.StoredCard;

import tds.TdsCallback;

import x5.Consumer;
import x5.ExternalLoyalty;

import y6.BarcodeOptions;

/**
 * Holds the application context, the environment that selects storage keys and endpoints, the
 * preference store, the logger and the payment session started by the most recent barcode
 * generated with a token.
 */
public final class ConsumerManager {
    public final Context context;
    public final Environment2 environment;
    public final PreferenceStore preferenceStore;
    public final TraceLogger logger;
    /**
     * Null until generateBarcode runs with a token; each such call replaces it, after stopPolling
     * has cancelled the previous session's timers.
     */
    public PaymentSession paymentSession;

    public ConsumerManager(Context context, Environment2 environment2, boolean enableDebug) {
        // Keeps the application context so the manager holds no reference to the Activity or other
        // short-lived context it was given.
        this.context = context.getApplicationContext();
        environment = environment2;
        // Mode 0 is MODE_PRIVATE; every key this class reads or writes lives in this single
        // preferences file.
        SharedPreferences preferences = this.context.getSharedPreferences("BlueConsumerSdk", 0);
        preferenceStore = new PreferenceStore(preferences);
        // The SDK id is generated once per installation and then reused; generateJws and
        // createSecurityPayload send it as the issuer and throw NonexistentSDKIdException if it is
        // absent.
        if (preferences.getString("BlueConsumerSdkId", null) == null) {
            String uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("BlueConsumerSdkId", uuid);
            edit.apply();
        }
        // Starts the asynchronous server-time refresh early so an offset is more likely stored
        // before a barcode or JWS needs one.
        syncServerTime();
        // Debug tracing is switched on only when requested and the environment is not FUT.
        this.logger = new TraceLogger(environment2, preferenceStore, (environment2 != Environment2.FUT) && enableDebug);
        environment2.toString();
    }

    public void saveConsumer(Consumer consumer) {
        // Wraps the consumer in a CachedValue, the form getConsumer reads back through
        // ConsumerTypeToken; saving overwrites any earlier record for the same id and environment.
        CachedValue<Consumer> cachedObject = new CachedValue<>(consumer, environment);
        preferenceStore.save(cachedObject, ConsumerKeys.consumerKey(consumer.getId(), environment));
    }

    /**
     * Returns the plaintext salt, or null when none is stored under the current or legacy key. The
     * stored string is the Base64 of the salt RSA-encrypted with the consumer's keystore public
     * key, so decryption needs the private key under the same alias; if that key is gone, getKey
     * yields null and cipher initialisation throws.
     */
    public byte[] loadSalt(String consumerId) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String saltKey = ConsumerKeys.saltKey(consumerId, environment);
        PreferenceStore store = preferenceStore;
        String string = store.preferences.getString(saltKey, null);
        if (string == null) {
            // Moves a salt stored under the legacy key to the current key
            String legacyKey = "BlueConsumerSalt_" + environment.name() + "_" + consumerId;
            String legacyValue = store.preferences.getString(legacyKey, null);
            // The legacy entry is removed only after the copy under the current key has been
            // written, so the salt exists under at least one key throughout.
            if (legacyValue != null) {
                SharedPreferences.Editor edit = store.preferences.edit();
                edit.putString(saltKey, legacyValue);
                edit.apply();
                SharedPreferences.Editor edit2 = store.preferences.edit();
                edit2.remove(legacyKey);
                edit2.apply();
                string = legacyValue;
            } else {
                // Both keys are missing here, so string stays null and the method returns null,
                // which callers read as no salt created yet.
                string = legacyValue;
            }
        }
        if (string == null) {
            return null;
        }
        // Flag 0 is default Base64, matching how computeSaltedHash stores the salt.
        byte[] encrypted = Base64.decode(string, 0);
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore must be loaded with a null parameter before any entry can be read.
        instance.load(null);
        PrivateKey privateKey = (PrivateKey) instance.getKey(ConsumerKeys.keyAlias(consumerId, environment), null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; the transformation matches the one computeSaltedHash
        // encrypts with.
        cipher.init(2, privateKey);
        return cipher.doFinal(encrypted);
    }

    /**
     * Fetches the server time and stores its offset from the local clock, at most once per 12
     * hours. The request is asynchronous and any failure is dropped, so callers read whatever
     * offset is already stored and add 0 when none is.
     */
    public void syncServerTime() {
        CachedValue<Long> cachedObject = preferenceStore.load(ConsumerKeys.serverTimeKey(environment), new ServerTimeTypeToken().getType());
        // The server time offset is refreshed at most every 12 hours
        if (cachedObject == null || ((int) ((System.currentTimeMillis() - cachedObject.getModificationDate().getTime()) / 3600000)) >= 12) {
            OkHttpClient client = new OkHttpClient();
            Request.Builder post = new Request.Builder();
            post.addHeader("Content-Type", "text/xml; charset=utf-8");
            String baseURL = "https://api.wallet.example/public/api";
            // Each environment maps to its own API host; the initial value already covers FUT.
            switch (environment) {
                case FUT:
                    baseURL = "https://api.wallet.example/public/api";
                    break;
                case FUT_SANDBOX:
                    baseURL = "https://sandbox-api.wallet.example/public/api";
                    break;
                case UAT:
                    baseURL = "https://uat-api.wallet.example/public/api";
                    break;
                case UAT_SANDBOX:
                    baseURL = "https://uat-sandbox-api.wallet.example/public/api";
                    break;
                case SIT:
                    baseURL = "https://tst-api.wallet.example/public/api";
                    break;
                case SIT_SANDBOX:
                    baseURL = "https://tst-sandbox-api.wallet.example/public/api";
                    break;
            }
            // The system property fidelite.api.url points the wallet API at that server's /wallet/.
            String local = System.getProperty("fidelite.api.url");
            if (local != null) {
                // Trailing slashes are trimmed first, so a value with or without a final slash
                // yields the same URL.
                baseURL = local.replaceAll("/+$", "") + "/wallet/public/api";
            }
            post.url(baseURL);
            // Despite the Content-Type header this is a body-less GET whose response is parsed as
            // JSON.
            post.method("GET", null);
            client.newCall(post.build()).enqueue(new Callback() {
                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        ResponseBody body = response.body();
                        try {
                            // Offset is server minus local milliseconds: a server timestamp of
                            // 1,000,000,005,000 against a local 1,000,000,000,000 stores +5,000,
                            // later added to the local clock.
                            long offset = new JSONObject(body.string()).getLong("timestamp") - System.currentTimeMillis();
                            CachedValue<Long> cachedValue = new CachedValue<>(offset, environment);
                            preferenceStore.save(cachedValue, ConsumerKeys.serverTimeKey(environment));
                        } catch (Throwable e) {
                            if (body != null) {
                                try {
                                    Util.closeQuietly(body.source());
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        // Success path closes the body explicitly, since the catch above only
                        // closes it on failure.
                        Util.closeQuietly(body.source());
                    } catch (Exception e) {
                    }
                }

                @Override
                public final void onFailure(Call call, IOException e) {
                }
            });
        }
    }

    /**
     * Removes the consumer record, its salt and its keystore key pair, and returns whether a
     * record existed beforehand. All three removals run even when no record exists. Afterwards
     * computeSaltedHash cannot encrypt a new salt until createSecurityPayload makes a new key
     * pair.
     */
    public boolean deleteConsumer(String consumerId) {
        try {
            TraceLogger.currentMethodName();
            // Existence is checked before the deletions, because the record is gone once they run.
            boolean exists = getConsumer(consumerId) != null;
            String consumerKey = ConsumerKeys.consumerKey(consumerId, environment);
            SharedPreferences.Editor edit = preferenceStore.preferences.edit();
            edit.remove(consumerKey);
            edit.apply();
            String saltKey = ConsumerKeys.saltKey(consumerId, environment);
            SharedPreferences.Editor edit2 = preferenceStore.preferences.edit();
            edit2.remove(saltKey);
            edit2.apply();
            String keyAlias = ConsumerKeys.keyAlias(consumerId, environment);
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            instance.deleteEntry(keyAlias);
            String.valueOf(exists);
            TraceLogger.currentMethodName();
            return exists;
        } catch (Throwable th) {
            // Checked keystore exceptions reach the caller unchanged even though this method
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the payment barcode for one of the consumer's cards and, when a token is given,
     * starts polling for payment state. Checks run in order, consumer stored, card owned, token
     * parseable and unexpired, salt present, and each failure throws its own exception before
     * anything is generated.
     */
    public String generateBarcode(String consumerId, String secret, StoredCard card, boolean cumulate, BarcodeOptions barcodeOptions, String token, int pollingParameter, Activity activity, TdsCallback callback) throws ExpiredTokenException, InvalidPaymentCardException, MalformedTokenException, NonexistentConsumerException, NonexistentSaltException, IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        card.getId().toString();
        String.valueOf(cumulate);
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before generating a barcode.");
        }
        boolean owned = false;
        // Ownership is decided by card id equality only.
        Iterator it = consumer.getPaymentCards().iterator();
        while (true) {
            if (it.hasNext()) {
                if (((StoredCard) it.next()).getId().equals(card.getId())) {
                    owned = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!owned) {
            throw new InvalidPaymentCardException("The consumer " + consumerId + " doesn't own the payment card " + card.getShortId() + ".");
        }
        if (token != null) {
            JSONObject payload = null;
            // A token must have exactly three dot-separated parts; only the middle one, the
            // claims, is decoded.
            String[] parts = token.split("\\.");
            if (parts.length == 3) {
                // Flag 8 is Base64.URL_SAFE, the alphabet JWT segments use.
                byte[] decoded = Base64.decode(parts[1], 8);
                try {
                    payload = new JSONObject(new String(decoded, "UTF-8"));
                } catch (JSONException e) {
                }
            }
            if (payload == null) {
                throw new MalformedTokenException("Unable to parse the token");
            } else if ((System.currentTimeMillis() / 1000) > payload.optLong("exp")) {
                throw new ExpiredTokenException("The token is expired");
            }
        }
        byte[] salt = loadSalt(consumerId);
        if (salt != null) {
            // Requests a refresh if the offset is stale, but the request is asynchronous, so the
            // load below reads the offset stored before this call.
            syncServerTime();
            CachedValue<Long> cachedObject = preferenceStore.load(ConsumerKeys.serverTimeKey(environment), new ServerTimeTypeToken().getType());
            // 30-second time step, corrected by the server time offset
            long timeStep = (((cachedObject == null ? 0 : (Long) cachedObject.getBlueObject()) + System.currentTimeMillis()) / 1000) / 30;
            // ConsumerKeys.hash is applied to the secret and salt, then to that result and the
            // decimal time step, so the code depends on secret, salt and the current step.
            byte[] hash = ConsumerKeys.hash("SHA-256", secret.getBytes("UTF-8"), salt);
            byte[] digest = ConsumerKeys.hash("SHA-256", hash, String.valueOf(timeStep).getBytes("UTF-8"));
            // The digest is boxed so Collections.reverse can reverse it through a list view.
            Byte[] boxed = new Byte[digest.length];
            byte[] source = digest;
            int length = digest.length;
            int sourceIndex = 0;
            int targetIndex = 0;
            while (sourceIndex < length) {
                boxed[targetIndex] = source[sourceIndex];
                sourceIndex++;
                targetIndex++;
            }
            List asList = Arrays.asList(boxed);
            Collections.reverse(asList);
            Byte[] reversed = (Byte[]) asList.toArray(new Byte[0]);
            byte[] reversedBytes = new byte[reversed.length];
            for (int index = 0; index < reversed.length; index++) {
                reversedBytes[index] = reversed[index];
            }
            // The reversed bytes are read as a big-endian signed integer, which reads the digest
            // as little-endian; abs removes the sign so the remainder is never negative.
            BigInteger abs = new BigInteger(reversedBytes).abs();
            // The divisor is 10^8, keeping the low eight decimal digits.
            BigInteger bigInteger = new BigInteger(String.valueOf((int) Math.pow(10.0d, (double) 8)));
            // %08d left-pads with zeros: a remainder of 4521 becomes 00004521.
            String format = String.format("%08d", abs.remainder(bigInteger));
            // Layout: consumer code, the fixed digits 04, card short id, the eight-digit time
            // code, 1 or 0 for cumulate, then the options code.
            String barcode = consumer.getCode() + "04" + card.getShortId() + format + (cumulate ? "1" : "0") + barcodeOptions.getCode();
            TraceLogger.currentMethodName();
            if (token != null) {
                // Cancels any earlier session's timers before the session field is replaced.
                stopPolling();
                String baseURL = "https://api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                switch (environment) {
                    case FUT:
                        baseURL = "https://api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                        break;
                    case FUT_SANDBOX:
                        baseURL = "https://sandbox-api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                        break;
                    case UAT:
                        baseURL = "https://uat-api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                        break;
                    case UAT_SANDBOX:
                        baseURL = "https://uat-sandbox-api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                        break;
                    case SIT:
                        baseURL = "https://tst-api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                        break;
                    case SIT_SANDBOX:
                        baseURL = "https://tst-sandbox-api.wallet.example/partner/api/consumers/self/debtorPaymentStates";
                        break;
                }
                String local = System.getProperty("fidelite.api.url");
                if (local != null) {
                    baseURL = local.replaceAll("/+$", "") + "/wallet/partner/api/consumers/self/debtorPaymentStates";
                }
                // The activity is wrapped in an ActivityHolder and handed to the session together
                // with the callback.
                this.paymentSession = new PaymentSession(baseURL, this.logger, token, pollingParameter, new ActivityHolder(activity), environment, callback);
                DebtorPaymentPoller poller = this.paymentSession.poller;
                // Timers are scheduled only when the poller has none yet: the first state poll
                // after 1,500 ms and a timeout after 300,000 ms, five minutes.
                if (poller.pollTimer == null) {
                    poller.pollTimer = new Timer();
                    poller.pollTimer.schedule(new PaymentStatePollTask(poller), (long) 1500);
                    poller.timeoutTimer.schedule(new TimeoutTask(poller), 300000L);
                }
            }
            return barcode;
        }
        // Reached only when loadSalt returned null, meaning computeSaltedHash has not yet run for
        // this consumer.
        throw new NonexistentSaltException("A salt must be generated before generating a barcode.");
    }

    /**
     * Signs a compact JWS for the consumer. The payload is not embedded; only the uppercase hex
     * SHA-512 of its canonical JSON travels, alongside issuer, subject, issue-time and app-version
     * claims. Requires a stored consumer, a keystore key pair and the SDK id, checked in that
     * order.
     */
    public String generateJws(String consumerId, JSONObject payload) throws PackageManager.NameNotFoundException, NonexistentConsumerException, NonexistentKeyPairException, NonexistentSDKIdException, IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException, JSONException {
        String canonicalJson;
        payload.toString();
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer != null) {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            // A null key means createSecurityPayload has not run for this consumer or
            // deleteConsumer removed the pair.
            PrivateKey privateKey = (PrivateKey) instance.getKey(ConsumerKeys.keyAlias(consumerId, environment), null);
            if (privateKey != null) {
                JSONObject header = new JSONObject();
                header.put("typ", "JWT");
                header.put("alg", "RS256");
                CachedValue<Long> cachedObject = preferenceStore.load(ConsumerKeys.serverTimeKey(environment), new TimestampTypeToken().getType());
                // Issue time uses the server-corrected clock, falling back to the bare local clock
                // when no offset is stored.
                long timestamp = (cachedObject == null ? 0 : (Long) cachedObject.getBlueObject()) + System.currentTimeMillis();
                String packageName = this.context.getPackageName();
                String versionName = this.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                String json = payload.toString();
                if (!json.isEmpty()) {
                    StringReader stringReader = new StringReader(json);
                    JsonElement element;
                    try {
                        JsonReader jsonReader = new JsonReader(stringReader);
                        boolean lenient = jsonReader.isLenient();
                        // Lenient mode is enabled only for the parse and restored in finally
                        // whatever the outcome.
                        jsonReader.setLenient(true);
                        try {
                            element = ConsumerKeys.parseJson(jsonReader);
                        } catch (StackOverflowError e) {
                            throw new SdkRuntimeException("Failed parsing JSON source: " + jsonReader + " to Json", e);
                        } catch (OutOfMemoryError e) {
                            throw new SdkRuntimeException("Failed parsing JSON source: " + jsonReader + " to Json", e);
                        } finally {
                            jsonReader.setLenient(lenient);
                        }
                        // Any content after the first JSON value is rejected unless that value
                        // parsed as JSON null.
                        if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new SdkUsageException("Did not consume the entire document.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new SdkUsageException(e);
                    } catch (IOException e) {
                        throw new SdkStateException(e);
                    } catch (NumberFormatException e) {
                        throw new SdkUsageException(e);
                    }
                    // The digest is taken over the form ConsumerKeys.canonicalize produces, not
                    // over the raw payload string.
                    canonicalJson = ConsumerKeys.canonicalize(element).toString();
                } else {
                    canonicalJson = null;
                }
                byte[] hash = ConsumerKeys.hash("SHA-512", canonicalJson.getBytes("UTF-8"), null);
                char[] charArray = "0123456789ABCDEF".toCharArray();
                char[] hexChars = new char[(hash.length * 2)];
                // Each byte becomes two uppercase hex characters: 0xAB gives 171, 171 >>> 4 = 10
                // maps to 'A' and 171 & 15 = 11 maps to 'B'; the 64 SHA-512 bytes make 128
                // characters.
                for (int i = 0; i < hash.length; i++) {
                    int value = hash[i] & 255;
                    hexChars[i * 2] = charArray[value >>> 4];
                    hexChars[(i * 2) + 1] = charArray[value & 15];
                }
                String digest = new String(hexChars);
                JSONObject claims = new JSONObject();
                String string = preferenceStore.preferences.getString("BlueConsumerSdkId", null);
                if (string != null) {
                    claims.put("iss", string);
                    claims.put("sub", consumer.getSubject());
                    // iat is in seconds, so the millisecond timestamp is divided by 1000.
                    claims.put("iat", timestamp / 1000);
                    claims.put("iss-name", packageName);
                    claims.put("iss-sdk-version", "5.4.1");
                    claims.put("iss-version", versionName);
                    claims.put("hash", "sha512");
                    claims.put("digest", digest);
                    // URL-safe Base64 with newlines and '=' padding stripped gives the unpadded
                    // base64url segments a JWS uses.
                    String encodedHeader = Base64.encodeToString(header.toString().getBytes("UTF-8"), 8).replaceAll("(\n|=)", "");
                    String encodedClaims = Base64.encodeToString(claims.toString().getBytes("UTF-8"), 8).replaceAll("(\n|=)", "");
                    Signature signer = Signature.getInstance("SHA256withRSA");
                    signer.initSign(privateKey);
                    // The signature covers exactly the two encoded segments joined by a dot, and
                    // is appended as the third segment.
                    signer.update((encodedHeader + "." + encodedClaims).getBytes("UTF-8"));
                    String replaceAll = Base64.encodeToString(signer.sign(), 8).replaceAll("(\n|=)", "");
                    String jws = encodedHeader + "." + encodedClaims + "." + replaceAll;
                    TraceLogger.currentMethodName();
                    return jws;
                }
                throw new NonexistentSDKIdException("The SDK weren't able to retrieve its id.");
            }
            throw new NonexistentKeyPairException("A key pair must be generated before generating a JWS.");
        }
        throw new NonexistentConsumerException("A consumer must be created and stored before generating a JWS.");
    }

    /**
     * Generates a new RSA key pair under the consumer's alias and returns issuer claims plus the
     * public key as JSON. Generating under an existing alias replaces that pair, so a salt stored
     * earlier can no longer be decrypted with the new private key.
     */
    public JSONObject createSecurityPayload(String consumerId) throws PackageManager.NameNotFoundException, NonexistentSDKIdException, IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, JSONException {
        TraceLogger.currentMethodName();
        String packageName = this.context.getPackageName();
        String versionName = this.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        JSONObject claimSet = new JSONObject();
        String string = this.preferenceStore.preferences.getString("BlueConsumerSdkId", null);
        // The SDK id is checked before key generation, so a missing id throws without touching the
        // keystore.
        if (string != null) {
            claimSet.put("issuerId", string);
            claimSet.put("issuerName", packageName);
            claimSet.put("issuerSDKVersion", "5.4.1");
            claimSet.put("issuerVersion", versionName);
            JSONObject publicKeyJson = new JSONObject();
            publicKeyJson.put("type", "RS256");
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // Purpose 7 combines encrypt, decrypt and sign, covering salt encryption, salt
            // decryption and JWS signing; the paddings match the cipher and signature used
            // elsewhere in this class.
            generator.initialize(new KeyGenParameterSpec.Builder(ConsumerKeys.keyAlias(consumerId, environment), 7).setDigests(new String[]{"SHA-256", "SHA-512"}).setBlockModes(new String[]{"ECB"}).setKeySize(2048).setEncryptionPaddings(new String[]{"PKCS1Padding"}).setSignaturePaddings(new String[]{"PKCS1"}).build());
            // The public key's DER is Base64-encoded, unwrapped, rewrapped at 64 characters per
            // line inside PEM markers, and that whole PEM text is Base64-encoded again onto one
            // line.
            String encodeToString = Base64.encodeToString(("-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), 0).replaceAll("\n", "").replaceAll("(.{64})", "$1\n") + "\n" + "-----END PUBLIC KEY-----").getBytes("UTF-8"), 0).replaceAll("\n", "");
            publicKeyJson.put("value", encodeToString);
            JSONObject security = new JSONObject();
            security.put("claimSet", claimSet);
            security.put("clientPublicKey", publicKeyJson);
            JSONObject result = new JSONObject();
            result.put("security", security);
            result.toString();
            TraceLogger.currentMethodName();
            return result;
        }
        throw new NonexistentSDKIdException("The SDK weren't able to retrieve its id.");
    }

    /**
     * Returns the Base64 hash of the secret with the consumer's salt, creating and storing the
     * salt first if none exists. The keystore key pair must already exist, because a new salt is
     * encrypted with its public key before being saved.
     */
    public String computeSaltedHash(String consumerId, String secret) {
        try {
            TraceLogger.currentMethodName();
            byte[] bytes = secret.getBytes("UTF-8");
            byte[] salt = loadSalt(consumerId);
            if (salt == null) {
                // Creates a random salt and stores it encrypted with the consumer's key pair
                SecureRandom secureRandom = new SecureRandom();
                // 32 random bytes; RSA-2048 with PKCS#1 v1.5 padding encrypts up to 245 bytes, so
                // one block holds the salt.
                salt = new byte[32];
                secureRandom.nextBytes(salt);
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                Certificate certificate = instance.getCertificate(ConsumerKeys.keyAlias(consumerId, environment));
                // Without a certificate for the alias the key stays null and cipher initialisation
                // below throws.
                PublicKey publicKey = certificate != null ? certificate.getPublicKey() : null;
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, publicKey);
                String encodeToString = Base64.encodeToString(cipher.doFinal(salt), 0);
                String saltKey = ConsumerKeys.saltKey(consumerId, environment);
                SharedPreferences.Editor edit = preferenceStore.preferences.edit();
                edit.putString(saltKey, encodeToString);
                edit.apply();
            }
            // Newlines from the default Base64 wrapping are removed so the result is one line.
            String replaceAll = Base64.encodeToString(ConsumerKeys.hash("SHA-256", bytes, salt), 0).replaceAll("\n", "");
            TraceLogger.currentMethodName();
            return replaceAll;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Loads the consumer stored for this id and environment, or returns null when none is stored.
     * Every other consumer operation in this class starts from it.
     */
    public Consumer getConsumer(String consumerId) {
        TraceLogger.currentMethodName();
        CachedValue<Consumer> cachedObject = preferenceStore.load(ConsumerKeys.consumerKey(consumerId, environment), new ConsumerTypeToken().getType());
        if (cachedObject == null) {
            TraceLogger.currentMethodName();
            return null;
        }
        ((Consumer) cachedObject.getBlueObject()).getSubject().toString();
        TraceLogger.currentMethodName();
        return (Consumer) cachedObject.getBlueObject();
    }

    public List<ExternalLoyalty> getExternalLoyalties(String consumerId) throws NonexistentConsumerException {
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before retrieving the external loyalties.");
        }
        // A null list comes back as a new empty list, which is not saved back to the consumer.
        List<ExternalLoyalty> loyalties = consumer.getExternalLoyalties();
        if (loyalties == null) {
            loyalties = new ArrayList<>();
        }
        String.valueOf(loyalties.size());
        TraceLogger.currentMethodName();
        return loyalties;
    }

    public List<StoredCard> getPaymentCards(String consumerId) throws NonexistentConsumerException {
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before retrieving the payment cards.");
        }
        List<StoredCard> cards = consumer.getPaymentCards();
        if (cards == null) {
            cards = new ArrayList<>();
        }
        String.valueOf(cards.size());
        TraceLogger.currentMethodName();
        return cards;
    }

    public void stopPolling() {
        TraceLogger.currentMethodName();
        PaymentSession session = this.paymentSession;
        // Does nothing when no session has been started yet.
        if (session != null) {
            session.poller.cancelTimers(true);
        }
        TraceLogger.currentMethodName();
    }

    public void storeExternalLoyalties(String consumerId, List<ExternalLoyalty> loyalties) throws NonexistentConsumerException {
        String.valueOf(loyalties.size());
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before storing the external loyalties.");
        }
        // The given list replaces the previous one entirely, then the whole consumer record is
        // saved.
        consumer.setExternalLoyalties(loyalties);
        saveConsumer(consumer);
        String.valueOf(consumer.getExternalLoyalties().size());
        TraceLogger.currentMethodName();
    }

    public void storePaymentCard(String consumerId, StoredCard card) throws NonexistentConsumerException {
        card.getId().toString();
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before storing the payment card.");
        }
        List<StoredCard> cards = consumer.getPaymentCards();
        if (cards == null) {
            ArrayList<StoredCard> newCards = new ArrayList<>();
            newCards.add(card);
            consumer.setPaymentCards(newCards);
        } else {
            // Matching uses StoredCard.equals: an equal card is replaced in place, keeping its
            // position, otherwise the card is appended.
            int indexOf = cards.indexOf(card);
            if (indexOf == -1) {
                cards.add(card);
            } else {
                cards.set(indexOf, card);
            }
        }
        saveConsumer(consumer);
        TraceLogger.currentMethodName();
    }

    public void storePaymentCards(String consumerId, List<StoredCard> cards) throws NonexistentConsumerException {
        String.valueOf(cards.size());
        TraceLogger.currentMethodName();
        Consumer consumer = getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before storing the payment cards.");
        }
        // Replaces every card; cards left out no longer pass the ownership check in
        // generateBarcode.
        consumer.setPaymentCards(cards);
        saveConsumer(consumer);
        String.valueOf(consumer.getPaymentCards().size());
        TraceLogger.currentMethodName();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable, checked or not,
        // reaches the caller unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(th).
        throw (T) thrown;
    }
}
