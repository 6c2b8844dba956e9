/*
 * Shows one string at a time from a list of page texts in a text label. It moves forward and back
 * between pages without going past either end. Both pages and textView come from outside this
 * class, and both must be set before any navigation call.
 */
package unnamed;

import java.util.ArrayList;

public class PageNavigator extends ButtonGroup
{
    private int currentPage = 0;
    protected WrappedTextLabel textView;
    protected ArrayList pages;

    public PageNavigator(EventGroup parent)
    {
        super(parent);
    }

    public void showText(String text)
    {
        textView.setText(text);
    }

    public void nextPage()
    {
        // On the last page the index stays put and the same page is shown again; with three pages,
        // index 2 stays 2.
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
        // An empty list shows an empty string instead of indexing into the list.
        if(pages.size() > 0)
        {
            return (String)pages.get(currentPage);
        } else
        {
            return "";
        }
    }

    /**
     * Keeps the given list itself, not a copy, and redraws from its first page.
     */
    public void setPages(ArrayList newPages)
    {
        pages = newPages;
        currentPage = 0;
        showText(currentPageText());
    }
}
