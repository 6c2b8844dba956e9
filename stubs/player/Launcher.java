/* Stand-in for the Blu-ray player's host part (a device, not rebuilt): loads the xlet and shows its scene. */
package player;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.media.PackageManager;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * Sets the player's properties, registers the playlist playback with JMF, shows the scene in a
 * 1920x1080 window that passes its keys on, runs the xlet's life cycle and destroys the xlet when
 * the window closes or a title is selected. Run it from the xlet's class folder, as a player runs
 * an xlet from its mounted jar.
 */
public class Launcher implements XletContext {
    public static final String XLET = "com.zalravio.bdlive.registration.RegistrationXletUSAEnglish";

    private Frame window;
    private Xlet xlet;
    private boolean destroyed;
    /** Set when the launcher is the program: ending the xlet ends it too. */
    private volatile boolean exitWhenDestroyed;

    /** Starts the xlet on the disc folder given and returns once startXlet has returned. */
    public static Launcher launch(File disc, File storage) throws Exception {
        System.setProperty("bluray.vfs.root", disc.getAbsolutePath());
        storage.mkdirs();
        System.setProperty("dvb.persistent.root", storage.getAbsolutePath());
        System.setProperty("aacs.bluray.online.capability", "YES");
        registerPlayback();
        Launcher host = new Launcher();
        host.start((Xlet) Class.forName(XLET).newInstance());
        return host;
    }

    /** Lets JMF find the player's playlist playback for bd:// locators. */
    public static void registerPlayback() {
        addPrefix(PackageManager.getProtocolPrefixList());
        addPrefix(PackageManager.getContentPrefixList());
    }

    private static void addPrefix(Vector prefixes) {
        if (!prefixes.contains("player")) {
            prefixes.add(0, "player");
        }
    }

    private void start(Xlet xlet) {
        this.xlet = xlet;
        final HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        window = new Frame("BD-J player");
        window.setLayout(null);
        window.setBackground(Color.BLACK);
        window.add(scene);
        window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                new Thread(new Runnable() {
                    public void run() {
                        destroy();
                    }
                }).start();
            }
        });
        window.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
                forward(scene, e);
            }

            public void keyReleased(KeyEvent e) {
                forward(scene, e);
            }

            public void keyTyped(KeyEvent e) {
                forward(scene, e);
            }
        });
        window.setVisible(true);
        window.setSize(1920 + window.getInsets().left + window.getInsets().right, 1080 + window.getInsets().top + window.getInsets().bottom);
        scene.setBounds(window.getInsets().left, window.getInsets().top, 1920, 1080);
        xlet.initXlet(this);
        xlet.startXlet();
    }

    /** Keys that reach the window go to the scene's components, as a remote's keys would. */
    private static void forward(HScene scene, KeyEvent e) {
        for (int i = 0; i < scene.getComponentCount(); i++) {
            scene.getComponent(i).dispatchEvent(new KeyEvent(scene.getComponent(i), e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar()));
        }
    }

    public Xlet getXlet() {
        return xlet;
    }

    /** Ends the xlet once; the window goes with it. */
    public synchronized void destroy() {
        if (!destroyed) {
            destroyed = true;
            xlet.destroyXlet(true);
            window.dispose();
        }
        if (exitWhenDestroyed) {
            System.exit(0);
        }
    }

    public Object getXletProperty(String key) {
        if ("dvb.org.id".equals(key)) {
            return "00088891";
        } else if ("dvb.app.id".equals(key)) {
            return "4001";
        }
        return null;
    }

    /** A title was selected: the player ends the xlet, off the thread that asked. */
    public void notifyDestroyed() {
        new Thread(new Runnable() {
            public void run() {
                destroy();
            }
        }).start();
    }

    /** Arguments: the disc folder and the persistent storage folder. */
    public static void main(String[] args) throws Exception {
        File disc = new File(args.length > 0 ? args[0] : "../../src/main/disc");
        File storage = new File(args.length > 1 ? args[1] : "../persistent");
        launch(disc, storage).exitWhenDestroyed = true;
    }
}
