package com.nokia.ebts.eem.licensing.view;

/** 
 * This is the Data Model for UI.
 * Any class which wants to update UI,will create instance of this class 
 * and set label and labelValue which needs to be displayed over GUI.
 * 
 */
public class LicenceModelForUI {
    /**
     * Holds one caption and value pair. The listener writes the label into a name label and the
     * value into the value label at the same index.
     */
    private String myLabel;
    private String myLabelValue;
    public String getMyLabel() {
        return myLabel;
    }
    public void setMyLabel(String myLabel) {
        this.myLabel = myLabel;
    }
    public String getMyLabelValue() {
        return myLabelValue;
    }
    public void setMyLabelValue(String myLabelValue) {
        this.myLabelValue = myLabelValue;
    }
}
