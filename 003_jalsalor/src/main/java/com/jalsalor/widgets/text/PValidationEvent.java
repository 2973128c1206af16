package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class PValidationEvent extends java.util.EventObject {
}
