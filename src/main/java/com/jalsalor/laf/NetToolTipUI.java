/*
 * Paints tooltips that show the tip text on the left and, when one is found, the tooltip
 * component's keyboard shortcut right-justified on the same line. createUI hands every tooltip one
 * shared instance, so the delimiter and shortcut color read in installUI are shared by all
 * tooltips and hold the values from the latest install. getPreferredSize and paint both call
 * getAcceleratorString, so the extra width and the drawn shortcut come from the same lookup.
 */
package com.jalsalor.laf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TabbedPaneUI;
import javax.swing.plaf.metal.MetalToolTipUI;
import javax.swing.table.JTableHeader;
import javax.swing.text.View;

public class NetToolTipUI extends MetalToolTipUI {
  private static NetToolTipUI theInstance = new NetToolTipUI();
  private String acceleratorDelim;
  private Color myAccessKeyColor;

  public static ComponentUI createUI(JComponent c) {
    return theInstance;
  }

  public void installUI(JComponent c) {
    super.installUI(c);
    acceleratorDelim = UIManager.getString("MenuItem.acceleratorDelimiter");
    myAccessKeyColor = UIManager.getColor("ToolTip.accessForeground");
  }

  public Dimension getPreferredSize(JComponent c) {
    // Widen the super size to make room for the accelerator key
    Dimension dim = super.getPreferredSize(c);
    String accelString = getAcceleratorString((JToolTip) c);
    if (!"".equals(accelString))
      dim.width += calcAccelSpacing(c, c.getFontMetrics(c.getFont()), accelString);

    return dim;
  }

  private int calcAccelSpacing(JComponent comp, FontMetrics fm, String accel) {
    if ("".equals(accel))
      return 0;

    // Adds the shortcut's pixel width plus a 15-pixel gap; a shortcut 40 pixels wide widens the
    // tip by 55.
    return fm.stringWidth(accel) + 15;
  }

  public void paint(Graphics g, JComponent c) {
    NetLookAndFeel.toggleTextAntialiasing(g);

    Font font = c.getFont();
    Dimension size = c.getSize();
    // A non-opaque tooltip keeps whatever is behind it; only opaque ones get their background
    // filled.
    if (c.isOpaque()) {
      g.setColor(c.getBackground());
      g.fillRect(0, 0, size.width, size.height);
    }

    g.setColor(c.getForeground());
    g.setFont(font);

    FontMetrics fm = g.getFontMetrics();
    String tiptext = ((JToolTip) c).getTipText();
    if (tiptext == null)
      tiptext = "";

    Insets insets = c.getInsets();
    // rect is the area inside the border insets; the tip text and the shortcut are both placed
    // within it.
    Rectangle rect = new Rectangle(insets.left, insets.top,
                                   size.width - (insets.left + insets.right),
                                   size.height - (insets.top + insets.bottom));

    // Swing keeps a rendered HTML View under the "html" client property when the tip text is HTML;
    // that View paints itself into rect, otherwise plain text is drawn on one line with its
    // baseline one ascent below the top inset.
    View clientProp = (View) c.getClientProperty("html");
    if (clientProp != null) {
      clientProp.paint(g, rect);
    }
    else {
      g.drawString(tiptext, rect.x, rect.y + fm.getAscent());
    }

    // Paint the accelerator key right justified.
    String accelString = getAcceleratorString((JToolTip) c);
    if (!"".equals(accelString)) {

      g.setColor(myAccessKeyColor);

      // Right-justified: x is the right edge of rect minus the shortcut's width, on the same
      // baseline as plain tip text.
      g.drawString(accelString, rect.x + rect.width - fm.stringWidth(accelString),
                   rect.y + fm.getAscent());

    }
  }

  // Only a single accelerator key is returned.
  public String getAcceleratorString(JToolTip tip) {

    // isAcceleratorHidden is inherited from MetalToolTipUI; table headers, like a null tip, get no
    // shortcut.
    if (tip == null || isAcceleratorHidden() || tip.getComponent() instanceof JTableHeader)
      return "";

    JComponent comp = tip.getComponent();
    if (comp == null)
      return "";

    KeyStroke[] keys;

    // Tab mnemonics are not among the registered key strokes of a
    // JTabbedPane, so they are taken from the rolled-over tab instead
    if (comp instanceof JTabbedPane) {
      keys = getKeyStrokesForTabbedPane(comp);

    }
    else {
      keys = comp.getRegisteredKeyStrokes();
    }

    String retval = "";
    int i;

    // Only strokes registered WHEN_IN_FOCUSED_WINDOW count, in array order. An unmodified stroke
    // is remembered and a later one replaces it. The first stroke with Ctrl, Shift or Meta returns
    // at once as modifier text, delimiter and key text. Any stroke carrying Alt, even with Ctrl,
    // ends the scan with whatever was remembered, possibly empty. For example, F5 then Ctrl+S
    // yields the Ctrl+S text, while Alt+F first yields an empty string.
    for (i = 0; i < keys.length; i++) {

      int mod = keys[i].getModifiers();

      if (comp.getConditionForKeyStroke(keys[i]) == JComponent.WHEN_IN_FOCUSED_WINDOW) {

        if ((mod & KeyEvent.ALT_MASK) != 0) {
          return retval;
        }

        if ((mod & KeyEvent.CTRL_MASK) != 0
            || (mod & KeyEvent.SHIFT_MASK) != 0
            || (mod & KeyEvent.META_MASK) != 0) {
          return KeyEvent.getKeyModifiersText(mod) + acceleratorDelim
              + KeyEvent.getKeyText(keys[i].getKeyCode());
        }

        retval = KeyEvent.getKeyText(keys[i].getKeyCode());
      }
    }

    return retval;
  }

  /**
   * For a NetTabbedPaneUI this gives at most one Alt plus mnemonic stroke for the rolled-over tab,
   * and none when no tab is rolled over (index -1) or that tab has no mnemonic; any other UI falls
   * back to the pane's registered strokes.
   */
  private KeyStroke[] getKeyStrokesForTabbedPane(JComponent comp) {
    KeyStroke[] keys;
    TabbedPaneUI ui = ((JTabbedPane) comp).getUI();
    if (ui instanceof NetTabbedPaneUI) {
      int rolloverIndex = ((NetTabbedPaneUI) ui).getRolloverIndex();
      if (rolloverIndex == -1) {
        // we're not rolling over a tab
        keys = new KeyStroke[0];
      }
      else {
        int mnemonic = ((JTabbedPane) comp).getMnemonicAt(rolloverIndex);
        if (mnemonic == -1) {
          // this tab has no mnemonic
          keys = new KeyStroke[0];
        }
        else {
          keys = new KeyStroke[1];
          keys[0] = KeyStroke.getKeyStroke(mnemonic, KeyEvent.ALT_MASK);
        }
      }
    }
    else {
      keys = comp.getRegisteredKeyStrokes();
    }
    return keys;
  }

}
