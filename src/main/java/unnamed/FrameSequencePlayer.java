/*
 * Resolves a scene file under the virtual file system root, loads it into a GlyphSetBuilder and
 * copies out four arrays: static glyphs, animated sequences, per-sequence frame divisors and loop
 * flags. start runs a thread that shows every sprite and then, once per frame, marks the frame
 * start, sets each sequence's frame from a shared counter and waits on SceneManager. stop
 * interrupts that thread and joins it. The thread then hides every sprite and releases the
 * builder's images before it ends. frameTargets, frameDivisors and frameLooping are read with one
 * index, so each entry in frameTargets needs a matching divisor and flag.
 */
package unnamed;

import java.io.File;

/**
 * Animates sprite sequences loaded from a scene file under BDMV/JAR, on its own thread.
 */
public class FrameSequencePlayer implements Runnable {
    private Thread playerThread;
    private EventGroup context;
	private TranslucentSprite[] frameSources;
    private AnimatedSprite[] frameTargets;
	private int[] frameDivisors;
	private boolean[] frameLooping;
    private GlyphSetBuilder resourceHandle;
    private boolean scenePresent;
    private File sceneFile;
	private long frameRate;
	private long startOffset;

    public FrameSequencePlayer(EventGroup context, String folderName, String fileName) {
        this.context = context;
        // Filled by FileLoader.load below and kept so releaseResource can free its images after
        // playback.
        this.resourceHandle = new GlyphSetBuilder(context);
		StringBuffer jarRoot = new StringBuffer();
        jarRoot.append(DeviceIdentity.getVfsRoot());
        jarRoot.append(File.separator);
        jarRoot.append("BDMV"); //root of all blu-ray content
        jarRoot.append(File.separator);
        jarRoot.append("JAR"); //root for xlet content
        jarRoot.append(File.separator);

        this.sceneFile = new File(new StringBuffer().append(jarRoot.toString()).append(folderName).append(File.separator).append(fileName).toString());
        // Checked once here. start() and stop() act only when the scene file existed at
        // construction, while sceneExists rechecks each time.
        this.scenePresent = this.sceneFile.exists();
        // Called whether or not the file exists, and before loadSources, which reads the arrays
        // this load fills in.
        FileLoader.load(this.sceneFile, resourceHandle);
        loadSources(this.resourceHandle);
		this.frameRate = 1;
		this.startOffset = 0;
    }

    private void loadSources(GlyphSetBuilder resourceHandle) {
        this.frameSources = resourceHandle.getGlyphs();
        this.frameTargets = resourceHandle.getSequences();
        this.frameDivisors = resourceHandle.getDivideFrames();
		this.frameLooping = resourceHandle.getLoopFlags();
    }

	/**
	 * Makes every glyph and sequence visible in one pass and repaints once, before the first frame
	 * is set.
	 */
	public void applyFirstFrame() {
		for (int i = 0; i < this.frameSources.length; i++) {
            this.frameSources[i].setVisible(true);
		}
		for (int i = 0; i < this.frameTargets.length; i++) {
            this.frameTargets[i].setVisible(true);
		}
		this.context.repaint();
	}

	public void applyFrame(int currentFrame) {
		for (int i = 0; i < this.frameTargets.length; i++) {
			if (this.frameLooping[i]) {
                // Looping sequences divide the frame and wrap at getFrameCount(); others stop at
                // its last index. Example: divisor 2, count 5, frame 13 gives 6, which loops to 1
                // or clamps to 4. A divisor of 0 throws.
                this.frameTargets[i].setFrame((currentFrame / this.frameDivisors[i]) % this.frameTargets[i].getFrameCount());
			} else {
                this.frameTargets[i].setFrame(Math.min(currentFrame / this.frameDivisors[i], this.frameTargets[i].getFrameCount() - 1));
			}
		}
		this.context.repaint();
	}

    public void start() {
        if (this.scenePresent) {
            this.playerThread = new Thread(this);
            this.playerThread.start();
        }
    }

    public void run() {
        int frame = 0;
		applyFirstFrame();
        // The interrupt flag is checked only between frames, so stop takes effect after the
        // current applyFrame and waitForFrame return.
        while (!Thread.currentThread().isInterrupted()) {
            SceneManager.markFrameStart();
			applyFrame(frame);
            SceneManager.waitForFrame();
            frame++;
            // After Integer.MAX_VALUE frames the increment wraps to a negative value; resetting to
            // 0 restarts looping sequences and sends non-looping ones back to their first frame.
            if (frame < 0) {
                frame = 0;
            }
        }
		// Cleanup runs on the player thread after the loop ends, so stop's join returns only once
		// sprites are hidden and images released.
		rewindFrames();
        releaseResource();
    }

    /**
     * Blocks the caller until run has finished its cleanup; if the caller is interrupted while
     * waiting, its interrupt flag is set again before returning.
     */
    public void stop() {
        if (this.scenePresent && this.playerThread != null) {
            this.playerThread.interrupt();
            try {
                this.playerThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

	/**
	 * Hides every glyph and sequence and repaints once; run calls it after playback ends.
	 */
	public void rewindFrames() {
		for (int i = 0; i < this.frameSources.length; i++) {
            this.frameSources[i].setVisible(false);
		}
		for (int i = 0; i < this.frameTargets.length; i++) {
            this.frameTargets[i].setVisible(false);
		}
		this.context.repaint();
	}

    public void releaseResource() {
        if (resourceHandle != null) {
            this.resourceHandle.releaseImages();
        }
    }

    public boolean sceneExists() {
        return this.sceneFile.exists();
    }
}
