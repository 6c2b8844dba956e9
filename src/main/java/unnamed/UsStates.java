/*
 * Looks a string up in a fixed table of 51 pairs of a name and a two-letter code, covering the 50
 * states and Washington D.C.
 */
package unnamed;

public class UsStates
{

    public UsStates()
    {
    }

    public static String codeToName(String code)
    {
        for(int i = 0; i < states.length; i++)
        {
            // Compares case-insensitively against each pair's getFirst and returns that pair's
            // getSecond, scanning in table order; a null or unmatched code returns an empty
            // string.
            if(states[i].getFirst().equalsIgnoreCase(code))
                return states[i].getSecond();
        }

        return "";
    }

    /**
     * Each pair is written as full name then two-letter abbreviation, in alphabetical order of
     * name, with Washington D.C. placed between Washington and West Virginia.
     */
    private static final StringPair states[] = {
        new StringPair("Alabama", "AL"), new StringPair("Alaska", "AK"), new StringPair("Arizona", "AZ"), new StringPair("Arkansas", "AR"), new StringPair("California", "CA"), new StringPair("Colorado", "CO"), new StringPair("Connecticut", "CT"), new StringPair("Delaware", "DE"), new StringPair("Florida", "FL"), new StringPair("Georgia", "GA"), 
        new StringPair("Hawaii", "HI"), new StringPair("Idaho", "ID"), new StringPair("Illinois", "IL"), new StringPair("Indiana", "IN"), new StringPair("Iowa", "IA"), new StringPair("Kansas", "KS"), new StringPair("Kentucky", "KY"), new StringPair("Louisiana", "LA"), new StringPair("Maine", "ME"), new StringPair("Maryland", "MD"), 
        new StringPair("Massachusetts", "MA"), new StringPair("Michigan", "MI"), new StringPair("Minnesota", "MN"), new StringPair("Mississippi", "MS"), new StringPair("Missouri", "MO"), new StringPair("Montana", "MT"), new StringPair("Nebraska", "NE"), new StringPair("Nevada", "NV"), new StringPair("New Hampshire", "NH"), new StringPair("New Jersey", "NJ"), 
        new StringPair("New Mexico", "NM"), new StringPair("New York", "NY"), new StringPair("North Carolina", "NC"), new StringPair("North Dakota", "ND"), new StringPair("Ohio", "OH"), new StringPair("Oklahoma", "OK"), new StringPair("Oregon", "OR"), new StringPair("Pennsylvania", "PA"), new StringPair("Rhode Island", "RI"), new StringPair("South Carolina", "SC"), 
        new StringPair("South Dakota", "SD"), new StringPair("Tennessee", "TN"), new StringPair("Texas", "TX"), new StringPair("Utah", "UT"), new StringPair("Vermont", "VT"), new StringPair("Virginia", "VA"), new StringPair("Washington", "WA"), new StringPair("Washington D.C.", "DC"), new StringPair("West Virginia", "WV"), new StringPair("Wisconsin", "WI"), 
        new StringPair("Wyoming", "WY")
    };

}
