package unnamed;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Map;

import javax.tv.service.selection.ServiceContext;

import bdlive.BdLiveServer;
import player.Launcher;

/**
 * Starts the BD-Live server stand-in on a free loopback port, writes the settings file that names
 * it, and starts the xlet the launcher's way, on a fresh persistent storage folder.
 */
class XletHarness {
    static final String SETTINGS = "com/zalravio/bdlive/registration/bluray.RegistrationXletUSAEnglish.perm";
    static final File DISC = new File("../../src/main/disc").getAbsoluteFile();
    File disc = DISC;

    final BdLiveServer server;
    final File storage;
    Launcher launcher;
    AccountController app;

    XletHarness() throws Exception {
        System.setProperty("bluray.vfs.root", DISC.getPath());
        server = new BdLiveServer("127.0.0.1", 0);
        server.start();
        File settings = new File(SETTINGS);
        settings.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(settings);
        writer.write("127.0.0.1:" + server.getPort() + "\n");
        writer.close();
        storage = File.createTempFile("storage", "");
        storage.delete();
    }

    /** Starts the xlet and waits until the login page is shown. */
    XletHarness start() throws Exception {
        if (launcher != null) {
            launcher.destroy();
        }
        ServiceContext.selectedTitle = -1;
        launcher = Launcher.launch(disc, storage);
        ApplicationBase xlet = (ApplicationBase) launcher.getXlet();
        for (int i = 0; i < 200 && (xlet.application == null || xlet.application.currentController != xlet.application.userPage); i++) {
            Thread.sleep(50);
        }
        app = xlet.application;
        return this;
    }

    void stop() {
        if (launcher != null) {
            launcher.destroy();
        }
        server.stop();
    }

    /** Registers an account on the server the way the xlet's own request does. */
    void register(String userName, String password, int birthYear) throws Exception {
        AccountProfile account = new AccountProfile();
        account.setUserName(userName);
        account.setPassword(password);
        account.setEmail(userName.toLowerCase() + "@example.com");
        account.setZipCode("12345");
        java.util.Calendar birth = java.util.Calendar.getInstance();
        birth.set(birthYear, 0, 1);
        account.setBirthdate(birth);
        new RegistrationRequest("127.0.0.1:" + server.getPort(), null).sendRegistration(account);
    }

    /** A copy of the disc's files in a temporary folder, for tests that add to them. */
    static File copyDisc() throws java.io.IOException {
        File copy = java.nio.file.Files.createTempDirectory("disc").toFile();
        String[] names = {"BDMV/JAR/88891/UserRegComposites1.png", "BDMV/JAR/88891/UserRegComposites2.png",
                "BDMV/JAR/88891/error_panel_image.png", "BDMV/JAR/88888/LoadingComposite1.png", "CERTIFICATE/id.bdmv"};
        for (int i = 0; i < names.length; i++) {
            new File(copy, names[i]).getParentFile().mkdirs();
            java.nio.file.Files.copy(new File(DISC, names[i]).toPath(), new File(copy, names[i]).toPath());
        }
        return copy;
    }

    /** Types the account on the login page and logs in. */
    void logIn(String userName, String password) {
        fill(userName);
        press(KeyEvent.VK_DOWN);
        fill(password);
        go(new int[] {KeyEvent.VK_DOWN, KeyEvent.VK_DOWN});
    }

    /** Stores accounts on the player the way a login does, before the xlet starts. */
    void storeAccounts(String[] userNames) {
        System.setProperty("dvb.persistent.root", storage.getAbsolutePath());
        RegistrationStore store = new RegistrationStore(new Launcher());
        for (int i = 0; i < userNames.length; i++) {
            store.addEntry(userNames[i], "");
        }
    }

    /** Moves the on-screen keyboard's focus to its enter key and presses it. */
    void keyboardEnter() {
        focusEnterKey();
        enter();
    }

    /** Presses the on-screen keyboard's cancel key, below enter. */
    void keyboardCancel() {
        focusEnterKey();
        press(KeyEvent.VK_DOWN);
        enter();
    }

    private void focusEnterKey() {
        int row = ((IndexedControl) app.currentController).getPosition() / 15;
        for (; row < 2; row++) {
            press(KeyEvent.VK_DOWN);
        }
        if (row == 3) {
            press(KeyEvent.VK_UP);
        }
        for (int i = 0; i < 15 && ((IndexedControl) app.currentController).getPosition() != 44; i++) {
            press(KeyEvent.VK_RIGHT);
        }
    }

    /** Opens the field at the focus, types the text on a keyboard and confirms it. */
    void fill(String text) {
        enter();
        type(text);
        keyboardEnter();
    }

    /** Like fill, after deleting the field's old text of up to the length given. */
    void refill(int oldLength, String text) {
        enter();
        for (int i = 0; i < oldLength; i++) {
            type("\b");
        }
        type(text);
        keyboardEnter();
    }

    /** Presses the arrow keys given, then Enter. */
    void go(int[] keys) {
        for (int i = 0; i < keys.length; i++) {
            press(keys[i]);
        }
        enter();
    }

    Map account(String userName) {
        return server.findAccount(userName);
    }

    /** A key press as the remote sends it, through the scene's key listeners. */
    void press(int keyCode) {
        Component root = org.havi.ui.HSceneFactory.getInstance().getDefaultHScene().getComponent(0);
        root.dispatchEvent(new KeyEvent(root, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    void enter() {
        press(KeyEvent.VK_ENTER);
    }

    /** Characters typed on a keyboard. */
    void type(String text) {
        Component root = org.havi.ui.HSceneFactory.getInstance().getDefaultHScene().getComponent(0);
        for (int i = 0; i < text.length(); i++) {
            root.dispatchEvent(new KeyEvent(root, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, text.charAt(i)));
        }
    }

    /** The message of the error dialog shown. */
    String dialogText() {
        StringBuffer text = new StringBuffer();
        java.util.ArrayList lines = ((DialogScreen) app.navigableMenu.view).textPanel.lines;
        for (int i = 0; i < lines.size(); i++) {
            text.append(i > 0 ? " " : "").append(String.valueOf(lines.get(i)).trim());
        }
        return text.toString();
    }

    int position() {
        return ((IndexedControl) app.currentController).getPosition();
    }

    /** Waits for the title selection that ends the xlet. */
    int selectedTitle() throws InterruptedException {
        for (int i = 0; i < 100 && ServiceContext.selectedTitle == -1; i++) {
            Thread.sleep(50);
        }
        return ServiceContext.selectedTitle;
    }
}
