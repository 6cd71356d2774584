package params;

import com.rallarex.basemanager.Logger2;

import request.RequestHandle;

/**
 * What the SDK parameters fetch needs: the configuration and logger it runs with.
 */
public final class SdkParamsRequest {
    public final RequestHandle api;
    public final Logger2 logger;

    public SdkParamsRequest(RequestHandle api, Logger2 logger) {
        this.api = api;
        this.logger = logger;
    }
}
