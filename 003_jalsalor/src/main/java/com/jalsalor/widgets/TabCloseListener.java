package com.jalsalor.widgets;

/**
 * TODO
 */
public interface TabCloseListener extends java.util.EventListener {
}
