/*
 * Draws an image, fetched through the shared static imageLoader, scaled to the sprite's bounds,
 * and draws the fallback region in the same rectangle when no image gets drawn. setImage and
 * redraw only mark the area dirty, and the drawing happens in paintContent.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

public class ImageSprite extends TranslucentSprite {
   private ImageRegion fallbackImage;
   private URL imageUrl;
   public static ImageLoader imageLoader;

   /**
    * Passing this URL to setImage skips loading, so only the fallback is drawn. If the URL cannot
    * be built, the constant is null.
    */
   private static final URL PLACEHOLDER_URL = createPlaceholderUrl();

   public ImageSprite(RenderTarget layer, int zOrder) {
      super(layer, zOrder);
   }

   /**
    * The image to load from url, and the region drawn while it is not available.
    */
   public void setImage(URL url, ImageRegion fallback) {
      imageUrl = url;
      fallbackImage = fallback;
      refresh();
   }

   protected void paintContent(Graphics2D g) {
      boolean imagePainted = false;

      if (imageUrl != null) {
         // The comparison is by identity, so only this exact object skips loading.
         Image img = (imageUrl == PLACEHOLDER_URL ? null : imageLoader.loadImage(imageUrl, this));
         if (img != null) {
            // drawImage returns false while the image is not fully loaded, and in that case the
            // fallback is drawn.
            imagePainted = g.drawImage(img, left, top, right - left, bottom - top, null);
         }

         // With imageUrl null nothing is painted at all, not even the fallback.
         if (!imagePainted && fallbackImage != null) {
            fallbackImage.drawAt(g, left, top, right - left, bottom - top);
         }
      }
   }

   public void redraw() {
      refresh();
   }

   private static URL createPlaceholderUrl() {
      try {
         return new URL("http://null/null");
      }
      catch (Exception e) {
         return null;
      }
   }
}
