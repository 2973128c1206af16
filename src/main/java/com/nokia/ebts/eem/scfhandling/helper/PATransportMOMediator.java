/*
 * Maps a PABTRS managed object between its RAML form and the PATransportMo model, in both
 * directions. populateMO copies the single-value RAML parameters onto the model and trims each
 * one. It then passes the MLPPP allocation list and the bundle route IP list to two private
 * helpers, which group the list items into maps keyed by BundleId. populateRAMLMO goes the other
 * way: it fills the attributes and plain parameters through the base class, then counts the
 * entries in both maps to size the two RAML lists that populateParametersList builds from the
 * validation result map. populateMO reads moClassName, and only the two-argument constructor sets
 * it.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PATransportMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PATransportMOMediator extends MOMediatorBase {

	private MOClassName moClassName;

	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	
	// Default Constructor
	public PATransportMOMediator() {
		super();
		// Only this constructor assigns moParamNameValueType, which populateParametersList reads
		// to get each list's parameter names; the two-argument constructor does not assign it
		// here.
		moParamNameValueType = new PATransportMOPnameValueType();
	}

	// Used During the Populating SCF
	public PATransportMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		// Sets the class-name source that populateMO reads first; on an instance made with the
		// no-argument constructor, moClassName stays null.
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}
	
	/**
	 * Suffix added to a parameter name when the code logs a parameter whose value is missing or
	 * empty.
	 */
	final static String PARAM_NOT_PRESENT = " param is not present in PABTRS";
	/**
	 * The only bundle ID that populateMlPPPallocationsList keeps when feature SWCR_2788 is
	 * supported.
	 */
	final static int bundleID_1 = 11;
	
	public PATransportMo populateMO(RAMLManagedObject ramlMO, PATransportMo patMO) {
		// A single try covers every step. A NumberFormatException or EMException from any
		// parameter therefore stops the copying of all later parameters, and the partly filled
		// patMO is still returned.
		try {
		patMO.setMyClassAtrb(this.moClassName.getPABTRS());
		patMO.setMyDistNameAtrb(ramlMO.getDistName());
		patMO.setMyVersionAtrb(ramlMO.getVersion());
		// Class, dist name and version are copied as they are, while the RAML operation is
		// converted through getTsc.
		patMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));

			RAMLParameter remoteIPParam = ramlMO
					.getParameter(PATransportMOPnameValueType.MPlane_REMOTE_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());

			// An absent parameter is skipped without a log entry. A present but null or empty
			// value is only logged, so the model keeps its earlier value. Each scalar parameter
			// below follows the same pattern.
			if (remoteIPParam != null) {
				String remoteIPParamValue = remoteIPParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(remoteIPParamValue)) {
					patMO.setMPlaneRemoteIpAddress(remoteIPParamValue.trim());
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.MPlane_REMOTE_IPADDRESS.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter localIPParam = ramlMO
					.getParameter(PATransportMOPnameValueType.MPLANE_LOCAL_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());

			if (localIPParam != null) {
				String localIPParamValue = localIPParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(localIPParamValue)) {
					patMO.setMPlaneLocalIpAddress(localIPParamValue.trim());
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.MPLANE_LOCAL_IPADDRESS.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter gatewayIPParam = ramlMO
					.getParameter(PATransportMOPnameValueType.MPlane_GATEWAY_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());

			if (gatewayIPParam != null) {
				String gatewayIPParamValue = gatewayIPParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(gatewayIPParamValue)) {
					patMO.setMPlaneGatewayIpAddress(gatewayIPParamValue.trim());
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.MPlane_GATEWAY_IPADDRESS.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter cuPlanegatewayIPParam = ramlMO
					.getParameter(PATransportMOPnameValueType.CUPlane_GATEWAY_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());

			if (cuPlanegatewayIPParam != null) {
				String cuPlanegatewayIPParamValue = cuPlanegatewayIPParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(cuPlanegatewayIPParamValue)) {
					patMO.setCuPlaneGatewayIpAddress(cuPlanegatewayIPParamValue.trim());
				} else {
					EMLogger.logInfo(
							PATransportMOPnameValueType.CUPlane_GATEWAY_IPADDRESS.toString() + PARAM_NOT_PRESENT);
				}
			}
			
			RAMLParameter subnetMaskParam = ramlMO
					.getParameter(PATransportMOPnameValueType.MPLANE_SUBNET_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());

			if (subnetMaskParam != null) {
				String subnetMaskParamValue = subnetMaskParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(subnetMaskParamValue)) {
					patMO.setMPlaneSubnetMask(Integer.parseInt(subnetMaskParamValue.trim()));
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.MPLANE_SUBNET_IPADDRESS.toString() + PARAM_NOT_PRESENT);
				}
			}
			

			RAMLParameter mPlaneVlanIdParam = ramlMO
					.getParameter(PATransportMOPnameValueType.MPLANE_VLAN_ID.getmyPABTRSMOPnameValueTypeStr());

			if (mPlaneVlanIdParam != null) {
				String mPlaneVlanIdParamValue = mPlaneVlanIdParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(mPlaneVlanIdParamValue)) {
					patMO.setMPlaneVlanId(mPlaneVlanIdParamValue.trim());
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.MPLANE_VLAN_ID.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter cPlaneVlanIdParam = ramlMO
					.getParameter(PATransportMOPnameValueType.CPLANE_VLAN_ID.getmyPABTRSMOPnameValueTypeStr());

			if (cPlaneVlanIdParam != null) {
				String cPlaneVlanIdParamValue = cPlaneVlanIdParam.getValue();

				if (!GeneralUtil.isNullOrEmpty(cPlaneVlanIdParamValue)) {
					patMO.setCPlaneVlanId(cPlaneVlanIdParamValue.trim());
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.CPLANE_VLAN_ID.toString() + PARAM_NOT_PRESENT);
				}
			}
			
			RAMLParameter tdmHcPPP = ramlMO.getParameter(PATransportMOPnameValueType.TDM_HC_PPP.getmyPABTRSMOPnameValueTypeStr());
				
			if (tdmHcPPP != null) {
				// From here on the value is trimmed before the emptiness check, so the check sees
				// the trimmed text.
				String tdmHcPPPValue = tdmHcPPP.getValue().trim();

				if (!GeneralUtil.isNullOrEmpty(tdmHcPPPValue)) {
					patMO.setPppHeaderCompression(tdmHcPPPValue);
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.TDM_HC_PPP.toString() + PARAM_NOT_PRESENT);
				}
			}
			
			RAMLParameter tdmHcUDPIP = ramlMO.getParameter(PATransportMOPnameValueType.TDM_HC_UDPIP.getmyPABTRSMOPnameValueTypeStr());
				
			if (tdmHcUDPIP != null) {
				String tdmHcUDPIPValue = tdmHcUDPIP.getValue().trim();

				if (!GeneralUtil.isNullOrEmpty(tdmHcUDPIPValue)) {
					patMO.setUdpipHeaderCompression(tdmHcUDPIPValue);
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.TDM_HC_UDPIP.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter maxTDMPacketSize = ramlMO.getParameter(PATransportMOPnameValueType.MAX_TDM_PACKET_SIZE.getmyPABTRSMOPnameValueTypeStr());
				
			if (maxTDMPacketSize != null) {
			 	String maxTDMPacketSizeValue = maxTDMPacketSize.getValue().trim();
		
				if (!GeneralUtil.isNullOrEmpty(maxTDMPacketSizeValue)) {
					patMO.setMaximumTDMPacketSize(maxTDMPacketSizeValue);
				} else {
					EMLogger.logInfo(PATransportMOPnameValueType.MAX_TDM_PACKET_SIZE.toString() + PARAM_NOT_PRESENT);
					 	}
			 	}

			RAMLParameter uPlaneCSTimer = ramlMO.getParameter(PATransportMOPnameValueType.U_PLANE_CS_PKT_TIMER_VALUE.getmyPABTRSMOPnameValueTypeStr() );

				if(uPlaneCSTimer!=null){
					String uPlaneCSTimerValue = uPlaneCSTimer.getValue().trim();

				if (!GeneralUtil.isNullOrEmpty(uPlaneCSTimerValue)) {
					patMO.setUPlaneVoicePktTimerValue(uPlaneCSTimerValue);
				}
				else{
					EMLogger.logInfo(PATransportMOPnameValueType.U_PLANE_CS_PKT_TIMER_VALUE.toString() + PARAM_NOT_PRESENT);
				}
			}
			
			RAMLParameter uPlanePSTimer = ramlMO.getParameter(PATransportMOPnameValueType.U_PLANE_PS_PKT_TIMER_VALUE.getmyPABTRSMOPnameValueTypeStr());
				if(uPlanePSTimer!=null){
					String uPlanePSTimerValue = uPlanePSTimer.getValue().trim();

				if (!GeneralUtil.isNullOrEmpty(uPlanePSTimerValue)) {
					patMO.setUPlaneDataPktTimerValue(uPlanePSTimerValue);
				}else{
					EMLogger.logInfo(PATransportMOPnameValueType.U_PLANE_PS_PKT_TIMER_VALUE.toString() + PARAM_NOT_PRESENT);
				}
			 	}
			
			RAMLParameter pppModeParam = ramlMO.getParameter(PATransportMOPnameValueType.PPP_MODE.getmyPABTRSMOPnameValueTypeStr());

			if (pppModeParam != null) {
				String pppMode = pppModeParam.getValue().trim();

				if (!GeneralUtil.isNullOrEmpty(pppMode)) {
					patMO.setPppMode(pppMode);
				} else {
					
					// Default PPP mode when no value is present
					patMO.setPppMode("MC4");
										
					EMLogger.logInfo(PATransportMOPnameValueType.PPP_MODE.toString() + PARAM_NOT_PRESENT);
				}
			}

			//Inserting  Bundle ID and PPP Bundle List
			RAMLItemList mlPppParamList = (RAMLItemList) ramlMO.getList(PATransportMOPnameValueType.MLPPP_LIST.getmyPABTRSMOPnameValueTypeStr());

			// Both lists are looked up by name and cast to RAMLItemList; when a list is absent,
			// the model's matching map is not replaced.
			if (mlPppParamList != null) {
				populateMlPPPallocationsList(mlPppParamList, patMO);
				}

			RAMLItemList bundleRouteIpList = (RAMLItemList) ramlMO.getList(ListNamesType.bundleRouteIpAddress.getListNamesTypeStr());

			if (bundleRouteIpList != null) {
				populateBundleRouteIpAddressList(bundleRouteIpList, patMO);
			}
		} catch (NumberFormatException nfe) {
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
		return patMO;
	}
	/**
	 * Builds one PPPBundle per RAML item from BUNDLE_SB, HDLC_SB, HDLC_START_TS and HDLC_LINK_BW,
	 * matching each parameter name against the enum's toString. Any other name, or an empty value,
	 * adds nothing to the bundle. The bundles are then grouped by BundleId.
	 */
	private void populateMlPPPallocationsList(RAMLItemList mlPPPallocationsList, PATransportMo paTransportMO) {
		List<RAMLItem> itemList = mlPPPallocationsList.getItems();
		PPPBundle bundle = null;
		List<RAMLParameter> paramList = null;
		RAMLItem ramlItem = null;
		Map<BundleId, ArrayList<PPPBundle>> bundleMap = new HashMap<>();
		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
			bundle = new PPPBundle();
			ramlItem = itemList.get(itemIndex);
			paramList = ramlItem.getParameters();
			RAMLParameter param = null;
			for (int parindex = 0; parindex < paramList.size(); parindex++) {
				param = paramList.get(parindex);
				if (GeneralUtil.isNullOrEmpty(param.getValue())) {
					EMLogger.logInfo(param.getName() + PARAM_NOT_PRESENT);
				} else {
					if (param.getName().equals(PATransportMOPnameValueType.BUNDLE_SB.toString()))
						bundle.setBundleID(param.getValueAsInt());
					else if (param.getName().equals(PATransportMOPnameValueType.HDLC_SB.toString()))
						bundle.setSB(param.getValueAsInt());
					else if (param.getName().equals(PATransportMOPnameValueType.HDLC_START_TS.toString()))
						bundle.setStartTS(param.getValueAsInt());
					else if (param.getName().equals(PATransportMOPnameValueType.HDLC_LINK_BW.toString()))
						bundle.setNumberTS(param.getValueAsInt());
					
				}
				
			}
			// Creating Bundle-Pair Map								
			BundleId currentBundleId = BundleId.getInstance(bundle.getBundleID());
			if (bundleMap.containsKey(currentBundleId) == false) {
				// With SWCR_2788 supported, only bundleID_1 gets a list, so the null check below
				// drops every other bundle. Items with IDs 11, 11 and 12 give {11: [first,
				// second]}; without the feature they give {11: [first, second], 12: [third]}.
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2788)) {
					int bundleID = bundle.getBundleID();
					if (bundleID == bundleID_1) {
						bundleMap.put(currentBundleId, new ArrayList<PPPBundle>());
					}
				} else {
					bundleMap.put(currentBundleId, new ArrayList<PPPBundle>());
				}
			}
			if (bundleMap.get(currentBundleId) != null) {
				bundleMap.get(currentBundleId).add(bundle);
			}
			
		}
		// The new map replaces the model's allocation map entirely, even when the RAML list had no
		// items.
		paTransportMO.setMlPPPallocationsMap(bundleMap);		
	}
	/**
	 * Groups route IP addresses by bundle. Each item's BUNDLE_SB sets the current key, and each
	 * PPP_IP_ADDRESS adds an IPAddress under whatever key is current at that point.
	 */
	private void populateBundleRouteIpAddressList(RAMLItemList bundleRouteIpAddressList, PATransportMo paTransportMO) {
		List<RAMLItem> itemList = bundleRouteIpAddressList.getItems();
		RAMLItem ramlItem = null;
		BundleId bundleId = null;
		Map<BundleId, ArrayList<IPAddress>> bundleIpMap = new HashMap<BundleId, ArrayList<IPAddress>>();
		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
			// Reset for each item so that one item's bundle ID never carries into the next.
			// Parameter order therefore matters: an address read before its item's BUNDLE_SB is
			// filed under the null key, which HashMap accepts.
			bundleId = null;
			ramlItem = itemList.get(itemIndex);
			List<RAMLParameter> paramList = ramlItem.getParameters();
			RAMLParameter param = null;
			for (int parindex = 0; parindex < paramList.size(); parindex++) {
				param = paramList.get(parindex);
				if (GeneralUtil.isNullOrEmpty(param.getValue())) {
					EMLogger.logInfo(param.getName() + PARAM_NOT_PRESENT);
				} else {
					IPAddress ip = null;
					if (param.getName().equals(PATransportMOPnameValueType.BUNDLE_SB.toString()))
						bundleId = BundleId.getInstance(param.getValueAsInt());
					else if (param.getName().equals(PATransportMOPnameValueType.PPP_IP_ADDRESS.toString()))
						ip = new IPAddress(param.getValue());
					// Every non-empty parameter, including BUNDLE_SB itself, makes sure a list
					// exists for the current key, so a bundle with no addresses still appears with
					// an empty list.
					if (!bundleIpMap.containsKey(bundleId)) {
						bundleIpMap.put(bundleId, new ArrayList<IPAddress>());
					}
					if (ip != null) {
						bundleIpMap.get(bundleId).add(ip);
					}
				}
			}
		}
		paTransportMO.setBundleRouteIpAddressMap(bundleIpMap);
	}

	/**
	 * Builds the PABTRS RAML object under the fixed dist name PABTRS-1 and appends it to
	 * ramlCmData. The version falls back to EP_Version only when paTransportMO is null.
	 */
	public void populateRAMLMO(RAMLCMData ramlCmData, PATransportMo paTransportMO, ValidationResult validationResult, Integer index) {
		
		RAMLManagedObject ramlPATransportMO = new RAMLManagedObject(null, null, null);
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getPABTRS();
		String moDistName = "PABTRS-1";
		
		String version = EP_Version;
		if (paTransportMO != null)
			version = paTransportMO.getMyVersionAtrb();
		
		populateAttributes(ramlPATransportMO, paTransportMO, classValueType, moDistName, version);
		populateParameters(ramlPATransportMO, paTransportMO, validationResult, index);

		HashMap<ParameterIdentity, RAMLParameter> resultMap = validationResult.getResultMap();
		
		// The list sizes count all entries across all bundles, not the number of bundles. For
		// example, {11: [a, b], 12: [c]} gives bundles = 3, so three MLPPP items are emitted.
		int bundles = 0;
		for(BundleId bundleId : paTransportMO.getMlPPPallocationsMap().keySet())
		{
			ArrayList<PPPBundle> pppBundle = paTransportMO.getMlPPPallocationsMap().get(bundleId);
			bundles += pppBundle.size();
		}
		int ips = 0;
		for(BundleId bundleId : paTransportMO.getBundleRouteIpAddressMap().keySet())
		{
			ArrayList<IPAddress> ipAddr = paTransportMO.getBundleRouteIpAddressMap().get(bundleId);
			ips += ipAddr.size();
		}	
		populateParametersList(ramlPATransportMO, paTransportMO, resultMap, ListNamesType.MLPPPallocations, bundles, index);
		populateParametersList(ramlPATransportMO, paTransportMO, resultMap, ListNamesType.bundleRouteIpAddress, ips, index);
		// Unknown parameters are added after the lists, and the MO joins ramlCmData only after it
		// is fully built.
		populateUnKnownParameters(ramlPATransportMO, paTransportMO);
		ramlCmData.addMO(ramlPATransportMO);
		
	}
	
	/**
	 * Emits a list only when resultMap holds an entry for the list itself (dist name, list name,
	 * index j). It then builds listSize items. Item i takes every parameter whose identity is that
	 * key plus i and the parameter name, in the order of moParamNameValueType's list parameter
	 * names. An item with no matching parameters is still added, empty, so the item count equals
	 * listSize.
	 */
	@Override
	protected void populateParametersList(RAMLManagedObject ramlMO, Attribute mo,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j) {
		RAMLItemList ramlItemList = null;
		ParameterIdentity paramId;
		String paramName;
		RAMLItem item;
		List<String> listParamList = moParamNameValueType.getListParamList(listType);
		String listName = listType.getListNamesTypeStr();
		ParameterIdentity listparamId = new ParameterIdentity(mo.getMyDistNameAtrb(), listName, j);
		if (resultMap.containsKey(listparamId)) {
			ramlItemList = new RAMLItemList();
			ramlItemList.setName(listName);
			for (int i=0; i<listSize; i++) {
				item = new RAMLItem();
				for (Iterator<String> iterator = listParamList.iterator(); iterator.hasNext();) {
					paramName = iterator.next();
					paramId = new ParameterIdentity(mo.getMyDistNameAtrb(), listName, i, paramName, j);
					if (resultMap.containsKey(paramId)) {
						item.addParameter(resultMap.get(paramId));
					}
				}
				ramlItemList.add(item);
			}
			// The cast is needed because addList takes a RAMLList; the list is added only inside
			// the resultMap check, so the MO gets no empty list shell.
			ramlMO.addList((RAMLList) ramlItemList);
		}
	}
}
