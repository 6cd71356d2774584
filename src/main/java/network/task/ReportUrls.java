package network.task;

/**
 * These URLs are stored reversed and reversed back once at class load. Edit them in reversed form
 * or they will come out backwards.
 */
public final class ReportUrls {
    /**
     * The SDK's server, from the setting fidelite.api.url (the stub server here); without it the
     * SDK has no server and its requests fail. The hidden addresses below stay as they are.
     */
    public static final String serverUrl = System.getProperty("fidelite.api.url", "");
    public static final String apiUrl = serverUrl + "/sdk/api/";
    public static final String baseUrl = apiUrl + "devices/";
    public static final String dataStreamUrl = serverUrl + "/sdk/stream/";
    public static final String geocodingUrl = serverUrl + "/sdk/geocoding/areas";
    public static final String checkedUrl = dataStreamUrl;
    /** No address is excluded here. */
    public static final String excludedUrl = "";
    public static final String excludedApiUrl = "";

    public static final String urlA = new StringBuilder("/5v/moc.topselgnis.ipa//:sptth").reverse().toString();
    public static final String urlB = new StringBuilder("/0.1/moc.topselgnis.tupni-maerts-atad//:sptth").reverse().toString();
    public static final String urlC = new StringBuilder("/moc.topselgnis.tupni-maerts-atad//:sptth").reverse().toString();
    public static final String urlD = new StringBuilder("dnif/saera/0.2/moc.topselgnis.ipa-gnidocoeg//:sptth").reverse().toString();
    public static final String urlE = new StringBuilder("nosj.lennahClacol/moc.topselgnis.otitraped//:sptth").reverse().toString();
    public static final String urlF = new StringBuilder("/secived/5v/moc.topselgnis.ipa//:sptth").reverse().toString();
    public static final String urlG = new StringBuilder("/0.1/moc.topselgnis.tupni-dorperp-maerts-atad//:sptth").reverse().toString();
    public static final String urlH = new StringBuilder("dnif/saera/0.2/moc.topselgnis.dorperp-ipa-gnidocoeg//:sptth").reverse().toString();
}
