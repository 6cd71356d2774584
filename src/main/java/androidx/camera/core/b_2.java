package androidx.camera.core;

import android.view.Surface;

public final class b_2 extends SurfaceRequest.Result
{

    public final int a;

    public final Surface b;


    public b_2( int resultCode, Surface surface ) {
        this.a = resultCode;
        // A null surface is rejected here, so equals and hashCode can dereference it freely.
        if( surface == null) {
            throw new NullPointerException( "Null surface" );
        }
        
        this.b = surface;
    }


    @Override
    public final boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        } else if (obj instanceof SurfaceRequest.Result ) {
           SurfaceRequest.Result that = (SurfaceRequest.Result) obj;
           return this.a == that.getResultCode() && this.b.equals(that.getSurface());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the result code and then the surface hash, multiplying by 1000003 before each XOR,
        // matching the fields equals compares.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.a;
        h$ *= 1000003;
        h$ ^= this.b.hashCode();
        return h$;
    }

    @Override
    public final int getResultCode()
    {
        return a;
    }

    @Override
    public final Surface getSurface()
    {
        return b;
    }


    @Override
    public final String toString() {
        return "Result{resultCode=" + a + ", surface=" + b + "}";
    }
}
