/*
 * Adapts the CMP model to LDAP protection mode by overriding its factory methods, so the base
 * model works with an LDAP mediator, bean, command creator, response handler and validator.
 * Validation adds a check of the CMP and LDAP mode field while CMP is enabled. Before the base
 * update runs, update reads the fetched IPsec data and sets the bean's configurable flag.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPLDAPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPLDAPQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPLDAPSCFMediator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPSCFMediator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPLDAPValidator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;

/**
 * This class contain implementation to handle application logic for CMP
 * with LDAP protection mode
 */
public class CMPLDAPModel extends CMPModel {

    @Override
    protected CMPSCFMediator getMediatorInstance() {
        return new CMPLDAPSCFMediator();
    }

    @Override
    protected CMP getCMPInstance() {
        // update casts cmp to this bean type, so returning any other CMP subtype here would make
        // those casts throw ClassCastException.
        return new CMPLDAPProtectionBean();
    }

    @Override
    public Q1CmdCreator getCommandCreator() {
        final CMPQ1CommandCreator commandCreator = new CMPLDAPQ1CommandCreator();
        commandCreator.setData( cmp );
        return commandCreator;
    }


	@Override
	public Q1ResponseHandler getResponseHandler()
	{
		return new CMPLDAPQ1ResponseHandler(responseInterestobservers);
	}

	@Override
	protected void validate() {
		// Base checks run first; the mode field is checked only when CMP is enabled, so a disabled
		// CMP skips it.
		super.validate();
		if (cmp.getCmpState() == State.ENABLED) {
			// Validate CMP_AND_LDAP_MODE_FIELD for CMP_LDAP Mode
			validate(CMPField.CMP_AND_LDAP_MODE_FIELD);
		}
	}

	@Override
	protected CMPValidator getCMPValidatorInstance() {
		return new CMPLDAPValidator();
	}
	
	/**
	 * Makes the CMP LDAP mode read only when IPsec is configured with a
	 * CHLDSA list of other than one entry and the IPsec mode is not shared.
	 * {@inheritDoc}
	 */
	@Override
	public void update( final TransmissionFetchDataModel fetchedData ) {
	    // If the fetched data, its SCF data or its TRS CM data is null, the configurable flag
	    // keeps its previous value and only the base update runs.
	    if(fetchedData != null && fetchedData.getSCFData() != null && fetchedData.getSCFData().getMyTRScmData() != null){
	    final TRScmData trsCmData = fetchedData.getSCFData().getMyTRScmData();
	    final IPSecurityMo ipSecurityMo = trsCmData.getMyIPSecurityMo();
	    
            // Two CHLDSA entries with a non-shared IPsec mode make the mode read only; exactly one
            // entry, shared mode, a null IPsec MO or a null list all make it configurable.
            if (ipSecurityMo != null
                    && trsCmData.getMyCHLDSAMoList() != null 
                    && trsCmData.getMyCHLDSAMoList().size() != 1
                    && !IPSecModeEnum.SHARED.getString().equals(ipSecurityMo.getMyIpSecMode()) ) {
                ( ( CMPLDAPProtectionBean ) cmp ).setConfigurable( false );
            } 
            else {
                ( ( CMPLDAPProtectionBean ) cmp ).setConfigurable( true );
        }
	    }
	    // Runs after the flag is set, even when fetchedData is null.
	    super.update( fetchedData );
	}

}
