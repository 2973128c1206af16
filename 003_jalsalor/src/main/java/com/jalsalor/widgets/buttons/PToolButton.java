package com.jalsalor.widgets.buttons;

/**
 * TODO
 */
public class PToolButton extends PButton {
}
