/*
 * Declares the same EX5_1EP3 CMP and LDAP fields as CMPLDAPProtectionBeanEX5_1EP3, with the same
 * accessors: a BTS-side IP address, CA and CR certificate tables and an IP validation map. It has
 * no constructor setting the address, so the address stays null until setCmpLdapBtsIpAddr is
 * called. Its copy() carries over the address and both tables but not the validation map.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.HashMap;

/**
 * 
 * Bean class for CMP + LDAP Security Gateway for EX5.1EP3 onwards
 */
public class CMPLDAPProtectionEX5_1EP3 extends CMPLDAPProtectionBean {

    private CertificateConfigurationTableModel myCAConfigurationModel = new CertificateConfigurationTableModel();
    private CertificateConfigurationTableModel myCRConfigurationModel = new CertificateConfigurationTableModel();

    private IPAddress cmpLdapBtsIpAddr;
    private HashMap<String, Integer> cmpLdapIPValidationList;
    
    public IPAddress getCmpLdapBtsIpAddr() {
        return cmpLdapBtsIpAddr;
    }
    
    public void setCmpLdapBtsIpAddr(IPAddress cmpLdapBtsIpAddress) {
        EMLogger.logMethodEntry();
        this.cmpLdapBtsIpAddr = cmpLdapBtsIpAddress;
        EMLogger.logMethodExit();
    }
    
    @Override
    public CMP copy() {
        // The base copy fills the inherited state, and the address is then copied with
        // IPAddress.copy(), so it must have been set before copy() is called.
        CMPLDAPProtectionEX5_1EP3 cmpAndLdapProtection = (CMPLDAPProtectionEX5_1EP3)super.copy(new CMPLDAPProtectionEX5_1EP3());
        cmpAndLdapProtection.setCmpLdapBtsIpAddr(cmpLdapBtsIpAddr.copy());
        CertificateConfigurationTableModel caConfigurationTableModel = new CertificateConfigurationTableModel();
        // Each table is copied into a fresh instance so the duplicate does not share row objects
        // with this bean.
        caConfigurationTableModel.copy(myCAConfigurationModel);
        cmpAndLdapProtection.setMyCAConfigurationModel(caConfigurationTableModel);
        CertificateConfigurationTableModel crConfigurationTableModel = new CertificateConfigurationTableModel();
        crConfigurationTableModel.copy(myCRConfigurationModel);
        cmpAndLdapProtection.setMyCRConfigurationModel(crConfigurationTableModel);
        // The validation map is left unset on the copy, so the copy's getter hands back a new
        // empty map.
        return cmpAndLdapProtection;
    }

    public CertificateConfigurationTableModel getMyCAConfigurationModel() {
        return myCAConfigurationModel;
    }

    public void setMyCAConfigurationModel(CertificateConfigurationTableModel myCAConfigurationModel) {
        EMLogger.logMethodEntry();
        this.myCAConfigurationModel = myCAConfigurationModel;
        EMLogger.logMethodExit();
    }
    
    public CertificateConfigurationTableModel getMyCRConfigurationModel() {
        return myCRConfigurationModel;
    }
    
    public void setMyCRConfigurationModel(CertificateConfigurationTableModel myCRConfigurationModel) {
        this.myCRConfigurationModel = myCRConfigurationModel;
    }
    
    public HashMap<String, Integer> getCmpLdapIPValidationList() {
        // The map is created lazily on first read, so this getter never returns null.
        if(cmpLdapIPValidationList == null)
        {
            cmpLdapIPValidationList = new HashMap<String, Integer>();
        }
        return cmpLdapIPValidationList;
    }
    
    public void setCmpLdapIPValidationList(HashMap<String, Integer> cmpLdapIPValidationList) {
        EMLogger.logMethodEntry();
        this.cmpLdapIPValidationList = cmpLdapIPValidationList;
        EMLogger.logMethodExit();
    }
}
