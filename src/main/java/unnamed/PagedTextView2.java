/*
 * Shows one string at a time from a list of page texts and moves forward and back through the
 * list. p_page indexes pages, and every move writes the chosen text into pageView, which a
 * subclass must create before any page is shown.
 */
package unnamed;

import java.util.ArrayList;

public class PagedTextView2 extends ButtonGroup{

    public PagedTextView2(EventGroup parent){
        super(parent);
        p_page = 0;
    }
    
    public void setText2(String s){
        pageView.setText(s);
    }

    public void nextPage(){
        // At the last page it stays put but redraws anyway; with an empty list, size()-1 is -1, so
        // p_page stays 0 and an empty string is shown.
        if(p_page < pages.size()-1)
            p_page++;
        setText2(currentPageText());
    }

    public void previousPage(){
        if(p_page > 0)
            p_page--;
        setText2(currentPageText());
    }

    public void resetToFirstPage(){
        p_page = 0;
        System.out.println("IN PRIVACY POLICY UPDATE BEFORE setText()");
        setText2(currentPageText());
        System.out.println("IN PRIVACY POLICY UPDATE AFTER setText()");
    }

    private String currentPageText(){
        System.out.println("IN PRIVACY POLICY UPDATE BEFORE iff with pages.size() = "+ pages.size());
        if(pages.size() > 0)
            return (String)pages.get(p_page);
        else
            return "";
    }

    /**
     * Starts the new list on its first page.
     */
    public void setPages(ArrayList al){
        pages = al;
        p_page = 0;
        setText2(currentPageText());
    }

    private int p_page;
    protected WrappedTextLabel pageView;
    protected ArrayList pages;
    
    
}
