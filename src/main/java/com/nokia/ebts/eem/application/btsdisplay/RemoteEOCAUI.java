package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

/**
 * This class is used to show the eoca pnls at the Remote eoca card in orig view in BTS UI
 * 
 *
 */
public class RemoteEOCAUI extends EOCAUI{
	public RemoteEOCAUI(final BaseStationUIController newBaseStationUIController) {
		super(newBaseStationUIController);
	}
	
	@Override
	public EMPanel getEOCAPanel()
	{
		// The superclass runs first, so the two positions set below are the ones left in place for
		// the remote card.
		super.getEOCAPanel();
		// The labels are moved only when a panel exists; the field is returned either way, so it
		// may be null.
		if(myPlatyEOCAPnl != null){
			myPlatyEOCAPortImageLabel.setLocation(72, 29);
			myPlatyEOCAPorNumbertLbl.setLocation(63, 26);
		}
		return myPlatyEOCAPnl;
		
	}

}
