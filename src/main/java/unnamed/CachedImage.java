package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.HashSet;

/**
 * Image loaded from a URL together with the sprites that use it.
 */
class CachedImage {
    /** Image URL used as key. */
    public String url;
    /** Loaded image. */
    public Image image;
    /** Image owners. */
    public HashSet owners;

    /**
     * Starts loading the image at the given location for its first owner.
     */
    public CachedImage(URL location, ImageSprite owner) {
        this.url = location.toExternalForm();
        this.image = Toolkit.getDefaultToolkit().createImage(location);
        this.owners = new HashSet();
        owners.add(owner);
    }

    /**
     * Adds another sprite that uses this image.
     */
    public void addOwner(ImageSprite owner) {
        owners.add(owner);
    }

    public boolean isLoaded() {
        return ImageLoader2.isFullyLoaded(image);
    }

    public boolean matchesUrl(String otherUrl) {
        return this.url.equals(otherUrl);
    }

}
