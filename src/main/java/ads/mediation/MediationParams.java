/*
 * Empty subclass of MediationServerParameters that adds no fields or behavior.
 */
package ads.mediation;

import com.google.ads.mediation.MediationServerParameters;

public final class MediationParams extends MediationServerParameters {}
