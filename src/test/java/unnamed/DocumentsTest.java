package unnamed;

import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import bdlive.BdLiveServer;

/** Reading and accepting the legal documents, leaving for the title. */
public class DocumentsTest {
    private XletHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new XletHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    private String shownPrivacyPage() {
        return ((PagedTextView2) harness.app.userPage2.view).pageView.getText();
    }

    @Test
    public void privacyPolicyPagesForwardAndBackAndLinksToTheTerms() throws Exception {
        harness.start();
        harness.go(new int[] {VK_LEFT, VK_DOWN});
        assertSame(harness.app.userPage2, harness.app.currentController);
        java.util.ArrayList pages = harness.app.setupPage.getItems();
        assertEquals(4, pages.size());
        assertEquals(pages.get(0), shownPrivacyPage());
        harness.go(new int[] {VK_UP});
        harness.enter();
        harness.enter();
        harness.enter();
        assertEquals(pages.get(3), shownPrivacyPage());
        harness.go(new int[] {VK_UP});
        assertEquals(pages.get(2), shownPrivacyPage());
        harness.go(new int[] {VK_UP});
        assertSame(harness.app.dashboardPage, harness.app.currentController);
        assertEquals(harness.app.setupPage2.getItems().get(0), ((PageNavigator) harness.app.dashboardPage.view).textView.getText());
        harness.go(new int[] {VK_LEFT});
        assertSame(harness.app.userPage, harness.app.currentController);
        assertEquals(10, harness.position());
    }

    @Test
    public void acceptingAfterLoginIsRecordedAndTheNextLoginSkipsBoth() throws Exception {
        harness.register("MARK", "SECRET1", 1980);
        harness.start();
        harness.logIn("mark", "secret1");
        assertSame(harness.app.keyHandler, harness.app.currentController);
        harness.enter();
        assertSame(harness.app.sessionHandler, harness.app.currentController);
        harness.enter();
        assertEquals(50, harness.selectedTitle());
        String id = (String) harness.account("MARK").get("id");
        assertEquals(1, harness.server.acceptedVersion(id, "PrivacyPolicy"));
        assertEquals(1, harness.server.acceptedVersion(id, "TermsOfUse"));
        harness.start();
        harness.logIn("mark", "secret1");
        assertEquals(50, harness.selectedTitle());
    }

    @Test
    public void aFailedAcceptanceShowsItsErrorAndStays() throws Exception {
        harness.register("RUTH", "SECRET1", 1980);
        harness.start();
        harness.logIn("ruth", "secret1");
        harness.server.stop();
        harness.enter();
        assertEquals("Connection refused", harness.dialogText());
        harness.enter();
        assertSame(harness.app.keyHandler, harness.app.currentController);
        assertEquals(4, harness.position());
    }

    @Test
    public void documentsMissedAtStartAreAcceptedWithTheServersVersion() throws Exception {
        int port = harness.server.getPort();
        harness.server.stop();
        harness.start();
        BdLiveServer server = new BdLiveServer("127.0.0.1", port);
        server.start();
        try {
            harness.register("SAM", "SECRET1", 1980);
            harness.logIn("sam", "secret1");
            harness.enter();
            harness.enter();
            assertEquals(50, harness.selectedTitle());
            String id = (String) server.findAccount("SAM").get("id");
            assertEquals(1, server.acceptedVersion(id, "PrivacyPolicy"));
            assertEquals(1, server.acceptedVersion(id, "TermsOfUse"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void documentTextKeepsEscapedMarkupAndOtherReferences() {
        ResponseHandler response = new ResponseHandler();
        XmlParser.parse("<api><statusCode id=\"100\">OK</statusCode><document type=\"TermsOfUse\" version=\"2\">"
                + "<content>1 &lt; 2 &amp; &#169; 2026</content></document></api>", response);
        assertEquals("1 < 2 & &#169; 2026", response.getDocument().getOrganizationId());
    }

    @Test
    public void decliningClearsTheSelectionAndLeaves() throws Exception {
        harness.register("NORA", "SECRET1", 1980);
        harness.start();
        harness.logIn("nora", "secret1");
        harness.go(new int[] {VK_LEFT});
        assertEquals(50, harness.selectedTitle());
        assertNull(harness.app.getCurrentAccount());
        assertEquals(0, harness.server.acceptedVersion((String) harness.account("NORA").get("id"), "PrivacyPolicy"));
    }

    @Test
    public void cancellingLeavesForTheDiscsDownloadTitle() throws Exception {
        File disc = XletHarness.copyDisc();
        FileWriter properties = new FileWriter(new File(disc, "BDMV/JAR/88888/disc.properties"));
        properties.write("downloadmanager.title = 7\n");
        properties.close();
        harness.disc = disc;
        harness.start();
        harness.go(new int[] {VK_DOWN, VK_DOWN, VK_DOWN, VK_RIGHT, VK_RIGHT});
        assertSame(harness.app.optionToggle, harness.app.currentController);
        harness.enter();
        assertEquals(7, harness.selectedTitle());
    }
}
