package unnamed;

/**
 * The xlet that hosts playback, as PlaybackManager is handed it.
 */
public interface XletHost {
}
