/*
 * Names the antenna settings parameters, the masthead amplifier ones included, as fourteen
 * constants whose strings toString returns. getTsc resolves a parameter name to its constant
 * through a static map filled on first use. getParamList gives the ordered list of names for
 * MOPNameValueType, and the list variant returns null. The public no-argument constructor yields
 * an instance with a null name on which these interface methods can be called.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * AntennaSettingsMoPnameValueType represents the antenna settings parameter names.
 * 
 * 
 */
public class AntennaSettingsMoPnameValueType implements MOPNameValueType {

    public AntennaSettingsMoPnameValueType() {
    }
    
    /**
     * Constants do not register themselves; addMap copies each name into myMap, so a new constant
     * needs its own put there before getTsc can find it.
     */
    public static final AntennaSettingsMoPnameValueType ANTENNA_ID = new AntennaSettingsMoPnameValueType(
            "antennaId" );

    public static final AntennaSettingsMoPnameValueType SERIAL_NO = new AntennaSettingsMoPnameValueType(
            "serialNo" );

    public static final AntennaSettingsMoPnameValueType PRODUCT_TYPE = new AntennaSettingsMoPnameValueType(
            "productType" );

    public static final AntennaSettingsMoPnameValueType MHA_TYPE = new AntennaSettingsMoPnameValueType(
            "mhaType" );

    public static final AntennaSettingsMoPnameValueType FEEDER_CABLE_LOSS = new AntennaSettingsMoPnameValueType(
            "feederCableloss" );   

    public static final AntennaSettingsMoPnameValueType RX_GAIN_CONTROL = new AntennaSettingsMoPnameValueType(
            "rxGainControl" );

    public static final AntennaSettingsMoPnameValueType MHA_CURRENT_LOWER = new AntennaSettingsMoPnameValueType(
            "mhaCurrentLower" );

    public static final AntennaSettingsMoPnameValueType MHA_CURRENT_UPPER = new AntennaSettingsMoPnameValueType(
            "mhaCurrentUpper" );

    public static final AntennaSettingsMoPnameValueType SHARED_WITH_OTHER_BTS = new AntennaSettingsMoPnameValueType(
            "mhaSharedWithOtherBTS" );
    
    public static final AntennaSettingsMoPnameValueType MHA_BY_PASS = new AntennaSettingsMoPnameValueType(
            "mhaByPass" );
    
    public static final AntennaSettingsMoPnameValueType MHA_POLLING = new AntennaSettingsMoPnameValueType(
            "mhaPolling" ); 
    
    //Tag Name for MHA
    /*************** Start of MHA Attributes *****************/
    public static final AntennaSettingsMoPnameValueType  NETWORK_TYPE = new AntennaSettingsMoPnameValueType(
            "receiverBand" );
    
    public static final AntennaSettingsMoPnameValueType MHA_SERIAL_NO = new AntennaSettingsMoPnameValueType(
            "mhaSerialNumber" );
    
    public static final AntennaSettingsMoPnameValueType MHA_PRODUCT_TYPE  = new AntennaSettingsMoPnameValueType( 
            "mhaProductType" );
    
    /*************** End of MHA Attributes *****************/
    
    private String myAntennaSettingsMoPnameValueTypeStr = null;

    /**
     * Created during class initialization after the constants, which does no harm because it is
     * filled only later, from getTsc.
     */
    private static HashMap< String, AntennaSettingsMoPnameValueType > myMap = new HashMap< String, AntennaSettingsMoPnameValueType >();

    private static boolean myMapInit = false;

    /**
     * Sets the flag before the puts. The keys repeat the constants' strings exactly, giving
     * fourteen entries, mhaPolling and receiverBand included.
     */
    private static void addMap() {
        myMapInit = true;       

        myMap.put( "antennaId", ANTENNA_ID );
        myMap.put( "serialNo", SERIAL_NO );
        myMap.put( "productType", PRODUCT_TYPE );
        myMap.put( "mhaType", MHA_TYPE );
        myMap.put( "feederCableloss", FEEDER_CABLE_LOSS ); 
        myMap.put( "rxGainControl", RX_GAIN_CONTROL );
        myMap.put( "mhaCurrentLower", MHA_CURRENT_LOWER );
        myMap.put( "mhaCurrentUpper", MHA_CURRENT_UPPER );
        myMap.put( "mhaSharedWithOtherBTS", SHARED_WITH_OTHER_BTS );
        myMap.put( "mhaByPass", MHA_BY_PASS );
        myMap.put( "mhaPolling", MHA_POLLING );
        myMap.put( "receiverBand", NETWORK_TYPE );
        myMap.put( "mhaSerialNumber", MHA_SERIAL_NO );
        myMap.put( "mhaProductType", MHA_PRODUCT_TYPE );
    }

    private AntennaSettingsMoPnameValueType(
            String antennaSettingsMoPnameValueTypeStr ) {
        myAntennaSettingsMoPnameValueTypeStr = antennaSettingsMoPnameValueTypeStr;
    }

    public String getAntennaSettingsMoPnameValueTypeStr() {
        return myAntennaSettingsMoPnameValueTypeStr;
    }

    /**
     * Exact, case-sensitive match: "receiverBand" returns NETWORK_TYPE, while "ReceiverBand" or an
     * unlisted name returns null rather than throwing.
     */
    public static AntennaSettingsMoPnameValueType getTsc( String value ) {
        if ( !myMapInit ) {
            addMap();
        }
        return ( AntennaSettingsMoPnameValueType ) myMap.get( value );
    }

    public String toString() {
        return getAntennaSettingsMoPnameValueTypeStr();
    }
    
    /**
     * Builds a new list of thirteen names on each call, in a fixed order that differs from
     * declaration order. receiverBand comes fifth, mhaSharedWithOtherBTS comes last, and
     * mhaPolling is not included even though getTsc resolves it.
     */
    public List<String> getParamList(){
        ArrayList< String > antsetParamList = new ArrayList< String >();
        antsetParamList.add( ANTENNA_ID.toString() );
        antsetParamList.add( SERIAL_NO.toString() );
        antsetParamList.add( PRODUCT_TYPE.toString() );
        antsetParamList.add( MHA_TYPE.toString() );
        antsetParamList.add( NETWORK_TYPE.toString() );
        antsetParamList.add( FEEDER_CABLE_LOSS.toString() );
        antsetParamList.add( RX_GAIN_CONTROL.toString() );
        antsetParamList.add( MHA_CURRENT_LOWER.toString() );
        antsetParamList.add( MHA_CURRENT_UPPER.toString() );
        antsetParamList.add( MHA_BY_PASS.toString() );
        antsetParamList.add( MHA_SERIAL_NO.toString() );
        antsetParamList.add( MHA_PRODUCT_TYPE.toString() );
        antsetParamList.add( SHARED_WITH_OTHER_BTS.toString() );
        return antsetParamList;
    }

	/**
	 * Returns null whatever list name is passed.
	 */
	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		return null;
	}
}
