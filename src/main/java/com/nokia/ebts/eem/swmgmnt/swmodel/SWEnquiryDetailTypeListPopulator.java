/*
 * Fills the software-enquiry detail combo box as a template method: populatComboBox adds three
 * localized entries (running, active and standby package, in that order) and then passes the same
 * combo box to a subclass hook for BTS-specific entries.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

public abstract class SWEnquiryDetailTypeListPopulator 
{
	public void populatComboBox(SWEnquiryUI mySWEnquiryUI)
	{
		EMComboBoxEDT emComboBoxEDT = mySWEnquiryUI.getComboBox();
		emComboBoxEDT.addItem(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_RUNNING_PACKAGE));
		emComboBoxEDT.addItem(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_ACTIVE_PACKAGE));
		emComboBoxEDT.addItem(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_STANDBY_PACKAGE));
		// Called last, so subclass entries always follow the three common ones.
		populateBTSSpecificItem(emComboBoxEDT);
	}

	protected abstract void populateBTSSpecificItem(EMComboBoxEDT emComboBoxEDT);
}
