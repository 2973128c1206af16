/*
 * Holds the hardware-configuration choices of one commissioning session: which SCF files were
 * browsed, whether manual entry should upload from the BTS, the configuration text read from the
 * BTS, and two SCF models, a result and a locally saved one. Each nested file-data object tracks
 * one browsed SCF slot. The specify-from-file holder owns two such slots, and their enabled and
 * mandatory flags depend on the 3RAT choice. resetSpecifyFromFileState ties these together by
 * rebuilding the slots and putting the saved local model back as the result, so
 * setSavedLocalSCFModel must have been called first for the reset to restore anything but null.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class HWConfigData_EX5_2_ME extends HWConfigData {

    SpecifyFromFile_HWConfigData specifyFromFileData = new SpecifyFromFile_HWConfigData();
    SpecifyManually_HWConfigData specifyManuallyData =  new SpecifyManually_HWConfigData();
    String currentConfigAtBTS = "";
    /**
     * Stays null until setResultSCF or resetSpecifyFromFileState assigns it, so callers of
     * getResultSCF must handle null.
     */
    SCFDataModel resultSCFModel = null;
    SCFDataModel savedLocalSCFModel = null;

    public SCFDataModel getSavedLocalSCFModel() {
        return savedLocalSCFModel;
    }
    public void setSavedLocalSCFModel(SCFDataModel savedLocalSCFModel) {
        this.savedLocalSCFModel = savedLocalSCFModel;
    }

    public SpecifyFromFile_HWConfigData getSpecifyFromFileData() {
        return specifyFromFileData;
    }
    public void setSpecifyFromFileData(SpecifyFromFile_HWConfigData specifyFromFileData) {
        this.specifyFromFileData = specifyFromFileData;
    }
    
    public SpecifyManually_HWConfigData getSpecifyManuallyData() {
        return specifyManuallyData;
    }
    public void setSpecifyManuallyData(SpecifyManually_HWConfigData specifyManuallyData) {
        this.specifyManuallyData = specifyManuallyData;
    }
        
    public String getCurrentConfigAtBTS() {
        return currentConfigAtBTS;
    }
    public void setCurrentConfigAtBTS(String currentConfigAtBTS) {
        this.currentConfigAtBTS = currentConfigAtBTS;
    }


    public SCFDataModel getResultSCF() {
        return resultSCFModel;
    }
    public void setResultSCF(SCFDataModel resultSCF) {
        this.resultSCFModel = resultSCF;
    }
    
    
    /**
     * Discards both file slots through initHWConfiData, which reads the current 3RAT flag to
     * decide whether the second slot is enabled. It then makes the saved local model the result
     * again, so both fields afterwards refer to the same model object.
     */
    public void resetSpecifyFromFileState() {
        this.specifyFromFileData.initHWConfiData();
        this.resultSCFModel = savedLocalSCFModel;
    }
    
    /**
     * Choices for the specify-from-file option; the defaults are 3RAT not opted, fallback
     * considered and 3RAT allowed.
     */
    public static class SpecifyFromFile_HWConfigData {
        boolean is3RATOpted = false;
        boolean bConsiderFallback = true;
        boolean is3RATAllowed = true;
        String _3RATToolTip = null;
        /**
         * The constructor's call to initHWConfiData replaces both slots, so these initial
         * instances are never returned to callers.
         */
        FileData_SpecifyFromFile_HwConfigData scf1 = new FileData_SpecifyFromFile_HwConfigData();
        FileData_SpecifyFromFile_HwConfigData scf2 = new FileData_SpecifyFromFile_HwConfigData();
        
        public SpecifyFromFile_HWConfigData() {            
            is3RATOpted = false;
            // The flag was just cleared, so the second slot comes out disabled and optional.
            initHWConfiData();
        }
        
        /**
         * Replaces both slots with fresh ones, losing any browsed path and model. When 3RAT is not
         * opted, the second slot becomes disabled, not mandatory and gets an explanatory tooltip,
         * which makes its isValid true whatever it holds. When 3RAT is opted, that slot stays
         * enabled and mandatory, so it is invalid until it is marked as not missing.
         */
        public void initHWConfiData() {
            scf1 = new FileData_SpecifyFromFile_HwConfigData();
            scf2 = new FileData_SpecifyFromFile_HwConfigData();
            if (!is3RATOpted) {
                String toolTipMsg = "Browsing two SCFs are required for 3RAT RF sharing configuration only.";
                scf2.setEnabled(false);
                scf2.setMandatory(false);
                scf2.setToolTipMsg(toolTipMsg);
            }
        }
        
        public boolean is3RATOpted() {
            return is3RATOpted;
        }
        /**
         * set3RATOpted and setIs3RATOpted write the same flag; changing it leaves the existing
         * slots as they are until initHWConfiData runs again.
         */
        public void set3RATOpted(boolean is3ratOpted) {
            is3RATOpted = is3ratOpted;
        }
        
        public boolean isConsiderFallback() {
            return bConsiderFallback;
        }
        public void setConsiderFallback(boolean bConsiderFallback) {
            this.bConsiderFallback = bConsiderFallback;
        }

        public boolean isIs3RATOpted() {
            return is3RATOpted;
        }
        public void setIs3RATOpted(boolean is3ratOpted) {
            is3RATOpted = is3ratOpted;
        }

        public boolean is3RATAllowed() {
            return is3RATAllowed;
        }
        public void set3RATAllowed(boolean is3RATAllowed) {
            this.is3RATAllowed = is3RATAllowed;
        }
        
        public String get3RATToolTip() {
            return _3RATToolTip;
        }
        public void set3RATToolTip(String is3ratToolTip) {
            this._3RATToolTip = is3ratToolTip;
        }
        
        public FileData_SpecifyFromFile_HwConfigData getSCF1() {
            return scf1;
        }
        public void setSCF1(FileData_SpecifyFromFile_HwConfigData scf1) {
            this.scf1 = scf1;
        }
        
        public FileData_SpecifyFromFile_HwConfigData getSCF2() {
            return scf2;
        }
        public void setSCF2(FileData_SpecifyFromFile_HwConfigData scf2) {
            this.scf2 = scf2;
        }
    }
    
    public static class SpecifyManually_HWConfigData {
        boolean isUploadFromBTSOpted = false;

        public boolean isUploadFromBTSOpted() {
            return isUploadFromBTSOpted;
        }
        public void setUploadFromBTSOpted(boolean isUploadFromBTSOpted) {
            this.isUploadFromBTSOpted = isUploadFromBTSOpted;
        }        
    }
    
    /**
     * One browsed SCF slot: a new instance is enabled, mandatory and marked missing, with an empty
     * path and no model, technology or tooltip.
     */
    public static class FileData_SpecifyFromFile_HwConfigData {
        boolean isEnabled = true;
        boolean isMandatory = true;
        boolean isMissing = true; // valid or missing
        String scfFilePath = "";
        SCFDataModel scfDataModel = null;
        MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scfTechnolgy = null;
        String toolTipMsg = null;
        
        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public void setMandatory(boolean isMandatory) {
            this.isMandatory = isMandatory;
        }

        public boolean isMissing() {
            return isMissing;
        }

        public void setMissing(boolean isMissing) {
            this.isMissing = isMissing;
        }

        public String getSCFFilePath() {
            return scfFilePath;
        }

        public void setSCFFilePath(String scfFilePath) {
            this.scfFilePath = scfFilePath;
        }

        public SCFDataModel getSCFDataModel() {
            return scfDataModel;
        }

        public void setSCFDataModel(SCFDataModel scfDataModel) {
            this.scfDataModel = scfDataModel;
        }

        public MEManagedObjectUtil.SCF_TECHNOLGY_TYPE getSCFTechnolgy() {
            return scfTechnolgy;
        }

        public void setSCFTechnolgy(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scfTechnolgy) {
            this.scfTechnolgy = scfTechnolgy;
        }

        public String getToolTipMsg() {
            return toolTipMsg;
        }

        public void setToolTipMsg(String toolTipMsg) {
            this.toolTipMsg = toolTipMsg;
        }

    
        /**
         * Returns the slot to its missing, empty state after a failed browse while keeping its
         * enabled and mandatory flags. The tooltip is cleared too, including the one set on a
         * disabled second slot.
         */
        public void setSCFStateForInvalidSCFBrowse() {
            setSCFFilePath("");
            setSCFDataModel(null);
            setSCFTechnolgy(null);
            setToolTipMsg(null);
            setMissing(true);
        }

        /**
         * Equivalent to !isMandatory || !isMissing. Example: a new slot (mandatory, missing) gives
         * false, and after setMissing(false) it gives true. A disabled second slot with mandatory
         * false gives true even while missing.
         */
        public boolean isValid() {
            return (!this.isMissing && this.isMandatory) || !this.isMandatory;
        }
    }

}
