package unnamed;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;

public class ImageLoader {
  private ArrayList pendingLoads = new ArrayList();
  private ImageCache loader;

  public ImageLoader(EventGroup group) {
    loader = new ImageCache(group);
  }

  public Image loadImage(URL url, ImageSprite sprite) {
    return loader.getImage(url, sprite);
  }
}
