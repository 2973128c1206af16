/*
 * Converts IP routing table managed objects between RAML configuration data and IPRoutesMO model
 * objects, in both directions. populateMO reads the routing-enabled flag and the ipRoutingList
 * items from a parsed RAML object, building one Route per item through setIPRoute. populateRAMLMO
 * goes the other way: for each non-AUTO model object it writes attributes, plain parameters, the
 * route list and unknown parameters into RAMLCMData. The two-argument constructor sets the
 * moClassName that populateMO needs, while the no-argument constructor sets moParamNameValueType,
 * which list building reads. Subnet masks are integers in RAML and IPAddress mask strings in the
 * model.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfutil.IPRoutesMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class IPRoutesMOMediator extends MOMediatorBase{
	private MOClassName moClassName;
	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	/**
	 * Suffix appended to a parameter or list name when logging that it is absent.
	 */
	final String PARAM_NOT_PRESENT = " param is not present in IPRoutes";
	
	public IPRoutesMOMediator(){
		moParamNameValueType = new IPRoutesMOPnameValueType();
	}
	public IPRoutesMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList){
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}
	/**
	 * Fills ipRoutesMO in place and returns it. Any exception is logged, and the partly filled
	 * object is still returned. If moClassName is null, the first step throws and is caught, so
	 * nothing is filled.
	 */
	public IPRoutesMO populateMO(RAMLManagedObject ramlMO, IPRoutesMO ipRoutesMO) {
		try {
			ipRoutesMO.setMyClassAtrb(moClassName.getIPRoutes());
			ipRoutesMO.setMyDistNameAtrb(ramlMO.getDistName());
			ipRoutesMO.setMyVersionAtrb(ramlMO.getVersion());
			ipRoutesMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
			RAMLParameter ipRoutingEnabledParam = ramlMO.getParameter(IPRoutesMOPnameValueType.isRoutingEnabled.toString());
			if(ipRoutingEnabledParam != null) {
				String ipRouingEnabledValue = ipRoutingEnabledParam.getValue();
				// Only the exact string "true" enables routing, and any other value disables it. A
				// missing parameter leaves the state unchanged.
				if(ipRouingEnabledValue.equals("true")) {
					ipRoutesMO.setIpRoutingState(State.ENABLED);
				}
				else {
					ipRoutesMO.setIpRoutingState(State.DISABLED);
				}
			}
			else {
				EMLogger.logInfo(IPRoutesMOPnameValueType.isRoutingEnabled.toString() + PARAM_NOT_PRESENT);
			}
			// The cast assumes an item list; a ClassCastException is handled by the outer catch.
			RAMLItemList ipRoutesList = (RAMLItemList)ramlMO.getList(ListNamesType.ipRoutingList.getListNamesTypeStr());
			if(ipRoutesList != null) {
				populateIPRoutesList(ipRoutesList, ipRoutesMO);
			}
			else {
				EMLogger.logInfo(ListNamesType.ipRoutingList.getListNamesTypeStr() + PARAM_NOT_PRESENT);
			}
		}
		catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(),ex);
		}
		return ipRoutesMO;
	}
	/**
	 * Each item becomes one Route. An EMException skips only that item, but a
	 * NumberFormatException from a numeric field escapes to populateMO's catch and stops the
	 * remaining items.
	 */
	private void populateIPRoutesList(RAMLItemList ipRoutesList,IPRoutesMO ipRoutesMO) {
		List<RAMLItem> itemList = ipRoutesList.getItems();
		for (int itemIndex = 0; itemIndex< itemList.size();itemIndex++) {
			RAMLItem ramlItem = itemList.get(itemIndex);
			List<RAMLParameter> paramList = ramlItem.getParameters();
			Route route = new Route();
			try {
				setIPRoute(paramList, route);
				ipRoutesMO.addRoute(route);
			}
			catch(EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
	}
	/**
	 * Parameters are matched by name, so a repeated name overwrites the earlier value.
	 * Unrecognised names are only logged.
	 */
	private void setIPRoute(List<RAMLParameter> paramList, Route route) throws EMException {
		for (int parindex = 0; parindex < paramList.size(); parindex++) {
			RAMLParameter param = paramList.get(parindex);
			if (param.getName().equals(IPRoutesMOPnameValueType.remoteIp.toString())) {
				route.setRemoteIP(new IPAddress(param.getValue()));
			}
			else if (param.getName().equals(IPRoutesMOPnameValueType.subnetMask.toString())) {
				// RAML holds the mask as integer text, which is turned into a mask string before
				// it is wrapped in an IPAddress.
				IPAddress subnetAddress = new IPAddress(TransmissionUtilities.convertSubNetMaskIntegerToMaskString(Integer.valueOf(param.getValue())));
				route.setSubnetMask(subnetAddress);
			}
			else if (param.getName().equals(IPRoutesMOPnameValueType.nextHopIp.toString())) {
				route.setNextHopIP(new IPAddress(param.getValue()));
			}
			else if (param.getName().equals(IPRoutesMOPnameValueType.bundleSB.toString())) {
				route.setBundleId(Integer.valueOf(param.getValue()));
			}
			else if (param.getName().equals(IPRoutesMOPnameValueType.outgoingIfSB.toString())) {
				route.setOutgoingIfSB(Integer.valueOf(param.getValue()));
			}
			else {
				EMLogger.logInfo("Invalid parameter");
			}
		}	
	}
	
	/**
	 * moIndex counts only the objects actually written, so skipping AUTO leaves no gaps. With
	 * operations [AUTO, X, Y], both non-AUTO, the objects get IPRTAB-1 and IPRTAB-2.
	 */
	public void populateRAMLMO(RAMLCMData ramlCmData, List<IPRoutesMO> ipRoutesMOs, ValidationResult validationResult, Integer index){
		int moIndex = 0;
		for(IPRoutesMO ipRoutesMO : ipRoutesMOs){
			if(ipRoutesMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.AUTO) {
				continue;
			}
			RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
			moIndex++;
			populateMoAttributes(ipRoutesMO, ramlMO, moIndex);
			populateParameters(ramlMO, ipRoutesMO, validationResult, index);
			// The route list is added only when at least one route exists.
			if(ipRoutesMO.getRoutes().size() != 0){
				populateParametersListEx(ramlMO, ipRoutesMO, validationResult.getResultMap(), ListNamesType.ipRoutingList, ipRoutesMO.getRoutes().size(), index);				
			}
			populateUnKnownParameters(ramlMO, ipRoutesMO);
			ramlCmData.addMO(ramlMO);
		}
	}
	
	private void populateMoAttributes(IPRoutesMO ipRoutesMO, RAMLManagedObject ramlMo, int moIndex){
		String moDistName = null;
		String version = null;
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getIPRoutes();
		// Both branches build the same distName and differ only in the default version. That
		// default is replaced whenever ipRoutesMO is non-null.
		if(BTSName.isGF() || BTSName.isFC()){
			moDistName = "MRBTS-1/BTSSCG-1/IPRTAB-" + moIndex;
			version = "GF1.0";
		} else {
			moDistName = "MRBTS-1/BTSSCG-1/IPRTAB-" + moIndex;
			version = "EX4.1";
		}
		if(ipRoutesMO != null){
			version = ipRoutesMO.getMyVersionAtrb();
		}
		populateAttributes(ramlMo, ipRoutesMO, classValueType, moDistName, version);
		
	}
	
	/**
	 * Builds listSize items, one per route position i. Each parameter is looked up by distName,
	 * list name, position, parameter name and j. A missing ordinary parameter is left out of the
	 * item.
	 */
	private void populateParametersListEx(RAMLManagedObject ramlMO, Attribute mo, HashMap<ParameterIdentity,RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j){
		List<String> listParamList = moParamNameValueType.getListParamList(listType);
		String listName = listType.getListNamesTypeStr();
		RAMLItemList ramlItemList = new RAMLItemList();
		ramlItemList.setName(listName);
		Integer i=0;
		while(i < listSize){
			RAMLItem item = new RAMLItem();
			for(String paramName : listParamList){
				ParameterIdentity paramId = new ParameterIdentity(mo.getMyDistNameAtrb(),listName,i,paramName,j);
				// The subnet mask is fetched without a presence check and converted back to its
				// integer form before it is added.
				if(paramName.equals(IPRoutesMOPnameValueType.subnetMask.toString())){
					RAMLParameter ramlSubnetMaskParam = null;
					ramlSubnetMaskParam = resultMap.get(paramId);
					convertSubnetMaskStringToInt(ramlSubnetMaskParam);
					item.addParameter(ramlSubnetMaskParam);
				} else {
					if(resultMap.containsKey(paramId)){
						item.addParameter(resultMap.get(paramId));
						
					}
				}
			}
			ramlItemList.add(item);
			i++;
		}
		ramlMO.addList((RAMLList) ramlItemList);
	}
	
	/**
	 * Mutates the parameter object itself, so the entry held in resultMap now carries the integer
	 * value too.
	 */
	private void convertSubnetMaskStringToInt(RAMLParameter ramlSubnetMaskParam){
		String subnetValueAsString = ramlSubnetMaskParam.getValue();
		int subnetValueAsInt = TransmissionUtilities.convertToIntegerForSubNetMask(subnetValueAsString);
		ramlSubnetMaskParam.setValue(subnetValueAsInt);
	}
}
