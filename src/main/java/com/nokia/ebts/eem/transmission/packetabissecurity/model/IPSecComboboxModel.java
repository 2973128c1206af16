/*
 * A combo box model that can ask the user before its selection changes, using the IPSec mode
 * change dialog messages. While the child SA flag is set, each setSelectedItem call opens a Yes/No
 * confirmation popup. The new item is applied only when the answer equals "Yes", ignoring case.
 * Any other answer, or an EMException from the popup, leaves the current selection as it was. When
 * the flag is cleared, selections pass straight through.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.DefaultComboBoxModel;

public class IPSecComboboxModel extends DefaultComboBoxModel {

    public IPSecComboboxModel(String[] stringUIValues) {
        super(stringUIValues);
    }

    /**
     * Starts false, so no confirmation is asked until setChilSAConfigured(true) is called.
     */
    boolean isChilSAConfigured = false;

    @Override
    public void setSelectedItem(Object anObject) {
        EMLogger.logMethodEntry();
        if(isChilSAConfigured()){
            if(handleIPSecModeChange()){
                super.setSelectedItem(anObject);
            }
        }
        else{
            super.setSelectedItem(anObject);
        }
    }

    public boolean isChilSAConfigured() {
        return isChilSAConfigured;
    }

    public void setChilSAConfigured(boolean isChilSAConfigured) {
        EMLogger.logMethodEntry();
        this.isChilSAConfigured = isChilSAConfigured;
        EMLogger.logMethodExit();
    }
	
	private boolean handleIPSecModeChange(){
        boolean ret = false;
        try{
            String showConfirmationPopup = showConfirmationPopup(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_MODE_CHANGE_DIALOG_TITLE),
                    TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_MODE_CHANGE_DIALOG_CONTENT),
                    TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_MODE_CHANGE_DIALOG_HEADER),
                    "Yes", "No");
            // The popup result is compared with the yes-button label passed above, so the two
            // strings must stay identical.
            if("Yes".equalsIgnoreCase(showConfirmationPopup)){
                ret = true;
            }
        }
        catch(EMException e){
            EMLogger.logError("An exception occurs", e);
        }
        return ret;
    }

    public String showConfirmationPopup(final String alertTitle, final String description, final String dialogTitle, final String yesButtonName, final String noButtonName) throws EMException{
        EMLogger.logMethodEntry();
        String retValue = Popup.confirmationDialog(alertTitle,
                description,
                dialogTitle,
                yesButtonName,
                noButtonName);
        EMLogger.logMethodExit();
        return retValue;
    }
}
