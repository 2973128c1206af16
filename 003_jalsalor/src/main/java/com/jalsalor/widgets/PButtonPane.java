package com.jalsalor.widgets;

/**
 * TODO
 */
public class PButtonPane extends PPanel {
}
