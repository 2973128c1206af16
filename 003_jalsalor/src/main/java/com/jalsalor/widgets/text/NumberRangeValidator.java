package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class NumberRangeValidator implements PValidationListener {
}
