/*
 * Draws a string in a BitmapFont at a fixed top-left point and keeps the sprite's right and bottom
 * edges in step with the text. Newline characters are counted to add one line height for each
 * extra line. The shorter constructor passes 100 as the value just before the last argument.
 */
package unnamed;

import java.awt.Graphics2D;

public class WrappedTextLabel extends TranslucentSprite {

    public WrappedTextLabel(RenderTarget rendertarget, BitmapFont bitmapfont, String s, int i, int j, int k) {
        this(rendertarget, bitmapfont, s, i, j, 100, k);
    }

    public WrappedTextLabel(RenderTarget rendertarget, BitmapFont bitmapfont, String s, int i, int j, int k,
            int l) {
        super(rendertarget, k, l);
        textStyle = bitmapfont;
        text = s;
        left = i;
        top = j;
        lineCount = countLines();
        updateBounds();
    }

    public void setText(String s) {
        // Equal text returns early, with no refresh.
        if(text.equals(s))
            return;
        // Refresh is called once before the old bounds are replaced and again after the new ones
        // are set.
        refresh();
        text = s;
        lineCount = countLines();
        updateBounds();
        refresh();
    }

    public String getText() {
        return text;
    }

    protected void paintContent(Graphics2D graphics2d) {
        textStyle.drawString(graphics2d, text, left, top);
    }

    private void updateBounds() {
        // Width is taken over the whole string, newlines included; three lines give a height of
        // getHeight() + 2 * getLineHeight().
        right = left + textStyle.getStringWidth(text);
        bottom = top + textStyle.getHeight();
        if(lineCount > 1)
            bottom += textStyle.getLineHeight() * (lineCount - 1);
    }

    private int countLines() {
        int i = 1;
        int j = text.length();
        for(int k = 0; k < j; k++)
            if(text.charAt(k) == '\n')
                i++;
        return i;
    }

    private BitmapFont textStyle;

    private String text;

    private int lineCount;
}
