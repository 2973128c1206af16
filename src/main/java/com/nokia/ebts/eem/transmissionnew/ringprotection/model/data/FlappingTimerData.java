package com.nokia.ebts.eem.transmissionnew.ringprotection.model.data;

/**
 * Flapping Timer data model for RingProtection View
 * 
 * 
 */
public class FlappingTimerData {

    /*
     * Data item variables (private)
     */
    private String portId         = null;
    private String flappingTimer  = null;


    /**
     * Constructor - default Port ID assignment
     */
    public FlappingTimerData() {
        // Fields start as empty strings rather than null, so a fresh item can be shown or compared
        // without null checks.
        this.portId = "";
        this.flappingTimer = "";
    }

    /**
     * Constructor parameterized
     * 
     * @param portId
     *        - Port ID value
     * @param flappingTimer
     *        - Flapping Timer value
     */
    public FlappingTimerData(String portId, String flappingTimer) {
        // Values are stored as given, so null is possible here, unlike with the no-argument
        // constructor.
        this.portId = portId;
        this.flappingTimer = flappingTimer;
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
     * @return String -- Flapping Timer
     */
    public String getFlappingTimer() {
        return flappingTimer;
    }

    /**
     * @param flappingTimer
     *        -- Flapping Timer
     */
    public void setFlappingTimer(String flappingTimer) {
        this.flappingTimer = flappingTimer;
    }


    /**
     * @return Flapping Timer data (shallow) copy
     */
    public FlappingTimerData copy() {
        // Strings are immutable, so copying the references gives an independent copy. A field
        // added to this class must also be set here, or copies get "".
        FlappingTimerData copyFlappingData = new FlappingTimerData();

        copyFlappingData.setPortId           (this.portId);
        copyFlappingData.setFlappingTimer    (this.flappingTimer);

        return copyFlappingData;
    }

}
