package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * TRXListRenderer class provides implementation to ListCellRenderer for displaying the list with custom ListCellComponent
 */
public class TRXListRenderer extends EMLabel implements ListCellRenderer {

    // Instance dedicated to hold the warning icon. Shown for entries whose
    // warning icon is enabled.
    EMImageIcon warningIcon;
    
    //Blank Icon is used in case no other icons are selected
    EMImageIcon blankIcon;          
    
    /**
     * This no argument constructor initializes the icons and the label alignment.
     */
    public TRXListRenderer() {
        // A JLabel is not opaque by default, and without this the background colours set per cell
        // would not be painted.
        setOpaque(true);
        warningIcon = new EMImageIcon(ImagesPath.WARNING16_IMG);
        blankIcon = new EMImageIcon("");
        setHorizontalAlignment(SwingConstants.LEADING); 
        setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     * Returns the label configured to render the given list entry.
     *
     * @param list JList - list for which renderer component to be provided.
     * @param value Object - Custom object displayed as Label.
     * @param index int - represents the index of the item within ListComponent
     * @param isSelected boolean - Whether the particular item is selected by user.
     * @param cellHasFocus boolean - weather the cell have focus or not
     *
     * @return Component component - contains the customized list cell label component.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        setBackground( new Color( 255, 255, 255 ) );
        setFont(EpsilonTheme.getFontA());
        
        if( isSelected ) {
            setBackground( list.getSelectionBackground() );
            setForeground( list.getSelectionForeground() );
            EMLogger.logInfo("Background set to selected");
        } else {
            setBackground( list.getBackground() );
            setForeground( list.getForeground() );
            EMLogger.logInfo("Background set to normal");
        }
        
        // With a null value, the text and icon stay as they were left by the previous cell. A
        // non-null value must be a TRXWarningMapping or the cast fails.
        if(null != value) {
            //Note : Setting first the Text and then the Icon
            setWarningIconState( (TRXWarningMapping)value);
           
        } else {
            EMLogger.logError("TRX Warning mapping recvd is null");
        }
        
        
        // The same label instance is returned for every cell. Text, colours and icon must
        // therefore be set on each call, or values from the previously rendered cell remain.
        return this;
    }

    /**
     * Sets the text of the label and shows the warning icon or the blank icon depending on the mapping.
     *
     * @param trxWarnMapping TRXWarningMapping - contains the intended icon and text to be displayed.
     */
    private void setWarningIconState(TRXWarningMapping trxWarnMapping) {
        setText(trxWarnMapping.getCombinerName());
        
        boolean isWarningIconEnabled = trxWarnMapping.isWarningIconEnabled();
        if(isWarningIconEnabled) {
            // If the warning icon is null, the icon is not changed and keeps whatever the previous
            // cell set.
            if(null != warningIcon) {
                setIcon(warningIcon);
                EMLogger.logInfo("Icon set to warning icon");
            }
            
        } else {
            // The icon is reset for entries without a warning; otherwise a warning icon from an
            // earlier cell would stay on this reused label.
            setIcon(blankIcon);
            EMLogger.logInfo("Icon set to blank icon");
        }
        
    }

}
