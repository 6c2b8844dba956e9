/*
 * One ordered character pair mapped to an int value.
 */
package unnamed;

public class CharPairLookup
{
    public CharPairLookup(char first, char second, int value)
    {
        firstChar = first;
        secondChar = second;
        pairValue = value;
    }

    public int lookup(char first, char second)
    {
        // Both characters must match exactly and in order: built with ('a', 'b', 7), lookup('a',
        // 'b') gives 7 and lookup('b', 'a') gives -1.
        if(firstChar == first && secondChar == second)
            return pairValue;
        else
            return -1;
    }

    private char firstChar;
    private char secondChar;
    private int pairValue;
}
