package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

/**
 * Names and values used when building SVG
 * 
 */

public enum SVGTSC
{

  /**
   * Constant names are Java identifiers, and the SVG name is held in the value. For example,
   * strokeWidth maps to "stroke-width". valueOf looks up a constant by its name, not by its value.
   */
  KEY_SEPARATOR("_|_"),
  svg("svg"),
  defs("defs"),
  g("g"),
  onclick("onclick"),
  mouseover("mouseover"),
  linearGradient("linearGradient"),
  stop("stop"),
  offset("offset"),
  stopColor("stop-color"),
  x1("x1"),
  y1("y1"),
  x2("x2"),
  y2("y2"),
  id("id"),
  rect("rect"),
  width("width"),
  height("height"),
  x("x"),
  y("y"),
  rx("rx"),
  ry("ry"),
  text("text"),
  style("style"),
  fill("fill"),
  stroke("stroke"),
  strokeWidth("stroke-width"),
  strokeDasharray("stroke-dasharray"),
  fontFamily("font-family"),
  fontSize("font-size"),
  none("none"),
  PARGENTAGE_SIGN("%"),
  visibility("visibility"),
  visible("visible"),
  hidden("hidden"),
  image("image"),
  href("href"),
  opacity("opacity"),
  /**
   * This is the namespace URI bound to the xml prefix.
   */
  STDNAMESPACE98("http://www.w3.org/XML/1998/namespace"),
  pointerEvents("pointer-events"),
  transform("transform"),
  translate("translate"),
  all("all"),
  url("url"),
  Right("Right"),
  Left("Left"),
  Top("Top"),
  Bottom("Bottom");

  private String value = null;

  private SVGTSC(String value)
  {

    this.value = value;
  }

  /**
   * <code>getStringName</code> method retrieves the value of the corresponding
   * Enum constant
   * 
   * @return value corresponding to Enum constant
   */
  public String getStringName()
  {

    return this.value;
  }

  /**
   * <code>toString</code> method returns the value of the corresponding Enum
   * constant
   * 
   * @return the string value
   */
  @Override
  public String toString()
  {

    // Returning the value lets constants be concatenated straight into SVG names. For example,
    // strokeWidth gives "stroke-width" rather than "strokeWidth".
    return this.value;
  }

}
