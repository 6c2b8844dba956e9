package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;

public class BitmapFont { 
    /** Source bitmap region holding the glyphs. */
    private ImageRegion atlas;

    /** Glyph widths in the source bitmap; also the width of a string's last character. */
    private int[] advances;

    /** Horizontal space advance. */
    private int spaceAdvance;

    /** Font height in pixels. */
    private int height;

    /** Glyph x position within source bitmap. */
    private int[] glyphX;

    /** Glyph y position within source bitmap. */
    private int[] glyphY;

    /** Characters available in the font, in the order of the glyph arrays. */
    private String chars;

    /** Default advance of each character when no kerning pair applies. */
    private int[] widths;

    /** Kerning tables consulted for character pairs. */
    private CharPairLookup[] kerningPairs;

    /** Height between lines. */
    private int lineHeight;

    /** Empty kerning table when no pairs are specified. */
    private static final CharPairLookup[] EMPTY_KERNING = new CharPairLookup[0];

    /**
     * Construct bitmap font from source bitmap and supporting arrays; all glyph
     * y positions are zero and the height is taken from the source region.
     * @param atlas source bitmap region holding the glyphs
     * @param glyphX glyph x positions within source atlas
     * @param advances glyph widths within source atlas
     * @param spaceAdvance advance of the space char
     * @param chars characters available in the font
     * @param widths default advances per character
     * @param kerningPairs kerning tables for character pairs
     * @param lineHeight height between lines
     */
    public BitmapFont(ImageRegion atlas, int[] glyphX, int[] advances, int spaceAdvance, String chars, int[] widths, CharPairLookup[] kerningPairs, int lineHeight) {
        this(atlas, glyphX, createIntArray(glyphX.length),
            advances, atlas.getHeight(), spaceAdvance,
            chars, widths, kerningPairs,
            lineHeight);
    }

    /**
     * Construct bitmap font from source bitmap and supporting arrays.
     * @param atlas source bitmap region holding the glyphs
     * @param glyphX glyph x positions within source atlas
     * @param glyphY glyph y positions within source atlas
     * @param advances glyph widths within source atlas
     * @param height font height to be used for drawing
     * @param spaceAdvance advance of the space char
     * @param chars characters available in the font
     * @param widths default advances per character
     * @param kerningPairs kerning tables for character pairs
     * @param lineHeight height between lines
     */
    public BitmapFont(ImageRegion atlas, int[] glyphX, int[] glyphY, int[] advances, int height, int spaceAdvance, String chars, int[] widths, CharPairLookup[] kerningPairs, int lineHeight) {
        this.atlas = atlas;
        this.advances = advances;
        this.spaceAdvance = spaceAdvance;
        this.height = height;
        this.glyphX = glyphX;
        this.glyphY = glyphY;
        this.chars = chars;
        this.widths = widths;
        this.kerningPairs = kerningPairs;
        this.lineHeight = lineHeight;
    }


    /**
     * Draw string to specified graphics object at specified x and y coordinate.
     * @param graphics graphics to draw to
     * @param string string to draw
     * @param x x position of string
     * @param y y position of string
     */
    public void drawString(Graphics2D graphics, String string, int x, int y) {
        drawText(graphics, string, 0, string.length(), x, y);
    }


    /**
     * Draw substring to specified graphics object at specified x and y coordinate.
     * @param g graphics to draw to
     * @param text string to draw
     * @param beginIndex starting index where drawing is to begin
     * @param endIndex end index not included in output
     * @param x x position of string
     * @param y y position of string
     */
    public void drawText(Graphics2D g, String text, int beginIndex, int endIndex, int x, int y) {
        int xPos = x;
        int yPos = y;

        for (int i = beginIndex; i < endIndex; i++) {
            char ch1 = text.charAt(i);
            if (ch1 == '\n') {
                yPos += lineHeight;
                xPos = x;
                continue;
            }
            char ch2 = ((i < text.length() - 1) ? text.charAt(i + 1) : 0);

            drawChar(g, ch1, xPos, yPos);
            xPos += getKernedWidth(ch1, ch2);
        }
    }

    /**
     * Return advance from char one to char two; the first kerning table
     * with a value for the pair wins, otherwise the char's default
     * advance is returned.
     * @param ch1 char one
     * @param ch2 char two
     * @return distance from char one's x position to char two's x position
     */
    public int getKernedWidth(char ch1, char ch2) {
        if (ch1 == ' ')
            return spaceAdvance;

        for (int i = 0; i < kerningPairs.length; i++) {
            int width = kerningPairs[i].lookup(ch1, ch2);
            if (width != -1)
                return width;
        }

        int index = chars.indexOf(ch1);
        if (index == -1)
            return 0;

        return widths[index];
    }


    public int getLineHeight() {
        return this.lineHeight;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Return width of string using kerning table specified.
     * @param s string to measure
     * @return string width
     */
    public int getStringWidth(String s) {
        return measureString(s, 0, s.length());
    }    

    /**
     * Return width of the whole string; the index arguments are not used.
     * @param s string to measure
     * @param beginIndex starting index
     * @param endIndex end index
     * @return string width
     */
    public int measureString(String s, int beginIndex, int endIndex) {
        int length = 0;
        for (int i = 0; i < s.length() - 1; i++) {
            char ch1 = s.charAt(i);
            char ch2 = s.charAt(i + 1);
            length += getKernedWidth(ch1, ch2);
        }

        if (s.length() > 0)
            length += getCharWidth(s.charAt(s.length() - 1));

        return length;
    }

    /**
     * Return char width.
     * @param ch char to lookup
     * @return char width
     */
    public int getCharWidth(char ch) {
        if (ch == ' ') {
            return this.spaceAdvance;
        }

        int index = chars.indexOf(ch);
        if (index < 0) {
            return 0;
        }

        return advances[index];
    }

    /**
     * Draw specified char.
     * @param g graphics to draw to
     * @param ch char to draw
     * @param xPos x position of char
     * @param yPos y position of char
     */
    public void drawChar(Graphics g, char ch, int xPos, int yPos) {
        if (ch == ' ') return;

        int index = chars.indexOf(ch);
        if (index < 0) return;

        int width = this.advances[index];
        int _x = this.glyphX[index];
        int _y = this.glyphY[index];

        atlas.drawRegion(g, xPos, yPos, xPos + width, yPos + height, _x, _y, _x + width, _y + height);
    }

    private static int[] createIntArray(int size) {
        return new int[size];
    }
}
