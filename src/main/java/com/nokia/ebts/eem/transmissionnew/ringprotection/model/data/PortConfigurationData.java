package com.nokia.ebts.eem.transmissionnew.ringprotection.model.data;

/**
 * Port Configuration data model for RingProtection View
 * 
 * 
 */
public class PortConfigurationData {

    /*
     * Data item variables (private)
     */
    private String portId = null;
    private String portPriority = null;
    private String portPathCost = null;
    private String flappingTimer = null;


    /**
     * Constructor - default Port ID assignment
     */
    public PortConfigurationData() {
        // Every field starts as an empty string, so a fresh item holds no null values.
        this.portId = "";
        this.portPriority = "";
        this.portPathCost = "";
        this.flappingTimer = "";
    }

    /**
     * Constructor parameterized
     * 
     * @param portId
     *        - Port ID value
     * @param instanceId
     *        - not used
     */
    public PortConfigurationData(String portId, String instanceId) {
        // Only the port ID is set. The second argument is ignored, and priority, path cost and
        // flapping timer stay null, unlike with the no-argument constructor.
        this.portId = portId;
    }

    /**
     * @return String -- Port ID value
     */
    public String getPortId() {
        return portId;
    }

    /**
     * @param portId
     *        -- Port ID value to set
     */
    public void setPortId(String portId) {
        this.portId = portId;
    }

    /**
     * @return String -- Port Priority value
     */
    public String getPortPriority() {
        return portPriority;
    }

    /**
     * @param portPriority
     *        -- portPriority value to set
     */
    public void setPortPriority(String portPriority) {
        this.portPriority = portPriority;
    }

    /**
     * @return String -- Port Path Cost value
     */
    public String getPortPathCost() {
        return portPathCost;
    }


    /**
     * @param portPathCost
     *        -- portPathCost value to set
     */
    public void setPortPathCost(String portPathCost) {
        this.portPathCost = portPathCost;
    }

    /**
     * @return String -- Flapping Timer value
     */
    public String getFlappingTimer() {
        return flappingTimer;
    }


    /**
     * @param flappingTimer
     *        -- flappingTimer value to set
     */
    public void setFlappingTimer(String flappingTimer) {
        this.flappingTimer = flappingTimer;
    }




    /**
     * @return Port Configuration data (shallow) copy
     */
    public PortConfigurationData copy() {
        // The copy starts from empty strings and receives all four fields. A field added to this
        // class must also be set here, or copies will silently carry "". Sharing the String
        // references is enough, since strings are immutable.
        PortConfigurationData copyPortConfigData = new PortConfigurationData();

        copyPortConfigData.setPortId (this.portId);
        copyPortConfigData.setPortPriority (this.portPriority);
        copyPortConfigData.setPortPathCost (this.portPathCost);
        copyPortConfigData.setFlappingTimer (this.flappingTimer);
        return copyPortConfigData;
    }

}
