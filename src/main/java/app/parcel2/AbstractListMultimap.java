package app.parcel2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list-valued multimap over the HashTableStore given to the constructor; wrap builds the per-key
 * list view.
 */
public class AbstractListMultimap extends ListContext implements ListMultimapView {
    public AbstractListMultimap(HashTableStore hashTableStore) {
        super(hashTableStore);
    }

    @Override
    public final ListWrapper wrap(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        // A missing key gets a fresh ArrayList of capacity 3, which is handed to the wrapper
        // without being put into map here.
        if (collection == null) {
            collection = new ArrayList(3);
        }
        // RandomAccess lists get the RandomAccessListWrapper variant.
        if (collection instanceof RandomAccess) {
            return new RandomAccessListWrapper(this, obj, (List) collection, null);
        }
        return new ListWrapper(this, obj, (List) collection, null);
    }
}
