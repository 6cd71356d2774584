package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Signs each SDK request with the app's token, secret and version.
 */
public final class SdkAuthHeader implements Interceptor {
    public final String token;
    public final String secret;
    public final String version;

    public SdkAuthHeader(String token, String secret, String version) {
        this.token = token;
        this.secret = secret;
        this.version = version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("X-App-Token", token)
                .header("X-App-Secret", secret)
                .header("X-Sdk-Version", version)
                .build());
    }
}
