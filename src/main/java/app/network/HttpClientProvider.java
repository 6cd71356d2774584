/*
 * Single accessor that hands out a ktor HttpClient instance.
 */
package app.network;

import io.ktor.client.HttpClient;

public interface HttpClientProvider {
    HttpClient getClient();
}
