package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.io.File;

/**
 * A utility class for loading and unloading images.
 */
public class ImageLoader2 {
    /**
     * init must run before any load, since loadAndWait uses this tracker.
     */
    private static java.awt.MediaTracker tracker;
    private static java.io.File baseDir;
    
    private static long imageCount = 0;
    private static long imageBytes = 0;
    
    /**
     * Counts 4 bytes per pixel from the image's current size, e.g. 200×100 adds 80000 bytes. The
     * image should be loaded so its size is known.
     */
    public static void addImageStats(Image image)
    {
        int bpp = 4; // bytes per pixel
        long nbytes = image.getWidth(null) * image.getHeight(null) * bpp;
        imageCount++;
        imageBytes += nbytes;
    }
    
    /**
     * Must mirror addImageStats once per image so both counters return to zero.
     */
    public static void removeImageStats(Image image)
    {
        int bpp = 4; // bytes per pixel
        long nbytes = image.getWidth(null) * image.getHeight(null) * bpp;
        imageCount--;
        imageBytes -= nbytes;
    }
    
    /**
     * Initializes the ImageLoader2.
     * 
     * @param component  the Component to use for loading images
     */
    public static void init(java.awt.Component component) {
        // Resets baseDir, so setBaseDir has to be called after init.
        tracker = new java.awt.MediaTracker(component);
        baseDir = null;
    }
    
    /**
     * Sets the base directory for local image loading.
     * 
     * @param dir  the new base directory
     */
    public static void setBaseDir(File dir) {
        baseDir = dir;
    }
    
    /**
     * Null is ignored. Otherwise the counters drop before the image is flushed.
     */
    public static void releaseImage(Image image)
    {
        if (image != null)
        {
            removeImageStats(image);
            image.flush();
        }
    }
    
    public static boolean isFullyLoaded(Image image)
    {
        // Passes -1 sizes for the unscaled image and no observer. ALLBITS is set only once every
        // pixel has arrived.
        return image != null && (Toolkit.getDefaultToolkit().checkImage(image, -1, -1, null) & ImageObserver.ALLBITS)==ImageObserver.ALLBITS;
    }
    
    /**
     * Loads an image from the file system and
     * waits for it to finish before returning.
     * 
     * @param path  the path of the image
     * 
     * @return  the loaded image
     * 
     * @throws InterruptedException  if interrupted while loading
     */
    public static Image loadImage(String path) throws InterruptedException {
        return loadAndWait(createImageFromFile(path));
    }

    /**
     * Loads an image from a URL and
     * waits for it to finish before returning.
     * 
     * @param url  the URL of the image
     * 
     * @return the loaded image
     * 
     * @throws InterruptedException  if interrupted while loading
     */
    public static Image loadImage(java.net.URL url) throws InterruptedException {
        return loadAndWait(createImageFromUrl(url));
    }
    
    /**
     * Awaits the completion of an image.
     * 
     * @param image  the image to wait on
     */
    public static void awaitImage(Image image)
    {
        // Swallows the interruption but sets the flag again so callers can still see it.
        try {
            loadAndWait(image);
        }
        catch (InterruptedException interruption) {
            Thread.currentThread().interrupt();
        }
    }
    
    /**
     * Creates an image to be loaded from the local file
     * system but does not wait for it to finish.
     * 
     * @param path  the path of the image
     * 
     * @return the (unloaded) image
     */
    public static Image createImageFromFile(String path) {
        // With a null baseDir the path is used as given, so a relative path resolves against the
        // working directory. A missing file is only logged; an image is still returned.
        java.io.File file = new java.io.File(baseDir, path);
        if (!file.exists())
        {
            System.err.println("Could not find image "+path);
        }
        return Toolkit.getDefaultToolkit().createImage(file.toString());
    }
    
    /**
     * Creates an image to be loaded from a URL
     * but does not wait for it to finish.
     * 
     * @param url  the URL of the image
     * 
     * @return the (unloaded) image
     */
    public static Image createImageFromUrl(java.net.URL url) {
        return Toolkit.getDefaultToolkit().createImage(url);
    }
    
    /**
     * Loads an image from the local file system
     * unless interrupted.
     * 
     * @param path  the path of the image
     * 
     * @return the loaded image or <tt>null</tt> if interrupted
     */
    public static Image tryLoadImage(String path) {
        try {
            // Skips loading when the thread is already interrupted; the flag stays set.
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }
            return loadImage(path);
        }
        catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
    
    /**
     * Loads an image from a URL
     * unless interrupted.
     * 
     * @param url  the URL of the image
     * 
     * @return the loaded image or <tt>null</tt> if interrupted
     */
    public static Image tryLoadImage(java.net.URL url) {
        try {
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }
            return loadImage(url);
        }
        catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
    
    /**
     * All images share id 0, and waitForAll waits for everything in the tracker. Removing the
     * image after the wait keeps the tracker from holding it. Stats are added only after loading,
     * so the size is known.
     */
    private static Image loadAndWait(Image image) throws InterruptedException {
        tracker.addImage(image, 0);
        try {
            tracker.waitForAll();
        } finally {
            tracker.removeImage(image, 0);
        }
        addImageStats(image);
        return image;
    }
}
