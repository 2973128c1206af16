package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * Listener that receives a notification whenever the text of a component
 * is updated.
 */
public interface SVGTextUpdateListener {

    /**
     * This method notifies registered listeners about change of text in the
     * document model.
     * 
     * @param oldText previous text of the document
     * @param text new text of the document
     */
    public void textUpdated(String oldText, String text);
}
