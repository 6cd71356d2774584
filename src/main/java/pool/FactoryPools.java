/*
 * Wraps an f_2 delegate so that b() takes an instance from the delegate and falls back to the
 * factory when the delegate returns null. Releasing through a() runs the resetter, which create
 * always sets to a no-op, and then passes the instance to the delegate. Poolable instances have
 * their state flag a set to true on release and to false on acquire.
 */
package pool;

import android.util.Log;

import l1.f_2;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> FactoryPool<T> create(int size, Factory<T> factory) {
        f_2<T> pool = new f_2<>(size);
        Resetter<T> resetter = (Resetter<T>) NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public interface Poolable {
        u5.d_2.a_2 getPoolableState();
    }

    public static final class FactoryPool<T> implements l1.d_2<T> {
        public final l1.d_2<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(f_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T b() {
            T result = delegate.b();

            if (result == null) {
                result = factory.create();

                // Creation is logged only when verbose logging is enabled for the FactoryPools
                // tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof Poolable) {
                ((Poolable) result).getPoolableState().a = false;
            }

            return result;
        }

        @Override
        public final boolean a(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolableState().a = true;
            }
            // The resetter runs before the delegate receives the instance, whatever the delegate's
            // a() then returns.
            resetter.reset(instance);
            return delegate.a(instance);
        }
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(T object);
    }
}
