package com.jalsalor.widgets.infotip;

/**
 * TODO
 */
public interface VetoableInfoTipListener extends java.util.EventListener {
}
