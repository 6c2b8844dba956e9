/*
 * Turns bracketed tokens such as [lt;] and [dq;] back into the characters they stand for, with an
 * option for typographic quotes.
 */
package unnamed;

public class HtmlEntityDecoder
{

    public HtmlEntityDecoder()
    {
    }

    public static String decodeEntities(String s, boolean useFancy)
    {
        // lt, gt and amp are replaced before the quotes; for example "a [lt;]b[gt;]" becomes "a
        // <b>".
        String temp = replaceAll(s, "[lt;]", "<");
        temp = replaceAll(temp, "[gt;]", ">");
        temp = replaceAll(temp, "[amp;]", "&");
        if(useFancy)
        {
            // useFancy picks the right single and right double quotation marks, U+2019 and U+201D,
            // instead of ASCII quotes.
            temp = replaceAll(temp, "[sq;]", "\u2019");
            temp = replaceAll(temp, "[dq;]", "\u201d");
        } else
        {
            temp = replaceAll(temp, "[sq;]", "'");
            temp = replaceAll(temp, "[dq;]", "\"");
        }
        return temp;
    }

    private static String replaceAll(String original, String target, String replacement)
    {
        String result = original;
        try
        {
            String begin;
            String end;
            // Each pass rebuilds the string around the first match and searches again from the
            // start until no match remains. A null original is caught and returned as null.
            for(; result.indexOf(target) != -1; result = (new StringBuffer().append(begin).append(replacement).append(end)).toString())
            {
                int index = result.indexOf(target);
                begin = result.substring(0, index);
                end = result.substring(index + target.length());
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }
}
