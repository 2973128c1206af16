package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Purpose of the class is to provide the labels for Properties panels.
 */
public class FRMLabelString extends BTSObjectLabelString {

    /**
     * returns the label of the properties panel
     * 
     * @return Properties panel label
     */
    @Override
    public String getPropertiesLabel() {
        // The result has the form "<module label> (<id>) <properties label>", with a trailing
        // space after the parenthesis. The BTS object must be an FRM, or the cast throws
        // ClassCastException.
        StringBuffer name = new StringBuffer();
        name.append(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_RADIO_MODULE));
        name.append(" (");
        // The constant is on the left, so a null launching mode falls through to the module
        // identifier.
        if (LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString().equals(EMMain.getLaunchingMode())) {
            name.append(((FRM) getBtsObject()).getIRMName());
        } else {
            name.append(((FRM) getBtsObject()).getModuleIdentifierStr());
        }
        name.append(") ");
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
        return name.toString();
    }

}
