/*
 * Maps CMP/LDAP protection settings between the SCF data model and the EX5_1EP3 protection bean,
 * on top of the parent mediators. read lets the parent chain fill the common fields. It then
 * builds the IP validation list and the BTS IP, and fills the certificate authority (CA) and
 * certificate repository (CR) table models, each with a protected and an unprotected row. Where
 * the IPSec MO's primary and fallback addresses land depends on the CMP/LDAP mode: in the two
 * protected modes the primary addresses go to the protected rows and the fallback settings to the
 * unprotected rows, while in any other mode the primary addresses go to the unprotected rows.
 * write first runs the parent chain, then maps the rows back the same way, so its values replace
 * the addresses the base write stored.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationRowData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CMPLDAPSCFMediatorEX5_1EP3 extends CMPLDAPSCFMediator
{
    /**
     * The base read calls this when the SCF model holds no CMP object, so a fresh read yields the
     * bean type that read and write here cast to.
     */
    protected CMP getCMPInstance()
    {
        return new CMPLDAPProtectionBeanEX5_1EP3();
    }
    
    /**
     * The cast holds when the base read builds the object through getCMPInstance, or when the CMP
     * object already stored in the SCF model is of this bean type.
     */
    @Override
    public CMP read(SCFDataModel scfData) throws SCFMediationException
    {
        // Read CMP data from SCF model
        CMPLDAPProtectionBeanEX5_1EP3 cmpData = (CMPLDAPProtectionBeanEX5_1EP3) super.read(scfData);
        // The parent reads throw SCFMediationException when the TR SCM or its IPSec MO is missing,
        // so after a successful super.read the IPSec MO below is used without its own null check.
        TRScmData trscmData = scfData.getMyTRScmData();

        if (trscmData != null)
        {
            // Get the IPSec MO from TR SCM
            IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
            // This runs before the mode check, so the validation list is filled even when the
            // CMP/LDAP mode is null or empty.
            HashMap<String, Integer> cmpLdapIPValidationList = readCmpLdapIPValidationList(scfData);
            
            cmpData.setCmpLdapIPValidationList(cmpLdapIPValidationList);

            String cmpLdapBtsIpAddr = ipSecurityMo.getCmpLdapBtsIpAddr();

            // A missing BTS IP leaves the bean's current value in place.
            if (cmpLdapBtsIpAddr != null)
            {
                cmpData.setCmpLdapBtsIpAddr(new IPAddress(cmpLdapBtsIpAddr));
            }

            String cmpAndLdapMode = ipSecurityMo.getCmpAndLdapMode();

            // With a mode set, the mode and CMP state are applied to both tables and then the
            // protected and unprotected rows are filled; with a null or empty mode both tables are
            // reset to defaults and no IPSec address is copied into them.
            if ((cmpAndLdapMode != null) && (!cmpAndLdapMode.isEmpty()))
            {
            	// Update local cmp model
                updateCMPLADPProtectionMode(cmpData, cmpAndLdapMode);
                // Update the CMP IPSec state (Enabled or Disabled)
                updateCMPState(cmpData, ipSecurityMo);
                
                // Both calls take the same mode string: the first fills the protected rows and the
                // second the unprotected rows, so the primary CA and CR addresses land in the
                // protected rows in the two protected modes and in the unprotected rows otherwise.
                updateProtectedValue(cmpAndLdapMode, scfData, cmpData);
                updateUnprotectedValue(cmpAndLdapMode, scfData, cmpData);
                
            }
            else
            {
                // CmpAndLdapMode is null or empty, update the tables with default values
                setConfigurationModelDefaultValues(cmpData);
            }
        }
        return cmpData;
    }
    
    /**
     * Resets both the CA and CR table models through their setDefault; read uses it when no
     * CMP/LDAP mode is configured.
     */
    private void setConfigurationModelDefaultValues(CMPLDAPProtectionBeanEX5_1EP3 cmpData)
    {
        CertificateConfigurationTableModel caConfigurationModel = cmpData.getMyCAConfigurationModel();
        CertificateConfigurationTableModel crConfigurationModel = cmpData.getMyCRConfigurationModel();
        
        caConfigurationModel.setDefault();
        crConfigurationModel.setDefault(); 
    }

    private void updateCMPState(CMPLDAPProtectionBeanEX5_1EP3 cmpData, IPSecurityMo ipSecurityMo)
    {
        CertificateConfigurationTableModel caConfigurationModel = cmpData.getMyCAConfigurationModel();
        CertificateConfigurationTableModel crConfigurationModel = cmpData.getMyCRConfigurationModel();
        // Boolean.parseBoolean gives true only for the text "true" in any letter case; null or any
        // other text, for example "Enabled", gives false.
        boolean cmpState = Boolean.parseBoolean(ipSecurityMo.getCmpState());
        
        caConfigurationModel.updateCMPState(cmpState);
        crConfigurationModel.updateCMPState(cmpState);
    }
    
    private void updateCMPLADPProtectionMode(CMPLDAPProtectionBeanEX5_1EP3 cmpData, String cmpAndLdapMode)
    {
        CertificateConfigurationTableModel caConfigurationModel = cmpData.getMyCAConfigurationModel();
        CertificateConfigurationTableModel crConfigurationModel = cmpData.getMyCRConfigurationModel();
        // The mode string is turned into a CMPLDAPModeEnum once, and the same value is applied to
        // both tables.
        CMPLDAPModeEnum cmpldapModeEnum = CMPLDAPModeEnum.getCMPLDAPModeEnum(cmpAndLdapMode);
        
        caConfigurationModel.updateCMPLDAPProtectionMode(cmpldapModeEnum);
    	crConfigurationModel.updateCMPLDAPProtectionMode(cmpldapModeEnum);
    }
    
    /**
     * Builds a map from each local IP address to the smallest subnet mask seen for it, taken first
     * from the tunnel settings and then from the M-plane settings; the LinkedHashMap keeps keys in
     * the order they first appear.
     */
    private HashMap<String, Integer> readCmpLdapIPValidationList(SCFDataModel scfData) {
    	
    	TRScmData trscmData = scfData.getMyTRScmData();
    	IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
    	
    	HashMap<String, Integer> cmpLdapIPValidationList = new LinkedHashMap<String, Integer>();
    	
    	// Filling CMP-LDAP IP and Subnet Mask information from Tunnel Settings
    	for (TunnelSettingsItem item : ipSecurityMo.getMyTunnelSettingsItemList()) {
        	String myLocalIpAddress = item.getMyLocalIpAddress();

        	Integer currentSubnetMask = cmpLdapIPValidationList.get(myLocalIpAddress);
        	// Items without a local IP are skipped; for a repeated IP the smaller mask wins, so
        	// masks 24 then 16 for the same address leave 16, and 16 then 24 also leave 16.
        	if (myLocalIpAddress != null && (currentSubnetMask == null || currentSubnetMask > item.getMySubnetMask())) {
        		cmpLdapIPValidationList.put(myLocalIpAddress, item.getMySubnetMask());
        	}
    	}
    	
    	// Filling CMP-LDAP IP and Subnet Mask information from M-Plane Settings
    	Integer mPlanSubnetMask = scfData.getPABTRS().getMPlaneSubnetMask();
    	String mPlaneLocalIpAddress = scfData.getPABTRS().getMPlaneLocalIpAddress();
    	
    	// The M-plane entry is only considered when both the mask and the address are present and
    	// the address is not empty.
    	if (mPlanSubnetMask != null && mPlaneLocalIpAddress != null && !mPlaneLocalIpAddress.isEmpty()) {
    		Integer currentMPlaneSubnetMask = cmpLdapIPValidationList.get(mPlaneLocalIpAddress);
    		
    		// This applies the same smaller-mask rule as the tunnel loop: an address already
    		// listed with mask 24 and an M-plane mask of 16 ends up as 16, while an M-plane mask
    		// of 28 keeps the 24.
    		if (mPlaneLocalIpAddress != null && (currentMPlaneSubnetMask == null || currentMPlaneSubnetMask > mPlanSubnetMask)) {
    			cmpLdapIPValidationList.put(mPlaneLocalIpAddress, mPlanSubnetMask);
    		}
    	}
    	
    	return cmpLdapIPValidationList;
    }
    
    /**
     * Fills the protected rows of both tables from the primary CA and CR settings of the IPSec MO.
     */
    private void updateProtectedValue(String cmpAndLdapMode, SCFDataModel scfData, CMPLDAPProtectionBeanEX5_1EP3 cmpData) {
    	
    	CertificateConfigurationTableModel caConfigurationModel = cmpData.getMyCAConfigurationModel();
        CertificateConfigurationTableModel crConfigurationModel = cmpData.getMyCRConfigurationModel();
        TRScmData trscmData = scfData.getMyTRScmData();
        IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
    	
    	// The mode match compares the enum's toString ignoring case; in either protected mode the
    	// protected rows take the primary address and port.
    	if (CMPLDAPModeEnum.PROTECTED.toString().equalsIgnoreCase(cmpAndLdapMode) ||
    		CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpAndLdapMode)) {
    		caConfigurationModel.getProtectedRow().setIPadress(ipSecurityMo.getCertAuthorityIpAddress());
    		caConfigurationModel.getProtectedRow().setPort(ipSecurityMo.getCertAuthorityPort());
    		
    		crConfigurationModel.getProtectedRow().setIPadress(ipSecurityMo.getCertRepositoryIpAddress());
    		crConfigurationModel.getProtectedRow().setPort(ipSecurityMo.getCertRepositoryPort());
    	} else {
    		// Any other mode, including one that matches no enum constant, resets the protected
    		// rows to defaults.
    		caConfigurationModel.getProtectedRow().setDefault();
    		crConfigurationModel.getProtectedRow().setDefault();
    	}
    }
    
    /**
     * Fills the unprotected rows of both tables and is the counterpart of updateProtectedValue.
     */
    private void updateUnprotectedValue(String cmpAndLdapMode, SCFDataModel scfData, CMPLDAPProtectionBeanEX5_1EP3 cmpData) {
    	
    	CertificateConfigurationTableModel caConfigurationModel = cmpData.getMyCAConfigurationModel();
        CertificateConfigurationTableModel crConfigurationModel = cmpData.getMyCRConfigurationModel();
        TRScmData trscmData = scfData.getMyTRScmData();
        IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
    	
    	if (CMPLDAPModeEnum.PROTECTED.toString().equalsIgnoreCase(cmpAndLdapMode) ||
        	CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpAndLdapMode)) {
        	
    		CmpLdapFallbackSettings myFallbackSettings = ipSecurityMo.getMyFallbackSettings();
    		
    		// In a protected mode with no fallback settings stored, the unprotected rows are reset
    		// to defaults instead of copying anything.
    		if(myFallbackSettings!=null) {
    			caConfigurationModel.getUnprotectedRow().setIPadress(myFallbackSettings.getFallbackCertAuthorityIpAddress());
        		caConfigurationModel.getUnprotectedRow().setPort(myFallbackSettings.getFallbackCertAuthorityPort());
        		crConfigurationModel.getUnprotectedRow().setIPadress(myFallbackSettings.getFallbackCertRepositoryIpAddress());
        		crConfigurationModel.getUnprotectedRow().setPort(myFallbackSettings.getFallbackCertRepositoryPort());
    		} else {
    			caConfigurationModel.getUnprotectedRow().setDefault();
        		crConfigurationModel.getUnprotectedRow().setDefault();
    		}
        } else {
        	// Outside the protected modes the primary CA and CR addresses go to the unprotected
        	// rows, mirroring the else branch of write.
        	caConfigurationModel.getUnprotectedRow().setIPadress(ipSecurityMo.getCertAuthorityIpAddress());
        	caConfigurationModel.getUnprotectedRow().setPort(ipSecurityMo.getCertAuthorityPort());
        	crConfigurationModel.getUnprotectedRow().setIPadress(ipSecurityMo.getCertRepositoryIpAddress());
        	crConfigurationModel.getUnprotectedRow().setPort(ipSecurityMo.getCertRepositoryPort());
        }
    }
    
    @Override
    public void write(SCFDataModel scfData, CMP data) throws SCFMediationException {
    	
    	// Runs first, so the parent chain stores the CMP copy, the mode, the CMP state and, when
    	// CMP is enabled, the primary addresses from the bean's own fields; the code below then
    	// replaces those addresses from the table rows. The parent write already throws for a null
    	// data or scfData.
    	super.write(scfData, data);
    	
    	if ((data != null) && (scfData != null)) {
    		
            try {
            	// Write latest model data
                TRScmData trsCMData = scfData.getMyTRScmData();
                
                if ((trsCMData != null) && (trsCMData.getMyIPSecurityMo() != null) && (data instanceof CMPLDAPProtectionBeanEX5_1EP3)) {
                	
                	CMPLDAPProtectionBeanEX5_1EP3 cmpdata = (CMPLDAPProtectionBeanEX5_1EP3) data;
                	IPSecurityMo myIPSecurityMo = trsCMData.getMyIPSecurityMo();
                	// A null BTS IP in the bean raises a NullPointerException here, which the
                	// catch below turns into SCFMediationException.
                	myIPSecurityMo.setCmpLdapBtsIpAddr(cmpdata.getCmpLdapBtsIpAddr().toString());
                	
                	String cmpAndLdapMode = cmpdata.getCmpAndLdapMode();
		            // With no mode set, only the BTS IP is written, and the addresses stored by
		            // the parent write stay as they are.
		            if ((cmpAndLdapMode != null) && (!cmpAndLdapMode.isEmpty())) {
		            	
		            	CertificateConfigurationTableModel caConfigurationModel = cmpdata.getMyCAConfigurationModel();
		            	CertificateConfigurationTableModel crConfigurationModel = cmpdata.getMyCRConfigurationModel();
		            	
		            	CertificateConfigurationRowData caUnprotectedRow = caConfigurationModel.getUnprotectedRow();
		            	CertificateConfigurationRowData crUnprotectedRow = crConfigurationModel.getUnprotectedRow();
		            	
		            	// In the protected modes the primary addresses come from the protected
		            	// rows and the fallback settings from the unprotected rows.
		            	if (CMPLDAPModeEnum.PROTECTED.toString().equalsIgnoreCase(cmpAndLdapMode) ||
		            		CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpAndLdapMode)) {
		            		
		            		CertificateConfigurationRowData caProtectedRow = caConfigurationModel.getProtectedRow();
		            		myIPSecurityMo.setCertAuthorityIpAddress(caProtectedRow.getIPadress());
		                	myIPSecurityMo.setCertAuthorityPort(caProtectedRow.getPort());
		                	
		                	CertificateConfigurationRowData crProtectedRow = crConfigurationModel.getProtectedRow();
		                	myIPSecurityMo.setCertRepositoryIpAddress(crProtectedRow.getIPadress());
		                	myIPSecurityMo.setCertRepositoryPort(crProtectedRow.getPort());
		                	
		                	CmpLdapFallbackSettings myFallbackSettings = myIPSecurityMo.getMyFallbackSettings();
		                	// Fallback settings are created on demand, so the unprotected rows
		                	// always have a target to be written to.
		                	if(myFallbackSettings==null) {
		                		myFallbackSettings = new CmpLdapFallbackSettings();
		                		myIPSecurityMo.setMyFallbackSettings(myFallbackSettings);
		                	}
		                	
		                	myFallbackSettings.setFallbackCertAuthorityIpAddress(caUnprotectedRow.getIPadress());
		                	myFallbackSettings.setFallbackCertAuthorityPort(caUnprotectedRow.getPort());
		                	myFallbackSettings.setFallbackCertRepositoryIpAddress(crUnprotectedRow.getIPadress());
		                	myFallbackSettings.setFallbackCertRepositoryPort(crUnprotectedRow.getPort());
		                	
		                	// In plain PROTECTED mode, fallback settings whose isDefault reports
		                	// true are dropped again; PROTECTED_WITH_AUTOMATIC_FALLBACK keeps them
		                	// even when they are default.
		                	if(myFallbackSettings.isDefault() && 
		                		CMPLDAPModeEnum.PROTECTED.toString().equalsIgnoreCase(cmpAndLdapMode)) {
		                		myIPSecurityMo.setMyFallbackSettings(null);
		                	}
		                	
		            	} else {
		            		// In any other mode the primary addresses come from the unprotected
		            		// rows.
		            		myIPSecurityMo.setCertAuthorityIpAddress(caUnprotectedRow.getIPadress());
		                	myIPSecurityMo.setCertAuthorityPort(caUnprotectedRow.getPort());
		                	myIPSecurityMo.setCertRepositoryIpAddress(crUnprotectedRow.getIPadress());
		                	myIPSecurityMo.setCertRepositoryPort(crUnprotectedRow.getPort());
		                	// No fallback settings are kept outside the protected modes.
		                	myIPSecurityMo.setMyFallbackSettings(null);
		            	}
		            }
                }
                // Write the TR SCM part back to SCF model
                scfData.setMyTRScmData(trsCMData);
            }
            catch (Exception exception)
            {
                // Any failure, including the null BTS IP case above, is logged and surfaced as one
                // SCFMediationException with a fixed message.
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new SCFMediationException("Failed to write CMP data");
            }
        }
    }
}
