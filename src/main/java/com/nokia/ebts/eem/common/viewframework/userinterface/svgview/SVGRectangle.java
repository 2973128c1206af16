package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMRectElement;
import org.w3c.dom.svg.SVGDocument;

/**
 * SVGRectangle extends SVGOMRectElement
 * 
 */

public class SVGRectangle extends SVGOMRectElement
{

  /**
   * <code>SVGRectangle</code> Creates a new rectangle with the id
   * 
   * @param doc
   *          SVG Document
   * @param id
   *          id of the rectangle
   */
  public SVGRectangle(final SVGDocument doc, final String id)
  {
    // The document must be a Batik AbstractDocument. Any other SVGDocument implementation makes
    // this cast throw ClassCastException. The element has to exist before any attribute can be set
    // on it.
    super("", (AbstractDocument) doc);
    // Only the id is set here. Size, position and style stay unset until a caller adds them.
    this.setAttribute(SVGTSC.id.getStringName(), id);
  }

  /**
   * <code>SVGRectangle</code> creates a new rectangle with the given parameter
   * 
   * @param doc
   *          SVG Document
   * @param id
   *          id of the rectangle
   * @param width
   *          width of the rectangle
   * @param height
   *          height of the rectangle
   * @param x
   *          x position of the rectangle
   * @param y
   *          y position of the rectangle
   * @param rx
   *          x axis corner round curve
   * @param ry
   *          y axis corner round curve
   * @param style
   *          style of the rectangle
   */
  public SVGRectangle(final SVGDocument doc,
                      final String id,
                      final double width,
                      final double height,
                      final double x,
                      final double y,
                      final double rx,
                      final double ry,
                      final String style)
  {

    // The element is created the same way as in the id-only constructor. Every numeric argument is
    // then written as an attribute, so rx and ry of 0 are written as "0.0".
    super("", (AbstractDocument) doc);
    this.setAttribute(SVGTSC.id.getStringName(), id);

    // Numbers are written with Double.toString, so a width of 10 becomes "10.0". Very large or
    // very small values use exponent form, so 10000000 becomes "1.0E7".
    this.setAttribute(SVGTSC.width.getStringName(), new Double(width).toString());

    this.setAttribute(SVGTSC.height.getStringName(), new Double(height).toString());

    this.setAttribute(SVGTSC.x.getStringName(), new Double(x).toString());

    this.setAttribute(SVGTSC.y.getStringName(), new Double(y).toString());
    this.setAttribute(SVGTSC.rx.getStringName(), new Double(rx).toString());
    this.setAttribute(SVGTSC.ry.getStringName(), new Double(ry).toString());

    // The style string is stored exactly as given and is not parsed or checked.
    this.setAttribute(SVGTSC.style.getStringName(), style);

  }

  /**
   * <code>SVGRectangle</code> Creates a new rectangle based on the parameters.
   * 
   * @param doc
   *          SVG Document
   * @param id
   *          id of the rectangle
   * @param width
   *          width of the rectangle
   * @param height
   *          height of the rectangle
   * @param x
   *          x position of the rectangle
   * @param y
   *          y position of the rectangle
   * @param style
   *          style of the rectangle
   */
  public SVGRectangle(final SVGDocument doc,
                      final String id,
                      final double width,
                      final double height,
                      final double x,
                      final double y,
                      final String style)
  {

    // This overload sets no rx or ry, so no corner rounding attributes are written.
    super("", (AbstractDocument) doc);
    this.setAttribute(SVGTSC.id.getStringName(), id);

    this.setAttribute(SVGTSC.width.getStringName(), new Double(width).toString());

    this.setAttribute(SVGTSC.height.getStringName(), new Double(height).toString());

    this.setAttribute(SVGTSC.x.getStringName(), new Double(x).toString());

    this.setAttribute(SVGTSC.y.getStringName(), new Double(y).toString());

    this.setAttribute(SVGTSC.style.getStringName(), style);

  }

  /**
   * <code>SVGRectangle</code> Creates a new rectangle based on the parameters.
   * 
   * @param doc
   *          SVG Document
   * @param id
   *          id of the rectangle
   * @param width
   *          width of the rectangle
   * @param height
   *          height of the rectangle
   * @param x
   *          x position of the rectangle
   * @param y
   *          y position of the rectangle
   * @param rx
   *          x axis corner round curve
   * @param ry
   *          y axis corner round curve
   */
  public SVGRectangle(final SVGDocument doc,
                      final String id,
                      final double width,
                      final double height,
                      final double x,
                      final double y,
                      final double rx,
                      final double ry)
  {

    // This overload writes no style attribute. Only the geometry and the corner rounding are set.
    super("", (AbstractDocument) doc);
    this.setAttribute(SVGTSC.id.getStringName(), id);

    this.setAttribute(SVGTSC.width.getStringName(), new Double(width).toString());

    this.setAttribute(SVGTSC.height.getStringName(), new Double(height).toString());

    this.setAttribute(SVGTSC.x.getStringName(), new Double(x).toString());

    this.setAttribute(SVGTSC.y.getStringName(), new Double(y).toString());
    this.setAttribute(SVGTSC.rx.getStringName(), new Double(rx).toString());
    this.setAttribute(SVGTSC.ry.getStringName(), new Double(ry).toString());
  }

  /**
   * <code>SVGRectangle</code> Creates a new rectangle based on the paramters.
   * 
   * @param doc
   *          SVG Document
   * @param id
   *          id for the rectangle
   * @param width
   *          width of the rectangle
   * @param height
   *          height of the rectangle
   * @param x
   *          x position of the rectangle
   * @param y
   *          y position of the rectangle
   * @param rx
   *          x axis corner round curve
   * @param ry
   *          y axis corner round curve
   * @param fill
   *          fill color of the rectangle
   * @param stroke
   *          stroke of the rectangle
   * @param strokeWidth
   *          width of the stroke
   */
  public SVGRectangle(final SVGDocument doc,
                      final String id,
                      final double width,
                      final double height,
                      final double x,
                      final double y,
                      final double rx,
                      final double ry,
                      final String fill,
                      final String stroke,
                      final int strokeWidth)
  {

    // This overload writes fill, stroke and stroke width as separate attributes instead of one
    // style string.
    super("", (AbstractDocument) doc);

    this.setAttribute(SVGTSC.id.getStringName(), id);

    this.setAttribute(SVGTSC.width.getStringName(), new Double(width).toString());

    this.setAttribute(SVGTSC.height.getStringName(), new Double(height).toString());

    this.setAttribute(SVGTSC.x.getStringName(), new Double(x).toString());

    this.setAttribute(SVGTSC.y.getStringName(), new Double(y).toString());
    this.setAttribute(SVGTSC.rx.getStringName(), new Double(rx).toString());
    this.setAttribute(SVGTSC.ry.getStringName(), new Double(ry).toString());
    this.setAttribute(SVGTSC.fill.getStringName(), fill);
    this.setAttribute(SVGTSC.stroke.getStringName(), stroke);
    // The int stroke width goes through Double, so a width of 2 is written as "2.0".
    this.setAttribute(SVGTSC.strokeWidth.getStringName(), new Double(strokeWidth).toString());

  }
}
