/*
 * Fills a SWEnquiryModel from two sources: a software version response and a list of BTS sub
 * units. updateModel copies the active, then standby, then running package file lists into the
 * model, building each file version as "release.version-subversion". The first file of each list
 * supplies that package's version and identity, and the running package is then bound to whichever
 * of the active or standby package matches it. updateSubUnitDetails turns FRM and RRH objects into
 * FRMDetails rows, then calls the two subclass hooks in a fixed order. The enquiryModelObj field
 * holds the model most recently passed in and is shared with those hooks.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.communication.SWDescription;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.ArrayList;

/**
 * This class act as base class for model updating activities. 
 */

public abstract class SWEnquiryModelUpdator {
    /**
     * Set by both public methods before any work is done; updateSWVersionForSWMaster takes no
     * arguments, so subclasses reach the model only through this field.
     */
    protected SWEnquiryModel enquiryModelObj = null;
    
    /**
     * This API will update SWEnquiryModel on receipt of SW_VERSION_RESPONSE message.
     * @param swEnquiryResponse Response object for SW enquiry response.
     * @param swEnquiryModel Model containing software version and sub unit details. 
     * @throws EMException if running package details match neither the active nor the standby package.
     */
    public void updateModel(SWEnquiryResponse swEnquiryResponse, 
                            SWEnquiryModel swEnquiryModel) throws EMException {
        
        // These identities stay empty when the matching list is empty, so a running file can then
        // only match if its identity is also empty.
        String activePkgMFIdentity = ""; 
        String standbyPkgMFIdentity = "";
        
        // A null model is logged and the whole response is ignored; nothing is thrown and the
        // field keeps its earlier value.
        if (swEnquiryModel == null) {
            EMLogger.logFatal("SWEnquiryModel found null");
        }
        else {
            enquiryModelObj = swEnquiryModel;
            // Update active package details
            int activeSize = swEnquiryResponse.getactiveSWPkgDetail().getswDescription().size();
            ArrayList<SWDescription> activeSWDescription = swEnquiryResponse
                    .getactiveSWPkgDetail().getswDescription();
            // Each file's version is joined from its three parts as strings, for example release
            // 5, version 2, subversion 1 gives "5.2-1".
            for (int count = 0; count < activeSize; count++) {
                String activefileVersion = 
                    	activeSWDescription.get(count).getfileVersion().getRelease() + "."
                            + activeSWDescription.get(count).getfileVersion().getVersion() + "-" 
                            + activeSWDescription.get(count).getfileVersion().getSubVersion();
    
                // Only the first file sets the package version and identity, where the identity is
                // the file name plus "." plus the extension, for example "pkg" and "bin" give
                // "pkg.bin".
                if(count == 0){
                    enquiryModelObj.setActivePkgVersion(activefileVersion);
                    activePkgMFIdentity = activeSWDescription.get(count).getfileIdentity().getfileName() 
                    	+ "." + activeSWDescription.get(count).getfileIdentity().getfileExtension();
                    }
                
                // Every file, the first included, is added to the active package under its
                // name.extension key with its own version.
                enquiryModelObj.addDataToActivePackage(activeSWDescription.get(count)
                        .getfileIdentity().getfileName()
                        + "." + activeSWDescription.get(count).getfileIdentity().getfileExtension(),activefileVersion);
            }
    
            // Update standby package details
            int standbySize = swEnquiryResponse.getstandbySWPkgDetail().getswDescription().size();
            ArrayList<SWDescription> standbySWDescription = swEnquiryResponse
                    .getstandbySWPkgDetail().getswDescription();
            // The standby list is handled the same way as the active list, filling the standby
            // version, identity and package.
            for (int count = 0; count < standbySize; count++) {
                String standbyfileVersion = 
                    	standbySWDescription.get(count).getfileVersion().getRelease() + "."
                            + standbySWDescription.get(count).getfileVersion().getVersion() + "-" 
                            + standbySWDescription.get(count).getfileVersion().getSubVersion();
                
                if(count == 0){
                    enquiryModelObj.setStandbyPkgVersion(standbyfileVersion);
                    standbyPkgMFIdentity = standbySWDescription.get(count).getfileIdentity().getfileName() 
                    	+ "." + standbySWDescription.get(count).getfileIdentity().getfileExtension();
                    }
                
                enquiryModelObj.addDataToStandbyPackage(standbySWDescription.get(count)
                        .getfileIdentity().getfileName()
                        + "." + standbySWDescription.get(count).getfileIdentity().getfileExtension(),standbyfileVersion);
            }
    
            // Update running package details
            int runningSize = swEnquiryResponse.getrunningSWPkgDetail().getswDescription().size();
            ArrayList<SWDescription> runningSWDescription = swEnquiryResponse.
            				getrunningSWPkgDetail().getswDescription();
            // The identity is taken from the first running file only and then reused for every
            // later file in the loop.
            String swFileIdentity = "";
            
            // An empty running list leaves the running version unset and throws nothing. Each
            // running file is checked against the active and standby first-file values.
            for (int count = 0; count < runningSize; count++) {
                String runningfileVersion = 
                    runningSWDescription.get(count).getfileVersion().getRelease() + "."
                        + runningSWDescription.get(count).getfileVersion().getVersion() + "-"
                        + runningSWDescription.get(count).getfileVersion().getSubVersion();
                
                if(count == 0){
                    enquiryModelObj.setRunningPkgVersion(runningfileVersion);
                    swFileIdentity = runningSWDescription.get(count).getfileIdentity().getfileName() 
                		+ "." + runningSWDescription.get(count).getfileIdentity().getfileExtension();
                }
                
                // Running package must match either the active or the standby package
            	if((runningfileVersion.equalsIgnoreCase(enquiryModelObj.getActivePkgVersion())) &&
                        (swFileIdentity.equalsIgnoreCase(activePkgMFIdentity))){
            		// A match needs this running file's version and the first running file's
            		// identity to equal the active package's values, ignoring case; for example
            		// "5.2-1" with "pkg.bin" matches active "5.2-1" with "PKG.BIN".
            		// updateRunningPkg is called once per matching running file.
            		enquiryModelObj.updateRunningPkg(enquiryModelObj.getActivePackage());
                }
                else if((runningfileVersion.equalsIgnoreCase(enquiryModelObj.getStandbyPkgVersion())) &&
                		(swFileIdentity.equalsIgnoreCase(standbyPkgMFIdentity))){
                	// Standby is tried only when active does not match, so if both packages carry
                	// the same version and identity, the active package wins.
                	enquiryModelObj.updateRunningPkg(enquiryModelObj.getStandbyPackage());
                }
                else {
                    EMLogger.logError("Invalid contents for Running" +
                            " package details in message " +
                            "M_bts__SW_VERSION_RES");
                    // The first running file that matches neither package stops the loop. Model
                    // changes made for earlier files remain, and later files are not checked.
                    throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid contents for " +
                            "Running package details in " +
                            "message M_bts__SW_VERSION_RES");
                }
    
            }
        }
    }
    
    /**
     * This API will update list which displays sub unit details with corresponding SW master 
     * and SW Version.
     * @param subUnitList sub unit list.
     * @param enquiryModel Model containing software version and sub unit details.
     */
    public void updateSubUnitDetails(ArrayList<BTSObject> subUnitList,
                                     SWEnquiryModel enquiryModel) {
        /*
         * Update sub unit list details with subUnitList and update SW Version
         * from the list.
         */
        if (enquiryModel != null) {
            // Stored before the hooks run, because updateSWVersionForSWMaster has no parameters
            // and relies on this field.
            enquiryModelObj = enquiryModel;
            // The order matters: the sub unit rows are built first, then the subclass arranges
            // them by software master, and only then sets the master's software version.
            updateSubUnitSWVersionDetails(subUnitList,enquiryModelObj);
            updateSubUnitListWRTSWMaster(subUnitList,enquiryModelObj);
            updateSWVersionForSWMaster();
        }
        else{   
            EMLogger.logFatal("SWEnquiryModel found null");
        }
    }
    
    private void updateSubUnitSWVersionDetails(ArrayList<BTSObject> subUnitList,
                                          SWEnquiryModel enquiryModel){
        
        if (enquiryModel != null) {
            // The only caller passes a model already checked for null, so from there this always
            // takes the first branch.
            enquiryModelObj = enquiryModel;
        }
        else{   
            EMLogger.logFatal("SWEnquiryModel is null");
        }
        if (subUnitList != null) {
            // Build sub unit SW details list for the model
            ArrayList<SubUnitSWDetails> unitList = new ArrayList<SubUnitSWDetails>();
            // Entries that are neither FRM nor RRH are skipped and produce no row.
            int size = subUnitList.size();
            for (int count = 0; count < size; count++) {
                if (subUnitList.get(count) instanceof FRM) {
                    FRMDetails frmObj = new FRMDetails();
                    FRM frm = (FRM)subUnitList.get(count);
                    // isRMFC is tested first, so getIRMName is read only for RMFC modules. An RMFC
                    // whose IRM name contains "(Integ.)" is listed under that name with the
                    // not-applicable text in the running, master and standby columns.
                    if (frm.isRMFC() && ((FRM)subUnitList.get(count)).getIRMName().contains("(Integ.)")) {
                        frmObj.setID(((FRM)subUnitList.get(count)).getIRMName());
                        frmObj.setRunningVersion(SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE));
                        frmObj.setSWMaster(SWUtil
                                .getMessage(ResourceBundleType.NOT_APPLICABLE));
                        frmObj.setStandbyVersion(SWUtil
                                .getMessage(ResourceBundleType.NOT_APPLICABLE));
                    }
                    else {
                        // Other FRMs are listed under their module identifier, with their radio
                        // master and running version.
                        frmObj.setID(((FRM)subUnitList.get(count)).getModuleIdentifierStr());
                        frmObj.setSWMaster(((FRM)subUnitList.get(count)).getRadioMasterStr());
                        frmObj.setRunningVersion(((FRM)subUnitList.get(count)).getRunningSWVersionStr());
                        // When the radio master text equals the 3G or LTE master text, ignoring
                        // case, the standby column shows not applicable; any other master shows
                        // the FRM's own standby version.
                        if (SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_3G)
                                .equalsIgnoreCase(((FRM)subUnitList.get(count)).getRadioMasterStr())) {
                            frmObj.setStandbyVersion(SWUtil
                                    .getMessage(ResourceBundleType.NOT_APPLICABLE));
                        }
                        else if (SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_LTE)
                                .equalsIgnoreCase(((FRM)subUnitList.get(count)).getRadioMasterStr())) {
                            frmObj.setStandbyVersion(SWUtil
                                    .getMessage(ResourceBundleType.NOT_APPLICABLE));
                        }
                        else {
                            frmObj.setStandbyVersion(((FRM)subUnitList.get(count))
                                    .getStandbySWVersionStr());
                        }
                    }
                    unitList.add(frmObj);
                }
                else if (subUnitList.get(count) instanceof RRH) {
                    // RRHs reuse the FRMDetails row type. Unlike FRMs, only a 3G master gives not
                    // applicable here, so an LTE master still shows the RRH's standby version.
                    FRMDetails frmObj = new FRMDetails();
                    frmObj.setID(((RRH)subUnitList.get(count)).getModuleIdentifierStr());
                    frmObj.setSWMaster(((RRH)subUnitList.get(count)).getRadioMasterStr());
                    frmObj.setRunningVersion(((RRH)subUnitList.get(count)).getRunningSWVersionStr());
                    if (SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_3G).equalsIgnoreCase(
                            ((RRH)subUnitList.get(count)).getRadioMasterStr())) {
                        frmObj.setStandbyVersion(SWUtil
                                .getMessage(ResourceBundleType.NOT_APPLICABLE));
                    }
                    else {
                        frmObj.setStandbyVersion(((RRH)subUnitList.get(count))
                                .getStandbySWVersionStr());
                    }
                    unitList.add(frmObj);
                }
            }
            // The model's sub unit list is replaced by the new list, which may be empty. A null
            // subUnitList is logged and leaves the model's list unchanged, but the hooks still run
            // afterwards.
            enquiryModelObj.setSubUnitList(unitList);
        }
        else{
            EMLogger.logFatal("subUnitList found null");
        }
    }
    
    /**
     * Abstract method for updating SW versions list
     * @param subUnitList Sub unit list
     * @param enquiryModelObj model object
     */
    protected abstract void updateSubUnitListWRTSWMaster(ArrayList<BTSObject> subUnitList,
                                                      SWEnquiryModel enquiryModelObj);
    
    /**
     * Abstract method for updating SW Version for sub unit with respective master.
     */
    protected abstract void updateSWVersionForSWMaster();
}
