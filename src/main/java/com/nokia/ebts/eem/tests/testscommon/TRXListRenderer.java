/*
 * Draws each JList entry, which must be an ObjectIconStateMapping, as a label showing the object's
 * name and an icon picked from three preloaded images by the icon state value. Value 0 gives
 * configuring, 1 gives supervisory and 2 gives error, and any value above 2 is shown with the
 * ERROR_ICON_STATE image. One renderer instance serves every cell, so each call resets colours,
 * font, text and icon before returning the same component.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * This class renders the TRX Objects according to their
 * configured icon state values.
 *
 * */
public class TRXListRenderer extends EMLabel implements ListCellRenderer
{
    /**
     * Indexed directly by IconStateType.getIconStateValue(), so slot positions must match the
     * state values.
     */
    EMImageIcon[] icon;

    public TRXListRenderer()
    {
    	EMLogger.logMethodEntry();
        // Without opacity, the per-cell background colours chosen in getListCellRendererComponent
        // would not be painted.
        setOpaque(true);

        icon = new EMImageIcon[3];

        icon[0] = new EMImageIcon(ImagesPath.CONFIGURING_WHITE_IMG);
        icon[1] = new EMImageIcon(ImagesPath.SUPERVISORY_WHITE_IMG);
        icon[2] = new EMImageIcon(ImagesPath.ERROR_WHITE_IMG);

        setHorizontalAlignment(SwingConstants.LEADING);
        setVerticalAlignment(SwingConstants.CENTER);
        EMLogger.logMethodExit();
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus)
    {
    	EMLogger.logMethodEntry();
    	String trxname = null;
    	IconStateType iconId;

        // Colours are taken from the list itself, so selected rows follow whatever selection
        // colours the list uses.
        if (isSelected)
        {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        }
        else
        {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        setFont(EpsilonTheme.getFontA());

        if (value != null)
        {
        	// Any element that is not an ObjectIconStateMapping makes this cast throw
        	// ClassCastException.
        	ObjectIconStateMapping objectIconMapping = (ObjectIconStateMapping)value;
            trxname = objectIconMapping.getObjectName();
           	setText(trxname);
           	iconId = objectIconMapping.getIconState();
           	if (null == iconId) 
           	{
    			// With no icon state, the text is updated and no icon is shown.
    			setIcon(null);
    			EMLogger.logMethodExit();
    			return this;
    		}
           	// states beyond the known icons are shown as errors
           	if(iconId.getIconStateValue() > 2) 
           	{
				// For example, a state value of 3 is replaced by ERROR_ICON_STATE, and that
				// state's slot is used for the icon.
				iconId = IconStateType.ERROR_ICON_STATE;
			}
            if (icon[iconId.getIconStateValue()] != null)
            {
                setIcon(icon[iconId.getIconStateValue()]);
            }
        }
        EMLogger.logMethodExit();
        // Returns itself, so what is painted is the state just set on this shared label.
        return this;
    }
}
