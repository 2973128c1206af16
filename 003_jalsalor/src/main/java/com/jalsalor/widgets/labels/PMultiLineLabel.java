package com.jalsalor.widgets.labels;

/**
 * TODO
 */
public class PMultiLineLabel extends PLabel {
}
