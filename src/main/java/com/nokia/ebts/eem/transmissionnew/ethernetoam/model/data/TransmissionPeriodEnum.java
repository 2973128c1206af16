package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Same codes as TransmissionPeriod, but without code 3, so valueOf(3) returns null here.
 */
public enum TransmissionPeriodEnum {
	
	ONE_FRAME_PER_SEC(4, "1 frame per second"),
	ONE_FRAME_PER_MIN(6, "1 frame per minute"),
	SIX_FRAMES_PER_MIN(5, "6 frames per minute"),
	SIX_FRAMES_PER_HR(7, "6 frames per hour");	
	 
    private final int value; 
    private final String text;


    /**
     * Get the Transmission period from its integer value.
     *
     * @param value
     * @return the matching transmission period, or null if none matches
     */
    public static TransmissionPeriodEnum valueOf(int value) {
    	// This int overload sits beside the built-in valueOf(String), which still looks up
    	// constant names.
    	TransmissionPeriodEnum transmissionPeriod = null;
        for (TransmissionPeriodEnum period: TransmissionPeriodEnum.values()) {
            if (value == period.value) {
            	transmissionPeriod = period;
                break;
            }
        }
        return transmissionPeriod;
    }

    /**
     * Constructor
     *
     * @param value
     * @param text
     */
    private TransmissionPeriodEnum(int value, String text) {
    	// Runs once per constant when the enum class first loads, so these log calls happen at
    	// class initialisation.
    	EMLogger.logMethodEntry();
        this.value = value;
        this.text = text;
        EMLogger.logMethodExit();
    }

    /**
     * Get Transmission period description
     *
     * @return transmission period description text
     */
    public String getText() {
        return text;
    }

    /**
     * Get Transmission period value
     *
     * @return transmission period value
     */
    public int getValue(){
        return this.value;
    }

    /**
     * Get Transmission period description
     * 
     * @return transmission period description
     */
    @Override
    public String toString() {
    	// Returns the descriptive text, for example "6 frames per hour" for code 7, not the
    	// constant name.
    	EMLogger.logMethodEntry(); 
    	EMLogger.logMethodExit();
        return this.getText();
    }
	
	
}
