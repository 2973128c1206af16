/*
 * Holds a closed set of unit types, each a number plus a name. Every constant registers itself by
 * name in a shared static map as it is built, and convertToUnitTypeTSC uses that map to turn a
 * name back into its constant. The constructor is private, so only the constants declared here
 * exist.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;

public class UnitTypeTSC {
    /**
     * This map must be declared before the constants. Static fields are initialized in textual
     * order, so a map declared below them would still be null when the constructor calls put, and
     * class initialization would fail.
     */
    private static HashMap<String, UnitTypeTSC> unitTypeMap = new  HashMap<String, UnitTypeTSC>();
    private int myUnitType;
    private String myUnitName;
    /**
     * DEFAULT_VAL is registered like every other constant, so the name "DEFAULT_VAL" converts
     * successfully instead of throwing.
     */
    public static final UnitTypeTSC DEFAULT_VAL = new UnitTypeTSC(-1, "DEFAULT_VAL");
    public static final UnitTypeTSC SITE = new UnitTypeTSC(0, "SITE");
    public static final UnitTypeTSC ESMA = new UnitTypeTSC(1, "ESMA");
    public static final UnitTypeTSC EXxA = new UnitTypeTSC(2, "EXXA");
    public static final UnitTypeTSC BCF = new UnitTypeTSC(3, "BCF");
    public static final UnitTypeTSC SECTOR = new UnitTypeTSC(4, "SECTOR");
    public static final UnitTypeTSC TRX = new UnitTypeTSC(5, "TRX");
    public static final UnitTypeTSC TRE = new UnitTypeTSC(6, "TRE");
    public static final UnitTypeTSC TIMESLOT = new UnitTypeTSC(7, "TIMESLOT");
    public static final UnitTypeTSC ECxA = new UnitTypeTSC(8, "ECXA");
    public static final UnitTypeTSC ERxA = new UnitTypeTSC(9, "ERXA");
    public static final UnitTypeTSC ESEA = new UnitTypeTSC(10, "ESEA");
    public static final UnitTypeTSC SiSu = new UnitTypeTSC(11, "SiSu");
    public static final UnitTypeTSC MHA = new UnitTypeTSC(12, "MHA");
    public static final UnitTypeTSC ANTENNA = new UnitTypeTSC(13, "ANTENNA");
    public static final UnitTypeTSC POWER = new UnitTypeTSC(14, "POWER");
    public static final UnitTypeTSC TRS = new UnitTypeTSC(15, "TRS");
    public static final UnitTypeTSC EAC = new UnitTypeTSC(16, "EAC");
    public static final UnitTypeTSC LEOCA = new UnitTypeTSC(17, "LEOCA");
    public static final UnitTypeTSC REOCA = new UnitTypeTSC(18, "REOCA");
    public static final UnitTypeTSC SFP = new UnitTypeTSC(19, "SFP");
    public static final UnitTypeTSC ESMB = new UnitTypeTSC(20, "ESMB");
    public static final UnitTypeTSC ESMC = new UnitTypeTSC(21, "ESMC");
    public static final UnitTypeTSC GenericESMx = new UnitTypeTSC(22, "GenericESMx");
    /**
     * The lookup key is the name string, not the field name. FRM is found under "FXxA", RRH under
     * "FHxA" and EXxA under "EXXA".
     */
    public static final UnitTypeTSC FRM = new UnitTypeTSC(23, "FXxA");
    public static final UnitTypeTSC ActiveMHA = new UnitTypeTSC(24, "ActiveMHA");
    public static final UnitTypeTSC AntennaPort = new UnitTypeTSC(25, "AntennaPort");
    public static final UnitTypeTSC RET = new UnitTypeTSC(26, "RET");
    /**
     * The numbers are not contiguous, since 27 is unused, and they do not follow declaration
     * order, since FSIF is 40. No method here looks a constant up by number.
     */
    public static final UnitTypeTSC BBBusKeyAtt = new UnitTypeTSC(28, "BBBusKeyAtt");
    public static final UnitTypeTSC FEBBMaster = new UnitTypeTSC(29, "FEBB Master");
    public static final UnitTypeTSC FEBBSlave = new UnitTypeTSC(30, "FEBB Slave");
    public static final UnitTypeTSC RRH = new UnitTypeTSC(31, "FHxA");
    public static final UnitTypeTSC TRAFFIC = new UnitTypeTSC(32, "TRAFFIC");
    public static final UnitTypeTSC FSMF = new UnitTypeTSC(33, "FSMF");
    public static final UnitTypeTSC FSMG = new UnitTypeTSC(34, "FSMG");
    public static final UnitTypeTSC FSML = new UnitTypeTSC(35, "FSML");
    public static final UnitTypeTSC FSIF = new UnitTypeTSC(40, "FSIF");
    public static final UnitTypeTSC FSIG = new UnitTypeTSC(36, "FSIG");
    public static final UnitTypeTSC FSIL = new UnitTypeTSC(37, "FSIL");
    public static final UnitTypeTSC GenericFSMx = new UnitTypeTSC(38, "GenericFSMx");
    public static final UnitTypeTSC GenericFSIx = new UnitTypeTSC(39, "GenericFSIx");
    public static final UnitTypeTSC FQDA = new UnitTypeTSC(41, "FQDA");
    public static final UnitTypeTSC FQDJ = new UnitTypeTSC(42, "FQDJ");
    public static final UnitTypeTSC FQEA = new UnitTypeTSC(43, "FQEA");
    public static final UnitTypeTSC GenericFQxx = new UnitTypeTSC(44, "GenericFQxx");
    public static final UnitTypeTSC RMFC = new UnitTypeTSC(45, "RMFC");
    public static final UnitTypeTSC SYSTEM = new UnitTypeTSC(46, "SYSTEM");
    public static final UnitTypeTSC GPS = new UnitTypeTSC(47,"GPS");
    
    private UnitTypeTSC(int _unitType, String _unitName) {
        myUnitType = _unitType;
        myUnitName = _unitName;
        // The name becomes the key. A second constant with the same name would replace the first
        // in the map, though every name declared here is distinct.
        unitTypeMap.put(_unitName, this);
    }
    
    public int getUnitTypeVal() {
        return myUnitType;
    }
    
    public String getUnitTypeName() {
        return myUnitName;
    }
    
    public static UnitTypeTSC convertToUnitTypeTSC(String _unitId) throws EMException {
        // The match is exact and case-sensitive, so "esma" or a null argument is not found and
        // raises EMException with INVALID_ARGUMENT.
        if(!unitTypeMap.containsKey(_unitId)) {
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Unit Type Not Present");
        }
        return unitTypeMap.get(_unitId);
    }
}
