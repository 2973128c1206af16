package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

import java.util.ArrayList;

/**
 * QoS aware Ethernet switch data: the switching state, the traffic classification rule and the
 * VLAN-Id, pBits and DSCP to traffic class mappings. ETHQOSSCFMediator fills it from the ETHQOSmo
 * of the SCF and writes it back; the Q1 Get commands fill it from the base station.
 */
public class QoSAwareEthernetSwitchData
{
    /**
     * QoS aware Ethernet switching state, null until read.
     */
    private QoSAwareEthernetSwitchingStateEnum myQoSAwareEthernetSwitchingEnabled;

    /**
     * Traffic classification rule, null until read or when the read value was unknown.
     */
    private TrafficClassificationRuleEnum myTrafficClassificationRuleType;

    /**
     * VLAN-Id to traffic class mappings.
     */
    private ArrayList<VlanIdTrafficClassMapping> myVlanIdTrafficClassMappingList = new ArrayList<VlanIdTrafficClassMapping>();

    /**
     * pBits to traffic class mappings.
     */
    private ArrayList<PBitsTrafficClassMapping> myPBitsTrafficClassMappingList = new ArrayList<PBitsTrafficClassMapping>();

    /**
     * DSCP to traffic class mappings.
     */
    private ArrayList<DSCPTrafficClassMapping> myDSCPTrafficClassMappingList = new ArrayList<DSCPTrafficClassMapping>();

    /**
     * Creates empty data: no state, no rule and empty mapping lists.
     */
    public QoSAwareEthernetSwitchData()
    {
    }

    /**
     * Creates empty data for the given SCF data model; the values are read from it by
     * ETHQOSSCFMediator, not here.
     * 
     * @param theSCFDataModel the SCF data model the data belongs to (not kept)
     */
    public QoSAwareEthernetSwitchData(SCFDataModel theSCFDataModel)
    {
        this();
    }

    /**
     * @return the QoS aware Ethernet switching state
     */
    public QoSAwareEthernetSwitchingStateEnum getQoSAwareEthernetSwitchingEnabled()
    {
        return myQoSAwareEthernetSwitchingEnabled;
    }

    /**
     * @param theState the QoS aware Ethernet switching state
     */
    public void setQoSAwareEthernetSwitchingEnabled(QoSAwareEthernetSwitchingStateEnum theState)
    {
        myQoSAwareEthernetSwitchingEnabled = theState;
    }

    /**
     * @return the traffic classification rule
     */
    public TrafficClassificationRuleEnum getTrafficClassificationRuleType()
    {
        return myTrafficClassificationRuleType;
    }

    /**
     * @param theRuleType the traffic classification rule
     */
    public void setTrafficClassificationRuleType(TrafficClassificationRuleEnum theRuleType)
    {
        myTrafficClassificationRuleType = theRuleType;
    }

    /**
     * @return the VLAN-Id to traffic class mappings (the live list)
     */
    public ArrayList<VlanIdTrafficClassMapping> getVlanIdTrafficClassMappingList()
    {
        return myVlanIdTrafficClassMappingList;
    }

    /**
     * @param theList the VLAN-Id to traffic class mappings
     */
    public void setVlanIdTrafficClassMappingList(ArrayList<VlanIdTrafficClassMapping> theList)
    {
        myVlanIdTrafficClassMappingList = theList;
    }

    /**
     * @return the pBits to traffic class mappings (the live list)
     */
    public ArrayList<PBitsTrafficClassMapping> getPBitsTrafficClassMappingList()
    {
        return myPBitsTrafficClassMappingList;
    }

    /**
     * @param theList the pBits to traffic class mappings
     */
    public void setPBitsTrafficClassMappingList(ArrayList<PBitsTrafficClassMapping> theList)
    {
        myPBitsTrafficClassMappingList = theList;
    }

    /**
     * @return the DSCP to traffic class mappings (the live list)
     */
    public ArrayList<DSCPTrafficClassMapping> getDSCPTrafficClassMappingList()
    {
        return myDSCPTrafficClassMappingList;
    }

    /**
     * @param theList the DSCP to traffic class mappings
     */
    public void setDSCPTrafficClassMappingList(ArrayList<DSCPTrafficClassMapping> theList)
    {
        myDSCPTrafficClassMappingList = theList;
    }
}
