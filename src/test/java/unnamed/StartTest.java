package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class StartTest {
    private XletHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void startShowsTheLoginPageAndDestroyReleasesTheScene() throws Exception {
        harness = new XletHarness().start();
        assertSame(harness.app.userPage, harness.app.currentController);
        assertTrue(PlaybackManager.getPlayerState() >= javax.media.Controller.Prefetched);
        harness.launcher.destroy();
        assertEquals(javax.media.Controller.Unrealized, PlaybackManager.getPlayerState());
    }
}
