package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * Holds information about the part of the text to be highlighted.
 * 
 */
public interface Highlighter
{
    /**
     * Returns the offset within the text where highlight should start.  
     * Returned value should be between <code>0</code> and return value 
     * of <code>SVGTextDocument.getLength()</code>.  
     * @return offset of the beginning of the highlight.
     */

    public int getStartOffset();

    /**
     * Returns the offset within the text where highlight should end.  
     * Returned value should be between <code>0</code> and return value 
     * of <code>SVGTextDocument.getLength()</code>.  
     * @return offset of the end of the highlight.
     */

    public int getEndOffset();

    /**
     * Text covered by the highlight. May return null, as DefaultHighlighter always does. It keeps
     * only the offsets, so the text has to be taken from the document between getStartOffset and
     * getEndOffset.
     */
    public String getHighlightedText();

    /**
     * Causes highlighted text to be no longer marked as highlighted.
     */

    public void removeHighlight();

    /**
     * Returns true if certain text in the text document is highlighted.
     * @return true if certain text in the text document is highlighted, otherwise
     *  returns false.
     */

    public boolean isTextHighlighted();

    /**
     * Causes text between <code>startOffset</code> and <code>endOffset</code> 
     * to be highlighted. 
     * 
     * <code>startOffset</code> should be greater or equal to 0 and smaller 
     * than <code>SVGTextDocument.getLength()</code>
     * 
     * <code>endOffset</code> should be greater than <code>startOffset</code>
     * and smaller or equals to <code>SVGTextDocument.getLength()</code>
     * 
     * @param startOffset
     * @param endOffset
     */

    public void addHighlight(int startOffset, int endOffset);

}
