/*
 * Holds a name and a value, lowercases both when building an SdkConfig from an Android context,
 * and passes a fixed tag alongside them. The constructor rejects a null name or value with a
 * NullPointerException.
 */
package app.analytics2;

import android.content.Context;

import com.rallarex.basemanager.SdkConfig;

import java.util.Objects;

import com.google.common.base.Optional;

public final class AnalyticsConfig {
    public Optional nameKey;
    public final Optional tagKey = Optional.fromNullable("KAnalyticsTag");
    public Optional valueKey;

    public AnalyticsConfig(String name, String value) {
        this.nameKey = Optional.of(Objects.requireNonNull(name));
        this.valueKey = Optional.of(Objects.requireNonNull(value));
    }

    public final SdkConfig buildManager(Context context) {
        // This reassigns the fields, so after the first call the config keeps the lowercased
        // strings, e.g. "MyApp" becomes "myapp"; later calls change nothing further.
        this.nameKey = this.nameKey.transform(new LowerCaseTagMapper());
        this.valueKey = this.valueKey.transform(new LowerCaseValueMapper());
        return new SdkConfig(context, (String) this.tagKey.or("k.log"), (String) this.nameKey.get(), (String) this.valueKey.get());
    }
}
