/*
 * Owns the single full-screen HAVi scene and its root component, through which the drawing methods
 * here and key input pass; all state is static. init builds the scene, a 1920 by 1080 root
 * component and a key dispatcher. show makes the scene visible and takes the Graphics2D that the
 * drawing methods use, so drawing works only after show. A frame loop calls markFrameStart, draws,
 * then calls waitForFrame to pace frames. release disposes the graphics and the scene.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyListener;

import org.dvb.ui.DVBBufferedImage;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class SceneManager {
	private static Graphics2D graphics;
	private static HScene hostScene;
	private static KeyListenerList keyDispatcher;
	private static Component rootComponent;
	private static Drawable3 painter;
	private static long frameStartTime;
	private static final Color backgroundColor = new Color(0, 0, 0, 0); 
	
	public static void init() {
		hostScene = createScene();
		rootComponent = createRootComponent();
		keyDispatcher = new KeyListenerList(null);
		hostScene.add(rootComponent);
		rootComponent.setBounds(0, 0, 1920, 1080);
		rootComponent.addKeyListener(keyDispatcher);
		ImageLoader2.init(rootComponent);
	}
	
	
	public static void release() {
		// Returns at once when init never ran or release already ran.
		if(hostScene == null) {
			return;
		}
		if(graphics != null) {
			graphics.dispose();
			graphics = null;
		}
		rootComponent.removeKeyListener(keyDispatcher);
		keyDispatcher = null;
		hostScene.setVisible(false);
		hostScene.dispose();
		hostScene = null;
	}
	
	public static void show() {
		hostScene.setVisible(true);
		rootComponent.requestFocus();
		graphics = (Graphics2D)rootComponent.getGraphics();
		// Src makes drawn pixels replace what is below them, alpha included, instead of blending.
		graphics.setComposite(AlphaComposite.Src);
	}
	
	public static void addKeyListener(KeyListener listener) {
		// Before init or after release, adding or removing listeners does nothing.
		if(keyDispatcher != null) {
			keyDispatcher.addListener(listener);
		}
	}
	
	public static void removeKeyListener(KeyListener listener) {
		if(keyDispatcher != null) {
			keyDispatcher.removeListener(listener);
		}
	}
	
	public static Image createImage(int width, int height) {
		return new DVBBufferedImage(width, height);
	}
	
	/**
	 * Only images from createImage can be passed here, since the cast expects a DVBBufferedImage.
	 */
	public static void disposeImage(Image image) {
		if(image != null) {
			image.flush();
			DVBBufferedImage dbi = (DVBBufferedImage)image;
			dbi.dispose();
		}
	}
	
	public static void drawImage(Image image,
			int dx1, int dy1, int dx2, int dy2,
			int sx1, int sy1, int sx2, int sy2) {
		graphics.drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
	}
	
	public static void clearRect(int x, int y, int w, int h) {
		// Clear writes fully transparent pixels; the previous composite is restored afterwards so
		// later draws are not affected.
		Composite composite = graphics.getComposite();
		graphics.setComposite(AlphaComposite.Clear);
		graphics.fillRect(x, y, w, h);
		graphics.setComposite(composite);
	}
	
	public static void markFrameStart() {
		frameStartTime = System.currentTimeMillis();
	}
	
	public static long waitForFrame() {
		return waitFrame(41L);		
	}

	/**
	 * Sleeps for the rest of the interval since markFrameStart and returns how late the frame
	 * already was. With 41 ms, 30 ms elapsed sleeps 11 and returns 0, while 50 ms elapsed returns
	 * 9 without sleeping.
	 */
	public static long waitFrame(long frameInterval) {
		long sleepTime = frameInterval - (System.currentTimeMillis() - frameStartTime);
		long lag = 0;
		if(sleepTime > 0) {
			sleep(sleepTime);
		}
		else {
			lag = -sleepTime;
		}
		return lag;
	}
	
	public static void syncDisplay() {
		Toolkit.getDefaultToolkit().sync();
	}
	
	private static HScene createScene() {
		HSceneFactory fact = HSceneFactory.getInstance();
		HScene scene = fact.getDefaultHScene();
		scene.setBackground(backgroundColor);
		return scene;
	}

	public static void sleep(long timeout) {
		try {
			Thread.sleep(timeout);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers can still see the interrupt.
			Thread.currentThread().interrupt();
		}
	}
	
	private static Component createRootComponent() {
		Component component = new RootCanvas();
		component.setBackground(backgroundColor);
		return component;
	}
	
	private static void paint(Graphics g) {
		if(painter == null) {
			return;
		}
		
		// Painting holds the playback state lock, so it cannot overlap code that holds the same
		// lock.
		synchronized(PlaybackManager.stateLock) {
			painter.paint(g);
		}
	}
	
	/**
	 * Package-level entry to paint, which stays private.
	 */
	static void paintPackage(Graphics g) {
		paint(g);
	}
}
