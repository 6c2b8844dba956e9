/*
 * A named rectangle inside a shared image, drawn either whole and scaled, or in part.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Image;

public class ImageRegion {
	private Image image;
	private String name;
	private int srcX;
	private int srcY;
	private int width;
	private int height;
	
	public ImageRegion(Image image, String name, int srcX, int srcY, int width, int height) {
		this.image=image;
		this.name=name;
		this.srcX=srcX;
		this.srcY=srcY;
		this.width=width;
		this.height=height;
	}
	
	/**
	 * The whole source rectangle is scaled to the given size. Example: a 124x96 region drawn with
	 * width 62 and height 48 is shown at half size.
	 */
	public void drawAt(Graphics g, int dstX, int dstY, int width, int height) {
		g.drawImage(image,
				dstX,
				dstY,
				dstX+width,
				dstY+height,
				srcX,
				srcY,
				srcX+this.width,
				srcY+this.height,
				null);
	}
	
	/**
	 * Source coordinates are relative to the region's own origin. For a region at srcX 694, a
	 * sourceX1 of 10 reads image column 704.
	 */
	public void drawRegion(Graphics g, int destinationX1, int destinationY1, int destinationX2,
			int destinationY2, int sourceX1, int sourceY1, int sourceX2, int sourceY2) {
		g.drawImage(image,destinationX1,destinationY1,destinationX2,destinationY2,srcX+sourceX1,srcY+sourceY1,srcX+sourceX2,srcY+sourceY2,null);
	}

	public int getWidth() {return width;}
	public int getHeight() {return height;}
	
	
}
