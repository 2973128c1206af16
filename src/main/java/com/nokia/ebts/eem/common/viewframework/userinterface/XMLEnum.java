/*
 * Maps each constant to the string used for it in the UI framework's XML, and maps strings back to
 * constants. toString returns that string, and getXMLEnum does the reverse lookup by scanning
 * every constant in declaration order and comparing without regard to case. Most strings equal the
 * constant name, but some differ, for example DEFAULT is "default", ModuleIdentifier is "Module
 * Identifier" and One is "1".
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

public enum XMLEnum {
    stateStyle("stateStyle"),
    dashed("dashed"),
    fillColorStyle("fillColorStyle"),
    borderStyle("borderStyle"),
    positionInChain("positionInChain"),
    position("position"),
    RP3Port("RP3Port"),
    ViewObjectState("ViewObjectState"),
    clickable("clickable"),
    mouseover("mouseover"),
    DEFAULT("default"),
    SELECTED("selected"),
    ONMOUSEOVER("onMouseOver"),
    /**
     * The string is a single "#", so a case-insensitive lookup of "#" resolves to this constant.
     */
    REFERENCE_INDICATOR("#"),
    shape("shape"),
    rx("rx"),
    ry("ry"),
    top("top"),
    left("left"),
    width("width"),
    height("height"),
    lineStyle("lineStyle"),
    diameter("diameter"),
    font("font"),
    size("size"),
    majorAxis("majorAxis"),
    minorAxis("minorAxis"),
    startColor("startColor"),
    stopColor("stopColor"),
    color("color"),
    type("type"),
    orientation("orientation"),
    /**
     * shadow and Shadow differ only in case, and so do name/Name, value/Value and style/Style.
     * Lookup returns the one declared first, so getXMLEnum("Shadow") yields shadow, not Shadow.
     */
    shadow("shadow"),
    HORIZONTAL("HORIZONTAL"),
    VERTICAL("VERTICAL"),
    Shadow("Shadow"),
    Normal("Normal"),
    Inner("Inner"),
    Outer("Outer"),
    id("id"),
    level("level"),
    shapeStyle("shapeStyle"),
    colorStyle("colorStyle"),
    propertyFetch("propertyFetch"),
    propertyValue("propertyValue"),
    style("style"),
    unit("unit"),
    visualization("visualization"),
    displayObjects("displayObjects"),
    object("object"),
    text("text"),
    colorStyles("colorStyles"),
    textStyle("textStyle"),
    textStyles("textStyles"),
    shapeStyles("shapeStyles"),
    visualizationStyle("visualizationStyle"),
    panel("panel"),
    name("name"),
    value("value"),
    constraint("constraint"),
    component("component"),
    panelType("panelType"),
    layoutType("layoutType"),
    hMargin("hMargin"),
    vGap("vGap"),
    vMargin("vMargin"),
    configuration("configuration"),
    positionProperty("positionProperty"),
    yLocation("yLocation"),
    mapping("mapping"),
    layout("layout"),
    none("none"),
    /**
     * This string contains a space, so it matches "module identifier" but not "ModuleIdentifier".
     */
    ModuleIdentifier("Module Identifier"),
    True("True"),
    align("align"),
    maxChildren("maxChildren"),
    bGap("bGap"),
    hierarchy("hierarchy"),
    nestedhierarchy("nestedhierarchy"),
    childhierarchy("childhierarchy"),
    handler("handler"),
    event("event"),
    eventType("eventType"),
    Name("Name"),
    Value("Value"),
    path("path"),
    fontWeight("fontWeight"),
    property("property"),
    arg("arg"),
    imageStyle("imageStyle"),
    Style("Style"),
    DisplayComponent("displayComponent"),
    GRID("GRID"),
    NULL("NULL"),
    cols("cols"),
    rows("rows"),
    xLocation("xLocation"),
    /**
     * One and Zero hold digit strings, so getXMLEnum("1") returns One.
     */
    One("1"),
	Zero("0"),
    DisplayComponentType("displayComponentType"),
    hGap("hGap"),
    Widget("widget"),
	cType("cType"), 
	isContainer("isContainer"),
	visible("visible"),
	ReferenceKey("ReferenceKey"),
	reference("reference"),
	BRICK("BRICK"),
	quantity("quantity"),
	childobject("childobject");
    
    /**
     * Holds the enum.
     */
    private String strXMLEnum = null;

    /**
     * Constructor, sets the enum.
     * @param XMLEnumStr - the enum as string.
     */
    private XMLEnum(String XMLEnumStr) {
        // Each constant's string is fixed at declaration and never reassigned.
        strXMLEnum = XMLEnumStr;
    }

    /**
     * @see java.lang.Object#toString()
     * 
     * @return the enum as string.
     */
    @Override
    public String toString() {
        // Because this is overridden, Enum.name() still returns the identifier, while toString
        // returns the XML string. valueOf therefore matches identifiers, for example "DEFAULT",
        // whereas getXMLEnum matches these strings, for example "default".
        return strXMLEnum;
    }

    /**
     * Gets the enum const for the given enum string (case insensitive).
     * @param findXMLEnumStr - the enum string to find the enum const for.
     * @return the enum const.
     * @throws EMException - always thrown if enum const is not found.
     */
    public static XMLEnum getXMLEnum(String findXMLEnumStr) throws EMException {
        // A linear scan over all constants, so the first case-insensitive match in declaration
        // order wins.
        XMLEnum[] values = XMLEnum.values();
        for (XMLEnum enumList : values) {
            // equalsIgnoreCase returns false for null, so a null argument matches nothing and ends
            // in the exception below.
            if (enumList.toString().equalsIgnoreCase(findXMLEnumStr)) {
                return enumList;
            }
        }
        // Reached for any unmatched string, including null, which appears in the message as
        // "XMLEnum.null".
        throw new EMException("No enum const XMLEnum." + findXMLEnumStr);
    }
}
