/*
 * Tracks one highlighted range of text as a start offset, an end offset and a flag. addHighlight
 * sets all three and removeHighlight clears them, while the getters only report the stored state
 * back to the caller.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * Default implementation of Highlighter model
 * 
 */
public class DefaultHighlighter implements Highlighter
{

    private boolean highlighted = false;

    /**
     * A value of -1 on both offsets means no range is set, and removeHighlight restores this
     * value.
     */
    private int startOffset = -1;

    private int endOffset = -1;

    public DefaultHighlighter()
    {
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.Highlighter#isTextHighlighted()
     */
    public boolean isTextHighlighted()
    {
        return this.highlighted;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.Highlighter#getEndOffset()
     */
    public int getEndOffset()
    {
        return this.endOffset;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.Highlighter#getHighlightedText()
     */
    public String getHighlightedText()
    {
        return null;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.Highlighter#getStartOffset()
     */
    public int getStartOffset()
    {
        return this.startOffset;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.Highlighter#removeHighlight()
     */
    public void removeHighlight()
    {
        this.startOffset = -1;
        this.endOffset = -1;

        this.highlighted = false;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.Highlighter#addHighlight(int,
     *      int)
     */
    public void addHighlight(int startOffset, int endOffset)
    {
        // Offsets are stored as given, with no check against the text length and no check that
        // start comes before end.
        this.startOffset = startOffset;
        this.endOffset = endOffset;

        this.highlighted = true;
    }
}
