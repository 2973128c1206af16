package com.nokia.ebts.eem.transmissionnew.cmp.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;

/**
 * This class is the mediator for LDAP specific CMP data
 * 
 */
public class CMPLDAPSCFMediator extends CMPSCFMediator
{
    
	/**
	 * Reuses the base read, which returns the stored CMP data or a new getCMPInstance() object.
	 * The cast holds only if that object is a CMPLDAPProtectionBean. If the base read finishes,
	 * the TR SCM and IPSec MO were both present.
	 */
	@Override
    public CMP read(SCFDataModel scfData) throws SCFMediationException {
		
    	// Read CMP data from SCF model
    	CMPLDAPProtectionBean cmpData = (CMPLDAPProtectionBean) super.read(scfData);
    	
        // Get the TR SCM from SCF model
        TRScmData trscmData = scfData.getMyTRScmData();
        
        if (trscmData != null) {
        	
            // Get the IPSec MO from TR SCM
        	IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
        	
        	// A null mode leaves the bean's existing mode as it is.
        	if (ipSecurityMo.getCmpAndLdapMode() != null) {
                cmpData.setCmpAndLdapMode(CMPLDAPModeEnum.getCmpLdapMode(ipSecurityMo
                        .getCmpAndLdapMode()));
            }
        	
        	// Check if LDAP mode parameter is configurable
        	if (IPSecModeEnum.SHARED.getString().equals(ipSecurityMo.getMyIpSecMode()) && 
        			(trscmData.getMyCHLDSAMoList() != null && trscmData.getMyCHLDSAMoList().size() == 1)) {
        		// LDAP mode is configurable only when IPSec mode is SHARED and there is exactly
        		// one CHLDSA MO. Any other case, including a null list, clears the flag.
        		cmpData.setConfigurable(true);
        	} else {
        		cmpData.setConfigurable(false);
        	}
        }
        
        return cmpData;
    }
    
    protected CMP getCMPInstance()
    {
        return new CMPLDAPProtectionBean();
    }

    /**
     * The LDAP mode is set before super.write, so the base write stores this data together with
     * the mode already in the IPSec MO. If data or scfData is null, this part is skipped and
     * super.write throws.
     */
    @Override
    public void write(SCFDataModel scfData, CMP data) throws SCFMediationException
    {
        if ((data != null) && (scfData != null))
        {
            try
            {
                // Write latest model data
                TRScmData trsCMData = scfData.getMyTRScmData();
                // A plain CMP object leaves the stored LDAP mode unchanged.
                if ((trsCMData != null) && (trsCMData.getMyIPSecurityMo() != null) && (data instanceof CMPLDAPProtectionBean))
                {
                    trsCMData.getMyIPSecurityMo().setCmpAndLdapMode(
                            ((CMPLDAPProtectionBean) data).getCmpAndLdapMode());
                }
                
                // Write the TR SCM part back to SCF model
                scfData.setMyTRScmData(trsCMData);
            }
            catch (Exception exception)
            {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new SCFMediationException("Failed to write CMP data");
            }
        }
        
        //write the general part i.e ipSecurityMo
        super.write(scfData, data);
    }
}
