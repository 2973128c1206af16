package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

/*
 * Interface of the EAC Input Test UI Model Query.
 * 
 */
public interface EACInputUIModelQueryInterface {

    /**
     * Returns the Selected Module.
     * 
     * @return the selected module
     */
    public BTSObject getSelectedModule();

    /**
     * Returns true if All Modules are selected
     * 
     * @return true if all modules are selected
     */
    public boolean isAllModuleSelected();

}
