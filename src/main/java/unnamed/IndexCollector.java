/*
 * Collects three separate integer lists and a list of ImageRegion values, then turns each into an
 * array. The integer lists become int arrays through GlyphSetBuilder.toIntArray. Each list grows
 * on its own, so the arrays only line up if callers add to each in step.
 */
package unnamed;

import java.util.ArrayList;

class IndexCollector {
   private ArrayList firstColumn;
   private ArrayList secondColumn;
   private ArrayList thirdColumn;
   private ArrayList items;
   private final GlyphSetBuilder owner;

   public IndexCollector(GlyphSetBuilder owner) {
      this.owner = owner;

      firstColumn = new ArrayList();
      secondColumn = new ArrayList();
      thirdColumn = new ArrayList();
      items = new ArrayList();
   }

   public void addFirst(int value) {
      firstColumn.add(new Integer(value));
   }

   public void addSecond(int value) {
      secondColumn.add(new Integer(value));
   }

   public void addThird(int value) {
      thirdColumn.add(new Integer(value));
   }

   public void addItem(ImageRegion item) {
      items.add(item);
   }

   public int[] firstArray() {
      return GlyphSetBuilder.toIntArray(firstColumn);
   }

   public int[] secondArray() {
      return GlyphSetBuilder.toIntArray(secondColumn);
   }

   public int[] thirdArray() {
      return GlyphSetBuilder.toIntArray(thirdColumn);
   }

   public ImageRegion[] toItemArray() {
      // Returns the regions in the order they were added. The presized array gives the result the
      // ImageRegion[] type.
      return (ImageRegion[])items.toArray(new ImageRegion[items.size()]);
   }
}
