/*
 * Pages a message through a label. setWrappedLines splits the message into pages sized by font
 * line height, and next, previous and reset move an index over those pages and show the current
 * one. The constructor does not assign input or history, so both must be set before any method
 * here runs.
 */
package unnamed;

import java.util.ArrayList;

public class HistoryField extends ButtonGroup {
    private int index = 0;
    protected WrappedTextLabel input;
    protected ArrayList history;
    
    public HistoryField(EventGroup owner) {
        super(owner);
    }

    public void setText(String s) {
        input.setText(s);
    }
    public void next() {
        // The index stops at the last page; with an empty history it stays at 0.
        if(index < history.size() - 1) index++;
        setText(currentEntry());
    }
    public void previous() {
        if(index > 0) index--;
        setText(currentEntry());
    }
    public void reset() {
        index = 0;
        setText(currentEntry());
    }
    
    private String currentEntry() {
        // An empty history shows an empty string instead of failing on get(0).
        return history.size() > 0 ? (String)history.get(index) : "";
    }
    
    public void setWrappedLines(String message)
    {
        int line = 0;
        StringBuffer clean = new StringBuffer();
        for(int i = 0; i < message.length(); i++)
        {
            char c = message.charAt(i); 
            if (c == '\t') {
                clean.append("    "); 
            } else {
                clean.append(c);
            }
        }
        message = clean.toString();
        ArrayList input = new ArrayList();
        int len = message.length();
        for(int i = 0; i < len; i++)
        {
            switch(message.charAt(i))
            {
                case '\n':
                    // Each newline ends a source line; the text after the last newline is added
                    // after the loop, even if it is empty.
                    input.add(message.substring(line, i));
                    line = i + 1;
            }
        }
        input.add(message.substring(line));

        history.clear();
        index = 0;
        // Once we reach this point we'll be iterating through the ArrayList in order and building lines.
        // We'll set a linewidth and when we reach linewidth * n pixels we'll add our line to history and start a new line
        int linewidth = 539;
        int pixels = 0;
        int heightVariant = CryptoTables.secondaryFont.getHeight();
        System.out.println("lineHeight in Registration = " + heightVariant);
        StringBuffer pageText = new StringBuffer();
        for(int i = 0; i < input.size(); i++)
        {
            // Example: with a line height of 20, a page holds 26 lines (520 px). The 27th line
            // brings pixels to 540, which is over 539, so the page is stored and the new page
            // starts counting at 20.
            pixels += heightVariant;
            if(pixels > linewidth)
            {
                history.add(pageText.toString());
                pixels = heightVariant;
                pageText = new StringBuffer();
            }

            pageText.append((String)input.get(i));
            pageText.append("\n");
        }
        history.add(pageText.toString());
        setText(currentEntry());
    }
}
