/*
 * Splits a text into screen pages by line height and shows one page at a time in a text label.
 * Next and previous stop at the ends of the page list. paginate replaces the contents of the pages
 * list in place, so pages must already exist, and getPages returns that same list.
 */
package unnamed;

import java.util.ArrayList;

public class TextPaginator extends ButtonGroup
{
    private int currentPage = 0;
    protected WrappedTextLabel textView;
    protected ArrayList pages;

    public TextPaginator(EventGroup parent)
    {
        super(parent);
    }

    public void showText(String text)
    {
        textView.setText(text);
    }

    public void nextPage()
    {
        if(currentPage < pages.size() - 1) {
            currentPage++;
        }
        showText(currentPageText());
    }

    public void prevPage()
    {
        if(currentPage > 0) {
            currentPage--;
        }
        showText(currentPageText());
    }

    public void firstPage()
    {
        currentPage = 0;
        showText(currentPageText());
    }

    private String currentPageText()
    {
        if(pages.size() > 0)
        {
            return (String)pages.get(currentPage);
        } else
        {
            return "";
        }
    }

    public void paginate(String text)
    {
        // Expand tabs to four spaces
        StringBuffer expanded = new StringBuffer();
        for(int i = 0; i < text.length(); i++) {
            char cur = text.charAt(i);
            if(cur == '\t')
            {
                expanded.append("    ");
            } else
            {
                expanded.append(cur);
            }
        }

        text = expanded.toString();
        ArrayList lines = new ArrayList();
        int currentIndex = 0;
        int textLen = text.length();
        // Each newline ends a line. The text after the last newline becomes one more line even
        // when empty, so text ending in a newline adds an empty line.
        for(int nextIndex = 0; nextIndex < textLen; nextIndex++)
        {
            if(text.charAt(nextIndex) != '\n')
            {
                continue;
            }
            String line = text.substring(currentIndex, nextIndex);
            lines.add(line);
            currentIndex = nextIndex + 1;
        }

        String lastLine = text.substring(currentIndex);
        lines.add(lastLine);
        pages.clear();
        StringBuffer page = new StringBuffer();
        int lineHeight = CryptoTables.secondaryFont.getLineHeight();
        System.out.println("lineHeight in Registration = " + lineHeight);
        int y = 0;
        for(int i = 0; i < lines.size(); i++)
        {
            // Adding the height first means a line stays on the page only if its total stays
            // within 539. With height 30, 17 lines reach 510, and the 18th, at 540, starts a new
            // page.
            y += lineHeight;
            // Start a new page once the lines no longer fit
            if(y > 539)
            {
                // The new page already holds the line being added, so y restarts at one line
                // height.
                y = lineHeight;
                pages.add(page.toString());
                page = new StringBuffer();
            }
            page.append((String)lines.get(i));
            page.append("\n");
        }

        // The last page is always added, so even empty text gives one page holding a single
        // newline.
        pages.add(page.toString());
        showText(currentPageText());
    }

    public ArrayList getPages()
    {
        return pages;
    }
}
