/*
 * Keeps drawables in ascending z-order and a list of dirty rectangles on a 1920x1080 screen.
 * markDirty clamps each rectangle and merges it with a nearby region. repaint redraws each dirty
 * region through DrawBuffer, clears the list and then syncs the display. repaint returns at once
 * when nothing is dirty.
 */
package unnamed;

import java.util.ArrayList;

public class ComponentContainer implements RenderTarget {
	private ArrayList components=new ArrayList();
	private RecordList dirtyRegions=new RecordList();
	private boolean fullRedraw=false;

	public void addSprite(Drawable2 item, int zOrder) {
		components.add(findInsertIndex(zOrder),item);
	}
	
	/**
	 * Returns the index of the first item with a strictly greater z-order, so an item placed after
	 * others of equal z is drawn after them. Example: for z-orders [100,100,101], adding z 100
	 * inserts at index 2.
	 */
	private int findInsertIndex(int zOrder) {
		ArrayList components=this.components;
		for (int i=0,end=components.size();i<end;i++) {
			if (((Drawable2)components.get(i)).getZOrder()>zOrder) {
				return i;
			}
		}
		return components.size();
	}

	/**
	 * Removes the item. A later addSprite is needed to show it again.
	 */
	public void removeSprite(Drawable2 item) {
		components.remove(item);
	}
	
	public void repaint() {
		if (dirtyRegions.isEmpty()) {
			return;
		}
		paintDirty();
		dirtyRegions.clear();
		SceneManager.syncDisplay();
	}
	
	public void markDirty(int x1, int y1, int x2, int y2) {
		RecordList dirtyRegions=this.dirtyRegions;
		// Coordinates are clamped to the screen, so (-5,10,2000,50) becomes (0,10,1920,50).
		int left=Math.max(0,x1);
		int top=Math.max(0,y1);
		int right=Math.min(1920,x2);
		int bottom=Math.min(1080,y2);
		
		// The first stored region that intersects the new rectangle grown by 20 pixels on each
		// side is expanded to include the unpadded rectangle. Only when none does is a new region
		// added. Example: with (0,0,100,100) stored, (110,0,150,50) is tested as (90,-20,170,70),
		// which overlaps, so the two merge.
		for (int i=0,end=dirtyRegions.size();i<end;i++) {
			Rect r=dirtyRegions.get(i);
			if (r.intersects(left-20, top-20, right+20, bottom+20)) {
				r.expandToInclude(left, top, right, bottom);
				return;
			}
		}
		dirtyRegions.add(left,top,right,bottom);
	}
	
	private void paintDirty() {
		for (int i=0,n=dirtyRegions.size();i<n;i++) {
			paintRegion(getRegion(i));
		}
		
		if (fullRedraw) {
			for (int i=0,n=dirtyRegions.size();i<n;i++) {
				clipRegion(getRegion(i));
			}
		}
	}

	private Rect getRegion(int i) {
		return dirtyRegions.get(i);
	}
	
	/**
	 * Each region is widened by one pixel per side and clamped to the screen. Example:
	 * (0,10,50,60) becomes (0,9,51,61), giving width 51 and height 52.
	 */
	private void paintRegion(Rect r) {
		// round out all coordinates by one pixel
		int left=Math.max(0,r.left-1);
		int top=Math.max(0,r.top-1);
		int right=Math.min(1920,r.right+1);
		int bottom=Math.min(1080,r.bottom+1);
		int width=right-left;
		int height=bottom-top;
		
		ArrayList items=this.components;
		// With no components, the area is cleared on the scene directly and nothing is drawn.
		if (items.size()==0) {
			SceneManager.clearRect(left,top,width,height);
			return;
		}

		if (fullRedraw) {
			DrawBuffer.setClip(0,0,1920,1080);
		} else {
			// only the region we're repainting needs to be paintable
			DrawBuffer.translate(-left,-top);
			DrawBuffer.setClip(left,top,width,height);
		}
		
		DrawBuffer.clearArea(left,top,width,height);
		DrawBuffer.useSrcOverComposite();

		// Items are painted in list order, so a higher z-order paints over a lower one. Items that
		// don't touch the region are skipped.
		for (int i=0,n=items.size();i<n;i++) {
			Drawable2 item=(Drawable2)items.get(i);
			if (item.intersects(left,top,right,bottom)) {
				item.paint(DrawBuffer.graphics);
			}
		}

		// The composite, clip and translation are restored before the buffer area is copied to the
		// screen, so the next region starts from a clean DrawBuffer state.
		DrawBuffer.useSrcComposite();
		DrawBuffer.clearClip();
		if (!fullRedraw) {
			DrawBuffer.translate(left,top);
			DrawBuffer.drawBuffer(left,top,width,height);
		}
	}

	private void clipRegion(Rect r) {
		// round out all coordinates by one pixel
		int left=Math.max(0,r.left-1);
		int top=Math.max(0,r.top-1);
		int right=Math.min(1920,r.right+1);
		int bottom=Math.min(1080,r.bottom+1);
		
		DrawBuffer.drawBufferRegion(left,top,right-left,bottom-top);
	}
}
