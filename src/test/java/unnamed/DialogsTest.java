package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

/** The error dialogs return to the page and position they name. */
public class DialogsTest {
    private XletHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void errorDialogsReturnToTheNamedPageAndPosition() throws Exception {
        harness = new XletHarness().start();
        AccountController app = harness.app;
        app.startNewAccount();
        app.showErrorMenu(new Exception("AN ERROR MESSAGE LONGER THAN SIXTY CHARACTERS, WHICH IS NOT SHOWN AS IT IS"), app.signupPage, 3);
        assertEquals("Unexpected Error", harness.dialogText());
        harness.enter();
        assertSame(app.signupPage, app.currentController);
        assertEquals(3, harness.position());
        app.showErrorSubmenu(new Exception("TRY ONCE MORE"), app.userPage, 9);
        assertSame(app.submenuController, app.currentController);
        harness.enter();
        assertSame(app.userPage, app.currentController);
        assertEquals(9, harness.position());
        app.showSubmenu("NO TARGET", null, 5);
        harness.enter();
        assertSame(app.userPage, app.currentController);
        assertEquals(5, harness.position());
    }
}
