/*
 * Fixed set of two popup triggers, each wrapping the resource bundle key of the wizard cancel or
 * finish button.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

public final class PopupTriggerType {

    private String myTrigger = null;
    public static PopupTriggerType USER_CANCEL = new PopupTriggerType(ResourceBundleType.COMM_WIZARD_CANCEL_BTN.getKey());
    public static PopupTriggerType USER_FINISH = new PopupTriggerType(ResourceBundleType.COMM_WIZARD_FINISH_BTN.getKey());

    /**
     * Private, so USER_CANCEL and USER_FINISH stay the only instances.
     */
    private PopupTriggerType(String trigger){
        this.myTrigger = trigger;
    }
    
    public String getTriggerType(){
        return myTrigger;
    }
}
