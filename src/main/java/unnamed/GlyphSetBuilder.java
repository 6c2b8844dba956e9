package unnamed;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Builds glyphs and glyph sequences from a parsed scene document.
 */
public class GlyphSetBuilder extends StatusResponse {
    /** Render target handed to created glyphs. */
    private RenderTarget renderer;

    /** Current name attribute (image or region name). */
    private String imageName;

    /** Name of the image the current region refers to. */
    private String imageRef;

    /** Loaded images by name. */
    private HashMap images;

    /** Glyph x position. */
    private int x;
    /** Glyph y position. */
    private int y;
    /** Glyph width. */
    private int width;
    /** Glyph height. */
    private int height;
    /** Glyph alpha. */
    private int alpha;
    /** Index of the next glyph. */
    private int glyphIndex;

    /** X position of the region within its image. */
    private int regionX;
    /** Y position of the region within its image. */
    private int regionY;
    /** Width of the region. */
    private int regionWidth;
    /** Height of the region. */
    private int regionHeight;

    private int colorR, colorG, colorB, colorA;


    /** Most recently defined image region. */
    private ImageRegion region;

    /** Frames of the sequence being built. */
    private IndexCollector sequence;

    /** Static glyphs. */
    private ArrayList glyphs;

    /** Animated glyph sequences. */
    private ArrayList sequences;

    /** Divide frame values. */
    private ArrayList divideFrames;

    /** Loop flag per sequence. */
    private ArrayList loopFlags;

    /** Whether the sequence being built loops. */
    private boolean loop;

    /**
     * Create a builder for the given render target.
     * @param renderer render target
     */
    public GlyphSetBuilder(RenderTarget renderer) {
        this.renderer = renderer;
        this.images = new HashMap();
	    this.glyphIndex = 0;
	    this.glyphs = new ArrayList();
	    this.sequences = new ArrayList();
	    this.divideFrames = new ArrayList();
	    this.loopFlags = new ArrayList();
        loop = true;
    }

    /**
     * Start of an element; a sequence glyph starts a new frame collection.
     * @param key element name
     */
    public void setHostFilter(String key) {
        super.setHostFilter(key);

		if (key.equals("sequenceGlyph"))
        	sequence = new IndexCollector(this);
    }

    /**
     * End of an element; creates the region, glyph, frame or sequence it describes.
     * @param key element name
     */
    public void setBody(String key) {
        if (key.equals("region"))
            region = new ImageRegion(getImage(imageRef), imageName, regionX, regionY, regionWidth, regionHeight);
		else if (key.equals("imageGlyph")) {
			this.glyphs.add(new CursorBox(renderer, region, x, y, width, height, alpha, glyphIndex));
            glyphIndex++;
		} else if (key.equals("rectangleGlyph")) {
            this.glyphs.add(new RectangleGlyph(renderer, x, y, width, height, new Color(colorR, colorG, colorB, colorA), alpha, glyphIndex));
            glyphIndex++;
        } else if (key.equals("frame")) {
            sequence.addItem(region);
            sequence.addFirst(x);
            sequence.addSecond(y);
            sequence.addThird(alpha);
        } else if (key.equals("sequenceGlyph")) {
            this.sequences.add(new AnimatedSprite(renderer, sequence.toItemArray(), sequence.firstArray(), sequence.secondArray(), sequence.thirdArray(), glyphIndex));
            loopFlags.add(((!loop) ? Boolean.FALSE: Boolean.TRUE));
            loop = true;
            glyphIndex++;
        }
    }

    /**
     * Record an attribute of the current element.
     * @param key attribute name
     * @param value attribute value
     */
    public void addHeader(String key, String value) {
        super.addHeader(key, value);
        if (currentElement.equals("sequenceGlyph") && key.equals("divideFrame"))
            divideFrames.add(new Integer(Integer.parseInt(value)));
        else if (currentElement.equals("sequenceGlyph") && key.equals("loop"))
            loop = !value.equals("false");
        else if (currentElement.equals("image") && key.equals("location")) {
            URL url = loadImage(value);
            Logger.log("image url = " + url, 300);
            images.put(imageName, ImageLoader2.tryLoadImage(url));
        }
        else if (key.equals("name"))
            imageName = value;
        else if (key.equals("image"))
            imageRef = value;
        else if (key.equals("x")) {
            if (!currentElement.equals("region"))
                x = Integer.parseInt(value);
            else
                regionX = Integer.parseInt(value);
        } else if (key.equals("y")) {
            if (!currentElement.equals("region"))
                y = Integer.parseInt(value);
            else
                regionY = Integer.parseInt(value);
        } else if (key.equals("width")) {
            if (!currentElement.equals("region"))
                width = Integer.parseInt(value);
            else
                regionWidth = Integer.parseInt(value);
        } else if (key.equals("height")) {
            if (!currentElement.equals("region"))
                height = Integer.parseInt(value);
            else
                regionHeight = Integer.parseInt(value);
        } else if (key.equals("alpha"))
            alpha = Integer.parseInt(value);
        else if (key.equals("colorR"))
            colorR = Integer.parseInt(value);
        else if (key.equals("colorG"))
            colorG = Integer.parseInt(value);
        else if (key.equals("colorB"))
            colorB = Integer.parseInt(value);
        else if (key.equals("colorA"))
            colorA = Integer.parseInt(value);
    }

    /** Resolves a location, mapping vfs:// to the Blu-ray virtual file system root. */
    private URL loadImage(final String name) {
        try {
            if (name.startsWith("vfs://"))
                return new File(System.getProperty("bluray.vfs.root") + File.separator + toPath(name.substring("vfs://".length()))).toURL();
            else
                return new URL(name);
        } catch (Exception e) {
            Logger.logException(e, false);
            return null;
        }
    }

    private String toPath(final String s) {
        StringTokenizer tokens = new StringTokenizer(s, "/");
        String output = "";
        while (tokens.hasMoreTokens())
            output += tokens.nextToken() + File.separator;

        return output;
    }

    /**
     * @return array of divide frames
     */
    public int[] getDivideFrames() {
        return toIntArray(divideFrames);
    }

    /**
     * @return array of loop flags, one per sequence
     */
    public boolean[] getLoopFlags() {
        Boolean[] array = (Boolean[])loopFlags.toArray(new Boolean[loopFlags.size()]);
        boolean[] output = new boolean[array.length];
        for (int i = 0; i < array.length; i++)
            output[i] = array[i].booleanValue();
        return output;
    }

    /**
     * Return sequences instantiated by the builder.
     * @return composite sequence array
     */
    public AnimatedSprite[] getSequences() {
        return (AnimatedSprite[])sequences.toArray(new AnimatedSprite[sequences.size()]);
    }

    /**
     * Return glyphs instantiated by the builder.
     * @return composite glyph array
     */
    public TranslucentSprite[] getGlyphs() {
        return (TranslucentSprite[])glyphs.toArray(new TranslucentSprite[glyphs.size()]);
    }

    private Image getImage(String key) {
        return (Image)images.get(key);
    }

    public void releaseImages() {
        if (images == null) return;
        Collection values = images.values();
        Image[] array = (Image[])values.toArray(new Image[values.size()]);
        for (int i = 0; i < array.length; i++)
            ImageLoader2.releaseImage(array[i]);
    }


    /**
     * Return list of Integers as int array.
     * @param list list of Integers
     * @return array of simple types
     */
    public static int[] toIntArray(ArrayList list) {
        Integer[] array = (Integer[])list.toArray(new Integer[list.size()]);
        int[] output = new int[array.length];
        for (int i = 0; i < array.length; i++)
            output[i] = array[i].intValue();
        return output;
    }
}
