package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;

/*
 * public enum ImageIconEnum
 * Enum representing the attribute/tag names and separators used by image icons
 */
public enum ImageIconEnum
{
    /**
     * The values are attribute, tag and separator strings; Blank is a single space.
     */
    X("x"), Y("y"), Blank(" "), Seperator(","), X1("x1"), X2("x2"), Y1("y1"), Y2("y2"), G(
            "g"), D("d"), CX("cx"), CY("cy");
    
    private String strImageIconEnum = null;
    
    /**
     * @param ImageIconEnumStr
     */
    private ImageIconEnum(String ImageIconEnumStr)
    {
        this.strImageIconEnum = ImageIconEnumStr;
        
    }
    
    /**
     * Returns the string value of the enum constant.
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString()
    {
        return this.strImageIconEnum;
    }
    
    /**
     * 
     * @param findImageIconEnumStr
     * @return
     * @throws EMException
     */
    public static ImageIconEnum getImageIconEnum (String findImageIconEnumStr) throws EMException
    {
        ImageIconEnum enumList[] = values();
        ImageIconEnum imageIconEnum = null;
        for (int i=0;i<enumList.length;i++)
        {
            // Matching is case-insensitive, so "X1" and "x1" both give X1. A null argument never
            // matches.
            if (enumList[i].toString().equalsIgnoreCase(findImageIconEnumStr))
            {
                imageIconEnum = enumList[i];
                return imageIconEnum;
            }
        }
      // An unknown string raises EMException, so this method never returns null.
      throw new EMException("No enum const ImageIconEnum."+findImageIconEnumStr);
    }
}
