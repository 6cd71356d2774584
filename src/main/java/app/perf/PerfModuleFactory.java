/*
 * Factory that, on each get call, pulls one value from each of its seven providers and passes them
 * to a new jd.c_2. The Firebase RemoteConfigManager and SessionManager are among the inputs.
 * Providers are stored once and never replaced, and get never caches, so every call returns a new
 * object.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import md.f_2;
import md.h_2;

import xd.g_2;

public final class PerfModuleFactory implements wh.b_2 {
    public final an.a_2<xb.d_2> appProvider;
    public final an.a_2<bd.b_2<g_2>> traceProvider;
    public final an.a_2<cd.g_2> sessionProvider;
    public final an.a_2<bd.b_2<o7.g_2>> logProvider;
    public final an.a_2<RemoteConfigManager> remoteConfigProvider;
    public final an.a_2<ld.a_2> gaugeProvider;
    public final an.a_2<SessionManager> sessionManagerProvider;

    /**
     * Only stores the sources; no provider is queried until get runs.
     */
    public PerfModuleFactory(md.c_2 appSource, md.e_2 traceSource, md.d_2 sessionSource, h_2 logSource, f_2 remoteConfigSource, md.b_2 gaugeSource, md.g_2 sessionManagerSource) {
        this.appProvider = appSource;
        this.traceProvider = traceSource;
        this.sessionProvider = sessionSource;
        this.logProvider = logSource;
        this.remoteConfigProvider = remoteConfigSource;
        this.gaugeProvider = gaugeSource;
        this.sessionManagerProvider = sessionManagerSource;
    }

    @Override
    public final Object get() {
        // Argument order must match the jd.c_2 constructor: app, trace, session, log, remote
        // config, gauge, then session manager.
        return new jd.c_2(this.appProvider.get(), this.traceProvider.get(), this.sessionProvider.get(), this.logProvider.get(), this.remoteConfigProvider.get(), this.gaugeProvider.get(), this.sessionManagerProvider.get());
    }
}
