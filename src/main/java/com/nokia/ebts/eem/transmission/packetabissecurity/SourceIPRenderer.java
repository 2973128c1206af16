/*
 * Renders each entry of a source IP list as one reused label showing the entry's source IP name. A
 * warning icon is shown when the entry's warning flag is set, and a blank icon otherwise. Colours
 * follow the list's selection state, and the theme font is applied to every cell.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

public class SourceIPRenderer extends EMLabel implements ListCellRenderer
{
    EMImageIcon warningIcon;
    EMImageIcon blankIcon;

    public SourceIPRenderer()
    {
        setOpaque( true );
        warningIcon = EDTUtil.getEMImageIcon( ImagesPath.WARNING16_IMG );
        blankIcon = EDTUtil.getEMImageIcon( "" );
        setHorizontalAlignment( SwingConstants.LEADING );
        setVerticalAlignment( SwingConstants.CENTER );
    }

    public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus )
    {

         // This white is always overwritten by one of the two branches below, which pick the
         // selection colours or the list colours.
         setBackground (new Color(255, 255, 255));
        setFont (EpsilonTheme.getFontA());
        if( isSelected ) {
            setBackground (list.getSelectionBackground());
            setForeground (list.getSelectionForeground());
        } else {
            setBackground (list.getBackground());
            setForeground (list.getForeground());
        }
        // Because the same label renders every cell, a null value keeps the text and icon left
        // from the previously rendered cell. Any non-null value must be a SourceIPWarningMapping
        // or the cast throws.
        if ( value != null )
        {
            setWarningIconState( (SourceIPWarningMapping) value );
        }

        return this;
    }
    
    private void setWarningIconState( SourceIPWarningMapping value )
    {
        setText(value.getSourceIPName());
        boolean isWarningIconEnabled = value.isWarningIconEnabled();
        if( isWarningIconEnabled  )
        {
            // If the warning image failed to load, the icon is left as it was for the previous
            // cell rather than cleared.
            if( warningIcon != null )
            {
                setIcon( warningIcon );
            }
        }
        else
        {
            // The blank icon is built from an empty path, giving the non-warning rows an icon slot
            // of their own.
            setIcon( blankIcon );

        }
    }
}
