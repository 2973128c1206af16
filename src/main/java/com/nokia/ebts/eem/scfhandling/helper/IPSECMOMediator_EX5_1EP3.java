/*
 * Extends the EP1 IPsec mediator with CMP/LDAP handling: it reads cmpLdapBtsIpAddr and the
 * cmpLdapFallbackSettings list into an IPSecurityMo and fills in defaults for the fallback
 * settings and the CMP/LDAP mode. populateMO first runs the whole parent chain, so the mode and
 * state checks at its end see whatever the parents set. populateCmpLdapFallbackSettings reads a
 * single item into a new settings object and stores it on the MO. When RAML is written,
 * populateListForRAMLMO adds the fallback list after the parent's lists, but only for non-default
 * settings.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP3;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class IPSECMOMediator_EX5_1EP3 extends IPSECMOMediator_EX5_1EP1 {

	public IPSECMOMediator_EX5_1EP3() {
		super();
		this.moParamNameValueType = new IPSecurityPnameValueTypeEX5_1_EP3();
	}

	public  IPSECMOMediator_EX5_1EP3(MOClassName moClassName,
			Vector<ModifiedSCFRowModel> myModifiedInfoList){
		super(moClassName, myModifiedInfoList);
		// Replaces the EP1 table that the parent constructor set, so parameter lookups use the EP3
		// names.
		this.moParamNameValueType = new IPSecurityPnameValueTypeEX5_1_EP3();
	}
	
	@Override
	public IPSecurityMo populateMO(RAMLManagedObject ramlMO,
			IPSecurityMo myIPSecurityMo) {
		super.populateMO(ramlMO, myIPSecurityMo);

		RAMLParameter cmpLdapBtsIpAddr = ramlMO.getParameter(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString());
		// The two cases differ: a missing parameter sets the address to the empty string, while a
		// present but empty value is only logged and the current address is kept.
		if (null != cmpLdapBtsIpAddr) {
			String cmpLdapBtsIpAddrValue = cmpLdapBtsIpAddr.getValue();
			if (!GeneralUtil.isNullOrEmpty(cmpLdapBtsIpAddrValue)) {
				myIPSecurityMo.setCmpLdapBtsIpAddr(cmpLdapBtsIpAddrValue);
			} else {
				EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString() + PARAM_NOT_PRESENT);
			}
		} else {
			myIPSecurityMo.setCmpLdapBtsIpAddr("");
		}

		// With no fallback list, a fresh settings object is attached only when the mode equals
		// PROTECTED_WITH_AUTOMATIC_FALLBACK, ignoring case; in any other mode the settings are
		// left untouched.
		RAMLItemList cmpLdapFallbackSettings = (RAMLItemList) ramlMO.getList(ListNamesType.cmpLdapFallbackSettings.getListNamesTypeStr());
		if(cmpLdapFallbackSettings != null) {
			populateCmpLdapFallbackSettings(cmpLdapFallbackSettings,myIPSecurityMo);
		} else if(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(
				myIPSecurityMo.getCmpAndLdapMode())) {			
			myIPSecurityMo.setMyFallbackSettings(new CmpLdapFallbackSettings());
		}
		
		String cmpAndLdapMode = myIPSecurityMo.getCmpAndLdapMode();
		// Gives an enabled CMP a mode whenever none is set. For example, state "enabled" with mode
		// "" becomes UNPROTECTED, while a state that does not match ENABLED leaves a null mode as
		// null.
		if(State.ENABLED.toString().equalsIgnoreCase(myIPSecurityMo.getCmpState()) 
		        && (cmpAndLdapMode == null || cmpAndLdapMode.isEmpty())) {
		    myIPSecurityMo.setCmpAndLdapMode(CMPLDAPModeEnum.UNPROTECTED.toString());
		}
		
		EMLogger.logMethodExit();
		return myIPSecurityMo;
	}

	private void populateCmpLdapFallbackSettings(
			RAMLItemList cmpLdapFallbackSettings, IPSecurityMo myIPSecurityMo) {
		EMLogger.logMethodEntry();
		
		List<RAMLItem> itemList = cmpLdapFallbackSettings.getItems();
		// Only the first item is read and any further items are ignored; a list with no items
		// fails here with an IndexOutOfBoundsException.
		List<RAMLParameter> paramList = itemList.get(0).getParameters();
		RAMLParameter ramlParam = null;
		// A new object is built on each call and at the end replaces any earlier settings, even
		// when no parameter matched.
		CmpLdapFallbackSettings myFallbackSettings = new CmpLdapFallbackSettings();
		for (int j =0; j< paramList.size();j++){
			ramlParam = paramList.get(j);
			if (ramlParam.getName().equalsIgnoreCase(
					IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress
							.toString())) {
				String fallbackCertAuthorityIpAddressValue = ramlParam
						.getValue();
				if (!GeneralUtil
						.isNullOrEmpty(fallbackCertAuthorityIpAddressValue)) {
					myFallbackSettings
							.setFallbackCertAuthorityIpAddress(fallbackCertAuthorityIpAddressValue);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress
							.toString() + PARAM_NOT_PRESENT);
				}
			} else if (ramlParam.getName().equalsIgnoreCase(
					IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort
							.toString())) {
				String fallbackCertAuthorityPort = ramlParam.getValue();
				// Ports are kept as strings, unlike the EP1 integer fields, so no number parsing
				// or error can happen here.
				if (!GeneralUtil.isNullOrEmpty(fallbackCertAuthorityPort)) {
					myFallbackSettings
							.setFallbackCertAuthorityPort(fallbackCertAuthorityPort);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort
							.toString() + PARAM_NOT_PRESENT);
				}
			} else if (ramlParam.getName().equalsIgnoreCase(
					IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress
							.toString())) {
				String fallbackCertRepositoryIpAddress = ramlParam.getValue();
				if (!GeneralUtil
						.isNullOrEmpty(fallbackCertRepositoryIpAddress)) {
					myFallbackSettings
							.setFallbackCertRepositoryIpAddress(fallbackCertRepositoryIpAddress);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress
							.toString() + PARAM_NOT_PRESENT);
				}
			} else if (ramlParam.getName().equalsIgnoreCase(
					IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort
							.toString())) {
				String fallbackCertRepositoryPort = ramlParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(fallbackCertRepositoryPort)) {
					myFallbackSettings
							.setFallbackCertRepositoryPort(fallbackCertRepositoryPort);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort
							.toString() + PARAM_NOT_PRESENT);
				}
			} else {
				// Unknown names are logged and skipped; the remaining parameters are still
				// applied.
				EMLogger.logInfo("Not a valid Parameter.");
			}
		}
		myIPSecurityMo.setMyFallbackSettings(myFallbackSettings);
		
	}

	@Override
	protected void populateListForRAMLMO(RAMLManagedObject ramlIPSECMO,
			RAMLCMData ramlCmData, IPSecurityMo ipSecurityMo,
			Integer index, HashMap<ParameterIdentity, RAMLParameter> resultMap) {
		EMLogger.logMethodEntry();

		super.populateListForRAMLMO(ramlIPSECMO, ramlCmData, ipSecurityMo, index, resultMap);

		CmpLdapFallbackSettings fallbackSettings = ipSecurityMo.getMyFallbackSettings();
		// The count is 1 because the settings form one item, matching the read side, which uses
		// only the first item.
		if(fallbackSettings != null && !fallbackSettings.isDefault()) {
			populateParametersList(ramlIPSECMO, ipSecurityMo, resultMap, ListNamesType.cmpLdapFallbackSettings, 1, index);
		}

		EMLogger.logMethodExit();
	}
}
