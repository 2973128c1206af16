/*
 * Extends the base IPsec mediator so that a RAML managed object's ipSecMode parameter and its
 * ikeSAConfigItem list are copied into an IPSecurityMo, and so that the list is written back when
 * RAML is produced. populateMO lets the parent fill the object first, then adds the mode and
 * builds one IkeSaConfigItem per list item, appending each to the object's list.
 * populateListForRAMLMO works the other way, adding the list's parameters to the result map after
 * the parent's entries. Both constructors swap in the EX5_1_EP1 name/value table once the parent
 * constructor has run.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IkeSaConfigItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP1;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class IPSECMOMediator_EX5_1EP1 extends IPSECMOMediator {

	public IPSECMOMediator_EX5_1EP1() {
		super();
		// Set after super() so lookups use this release's parameter table; a subclass constructor
		// replaces it again with its own table.
		this.moParamNameValueType = new IPSecurityPnameValueTypeEX5_1_EP1();
	}

	public  IPSECMOMediator_EX5_1EP1(MOClassName moClassName,
			Vector<ModifiedSCFRowModel> myModifiedInfoList){
		super(moClassName, myModifiedInfoList);
		this.moParamNameValueType = new IPSecurityPnameValueTypeEX5_1_EP1();
	}
	@Override
	public IPSecurityMo populateMO(RAMLManagedObject ramlMO, IPSecurityMo myIPSecurityMo)
	{
		EMLogger.logMethodEntry();
		// The parent fills the shared fields first, so this method only adds the fields that exist
		// from this release on.
		super.populateMO(ramlMO, myIPSecurityMo);
		RAMLParameter ipSecMode= ramlMO.getParameter(IPSecurityPnameValueTypeEX5_1_EP1.ipSecMode.toString());
		// An absent parameter changes nothing and logs nothing; a present but empty value is
		// logged and the existing mode is kept.
		if(ipSecMode!=null) {
			String ipSecModeValue = ipSecMode.getValue();
			if (!GeneralUtil.isNullOrEmpty(ipSecModeValue)) {
				myIPSecurityMo.setMyIpSecMode(ipSecModeValue);
			} else {
				EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP1.ipSecMode.toString() + PARAM_NOT_PRESENT);
			}
		}


		// The cast relies on the list under this name being an item list; when the list is absent
		// the object's IKE SA list is left as it was.
		RAMLItemList ikeSaConfigItemList = (RAMLItemList)ramlMO.getList(ListNamesType.ikeSAConfigItem.getListNamesTypeStr());
		if (ikeSaConfigItemList != null)
		{
			populateIkeSaConfigItemList(ikeSaConfigItemList,myIPSecurityMo);
		}

		EMLogger.logMethodExit();
		return myIPSecurityMo;
	}

	private void populateIkeSaConfigItemList(RAMLItemList ikeSaConfigItemList,
			IPSecurityMo ipSecurityMo) {

		EMLogger.logMethodEntry();
		List<RAMLItem> itemList = ikeSaConfigItemList.getItems();
		RAMLParameter ramlParam = null;
		for (RAMLItem ramlItem : itemList) {
			// Each RAML item yields exactly one IkeSaConfigItem, even one whose parameters are all
			// empty or unknown, so the number of entries matches the number of items.
			IkeSaConfigItem ikeSaConfigItem = new IkeSaConfigItem();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (int j = 0; j < paramList.size(); j++) {
				ramlParam = paramList.get(j);
				// Parameter names are matched without regard to case.
				if (ramlParam.getName().equalsIgnoreCase(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigTunnelId.toString())) {
					String ikeSaConfigTunnelIdValue = ramlParam.getValue();
					if (!GeneralUtil.isNullOrEmpty(ikeSaConfigTunnelIdValue)) {
						try
						{
							// A value that is not a whole number, such as "12a", is logged as an
							// error and the tunnel id is not set; the other parameters are still
							// read.
							ikeSaConfigItem.setTunnelId(Integer.parseInt(ikeSaConfigTunnelIdValue));
						}
						catch (NumberFormatException e)
						{
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					} else {
						EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigTunnelId.toString() + PARAM_NOT_PRESENT);
					}
				} else if (ramlParam.getName().equalsIgnoreCase(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigIkeSaRekeyTime.toString())) {
					String ikeSaConfigIkeSaRekeyTimeValue = ramlParam.getValue();
					if (!GeneralUtil.isNullOrEmpty(ikeSaConfigIkeSaRekeyTimeValue)) {
						try
						{
							ikeSaConfigItem.setIkeSaRekeyTime(Integer.parseInt(ikeSaConfigIkeSaRekeyTimeValue));
						}
						catch (NumberFormatException e)
						{
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					} else {
						EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigIkeSaRekeyTime.toString() + PARAM_NOT_PRESENT);
					}
				} else if (ramlParam.getName().equalsIgnoreCase(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigIkeSaEncryptAlgo.toString())) {
					String ikeSaConfigIkeSaEncryptAlgoValue = ramlParam.getValue();
					if (!GeneralUtil.isNullOrEmpty(ikeSaConfigIkeSaEncryptAlgoValue)) {
						ikeSaConfigItem.setIkeSaEncryptAlgo(ikeSaConfigIkeSaEncryptAlgoValue);
					} else {
						EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigIkeSaEncryptAlgo.toString() + PARAM_NOT_PRESENT);
					}
				} else if (ramlParam.getName().equalsIgnoreCase(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigDhGroup.toString())) {
					String ikeSaConfigDhGroupValue = ramlParam.getValue();
					if (!GeneralUtil.isNullOrEmpty(ikeSaConfigDhGroupValue)) {
						ikeSaConfigItem.setDhGroup(ikeSaConfigDhGroupValue);
					} else {
						EMLogger.logInfo(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigDhGroup.toString() + PARAM_NOT_PRESENT);
					}
				} else {
					// Unrecognised parameter names are logged and skipped rather than rejected.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The list is created on first use; on later calls items are appended, so populating
			// the same object twice adds each item again.
			if (ipSecurityMo.getMyIkeSaConfigItemList() == null) {

				ArrayList<IkeSaConfigItem> portList = new ArrayList<IkeSaConfigItem>();
				portList.add(ikeSaConfigItem);
				ipSecurityMo.setMyIkeSaConfigItemList(portList);
			} else {
				ipSecurityMo.getMyIkeSaConfigItemList().add(
						ikeSaConfigItem);
			}
		}	
		EMLogger.logMethodExit();
	}
	
	@Override
	protected void populateListForRAMLMO(RAMLManagedObject ramlIPSECMO,
			RAMLCMData ramlCmData, IPSecurityMo ipSecurityMo, 
		Integer index, HashMap<ParameterIdentity, RAMLParameter> resultMap)
	{
		EMLogger.logMethodEntry();
		
		super.populateListForRAMLMO(ramlIPSECMO, ramlCmData, ipSecurityMo, index, resultMap);
		
		
		// No list means nothing is written; the list size tells populateParametersList how many
		// items to emit under the caller's index.
		if(ipSecurityMo.getMyIkeSaConfigItemList()!=null){
			populateParametersList(ramlIPSECMO, ipSecurityMo, resultMap, ListNamesType.ikeSAConfigItem,ipSecurityMo.getMyIkeSaConfigItemList().size(), index);
		}
		EMLogger.logMethodExit();
	}
}
