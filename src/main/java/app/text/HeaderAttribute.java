/*
 * Holds one name/value pair of a header. Helpers cut a value out of a char array and look a name
 * up case-insensitively in a Vector of these pairs.
 */
package app.text;

import java.util.Vector;

public class HeaderAttribute
{

    public static String extractValue(char ac[], int i, int j, boolean flag, boolean flag1)
    {
        // Trimming moves i forward and j back over whitespace, and j never passes i.
        if(flag)
        {
            for(; i < ac.length && Character.isWhitespace(ac[i]);)
                i++;

            for(; j > i && Character.isWhitespace(ac[j - 1]);)
                j--;

        }
        if(flag1)
        {
            // At most one quote is removed at each end, independently: "abc becomes abc.
            if(i < j && ac[i] == '"')
                i++;
            if(i < j && ac[j - 1] == '"')
                j--;
        }
        return new String(ac, i, j - i);
    }

    @Override
    public String toString()
    {
        // The value is quoted as it stands, with no escaping.
        return name + "=\"" + value + "\"";
    }

    public static String findValue(Vector vector, String s)
    {
        // The first match wins, and a missing name yields "" rather than null. Every element must
        // be a HeaderAttribute.
        for(int i = 0; i < vector.size(); i++)
        {
            HeaderAttribute headerattribute = (HeaderAttribute)vector.elementAt(i);
            if(s.equalsIgnoreCase(headerattribute.name))
                return headerattribute.value;
        }

        return "";
    }

    public String name;
    public String value;
    public String label;
    public String comment;
    public boolean quoted;

    public HeaderAttribute(String s, String s1)
    {
        quoted = false;
        name = s;
        value = s1;
    }
}
