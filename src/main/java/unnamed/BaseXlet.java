/*
 * Runs an Xlet on its own thread. startXlet starts a TaskThread built on this host, and run sets
 * up the scene, playback, draw buffer and EventGroup, then draws frames until interrupted.
 * teardown is always reached through finally: it stops playback, calls the stop hooks and releases
 * what initialize acquired. destroyXlet interrupts that thread and waits for it to end. Subclasses
 * hook in through the empty onStart, onStarted, onStopping and onStop methods, and they may
 * override the display, screen size and media factory.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

public class BaseXlet implements XletHost, KeyListener, Xlet {
	protected XletContext context;
	protected EventGroup display;
	private Thread thread;
	private TimeoutScheduler frameTimer;

	/**
	 * Only the context and the frame timer are set here. The display and the thread are built
	 * later, by initialize and startXlet.
	 */
	public void initXlet(XletContext xletContext) {
		context = xletContext;
		display = null;
		thread = null;
		frameTimer = new TimeoutScheduler();
	}

	public void startXlet() {

		thread = createThread();
		thread.start();

	}

	public void pauseXlet() {
	}

	public void destroyXlet(boolean force) {

		stopThread();

		System.gc();
	}

	/**
	 * teardown runs even when initialize or mainLoop throws, so a partial setup is still released.
	 */
	public void run() throws InterruptedException {
		try {
			initialize();
			mainLoop();
		} finally {
			teardown();
		}
	}
	
	
	/**
	 * createDisplay runs before the onStart hooks, so they can use display. mainLoop reads
	 * display, so initialize must finish before it runs.
	 */
	public final void initialize() {
		SceneManager.init();
		SceneManager.show();
		SceneManager.addKeyListener(this);
		PlaybackManager.initialize(createMediaFactory(),context,this);
		setScreenSize();
		createDisplay();
		onStart();
		onStarted();		
	}
	
	public final void teardown() {
		System.out.println(new StringBuffer().append("Interrupted ").append(Thread.currentThread().isInterrupted()).toString());
		PlaybackManager.stopPlayback();
		onStopping();
		onStop();
		restoreScreen();
		PlaybackManager.shutdown();
		SceneManager.removeKeyListener(this);
		SceneManager.release();		
	}
	
	public void keyTyped(KeyEvent event) {

		// intentional no-op

	}

	public void keyPressed(KeyEvent event) {

		// intentional no-op

	}

	public void keyReleased(KeyEvent event) {
		// intentional no-op
	}

	protected void onStart() {
	}

	protected void onStop() {
	}

	protected void onStarted() {
	}

	protected void onStopping() {
	}

	/**
	 * Each frame expires timers and advances and repaints the display while holding
	 * PlaybackManager.stateLock, then waits outside the lock. The time returned by waitFrame
	 * builds up in remainder and sets the next frame's advance count, so the first frame always
	 * calls advance(0).
	 */
	protected synchronized void mainLoop() {
		long remainder = 0L;
		long delay = display.getFrameDelay();
		while (!Thread.interrupted()) {
			SceneManager.markFrameStart();
			synchronized (PlaybackManager.stateLock) {
				tickFrame();
				// advance by the number of whole frame intervals that have elapsed
				int times;
				// Whole frame intervals are advanced and the rest is carried over. For example,
				// delay 41 and remainder 100 give 2 frames, with 18 left.
				if (remainder >= delay) {
					times = (int) (remainder / delay);
					remainder -= delay * times;
				} else {
					times = 0;
				}
				display.advance(times);
				display.repaint();				
			}
			remainder += SceneManager.waitFrame(delay);
		}
	}

	protected void createDisplay() {
		display = new EventGroup(41);		
	}

	protected void setScreenSize() {
		DrawBuffer.createBuffer(1920, 1080);		
	}

	protected void restoreScreen() {
		DrawBuffer.disposeBuffer();
	}

	protected void tickFrame() {
		frameTimer.expireEntries();
	}

	protected MediaFactory createMediaFactory() {
		return new MediaPlayerManager();
	}

	private Thread createThread() {
		return new TaskThread(this);
	}

	/**
	 * A null thread means startXlet never ran, so there is nothing to stop. join blocks until the
	 * thread ends; if this caller is interrupted while waiting, its interrupt flag is set again.
	 */
	private void stopThread() {
		if (thread == null) {
			return;
		}

		thread.interrupt();
		
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	
}
