package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum class for the SVG widget enum.
 */
public enum SVGWidgetEnum
{
	SVGLabel("SVGLabel"),
	SVGEMComponent("SVGEMComponent"),
	SVGButton("SVGButton"),
	SVGTextField("SVGTextField"),
	SVGComboBox("SVGComboBox"),
	SVGLayeredComponent("SVGLayeredComponent");

	/**
	 * widget.
	 */
	private String strSVGWidgetEnum = null;

	/**
	 * Private Constructor.
	 * @param SVGWidgetEnumStr the widget type.
	 */
    private SVGWidgetEnum(String SVGWidgetEnumStr)
    {
        strSVGWidgetEnum = SVGWidgetEnumStr;
    }

	/**
	 * Gets the type of the enum.
	 * @return the enum type.
	 */
	@Override
	public String toString()
	{
		// Returns the string given to the constructor, which here matches each constant's name.
		return this.strSVGWidgetEnum;
	}

	/**
	 * Returns the enum type for the passed in <code>findSVGWidgetEnumStr</code> string.<br>
	 * If the enum type cannot be found, an exception will be thrown.<br>
	 * <p>
	 * <b>Passed in String:</b>
	 * <ul>
	 * <li>SVGComboBox</li>
	 * <li>SVGButton</li>
	 * </ul>
	 * </p>
	 * @param findSVGWidgetEnumStr the string value to find
	 * @return the SVGWidgetEnum type
	 * @throws EMException if the type cannot be found in the SGWidgetEnum
	 */
    public static SVGWidgetEnum getSVGWidgetEnum(String findSVGWidgetEnumStr) throws EMException
    {
        // Linear, case-insensitive search, so "svgbutton" returns SVGButton. A null or unknown
        // string matches nothing and ends in EMException rather than returning null.
        SVGWidgetEnum[] values = SVGWidgetEnum.values();
        for(SVGWidgetEnum enumList : values)
        {
            if(enumList.toString().equalsIgnoreCase(findSVGWidgetEnumStr))
            {
				return (enumList);
            }
        }
				throw (new EMException("No enum const SVGWidgetEnum." + findSVGWidgetEnumStr)); //$NON-NLS-1$
    }

}
