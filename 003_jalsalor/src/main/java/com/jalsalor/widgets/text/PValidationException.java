package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class PValidationException extends Exception {
}
