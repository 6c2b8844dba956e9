package unnamed;

import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import bdlive.BdLiveServer;

/** A new account, from the login page's button to the download title. */
public class NewAccountTest {
    private XletHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new XletHarness().start();
        harness.go(new int[] {VK_RIGHT, VK_RIGHT});
        assertSame(harness.app.signupPage, harness.app.currentController);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Fills user name, password and confirmation, then the zip, and ends on submit. */
    private void fillForm(String userName, String confirm) {
        harness.fill(userName);
        harness.press(VK_DOWN);
        harness.fill("secret1");
        harness.press(VK_DOWN);
        harness.fill(confirm);
        harness.press(VK_RIGHT);
        harness.fill("12345");
        harness.press(VK_RIGHT);
        harness.press(VK_UP);
    }

    /** Accepts the privacy text, then the terms. */
    private void acceptDocuments() {
        assertSame(harness.app.setupPage, harness.app.currentController);
        harness.enter();
        assertSame(harness.app.setupPage2, harness.app.currentController);
        harness.enter();
    }

    private void assertRecorded(String userName) throws Exception {
        assertEquals(50, harness.selectedTitle());
        Map account = harness.account(userName);
        String id = (String) account.get("id");
        assertEquals(1, harness.server.acceptedVersion(id, "PrivacyPolicy"));
        assertEquals(1, harness.server.acceptedVersion(id, "TermsOfUse"));
    }

    @Test
    public void adultAccountGivesItsEmailAndIsCreatedOnAcceptingTheTerms() throws Exception {
        fillForm("erin", "secret1");
        harness.enter();
        assertSame(harness.app.signupPage2, harness.app.currentController);
        harness.fill("erin@example.com");
        harness.go(new int[] {VK_DOWN, VK_RIGHT});
        harness.go(new int[] {VK_UP, VK_LEFT});
        acceptDocuments();
        assertRecorded("ERIN");
        Map account = harness.account("ERIN");
        assertEquals("erin@example.com", account.get("email"));
        assertEquals("M", account.get("gender"));
        assertEquals("12345", account.get("zip"));
        assertEquals("1/1/1970", account.get("birthdate"));
    }

    @Test
    public void childAccountTakesThePlaceholderEmail() throws Exception {
        fillForm("frank", "secret1");
        harness.press(VK_LEFT);
        harness.go(new int[] {VK_DOWN});
        harness.go(new int[] {VK_RIGHT});
        acceptDocuments();
        assertRecorded("FRANK");
        assertEquals("FRANK@noemail.example", harness.account("FRANK").get("email"));
    }

    @Test
    public void birthYearsCountBackFromTheFormsOwnCurrentYear() throws Exception {
        // Without the server the form's current year is the cutoff date's, behind the player's.
        int port = harness.server.getPort();
        harness.server.stop();
        synchronized (PlaybackManager.stateLock) {
            harness.app.newAccount();
        }
        RegistrationView form = (RegistrationView) harness.app.signupPage.view;
        assertEquals("1970", form.yearLabel.getText());
        fillForm("erin", "secret1");
        harness.go(new int[] {VK_LEFT});
        assertEquals("1971", form.yearLabel.getText());
        BdLiveServer server = new BdLiveServer("127.0.0.1", port);
        server.start();
        try {
            harness.go(new int[] {VK_RIGHT});
            harness.fill("erin@example.com");
            harness.go(new int[] {VK_LEFT});
            acceptDocuments();
            assertEquals(50, harness.selectedTitle());
            assertEquals("1/1/1971", server.findAccount("ERIN").get("birthdate"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachRuleOfTheFormShowsItsMessage() throws Exception {
        harness.go(new int[] {VK_LEFT});
        assertEquals("ERROR - USERNAME INCORRECT - TRY AGAIN", harness.dialogText());
        harness.enter();
        assertEquals(0, harness.position());
        harness.fill("gina");
        harness.press(VK_DOWN);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try {
            harness.fill("abc");
        } finally {
            System.setOut(out);
        }
        assertFalse(log.toString().contains("ABC"));
        assertEquals("ERROR - PASSWORD SHOULD BE BETWEEN 6-8 CHARACTERS - TRY AGAIN", harness.dialogText());
        harness.enter();
        harness.fill("secret1");
        harness.press(VK_DOWN);
        harness.fill("secret2");
        harness.press(VK_UP);
        harness.refill(7, "secret1");
        harness.press(VK_DOWN);
        harness.go(new int[] {VK_LEFT, VK_UP});
        assertEquals("ERROR - PASSWORDS DO NOT MATCH - TRY AGAIN", harness.dialogText());
        assertEquals("", ((RegistrationView) harness.app.signupPage.view).getConfirmPassword());
        harness.enter();
        assertEquals(2, harness.position());
        harness.fill("secret1");
        harness.go(new int[] {VK_LEFT, VK_UP});
        assertEquals("ERROR - ZIP CODE HAS TO BE 5 DIGITS - TRY AGAIN", harness.dialogText());
        harness.enter();
        assertEquals(12, harness.position());
        harness.fill("12345");
        harness.go(new int[] {VK_DOWN});
        harness.press(VK_DOWN);
        harness.go(new int[] {VK_RIGHT});
        harness.go(new int[] {VK_RIGHT, VK_RIGHT});
        assertEquals("ERROR - INVALID DATE OF BIRTH - TRY AGAIN", harness.dialogText());
    }

    @Test
    public void takenUserNameComesBackAsAnErrorDialog() throws Exception {
        harness.register("HUGO", "SECRET1", 1980);
        fillForm("hugo", "secret1");
        harness.enter();
        harness.fill("hugo@example.com");
        harness.go(new int[] {VK_LEFT});
        acceptDocuments();
        assertSame(harness.app.navigableMenu, harness.app.currentController);
        assertEquals("USER NAME ALREADY TAKEN", harness.dialogText());
        harness.enter();
        assertSame(harness.app.signupPage, harness.app.currentController);
    }
}
