/*
 * Supplies the GUI's shared look through static getters. A few colors, fonts and borders are built
 * once here, the rest are read from NetTheme's palette and fonts, and some getters build a new
 * object on every call. The getGridTable overloads create an EMTable through the matching
 * getInstance factory and set its alternate client property to false before returning it. Chart
 * colors come from a fixed six-entry palette, with random colors past its end. There is no
 * instance state, so every caller gets the same constant objects.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.PBorderFactory;

import java.awt.Color;
import java.awt.Font;
import java.util.Random;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class EpsilonTheme
{
    /**
     * A single zero-inset border instance shared by every caller; MultilineRenderer sets it on
     * each cell it renders.
     */
    private static final BorderUIResource EMPTY_BORDER = new BorderUIResource(
            BorderFactory.createEmptyBorder(0, 0, 0, 0));

    // background color for users
    private static final ColorUIResource NEW_USER_BACKGROUND = new ColorUIResource(230, 230, 230);
    private static final ColorUIResource DUMB_UNIT_BACKGROUND = new ColorUIResource(200, 200, 200);
    private static final ColorUIResource SELECTED_UNIT_BACKGROUND = new ColorUIResource(204, 204, 255);
    private static final ColorUIResource ILLEGAL_UNIT_BACKGROUND = new ColorUIResource(255, 200, 200);
    private static final ColorUIResource NEW_SECONDARY_3 = new ColorUIResource(210, 210, 210);
    /**
     * Also the line color of BUTTON_BORDER and EP_PANEL_BORDER further down, so changing it
     * restyles both borders.
     */
    private static final ColorUIResource BORDER_COLOR = new ColorUIResource(115, 121, 158);

    public final static ColorUIResource getNewSecondary3()
    {
        return NEW_SECONDARY_3;
    }

    public final static ColorUIResource getNewUserBackground()
    {
        return NEW_USER_BACKGROUND;
    }

    public final static ColorUIResource getBorderColor()
    {
        return BORDER_COLOR;
    }
    
    /**
     * BUTTON_BORDER is declared further down; reading it here is legal because the field is only
     * read when this method runs.
     */
    public final static BorderUIResource getButtonBorder() 
    {
        return BUTTON_BORDER;
    }

    public static BorderUIResource getEmptyBorder()
    {
        return EMPTY_BORDER;
    }

    public static BorderUIResource getEpsilonPanelBorder()
    {
        return EP_PANEL_BORDER;
    }

    public final static ColorUIResource getDumbUnitBackground()
    {
        return DUMB_UNIT_BACKGROUND;
    }

    public final static ColorUIResource getSelectedUnitBackground()
    {
        return SELECTED_UNIT_BACKGROUND;
    }

    public final static ColorUIResource getIllegalUnitBackground()
    {
        return ILLEGAL_UNIT_BACKGROUND;
    }

    // Fonts
    private static final Font EM_REPORT_FONT = new Font("Courier New", Font.PLAIN, 12);
    /**
     * Each font is created once by family name. AWT substitutes a default face when a named family
     * is not installed, so these getters still return a Font object.
     */
    private static final Font EM_ITALIC_FONT = new Font("Nokia Sans Wide", Font.ITALIC, 12);
    private static final Font EM_DIALOG_FONT = new Font("Dialog", Font.PLAIN, 12);
    private static final Font EM_TITLE_FONT = new Font("Nokia Sans Title SemiBold", Font.BOLD, 14);
    private static final Font EM_PLAIN_FONT = new Font("Nokia Sans Wide", Font.PLAIN, 14);

    public final static Font getEMReportFont()
    {
        return EM_REPORT_FONT;
    }

    public final static Font getEMItalicsFont()
    {
        return EM_ITALIC_FONT;
    }

    public final static Font getEMDialogFont()
    {
        return EM_DIALOG_FONT;
    }

    public final static Font getEMTitleFont()
    {
        return EM_TITLE_FONT;
    }

    public final static Font getEMPlainFont()
    {
        return EM_PLAIN_FONT;
    }

    /**
     * Indexes 0 to 5 map to the palette below, so index 2 always gives its third entry. From 6
     * upward, a new Random seeded with the current time plus the index picks each RGB channel in
     * the range 0 to 254, so the same index can give different colors on different calls. A
     * negative index passes the bound test and throws ArrayIndexOutOfBoundsException.
     */
    public final static Color getEMGraphColor(int index)
    {
        Random rand = new Random(System.currentTimeMillis() + index);
        return (index < DEFAULT_CHART_COLORS.length) ? DEFAULT_CHART_COLORS[index] : new Color(rand.nextInt(255), rand.nextInt(255), rand.nextInt(255));
    }

    private static final Color[] DEFAULT_CHART_COLORS = new Color[] {
        new Color(0x00cf00), new Color(0xff9900), new Color(0x00dacc), new Color(0x4a79b8), new Color(0x5b0085), new Color(0xd90000), };

    /**
     * These are two separate objects with identical one-pixel lines in BORDER_COLOR. They must
     * stay below BORDER_COLOR because static fields initialise in textual order; moved above it,
     * they would capture a null color.
     */
    private final static BorderUIResource BUTTON_BORDER = new BorderUIResource(new BorderUIResource.LineBorderUIResource(BORDER_COLOR, 1));
    private final static BorderUIResource EP_PANEL_BORDER = new BorderUIResource(new BorderUIResource.LineBorderUIResource(BORDER_COLOR, 1));

    public final static ColorUIResource getBlack()
    {
        // The getters from here on read NetTheme constants on each call, and some share a value:
        // getCriticalAlarmLevel and getErrorField both return COLOR_RED_19, and getFontA and
        // getFontB both return FONT_NORMAL.
        return (NetTheme.COLOR_BLACK_1);
    }

    public final static ColorUIResource getCriticalAlarmLevel()
    {
        return (NetTheme.COLOR_RED_19);
    }

    public final static ColorUIResource getErrorField()
    {
        return (NetTheme.COLOR_RED_19);
    }

    public final static FontUIResource getFontA()
    {
        return (NetTheme.FONT_NORMAL);
    }

    public final static FontUIResource getFontB()
    {
        return (NetTheme.FONT_NORMAL);
    }

    public final static FontUIResource getFontC()
    {
        return (NetTheme.FONT_BOLD);
    }

    public final static FontUIResource getFontD()
    {
        return (NetTheme.FONT_TOOLTIP);
    }

    /**
     * Unlike the constant getters, this loads a new 10-point Dialog font through NetTheme and
     * wraps it on every call, so two calls never return the same object.
     */
    public final static FontUIResource getTrafficUITableIndexFont()
    {
        return (new FontUIResource(NetTheme.loadFont(Font.DIALOG, 10.0F)));
    }

    public final static ColorUIResource getMandatoryField()
    {
        return (NetTheme.COLOR_YELLOW_18);
    }

    /**
     * Get the field border for a progress UI.
     * 
     * @return A standard border.
     */
    public final static BorderUIResource getProgressBarBorder()
    {
        // Builds a new one-pixel line border in color 0x666666 on each call rather than caching
        // one.
        return (new BorderUIResource(new BorderUIResource.LineBorderUIResource(new ColorUIResource(0x666666), 1)));
    }

    public final static ColorUIResource getSecondary3()
    {
        return (NetTheme.COLOR_GRAY_13);
    }

    public final static ColorUIResource getSystemText()
    {
        return (NetTheme.COLOR_BLUE_2);
    }

    public final static ColorUIResource getTableBackground1()
    {
        return (NetTheme.COLOR_GRAY_15);
    }

    public final static ColorUIResource getTableBackground2()
    {
        return (NetTheme.COLOR_GRAY_16);
    }

    public final static ColorUIResource getUserBackground()
    {
        return (NetTheme.COLOR_GRAY_10);
    }

    public final static ColorUIResource getUserForeground()
    {
        return (NetTheme.COLOR_GRAY_15);
    }

    public final static ColorUIResource getWhite()
    {
        return (NetTheme.COLOR_WHITE_20);
    }

    public final static ColorUIResource getBtnPnlBackground()
    {
        return (NetTheme.COLOR_GRAY_14);
    }

    /**
     * Get the standard oceanblue button border.
     * 
     * @return A standard border.
     */
    public static final Border getOceanBlueButtonBorder()
    {
        return (PBorderFactory.getButtonBarBorder());
    }

    /**
     * Each of the seven overloads passes its arguments unchanged to the matching
     * EMTable.getInstance. It then sets the alternate client property to false and returns that
     * same table.
     */
    public final static EMTable getGridTable()
    {
        EMTable grid = EMTable.getInstance();
        // The key is a plain string literal repeated in all seven overloads, so a change to it
        // must be made in each one.
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    public final static EMTable getGridTable(final TableModel tableModel)
    {
        EMTable grid = EMTable.getInstance(tableModel);
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    public final static EMTable getGridTable(final TableModel tableModel,
            final TableColumnModel tableColumnModel)
    {
        EMTable grid = EMTable.getInstance(tableModel,tableColumnModel);
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    public final static EMTable getGridTable(final TableModel tableModel,
            final TableColumnModel tableColumnModel, final ListSelectionModel listSelectionModel)
    {
        EMTable grid = EMTable.getInstance(tableModel,tableColumnModel,listSelectionModel);
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    public final static EMTable getGridTable(final int numRows, final int numColumns)
    {
        EMTable grid =  EMTable.getInstance(numRows,numColumns);
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    public final static EMTable getGridTable(final Vector rowData,
            final Vector columnNames)
    {
        EMTable grid = EMTable.getInstance(rowData,columnNames);
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    public final static EMTable getGridTable(final Object[][] rowData,
            final Object[] columnNames)
    {
        EMTable grid = EMTable.getInstance(rowData,columnNames);
        grid.putClientProperty("OrangeTouch.alternate",false);
        return grid;
    }

    
    /**
     * get the CheckBoxTree background
     */
    public final static ColorUIResource getCheckBoxTreeBackground()
    {
        return (NetTheme.COLOR_GRAY_17);
    }
}
