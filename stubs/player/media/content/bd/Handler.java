/* Stand-in for the Blu-ray player's playlist playback (a device, not rebuilt): no video is decoded. */
package player.media.content.bd;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.media.ClockStoppedException;
import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.media.TimeBase;
import javax.media.protocol.DataSource;
import javax.tv.media.AWTVideoSize;
import javax.tv.media.AWTVideoSizeControl;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectListener;

import org.bluray.media.AngleChangeListener;
import org.bluray.media.AngleControl;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackListener;
import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.media.UOMaskTableControl;
import org.bluray.media.UOMaskTableListener;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.dvb.media.SubtitleListener;
import org.dvb.media.SubtitlingEventControl;

/**
 * Plays the selected playlist for its length (system property bd.playlist.seconds, 60 by
 * default) and sends the controller events a player sends, one at a time on its own thread. The
 * audio and subtitle stream numbers are player status registers 1 and 2.
 */
public class Handler implements Player {
    private final List listeners = new ArrayList();
    private final ExecutorService events = Executors.newSingleThreadExecutor();
    private Timer endTimer;
    private int state = Unrealized;
    private BDLocator playList;
    private long startedAt;
    private long mediaNanos;
    private Time stopTime = RESET;
    private final Control[] controls = {new Subtitles(), new Playback(), new PlayLists(), new Audio(), new Angles(),
            new VideoSize(), new MediaSelect(), new UOMasks()};

    /**
     * The data source is ignored; a JMF player plays what its source points to, this one plays
     * nothing.
     */
    public void setSource(DataSource source) {
    }

    public synchronized int getState() {
        return state;
    }

    public int getTargetState() {
        return getState();
    }

    public synchronized void realize() {
        if (state == Unrealized) {
            state = Realized;
            post(new RealizeCompleteEvent(this, Unrealized, Realized, Realized));
        }
    }

    public synchronized void prefetch() {
        realize();
        if (state == Realized) {
            state = Prefetched;
            post(new PrefetchCompleteEvent(this, Realized, Prefetched, Prefetched));
        }
    }

    public synchronized void start() {
        prefetch();
        if (state == Started) {
            return;
        }
        state = Started;
        startedAt = System.currentTimeMillis();
        post(new StartEvent(this, Prefetched, Started, Started, getMediaTime(), getMediaTime()));
        long length = getDuration().getNanoseconds() / 1000000L;
        endTimer = new Timer(true);
        endTimer.schedule(new TimerTask() {
            public void run() {
                endOfMedia();
            }
        }, Math.max(0, length - mediaNanos / 1000000L));
    }

    private synchronized void endOfMedia() {
        if (state == Started) {
            mediaNanos = 0;
            state = Prefetched;
            post(new EndOfMediaEvent(this, Started, Prefetched, Prefetched, getMediaTime()));
        }
    }

    public synchronized void stop() {
        if (state == Started) {
            endTimer.cancel();
            mediaNanos = getMediaNanoseconds();
            state = Prefetched;
            post(new StopByRequestEvent(this, Started, Prefetched, Prefetched, getMediaTime()));
        }
    }

    /**
     * No DeallocateEvent is posted here, unlike a JMF player.
     */
    public synchronized void deallocate() {
        if (state == Prefetched) {
            state = Realized;
        }
    }

    public synchronized void close() {
        stop();
        state = Unrealized;
        post(new ControllerClosedEvent(this));
        events.shutdown();
    }

    private void post(final ControllerEvent event) {
        final Object[] targets;
        synchronized (listeners) {
            targets = listeners.toArray();
        }
        if (events.isShutdown()) {
            return;
        }
        events.execute(new Runnable() {
            public void run() {
                for (int i = 0; i < targets.length; i++) {
                    ((ControllerListener) targets[i]).controllerUpdate(event);
                }
            }
        });
    }

    public void addControllerListener(ControllerListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeControllerListener(ControllerListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public Control[] getControls() {
        return (Control[]) controls.clone();
    }

    public Control getControl(String type) {
        for (int i = 0; i < controls.length; i++) {
            // Only the implementing class's own name matches, so an interface name such as
            // org.bluray.media.AudioControl gives null here, where JMF looks a control up by class
            // or interface name.
            if (controls[i].getClass().getName().equals(type)) {
                return controls[i];
            }
        }
        return null;
    }

    public synchronized long getMediaNanoseconds() {
        if (state == Started) {
            return mediaNanos + (System.currentTimeMillis() - startedAt) * 1000000L;
        }
        return mediaNanos;
    }

    public Time getMediaTime() {
        return new Time(getMediaNanoseconds());
    }

    public synchronized void setMediaTime(Time time) {
        mediaNanos = time.getNanoseconds();
        startedAt = System.currentTimeMillis();
    }

    /**
     * The stop time is only stored; playback never stops when it is reached, unlike JMF.
     */
    public synchronized void setStopTime(Time time) {
        stopTime = time;
    }

    public synchronized Time getStopTime() {
        return stopTime;
    }

    public Time getDuration() {
        return new Time(Long.getLong("bd.playlist.seconds", 60).longValue() * 1000000000L);
    }

    public Time getStartLatency() {
        return new Time(0L);
    }

    public Time getSyncTime() {
        return getMediaTime();
    }

    /**
     * The time given is ignored and playback starts at once, unlike JMF's syncStart.
     */
    public void syncStart(Time at) {
        start();
    }

    public Time mapToTimeBase(Time t) throws ClockStoppedException {
        return t;
    }

    public float getRate() {
        return 1.0f;
    }

    public float setRate(float rate) {
        return 1.0f;
    }

    public void setTimeBase(TimeBase master) {
    }

    public TimeBase getTimeBase() {
        return null;
    }

    public Component getVisualComponent() {
        return null;
    }

    public GainControl getGainControl() {
        return null;
    }

    public Component getControlPanelComponent() {
        return null;
    }

    public void addController(Controller controller) {
    }

    public void removeController(Controller controller) {
    }

    private static class BaseControl implements Control {
        public Component getControlComponent() {
            return null;
        }
    }

    private static class Subtitles extends BaseControl implements SubtitlingControl, SubtitlingEventControl {
        public int getCurrentStreamNumber() {
            return RegisterAccess.getInstance().getPSR(2);
        }

        public boolean isSubtitlingOn() {
            return RegisterAccess.getInstance().getPSR(2) != 0;
        }

        /**
         * Listeners given here are never kept or called, so no subtitle events ever arrive.
         */
        public void addSubtitleListener(SubtitleListener listener) {
        }

        public void removeSubtitleListener(SubtitleListener listener) {
        }
    }

    private static class Playback extends BaseControl implements PlaybackControl {
        /**
         * No mark or play item events are ever sent to these listeners.
         */
        public void addPlaybackControlListener(PlaybackListener listener) {
        }

        public void removePlaybackControlListener(PlaybackListener listener) {
        }
    }

    private class PlayLists extends BaseControl implements PlayListChangeControl {
        public void selectPlayList(BDLocator locator) {
            synchronized (Handler.this) {
                playList = locator;
                mediaNanos = 0;
            }
        }

        public BDLocator getCurrentPlayList() {
            synchronized (Handler.this) {
                return playList;
            }
        }
    }

    private static class Audio extends BaseControl implements PrimaryAudioControl {
        public int getCurrentStreamNumber() {
            return RegisterAccess.getInstance().getPSR(1);
        }
    }

    private static class Angles extends BaseControl implements AngleControl {
        public void addAngleChangeListener(AngleChangeListener listener) {
        }

        public void removeAngleChangeListener(AngleChangeListener listener) {
        }
    }

    private static class VideoSize extends BaseControl implements AWTVideoSizeControl {
        public Dimension getSourceVideoSize() {
            return new Dimension(1920, 1080);
        }

        /**
         * The size is ignored and true is returned, though no video is scaled.
         */
        public boolean setSize(AWTVideoSize size) {
            return true;
        }
    }

    private static class MediaSelect extends BaseControl implements MediaSelectControl {
        public void addMediaSelectListener(MediaSelectListener listener) {
        }

        public void removeMediaSelectListener(MediaSelectListener listener) {
        }
    }

    private static class UOMasks extends BaseControl implements UOMaskTableControl {
        public void addUOMaskTableEventListener(UOMaskTableListener listener) {
        }

        public void removeUOMaskTableEventListener(UOMaskTableListener listener) {
        }

        /**
         * The table is always 64 entries, all false, whatever the playlist masks.
         */
        public boolean[] getMaskedUOTable() {
            return new boolean[64];
        }
    }
}
