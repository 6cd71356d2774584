package androidx.camera.core;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

import imageinfo.ImageInfo;

/**
 * Forwards ImageProxy calls to a delegate and notifies registered listeners after close.
 */
public abstract class d_2 implements ImageProxy
{

    public final ImageProxy a;

    /**
     * A set, so registering the same listener twice notifies it only once.
     */
    public final HashSet b = new HashSet();


    public d_2( ImageProxy delegate ) {
        this.a = delegate;
    }


    @Override
    public synchronized ImageInfo getImageInfo() {
        return this.a.getImageInfo();
    }

    @Override
    public final synchronized Image getImage() {
        return this.a.getImage();
    }

    @Override
    public void close() {
        synchronized ( this ) {
            this.a.close();
        }
        // Listeners run outside the lock, so one that calls back into this image does not block on
        // it.
        this.i();
    }

    // Registers a listener that is called once this image is closed.
    public final synchronized void e( d_2.a_2 listener) {
        this.b.add(listener);
    }

    @Override
    public final synchronized int getFormat() {
        return this.a.getFormat();
    }

    @Override
    public synchronized int getHeight() {
        return this.a.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return this.a.getWidth();
    }

    // Notifies the close listeners from a copy taken under the lock.
    public final void i()
    {
        HashSet closeListenersCopy;
        synchronized ( this ) {
            // Iterating a copy lets listeners register others during notification without a
            // concurrent modification error.
            closeListenersCopy = new HashSet(this.b);
        }

        Iterator<d_2.a_2> iterator = closeListenersCopy.iterator();

        while( iterator.hasNext() ) {
            d_2.a_2 listener = iterator.next();
            listener.a( this );
        }

    }

    @Override
    public final synchronized ImageProxy.PlaneProxy[] getPlanes() {
        return this.a.getPlanes();
    }


    public interface a_2 {

        void a( ImageProxy image );
    }

}
