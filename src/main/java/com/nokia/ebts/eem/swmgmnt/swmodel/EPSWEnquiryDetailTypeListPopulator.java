/*
 * Detail-type list populator whose BTS-specific hook adds no items to the combo box.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;

public class EPSWEnquiryDetailTypeListPopulator extends SWEnquiryDetailTypeListPopulator
{
    
    @Override
    protected void populateBTSSpecificItem(EMComboBoxEDT emComboBoxEDT)
    {
        
    }

    

}
