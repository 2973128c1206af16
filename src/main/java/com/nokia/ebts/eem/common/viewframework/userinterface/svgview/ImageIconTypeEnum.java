package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;

/*
 * public enum ImageIconTypeEnum
 * Enum representing the type of image icons
 */
public enum ImageIconTypeEnum
{
    /**
     * Each type has a name and an int value. Default carries -1, and the shapes carry 0 to 3.
     */
    Default("default", -1), Rect("rect", 0), Circle("circle", 1), Path("path",2),Line("line",3);
    
    private String strImageIconTypeEnum = null;
    
    private int intImageIconTypeEnum = 0;
    
    /**
     * @param ImageIconTypeEnumStr
     * @param ImageIconTypeEnumVal
     */
    private ImageIconTypeEnum(String ImageIconTypeEnumStr,
            int ImageIconTypeEnumVal)
    {
        this.strImageIconTypeEnum = ImageIconTypeEnumStr;
        this.intImageIconTypeEnum = ImageIconTypeEnumVal;
    }
    
    /**
     * Returns the string value of the enum constant.
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString()
    {
        return this.strImageIconTypeEnum;
    }
    
    /**
     * public int getValue()
     * Function to get the intValue of Enum.
     * @return
     */
    public int getValue()
    {
        // Returns the int value, for example 2 for Path.
        return this.intImageIconTypeEnum;
    }
    
    /**
     * public static ImageIconTypeEnum getImageIconTypeEnum(String findImageIconTypeEnumStr)
     * Function to get the EnumValue from String.
     * @param findImageIconTypeEnumStr
     * @return
     * @throws EMException
     */
    public static ImageIconTypeEnum getImageIconTypeEnum (String findImageIconTypeEnumStr) throws EMException
    {
        ImageIconTypeEnum enumList[] = values();
        ImageIconTypeEnum imageIconTypeEnum = null;
        for (int i=0;i<enumList.length;i++)
        {
            // Names are matched case-insensitively, so "RECT" gives Rect. A null argument never
            // matches.
            if (enumList[i].toString().equalsIgnoreCase(findImageIconTypeEnumStr))
            {
                imageIconTypeEnum = enumList[i];
                return imageIconTypeEnum;
            }
        }
       // Any string without a match raises EMException rather than falling back to Default.
       throw new EMException("No enum const ImageIconTypeEnum."+findImageIconTypeEnumStr);
    }
}
