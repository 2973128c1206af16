package com.nokia.em.launcher.ui.pluggable;

import com.jalsalor.laf.NetTheme;

import java.awt.Color;
import java.awt.Font;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
 * A theme definition: colors, fonts and borders
 *
 */
public class EpsilonTheme {

    // Color defines
    private static final BorderUIResource EMPTY_BORDER = new BorderUIResource(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    /**
     * Colors and borders are UIResource values, so Swing treats them as look-and-feel defaults
     * that a later look-and-feel install may replace. A plain Color set on a component would be
     * kept.
     */
    private static final ColorUIResource NEW_USER_BACKGROUND = new ColorUIResource(0xE6, 0xE6, 0xE6);
    private static final ColorUIResource DUMB_UNIT_BACKGROUND = new ColorUIResource(0xC8, 0xC8, 0xC8);
    private static final ColorUIResource SELECTED_UNIT_BACKGROUND = new ColorUIResource(0xCC, 0xCC, 0xFF);
    private static final ColorUIResource ILLEGAL_UNIT_BACKGROUND = new ColorUIResource(0xFF, 0xC8, 0xC8);
    private static final ColorUIResource NEW_SECONDARY_3 = new ColorUIResource(0xD2, 0xD2, 0xD2);
    private static final ColorUIResource BORDER_COLOR = new ColorUIResource(115, 121, 158);
    /**
     * Fonts are looked up by family name. If a family is not installed, AWT falls back to the
     * default "Dialog" logical font, so the look can differ from machine to machine.
     */
    private static final Font EM_REPORT_FONT = new Font("Courier New", Font.PLAIN, 12);
    private static final Font EM_ITALIC_FONT = new Font("Nokia Sans Wide", Font.ITALIC, 12);
    private static final Font EM_DIALOG_FONT = new Font("Dialog", Font.PLAIN, 12);
    private static final Font EM_TITLE_FONT = new Font("Nokia Sans Title SemiBold", Font.BOLD, 14);
    private static final Font EM_PLAIN_FONT = new Font("Nokia Sans Wide", Font.PLAIN, 14);

    // Default usersets colors: green, orange, cyan, blue, purple, red
    private static final Color[] DEFAULT_CHART_COLORS = {
        new Color(0, 207, 0), new Color(0xFF, 0x99, 00), new Color(00, 218, 0xCC), new Color(0x4A, 0x79, 0xB8),
        new Color(0x5B, 00, 0x85), new Color(0xD9, 00, 00)
    };
    /**
     * The button and panel borders are separate objects with the same 1-pixel BORDER_COLOR line.
     * Changing one constant leaves the other as it is.
     */
    private static final BorderUIResource BUTTON_BORDER = new BorderUIResource(new BorderUIResource.LineBorderUIResource(BORDER_COLOR, 1));
    private static final BorderUIResource EP_PANEL_BORDER = new BorderUIResource(new BorderUIResource.LineBorderUIResource(BORDER_COLOR, 1));

    /**
     * Returns the "New Secondary 3" color
     *
     * @return the "New Secondary 3" UI color
     */
    public static final ColorUIResource getNewSecondary3() {
        return NEW_SECONDARY_3;
    }

    /**
     * Returns the "New User Background" color
     *
     * @return the "New User Background" UI color
     */
    public static final ColorUIResource getNewUserBackground() {
        return NEW_USER_BACKGROUND;
    }

    public static final ColorUIResource getBorderColor() {
        return BORDER_COLOR;
    }

    public static final BorderUIResource getButtonBorder() {
        return BUTTON_BORDER;
    }

    public static BorderUIResource getEmptyBorder() {
        return EMPTY_BORDER;
    }

    public static BorderUIResource getEpsilonPanelBorder() {
        return EP_PANEL_BORDER;
    }

    /**
     * Returns the "Dumb Unit Background" color
     *
     * @return the "Dumb Unit Background" UI color
     */
    public static final ColorUIResource getDumbUnitBackground() {
        return DUMB_UNIT_BACKGROUND;
    }

    /**
     * Returns the "Selected Unit Background" color
     *
     * @return the "Selected Unit Background" UI color
     */
    public static final ColorUIResource getSelectedUnitBackground() {
        return SELECTED_UNIT_BACKGROUND;
    }

    /**
     * Returns the "Illegal Unit Background" color
     *
     * @return the "Illegal Unit Background" UI color
     */
    public static final ColorUIResource getIllegalUnitBackground() {
        return ILLEGAL_UNIT_BACKGROUND;
    }

    /**
     * Returns the font for reports
     *
     * @return font
     */
    public static final Font getEMReportFont() {
        return EM_REPORT_FONT;

    }

    /**
     * Returns the italic font used for EM
     *
     * @return font
     */
    public static final Font getEMItalicsFont() {
        return EM_ITALIC_FONT;

    }
    /**
     * Returns the font used for EM Dialogs
     *
     * @return to get a plain font
     */
    public static final Font getEMDialogFont() {
        return EM_DIALOG_FONT;

    }

    /**
     * Returns the font used for the title of the EM window
     *
     * @return to get a bold font
     */
    public static final Font getEMTitleFont() {
        return EM_TITLE_FONT;
    }

    /**
     * Returns the plain font used for EM
     *
     * @return to get a plain font
     */
    public static final Font getEMPlainFont() {
        return EM_PLAIN_FONT;

    }

    /**
     * Indexes 0 to 5 map to the fixed palette: green, orange, cyan, blue, purple, red. From index
     * 6 up, the color is random, and each component falls in 0..254 because nextInt(255) excludes
     * 255. The seed is the current time plus the index, so the same index usually gives a
     * different color on each call. Index 7 at time t and index 6 at time t+1 share a seed and so
     * get the same color. A negative index passes the bounds test and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final Color getEMGraphColor(int index) {
        Random generator = new Random(System.currentTimeMillis() + index);
        return (index < DEFAULT_CHART_COLORS.length)
                ? DEFAULT_CHART_COLORS[index]
                : new Color(generator.nextInt(255), generator.nextInt(255), generator.nextInt(255));
    }

    /**
     * Returns the "Black" color
     *
     * @return the "Black " UI color
     */
    public static final ColorUIResource getBlack() {
        return NetTheme.COLOR_BLACK_1;
    }

    /**
     * Returns the "Critical Alarm Level" color
     *
     * @return the "Critical Alarm Level " UI color
     */
    public static final ColorUIResource getCriticalAlarmLevel() {
        // The critical-alarm color and the error-field color are the same theme entry.
        return NetTheme.COLOR_RED_19;
    }

    /**
     * Returns the "Error Field" color
     *
     * @return the "Error Field" UI color
     */
    public static final ColorUIResource getErrorField() {
        return NetTheme.COLOR_RED_19;
    }

    /**
     * Returns the "Font A" font
     *
     * @return the "Font A" UI font
     */
    public static final FontUIResource getFontA() {
        // Font A and Font B are the same font, and Font C is its bold variant.
        return NetTheme.FONT_NORMAL;
    }

    /**
     * Returns the "Font B" font
     *
     * @return the "Font B" UI font
     */
    public static final FontUIResource getFontB() {
        return NetTheme.FONT_NORMAL;
    }

    /**
     * Returns the "Font C" font
     *
     * @return the "Font C" UI font
     */
    public static final FontUIResource getFontC() {
        return NetTheme.FONT_BOLD;
    }

    /**
     * Returns the "Font D" font
     *
     * @return the "Font D" UI font
     */
    public static final FontUIResource getFontD() {
        return NetTheme.FONT_TOOLTIP;
    }

    /**
     * Returns the "Mandatory Field" color
     *
     * @return the "Mandatory Field" UI color
     */
    public static final ColorUIResource getMandatoryField() {
        return NetTheme.COLOR_YELLOW_18;
    }

    /**
     * Returns the Progress Bar Border
     *
     * @return the "Progress Bar Border" UI border
     */
    public static final BorderUIResource getProgressBarBorder() {
        // Unlike the other borders, this one is built anew on every call, so each caller gets its
        // own instance of the 1-pixel gray (102, 102, 102) line.
        return new BorderUIResource(new BorderUIResource.LineBorderUIResource(new ColorUIResource(102, 102, 102), 1));
    }

    /**
     * Returns the "Secondary 3" color
     *
     * @return the "Secondary 3" UI color
     */
    public static final ColorUIResource getSecondary3() {
        return NetTheme.COLOR_GRAY_13;
    }

    /**
     * Returns the "System Text" color
     *
     * @return the "System Text" UI color
     */
    public static final ColorUIResource getSystemText() {
        return NetTheme.COLOR_BLUE_2;
    }

    /**
     * Returns the "Table Background 1" color
     *
     * @return the "Table Background 1" UI color
     */
    public static final ColorUIResource getTableBackground1() {
        // Table Background 1 and User Foreground are the same theme entry.
        return NetTheme.COLOR_GRAY_15;
    }

    /**
     * Returns the "Table Background 2" color
     *
     * @return the "Table Background 2" UI color
     */
    public static final ColorUIResource getTableBackground2() {
        return NetTheme.COLOR_GRAY_16;
    }

    /**
     * Returns the "User Background" color
     *
     * @return the "User Background" UI color
     */
    public static final ColorUIResource getUserBackground() {
        return NetTheme.COLOR_GRAY_10;
    }

    /**
     * Returns the "User Foreground" color
     *
     * @return the "User Foreground" UI color
     */
    public static final ColorUIResource getUserForeground() {
        return NetTheme.COLOR_GRAY_15;
    }

    /**
     * Returns the "White" color
     *
     * @return the "White" UI color
     */
    public static final ColorUIResource getWhite() {
        return NetTheme.COLOR_WHITE_20;
    }

    /**
     * Returns the "Main Button Panel Background" color
     *
     * @return the "Button Panel Background" UI color
     */
    public static final ColorUIResource getBtnPnlBackground() {
        return NetTheme.COLOR_GRAY_14;
    }

} // end of EpsilonTheme class
