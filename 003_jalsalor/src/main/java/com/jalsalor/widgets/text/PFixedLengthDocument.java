package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class PFixedLengthDocument extends DocumentBase {
}
