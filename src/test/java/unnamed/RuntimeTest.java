package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Connection monitoring, server time, the loading animation, drawing. */
public class RuntimeTest {
    private XletHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new XletHarness().start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void connectionMonitorReportsReachabilityChanges() throws Exception {
        assertTrue(harness.app.connectionTester.testConnection());
        final List reports = Collections.synchronizedList(new ArrayList());
        ConnectionTester monitor = new ConnectionTester(new ActionCallback() {
            public void onConnectionLost() { reports.add("lost"); }
            public void onConnected() { reports.add("up"); }
        }, "http://127.0.0.1:" + harness.server.getPort() + "/u/CheckConnection/ccp1.txt", 100L);
        monitor.startTesting();
        for (int i = 0; i < 100 && reports.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("up", reports.get(0));
        harness.server.stop();
        assertFalse(harness.app.connectionTester.testConnection());
        for (int i = 0; i < 100 && !"lost".equals(reports.get(reports.size() - 1)); i++) {
            Thread.sleep(50);
        }
        assertEquals("lost", reports.get(reports.size() - 1));
    }

    @Test
    public void ageChecksCompareWithTheServersDateOrTheCutoffWithoutIt() throws Exception {
        AccountProfile born2000 = new AccountProfile();
        Calendar birth = Calendar.getInstance();
        birth.set(2000, 0, 1);
        born2000.setBirthdate(birth);
        long skew = Math.abs(harness.app.getCurrentTime().getTimeInMillis() - System.currentTimeMillis());
        assertTrue(skew < 60000L);
        assertFalse(harness.app.isUnderThirteen(born2000));
        harness.server.stop();
        assertEquals(2005, harness.app.getCurrentTime().get(Calendar.YEAR));
        assertTrue(harness.app.isUnderThirteen(born2000));
    }

    @Test
    public void sceneFileDefinesGlyphsAndSequencesThatStepThroughTheirFrames() throws Exception {
        File disc = XletHarness.copyDisc();
        File scene = new File(disc, "BDMV/JAR/88888/loadingAnimation.xml");
        Files.copy(new File(disc, "BDMV/JAR/88888/LoadingComposite1.png").toPath(), new File(scene.getParentFile(), "sheet.png").toPath());
        FileWriter xml = new FileWriter(scene);
        xml.write("<scene>\n<image name=\"sheet\" location=\"vfs://BDMV/JAR/88888/sheet.png\"/>\n"
                + "<region name=\"plate\" image=\"sheet\" x=\"0\" y=\"0\" width=\"694\" height=\"132\"/>\n"
                + "<imageGlyph x=\"613\" y=\"473\" width=\"-1\" height=\"-1\" alpha=\"100\"/>\n"
                + "<rectangleGlyph x=\"0\" y=\"0\" width=\"10\" height=\"10\" alpha=\"50\" colorR=\"1\" colorG=\"2\" colorB=\"3\" colorA=\"255\"/>\n"
                + "<sequenceGlyph divideFrame=\"2\" loop=\"false\">\n"
                + "<region name=\"a\" image=\"sheet\" x=\"694\" y=\"0\" width=\"124\" height=\"96\"/><frame x=\"628\" y=\"491\" alpha=\"100\"/>\n"
                + "<region name=\"b\" image=\"sheet\" x=\"818\" y=\"0\" width=\"124\" height=\"96\"/><frame x=\"763\" y=\"491\" alpha=\"100\"/>\n"
                + "</sequenceGlyph>\n<sequenceGlyph divideFrame=\"1\">\n<frame x=\"1\" y=\"1\" alpha=\"100\"/>\n</sequenceGlyph>\n</scene>\n");
        xml.close();
        System.setProperty("bluray.vfs.root", disc.getPath());
        GlyphSetBuilder builder = new GlyphSetBuilder(new EventGroup(41));
        FileLoader.load(scene, builder);
        assertEquals(2, builder.getGlyphs().length);
        assertEquals(2, builder.getSequences().length);
        assertEquals(2, builder.getDivideFrames()[0]);
        assertFalse(builder.getLoopFlags()[0]);
        assertTrue(builder.getLoopFlags()[1]);
        AnimatedSprite sequence = builder.getSequences()[0];
        sequence.setFrame(1);
        assertEquals(763, sequence.getLeft());
        assertTrue(new FrameSequencePlayer(new EventGroup(41), "88888", "loadingAnimation.xml").sceneExists());
        harness.disc = disc;
        harness.start();
        assertSame(harness.app.userPage, harness.app.currentController);
    }

    /** A sprite that counts how often it is painted. */
    static class Counter extends TranslucentSprite {
        int paints;

        Counter(RenderTarget target) {
            super(target, 50);
            left = 0;
            top = 0;
            right = 300;
            bottom = 120;
        }

        protected void paintContent(Graphics2D g) {
            paints++;
        }
    }

    @Test
    public void nearbyDirtyRectanglesMergeIntoOneRepaint() {
        synchronized (PlaybackManager.stateLock) {
            EventGroup display = BdLiveSession.defaultContext;
            Counter counter = new Counter(display);
            counter.setVisible(true);
            display.repaint();
            counter.paints = 0;
            display.markDirty(0, 0, 100, 100);
            display.markDirty(110, 0, 200, 50);
            display.repaint();
            assertEquals(1, counter.paints);
            display.markDirty(0, 0, 100, 100);
            display.markDirty(150, 0, 200, 50);
            display.repaint();
            assertEquals(3, counter.paints);
            counter.setVisible(false);
            display.repaint();
        }
    }

    @Test
    public void textWrapsToTheWidthAndPagesByTheFontsLineHeight() {
        WrappedText text = new WrappedText(BdLiveSession.defaultContext, CryptoTables.primaryFont,
                "ONE TWO THREE FOUR FIVE SIX SEVEN EIGHT", 0, 0, 150, 100, 1, false, false);
        assertTrue(text.lines.size() > 2);
        StringBuffer lines = new StringBuffer();
        for (int i = 0; i < 30; i++) {
            lines.append("line ").append(i).append('\n');
        }
        harness.app.setupPage.setText(lines.toString());
        assertEquals(539 / CryptoTables.secondaryFont.getLineHeight(), harness.app.setupPage.getItems().get(0).toString().split("\n").length);
        assertEquals(2, harness.app.setupPage.getItems().size());
    }
}
