/*
 * Maps the BTS sync source settings between the strings stored in the SCF and the strings shown in
 * the view. getTsc resolves either form through two lookup tables that are filled once, on its
 * first call. getSCFBtsSyncSourceTypeViewStr picks the view string each time it is called, from
 * whether the BTS_SYNC_SOURCE_TYPE feature is supported. toString gives the SCF string, so a
 * parsed constant is written back in SCF form.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public enum BtsSyncSourceTypeEnum {
    /**
     * Constructor arguments are, in order, the SCF string, the view string used when the feature
     * is unsupported, and the view string used when it is supported.
     */
    BSC_DEFINED("BSC defined","BSC Defined","BSC Defined"),                   //BSC defined
    PPS_TOD_NODEB("1pps + ToD NodeB","1PPS + ToD NodeB","Peer 1PPS+ToD CMCC format"),//1PPS+ToD CMCC format
    PPS_TOD_ENODEB("1pps + ToD ENodeB","1PPS + ToD ENodeB","Peer 1PPS+ToD TSIP format"),//1PPS+ToD TSIP format
    LEGACY_BTS_FCLK("Legacy BTS FCLK/FN format","Legacy BTS FCLK/FN format","Legacy BTS FCLK/FN format"),//Legacy BTS FCLK/FN format
    PEER_BTS_FCLK("Peer BTS FCLK/FN format","Peer BTS FCLK/FN format","Peer BTS FCLK/FN format"),//Peer BTS FCLK/FN format
    LEGACY_BTS_LMU_FCLK("Legacy BTS LMU FCLK/FN format","Legacy BTS LMU FCLK/FN format","Legacy BTS LMU FCLK/FN format"),//Legacy BTS LMU FCLK/FN format
    PPS_TOD_GPS_DEV("1pps + ToD GPS Device","1PPS + ToD GPS Device","GPS 1PPS+ToD TSIP format")    //GPS 1PPS+ToD TSIP format
    ;

    private String mySCFBtsSyncSourceTypeStr = null;
    private String mySCFBtsSyncSourceTypeViewStr = null;
    private String myBTSSyncSourceTypeViewStrEX5_2 = null;
    /**
     * SCF string to constant; raw HashMap, so getTsc casts what it reads.
     */
    private static HashMap myMap = new HashMap();
    private static HashMap myViewMap = new HashMap();
    /**
     * Set on the first getTsc call so that later calls skip refilling both maps.
     */
    private static boolean myMapInit = false;

    private static void addMap() {
        myMapInit = true;
        for (BtsSyncSourceTypeEnum item : BtsSyncSourceTypeEnum.values()) {
            myMap.put(item.getSCFBtsSyncSourceTypeStr(), item);
            // The view key is read through the feature check at fill time, so myViewMap keeps
            // whichever set of view strings was current on the first getTsc call.
            myViewMap.put(item.getSCFBtsSyncSourceTypeViewStr(), item);
        }
    }

    BtsSyncSourceTypeEnum(String btsSyncSourceTypeStr, String btsSyncSourceTypeViewStr, String btsSyncSourceTypeViewStrEX5_2) {
        mySCFBtsSyncSourceTypeStr = btsSyncSourceTypeStr;
        mySCFBtsSyncSourceTypeViewStr = btsSyncSourceTypeViewStr;
        myBTSSyncSourceTypeViewStrEX5_2 = btsSyncSourceTypeViewStrEX5_2;
    }

    public String getSCFBtsSyncSourceTypeStr(){
        return mySCFBtsSyncSourceTypeStr;
    }
    
    public String getSCFBtsSyncSourceTypeViewStr() {
        if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.BTS_SYNC_SOURCE_TYPE)){
            return myBTSSyncSourceTypeViewStrEX5_2;
        }
        return mySCFBtsSyncSourceTypeViewStr;
    }

    public static BtsSyncSourceTypeEnum getTsc(String value) throws EMException {

        if (!myMapInit) {
            addMap();
        }
        // SCF strings are tried before view strings, and both lookups are case-sensitive: "BSC
        // defined" hits myMap and "BSC Defined" hits myViewMap, while "bsc defined" matches
        // neither and throws.
        if (myMap.get(value) != null) {
            return (BtsSyncSourceTypeEnum) (myMap.get(value));
        } else if (myViewMap.get(value) != null) {
            return (BtsSyncSourceTypeEnum) (myViewMap.get(value));
        } else {
            EMLogger.logError("Invalid value" + value + "passed in BtsSyncSourceType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr());
        }

    }

    @Override
    public String toString(){
        return getSCFBtsSyncSourceTypeStr();
    }
    
    public static BtsSyncSourceTypeEnum getBTSSyncSourceEnum(String viewStr) {
        
        for(BtsSyncSourceTypeEnum btsSyncSourceTypeEnum : values()){
            // Unlike getTsc, this matches the view string current at call time and ignores case.
            // "peer 1pps+tod cmcc format" gives PPS_TOD_NODEB only while the feature is supported.
            if(btsSyncSourceTypeEnum.getSCFBtsSyncSourceTypeViewStr().equalsIgnoreCase(viewStr)){
                return btsSyncSourceTypeEnum;
            }
        }
        // A null viewStr matches nothing and reaches this line, where toUpperCase raises a
        // NullPointerException instead.
        throw new IllegalArgumentException("No enum const BtsSyncSourceTypeEnum." + viewStr.toUpperCase());
    }
}
