package unnamed;

/**
 * AnimatedSprite
 *
 * A sprite that shows one of several frames. Each frame has its own image, position offset, size and opacity.
 */
public class AnimatedSprite extends CursorBox implements ViewElement {

    // ------------- Private variables -------------

    /**
     * The frame images. Their count is the number of frames.
     */
    private ImageRegion[] frameImages;

    /**
     * Frame positions relative to the position of the first frame.
     */
    private int[] offsetX;
    private int[] offsetY;
    private int[] frameWidths;
    private int[] frameHeights;
    private int[] frameOpacities;
    private int currentFrame;

    // ------------- Constructors -------------

    /**
     * Constructor: AnimatedSprite
     *
     * Creates the sprite showing the first frame.
     *
     * @param owner        RenderTarget: Passed to the base sprite.
     * @param frameImages  ImageRegion[]: The image of each frame.
     * @param frameX       int[]: The x position of each frame.
     * @param frameY       int[]: The y position of each frame.
     * @param frameWidth   int[]: The width of each frame.
     * @param frameHeight  int[]: The height of each frame.
     * @param frameOpacity int[]: The opacity of each frame.
     * @param layer        int: Passed to the base sprite.
     */
    public AnimatedSprite(RenderTarget owner, ImageRegion[] frameImages, int[] frameX, int[] frameY, int[] frameWidth, int[] frameHeight, int[] frameOpacity, int layer) {
        // Every array needs one element per frame, and an empty frameImages fails at index 0. The
        // sprite starts with frame 0's position, size and opacity.
        super(owner, frameImages[0], frameX[0], frameY[0], frameWidth[0], frameHeight[0], frameOpacity[0], layer);
        this.frameImages = frameImages;
        offsetX = toRelativeOffsets(frameX);
        offsetY = toRelativeOffsets(frameY);
        // The caller's arrays are kept, not copied. setOpacity writes into the opacity array
        // passed here.
        this.frameWidths = frameWidth;
        this.frameHeights = frameHeight;
        this.frameOpacities = frameOpacity;
        currentFrame = 0;
    }

    /**
     * Constructor: AnimatedSprite
     *
     * Like the constructor above, with -1 as the width and height of every frame.
     *
     * @param owner        RenderTarget: Passed to the base sprite.
     * @param frameImages  ImageRegion[]: The image of each frame.
     * @param frameX       int[]: The x position of each frame.
     * @param frameY       int[]: The y position of each frame.
     * @param frameOpacity int[]: The opacity of each frame.
     * @param layer        int: Passed to the base sprite.
     */
    public AnimatedSprite(RenderTarget owner, ImageRegion[] frameImages, int[] frameX, int[] frameY, int[] frameOpacity, int layer) {
        this(owner, frameImages, frameX, frameY, createArray(-1, frameImages.length), createArray(-1, frameImages.length), frameOpacity, layer);
    }

    // ------------- Public methods -------------

    /**
     * Method: setFrame(int)
     *
     * Shows the given frame unless it is already the current one.
     *
     * @param frame The zero-based index of the frame.
     */
    public void setFrame(int frame) {
        // Setting the current frame again leaves position, size and opacity untouched.
        if (currentFrame == frame) {
            return;
        }
        // frame must be from 0 to getFrameCount() - 1.
        showFrame(frame);
    }

    /**
     * Method: getFrameCount()
     *
     * Returns the number of frames.
     */
    public int getFrameCount() {
        return frameImages.length;
    }

     /**
     * Method: setOpacity(int)
     *
     * Override of the base method. Updates the opacity value of all frames.
     */
    public void setOpacity(int opacity) {
        // All frames are set, so a later frame switch keeps this opacity instead of going back to
        // a per-frame value.
        int numOpacity = frameOpacities.length;
        for (int opacityIndex = 0; opacityIndex < numOpacity; opacityIndex++) {
            frameOpacities[opacityIndex] = opacity;
        }
        super.setOpacity(opacity);
    }

    // ------------- Private methods -------------

    /**
     * Method: showFrame(int)
     *
     * Switches to the given frame: its image, its offset from the current position, its size and its opacity.
     */
    private void showFrame(int frame) {
        // Taking away the current frame's offset gives frame 0's position, so a sprite moved while
        // on any frame keeps its frames aligned. Example: offsets {0, 20} and x 300 on frame 1
        // give a base of 280, and frame 0 is then drawn at 280.
        int prevX = getLeft() - offsetX[currentFrame];
        int prevY = getTop() - offsetY[currentFrame];
        currentFrame = frame;
        setImage(frameImages[frame]);
        setBounds(prevX + offsetX[frame], prevY + offsetY[frame], frameWidths[frame], frameHeights[frame]);
        // This calls the base method so that the override does not copy one frame's opacity into
        // all the others.
        super.setOpacity(frameOpacities[frame]);
    }

    // ------------- Private static methods -------------

    /**
     * Method: createArray()
     *
     * Creates an integer array with every element set to the same value.
     *
     * @param defaultValue The value to be assigned to all elements of the array.
     * @param size The length of the array.
     * @return int[]: The new array.
     */
    protected static int[] createArray(int defaultValue, int size) {
        // A negative size throws NegativeArraySizeException.
        int[] createdArray = new int[size];

        for (int index = 0; index < size; index++) {
            createdArray[index] = defaultValue;
        }
        return createdArray;
    }

    /**
     * Method: toRelativeOffsets(int[])
     *
     * Calculates a set of offset coordinate deltas for the given array of position coordinates. The delta coordinates are relative to the first value of the array.
     *
     * @return int[]: An array of relative offset values for the given offset array.
     */
    private static int[] toRelativeOffsets(int[] offset) {
        // Example: frameX {100, 120, 90} gives {0, 20, -10}.
        int[] relativeOffset = new int[offset.length];
        int firstOffset = offset[0];
        for (int index = 0; index < relativeOffset.length; index++) {
            relativeOffset[index] = offset[index] - firstOffset;
        }
        return relativeOffset;
    }
}
