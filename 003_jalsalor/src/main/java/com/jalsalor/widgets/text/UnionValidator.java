package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class UnionValidator implements PValidationListener {
}
