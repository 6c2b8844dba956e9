package unnamed;

import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The login page, the on-screen keyboard and logging in. */
public class LoginPageTest {
    private XletHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new XletHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    private TextFieldWidget view() {
        return (TextFieldWidget) harness.app.userPage.view;
    }

    @Test
    public void focusMovesAndStoredAccountsCycle() throws Exception {
        harness.storeAccounts(new String[] {"ALICE", "BOB"});
        harness.start();
        assertEquals("ALICE", view().getUserName());
        harness.press(VK_RIGHT);
        assertEquals(1, harness.position());
        harness.enter();
        assertEquals("BOB", view().getUserName());
        assertEquals("BOB", harness.app.getCurrentAccount().getUserName());
        harness.enter();
        assertEquals("ALICE", view().getUserName());
        harness.press(VK_UP);
        assertEquals(5, harness.position());
        harness.press(VK_DOWN);
        assertEquals(0, harness.position());
        harness.go(new int[] {VK_DOWN, VK_DOWN});
        assertEquals(4, harness.position());
        harness.go(new int[] {VK_DOWN});
        assertTrue(harness.app.getCurrentAccount().isRemembered());
    }

    @Test
    public void keyboardTypesFocusedKeysTypedCharactersAndRestoresOnCancel() throws Exception {
        harness.start();
        harness.enter();
        assertSame(harness.app.advancedSetupPage, harness.app.currentController);
        harness.enter();
        harness.press(VK_RIGHT);
        harness.enter();
        harness.type("x1#yz9abcdefghij");
        assertEquals("STX1YZ9ABCDE", view().getUserName());
        harness.type("\b");
        assertEquals("STX1YZ9ABCD", view().getUserName());
        harness.keyboardEnter();
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals("STX1YZ9ABCD", harness.app.getCurrentAccount().getUserName());
        harness.press(VK_LEFT);
        harness.press(VK_RIGHT);
        harness.enter();
        harness.type("abc");
        harness.go(new int[] {VK_DOWN, VK_DOWN, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_DOWN});
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals("", harness.app.getCurrentAccount().getPassword());
    }

    @Test
    public void confirmingAnUntouchedPasswordKeepsIt() throws Exception {
        harness.storeAccounts(new String[] {"ALICE"});
        harness.start();
        harness.press(VK_DOWN);
        harness.fill("secret1");
        harness.press(VK_UP);
        harness.go(new int[] {VK_RIGHT});
        harness.go(new int[] {VK_DOWN, VK_DOWN});
        harness.keyboardEnter();
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals("SECRET1", harness.app.getCurrentAccount().getPassword());
    }

    @Test
    public void loginGoesWhereTheAcceptanceStateSays() throws Exception {
        harness.register("CAROL", "SECRET1", 1980);
        String id = (String) harness.account("CAROL").get("id");
        new LegalDocumentRequest("127.0.0.1:" + harness.server.getPort(), null).acceptDocument(id, "PrivacyPolicy", "eng", 1);
        harness.start();
        harness.logIn("carol", "secret1");
        assertSame(harness.app.sessionHandler, harness.app.currentController);
        assertEquals(id, harness.app.getCurrentAccount().getSubscriptionCode());
        assertEquals(1, new RegistrationStore(harness.launcher).size());
    }

    @Test
    public void wrongPasswordShowsItsErrorAndTryAgainReturnsToTheField() throws Exception {
        harness.register("DAVE", "SECRET1", 1980);
        harness.start();
        harness.logIn("dave", "wrong12");
        assertSame(harness.app.navigableMenu, harness.app.currentController);
        harness.enter();
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals(5, harness.position());
    }
}
