/*
 * Keeps one shared off-screen image and its Graphics2D in static fields, draws into it through
 * those graphics and copies parts of it out through SceneManager. createBuffer must run before the
 * other methods, since they use graphics; disposeBuffer releases both and sets them back to null.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Image;

public class DrawBuffer {
    
    public static Image buffer;
    public static Graphics2D graphics;
    
    private static int width;
    private static int height;
    
    
    public static void createBuffer(int width, int height) {
        buffer = SceneManager.createImage(width, height);
        graphics = (Graphics2D)buffer.getGraphics();
        DrawBuffer.width = width;
        DrawBuffer.height = height;
        // New graphics start with Src, so drawn pixels replace what lies beneath, alpha included.
        useSrcComposite();
    }
    
    public static void drawBuffer(int x, int y, int w, int h) {
        // Only size is checked: a 1920x1080 buffer accepts w 1920 and rejects w 1921.
        if (w > width || h > height)
            throw new IllegalArgumentException("Attempting to draw area larger than buffer");
        // Copies from the buffer's top-left corner, whereas drawBufferRegion reads the same
        // rectangle it writes.
        SceneManager.drawImage(buffer, x, y, x+w, y+h, 0, 0, w, h);
    }
    
    public static void drawBufferRegion(int x, int y, int w, int h) {
        if (w > width || h > height)
            throw new IllegalArgumentException("Attempting to draw area larger than buffer");
        SceneManager.drawImage(buffer, x, y, x+w, y+h, x, y, x+w, y+h);
    }
    
    public static void disposeBuffer() {        
        if (graphics != null) {
            graphics.dispose();
            graphics = null;
        }
        if (buffer != null) {
            SceneManager.disposeImage(buffer);
            buffer = null;
        }
    }
    
    public static void setClip(int x, int y, int w, int h) {
        graphics.setClip(x, y, w, h);
    }
    
    public static void clearClip() {
        graphics.setClip(null);
    }
    
    public static void clearArea(int x, int y, int w, int h) {
        // Restoring the composite keeps the mode chosen before this call.
        Composite previous_composite = graphics.getComposite();
        graphics.setComposite(AlphaComposite.Clear);
        graphics.fillRect(x, y, w, h);
        graphics.setComposite(previous_composite);
    }
    
    public static void useSrcOverComposite() {
        graphics.setComposite(AlphaComposite.SrcOver);
    }
    
    public static void useSrcComposite() {
        graphics.setComposite(AlphaComposite.Src);
    }
    
    public static void translate(int x, int y) {
        graphics.translate(x, y);
    }
}
