package com.jalsalor.widgets.progress.views;

/**
 * TODO
 */
public interface GuiListener extends java.util.EventListener {
}
