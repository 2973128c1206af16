/*
 * Converts the IPSEC managed object between its RAML form and the IPSecurityMo model, in both
 * directions. populateMO copies the scalar parameters into the model, trimming values and logging
 * empty ones. It turns the plane and tunnel settings lists into typed item objects and hands every
 * other list to the model as an unknown list. populateRAMLMO does the reverse: it builds a fresh
 * RAML MO from the model, writes its attributes, parameters, lists and unknown parameters in that
 * order, and adds it to the CM data. BTSName's FC and GF checks decide, in both directions,
 * whether the two settings lists are handled as typed lists or carried along unchanged.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Mediator for the IPSEC class. The conversion work is split between the methods here and helpers
 * inherited from MOMediatorBase, such as populateAttributes, populateParameters,
 * populateParametersList and populateUnKnownParameters.
 */
public class IPSECMOMediator extends MOMediatorBase {
	/**
	 * Class-name source for populateMO, which calls getIPSEC on it. Only the two-argument
	 * constructor sets it, so populateMO needs an instance built that way.
	 */
	protected MOClassName moClassName;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList;
	/**
	 * Suffix appended to a parameter name when that parameter is present on the RAML MO but
	 * carries an empty value.
	 */
	protected String PARAM_NOT_PRESENT = " param is not present in SCTP";

	/**
	 * Sets the inherited parameter name and value type used by the base class. This constructor
	 * leaves moClassName and myModifiedInfoList unset.
	 */
	public IPSECMOMediator() {
		this.moParamNameValueType = new IPSecurityPnameValueType();
	}

	/**
	 * Keeps the given class-name source and modified-row list. This constructor does not set
	 * moParamNameValueType.
	 */
	public IPSECMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}

	/**
	 * Fills the given model from ramlMO and returns the same instance. A NumberFormatException or
	 * EMException raised partway through is logged, and the model is returned filled only up to
	 * that point.
	 */
	public IPSecurityMo populateMO(RAMLManagedObject ramlMO, IPSecurityMo myIPSecurityMo) {
		try {
			// Set MO attrbs
			myIPSecurityMo.setMyClassAtrb(moClassName.getIPSEC());
			myIPSecurityMo.setMyDistNameAtrb(ramlMO.getDistName());
			myIPSecurityMo.setMyVersionAtrb(ramlMO.getVersion());
			myIPSecurityMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));

			// Each scalar parameter follows the same pattern. If the parameter is absent, nothing
			// is set and nothing is logged. If it is present but has an empty value, a message is
			// logged and the model field is left as it was. Otherwise the value is trimmed and
			// stored.
			RAMLParameter globalIpSecState = ramlMO
					.getParameter(IPSecurityPnameValueType.globalIpSecState.toString());
			if (globalIpSecState != null) {
				String globalIpSecStateValue = globalIpSecState.getValue();
				// For the first five parameters, the empty check runs on the raw value and
				// trimming happens only when the value is stored.
				if (!GeneralUtil.isNullOrEmpty(globalIpSecStateValue)) {
					myIPSecurityMo.setGlobalIpSecState(globalIpSecStateValue.trim());
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.globalIpSecState.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter ikeAuthMode = ramlMO
					.getParameter(IPSecurityPnameValueType.ikeAuthMode.toString());
			if (ikeAuthMode != null) {
				String ikeAuthModeValue = ikeAuthMode.getValue();
				if (!GeneralUtil.isNullOrEmpty(ikeAuthModeValue)) {
					myIPSecurityMo.setIkeAuthMode(ikeAuthModeValue.trim());
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.ikeAuthMode.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter ikeSaEncryptAlgo = ramlMO
					.getParameter(IPSecurityPnameValueType.ikeSaEncryptAlgo.toString());
			if (ikeSaEncryptAlgo != null) {
				String ikeSaEncryptAlgoValue = ikeSaEncryptAlgo.getValue();
				if (!GeneralUtil.isNullOrEmpty(ikeSaEncryptAlgoValue)) {
					myIPSecurityMo.setIkeSaEncryptAlgo(ikeSaEncryptAlgoValue.trim());
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.ikeSaEncryptAlgo.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter ikeSaRekeyTime = ramlMO
					.getParameter(IPSecurityPnameValueType.ikeSaRekeyTime.toString());
			if (ikeSaRekeyTime != null) {
				String ikeSaRekeyTimeValue = ikeSaRekeyTime.getValue();
				if (!GeneralUtil.isNullOrEmpty(ikeSaRekeyTimeValue)) {
					myIPSecurityMo.setIkeSaRekeyTime(ikeSaRekeyTimeValue.trim());
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.ikeSaRekeyTime.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter ipSecRekeyTime = ramlMO
					.getParameter(IPSecurityPnameValueType.ipSecRekeyTime.toString());
			if (ipSecRekeyTime != null) {
				String ipSecRekeyTimeValue = ipSecRekeyTime.getValue();
				if (!GeneralUtil.isNullOrEmpty(ipSecRekeyTimeValue)) {
					myIPSecurityMo.setIpSecRekeyTime(ipSecRekeyTimeValue.trim());
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.ipSecRekeyTime.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter cmpState = ramlMO.getParameter(IPSecurityPnameValueType.cmpState.toString());
			if (cmpState != null) {
				// From cmpState onward, the value is trimmed before the empty check, so the check
				// sees the trimmed text.
				String cmpStateValue = cmpState.getValue() == null ? null : cmpState.getValue().trim();
				if (!GeneralUtil.isNullOrEmpty(cmpStateValue)) {
					myIPSecurityMo.setCmpState(cmpStateValue);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.cmpState.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter certAuthIpAddress = ramlMO
					.getParameter(IPSecurityPnameValueType.certAuthorityIpAddress.toString());
			if (certAuthIpAddress != null) {
				String certAuthIpAddressValue = certAuthIpAddress.getValue() == null ? null : certAuthIpAddress.getValue().trim();
				if (!GeneralUtil.isNullOrEmpty(certAuthIpAddressValue)) {
					myIPSecurityMo.setCertAuthorityIpAddress(certAuthIpAddressValue);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.certAuthorityIpAddress.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter certAuthPort = ramlMO
					.getParameter(IPSecurityPnameValueType.certAuthorityPort.toString());
			if (certAuthPort != null) {
				String certAuthPortValue = certAuthPort.getValue() == null ? null : certAuthPort.getValue().trim();
				if (!GeneralUtil.isNullOrEmpty(certAuthPortValue)) {
					myIPSecurityMo.setCertAuthorityPort(certAuthPortValue);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.certAuthorityPort.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter certRepIpAddress = ramlMO
					.getParameter(IPSecurityPnameValueType.certRepositoryIpAddress.toString());
			if (certRepIpAddress != null) {
				String certRepIpAddressValue = certRepIpAddress.getValue() == null ? null : certRepIpAddress.getValue().trim();
				if (!GeneralUtil.isNullOrEmpty(certRepIpAddressValue)) {
					myIPSecurityMo.setCertRepositoryIpAddress(certRepIpAddressValue);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.certRepositoryIpAddress.toString() + PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter certRepPort = ramlMO
					.getParameter(IPSecurityPnameValueType.certRepositoryPort.toString());
			if (certRepPort != null) {
				String certRepPortValue = certRepPort.getValue() == null ? null : certRepPort.getValue().trim();
				if (!GeneralUtil.isNullOrEmpty(certRepPortValue)) {
					myIPSecurityMo.setCertRepositoryPort(certRepPortValue);
				} else {
					EMLogger.logInfo(IPSecurityPnameValueType.certRepositoryPort.toString() + PARAM_NOT_PRESENT);
				}
			}

			// Every list on the RAML MO other than the plane and tunnel settings lists is handed to
			// setUnKnItemList one at a time, so lists with unrecognised names are carried along
			// rather than dropped. On FC and GF populateRAMLMO does not write these two lists from
			// the model, so there they are carried along as well.
			RAMLItemList planeSettingsItemList = (RAMLItemList) ramlMO
					.getList(ListNamesType.PlaneSettingsItem.getListNamesTypeStr());
			RAMLItemList tunnelSettingItemList = (RAMLItemList) ramlMO
					.getList(ListNamesType.TunnelSettingsItem.getListNamesTypeStr());
			List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
			// Outside FC and GF, the two settings lists are taken out of the collection before the
			// loop. They are parsed into typed items below and written back by
			// populateListForRAMLMO, so they do not also go to setUnKnItemList. Removing a list
			// that getList did not find changes nothing.
			if (!BTSName.isFC() && !BTSName.isGF()) {
				ramlItemLists.remove(planeSettingsItemList);
				ramlItemLists.remove(tunnelSettingItemList);
			}
			for (RAMLList<?> itemList : ramlItemLists) {
				// Every list left in the collection is cast to RAMLItemList. Any other RAMLList
				// subtype would raise a ClassCastException, and neither catch block below handles
				// it.
				myIPSecurityMo.setUnKnItemList((RAMLItemList) itemList);
			}
			// Both settings lists are parsed on every platform. On FC and GF they are also carried
			// along as unknown lists by the loop above.
			if (planeSettingsItemList != null) {
				populatePlaneSettingsItemList(planeSettingsItemList, myIPSecurityMo);
			} else {
				EMLogger.logInfo("eportList is null.");
			}

			if (tunnelSettingItemList != null) {
				populateTunnelSettingsItemList(tunnelSettingItemList, myIPSecurityMo);
			} else {
				EMLogger.logInfo("eportList is null.");
			}
			if (!BTSName.isGF() || !BTSName.isFC()) {
				// Read after the lists, with the value trimmed before the empty check, the same
				// way as cmpState.
				RAMLParameter cmpAndLdapMode = ramlMO
						.getParameter(IPSecurityPnameValueType.cmpAndLdapMode.toString());
				if (cmpAndLdapMode != null) {
					String cmpAndLdapModeValue = cmpAndLdapMode.getValue() == null ? null : cmpAndLdapMode.getValue().trim();
					if (!GeneralUtil.isNullOrEmpty(cmpAndLdapModeValue)) {
						myIPSecurityMo.setCmpAndLdapMode(cmpAndLdapModeValue);
					} else {
						EMLogger.logInfo(IPSecurityPnameValueType.cmpAndLdapMode.toString() + PARAM_NOT_PRESENT);
					}
				}
			}
		} catch (NumberFormatException nfe) {
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return myIPSecurityMo;
	}

	/**
	 * Builds one TunnelSettingsItem from each RAML item, matching each parameter by exact name. A
	 * matched parameter with a null or empty value leaves its field unset. A parameter with an
	 * unrecognised name is logged and skipped.
	 */
	private void populateTunnelSettingsItemList(RAMLItemList tunnelSettingsList, IPSecurityMo ipSecurityMo) {
		List<RAMLItem> itemList = tunnelSettingsList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		for (RAMLItem ramlItem : itemList) {
			TunnelSettingsItem tunnelSettingsItem = new TunnelSettingsItem();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if (ramlParam.getName().equals(IPSecurityPnameValueType.tunnelTunnelId.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						tunnelSettingsItem.setTunnelId(ramlParam.getValue());
				} else if (ramlParam.getName()
						.equals(IPSecurityPnameValueType.localIpAddress.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						tunnelSettingsItem.setMyLocalIpAddress(ramlParam.getValue());
				} else if (ramlParam.getName()
						.equals(IPSecurityPnameValueType.subnetMask.getIPSecurityPnameValueTypeStr())) {
					// subnetMask is stored as an int. For example, "24" becomes 24, while "24 " or
					// "/24" throws NumberFormatException, which propagates to populateMO.
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						tunnelSettingsItem.setMySubnetMask(Integer.parseInt(ramlParam.getValue()));
				} else if (ramlParam.getName()
						.equals(IPSecurityPnameValueType.remoteIpAddress.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						tunnelSettingsItem.setMyRemoteIpAddress(ramlParam.getValue());
				} else if (ramlParam.getName()
						.equals(IPSecurityPnameValueType.gatewayIpAddress.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						tunnelSettingsItem.setMyGatewayIpAddress(ramlParam.getValue());
				} else
					EMLogger.logInfo("Not a valid Parameter.");

			}
			// New items are appended to any list the model already has. Calling populateMO twice
			// on the same model therefore accumulates items rather than replacing them.
			if (ipSecurityMo.getMyTunnelSettingsItemList() != null) {
				ipSecurityMo.getMyTunnelSettingsItemList().add(tunnelSettingsItem);
			} else {
				ArrayList<TunnelSettingsItem> portList = new ArrayList<TunnelSettingsItem>();
				portList.add(tunnelSettingsItem);

				ipSecurityMo.setMyTunnelSettingsItemList(portList);
			}

		}

	}

	/**
	 * Same scheme as the tunnel list, but for PlaneSettingsItem. Here all five fields are stored
	 * as strings, so no parsing can fail.
	 */
	private void populatePlaneSettingsItemList(RAMLItemList planeSettingsList, IPSecurityMo ipSecurityMo) {
		List<RAMLItem> itemList = planeSettingsList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		for (RAMLItem ramlItem : itemList) {
			PlaneSettingsItem planeSettingsItem = new PlaneSettingsItem();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if (ramlParam.getName().equals(IPSecurityPnameValueType.plane.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						planeSettingsItem.setPlane(ramlParam.getValue());
				} else if (ramlParam.getName().equals(IPSecurityPnameValueType.state.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						planeSettingsItem.setState(ramlParam.getValue());
				} else if (ramlParam.getName().equals(IPSecurityPnameValueType.timer.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						planeSettingsItem.setTimer(ramlParam.getValue());
				} else if (ramlParam.getName()
						.equals(IPSecurityPnameValueType.saEncryptAlgo.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						planeSettingsItem.setSaEncryptAlgo(ramlParam.getValue());
				} else if (ramlParam.getName()
						.equals(IPSecurityPnameValueType.planeTunnelId.getIPSecurityPnameValueTypeStr())) {
					if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
						planeSettingsItem.setTunnelId(ramlParam.getValue());
				} else
					EMLogger.logInfo("Not a valid Parameter.");
			}
			// Appends to an existing plane list or creates a new one, with the same accumulation
			// behaviour as the tunnel list.
			if (ipSecurityMo.getMyPlaneSettingsItemList() != null) {
				ipSecurityMo.getMyPlaneSettingsItemList().add(planeSettingsItem);
			} else {
				ArrayList<PlaneSettingsItem> portList = new ArrayList<PlaneSettingsItem>();
				portList.add(planeSettingsItem);

				ipSecurityMo.setMyPlaneSettingsItemList(portList);
			}

		}
	}

	/**
	 * Builds a new RAML MO and adds it to ramlCmData, even when ipSecurityMo is null. In that case
	 * the version stays at EP_Version and the list step is skipped.
	 */
	public void populateRAMLMO(RAMLCMData ramlCmData, IPSecurityMo ipSecurityMo, ValidationResult validationResult,
			Integer index) {
		RAMLManagedObject ramlIPSECMO = new RAMLManagedObject(null, null, null);
		// Takes the class from the factory, not from the moClassName field. This local variable
		// shadows the field.
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getIPSEC();
		// The distinguished name is fixed, so this method never uses a distName read from the
		// model.
		String moDistName = "MRBTS-1/BTSSCG-1/IPSEC-1";
		String version = EP_Version;
		if (ipSecurityMo != null) {
			// The model's version replaces EP_Version whenever a model is given, even if that
			// version is null.
			version = ipSecurityMo.getMyVersionAtrb();
		}
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validationResult.getResultMap();
		// The order matters: attributes, then scalar parameters, then lists, then unknown
		// parameters, with addMO last so the MO is complete when it is added.
		populateAttributes(ramlIPSECMO, ipSecurityMo, classValueType, moDistName, version);
		populateParameters(ramlIPSECMO, ipSecurityMo, validationResult, index);
		// Typed plane and tunnel lists are written only outside FC and GF. On those platforms the
		// lists kept as unknown by populateMO are expected to come back through
		// populateUnKnownParameters.
		if (!BTSName.isFC() && !BTSName.isGF() && ipSecurityMo != null) {
			populateListForRAMLMO(ramlIPSECMO, ramlCmData, ipSecurityMo, index, resultMap);
		}
		populateUnKnownParameters(ramlIPSECMO, ipSecurityMo);
		ramlCmData.addMO(ramlIPSECMO);

	}

	/**
	 * Writes each settings list that the model holds, passing the item count. For example, three
	 * plane items give a count of 3. A null list is skipped. An empty list is still passed on,
	 * with a count of 0.
	 */
	protected void populateListForRAMLMO(RAMLManagedObject ramlIPSECMO, RAMLCMData ramlCmData,
			IPSecurityMo ipSecurityMo, Integer index, HashMap<ParameterIdentity, RAMLParameter> resultMap) {
		if (ipSecurityMo.getMyPlaneSettingsItemList() != null) {
			populateParametersList(ramlIPSECMO, ipSecurityMo, resultMap, ListNamesType.PlaneSettingsItem,
					ipSecurityMo.getMyPlaneSettingsItemList().size(), index);
		}
		if (ipSecurityMo.getMyTunnelSettingsItemList() != null) {
			populateParametersList(ramlIPSECMO, ipSecurityMo, resultMap, ListNamesType.TunnelSettingsItem,
					ipSecurityMo.getMyTunnelSettingsItemList().size(), index);
		}
	}
}
