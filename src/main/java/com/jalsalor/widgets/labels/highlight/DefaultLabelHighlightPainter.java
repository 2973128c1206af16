/*
 * Paints one highlight range of a label: a filled band behind the text, and a recolored copy of
 * the text inside that band. Both methods turn the start and end points into a rectangle that
 * spans their x offsets (measured from the text origin, shifted by the view rectangle's x) and the
 * full height of the view rectangle. Each method puts back the graphics color, and paintForeground
 * also puts back the clip, so later painting with the same graphics object is unaffected.
 */
package com.jalsalor.widgets.labels.highlight;

import com.jalsalor.widgets.util.NSNColors;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;

import javax.swing.JLabel;

//==============================================================================
/**
 * Default implements of a label highlight painter. Just paints a colored
 * rectangle behind a part of text.
 */
public class DefaultLabelHighlightPainter implements LabelHighlightPainter {
  //............................................................................
  // Attributes

  /** The highlight color.*/
  private Color myHighlightColor;

  /** The foreground color. Default: white */
  private Color myForegroundColor = Color.WHITE;

  //............................................................................
  // Constructors / Destructors

  //----------------------------------------------------------------------------
  /**
   * Constructor. Default highlight color is used.
   */
  public DefaultLabelHighlightPainter() {
    // Uses the color returned by NSNColors.getOrange() as the band color; the foreground stays at
    // its white default.
    this(NSNColors.getOrange());
  }

  //----------------------------------------------------------------------------
  /**
   * Constructor.
   *
   * @param highlightColor
   *         The highlight color
   */
  public DefaultLabelHighlightPainter(Color highlightColor) {
    myHighlightColor = highlightColor;
  }

  //----------------------------------------------------------------------------
  /**
   * Set the foreground color
   *
   * @param foreground
   *         The foreground color.
   */
  public void setForegroundColor(Color foreground) {
    // Takes effect on the next paintForeground call; paint never reads this color.
    myForegroundColor = foreground;
  }

  //............................................................................
  // Methods

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlightPainter#paint(java.awt.Graphics,
  //      javax.swing.JLabel, java.awt.geom.Point2D, java.awt.geom.Point2D,
  //      java.awt.Shape)

  public void paint(Graphics graphics, JLabel label, Point2D startPoint,
      Point2D endPoint, Shape viewRect) {
    Color originalColor = graphics.getColor();

    Rectangle clipRect = viewRect.getBounds();
    graphics.setColor(myHighlightColor);
    // Example: view bounds x=4, y=2, height=16, start x=10.0, end x=35.5 gives a band at (14, 2)
    // that is 25 wide and 16 high. The width is truncated, not rounded.
    graphics.fillRect(clipRect.x + (int)startPoint.getX(),
        clipRect.y,
        (int)(endPoint.getX() - startPoint.getX()),
        clipRect.height);

    graphics.setColor(originalColor);
  }

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlightPainter#paintForeground(java.awt.Graphics,
  //      javax.swing.JLabel, java.awt.geom.Point2D,
  //      java.awt.geom.Point2D, java.awt.Shape)

  public void paintForeground(Graphics graphics, JLabel label,
      Point2D startPoint, Point2D endPoint, Shape viewRect) {

    Color originalColor = graphics.getColor();
    Rectangle clipRect = viewRect.getBounds();

    Shape originalClip = graphics.getClip();

    // clipRect intersects with the existing clip, so the text can only appear where both the band
    // and the caller's clip allow.
    graphics.clipRect(clipRect.x + (int)startPoint.getX(), clipRect.y,
        (int)(endPoint.getX() - startPoint.getX()),
        clipRect.height);

    graphics.setColor(myForegroundColor);
    // The whole text is drawn from the view origin so that each glyph lands where the glyph
    // positions were measured. Adding the ascent puts the baseline so that the text's top meets
    // the view top, and only the clipped part shows in the new color.
    graphics.drawString(label.getText(), clipRect.x,
        clipRect.y + label.getFontMetrics(label.getFont()).getAscent());

    // Needed because clipRect can only narrow the clip; without it the rest of the label would
    // stay clipped to the band.
    graphics.setClip(originalClip);
    graphics.setColor(originalColor);
  }

}
