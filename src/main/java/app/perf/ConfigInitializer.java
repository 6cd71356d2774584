package app.perf;

/**
 * Stateless, so calling a() again repeats the same read and resolution.
 */
public final class ConfigInitializer implements kd.a_2.a_3 {
    @Override
    public final void a() {
        // Reads the shared logger and resolves the component so that it gets created.
        nd.a_2 logger = jd.c_2.e;
        xb.d_2.c().b(jd.c_2.class);
    }
}
