/*
 * Hero section that pairs two item groups with one legend chart built by the shared session
 * manager. The constructor maps entries to models for the left group and to LegendComponent labels
 * for the right group. It then hands both group specs and the two legends to createLegendChart.
 * The overrides return the left group as the subtitle node, the right group as the footer node and
 * the merged chart as the delegate.
 */
package app.dashboard2;

import app.factory.ComponentFactory;
import app.factory.ServicesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui2.HeroSection;

import kotlin.Pair;

import tech.skot.core.components.SKComponentVC;
import components.ItemGroup;

public final class PairSync extends HeroSection {
   public final ItemGroup left;
   public final ItemGroup right;
   /**
    * Chart built from both group specs, so the groups must exist before it is created.
    */
   public final VerticalLegendChart merged;
   public List<PairSync.SyncEntry> entries;

   public PairSync(VerticalLegendChart.VerticalLegend first, VerticalLegendChart.VerticalLegend second) {
      super(1);
      // Both groups and entries are built from this empty list, so left and right start with no
      // items.
      List empty = EmptyList.INSTANCE;
      ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(empty, 10));
      Iterator iterator = empty.iterator();
      while (iterator.hasNext()) {
         models.add(((PairSync.SyncEntry) iterator.next()).model);
      }

      this.left = new ItemGroup(models);
      ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(empty, 10));
      Iterator entryIterator = empty.iterator();
      while (entryIterator.hasNext()) {
         PairSync.SyncEntry entry = (PairSync.SyncEntry) entryIterator.next();
         cards.add(new LegendComponent(entry.label));
      }

      this.right = new ItemGroup(cards);
      ComponentFactory factory = ServicesKt.sessionManager;
      SKComponentVC leftSpec = this.left.getSpec();
      Pair pair = new Pair<>(first, second);
      // The two legends travel as one Pair, first then second.
      this.merged = factory.createLegendChart(leftSpec, this.right.getSpec(), pair);
      this.entries = empty;
   }

   @Override
   public final ItemGroup createFooterNode() {
      return this.right;
   }

   @Override
   public final SKComponentVC getDelegate() {
      return this.merged;
   }

   @Override
   public final ItemGroup createSubtitleNode() {
      return this.left;
   }

   /**
    * Pairs a model for the left group with a label that becomes a LegendComponent in the right
    * group.
    */
   public static final class SyncEntry {
      public final DualBarsModel model;
      public final String label;

      public SyncEntry(DualBarsModel model, String label) {
         this.model = model;
         this.label = label;
      }
   }
}
