package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

/**
 * Write side of the QoS aware Ethernet switch model, the counterpart of
 * QoSAwareEthernetSwitchQueryInterface.
 */
public interface QoSAwareEthernetSwitchChangeInterface
{
    /**
     * @param theState the QoS aware Ethernet switching state chosen by the user
     */
    public void setQoSAwareEthernetSwitchingState(QoSAwareEthernetSwitchingStateEnum theState);

    /**
     * @param theRuleType the traffic classification rule chosen by the user
     */
    public void setTrafficClassificationRuleType(TrafficClassificationRuleEnum theRuleType);

    /**
     * @param theTableType the table the current rule makes mandatory, or null
     */
    public void setMandatoryTable(QoSAwareEthernetSwitchComponentEnum theTableType);

    /**
     * @param theState true while the view is being launched or closed
     */
    public void setLaunchUIOrExitFlag(boolean theState);

    /**
     * @param theSCFData the SCF data model the model works on
     */
    public void updateSCFDataModel(SCFDataModel theSCFData);

    /**
     * Fetches the QoS aware Ethernet switch settings from the transmission unit.
     */
    public void fetchQoSAwareEthernetSwitchFromTRS();

    /**
     * Sends the QoS aware Ethernet switch settings to the transmission unit.
     */
    public void sendQoSAwareEthernetSwitchToTRS();

    /**
     * @param isUserStop whether the user stopped the operation
     */
    public void stopQ1Operation(boolean isUserStop);
}
