/*
 * Keeps highlight ranges in insertion order and paints them by mapping glyph indices to positions
 * on the label's current font and text. paint and paintForeground share doPaint and differ only in
 * the PaintCommand, which picks the matching painter method. Invalid ranges are accepted by
 * addHighlight and only skipped at paint time. getHighlights hands out a copy of the list, so
 * callers cannot add or remove entries through it.
 */
package com.jalsalor.widgets.labels.highlight;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.GlyphVector;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

//==============================================================================
/**
 * Default implementation of the label highlighter.
 */
public class DefaultLabelHighlighter implements LabelHighlighter {
  //............................................................................
  // Attributes

  /** The registered painters.*/
  private List<LabelHighlightInfo> myHighlighPainters;

  /**
   * Stateless strategy shared by all instances; it routes to the painter's background method.
   */
  private static PaintCommand HIGHLIGHT_PAINT = new PaintCommand() {
    public void doPaint(Graphics graphics, JLabel label,
                        LabelHighlightPainter painter, Point2D start, Point2D end,
                        Rectangle visibleRect) {
      painter.paint(graphics, label, start, end, visibleRect);
    }
  };

  /**
   * Counterpart of HIGHLIGHT_PAINT that routes to the painter's foreground method.
   */
  private static PaintCommand FOREGROUND_PAINT = new PaintCommand() {
    public void doPaint(Graphics graphics, JLabel label,
                        LabelHighlightPainter painter, Point2D start, Point2D end,
                        Rectangle visibleRect) {
      painter.paintForeground(graphics, label, start, end, visibleRect);
    }
  };

  //............................................................................
  // Constructors / Destructors

  //----------------------------------------------------------------------------
  /**
   * Constructor.
   */
  public DefaultLabelHighlighter() {
    myHighlighPainters = new ArrayList<LabelHighlightInfo>();
  }

  //............................................................................
  // Methods

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlighter#addHighlight(int, int,
  //      com.jalsalor.widgets.labels.highlight.LabelHighlightPainter)

  public void addHighlight(int fromIndex, int toIndex, LabelHighlightPainter painter) {
    // No validation or merging here: duplicates and overlapping ranges each get painted, in the
    // order they were added.
    myHighlighPainters.add(new LabelHighlightInfo(fromIndex, toIndex, painter));
  }

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlighter#getHighlights()

  public List<LabelHighlightInfo> getHighlights() {
    return new ArrayList<LabelHighlightInfo>(myHighlighPainters);
  }

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlighter#paint(java.awt.Graphics,
  //      javax.swing.JLabel, java.awt.Rectangle)

  public void paint(Graphics graphics, JLabel label, Rectangle visibleRect) {
    doPaint(graphics, label, visibleRect, HIGHLIGHT_PAINT);
  }

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlighter#paintForeground(java.awt.Graphics,
  //      javax.swing.JLabel, java.awt.Rectangle)

  public void paintForeground(Graphics graphics, JLabel label, Rectangle visibleRect) {
    doPaint(graphics, label, visibleRect, FOREGROUND_PAINT);
  }

  //----------------------------------------------------------------------------
  /**
   * Paint the given label.
   *
   * @param graphics
   *         The graphics object.
   * @param label
   *         The label.
   * @param visibleRect
   *         The rectangle that is bound by the visible area of the label.
   * @param paintCommand
   *         The paint command.
   */
  protected void doPaint(Graphics graphics, JLabel label, Rectangle visibleRect,
      PaintCommand paintCommand) {

    // The glyph vector is rebuilt on every pass from the label's current font and text, so the
    // ranges follow text changes. The cast means the graphics object must be a Graphics2D.
    GlyphVector glyphVector = label.getFont().createGlyphVector(
        ((Graphics2D)graphics).getFontRenderContext(), label.getText());

    for (LabelHighlightInfo highlightInfo : myHighlighPainters) {
      LabelHighlightPainter painter = highlightInfo.getPainter();
      // Ranges are glyph indices, which match character indices only when each character maps to
      // exactly one glyph.
      int start = highlightInfo.getStart();
      int end = highlightInfo.getEnd();
      int glyphNum = glyphVector.getNumGlyphs();

      // check input
      if (start < 0 || end < 0 || start > end || glyphNum <= start ||
          end > glyphNum) {
        // Example with 5 glyphs: 2..5 passes, because index 5 is the position after the last
        // glyph. 5..5 and 3..2 are skipped. 2..2 passes and gives a zero-width band.
        continue;
      }

      // The positions are relative to the text origin, which is why the painters add the view
      // rectangle's x.
      paintCommand.doPaint(graphics, label, painter, glyphVector
          .getGlyphPosition(start), glyphVector.getGlyphPosition(end), visibleRect);
    }
  }

  //----------------------------------------------------------------------------
  // @see com.jalsalor.widgets.labels.highlight.LabelHighlighter#removeAllHighlights()

  public void removeAllHighlights() {
    // Only empties the list; nothing is repainted until the next paint pass.
    myHighlighPainters.clear();
  }
  
  //============================================================================
  /**
   * Interface for label drawing
   */
  private static interface PaintCommand {
    
    //--------------------------------------------------------------------------
    /**
     * Do the paint.
     */
    void doPaint(Graphics graphics, JLabel label,
                                 LabelHighlightPainter painter, Point2D start, Point2D end,
                                 Rectangle visibleRect);
  }

}
