package androidx.camera.core;

import cameraimpl.StringUtils;

import android.graphics.Rect;

public final class c_2 extends SurfaceRequest.TransformationInfo
{

    public final Rect a;
    public final int b;
    public final int c;


    public c_2( Rect cropRect, int rotationDegrees, int targetRotation)
    {
        // The crop rect is stored as given, not copied.
        this.a = cropRect;
        this.b = rotationDegrees;
        this.c = targetRotation;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SurfaceRequest.TransformationInfo) {
            SurfaceRequest.TransformationInfo that = (SurfaceRequest.TransformationInfo)obj;
            return this.a.equals(that.getCropRect()) && this.b == that.getRotationDegrees() && this.c == that.getTargetRotation();
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Folds the crop rect, rotation degrees and target rotation, the same fields that equals
        // compares, so equal objects hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.a.hashCode();
        h$ *= 1000003;
        h$ ^= this.b;
        h$ *= 1000003;
        h$ ^= this.c;
        return h$;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("TransformationInfo{cropRect=").append(this.a).append(", rotationDegrees=").append(this.b).append(", targetRotation="), this.c, "}");
    }

    @Override
    public final Rect getCropRect() {
        return this.a;
    }

    @Override
    public final int getRotationDegrees() {
        return this.b;
    }

    @Override
    public final int getTargetRotation() {
        return this.c;
    }

}
