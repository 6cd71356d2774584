package app.analytics2;

import android.content.Context;

import com.rallarex.basemanager.SdkConfig;

import java.util.Objects;

import ob.h_2;
import ob.m_2;

public final class AnalyticsConfig {
    public h_2 nameKey;
    public final h_2 tagKey = h_2.a("KAnalyticsTag");
    public h_2 valueKey;

    public AnalyticsConfig(String name, String value) {
        // A null name or value fails here, at construction.
        this.nameKey = new m_2<>(Objects.requireNonNull(name));
        this.valueKey = new m_2<>(Objects.requireNonNull(value));
    }

    public final SdkConfig buildManager(Context context) {
        // Name and value are lowercased before they are passed to SdkConfig; the fields are
        // reassigned on each call.
        this.nameKey = this.nameKey.g(new LowerCaseTagMapper());
        this.valueKey = this.valueKey.g(new LowerCaseValueMapper());
        return new SdkConfig(context, (String) this.tagKey.e("k.log"), (String) this.nameKey.b(), (String) this.valueKey.b());
    }
}
