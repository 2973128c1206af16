/*
 * Detail-type list populator whose BTS-specific hook adds one extra combo box item, the localized
 * text that SWUtil returns for the software-versions entry.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

public class MESWEnquiryDetailTypeListPopulator extends SWEnquiryDetailTypeListPopulator
{
    
    @Override
    protected void populateBTSSpecificItem(EMComboBoxEDT emComboBoxEDT)
    {
        emComboBoxEDT.addItem(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_FRM_SW_VERSIONS));
    }

}
