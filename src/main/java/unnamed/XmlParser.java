/*
 * Splits a response on '<', skips pieces starting with '?', and reports each remaining piece to a
 * DataSink. An element start goes to setHostFilter, each attribute to addHeader, text to addHost
 * and an element end to setBody. The handler and quote state are static, are shared by all calls
 * and are reset at the start of each parse, so only one parse may run at a time.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * Very simple XML parser that reports tags, attributes and text to a DataSink.
 */
public class XmlParser {
    private static DataSink handler;
    /**
     * True means the next &quot; opens a quote. The flag carries across all text in one parse, so
     * quote pairs can span elements.
     */
    private static boolean inQuote = true;

    public static void parse(String streamedResponse, DataSink responseHandler) {
        handler = responseHandler;
        inQuote = true;

        // The '<' delimiters are dropped and empty pieces skipped, so "<a>hi</a>" yields "a>hi"
        // and "/a>".
        StringTokenizer tokens = new StringTokenizer(streamedResponse, "<");
        String input;
        while (tokens.hasMoreTokens())  {
            input = tokens.nextToken();

            // skip <?...?> declarations
            if (input.startsWith("?"))
                continue;

            parseTag(input);
        }
    }

    private static String decodeEntities(final String input) {
        final StringBuffer newInput = new StringBuffer();
        char ch;

        for (int i = 0; i < input.length(); i++) {
            ch = input.charAt(i);
            if (ch == '&') {
                // Each i += n skips the rest of the entity, since the loop adds one more; "&lt;"
                // is 4 chars, so it uses i += 3.
                if (input.startsWith("&lt;", i)) {
                    newInput.append('<');
                    i += 3;
                } else if (input.startsWith("&gt;", i)) {
                    newInput.append('>');
                    i += 3;
                } else if (input.startsWith("&apos;", i)) {
                    newInput.append("\u2019");
                    i += 5;
                } else if (input.startsWith("&quot;", i)) {
                    // Quotes alternate, so "&quot;hi&quot;" becomes “hi”.
                    if (inQuote) {
                        newInput.append("\u201c");
                        inQuote = false;
                    } else {
                        newInput.append("\u201d");
                        inQuote = true;
                    }
                    i += 5;
                } else if (input.startsWith("&amp;", i)) {
                    newInput.append('&');
                    i += 4;
                } else {
                    // Any other ampersand, such as a numeric reference, is kept as it is.
                    newInput.append(ch);
                }
            } else {
                newInput.append(ch);
            }
        }
        return newInput.toString();
    }


    /**
     * Accepts a simple tag for assembly.  Accepts case where tags with close on same line, like
     * <TITLE>The Sage Test</TITLE>.
     * @param tag string to parse containing tag
     */
    private static void parseTag(final String tag) {
        StringTokenizer tokens = new StringTokenizer(tag);
        // More than one whitespace-separated word without an '=' means a tag followed by text that
        // contains spaces.
        if (tokens.countTokens() > 1) {
            // more than one word: tag with attributes or text with spaces
            if (containsEquals(tag))
                parseTagWithAttributes(tag);
            else {
                // Without a '>', the whitespace tokenizer is still in use and its words are joined
                // with no separator. With one, "a>hello world" reports a start for "a" and the
                // text "hello world".
                if (tag.indexOf(">") != -1) {
                    tokens = new StringTokenizer(tag, ">");
                    String header = tokens.nextToken();
                    handler.setHostFilter(header);
                }
                String body = "";
                while (tokens.hasMoreTokens())
                    body += tokens.nextToken();

                handler.addHost(decodeEntities(body));
            }
        } else {

            // single word
            String trimmedTag = tag.trim();
            // A piece that still ends without '>' after trimming carries text. "name>Bob" reports
            // a start for "name" and the text "Bob", and "/a>x" reports the end of "a".
            if (!trimmedTag.endsWith(">")) {
                if (tag.startsWith("/")) {
                    handler.setBody(tag.substring(1, tag.indexOf(">")));
                } else {
                    tokens = new StringTokenizer(tag, ">");
                    String header = tokens.nextToken();
                    handler.setHostFilter(header);
                    if (tokens.hasMoreTokens()) {
                        String body = tokens.nextToken();
                        handler.addHost(decodeEntities(body));
                    }
                }
            } else {
                // "br/>" reports both the start and the end of "br".
                if (trimmedTag.endsWith("/>")) {
                    handler.setHostFilter(trimmedTag.substring(0, trimmedTag.length() - 2));
                    handler.setBody(trimmedTag.substring(0, trimmedTag.length() - 2));
                } else if (trimmedTag.endsWith(">") && !trimmedTag.startsWith("/")) {
                    handler.setHostFilter(trimmedTag.substring(0, trimmedTag.length() - 1));
                } else {
                    handler.setBody(trimmedTag.substring(1, trimmedTag.indexOf(">")));
                }
            }
        }
    }

    /**
     * Body is whatever follows the first '>'; the header is the first whitespace word. Words are
     * rejoined until a chunk holds '=' and exactly two quotes, so title="a b" arrives as
     * "title=\"a" and "b\"" and is rebuilt as "title=\"a b\"".
     */
    private static void parseTagWithAttributes(final String tag) {
        String body = null;
        String header = null;
        int tagEnd = tag.indexOf('>');
        if (tagEnd == -1)
            return;
        int bodyStart = tagEnd + 1;
        if (bodyStart < tag.length())
            body = tag.substring(bodyStart);
        StringTokenizer tokens = new StringTokenizer(tag);
        header = tokens.nextToken();
        handler.setHostFilter(header);
        String attr = "";
        String next;
        while(tokens.hasMoreTokens()) {
            next = attr + tokens.nextToken();
            if (hasQuotedAttribute(next)) {
                parseAttribute(next);
                attr = "";
            } else
                attr = next += " ";
        }
        if (body != null && body.trim().length() > 0)
            handler.addHost(decodeEntities(body));

        // self-closing tag: close the element as well
        if (tag.indexOf("/>") != -1)
            handler.setBody(header);
    }

    /**
     * A chunk counts as a complete attribute only with an '=' and exactly two double quotes.
     */
    private static boolean hasQuotedAttribute(final String input) {
        int quoteCount = 0;
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == '\"')
                quoteCount++;
        }

        return (containsEquals(input) && quoteCount == 2);
    }

    private static boolean containsEquals(final String input) {
        return (input.indexOf("=") != -1);
    }

    private static void parseAttribute(final String attribute) {
        StringTokenizer tokens2 = new StringTokenizer(attribute, "=");
        //if there are multiple equals in the string, count will not be two...
        if (tokens2.countTokens() == 2) {
            String name = tokens2.nextToken();
            String value = tokens2.nextToken();
            // Text after the tag is reported once, whole, by parseTagWithAttributes.
            value = truncateBefore(truncateBefore(truncateBefore(unquote(value, "\""), "\""), ">"), "/>");
            handler.addHeader(name, decodeEntities(value));
        }
    }

    private static String truncateBefore(final String input, final String keyword) {
        String output;
        // Cuts only when the keyword occurs after index 0; at index 0 the input is returned whole.
        if (input.indexOf(keyword) > 0)
            output = input.substring(0, input.indexOf(keyword));
        else
            output = input;

        return output;
    }

    private static String unquote(final String input, final String quote) {
		// Drops everything through the first quote, plus the final character whatever it is;
		// `"bg"` becomes `bg`.
		if (input.indexOf(quote) > -1)
   		    return input.substring(input.indexOf(quote) + 1, input.length() - 1);
   		return input;
    }
}
