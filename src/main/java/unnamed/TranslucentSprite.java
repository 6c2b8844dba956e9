/*
 * Base sprite that keeps bounds, a z-order, a visibility flag and an opacity from 0 to 100, where
 * 100 is the default. setVisible adds the sprite to or removes it from its RenderTarget and marks
 * its area dirty. refresh only marks dirty while the sprite is visible. paint draws subclass
 * content through an alpha composite whenever opacity is below 100 and puts the previous composite
 * back afterwards.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

public abstract class TranslucentSprite implements Drawable2 {
   protected int left;
   protected int right;
   protected int top;
   protected int bottom;
   protected RenderTarget renderTarget;

   private int zOrder;
   private boolean visible;
   private int opacity;

   protected TranslucentSprite(RenderTarget renderTarget, int zOrder) {
      this(renderTarget, 100, zOrder);
   }

   protected TranslucentSprite(RenderTarget renderTarget, int opacity, int zOrder) {
      this.renderTarget = renderTarget;
      this.zOrder = zOrder;
      visible = false;
      this.opacity = opacity;
   }

   public void setVisible(boolean show) {
      // Repeated calls with the same value do nothing, so the sprite is never added twice.
      if (visible == show) {
         return;
      }

      if (show) {
         // visible is set before refresh so that refresh actually marks the new area dirty.
         visible = true;
         renderTarget.addSprite(this, zOrder);
         refresh();
      }
      else {
         // Removes the sprite and refreshes while visible is still true, so the vacated area gets
         // repainted; clearing the flag first would skip it.
         renderTarget.removeSprite(this);
         refresh();
         visible = false;
      }
   }

   public boolean intersects(int x0, int y0, int x1, int y1) {
      // Uses strict comparisons, so rectangles that only share an edge do not intersect: right 10
      // against x0 10 is false.
      return left < x1 && right > x0 && top < y1 && bottom > y0;
   }

   public int getZOrder() {
      return zOrder;
   }

   public int getLeft() {
      return left;
   }

   public int getTop() {
      return top;
   }

   public void setOpacity(int opacity) {
      // Skips the repaint when the opacity has not changed.
      if (this.opacity == opacity) {
         return;
      }
      this.opacity = opacity;

      refresh();
   }

   public void paint(Graphics2D g) {
      Composite origComp = g.getComposite();

      // At full opacity the composite is left untouched.
      if (opacity != 100) {
         applyOpacity(g, origComp);
      }
      paintContent(g);

      if (opacity != 100) {
         g.setComposite(origComp);
      }
   }

   protected abstract void paintContent(Graphics2D g);

   protected void refresh() {
      if (visible) {
         renderTarget.markDirty(left, top, right, bottom);
      }
   }

   private void applyOpacity(Graphics2D g, Composite origComp) {
      // Expects the current composite to be an AlphaComposite; any other type throws
      // ClassCastException.
      float compAlpha = ((AlphaComposite)origComp).getAlpha();
      // Scales the existing alpha: opacity 50 over a composite alpha of 0.8 gives 0.4.
      float alpha = ((float)opacity / 100) * compAlpha;

      // Keeps the SRC rule; every other rule is replaced by SRC_OVER.
      if (((AlphaComposite)origComp).getRule() == AlphaComposite.SRC) {
         g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, alpha));
      }
      else {
         g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
      }
   }
}
