/*
 * Splits long text into pages that fit a fixed height and shows one page at a time in a label.
 * nextPage, previousPage and resetPage move the page index. pages must be assigned before use;
 * setContent refills it.
 */
package unnamed;

import java.util.ArrayList;

public class PagedTextView extends ButtonGroup {
	private int page;
	protected WrappedTextLabel textLabel;
	protected ArrayList pages;
	
	public PagedTextView(EventGroup g) {
		super(g);
		page=0;
	}
	
	public void setText(String text) {
		textLabel.setText(text);
	}

	/**
	 * At the last page the index stays put, but the text is still set again. previousPage behaves
	 * the same way at page 0.
	 */
	public void nextPage() {
		if (page<(pages.size()-1)) {
			page++;
		}
		setText(currentPageText());
	}
	
	public void previousPage() {
		if (page>0) {
			page--;
		}
		setText(currentPageText());
	}
	
	public void resetPage() {
		page=0;
		setText(currentPageText());		
	}
	
	private String currentPageText() {
		// With no pages, an empty string is shown.
		if (pages.size()>0) {
			return (String)pages.get(page);
		} else {
			return "";
		}
	}
	
	public void setContent(String text) {
		int j=0;
		StringBuffer sb=new StringBuffer();
		// Each tab becomes four spaces before the text is measured.
		for (int i=0;i<text.length();i++) {
			char c=text.charAt(i);
			if (c=='\t') {
				sb.append("    ");
			} else {
				sb.append(c);
			}
			
		}
		text=sb.toString();

		ArrayList lines=new ArrayList();
		int length=text.length();
		// Splitting on '\n' means a trailing newline yields an empty final line.
		for (int i=0;i<length;i++) {
			if (text.charAt(i)=='\n') {
				lines.add(text.substring(j,i));
				j=i+1;
			}
		}
		lines.add(text.substring(j));
		pages.clear();
		page=0;
		StringBuffer currentPageContent=new StringBuffer();
		int lineHeight=CryptoTables.secondaryFont.getHeight();
		int y=0;
		for (int i=0;i<lines.size();i++) {
			y+=lineHeight;
			// start a new page once the text height passes the page limit
			if (y>539) {
				y=lineHeight;
				pages.add(currentPageContent.toString());
				currentPageContent=new StringBuffer();
			}
			currentPageContent.append((String)lines.get(i));
			currentPageContent.append("\n");
		}
		// The last page is always added, so empty text still gives one page holding "\n".
		pages.add(currentPageContent.toString());
		setText(currentPageText());
	}
	
}
