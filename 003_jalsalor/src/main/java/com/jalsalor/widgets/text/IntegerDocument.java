package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class IntegerDocument extends DocumentBase {
}
