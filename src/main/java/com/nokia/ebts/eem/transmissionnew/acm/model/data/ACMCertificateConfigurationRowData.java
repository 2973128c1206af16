/*
 * Holds one row of the ACM certificate configuration: a protection mode, the address, port and
 * directory for it, and whether CMP is on. It decides from the mode currently set in the model
 * whether the row is enabled and mandatory. It also normalises directory input so that a blank
 * entry either falls back to or clears the pkix directory.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

public class ACMCertificateConfigurationRowData{
    
    

    protected CMPLDAPModeEnum protectionMode;
    protected CMPLDAPModeEnum currentProtectionModeInModel;
    protected boolean cmpState;
    protected String ipAdress;
    protected String port;
    private String existingDirectory;
    private boolean isFirstTimeSet = false;
    private ACMController acmController;
    protected ACM acm;
    
    public ACMCertificateConfigurationRowData(CMPLDAPModeEnum protectionMode, String ipAddress, String port, String directory) {
        super();
        this.protectionMode = protectionMode;
        this.ipAdress = ipAddress;
        this.port = port;
        this.existingDirectory = directory;
    }
    
    public ACMCertificateConfigurationRowData(CMPLDAPModeEnum protectionMode, CMPLDAPModeEnum currentProtectionMode, boolean cmpState, String ipAddress, String port, String directory, 
            ACMController acmController, ACM acm) {
        super();
        this.protectionMode = protectionMode;
        this.currentProtectionModeInModel = currentProtectionMode;
        this.cmpState = cmpState;
        this.ipAdress = ipAddress;
        this.port = port;
        this.existingDirectory = directory;
        this.acmController = acmController;
        this.acm = acm;
    }
    
    public String getDirectory() {
        return existingDirectory;
    }
    /**
     * Blank means null or only whitespace. A non-blank value is stored as given, and a blank value
     * on pkix clears it to an empty string. A blank value on any other non-blank directory gives
     * pkix. On a blank directory, the first blank value gives pkix and sets isFirstTimeSet, and
     * later blank values are stored as given. Example: starting from null, setDirectory("") gives
     * pkix, a second call gives "", and a third keeps "".
     */
    private void setDirectoryState(String newDirectoryToSet){
        if((null != newDirectoryToSet && !newDirectoryToSet.trim().isEmpty()) || 
                "pkix".equalsIgnoreCase(existingDirectory) || isFirstTimeSet){
            
            if("pkix".equalsIgnoreCase(existingDirectory) &&
                    (null == newDirectoryToSet || newDirectoryToSet.trim().isEmpty())){
                existingDirectory="";
                return;
            }else if((null != existingDirectory) && !existingDirectory.trim().isEmpty()
                    && ((null == newDirectoryToSet || newDirectoryToSet.trim().isEmpty()))){
                existingDirectory = "pkix";
                return;
            }
            existingDirectory = newDirectoryToSet;
            return;
        }else{
            isFirstTimeSet = true;
        }
        existingDirectory = "pkix";
    }
    public void setDirectory(String newDirectoryToSet) {
        setDirectoryState(newDirectoryToSet);
    }
    
    /**
     * Returns false when CMP is off or no current mode is set; otherwise the row is enabled when
     * the model uses PROTECTED_WITH_AUTOMATIC_FALLBACK or the same mode as this row.
     */
    public boolean isEnabled(){
        if(!cmpState)
            return false;
        else{
            // if enabled make sure you enable the required rows.
            if(null != currentProtectionModeInModel)
                return (currentProtectionModeInModel ==  CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK || currentProtectionModeInModel ==  protectionMode ) ;
            else
                return false;
        }
    }
    public void setCmpState(boolean cmpState) {
        this.cmpState = cmpState;
    }
    
    public CMPLDAPModeEnum getProtectionMode() {
        return protectionMode;
    }
    public void setProtectionMode(CMPLDAPModeEnum protectionMode) {
        this.protectionMode = protectionMode;
    }
    
    public CMPLDAPModeEnum getCurrentProtectionMode() {
        return currentProtectionModeInModel;
    }
    public void setCurrentProtectionMode(CMPLDAPModeEnum currentProtectionMode) {
        this.currentProtectionModeInModel = currentProtectionMode;
    }
    public String getPort() {
        return port;
    }
    public void setPort(String port) {
        this.port = port;
    }
    public boolean isCmpState() {
        return cmpState;
    }
    /**
     * Uses the same mode comparison as isEnabled but ignores cmpState and has no null check on the
     * current mode.
     */
    public boolean isMandatory(){
        return (currentProtectionModeInModel ==  CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK || currentProtectionModeInModel ==  protectionMode ) ;
    }
    public String getIpAdress() {
        return ipAdress;
    }
    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }
    /**
     * Uses empty strings rather than null, so the directory is left blank instead of falling back
     * to pkix.
     */
    public void clearIpAddressPortAndDirectory() {
        this.ipAdress="";
        this.port="";
        this.existingDirectory = "";    
     }
}
