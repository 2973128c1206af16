/*
 * Builds the monitoring panel, which holds a caption label and a combo box placed by absolute
 * coordinates, with the label to the left of the box. Both are created lazily by their getters and
 * reused afterwards.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Dimension;
import java.awt.Rectangle;

public class AntennaMonitoringUI extends EMPanel{
	
	
	private EMComboBoxEDT myRSSICmbBox = null;
	
	private EMLabel myRSSISelctLabel = null;
	
	
	public AntennaMonitoringUI() {
        super();
        initialize();
    }

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {  
		  this.setLayout(null);
          this.setSize(new Dimension(758, 409));
          // The getters create the label and combo box on first use. Adding the combo box a second
          // time leaves it as one child, since Swing removes a component from its parent before
          // adding it again.
          this.add(getmyRSSISelctLabel(), null);
          this.add(getmyRSSICmbBox(), null);
          this.add(myRSSICmbBox, null);
		
	}
	
	
	public EMComboBoxEDT getmyRSSICmbBox() 
	{
		if (myRSSICmbBox == null) {
			myRSSICmbBox = EMComboBoxEDT.getInstance();
			myRSSICmbBox.setEnabled(true);
			// The later setSize and setLocation repeat these bounds: an 80 by 20 box at x 165, y
			// 48.
			myRSSICmbBox.setBounds(new Rectangle(165,48,80,20));
			myRSSICmbBox.setFont(EpsilonTheme.getFontA());
			myRSSICmbBox.setFont(EpsilonTheme.getFontA());
			myRSSICmbBox.setSize(80, 20);
			myRSSICmbBox.setLocation(165, 48);
		}
		return myRSSICmbBox;	
	}
		
	 /**
     * This method initializes myRSSISelctLabel	
     * 	
     * @return EMLabel	
     */
    public EMLabel getmyRSSISelctLabel() 
    {
             if (myRSSISelctLabel == null) 
             {
                     myRSSISelctLabel = EMLabel.getInstance();
                     // The label spans x 15 to 130 and y 45 to 70, so it ends before the combo box
                     // at x 165 and covers the box's rows 48 to 68.
                     myRSSISelctLabel.setBounds(new Rectangle(15, 45, 115, 25));
                     myRSSISelctLabel.setForeground(EpsilonTheme.getSystemText());
                     // The caption text is read from the resource bundle once, when the label is
                     // first built.
                     myRSSISelctLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RSSI_SAMPLE_COUNT_FIELD));
                     myRSSISelctLabel.setFont(EpsilonTheme.getFontA());
             }
             return myRSSISelctLabel;
    }
    

    	

}
