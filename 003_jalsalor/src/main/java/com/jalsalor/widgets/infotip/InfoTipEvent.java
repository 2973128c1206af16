package com.jalsalor.widgets.infotip;

/**
 * TODO
 */
public class InfoTipEvent extends java.util.EventObject {
}
