package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

import javax.swing.table.AbstractTableModel;

/**
 * Read side of the QoS aware Ethernet switch model, the counterpart of
 * QoSAwareEthernetSwitchChangeInterface.
 */
public interface QoSAwareEthernetSwitchQueryInterface
{
    /**
     * @param theTableType the VLAN-Id, pBits or DSCP table
     * @return the table model of that table
     */
    public AbstractTableModel getTableModel(QoSAwareEthernetSwitchComponentEnum theTableType);

    /**
     * @return whether a table that the current rule makes mandatory is empty
     */
    public boolean isMandatoryMissing();

    /**
     * @return whether the DSCP mappings are valid
     */
    public boolean isDSCPTrafficClassMappingListValid();

    /**
     * @return whether the pBits mappings are valid
     */
    public boolean isPBitsTrafficClassMappingListValid();

    /**
     * @return whether the VLAN-Id mappings are valid
     */
    public boolean isVlanIdTrafficClassMappingListValid();

    /**
     * @return whether a VLAN-Id stands more than once in the VLAN-Id mappings
     */
    public boolean isDuplicateVlanId();

    /**
     * @return the QoS aware Ethernet switching state
     */
    public QoSAwareEthernetSwitchingStateEnum getQoSAwareEthernetSwitchingEnabled();

    /**
     * @return the traffic classification rule
     */
    public TrafficClassificationRuleEnum getTrafficClassificationRuleType();

    /**
     * @return whether the VLAN-Ids used by the other MOs are mapped
     */
    public boolean getCrossMOVlanIDValidation();
}
