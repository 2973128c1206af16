package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 *
 * This class is the renderer for the combiner list of antenna viewer
 */
public class CombinerListRenderer extends EMLabel implements ListCellRenderer
{
    /**
     * Loaded once in the constructor and shared by every row.
     */
    EMImageIcon warningIcon;
    EMImageIcon blankIcon;

    /**
     * This updates the Renderer components with warning icon. Sets the properties
     *
     */
    public CombinerListRenderer() {
        setOpaque(true);
        warningIcon =   EDTUtil.getEMImageIcon(ImagesPath.WARNING16_IMG);
        blankIcon = EDTUtil.getEMImageIcon("");
        setHorizontalAlignment(SwingConstants.LEADING);
        setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     *
     *method gets called when list is being rendered, to put the icons in the list
     */
    public Component getListCellRendererComponent(
        JList list,
        Object value,
        int index,
        boolean isSelected,
        boolean cellHasFocus) {

        setBackground(new Color(255,255,255));
        setFont(EpsilonTheme.getFontA());

        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        }
        else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }
        // List entries must be CombinerWarningMapping; a null entry keeps the text and icon of the
        // previously rendered row, since one label draws every row.
        if(value != null){
            setWarningIconState((CombinerWarningMapping)value);
        }
        return this;
    }

    /**
     * Renderer for Warning icon
     * @param combWarnMapping
     */
    private void setWarningIconState(CombinerWarningMapping combWarnMapping) {
        setText(combWarnMapping.getCombinerName());
        boolean isWarningIconEnabled = combWarnMapping.isWarningIconEnabled();
        if(isWarningIconEnabled){
            // When warningIcon is null the label keeps whatever icon it showed last.
            if(warningIcon != null)
                setIcon(warningIcon);
        }
        else{
            // Rows without a warning always get blankIcon, so a warning icon does not carry over
            // from an earlier row.
            setIcon(blankIcon);
        }
    }
}
