package com.jalsalor.widgets.labels.highlight;

/**
 * TODO
 */
public interface LabelHighlightPainter  {
}
