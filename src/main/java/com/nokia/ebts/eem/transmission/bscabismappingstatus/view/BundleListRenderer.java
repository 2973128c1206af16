package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * This class is responsible for setting renderer for conflicted bundle state in
 * Bundle configuration panel.
 */
public class BundleListRenderer extends DefaultListCellRenderer {

  private static final long serialVersionUID = 1L;

  private EMImageIcon icon = null;

  /**
   * Renders a BundleListItem as its text. A conflicting item also gets the error icon. A
   * non-conflicting item is padded with spaces so its text lines up with the text next to an icon.
   */
  @Override
  public Component getListCellRendererComponent(JList<?> list, Object value,
      int index, boolean isSelected, boolean cellHasFocus) {

    EMLogger.logMethodEntry();

    // Call our EMLabel instance
    EMLabel label = EMLabel.getInstance();

    // Opaque, so the background colour set here is actually painted.
    label.setOpaque(true);
    // Reset to white on every call, so only a selected cell gets the selection colour below.
    label.setBackground(Color.WHITE);
    label.setFont(EpsilonTheme.getFontA());

    if (value instanceof BundleListItem) {
      BundleListItem val = (BundleListItem) value;
      label.setText(val.toString());
      if (val.myIsConflict) {
        EMLogger.logInfo("Error Icon of Combo box item has been set");

        label.setIcon(new EMImageIcon(ImagesPath.ERROR_WHITE_IMG));
      } else {
        label.setIcon(null);
        /*
         * pad the text so it lines up with entries showing the error icon
         */
        label.setText(getSpaceStringForCell() + val.toString());

      }
    } else {
      // Other values are only logged. The label keeps whatever text and icon it already had.
      EMLogger.logError("Value is not and instance of BundleListItem");
    }
    if (isSelected) {
      label.setBackground(list.getSelectionBackground());
    }
    EMLogger.logMethodExit();
    return label;
  }

  /**
   * this method builds a string of spaces as wide as the error icon
   * 
   * @return Spaces required for width of the cell
   */
  private String getSpaceStringForCell() {
    EMLogger.logMethodEntry();
    FontMetrics fm = getFontMetrics(EpsilonTheme.getFontA());

    EMImageIcon icon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_WHITE_IMG);
    int iconWidth = icon.getIconWidth();

    StringBuilder spaceString = new StringBuilder();

    // Adds spaces until the text is at least as wide as the icon. For example, a 12 px icon and a
    // 5 px space give 3 spaces (15 px). An icon width of 0 gives an empty string.
    while (fm.stringWidth(spaceString.toString()) < iconWidth) {
      spaceString.append(' ');
    }
    EMLogger.logMethodExit();
    return spaceString.toString();
  }
}
