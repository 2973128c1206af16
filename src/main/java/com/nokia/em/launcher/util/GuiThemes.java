/*
 * Holds the shared look-and-feel resources. Some colors, borders and fonts are built once here as
 * static finals, and the other getters pass on NetTheme constants or a PBorderFactory border. Each
 * getter returns a stored object rather than building a new one, except getOceanThemePanelBorder,
 * whose result comes from PBorderFactory. The colors and borders are wrapped as UIResource, which
 * Swing treats as look-and-feel defaults that it may replace when a component's UI is installed
 * again.
 */
package com.nokia.em.launcher.util;

import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.PBorderFactory;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

public class GuiThemes {

  //Color resources
  private static final BorderUIResource EMPTY_BORDER = 
      new BorderUIResource(BorderFactory.createEmptyBorder(0, 0, 0, 0));

  private static final ColorUIResource NEW_USER_BACKGROUND = 
      new ColorUIResource(230, 230, 230);

  private static final ColorUIResource NEW_SECONDARY_3 =
      new ColorUIResource(210, 210, 210);

  /**
   * Declared before the two line borders that use it. Their initialisers refer to it by simple
   * name, so Java requires it to be declared first.
   */
  private static final ColorUIResource BORDER_COLOR = 
      new ColorUIResource(115,121,158);

  //Font resources

  private static final Font ITALIC_FONT = new Font("Nokia Sans Wide", Font.ITALIC, 12);

  /**
   * If a requested family is not installed, Java substitutes a default font, so construction does
   * not fail. Three of these four fonts name specific families; Dialog is a logical font.
   */
  private static final Font DIALOG_FONT = new Font("Dialog", Font.PLAIN, 12);

  private static final Font TITLE_FONT = new Font("Nokia Sans Title SemiBold", Font.BOLD, 14);

  private static final Font PLAIN_FONT = new Font("Nokia Sans Wide", Font.PLAIN, 14);

  //UI resources
  private static final BorderUIResource BUTTON_BORDER = 
      new BorderUIResource(new BorderUIResource.LineBorderUIResource(BORDER_COLOR, 1));

  /**
   * A separate object built the same way as BUTTON_BORDER: a one-pixel line in BORDER_COLOR,
   * wrapped twice in BorderUIResource.
   */
  private static final BorderUIResource EP_PANEL_BORDER = 
      new BorderUIResource(new BorderUIResource.LineBorderUIResource(BORDER_COLOR, 1));

  /**
   * A value defined locally, unlike getSecondary3, which comes from NetTheme.
   */
  public final static ColorUIResource getNewSecondary3() {
    return NEW_SECONDARY_3;
  }

  public final static ColorUIResource getNewUserBackground() {
    return NEW_USER_BACKGROUND;
  }

  // Get the border color.
  public final static ColorUIResource getBorderColor(){
    return BORDER_COLOR;
  }

  public final static BorderUIResource getButtonBorder(){
    return BUTTON_BORDER;
  }

  public static BorderUIResource getEmptyBorder() {
    return EMPTY_BORDER;
  }

  public static BorderUIResource getEpsilonPanelBorder() {

    return EP_PANEL_BORDER;

  }

  /**
   * The only getter typed as plain Border. It calls PBorderFactory on every call instead of
   * returning a stored field.
   */
  public static Border getOceanThemePanelBorder() {
    return PBorderFactory.getButtonBarBorder();
  }

  public final static Font getEMItalicsFont() {
    return ITALIC_FONT;
  }

  public final static Font getEMDialogFont() {
    return DIALOG_FONT;
  }

  public final static Font getEMTitleFont() {
    return TITLE_FONT;
  }

  public final static Font getEMPlainFont() {
    return PLAIN_FONT;
  }

  public final static ColorUIResource getBlack() {
    return NetTheme.COLOR_BLACK_1;
  }

  /**
   * Several getters share one NetTheme constant: getCriticalAlarmLevel and getErrorField, getFontA
   * and getFontB, and getTableBackground1 and getUserForeground.
   */
  public final static ColorUIResource getCriticalAlarmLevel() {
    return NetTheme.COLOR_RED_19;
  }

  public final static ColorUIResource getErrorField() {
    return NetTheme.COLOR_RED_19;
  }

  public final static FontUIResource getFontA() {
    return NetTheme.FONT_NORMAL;
  }

  public final static FontUIResource getFontB() {
    return NetTheme.FONT_NORMAL;
  }

  public final static FontUIResource getFontC() {
    return NetTheme.FONT_BOLD;
  }

  public final static FontUIResource getFontD() {
    return NetTheme.FONT_TOOLTIP;
  }

  public final static ColorUIResource getMandatoryField() {
    return NetTheme.COLOR_YELLOW_18;
  }

  public final static ColorUIResource getSecondary3() {
    return NetTheme.COLOR_GRAY_13;
  }

  public final static ColorUIResource getSystemText() {
    return NetTheme.COLOR_BLUE_2;
  }

  public final static ColorUIResource getTableBackground1() {
    return NetTheme.COLOR_GRAY_15;
  }

  public final static ColorUIResource getTableBackground2() {
    return NetTheme.COLOR_GRAY_16;
  }

  public final static ColorUIResource getUserBackground() {
    return NetTheme.COLOR_GRAY_10;
  }

  public final static ColorUIResource getUserForeground() {
    return NetTheme.COLOR_GRAY_15;
  }

  public final static ColorUIResource getWhite() {
    return NetTheme.COLOR_WHITE_20;
  }

  public final static ColorUIResource getBtnPnlBackground() {
    return NetTheme.COLOR_GRAY_14;
  }

}
