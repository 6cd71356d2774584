package barcode.model;

import app.core.TypeEnums;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class TypeVerifier implements n2_2 {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean a(int i) {
        return TypeEnums.fromNumber(i) != 0;
    }
}
