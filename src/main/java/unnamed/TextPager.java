/*
 * Splits text into pages that fit a fixed height and shows one page at a time in pageView.
 * setContent expands tabs, splits on newlines and fills each page by the line height of
 * CryptoTables.secondaryFont; the page buttons move the index within bounds. pageView and pages
 * are not created here and must be set before any method is called.
 */
package unnamed;

import java.util.ArrayList;

public class TextPager extends ButtonGroup {
    private int pageIndex = 0;
    protected WrappedTextLabel pageView;
	protected ArrayList pages;

    public TextPager(EventGroup context) {
        super(context);
    }

    public void setPageText(String text) {
        pageView.setText(text);
    }

    public void nextPage() {
        // Stays on the last page instead of moving past it; previousPage likewise stops at page 0.
        if (pageIndex < pages.size() -1) {
            pageIndex++;
        }
        setPageText(currentPage());
    }

    public void previousPage() {
        if (pageIndex > 0) {
            pageIndex--;
        }
        setPageText(currentPage());
    }

    public void firstPage() {
        pageIndex = 0;
        setPageText(currentPage());
    }

    private String currentPage() {
        if (pages.size() > 0) {
            return (String) pages.get(pageIndex);
        }
        return "";
    }

    /**
     * pageIndex is not reset, so the page shown afterwards keeps the index of the page shown
     * before the content changed.
     */
    public void setContent(String text) {
        // filter tabs for render
        int lastBreak = 0;
        StringBuffer tabPlacement = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\t') {
                // Each tab becomes four spaces before the text is split into lines.
                tabPlacement.append("    ");
            } else {
                tabPlacement.append(ch);
            }
        }
        text = tabPlacement.toString();

        ArrayList lines = new ArrayList();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '\n') {
                lines.add(text.substring(lastBreak, i));
                lastBreak = i + 1;
            }
        }

        // The text after the last newline is always kept, so text ending in a newline yields a
        // final empty line.
        lines.add(text.substring(lastBreak));

        pages.clear();
        StringBuffer pageBuffer = new StringBuffer();

        int lineHeight = CryptoTables.secondaryFont.getLineHeight();
        int usedHeight = 0;
        for (int i = 0; i < lines.size(); i++) {
            usedHeight += lineHeight;
            // With a line height of 30, seventeen lines use 510 and fit; the eighteenth would
            // reach 540, past 539, so it starts a new page.
            if (usedHeight > 539) {
                pages.add(pageBuffer.toString());
                pageBuffer = new StringBuffer();
                usedHeight = lineHeight;
            }

            pageBuffer.append((String) lines.get(i));
            pageBuffer.append("\n");
        }

        // The last page is always added, so pages has at least one entry after setContent, even
        // for empty text.
        pages.add(pageBuffer.toString());
        setPageText(currentPage());
    }

    public ArrayList getPages() {
        return pages;
    }
}
