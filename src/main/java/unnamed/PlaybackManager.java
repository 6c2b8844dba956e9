/*
 * Static controller for a single media player that plays playlists for one client callback at a
 * time. initialize stores the factory, context and host callback and binds a handler name in the
 * inter-xlet registry. The first startPlayback creates the player, binds its controls and
 * listeners and waits until it is prefetched. Each later call stops the running play and waits for
 * that too before selecting the pending locator. The package-level handle methods and tickStatus
 * are entry points for event listeners such as MediaSelectHandler. They route player and disc
 * playback events to the current PlaybackControls. Most handlers drop any event whose playlist
 * differs from the requested one. stateLock links the waits in prefetchPlayer and stopAndWait with
 * onPrefetchComplete and onStop, which set the flags and notify. shutdown disposes the player and
 * unbinds the handler name.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.rmi.NotBoundException;

import javax.media.Clock;
import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DataStarvedEvent;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.StartEvent;
import javax.media.StopAtTimeEvent;
import javax.media.StopEvent;
import javax.media.Time;
import javax.tv.media.AWTVideoSize;
import javax.tv.media.AWTVideoSizeControl;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectListener;
import javax.tv.xlet.XletContext;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.AngleChangeListener;
import org.bluray.media.AngleControl;
import org.bluray.media.AsynchronousPiPControl;
import org.bluray.media.AudioControl;
import org.bluray.media.PiPControl;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackListener;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;
import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.PrimaryGainControl;
import org.bluray.media.SecondaryAudioControl;
import org.bluray.media.SecondaryGainControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.media.UOMaskTableChangedEvent;
import org.bluray.media.UOMaskTableControl;
import org.bluray.media.UOMaskTableListener;
import org.bluray.media.UOMaskedEvent;
import org.bluray.net.BDLocator;
import org.davic.media.ResourceWithdrawnEvent;
import org.davic.media.SubtitlingLanguageControl;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.media.SubtitleListener;
import org.dvb.media.SubtitlingEventControl;

public class PlaybackManager {

    /**
     * Guards the prefetched and stopped flags across the caller and event threads; also taken by
     * MediaSelectHandler and BdLiveSession.updateLock.
     */
    public static final Object stateLock = new Object();

    private static Player player;
    private static SubtitlingControl subtitleControl;
    private static PlaybackControl playbackControl;
    private static PlayListChangeControl playListControl;
    private static AudioControl audioControl;
    /**
     * Playlist the client asked for, or -1 with no player; most callbacks fire only when it equals
     * getCurrentPlayListId.
     */
    private static int playListId;
    private static PlaybackControls playbackCallback;
    private static PlaybackListener playbackListener;
    /**
     * Pending play written by startPlayback and consumed and cleared by resumePendingPlay; a
     * negative time means unset.
     */
    private static BDLocator pendingLocator;
    private static long pendingStartTime;
    private static long pendingStopTime;
    private static ControllerListener controllerListener;
    private static AngleControl angleControl;
    private static AWTVideoSizeControl videoSizeControl;
    private static PiPControl pipControl;
    private static SecondaryAudioControl secondaryAudioControl;
    private static SecondaryGainControl secondaryGainControl;
    private static PrimaryGainControl primaryGainControl;
    private static AsynchronousPiPControl asyncPipControl;
    private static AngleChangeListener angleChangeListener;
    private static SubtitleListener subtitleListener;

    private static boolean prefetched = false;
    private static boolean stopped = false;

    /**
     * -1 means no baseline yet; pollStatus does nothing until onStart records the current audio
     * and subtitle stream registers.
     */
    private static int lastAudioStreamPsr = -1;
    private static int lastSubtitleStreamPsr = -1;
    private static boolean[] maskedUoTable = null;
    private static MediaSelectControl mediaSelectControl;
    private static MediaSelectListener mediaSelectListener;
    private static UOMaskTableControl uoMaskTableControl;
    private static UOMaskTableListener uoMaskTableListener;
    private static XletContext xletContext;
    private static XletHost hostCallback;
    private static MediaFactory playerFactory;
    /**
     * Set by end of media and cleared by the next StartEvent; while set, fireStopping sends no
     * onStopping.
     */
    private static boolean playbackEnded;
   	/**
   	 * Serializes only shutdown's disposal of the player.
   	 */
   	private static final Object titleLock = new Object();

    public static void initialize(MediaFactory factory, XletContext context, XletHost callback) {
        // -1 marks that no playlist has been requested yet.
        playListId = -1;
        xletContext = context;
        hostCallback = callback;
        playerFactory = factory;
		bindTitleHandler();
    }

    private static void bindTitleHandler() {
        try {
            IxcRegistry.bind(xletContext, "TitleChangeHandler", new NullListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void unbindTitleHandler() {
        try {
            IxcRegistry.unbind(xletContext, "TitleChangeHandler");
        } catch (NotBoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a player only when none exists; a later call reuses it. Exceptions are printed, and
     * player can still be null afterwards.
     */
    private static void openLocator(BDLocator locator) {
        // A created player is kept until disposePlayer, so a later locator is applied through
        // selectPlayList in resumePendingPlay rather than a new player.
        try {
            if (player != null) {
                return;
            }
            MediaLocator mediaLocator = new MediaLocator(locator.toString());
            Player created = playerFactory.createPlayer(mediaLocator);
            attachPlayer(created, locator.getPlayListId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are created before bindControls because it registers them on the controls; the
     * controller listener is added before prefetch so the PrefetchCompleteEvent reaches
     * onPrefetchComplete.
     */
    private static void attachPlayer(Player player, int playListId) {
        PlaybackManager.player = player;
        PlaybackManager.playListId = playListId;
        controllerListener = new PlayerEventListener(null);
        playbackListener = new PlaybackEventListener(null);
        angleChangeListener = new AngleChangeHandler(null);
        subtitleListener = new SubtitleStatusListener(null);
        mediaSelectListener = new MediaSelectHandler(null);
        uoMaskTableListener = new UOMaskEventListener(null);
        bindControls();
        PlaybackManager.player.addControllerListener(controllerListener);
        prefetchPlayer();
    }

    private static void prefetchPlayer() {
        // Cleared before prefetch so a true left from an earlier player cannot end the wait; the
        // flag is checked under the lock before each wait, so a completion event arriving before
        // the synchronized block is not lost.
        prefetched = false;
        player.prefetch();
        int state = player.getState();
        // A player already Prefetched right after prefetch() returns without waiting.
        if (state == Controller.Prefetched) {
            return;
        }
        synchronized (stateLock) {
            while (!prefetched) {
                try {
                    stateLock.wait();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void shutdown() {
    	synchronized(titleLock) {
    		disposePlayer(false);
    	}
        unbindTitleHandler();
        playbackCallback = null;
        hostCallback = null;
    }

    /**
     * With isStop true the client first gets onStopping under stateLock; shutdown passes false.
     * Listeners are removed from the controls, then the player is stopped, deallocated and handed
     * back to the factory; the subtitle, angle and playback controls are used without null checks,
     * so the player must have offered all three.
     */
    private static void disposePlayer(boolean isStop) {
        if (player == null) {
            return;
        }
        if (isStop) {
            synchronized (stateLock) {
                fireStopping();
            }
        }
        if (mediaSelectControl != null) {
            mediaSelectControl.removeMediaSelectListener(mediaSelectListener);
        }
        if (uoMaskTableControl != null) {
            uoMaskTableControl.removeUOMaskTableEventListener(uoMaskTableListener);
        }
        ((SubtitlingEventControl) subtitleControl).removeSubtitleListener(subtitleListener);
        angleControl.removeAngleChangeListener(angleChangeListener);
        playbackControl.removePlaybackControlListener(playbackListener);
        player.removeControllerListener(controllerListener);
        player.stop();
        player.deallocate();
        playerFactory.releasePlayer(player);
        // Clearing player makes the next startPlayback build a new one, and clearing the callback
        // keeps later events from reaching the old client.
        player = null;
        playListControl = null;
        playListId = -1;
        playbackCallback = null;
    }

    /**
     * Tells the client and stops the player without waiting for the StopEvent, unlike stopAndWait.
     */
    public static void stopPlayback() {
        log("Stop");
        if (player == null) {
            return;
        }
        fireStopping();
        player.stop();
        System.out.println("stop returned " + getPlayerState());
    }

    private static void fireStopping() {
        System.out.println("firing onStopping getState " + getPlayerState());
        // After end of media onStopping is skipped until a new StartEvent clears playbackEnded.
        if (playbackEnded) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onStopping();
        }
    }

    /**
     * Reports Unrealized when no player exists, so callers need no null check.
     */
    public static int getPlayerState() {
        if (player == null) {
            return Player.Unrealized;
        }
        return player.getState();
    }

    /**
     * Returns 0 both when there is no player and when the query throws.
     */
    public static long getMediaTimeNanos() {
        try {
            if (player == null) {
                return 0L;
            }
            return player.getMediaNanoseconds();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * time is in nanoseconds, as javax.media.Time(long) takes; with no player the call fails and
     * the exception is printed.
     */
    public static void setMediaTime(long time) {
        try {
            player.setMediaTime(new Time(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getCurrentSubtitleStream() {
        return subtitleControl.getCurrentStreamNumber();
    }

    public static boolean isSubtitlingOn() {
        return ((SubtitlingLanguageControl) subtitleControl).isSubtitlingOn();
    }

    public static int getCurrentAudioStream() {
        return audioControl.getCurrentStreamNumber();
    }

    /**
     * Starts at a playlist mark with no play item and no start or stop time (all -1).
     */
    public static void playAt(int playListId, int mark, PlaybackControls callback) {
        startPlayback(playListId, -1, mark, -1, -1, callback);
    }

    /**
     * Scales the source size down by zoom and places it at (column, row); a 1920x1080 source with
     * zoom 2 gives a 960x540 rectangle, and zoom 0 throws ArithmeticException.
     */
    public static void setPipPosition(int column, int row, int zoom) {
        Dimension sourceVideoSize = videoSizeControl.getSourceVideoSize();
        Rectangle sourceRect = new Rectangle(0, 0, sourceVideoSize.width, sourceVideoSize.height);
        int calculatedWidth = sourceVideoSize.width / zoom;
        int calculatedHeight = sourceVideoSize.height / zoom;
        Rectangle destRect = new Rectangle(column, row, calculatedWidth, calculatedHeight);
        AWTVideoSize videoSize = new AWTVideoSize(sourceRect, destRect);
        videoSizeControl.setSize(videoSize);
    }

    private static void startPlayback(int playListId, int playItemId, int mark, long startTime, long endTime, PlaybackControls callback) {
        try {
            // Captured before openLocator so a player created by this call is not stopped by
            // stopAndWait below.
            boolean isActive = player != null;
            BDLocator spl = new BDLocator(null, -1, playListId, playItemId, mark, null);
            pendingLocator = spl;
            openLocator(pendingLocator);
            lastAudioStreamPsr = -1;
            lastSubtitleStreamPsr = -1;
            maskedUoTable = null;
            // The outgoing client hears onStopping only if the player is playing, and before its
            // callback is replaced by the new one.
            if (playbackCallback != null && player.getState() == Controller.Started) {
                playbackCallback.onStopping();
            }
            PlaybackManager.playListId = playListId;
            playbackCallback = callback;
            pendingStartTime = startTime;
            pendingStopTime = endTime;
            if (isActive) {
                stopAndWait();
            }
            // Runs for both new and reused players; the stream baselines were cleared above, so
            // pollStatus stays quiet until the next StartEvent.
            resumePendingPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors prefetchPlayer: the flag is cleared before stop(), and if the player has already
     * left Started the wait is skipped.
     */
    private static void stopAndWait() {
        stopped = false;
        log("Stopping");
        player.stop();
        if (player.getState() != Controller.Started) {
            log("Stopped");
            return;
        }
        synchronized (stateLock) {
            while (!stopped) {
                try {
                    log("Waiting");
                    stateLock.wait();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each control matches the first branch it fits. PrimaryAudioControl and SecondaryAudioControl
     * are tested before the general AudioControl, which fills audioControl only if it is still
     * unset. If a general AudioControl comes before the primary one, the primary later overwrites
     * it. The PiPControl branch excludes AsynchronousPiPControl so that type reaches its own later
     * branch.
     */
    private static void bindControls() {
        Control[] controls = player.getControls();

        for (int i = 0; i < controls.length; i++) {
            if (controls[i] instanceof SubtitlingControl) {
                subtitleControl = (SubtitlingControl) controls[i];
                ((SubtitlingEventControl) subtitleControl).addSubtitleListener(subtitleListener);
            } else if (controls[i] instanceof PlaybackControl) {
                playbackControl = (PlaybackControl) controls[i];
                playbackControl.addPlaybackControlListener(playbackListener);
            } else if (controls[i] instanceof PlayListChangeControl) {
                playListControl = (PlayListChangeControl) controls[i];
            } else if (controls[i] instanceof PrimaryAudioControl) {
                audioControl = (AudioControl) controls[i];
            } else if (controls[i] instanceof SecondaryAudioControl) {
                secondaryAudioControl = (SecondaryAudioControl) controls[i];
            } else if (controls[i] instanceof AudioControl) {
                if (audioControl == null) {
                    audioControl = (AudioControl) controls[i];
                }
            } else if (controls[i] instanceof AngleControl) {
                angleControl = (AngleControl) controls[i];
                angleControl.addAngleChangeListener(angleChangeListener);
            } else if (controls[i] instanceof AWTVideoSizeControl) {
                videoSizeControl = (AWTVideoSizeControl) controls[i];
            } else if (controls[i] instanceof PiPControl && !(controls[i] instanceof AsynchronousPiPControl)) {
                pipControl = (PiPControl) controls[i];
            } else if (controls[i] instanceof PrimaryGainControl) {
                primaryGainControl = (PrimaryGainControl) controls[i];
            } else if (controls[i] instanceof SecondaryGainControl) {
                secondaryGainControl = (SecondaryGainControl) controls[i];
            } else if (controls[i] instanceof AsynchronousPiPControl) {
                asyncPipControl = (AsynchronousPiPControl) controls[i];
            } else if (controls[i] instanceof MediaSelectControl) {
                mediaSelectControl = (MediaSelectControl) controls[i];
                mediaSelectControl.addMediaSelectListener(mediaSelectListener);
            } else if (controls[i] instanceof UOMaskTableControl) {
                uoMaskTableControl = (UOMaskTableControl) controls[i];
                uoMaskTableControl.addUOMaskTableEventListener(uoMaskTableListener);
            }
        }
    }

    /**
     * EndOfMediaEvent, StopAtTimeEvent and DataStarvedEvent are subclasses of StopEvent in the JMF
     * API, so they are tested first and go to their own handlers without setting the stopped flag.
     */
    private static void dispatchEvent(ControllerEvent event) {
        if (event instanceof StartEvent) {
            onStart();

        } else if (event instanceof EndOfMediaEvent) {
            onEndOfMedia();

        } else if (event instanceof StopAtTimeEvent) {
            onStopAtTime();

        } else if (event instanceof DataStarvedEvent) {
            onDataStarved();

        } else if (event instanceof StopEvent) {
            onStop(event);

        } else if (event instanceof PrefetchCompleteEvent) {
            onPrefetchComplete();

        } else if (event instanceof RateChangeEvent) {
            onRateChange();

        } else if (event instanceof ResourceWithdrawnEvent) {
            onResourceWithdrawn();

        } else if (event instanceof DurationUpdateEvent) {
            onDurationUpdate((DurationUpdateEvent) event);
        }
    }

    /**
     * Like the other callback handlers here, it drops the event unless the requested playlist
     * matches the player's current one, so a client only hears about the playlist it asked for.
     */
    private static void onDurationUpdate(DurationUpdateEvent event) {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onDurationUpdate(event.getDuration().getNanoseconds());
        }
    }

    private static void onResourceWithdrawn() {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onResourceWithdrawn();
        }
    }

    private static void onDataStarved() {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onDataStarved();
        }
    }

    private static void onAngleChange(AngleChangeEvent event) {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onAngleChange(event.getAngle());
        }
    }

    /**
     * Compares the audio and subtitle stream registers with the last values seen and reports only
     * changes, passing stream numbers read from the controls rather than the register values; it
     * needs a callback, a matching playlist and the baselines recorded by onStart.
     */
    private static void pollStatus() {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback == null) {
            return;
        }
        if (lastAudioStreamPsr == -1) {
            return;
        }
        if (lastSubtitleStreamPsr == -1) {
            return;
        }
        int audioStreamPsr = readAudioStreamPsr();
        if (lastAudioStreamPsr != audioStreamPsr) {
            playbackCallback.onAudioStreamChange(getCurrentAudioStream());
            lastAudioStreamPsr = audioStreamPsr;
        }
        int subtitleStreamPsr = readSubtitleStreamPsr();
        if (subtitleStreamPsr != lastSubtitleStreamPsr) {
            playbackCallback.onSubtitleChange(getCurrentSubtitleStream(), isSubtitlingOn());
            lastSubtitleStreamPsr = subtitleStreamPsr;
        }
    }

    /**
     * Any StopEvent not matched earlier in dispatchEvent ends the wait in stopAndWait.
     */
    private static void onStop(ControllerEvent event) {
        log(String.valueOf(event));
        synchronized (stateLock) {
            stopped = true;
            log("Notify stopped");
            stateLock.notifyAll();
        }
    }

    private static void onStopAtTime() {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onStopAtTime();
        }
    }

    private static void onRateChange() {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onRateChange();
        }
    }

    private static void onPrefetchComplete() {
        synchronized (stateLock) {
            prefetched = true;
            stateLock.notifyAll();
        }
    }

    private static void onPlayItem(PlaybackPlayItemEvent event) {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onPlayItem(event.getPlayItem());
        }
    }

    private static void onMark(PlaybackMarkEvent event) {
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onMark(event.getMark());
        }
    }

    /**
     * Refreshes the cached mask table only when the player offered a UO mask table control.
     */
    private static void onUoMaskTableChanged(UOMaskTableChangedEvent event) {
        if (uoMaskTableControl != null) {
            maskedUoTable = getMaskedUoTable();
        }
    }

    private static void onUoMasked(UOMaskedEvent event) {
        log("uo masked: " + event.getUOMaskPosition());
    }

    private static void onStart() {
        // Cleared before the playlist check, so even a filtered start lets fireStopping notify
        // again.
        playbackEnded = false;
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onStart();
        }
        // Baselines are read after the client's onStart, so pollStatus reports only changes made
        // from here on.
        lastAudioStreamPsr = readAudioStreamPsr();
        lastSubtitleStreamPsr = readSubtitleStreamPsr();
        maskedUoTable = getMaskedUoTable();
    }

    /**
     * Falls back to the requested id when there is no playlist control or no current playlist, so
     * the callback filters then always pass.
     */
    public static int getCurrentPlayListId() {
        if (playListControl == null) {
            return playListId;
        } else if (playListControl.getCurrentPlayList() == null) {
            return playListId;
        }
        return playListControl.getCurrentPlayList().getPlayListId();
    }

    private static void onEndOfMedia() {
        // State is reset before the playlist check, so pollStatus stops reporting even when the
        // end-of-media callback itself is filtered.
        playbackEnded = true;
        lastAudioStreamPsr = -1;
        lastSubtitleStreamPsr = -1;
        maskedUoTable = null;
        if (playListId != getCurrentPlayListId()) {
            return;
        }
        if (playbackCallback != null) {
            playbackCallback.onEndOfMedia();
        }
    }

    /**
     * Selects the pending playlist and applies the start and stop times, where a negative value
     * means unset. The pending fields are cleared before onStarting and start().
     */
    private static void resumePendingPlay() {
        try {
            log("onStop " + pendingLocator);
            if (pendingLocator != null) {
                playListControl.selectPlayList(pendingLocator);
                if (pendingStartTime >= 0) {
                    setMediaTime(pendingStartTime);
                }
                if (pendingStopTime >= 0) {
                    player.setStopTime(new Time(pendingStopTime));
                } else {
                    // Clock.RESET clears a stop time left from an earlier play when none is
                    // requested now.
                    player.setStopTime(Clock.RESET);
                }
                pendingLocator = null;
                pendingStartTime = -1;
                pendingStopTime = -1;
                if (playbackCallback != null) {
                    playbackCallback.onStarting();
                }
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            logError(e);
        }
    }

    private static int readAudioStreamPsr() {
        return RegisterReader.readPsr(1);
    }

    private static int readSubtitleStreamPsr() {
        return RegisterReader.readPsr(2);
    }

    private static boolean[] getMaskedUoTable() {
        if (uoMaskTableControl != null) {
            return uoMaskTableControl.getMaskedUOTable();
        }
        return null;
    }

    /**
     * log and logError have empty bodies, so every call to them has no effect.
     */
    public static void log(String msg) {

    }

    public static void logError(Exception x) {

    }

    /**
     * Package-level entry points called by the event listener classes; each just forwards to the
     * private handler.
     */
    static void handleControllerEvent(ControllerEvent event) {
        dispatchEvent(event);
    }

    static void handleMark(PlaybackMarkEvent event) {
        onMark(event);
    }

    static void handlePlayItem(PlaybackPlayItemEvent event) {
        onPlayItem(event);
    }

    static void handleAngleChange(AngleChangeEvent event) {
        onAngleChange(event);
    }

    static void tickStatus() {
        pollStatus();
    }

    static void handleUoMaskTableChanged(UOMaskTableChangedEvent uomtce) {
        onUoMaskTableChanged(uomtce);
    }

    static void handleUoMasked(UOMaskedEvent ume) {
        onUoMasked(ume);
    }
}
