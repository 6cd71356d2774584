package network.task;

/**
 * These URLs are stored reversed and reversed back once at class load. Edit them in reversed form
 * or they will come out backwards.
 */
public final class ReportUrls {
    public static final String urlA = new StringBuilder("/5v/moc.topselgnis.ipa//:sptth").reverse().toString();
    public static final String urlB = new StringBuilder("/0.1/moc.topselgnis.tupni-maerts-atad//:sptth").reverse().toString();
    public static final String urlC = new StringBuilder("/moc.topselgnis.tupni-maerts-atad//:sptth").reverse().toString();
    public static final String urlD = new StringBuilder("dnif/saera/0.2/moc.topselgnis.ipa-gnidocoeg//:sptth").reverse().toString();
    public static final String urlE = new StringBuilder("nosj.lennahClacol/moc.topselgnis.otitraped//:sptth").reverse().toString();
    public static final String urlF = new StringBuilder("/secived/5v/moc.topselgnis.ipa//:sptth").reverse().toString();
    public static final String urlG = new StringBuilder("/0.1/moc.topselgnis.tupni-dorperp-maerts-atad//:sptth").reverse().toString();
    public static final String urlH = new StringBuilder("dnif/saera/0.2/moc.topselgnis.dorperp-ipa-gnidocoeg//:sptth").reverse().toString();
}
