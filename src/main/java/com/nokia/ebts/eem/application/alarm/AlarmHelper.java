/*
 * Turns a unit's name, unit number, sub unit number and plug-in unit id into the object text shown
 * for an alarm, such as "name (FAEA2-3)", and a front end and sub board pair into "name (FE1
 * SB2)". For ids 181, 199, 131 and 132 the unit text comes from getPlugInUnitNameForTRXMod, which
 * looks the unit up in the ObjectModel singleton or rebuilds a "type.port.chain" name from the
 * packed unit number. Other ids go through two switch tables in getPlugInUnitString and
 * getPlugInUnitStringRefactored, and some ids resolve to the system module name through the
 * controller repository. The two reference fields are overwritten by these lookups on each call
 * rather than cached.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class provides common methods for dealing with Alarms.
 * 
 */
public class AlarmHelper {

    /**
     * Reassigned from ObjectModel.getReference() on every getPlugInUnitNameForTRXMod call.
     */
    private ObjectModel myObjectModel = null;
    /**
     * Looked up again from ControllerRepository each time getPlugInUnitString needs the system
     * module name.
     */
    private BTSModelInterface myBaseStationModelDispatcher = null;
    private static final int VALUE_0XFF = 0xFF;
    private static final int INDEX3 = 3;
    private static final int INDEX4 = 4;
    private static final int INDEX6 = 6;
    private static final int INDEX7 = 7;
    private static final int INDEX15 = 15;

    /**
     * Builds the alarm object description displayed in the alarm table and
     * dashboard.
     * 
     * @param objName
     *            unit name
     * @param unitNum
     *            unit number
     * @param subUnitNum
     *            sub unit number
     * @param plugInUnit
     *            plug in unit number
     * @return alarm object description to be used using setAlarmObject method
     *         for an alarm
     */
    public String generateAlarmObjDescStringForBTSObject(String objName, int unitNum, int subUnitNum, int plugInUnit) {

        EMLogger.logMethodEntry();
        StringBuilder strBufferObj = new StringBuilder();

        strBufferObj.append(objName);

        // With no plug-in unit or an unset unit number (0xFF), the description is just objName.
        // The first test is covered by the second, so both branches return the same text.
        if ((0 == plugInUnit) && ((VALUE_0XFF == unitNum || 0 == unitNum)) && (0 == subUnitNum)) {
            return strBufferObj.toString();
        } else if ((0 == plugInUnit) || (VALUE_0XFF == unitNum)) {
            return strBufferObj.toString();
        }

        String unitName = null;

        // For 131 and 132 the unit number is decoded and re-packed before lookup. For example,
        // unitNum 0x23 gives port 2 and chain 3, so pseudoUnitNum = (1 << 6) + (2 << 3) = 80.
        // getPlugInUnitNameForTRXMod decodes 80 back to port 2, chain 3.
        if ((181 == plugInUnit) || (199 == plugInUnit)) {
            unitName = getPlugInUnitNameForTRXMod(plugInUnit, unitNum, subUnitNum, 0, 0);
        } else if ((131 == plugInUnit) || (132 == plugInUnit)) {
            // Unit number holds the RP3 port in the high nibble and the chain position in the low nibble
            int rp3PortNum = ((unitNum >> INDEX4) & 0xF);
            // On GF sites port 6 is stored as 4 so that port minus one still fits the two bits
            // read back in getPlugInUnitNameForTRXMod, which maps 4 back to 6.
            if (BTSName.isGF()) {
                if (INDEX6 == rp3PortNum) {
                    rp3PortNum = 4;
                }
            }
            int posChain = unitNum & 0xF;
            int pseudoUnitNum = ((rp3PortNum - 1) << INDEX6) + ((posChain - 1) << INDEX3);
            unitName = getPlugInUnitNameForTRXMod(plugInUnit, pseudoUnitNum, subUnitNum, rp3PortNum, posChain);

        } else {
            unitName = getPlugInUnitString(plugInUnit);
        }

        // For integrated RF module identifiers the unit text is replaced by the antenna port name
        // from MEManagedObjectUtil.
        if (MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(unitName)) {
            unitName = MEManagedObjectUtil.getAntennaPortNameBelongIRM(unitName);
        }

        strBufferObj.append(" (" + unitName);

        // The unit number, and any set sub unit number, is appended only outside the 131/132 path,
        // because there the port and chain are already part of unitName. For example, objName "X",
        // id 190, unitNum 2, subUnitNum 3 gives "X (FAEA2-3)" when unitName is not replaced.
        if (((0 != unitNum) && (VALUE_0XFF != unitNum)) && ((131 != plugInUnit) && (132 != plugInUnit))) {
            strBufferObj.append(Integer.toString(unitNum));

            if ((0 != subUnitNum) && (VALUE_0XFF != subUnitNum)) {
                strBufferObj = strBufferObj.append("-" + Integer.toString(subUnitNum) + ")");
            } else {
                strBufferObj = strBufferObj.append(")");
            }
        } else {
            strBufferObj = strBufferObj.append(")");
            // This early return skips the exit log below.
            return strBufferObj.toString();
        }

        EMLogger.logMethodExit();
        return strBufferObj.toString();
    }

    /**
     * 
     * @param objName
     *            unit name
     * @param feNum
     *            front end number
     * @param sbNum
     *            sub board number
     * @return TRE String
     */
    public String generateAlarmObjDescStringForTREObject(String objName, int feNum, int sbNum) {
        // Always yields "objName (FE<feNum> SB<sbNum>)", for example "T (FE1 SB2)" for feNum 1 and
        // sbNum 2, with no range checks.
        EMLogger.logMethodEntry();
        StringBuilder tempObj = new StringBuilder();

        tempObj.append(objName);

        tempObj.append(" (FE" + Integer.toString(feNum));

        tempObj = tempObj.append(" SB" + Integer.toString(sbNum) + ")");

        EMLogger.logMethodExit();
        return tempObj.toString();
    }

    /**
     * Returns the plug in unit name of a TRX module.
     * 
     * @param plugInUnit
     *            plug in unit ID
     * @param unitNum
     *            unit number
     * @param subUnitNum
     *            sub unit number
     * @param rp3Port
     *            rp3 port number
     * @param posInChain
     *            position in chain
     * @return plug in unit name against the plug in unit id
     */
    public String getPlugInUnitNameForTRXMod(int plugInUnit, int unitNum, int subUnitNum, int rp3Port, int posInChain) {
        EMLogger.logMethodEntry();
        myObjectModel = ObjectModel.getReference();
        UnitTypeTSC unitType = Mapping.convertPlugInType(plugInUnit);
        BTSObject dTRXObj = myObjectModel.findObject(unitType, unitNum, subUnitNum);
        String dTRXObjName = null;
        String dTRXObjReturnName = "";

        // When the unit is not in the object model, RRH and FRM names are rebuilt from the packed
        // number. Any other type logs an error and returns "".
        if (null == dTRXObj) {
            if ((UnitTypeTSC.RRH == unitType) || (UnitTypeTSC.FRM == unitType)) {
                int rpPortNo = -1;
                int chainPosition = -1;
                // Bits 3-5 hold chain position minus one (1..8) and bits 6-7 hold port minus one
                // (1..4). For example, 80 gives chain ((80 >> 3) & 7) + 1 = 3 and port ((80 >> 6)
                // & 3) + 1 = 2.
                chainPosition = ((unitNum >> INDEX3) & 7) + 1;
                rpPortNo = ((unitNum >> INDEX6) & 3) + 1;
                if (BTSName.isGF()) {
                    if (4 == rpPortNo) {
                        rpPortNo = 6;
                    }
                }
                dTRXObjReturnName = Mapping.getUnitName(unitType) + "." + rpPortNo + "." + chainPosition;
            } else {
                EMLogger.logError(" Object not found for plugin unit: " + plugInUnit);
            }
        } else {
            if ((dTRXObj instanceof FRM) || (dTRXObj instanceof RRH)) {
                dTRXObjReturnName = dTRXObj.getName();
            } else {
                dTRXObjName = dTRXObj.getName();
                // Masks the third character of the found name, so "EXAB" becomes "EXxB". The name
                // must have at least four characters or substring and charAt throw.
                dTRXObjReturnName = dTRXObjName.substring(0, 2) + "x" + dTRXObjName.charAt(3);
            }
        }
        EMLogger.logMethodExit();
        return dTRXObjReturnName;
    }

    /**
     * 
     * LEOCA, FAEA, REOCA, FIEA etc
     * 
     * @param plugInUnit
     *            plug in unit id
     * @return plug in unit name string against a plug in unit ID
     */
    public String getPlugInUnitString(int plugInUnit) {
        EMLogger.logMethodEntry();
        String plugInUnitString = "";

        switch (plugInUnit) {
        case 180:
            try {
                // If the dispatcher cannot be obtained, the error is logged and "" is returned for
                // this id.
                myBaseStationModelDispatcher = (BTSModelInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                plugInUnitString = myBaseStationModelDispatcher.getSystemModule().getName();
            } catch (EMException e) {
                EMLogger.logError(
                        "Exception thrown while getting reference of BaseStationModelDispatcher"
                        + e.getStackTrace().toString(),
                        e);
            }
            break;

        case 104:
        case 105:
        case 130:
        case 140:
        case 141:
        case 142:
            try {

                myBaseStationModelDispatcher = (BTSModelInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                plugInUnitString = myBaseStationModelDispatcher.getSystemModule().getName();
            } catch (EMException e) {
                EMLogger.logError(
                        "Exception thrown while getting reference of BaseStationModelDispatcher"
                        + e.getStackTrace().toString(),
                        e);
            }
            break;

        case 192:
            plugInUnitString = "FIEA";
            break;

        case 181:
            plugInUnitString = "EXxX";
            break;

        case 182:
            plugInUnitString = "ECxA";
            break;

        case 183:
            plugInUnitString = "EWxA";
            break;

        case 184:
            plugInUnitString = "LEOCA";
            break;
        case 189:
            plugInUnitString = "ESEA";
            break;

        case 190:
            plugInUnitString = "FAEA";
            break;

        case 194:
            plugInUnitString = "ERxA";
            break;

        case 195:
            plugInUnitString = "REOCA";
            break;

        case 196:
            plugInUnitString = "FIYA";
            break;

        case 197:
            plugInUnitString = "FIQA";
            break;
        default:
            // Ids not listed here fall through to the second table, which returns "" for any id it
            // does not know either.
            plugInUnitString = getPlugInUnitStringRefactored(plugInUnit);
        }
        EMLogger.logMethodExit();
        return plugInUnitString;
    }
    
    
    /**
     * Second lookup table for plug-in unit ids, reached only from the default branch of
     * getPlugInUnitString. It maps each listed id to a fixed unit name.
     */
    public String getPlugInUnitStringRefactored(int plugInUnit) {
        EMLogger.logMethodEntry();
        String plugInUnitString = "";

        switch (plugInUnit) {

        case 178:
            plugInUnitString = "FIYB";
            break;
        case 179:
            plugInUnitString = "FIQB";
            break;
        case 185:
            plugInUnitString = "WPxx";
            break;
        case 186:
            plugInUnitString = "FPAA";
            break;
        case 187:
            plugInUnitString = "FPBA";
            break;
        case 188:
            plugInUnitString = "FPDA";
            break;
        case 191:
            plugInUnitString = "FIPA";
            break;
        case 193:
            plugInUnitString = "FIFA";
            break;
        case 197:
            plugInUnitString = "FIQA";
            break;
        case 198:
            plugInUnitString = "FPRx";
            break;
        // An empty name makes generateAlarmObjDescStringForBTSObject output " (" followed directly
        // by the unit number.
        default:
            plugInUnitString = "";

        }
        EMLogger.logMethodExit();
        return plugInUnitString;

    }
}
