/*
 * Supplies a Metal theme built from a fixed palette of shared color constants and three fonts. It
 * overrides a few DefaultMetalTheme getters so that controls, text, selection, separators and
 * focus use that palette. The base font family is chosen once, during class initialization, by
 * getFontName: a system property wins, then Arial off Windows when it passes the render check,
 * otherwise Dialog. The loadFont pair reads TrueType files from a fonts resource folder beside the
 * class and falls back to a family font of the same name.
 */
package com.jalsalor.laf;

import com.jalsalor.widgets.util.SystemUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class NetTheme extends DefaultMetalTheme {

  public static final ColorUIResource COLOR_BLACK_1 = new ColorUIResource(0, 0, 0);
  public static final ColorUIResource COLOR_BLUE_2 = new ColorUIResource(0, 0, 102);
  public static final ColorUIResource COLOR_GRAY_3 = new ColorUIResource(102, 102, 102);
  public static final ColorUIResource COLOR_BLUE_4 = new ColorUIResource(102, 102, 153);
  public static final ColorUIResource COLOR_BLUE_5 = new ColorUIResource(121, 121, 151);
  public static final ColorUIResource COLOR_GRAY_6 = new ColorUIResource(153, 153, 153);
  public static final ColorUIResource COLOR_BLUE_7 = new ColorUIResource(187, 214, 252);
  public static final ColorUIResource COLOR_GRAY_8 = new ColorUIResource(165, 165, 165);
  public static final ColorUIResource COLOR_GRAY_9 = new ColorUIResource(183, 183, 183);
  public static final ColorUIResource COLOR_GRAY_10 = new ColorUIResource(187, 187, 187);
  public static final ColorUIResource COLOR_GRAY_11 = new ColorUIResource(204, 204, 204);
  public static final ColorUIResource COLOR_BLUE_12 = new ColorUIResource(204, 204, 255);
  public static final ColorUIResource COLOR_GRAY_13 = new ColorUIResource(207, 207, 207);
  public static final ColorUIResource COLOR_GRAY_14 = new ColorUIResource(211, 211, 211);
  public static final ColorUIResource COLOR_GRAY_15 = new ColorUIResource(230, 230, 230);
  public static final ColorUIResource COLOR_GRAY_16 = new ColorUIResource(238, 238, 238);
  public static final ColorUIResource COLOR_GRAY_17 = new ColorUIResource(242, 242, 242);
  public static final ColorUIResource COLOR_YELLOW_18 = new ColorUIResource(245, 240, 171);
  public static final ColorUIResource COLOR_RED_19 = new ColorUIResource(255, 0, 0);
  public static final ColorUIResource COLOR_WHITE_20 = new ColorUIResource(255, 255, 255);
  public static final ColorUIResource COLOR_PINK_21 = new ColorUIResource(255, 0, 255);
  public static final ColorUIResource COLOR_YELLOW_22 = new ColorUIResource(255, 255, 0);
  public static final ColorUIResource COLOR_GREEN_23 = new ColorUIResource(0, 255, 0);
  public static final ColorUIResource COLOR_BLUE_24 = new ColorUIResource(0, 0, 128);
  public static final ColorUIResource COLOR_YELLOW_25 = new ColorUIResource(255, 153, 0);
  public static final ColorUIResource COLOR_BLUE_26 = new ColorUIResource(0, 0, 255);
  public static final ColorUIResource COLOR_BLUE_27 = new ColorUIResource(178, 187, 228);
  public static final ColorUIResource COLOR_BLUE_28 = new ColorUIResource(240, 240, 255);

  /**
   * Built from a Color rather than from RGB values so that its alpha of 160 carries into the
   * resource; the int and RGB constructors used above give opaque colors.
   */
  public static final ColorUIResource COLOR_SHADOW = new ColorUIResource(new Color(50, 50, 50, 160));
  public static final ColorUIResource COLOR_TABLE_TEXT = new ColorUIResource(0x333333);

  public static final ColorUIResource COLOR_ORANGE_1 = new ColorUIResource(0xFF9900);
  public static final ColorUIResource COLOR_ORANGE_2 = new ColorUIResource(0xFFD391);

  public static final ColorUIResource COLOR_BLUE_44 = new ColorUIResource(141,174,245);
  public static final ColorUIResource COLOR_BLUE_55 = new ColorUIResource(192,206,236);

  public static final ColorUIResource COLOR_GRAY_55 = new ColorUIResource(192,192,192);

  /**
   * FONT_NORMAL calls getFontName while the class initializes, and the two fonts below derive from
   * it, so it must stay declared before them.
   */
  public static final FontUIResource FONT_NORMAL = new FontUIResource(getFontName(), Font.PLAIN, 12);
  /**
   * deriveFont with a float changes only the size, giving the same family and plain style at 10
   * points; FONT_BOLD keeps 12 points and changes only the style.
   */
  public static final FontUIResource FONT_TOOLTIP = new FontUIResource(FONT_NORMAL.deriveFont(10f));
  public static final FontUIResource FONT_BOLD = new FontUIResource(FONT_NORMAL.deriveFont(Font.BOLD));


  /**
   * Metal's delegates ask the installed theme for these values when they paint; each override
   * below pins one of them to a palette constant or to FONT_NORMAL.
   */
  @Override
  public ColorUIResource getControl() {
    return COLOR_GRAY_15;
  }

  @Override
  public ColorUIResource getSystemTextColor() {
    return COLOR_BLUE_2;
  }

  @Override
  public FontUIResource getControlTextFont() {
    return FONT_NORMAL;
  }

  @Override
  public FontUIResource getUserTextFont() {
    return FONT_NORMAL;
  }

  @Override
  public ColorUIResource getControlShadow() {
    return COLOR_GRAY_13;
  }

  @Override
  public ColorUIResource getTextHighlightColor() {
    return COLOR_BLUE_7;
  }

  @Override
  public ColorUIResource getMenuSelectedBackground() {
    return COLOR_BLUE_7;
  }

  @Override
  public ColorUIResource getSeparatorForeground() {
    return COLOR_BLUE_5;
  }

  @Override
  public ColorUIResource getFocusColor() {
    return NetTheme.COLOR_BLUE_44;
  }

  public static String getFontName() {
    String fontName = null;

    // Reading a system property can throw a SecurityException under a security manager; swallowing
    // it leaves fontName null, so the defaults below still apply.
    try {
      fontName = System.getProperty("OrangeTouch.fontName");
    }
    catch (Exception e) {
      // ignore
    }
    if (fontName != null) {
      return fontName;
    }

    // Arial is taken only off Windows and only when SystemUtils.canRenderText accepts it for the
    // default locale; every other case ends on the logical Dialog font.
    if (!(SystemUtils.isWindows()) && SystemUtils.canRenderText("Arial", Locale.getDefault())) {
      return "Arial";
    }

    return "Dialog";
  }

  /**
   * Loads the font file of that name from the fonts folder beside this class, or else takes the
   * font family of that name, at the size.
   */
  public static FontUIResource loadFont(final String name, final float fontSize) {
    // Font's constructor takes an int size, so the family font is made at size 1 and then resized
    // with the float, which keeps fractional sizes such as 11.5.
    FontUIResource family = new FontUIResource(new Font(name, Font.PLAIN, 1).deriveFont(fontSize));
    // The path resolves relative to this class's package, so a file is looked for in a fonts
    // folder inside the same package directory; with none there, the family font is used.
    if (NetTheme.class.getResource("fonts/" + name) == null) {
      return family;
    }
    return loadFont(name, fontSize, family);
  }

  /**
   * Returns defaultFont when the stream is not valid TrueType, after printing the stack trace, and
   * also on an IOException, which is dropped without output.
   */
  public static FontUIResource loadFont(final String relativePath, final float fontSize, final FontUIResource defaultFont) {
    InputStream is = NetTheme.class.getResourceAsStream("fonts/" + relativePath);
    try {
      // createFont yields a font of size 1, so deriveFont sets the requested size.
      Font f = Font.createFont(Font.TRUETYPE_FONT, is).deriveFont(fontSize);
      is.close();
      return new FontUIResource(f);
    }
    catch (FontFormatException e) {
      e.printStackTrace();
    }
    catch (IOException e) {
    }
    return defaultFont;
  }
}
