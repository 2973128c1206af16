/*
 * Adds names to the IPsec set: ipSecMode at the top level and an IKE SA config list with tunnelId,
 * dhGroup, ikeSaRekeyTime and ikeSaEncryptAlgo. It also changes the plane-settings list so it no
 * longer has tunnelId. getParamList extends the base result, and getListParamList handles the IKE
 * SA and plane types here and passes every other type to the base class. Its constants are not
 * added to the base myMap, so getTsc does not return them.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * Enumaration which contains the setIPSec.OperReq.pname.value data type strings.
 * This is an extension of IPSecurityPnameValueType
 * 
 * 
 * 
 */
public class IPSecurityPnameValueTypeEX5_1_EP1 extends IPSecurityPnameValueType {
	
	/**
	 * These are typed as the base class but built through this subclass's constructor.
	 */
	public static final IPSecurityPnameValueType ipSecMode = new IPSecurityPnameValueTypeEX5_1_EP1("ipSecMode");
	public static final IPSecurityPnameValueType ikeSaConfigItemList = new IPSecurityPnameValueTypeEX5_1_EP1("ikeSAConfig");
	/**
	 * These hold the same strings as base constants such as ikeSaEncryptAlgo, but they are
	 * separate objects.
	 */
	public static final IPSecurityPnameValueType ikeSaConfigIkeSaEncryptAlgo = new IPSecurityPnameValueTypeEX5_1_EP1("ikeSaEncryptAlgo");
	public static final IPSecurityPnameValueType ikeSaConfigIkeSaRekeyTime = new IPSecurityPnameValueTypeEX5_1_EP1("ikeSaRekeyTime");
	public static final IPSecurityPnameValueType ikeSaConfigDhGroup = new IPSecurityPnameValueTypeEX5_1_EP1("dhGroup");
	public static final IPSecurityPnameValueType ikeSaConfigTunnelId = new IPSecurityPnameValueTypeEX5_1_EP1("tunnelId");

	/**
	 * Leaves the string null. Such an instance is still usable for the list methods, which do not
	 * read instance fields.
	 */
	public IPSecurityPnameValueTypeEX5_1_EP1() {
		super();
	}

	protected IPSecurityPnameValueTypeEX5_1_EP1(String IPSecurityPnameValueTypeStr) {
		super(IPSecurityPnameValueTypeStr);
	}

	 /* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOPNameValueType#getParamList()
	 */
	@Override
	public ArrayList<String> getParamList() {
		 // Adds ipSecMode to the base list, giving 11 or 12 names depending on the BTSName check.
		 ArrayList<String> ipsecParamList = super.getParamList();

		 ipsecParamList.add(IPSecurityPnameValueTypeEX5_1_EP1.ipSecMode.toString());

		 return ipsecParamList;
	 }

	 /* (non-Javadoc)
	  * @see com.nokia.ebts.eem.scfhandling.scfutil.MOPNameValueType#getListParamList(com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType)
	  */
	 @Override
	public ArrayList<String> getListParamList(ListNamesType listType) {

		 // For example, TunnelSettingsItem goes through to the base class and gets its five tunnel
		 // names unchanged.
		 if (listType == ListNamesType.ikeSAConfigItem) {
			 return getListIkeSAConfigParam();
		 } else if (listType == ListNamesType.PlaneSettingsItem) {
			 // Base getListParamList would also reach the override below through its virtual call,
			 // so this branch returns the same list.
			 return getListPlaneSettingParam();
		 } else {
			 return super.getListParamList(listType);
		 }
	 }

	/**
	 * Return the ArrayList with the IKE SA Config parameters
	 */
	protected ArrayList<String> getListIkeSAConfigParam() {
		ArrayList<String> paramList = new ArrayList<String>();

		// Order: tunnelId, dhGroup, ikeSaRekeyTime, ikeSaEncryptAlgo.
		paramList.add(ikeSaConfigTunnelId.toString());
		paramList.add(ikeSaConfigDhGroup.toString());
		paramList.add(ikeSaConfigIkeSaRekeyTime.toString());
		paramList.add(ikeSaConfigIkeSaEncryptAlgo.toString());

		return paramList;

	}

	/**
	 * return the ArrayList save PlaneSettingsItems
	 */
	@Override
	protected ArrayList<String> getListPlaneSettingParam() {
		// Four names: the base plane list without the last entry, tunnelId.
		ArrayList<String> paramList = new ArrayList<String>();

		paramList.add(IPSecurityPnameValueType.plane.toString());
		paramList.add(IPSecurityPnameValueType.state.toString());
		paramList.add(IPSecurityPnameValueType.timer.toString());
		paramList.add(IPSecurityPnameValueType.saEncryptAlgo.toString());

		return paramList;

	}
}
