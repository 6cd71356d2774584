package androidx.camera.core;

import cameraimpl.TagBundle;

import imageinfo.ImageInfo;
import imageinfo.ImmutableImageInfo;

import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Wraps an android.media.Image as an ImageProxy; the plane wrappers and image info are built once,
 * in the constructor.
 */
public final class a_2 implements ImageProxy
{

    public final Image a;
    public final a_3[] b;
    public final ImmutableImageInfo c;


    public a_2( Image image )
    {
        this.a = image;

        Image.Plane[] currentPlanes = image.getPlanes();
        // A null plane array gives an empty plane list instead of null.
        if( currentPlanes != null ) {
            b = new a_3[currentPlanes.length];
            for( int i = 0; i < currentPlanes.length; i++ ) {
                b[i] = new a_3( currentPlanes[i] );
            }
        } else {
            b = new a_3[0];
        }

        TagBundle tagBundle = TagBundle.EMPTY;

        // Rotation is fixed at 0 with an identity matrix; only the timestamp comes from the image.
        c = new ImmutableImageInfo( tagBundle, image.getTimestamp(), 0, new Matrix() );

    }

    @Override
    public final synchronized Image getImage()
    {
        return a;
    }

    @Override
    public final synchronized void close()
    {
        a.close();
    }

    @Override
    public final synchronized int getFormat()
    {
        return a.getFormat();
    }

    @Override
    public final synchronized int getHeight()
    {
        return a.getHeight();
    }

    @Override
    public final synchronized int getWidth()
    {
        return a.getWidth();
    }

    @Override
    public final synchronized ImageProxy.PlaneProxy[] getPlanes()
    {
        return b;
    }

    /**
     * Not synchronized, because the info is immutable and is set only in the constructor.
     */
    @Override
    public final ImageInfo getImageInfo()
    {
        return c;
    }


    public static final class a_3 implements ImageProxy.PlaneProxy
    {

        public final Image.Plane a;

        public a_3( Image.Plane plane )
        {
            this.a = plane;
        }

        @Override
        public final synchronized ByteBuffer getBuffer()
        {
            return a.getBuffer();
        }

        @Override
        public final synchronized int getPixelStride()
        {
            return a.getPixelStride();
        }

        @Override
        public final synchronized int getRowStride()
        {
            return a.getRowStride();
        }
    }
}
