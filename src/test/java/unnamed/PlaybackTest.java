package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.media.Controller;
import javax.media.DataStarvedEvent;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.StopAtTimeEvent;
import javax.media.Time;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.davic.media.ResourceWithdrawnEvent;
import org.junit.Test;

import player.Launcher;

/** The menu playlist's playback and its events. */
public class PlaybackTest {
    /** Records the playback callbacks it is given. */
    static class Recorder extends Task {
        final List calls = Collections.synchronizedList(new ArrayList());
        public void runDelayed() { calls.add("start"); }
        public void runNext() { calls.add("end"); }
        public void onStopAtTime() { calls.add("finish"); }
        public void onPlayItem(int item) { calls.add("item " + item); }
        public void onMark(int mark) { calls.add("mark " + mark); }
        public void onAudioStreamChange(int stream) { calls.add("audio " + stream); }
        public void onSubtitleChange(int stream, boolean on) { calls.add("subtitles " + stream + " " + on); }
        public void onRateChange() { calls.add("rate"); }
        public void onAngleChange(int angle) { calls.add("angle " + angle); }
        public void onDataStarved() { calls.add("starved"); }
        public void onResourceWithdrawn() { calls.add("withdrawn"); }
        public void onDurationUpdate(long nanos) { calls.add("duration " + nanos); }
    }

    @Test
    public void eventsReachTheCallbackOfTheRequestedPlaylistOnly() throws Exception {
        Launcher.registerPlayback();
        final Player[] created = new Player[1];
        PlaybackManager.initialize(new MediaPlayerManager() {
            public Player createPlayer(MediaLocator locator) throws java.io.IOException, javax.media.NoPlayerException {
                return created[0] = super.createPlayer(locator);
            }
        }, new Launcher(), null);
        Recorder recorder = new Recorder();
        try {
            PlaybackManager.playAt(3, 0, recorder);
            for (int i = 0; i < 100 && recorder.calls.isEmpty(); i++) {
                Thread.sleep(20);
            }
            Player player = created[0];
            RegisterAccess.getInstance().setPSR(1, 2);
            new MediaSelectHandler(null).selectionComplete(null);
            RegisterAccess.getInstance().setPSR(2, 3);
            new SubtitleStatusListener(null).subtitleStatusChanged(null);
            new PlaybackEventListener(null).markReached(new PlaybackMarkEvent(player, 2));
            new PlaybackEventListener(null).playItemReached(new PlaybackPlayItemEvent(player, 1));
            new AngleChangeHandler(null).angleChange(new AngleChangeEvent(player, 3));
            PlayerEventListener events = new PlayerEventListener(null);
            events.controllerUpdate(new RateChangeEvent(player, 2f));
            events.controllerUpdate(new DataStarvedEvent(player, Controller.Started, Controller.Prefetched, Controller.Prefetched, new Time(0L)));
            events.controllerUpdate(new StopAtTimeEvent(player, Controller.Started, Controller.Prefetched, Controller.Prefetched, new Time(0L)));
            events.controllerUpdate(new ResourceWithdrawnEvent(player));
            events.controllerUpdate(new DurationUpdateEvent(player, new Time(5L)));
            events.controllerUpdate(new EndOfMediaEvent(player, Controller.Started, Controller.Prefetched, Controller.Prefetched, new Time(0L)));
            assertEquals(Arrays.asList(new String[] {"start", "audio 2", "subtitles 3 true", "mark 2", "item 1", "angle 3",
                    "rate", "starved", "finish", "withdrawn", "duration 5", "end"}), recorder.calls);
            Controller controller = player;
            for (int i = 0; i < controller.getControls().length; i++) {
                if (controller.getControls()[i] instanceof PlayListChangeControl) {
                    ((PlayListChangeControl) controller.getControls()[i]).selectPlayList(new BDLocator(null, -1, 99));
                }
            }
            events.controllerUpdate(new RateChangeEvent(player, 1f));
            assertEquals(12, recorder.calls.size());
        } finally {
            PlaybackManager.shutdown();
        }
    }

    @Test
    public void theMenuPlaylistIsPlayedAgainAtItsEnd() throws Exception {
        System.setProperty("bd.playlist.seconds", "1");
        XletHarness harness = new XletHarness();
        try {
            harness.start();
            Thread.sleep(1200);
            boolean playing = false;
            for (int i = 0; i < 60 && !playing; i++) {
                playing = PlaybackManager.getPlayerState() == Controller.Started;
                Thread.sleep(50);
            }
            assertTrue(playing);
        } finally {
            System.clearProperty("bd.playlist.seconds");
            harness.stop();
        }
    }
}
