package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;

import javax.swing.BorderFactory;

    /**
     * The gps UI class. This panel shows the information about the GPS control
     * node in a label. Initially, the label text is empty.
     */
    public class GpsUI extends EMPanel {
		private static final long serialVersionUID = 1L;
		/**
		 * Controller;
		 */
		private BaseStationUIController myBaseStationUIController;
		/**
		 * GPS Label
		 */
		private EMLabel myPlatyGPSLbl;
		/**
		 * Constructor GpsUI.
		 */
		public GpsUI(BaseStationUIController ctrlInstance) {
			myBaseStationUIController = ctrlInstance;
			initialize();
	}
	
 /**
  * Initialize the main panel and add the controls which appear
  * in the panel GPS.
  **/
    private void initialize() {
        myPlatyGPSLbl = EMLabel.getInstance();
        // With no layout manager, each child needs an explicit location and size, as set on the
        // label below.
        setLayout(null);

        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                        new Color(121, 121, 151), 1), BorderFactory.createLineBorder(Color.white, 1)));
        setBackground(EpsilonTheme.getNewUserBackground());
        // The label at (4, 3) with size 40x20 ends at (44, 23), inside this 105x27 panel.
        setSize(105, 27);

        myPlatyGPSLbl.setLocation(4, 3);
        myPlatyGPSLbl.setSize(40, 20);
        myPlatyGPSLbl.setText("");
        myPlatyGPSLbl.setFont(EpsilonTheme.getFontC());
        myPlatyGPSLbl.setForeground(EpsilonTheme.getSystemText());
        // The controller is registered on the panel itself, not on the label.
        addMouseListener(myBaseStationUIController);
        add(myPlatyGPSLbl);
    }

    public void setGPSLbl(String gpsLblTxt) {

        // The label width stays at 40 px, so longer text is not shown in full.
        myPlatyGPSLbl.setText(gpsLblTxt);

    }

}
