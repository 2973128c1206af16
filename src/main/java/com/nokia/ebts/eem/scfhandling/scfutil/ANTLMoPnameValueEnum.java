/*
 * Lists the antenna line parameter names, each constant holding the exact string toString returns.
 * getParamList builds the parameter name list in declaration order, adding the last name only
 * depending on station type flags from BTSName. getANTLMoPnameValueEnum maps a name back to its
 * constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;

import java.util.ArrayList;

/**
 * 
 * Antenna line values.
 * 
 * 
 */
public enum ANTLMoPnameValueEnum {
	
	ANTENNA_ID("antId"),FEEDER_LOSS("feederLoss"),FEEDER_VOLTAGE("feederVoltage"),RMOD_ID("rModId"),
    PROD_CODE("prodCode"),SER_NUM("serNum"),VSWR_MINOR_ALARM("vswrMinorAlarm"),VSWR_MAJOR_ALARM(
            "vswrMajorAlarm"),DISTANCE_FROM_LOW_FREQ("distanceFromLowFreq"), 
			ADDITIONAL_RX_GAIN("additionalRxGain");
	private String antlMoPnameValueEnum = null;

    private ANTLMoPnameValueEnum( String antlMoPnameValueEnumStr ) {
        antlMoPnameValueEnum = antlMoPnameValueEnumStr;
    }
    
    public String toString() {
        return antlMoPnameValueEnum;
    }
    
    public static ArrayList<String> getParamList(){
        ArrayList< String > antlParamList = new ArrayList< String >();
        antlParamList.add(ANTENNA_ID.toString());
        antlParamList.add(FEEDER_LOSS.toString());
        antlParamList.add(FEEDER_VOLTAGE.toString());
        antlParamList.add(RMOD_ID.toString());
        antlParamList.add(PROD_CODE.toString());
        antlParamList.add(SER_NUM.toString());
        antlParamList.add(VSWR_MINOR_ALARM.toString());
        antlParamList.add(VSWR_MAJOR_ALARM.toString());
        antlParamList.add(DISTANCE_FROM_LOW_FREQ.toString());
        // additionalRxGain is left out only when BTSName reports both isGF and isFC true; if
        // either is false it is added, giving ten names instead of nine.
        if(!BTSName.isGF() || !BTSName.isFC() ){
        antlParamList.add(ADDITIONAL_RX_GAIN.toString());
        }
        return antlParamList;
    }
    
    /**
     * Compares against each constant's string ignoring case, so "ANTID" returns ANTENNA_ID. An
     * unknown name throws IllegalArgumentException, and a null name fails with
     * NullPointerException while the message is built.
     */
    public static ANTLMoPnameValueEnum getANTLMoPnameValueEnum(String antlMoPnameValueEnumType){
        ANTLMoPnameValueEnum enumValues[] = ANTLMoPnameValueEnum.values();
        for( ANTLMoPnameValueEnum antlMoPnameValueEnum : enumValues ){
            if( antlMoPnameValueEnum.toString().equalsIgnoreCase( antlMoPnameValueEnumType ) )
                return antlMoPnameValueEnum;
        }
        throw new IllegalArgumentException("No enum const ANTLMoPnameValueEnum." + antlMoPnameValueEnumType.toUpperCase());
    }
}
