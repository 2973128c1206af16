/*
 * A fixed 78 by 15 antenna button: its own text stays empty while a child AntennaErrorLabel shows
 * the given label, and the antenna number sets its position.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.SwingConstants;

public class AntennaButton extends EMButton
{
    
    private AntennaErrorLabel myAntErrLbl = null;
    private int myAntennaNumber = -1;

    public AntennaButton(int antennaNumber, String label)
    {
        super();
        this.setSize(78, 15);
        this.setText("");
        // The 22-pixel left inset pushes the button's content away from its left edge.
        this.setMargin(new Insets(0, 22, 0, 0));
        this.setHorizontalTextPosition(SwingConstants.CENTER);
        this.setHorizontalAlignment(SwingConstants.CENTER);
        this.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        this.setFont(EpsilonTheme.getFontC());
        this.setVerticalAlignment(SwingConstants.CENTER);
        this.setPreferredSize(new Dimension(78, 15));
        AntennaErrorLabel antErrLbl = new AntennaErrorLabel(label);
        this.myAntErrLbl = antErrLbl;
        this.add(myAntErrLbl);
        this.myAntennaNumber = antennaNumber;
        // Antennas 1 to 12 and 13 to 24 each stack downward in 25-pixel steps from y 30, so
        // antenna 3 lands at (6, 80) and antenna 15 at (4, 80); any other number keeps the default
        // location.
        if(antennaNumber >=1 && antennaNumber <=12)
        {
            this.setLocation(6, 30+ (25*(antennaNumber-1)));  
        }
        else if (antennaNumber >=13 && antennaNumber <=24)
        {
            this.setLocation(4, 30+ (25*(antennaNumber-13)));
        }
        
    }
    
    public AntennaErrorLabel getPlatyAntErrorLbl()
    {
        return myAntErrLbl;
    }
    
    public int getAntennaNumber()
    {
        return myAntennaNumber;
    }
}
