package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

/**
 * Maps a BTS object to the label string object for its unit type. LabelStringFactory implements
 * it.
 */
public interface LabelStringFactoryInterface {
	/** Returns the appropriate label string object based on input parameter.
	 *  
	 * @param btsObbjectInstance - BTSObject 
	 * @return - BTSObjectLabelString
	 */
	public BTSObjectLabelString getLabelStringObj(BTSObject btsObbjectInstance);

}
