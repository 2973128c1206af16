package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.SyncPortEnum;

/**
 * This class holds local data model used for all the configuration panels shown
 * in Module configuration This will be populated from the SCF.
 * 
 */
public class ModuleConfigDataModelGFC16 extends ModuleConfigDataModel {

    /**
     * Empty until setSyncPort is called; syncPortId likewise stays -9999 until set.
     */
    private String syncPort = "";

    /**
     * Port ID of the sync port.
     */
    private int syncPortId = -9999;
    
    /**
     * The initial model holds the string forms, but resetsyncPortModel refills it with the
     * SyncPortEnum constants themselves. Objects given to addPort and removePort should match
     * whichever form the model holds.
     */
    String[] ports = { SyncPortEnum.OPT_1.toString(), SyncPortEnum.OPT_2.toString(), SyncPortEnum.OPT_3.toString()};
    protected CustomComboBoxModel syncPortModel = new CustomComboBoxModel(ports);

    /**
     * Resets the data model for sync ports
     */
    public void resetsyncPortModel() {
        syncPortModel.removeAllElements();
        syncPortModel.addElement(SyncPortEnum.OPT_1);
        syncPortModel.addElement(SyncPortEnum.OPT_2);
        syncPortModel.addElement(SyncPortEnum.OPT_3);
    }

    public String getSyncPort() {
        return syncPort;
    }

    public void addPort(Object port) {
        syncPortModel.addElement(port);
    }

    public void removePort(Object port) {
        syncPortModel.removeElement(port);
    }

    public void setSyncPort(String syncPort) {
        this.syncPort = syncPort;
    
    }

    public CustomComboBoxModel getsyncPortModel() {
        return syncPortModel;
    }

    public void setSyncPortModel(CustomComboBoxModel syncPortModel) {
        this.syncPortModel = syncPortModel;
    }

    public void setSyncPortId(int syncPortId) {
        this.syncPortId = syncPortId;
    }

    public int getSyncPortId() {
        return syncPortId;
    }

}
