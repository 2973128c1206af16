/*
 * A centred label in the theme's C font with no icon, used as the visible text inside
 * AntennaButton.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import javax.swing.SwingConstants;

public class AntennaErrorLabel extends EMLabel
{

    public AntennaErrorLabel(String label)
    {
        super();
        this.setText(label);
        this.setHorizontalAlignment(SwingConstants.CENTER);
        // Puts the text left of any icon set later.
        this.setHorizontalTextPosition(SwingConstants.LEFT);
        this.setFont(EpsilonTheme.getFontC());
        this.setIcon(null);
    }

}
