/*
 * Lists eight levels, each paired with a digit string that toString returns in place of the
 * constant name.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum MEGLevel
{
    MEG_LEVEL_0("0"),
    MEG_LEVEL_1("1"),
    MEG_LEVEL_2("2"),
    MEG_LEVEL_3("3"),
    MEG_LEVEL_4("4"),
    MEG_LEVEL_5("5"),
    MEG_LEVEL_6("6"),
    MEG_LEVEL_7("7");
    
    private MEGLevel(String strValue)
    {
        this.strValue = strValue;
    }
    
    private String strValue;
    
    /**
     * Linear search by ordinal: valueOf(3) returns MEG_LEVEL_3, while any number outside 0 to 7,
     * such as 8 or -1, returns null.
     */
    public static MEGLevel valueOf(int i)
    {
        MEGLevel result = null;
        
        for (MEGLevel meg : MEGLevel.values())
        {
            if (meg.ordinal() == i)
            {
                result = meg;
                break;
            }
                
        }
        return result;
    }

    /**
     * @return the strValue
     */
    @Override
    public String toString()
    {
        return strValue;
    }
}
