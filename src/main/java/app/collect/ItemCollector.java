/*
 * Supplies a graph walker with the neighbours of a node, namely the items of a DeclarationKind,
 * taken from its original instead when unwrap is set. A null kind, or a null item collection,
 * yields the shared empty list, so the walker never receives null.
 */
package app.collect;

import app.collections.EmptyList;
import descriptors.DeclarationKind;
import graph.GraphWalker;

import java.util.Collection;

public final class ItemCollector implements GraphWalker.Neighbors {
   public final boolean unwrap;

   @Override
   public final Iterable collectIterable(Object item) {
      // Casts without checking; an item of any other type throws ClassCastException.
      DeclarationKind kind = (DeclarationKind) item;
      Collection collection = null;
      if (this.unwrap) {
         if (kind != null) {
            kind = kind.getOriginal();
         } else {
            kind = null;
         }
      }
      if (kind != null) {
         collection = kind.getItems();
      }
      return collection == null ? EmptyList.INSTANCE : (Iterable) collection;
   }

   public ItemCollector(boolean unwrap) {
      this.unwrap = unwrap;
   }
}
