/*
 * Holds the settings of one ETHQOS managed object: a switching-state enum, a classification-rule
 * enum, and three lists of VLAN-id, p-bit and DSCP traffic-class mappings. The enum getters hand
 * out their text form. The list getters create an empty list on first read, so they never return
 * null. copy() starts from a fresh instance and overwrites its header attributes. It then passes
 * the VLAN and p-bit lists by reference and routes the DSCP list through the utility conversion in
 * its setter.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchUtility;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

import java.util.ArrayList;

public class ETHQOSmo extends Attribute implements MOBase {
	private QoSAwareEthernetSwitchingStateEnum qosAwareEthSwitchingEnabled;
	private TrafficClassificationRuleEnum trafficClassificationRule;
	private ArrayList<VlanIdTrafficClassMapping> vlanIdTrafficClassMappinglist;
	private ArrayList<PBitsTrafficClassMapping> pBitsTrafficClassMappinglist;
	private ArrayList<DSCPTrafficClassMapping> dscpTrafficClassMappinglist;
	
		
	public ETHQOSmo() {
		super();
		setDefaultVersion("EX4.1");
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		setMyClassAtrb(moClasssName.getETHQOS());
		// New instances start with the CREATE operation; copy() replaces it with the original's
		// operation.
		setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		invalidateData();
	}
	
	public ETHQOSmo copy() {
	
		ETHQOSmo copyETHQOSmo =  new ETHQOSmo();
		
		copyETHQOSmo.setMyClassAtrb(getMyClassAtrb());
		copyETHQOSmo.setMyOperationAtrb(getMyOperationAtrb());
		copyETHQOSmo.setMyTimestampAtrb(getMyTimestampAtrb());
		copyETHQOSmo.setMyIdAtrb(getMyIdAtrb());
		copyETHQOSmo.setMyVendorAtrb(getMyVendorAtrb());
		copyETHQOSmo.setMyVersionAtrb(getMyVersionAtrb());
		copyETHQOSmo.setMyDistNameAtrb(getMyDistNameAtrb());
		
		// Fields are read directly rather than through the getters, so a VLAN or p-bit list that
		// was never read stays null in the copy instead of being created empty.
		copyETHQOSmo.setQoSAwareEthSwitchingEnabled(qosAwareEthSwitchingEnabled);
		copyETHQOSmo.setTrafficClassificationRule(trafficClassificationRule);
		// The copy holds the same list objects as the original, so adding or removing mappings
		// through either one shows in both.
		copyETHQOSmo.setVlanIdTrafficClassMappinglist(vlanIdTrafficClassMappinglist);
		copyETHQOSmo.setPBitsTrafficClassMappinglist(pBitsTrafficClassMappinglist);
		// Goes through setDSCPTrafficClassMappinglist, so the copy receives whatever list the
		// utility returns for this object's list rather than the field itself.
		copyETHQOSmo.setDSCPTrafficClassMappinglist(dscpTrafficClassMappinglist);
		
		return copyETHQOSmo;
	}
	
	/**
	 * Returns the enum's toString() text, or null when no state has been set.
	 */
	public String getQoSAwareEthSwitchingEnabled() {
		String qosAwareEthSwitchingState = null;
		if (qosAwareEthSwitchingEnabled != null) {
			qosAwareEthSwitchingState = qosAwareEthSwitchingEnabled.toString();
		}
		return qosAwareEthSwitchingState;
	}

	public void setQoSAwareEthSwitchingEnabled(QoSAwareEthernetSwitchingStateEnum qosAwareEthSwitchingEnabled) {
		this.qosAwareEthSwitchingEnabled = qosAwareEthSwitchingEnabled;
	}

	public String getTrafficClassificationRule() {
		String trafficClassificationRuleString = null;
		if (trafficClassificationRule != null) {
			trafficClassificationRuleString = trafficClassificationRule.toString();
		}
		return trafficClassificationRuleString;
	}

	public void setTrafficClassificationRule(TrafficClassificationRuleEnum trafficClassificationRule) {
		this.trafficClassificationRule = trafficClassificationRule;
	}

	public ArrayList<VlanIdTrafficClassMapping> getVlanIdTrafficClassMappinglist() {
		// Creating the list here and keeping it in the field means that mappings callers add to
		// the returned list stay in this object.
		if (null == vlanIdTrafficClassMappinglist) {
			vlanIdTrafficClassMappinglist = new ArrayList<VlanIdTrafficClassMapping>();
		}
		return vlanIdTrafficClassMappinglist;
	}

	public void setVlanIdTrafficClassMappinglist(ArrayList<VlanIdTrafficClassMapping> vlanIdTrafficClassMappinglist) {
		this.vlanIdTrafficClassMappinglist = vlanIdTrafficClassMappinglist;
	}

	public ArrayList<PBitsTrafficClassMapping> getPBitsTrafficClassMappinglist() {
		if (null == pBitsTrafficClassMappinglist) {
			pBitsTrafficClassMappinglist = new ArrayList<PBitsTrafficClassMapping>();
		}
		return pBitsTrafficClassMappinglist;
	}

	public void setPBitsTrafficClassMappinglist(ArrayList<PBitsTrafficClassMapping> pBitsTrafficClassMappinglist) {
		this.pBitsTrafficClassMappinglist = pBitsTrafficClassMappinglist;
	}

	public ArrayList<DSCPTrafficClassMapping> getDSCPTrafficClassMappinglist() {
		if (null == dscpTrafficClassMappinglist) {
			dscpTrafficClassMappinglist = new ArrayList<DSCPTrafficClassMapping>();
		}
		
		return dscpTrafficClassMappinglist;
	}

	/**
	 * Unlike the other setters, this one does not store the argument as given; the field takes the
	 * list returned by QoSAwareEthernetSwitchUtility.getDSCPTrafficClassMappingList for that
	 * argument, and copy() relies on this path too.
	 */
	public void setDSCPTrafficClassMappinglist(ArrayList<DSCPTrafficClassMapping> dscpTrafficClassMappinglist) {
		QoSAwareEthernetSwitchUtility qosUtility = new QoSAwareEthernetSwitchUtility();
		this.dscpTrafficClassMappinglist = qosUtility.getDSCPTrafficClassMappingList(dscpTrafficClassMappinglist);
	}
}
