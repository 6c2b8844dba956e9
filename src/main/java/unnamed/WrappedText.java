/*
 * Word-wraps a string to a pixel width using a bitmap font and paints the resulting lines inside a
 * box. The constructor and setText both split the text into lines and then recompute right, bottom
 * and the text height; setText calls refresh both before and after the change. paintContent draws
 * one line per line height, starting at the box top, or at (boxHeight - height)/2 below it when
 * bottomAligned is set. Each line can also be centred within the wrap width.
 */
package unnamed;

import java.awt.Graphics2D;
import java.util.ArrayList;

public class WrappedText extends TranslucentSprite
{
    private BitmapFont metrics;
    private String     text;
    /**
     * Wrapped lines, rebuilt by wrapLines on every text change; the field is public, so callers
     * can read it.
     */
    public ArrayList lines;
    
    private int wrapWidth;
    /**
     * Pixel height of the wrapped text, not of the box.
     */
    private int height;
    private int boxHeight;
    
    private boolean bottomAligned;
    private boolean centerHorizontal;

    //==================================================================================================================
    public WrappedText(RenderTarget owner, BitmapFont metrics, String text, int x, int y,
                       int wrapWidth, int boxHeight, int depth, boolean bottomAligned, boolean centerHorizontal)
    {
        super(owner, depth);

        this.metrics          = metrics;
        this.text             = text;
        this.left             = x;
        this.top              = y;
        this.wrapWidth        = wrapWidth;
        this.boxHeight        = boxHeight;
        this.lines            = new ArrayList();
        this.bottomAligned    = bottomAligned;
        this.centerHorizontal = centerHorizontal;

        wrapLines();
        updateBounds();
    }

    //== MODIFIER METHODS ----------------------------------------------------------------------------------------------
    public void setText(String text)
    {
        // Unchanged text skips rewrapping and repainting; the current text must be non-null for
        // this check.
        if (this.text.equals(text)) return;
        refresh();
        this.text = text;
        wrapLines();
        updateBounds();
        refresh();
    }

    //-- CHILD CLASS MANAGEMENT ----------------------------------------------------------------------------------------
    protected void paintContent(Graphics2D g2D)
    {
        // Example: a box 100 px tall holding two lines, with line height 20 and font height 24,
        // gives height 44 and baseY = top + 28.
        int baseY = top + (boxHeight - height)/2;
        int originY = top;
        for(int i = 0; i < lines.size(); i++)
        {
            String line = (String) lines.get(i);
            int originX;
            if (centerHorizontal) { originX = left + (wrapWidth - metrics.getStringWidth(line))/2; }
            else                  { originX = left; }

            if(bottomAligned) metrics.drawString(g2D, line, originX, baseY + i * metrics.getLineHeight());
            else metrics.drawString(g2D, line, originX, originY + i * metrics.getLineHeight());
        }
    }

    //-- PRIVATE METHODS -----------------------------------------------------------------------------------------------
    private void wrapLines()
    {
        // loop through chars, adding line breaks where needed
        int lineBegin = 0, lastWs = 0, substrLen;
        int wsWidth = 0;
        char c;
        lines.clear();
        int strLen = text.length();
        for(int i = 0; i < strLen; i++) {
            c = text.charAt(i);
            // The width is measured before the newline and space checks, so a space records a line
            // width that includes the space itself.
            substrLen = metrics.getStringWidth(text.substring(lineBegin, i + 1));

            //   check for newline char
            if( c == '\n' )
            {
                // A newline ends the line, and the newline itself is left out.
                lines.add(text.substring(lineBegin, i));
                lineBegin = i + 1;
                continue;
            }
            //==========================================================================================================
            //   check for space; record it if found
            if(c == ' ')
            {
                // Remembers the last space and the line width up to it, so a later overflow can
                // break there.
                lastWs  = i;
                wsWidth = substrLen;
                continue;
            }
            //==========================================================================================================
            // have we exceeded location?
            if(substrLen > wrapWidth)
            {
                //  have we encountered any spaces?  or anything?
                if(lastWs > lineBegin)
                {
                    // Breaks at the last space and drops it. Example: with 10 px characters and
                    // wrapWidth 50, "aaa bbb" overflows at the sixth character, so "aaa" becomes a
                    // line and the next line starts at the first b.
                    lines.add(text.substring(lineBegin, lastWs));
                    lineBegin = lastWs + 1;
                    substrLen = substrLen - wsWidth;
                }
                else
                {
                    // oversized word, i guess we just break it right here
                    lines.add(text.substring(lineBegin, i));
                    // A word wider than wrapWidth is cut before the current character, which
                    // begins the next line; setting lastWs to the break stops an earlier space
                    // from being used again.
                    lastWs = lineBegin = i;
                }
            }
        }
        // The remaining text is always added, so empty text or a trailing newline yields an empty
        // last line, and lines is never empty.
        lines.add(text.substring(lineBegin));
    }

    private int lineCount()
    {
        return lines.size();
    }

    private void updateBounds()
    {
        right      = left + wrapWidth;
        // Example: three lines with line height 20 and font height 24 give 2 * 20 + 24 = 64; this
        // relies on at least one line, which wrapLines guarantees.
        height 	   = (lineCount() - 1) * metrics.getLineHeight() + metrics.getHeight();
        // bottom follows the box height, not the text height.
        bottom     = top  + boxHeight;
    }
}
