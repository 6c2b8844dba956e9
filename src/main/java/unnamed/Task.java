package unnamed;

/**
 * Playback callbacks with nothing to do by default. A start of its playlist runs runDelayed and
 * the end of its media runs runNext.
 */
public abstract class Task implements PlaybackControls {

	public void onStart() {
		runDelayed();
	}

	public void onPause() {
		runNext();
	}

	public void onFinish() {}
	public void setVolume(int index) {}
	public void setPosition(int value) {}
	public void setSpeed(int step) {}
	public void setChannel(int index, boolean delta) {}
	public void onStopped() {}
	public void setLevel(int position) {}
	public void onNext() {}
	public void onPrevious() {}
	public void onMute() {}
	public void onUnmute() {}
	public void seekTo(long l) {}

	public void runDelayed() {}

	public void runNext() {}
}
