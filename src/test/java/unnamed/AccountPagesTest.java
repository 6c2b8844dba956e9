package unnamed;

import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Calendar;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import player.Launcher;

/** Modifying an account, changing its password, removing it. */
public class AccountPagesTest {
    private static final int CHILD = Calendar.getInstance().get(Calendar.YEAR) - 5;
    private XletHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new XletHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Registers the account, types it on the login page and presses modify account. */
    private void openAccount(String userName, int birthYear) throws Exception {
        harness.register(userName, "SECRET1", birthYear);
        harness.start();
        harness.fill(userName);
        harness.press(VK_DOWN);
        harness.fill("secret1");
        harness.go(new int[] {VK_DOWN, VK_DOWN, VK_RIGHT});
    }

    private int storedAccounts() {
        return new RegistrationStore(new Launcher()).size();
    }

    @Test
    public void modifyPageSavesPasswordEmailAndZip() throws Exception {
        openAccount("IVAN", 1980);
        assertSame(harness.app.advancedSetupPage2, harness.app.currentController);
        assertEquals("ivan@example.com", harness.app.getCurrentAccount().getEmail());
        assertEquals("12345", harness.app.getCurrentAccount().getZipCode());
        harness.press(VK_DOWN);
        harness.press(VK_DOWN);
        harness.refill(16, "ivan@new.example");
        harness.press(VK_DOWN);
        harness.fill("newpass1");
        harness.press(VK_DOWN);
        harness.fill("newpass1");
        harness.press(VK_UP);
        harness.press(VK_RIGHT);
        harness.refill(5, "54321");
        harness.go(new int[] {VK_RIGHT});
        assertEquals(50, harness.selectedTitle());
        Map account = harness.account("IVAN");
        assertEquals("NEWPASS1", account.get("password"));
        assertEquals("ivan@new.example", account.get("email"));
        assertEquals("54321", account.get("zip"));
    }

    @Test
    public void modifyPageRefusesAnInvalidEmailAndAMismatchedConfirmation() throws Exception {
        openAccount("JOHN", 1980);
        harness.press(VK_DOWN);
        harness.press(VK_DOWN);
        harness.refill(16, "bad");
        harness.go(new int[] {VK_DOWN, VK_LEFT});
        assertEquals("PLEASE ENTER A VALID EMAIL", harness.dialogText());
        harness.enter();
        assertEquals(2, harness.position());
        harness.fill("john@example.com");
        harness.press(VK_DOWN);
        harness.fill("newpass1");
        harness.press(VK_DOWN);
        harness.fill("newpass2");
        harness.go(new int[] {VK_LEFT});
        assertEquals("PASSWORDS DO NOT MATCH", harness.dialogText());
        assertEquals("SECRET1", harness.account("JOHN").get("password"));
    }

    @Test
    public void changePasswordPageSavesThePassword() throws Exception {
        openAccount("JANE", CHILD);
        assertSame(harness.app.helpPage, harness.app.currentController);
        harness.fill("newpass2");
        harness.press(VK_DOWN);
        harness.fill("newpass2");
        harness.go(new int[] {VK_DOWN, VK_RIGHT});
        assertEquals(50, harness.selectedTitle());
        assertEquals("NEWPASS2", harness.account("JANE").get("password"));
    }

    @Test
    public void modifyPageKeepsThePasswordOnCancelAndShowsAFailedSave() throws Exception {
        openAccount("OLGA", 1980);
        harness.enter();
        harness.keyboardCancel();
        harness.server.stop();
        harness.go(new int[] {VK_RIGHT, VK_RIGHT});
        assertEquals("Connection refused", harness.dialogText());
        harness.enter();
        assertSame(harness.app.advancedSetupPage2, harness.app.currentController);
        assertEquals(9, harness.position());
    }

    @Test
    public void changePasswordPageKeepsThePasswordOnCancelAndShowsAFailedSave() throws Exception {
        openAccount("PAUL", CHILD);
        harness.enter();
        harness.keyboardCancel();
        harness.server.stop();
        harness.go(new int[] {VK_DOWN, VK_DOWN, VK_RIGHT});
        assertEquals("Connection refused", harness.dialogText());
        harness.enter();
        assertSame(harness.app.helpPage, harness.app.currentController);
        assertEquals(3, harness.position());
    }

    @Test
    public void removingAsksFirstAndNoKeepsTheAccount() throws Exception {
        openAccount("KATE", 1980);
        harness.go(new int[] {VK_LEFT, VK_DOWN});
        assertSame(harness.app.optionToggle, harness.app.currentController);
        harness.go(new int[] {VK_RIGHT});
        assertSame(harness.app.advancedSetupPage2, harness.app.currentController);
        assertEquals(1, storedAccounts());
        harness.enter();
        harness.go(new int[] {VK_LEFT});
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals(0, storedAccounts());
        assertEquals("", ((TextFieldWidget) harness.app.userPage.view).getUserName());
    }

    @Test
    public void changePasswordPageRemovesTheAccountToo() throws Exception {
        openAccount("LENA", CHILD);
        harness.go(new int[] {VK_RIGHT, VK_DOWN});
        harness.enter();
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals(0, storedAccounts());
    }
}
