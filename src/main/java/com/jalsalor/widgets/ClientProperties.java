package com.jalsalor.widgets;

/**
 * Values of the "labelType" and "panelType" client properties, which select the colors and fonts
 * the look and feel gives labels and panels.
 */
public final class ClientProperties {

    /** Returned for a number property that is not set. */
    public static final Integer UNKNOWN_VALUE = Integer.valueOf(-1);

    /** Plain label. */
    public static final Integer LABEL_DEFAULT = Integer.valueOf(0);
    /** Label of a title. */
    public static final Integer LABEL_TITLE = Integer.valueOf(1);
    /** Label naming a field. */
    public static final Integer LABEL_SYSTEM_TEXT = Integer.valueOf(2);
    /** Label showing a value. */
    public static final Integer LABEL_VALUE_TEXT = Integer.valueOf(3);
    /** Label showing the allowed range of a field. */
    public static final Integer LABEL_RANGE = Integer.valueOf(4);
    /** Label inside a tool tip. */
    public static final Integer LABEL_TOOLTIP = Integer.valueOf(5);

    /** Panel of the user's content. */
    public static final Integer PANEL_USER_FOREGROUND = Integer.valueOf(10);
    /** Panel behind the user's content. */
    public static final Integer PANEL_USER_BACKGROUND = Integer.valueOf(11);
    /** Panel holding a row of buttons. */
    public static final Integer PANEL_BUTTONAREA_BACKGROUND = Integer.valueOf(12);

    private ClientProperties() {
    }
}
