package unnamed;

/**
 * Playback callbacks with nothing to do by default. A start of its playlist runs runDelayed and
 * the end of its media runs runNext.
 */
public abstract class Task implements PlaybackControls {

	public void onStart() {
		runDelayed();
	}

	public void onEndOfMedia() {
		runNext();
	}

	public void onStopAtTime() {}
	public void onPlayItem(int playItem) {}
	public void onMark(int mark) {}
	public void onAudioStreamChange(int stream) {}
	public void onSubtitleChange(int stream, boolean subtitlesOn) {}
	public void onRateChange() {}
	public void onAngleChange(int angle) {}
	public void onStarting() {}
	public void onStopping() {}
	public void onDataStarved() {}
	public void onResourceWithdrawn() {}
	public void onDurationUpdate(long duration) {}

	public void runDelayed() {}

	public void runNext() {}
}
