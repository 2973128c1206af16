package com.jalsalor.widgets.labels.highlight;

//==============================================================================
/**
 * Holder class for the label highlighting infos.
 */
public class LabelHighlightInfo {
  //............................................................................
  // Attributes
  /** The start position.*/
  private int myStart;
  
  /** The end position.*/
  private int myEnd;
  
  /** The painter.*/
  private LabelHighlightPainter myPainter;

  //............................................................................
  // Constructors / Destructors

  //--------------------------------------------------------------------------
  /**
   * Constructor.
   * 
   * @param start
   *        The start position.
   * @param end
   *        The end position.
   * @param painter
   *        The painter.
   */
  public LabelHighlightInfo(int start, int end, LabelHighlightPainter painter) {
    // Stored as given, with no range check. The highlighter skips invalid ranges when painting.
    // End is exclusive.
    myStart = start;
    myEnd = end;
    // The painter is handed unchanged to every paint pass for this range.
    myPainter = painter;
  }
  
  //............................................................................
  // Getters / Setters
  
  //--------------------------------------------------------------------------
  /**
   * Gets the start position.
   *
   * @return The start position.
   */
  public int getStart() { 
    return myStart;
  }

  //--------------------------------------------------------------------------
  /**
   * Gets the end position.
   *
   * @return The end position.
   */
  public int getEnd() {
    return myEnd; 
  }

  //--------------------------------------------------------------------------
  /**
   * Gets the painter.
   *
   * @return The painter.
   */
  public LabelHighlightPainter getPainter() { 
    return myPainter;
  }
}
