/*
 * Links a disc application session to its screens and remote-control input. The constructor builds
 * three reusable dialog controllers over the shared static defaultContext. It then reads a host
 * name from the first line of a per-title .perm file and starts a time service and a connection
 * tester against that host. setScreen fully swaps the current controller and moves the image
 * loader listener to the new one. replaceScreen and restoreScreen keep one saved previous
 * controller for overlays such as messages, errors and option prompts. Key events always go to
 * whichever controller is current.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Calendar;
import java.util.Date;

import javax.tv.service.SIManager;
import javax.tv.service.Service;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.bluray.net.BDLocator;

public class BdLiveSession implements ActionCallback, ConnectionListener {

    /**
     * Shared by every session: handed to each dialog screen in the constructor and advanced and
     * repainted by setScreen, so it must be assigned before either runs.
     */
    public static EventGroup defaultContext;
    /**
     * Receives every key event; previousController is a single slot written by replaceScreen and
     * read back by restoreScreen, so a second replaceScreen before a restore overwrites the first
     * saved controller.
     */
    protected InputController currentController;
    protected InputController previousController;
    protected BaseXlet baseXlet;
    protected XletContext xletContext;
    protected ConnectionTester connectionTester;
    protected String permPath;
    protected ImageLoader imageLoader;
    protected ItemList itemList;
    protected EmptyListener emptyListener;
    protected SubmenuController submenuController;
    protected NavigableMenu navigableMenu;
    protected OptionToggle optionToggle;
    private LocalTimeService timeService;

    public BdLiveSession(String basePath, String path, BaseXlet baseXlet, XletContext xletContext, ImageLoader imageLoader, ItemList itemList) {
        this.baseXlet = baseXlet;
        this.xletContext = xletContext;
        this.imageLoader = imageLoader;
        this.itemList = itemList;

        emptyListener = new EmptyListener();
        // Starting on emptyListener gives the key handlers and the first setScreen a non-null
        // controller to hide and detach from.
        currentController = emptyListener;

        navigableMenu = new NavigableMenu(this, new DialogScreen(defaultContext));
        optionToggle = new OptionToggle(this, new SelectionScreen(defaultContext));
        submenuController = new SubmenuController(this, new DialogScreen(defaultContext));
        // Must run before the file read below, which opens the path it stores.
        buildPermPath(basePath, path);
        System.out.println(this.permPath);
        try {
            // Only the first line is used, as the host for both the time service and the
            // connection check URL.
            String btDomain = new FileLineReader(this.permPath).readFirstLine();
            timeService = new LocalTimeService(btDomain, this);
            this.connectionTester = new ConnectionTester(this, "http://" + btDomain + "/u/CheckConnection/ccp1.txt", 60000L);
            this.connectionTester.startTesting();
            // Reports the unconnected state first; onConnected and onConnectionLost call
            // updateLock again as the tester's state changes.
            updateLock(false);
        } catch (Exception e) {
            Logger.logException(e, false);
        }
    }

    /**
     * The system clock is only the default that parseDateOrDefault falls back to; if fetching the
     * local time throws, the result is AppUtils.getCutoffDate() instead, not the system time.
     */
    public Calendar getCurrentTime() {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(new Date(System.currentTimeMillis()));
        try {
            String localTime = timeService.fetchLocalTime();
            return AppUtils.parseDateOrDefault(localTime, currentTime);
        } catch (Exception e) {
            Logger.logException(e, false);
            return AppUtils.getCutoffDate();
        }
    }

    /**
     * Builds a relative path from three fixed folders, then basePath, then the file name; with "/"
     * as separator, basePath "x" and path "y" give a path ending in "/x/bluray.y.perm".
     */
    private void buildPermPath(String basePath, String path) {
        StringBuffer fullPath = new StringBuffer();
        String fileSeperator = File.separator;
        fullPath.append("com");
        fullPath.append(fileSeperator);
        fullPath.append("zalravio");
        fullPath.append(fileSeperator);
        fullPath.append("bdlive");
        fullPath.append(fileSeperator);
        fullPath.append(basePath);
        fullPath.append(fileSeperator);
        fullPath.append("bluray.");
        fullPath.append(path);
        fullPath.append(".perm");
        this.permPath = fullPath.toString();
    }

    /**
     * The incoming paged screen gets the outgoing controller as its listener. The outgoing
     * controller is hidden and loses the image loader, and the display advances by no frames and
     * repaints. The incoming one is shown at its initial position unless a page is given and it is
     * paged, in which case it is shown at that page.
     */
    public void setScreen(InputController controller, int page) {
        if (controller instanceof IndexedControl) {
            ((IndexedControl) controller).setListener(currentController);
        }
        if (currentController != null) {
            currentController.hide();
            currentController.removeListener(this.imageLoader);
            defaultContext.advance(0);
            defaultContext.repaint();
        }
        // previousController is left untouched, so a later restoreScreen still returns to whatever
        // replaceScreen last saved.
        currentController = controller;
        currentController.addListener(this.imageLoader);
        if (page == -1 || !(controller instanceof IndexedControl)) {
            controller.show();
        } else {
            ((IndexedControl) controller).showAt(page);
        }
    }

    public void setScreen(InputController controller) {
        setScreen(controller, -1);
    }

    /**
     * Unlike setScreen, the outgoing controller is neither hidden nor detached from the image
     * loader; it is only saved so restoreScreen can bring it back.
     */
    public void replaceScreen(InputController controller) {
        previousController = currentController;
        currentController = controller;
        controller.show();
    }

    /**
     * Hides the overlay and makes the saved controller current again without calling show on it,
     * because replaceScreen never hid it; page -1, or a controller that is not IndexedControl,
     * keeps its position.
     */
    public void restoreScreen(int page) {
        currentController.hide();
        currentController = previousController;
        if (page != -1 && (currentController instanceof IndexedControl)) {
            ((IndexedControl) currentController).moveTo(page);
        }
    }

    public void popScreen() {
        restoreScreen(-1);
    }

    /**
     * The single optionToggle instance is reused, so each call replaces the text and option set by
     * the previous one.
     */
    public void showOptions(String message, ConfirmListener option) {
        optionToggle.setText(message);
        optionToggle.setOption(option);
        replaceScreen(optionToggle);
    }

    public void showMessage(String message, int userState) {
        showMenu(message, null, userState);
    }

    public void showError(Exception ex, int userState) {
        showErrorMenu(ex, null, userState);
    }

    /**
     * Messages longer than 60 characters are replaced with a generic text; a 61-character message
     * shows "Unexpected Error", a 60-character one is shown as is.
     */
    public void showErrorMenu(Exception ex, IndexedControl view, int userState) {
        if (ex.getMessage().length() > 60) {
            showMenu("Unexpected Error", view, userState);
        } else {
            showMenu(ex.getMessage(), view, userState);
        }
    }

    /**
     * Same 60-character rule as showErrorMenu, but the text goes to the submenu controller.
     */
    public void showErrorSubmenu(Exception ex, IndexedControl view, int userState) {
        if (ex.getMessage().length() > 60) {
            showSubmenu("Unexpected Error", view, userState);
        } else {
            showSubmenu(ex.getMessage(), view, userState);
        }
    }

    /**
     * userState becomes the submenu's value and view its target; the reused controller then
     * overlays the current screen through replaceScreen.
     */
    public void showSubmenu(String message, IndexedControl view, int userState) {
        submenuController.setValue(userState);
        submenuController.setTarget(view);
        submenuController.setLabel(message);
        replaceScreen(submenuController);
    }

    /**
     * view may be null, as showMessage and showError pass, and userState becomes the menu's index
     * before it overlays the current screen.
     */
    public void showMenu(String message, IndexedControl view, int userState) {
        navigableMenu.setIndex(userState);
        navigableMenu.setSubMenu(view);
        navigableMenu.setMessage(message);
        replaceScreen(navigableMenu);
    }

    public void handleKeyPress(KeyEvent e) {
        handleKeyCode(e);
    }

    public void handleKeyCode(KeyEvent e) {
        if (currentController != null) {
            // Up and down map to pressLeft and pressRight, and left and right to pressUp and
            // pressDown. Enter passes the event time to pressEnter.
            switch (e.getKeyCode()) {
                case KeyEvent.VK_UP /*38*/:
                    currentController.pressLeft();
                    return;
                case KeyEvent.VK_DOWN /*40*/:
                    currentController.pressRight();
                    return;
                case KeyEvent.VK_LEFT /*37*/:
                    currentController.pressUp();
                    return;
                case KeyEvent.VK_RIGHT /*39*/:
                    currentController.pressDown();
                    return;
                case KeyEvent.VK_ENTER /*10*/:
                    currentController.pressEnter(e.getWhen());
                // Enter has no return of its own and falls into default, which just returns.
                default:
                    return;
            }
        }
    }

    /**
     * Character input goes to keyPress with the event time; handleKeyPress only routes key codes.
     */
    public void handleKeyChar(KeyEvent e) {
        if (currentController != null) {
            currentController.keyPress(e.getKeyChar(), e.getWhen());
        }
    }

    /**
     * Takes PlaybackManager.stateLock and releases it at once, so the caller blocks while another
     * thread holds that lock.
     */
    public void updateLock(boolean unlocked) {
        synchronized (PlaybackManager.stateLock) { }
    }

    public void onTimeout() { }

    public void onConnectionLost() {
        updateLock(false);
    }

    public void onConnected() {
        updateLock(true);
    }

    /**
     * Builds a locator with no disc id, title number userState and playlist -1, then selects that
     * service in this xlet's service context; any failure is printed and the current service
     * stays.
     */
    public void selectService(int userState) {
        try {
            Service service = SIManager.createInstance().getService(new BDLocator(null, userState, -1));
            ServiceContextFactory.getInstance().getServiceContext(xletContext).select(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one '*' per character of value, so "abc" gives "***" and an empty string gives an
     * empty string.
     */
    public static String maskPassword(String value) {
        StringBuffer maskingBuffer = new StringBuffer(value.length());
        int length = value.length();
        for (int i = 0; i < length; i++) {
            maskingBuffer.append("*");
        }
        return maskingBuffer.toString();
    }
}
