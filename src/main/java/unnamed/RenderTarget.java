/*
 * Lets sprites be added by z-order, removed, and have regions marked dirty.
 */
package unnamed;

public interface RenderTarget {

	void addSprite(Drawable2 sprite, int zOrder);

	void removeSprite(Drawable2 sprite);

	void markDirty(int left, int top, int right, int bottom);

}
