/*
 * Shares one CachedImage per URL and tells the ImageSprites waiting on it to redraw once it has
 * loaded. getImage starts loading each new image and registers the cache with the EventGroup,
 * which drives update each frame to notify the owners of loaded entries. onShow drops the cache
 * from the group once no owner is waiting.
 */
package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

public class ImageCache implements Drawable {

	private EventGroup host;
	private ArrayList entries;

	public ImageCache(EventGroup host) {
		this.host = host;
		entries = new ArrayList<CachedImage>();
	}

	/**
	 * The lookup compares external URL strings. An owner is added only while the image is still
	 * loading, so a caller who asks for an already loaded image gets no redraw callback.
	 */
	public Image getImage(URL url, ImageSprite owner) {
		CachedImage entry = find(url);
		if (entry == null) {
			entry = new CachedImage(url, owner);
			entries.add(entry);
			prepare(entry);
		}
		if (!entry.isLoaded()) {
			entry.addOwner(owner);
		}
		return entry.image;
	}

	public void register() {
		if (!host.hasListener(this)) {
			host.addListener(this);
		}
	}

	/**
	 * Removes the cache from the host once no owner waits for an image. prepare adds it back for
	 * the next new image.
	 */
	public void onShow() {
		for (int index = 0; index < entries.size(); index++) {
			if (((CachedImage) entries.get(index)).owners.size() > 0) {
				return;
			}
		}
		if (host.hasListener(this)) {
			host.removeListener(this);
		}
	}

	/**
	 * A loaded entry with owners is counted in the ImageLoader2 stats only once, because
	 * notifyAndClear empties its owners and later frames skip it.
	 */
	public void update(int dt, int mv) {
		int size = entries.size();
		for (int index = 0; index < size; index++) {
			CachedImage entry = (CachedImage) entries.get(index);
			if (entry.owners.size() > 0) {
				if (entry.isLoaded()) {
					ImageLoader2.addImageStats(entry.image);
					notifyAndClear(entry);
				}
			}
		}

	}

	public boolean isOpaque() {
		return false;
	}

	public boolean isAnimating() {
		return false;
	}

	private void notifyAndClear(CachedImage entry) {
		for (ImageSprite owner : (HashSet< ImageSprite >)entry.owners) {
			owner.redraw();
		}

		entry.owners.clear();
	}

	/**
	 * This is a linear search. Entries are only ever added, so the list grows by one for each
	 * distinct URL.
	 */
	private CachedImage find(URL url) {
		String location = url.toExternalForm();
		int size = entries.size();
		for (int index = 0; index < size; index++) {
			CachedImage entry = (CachedImage) entries.get(index);
			if (entry.matchesUrl(location)) {
				return entry;
			}
		}
		return null;
	}

	private void prepare(CachedImage entry) {
		Toolkit.getDefaultToolkit().prepareImage(entry.image, -1, -1, null);
		register();
	}

}
