package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The xlet's request classes against the BD-Live server stand-in, and its answer parsers. */
public class ServiceRequestsTest {
    private XletHarness harness;
    private String host;

    @Before
    public void setUp() throws Exception {
        harness = new XletHarness();
        host = "127.0.0.1:" + harness.server.getPort();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void registrationThenLoginAndTheAccountsFields() throws Exception {
        harness.register("OLGA", "SECRET1", 1990);
        AccountProfile typed = new AccountProfile();
        typed.setPassword("SECRET1");
        RegistrationRequest requests = new RegistrationRequest(host, null);
        String id = requests.send("OLGA", typed.getMiddleName());
        assertEquals(harness.account("OLGA").get("id"), id);
        try {
            requests.send("OLGA", "WRONG");
            fail("a wrong password is refused");
        } catch (ResponseException e) {
            assertEquals("INVALID USER NAME OR PASSWORD", e.getMessage());
        }
        AccountProfile fetched = requests.fetchAccountInfo(id);
        assertEquals("OLGA", fetched.getUserName());
        assertEquals("olga@example.com", fetched.getEmail());
        assertEquals("12345", fetched.getZipCode());
        assertEquals(1990, fetched.getBirthdate().get(Calendar.YEAR));
        assertEquals(id, fetched.getSubscriptionCode());
    }

    @Test
    public void documentsTheirVersionsAndAcceptances() throws Exception {
        harness.register("PAUL", "SECRET1", 1990);
        String id = (String) harness.account("PAUL").get("id");
        SessionInfo policy = new LegalDocumentService(host, null).send("PrivacyPolicy", "");
        assertEquals(1, policy.getCount());
        assertTrue(policy.getOrganizationId().startsWith("PRIVACY POLICY"));
        LegalDocumentClient versions = new LegalDocumentClient(host, null);
        assertFalse(versions.fetchDocument(id, "TermsOfUse", "eng").isEnabled());
        new LegalDocumentRequest(host, null).acceptDocument(id, "TermsOfUse", "eng", 1);
        assertTrue(versions.fetchDocument(id, "TermsOfUse", "eng").isEnabled());
        assertFalse(versions.fetchDocument(id, "PrivacyPolicy", "eng").isEnabled());
        String now = new LocalTimeService(host, null).onTimeout();
        Calendar parsed = AppUtils.parseDateOrDefault(now, null);
        assertTrue(Math.abs(parsed.getTimeInMillis() - System.currentTimeMillis()) < 60000L);
    }
}
