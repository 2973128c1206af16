/*
 * Adds three optional sync settings to the module configuration data model, each kept as a Boolean
 * where null means not set. The is methods report null as FALSE, while the get methods return the
 * raw value, which can be null. An enabled sync hub blocks clearing of the sync master status.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

/**
 * 
 * This class holds local data model used for all the configuration panels shown
 * in Module configuration. This will be populated from the SCF.
 * 
 */
public class ModuleConfigDataModelEX5_2 extends ModuleConfigDataModelEX5_1_EP3 {

    private Boolean syncHubEnabled = null;
    private Boolean holdover1ppsOutEnabled = null;
    private Boolean syncPropagationEnabled = null;

    public ModuleConfigDataModelEX5_2() {
    }

    public void setSyncHubEnabled(Boolean syncHubEnabled) {
        this.syncHubEnabled = syncHubEnabled;
    }

    public Boolean isSyncHubEnabled() {
        return syncHubEnabled == null ? Boolean.FALSE : syncHubEnabled;
    }

    public Boolean isHoldover1ppsOutEnabled() {
        return holdover1ppsOutEnabled == null ? Boolean.FALSE
                : holdover1ppsOutEnabled;
    }

    public void setHoldover1ppsOutEnabled(Boolean holdover1ppsOutEnabled) {
        this.holdover1ppsOutEnabled = holdover1ppsOutEnabled;
    }

    public Boolean isSyncPropagationEnabled() {
        return syncPropagationEnabled == null ? Boolean.FALSE
                : syncPropagationEnabled;
    }

    public void setSyncPropagationEnabled(Boolean syncPropagationEnabled) {
        this.syncPropagationEnabled = syncPropagationEnabled;
    
    }
    
    public Boolean getSyncPropagationEnabled() {
        return syncPropagationEnabled;
    }

    public Boolean getHoldover1ppsOutEnabled() {
        return holdover1ppsOutEnabled;
    }
    
    public Boolean getSyncHubEnabled() {
        return syncHubEnabled;
    }
    @Override
    public void updateSyncMasterStatus(boolean status) {
        // Example: with syncHubEnabled TRUE and status false the parent update is skipped, so the
        // sync master status stays as it was. A status of true, or a hub that is null or FALSE, is
        // passed on.
        if (syncHubEnabled == null || syncHubEnabled.booleanValue() == false
                || status == true) {
            super.updateSyncMasterStatus(status);
        }
    }

}
