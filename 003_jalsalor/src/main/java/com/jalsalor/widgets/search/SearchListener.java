package com.jalsalor.widgets.search;

/**
 * TODO
 */
public interface SearchListener extends java.util.EventListener {
}
