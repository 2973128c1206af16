package com.jalsalor.widgets.text;

/**
 * TODO
 */
public interface PValidationListener extends java.util.EventListener {
}
