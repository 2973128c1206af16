/*
 * Maps each BTS unit type to an object that supplies label strings for it, as a singleton whose
 * table is filled once, when the class loads. getLabelStringObj looks up the unit type of the
 * given BTSObject. It falls back to the DEFAULT_VAL entry for any type not in the table. For a
 * given type the same label object goes to every caller, so these objects are shared.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.util.HashMap;

public class LabelStringFactory implements LabelStringFactoryInterface {

    /**
     * Filled only in the private constructor; each type gets its own instance, even where several
     * types share the same class.
     */
    private HashMap<UnitTypeTSC, BTSObjectLabelString> LabelStringMap = new HashMap<UnitTypeTSC, BTSObjectLabelString>();

    private static LabelStringFactory theInstance = new LabelStringFactory();

    private LabelStringFactory() {
        // The generic ESMx, FSMx and FSIx types and the ESMA, FSM and FSI variants all map to
        // ESMALabelString.
        LabelStringMap.put(UnitTypeTSC.GenericESMx, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.GenericFSMx, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.GenericFSIx, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.ESMA, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.FSMF, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.FSMG, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.FSML, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.FSIF, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.FSIG, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.FSIL, new ESMALabelString());
        LabelStringMap.put(UnitTypeTSC.EXxA, new EXxALabelString());
        LabelStringMap.put(UnitTypeTSC.ERxA, new ERxALabelString());
        LabelStringMap.put(UnitTypeTSC.ECxA, new ECxALabelString());
        LabelStringMap.put(UnitTypeTSC.ESEA, new ESEALabelString());
        LabelStringMap.put(UnitTypeTSC.TRS, new TRSLabelString());
        LabelStringMap.put(UnitTypeTSC.BCF, new BCFLabelString());
        LabelStringMap.put(UnitTypeTSC.GPS, new GPSLabelString());
        LabelStringMap.put(UnitTypeTSC.TRX, new TRXLabelString());
        LabelStringMap.put(UnitTypeTSC.SECTOR, new SectorLabelString());
        LabelStringMap.put(UnitTypeTSC.ANTENNA, new AntennaLabelString());
        LabelStringMap.put(UnitTypeTSC.MHA, new MHALabelString());
        LabelStringMap.put(UnitTypeTSC.LEOCA, new LEOCALabelString());
        LabelStringMap.put(UnitTypeTSC.REOCA, new REOCALabelString());
        LabelStringMap.put(UnitTypeTSC.DEFAULT_VAL, new DefaultLabelString());
    }

    @Override
    public BTSObjectLabelString getLabelStringObj(
            BTSObject btsObbjectInstance) {
        BTSObjectLabelString returnLabelString;

        // The argument must not be null, since its getUnitType is called at once.
        returnLabelString = LabelStringMap.get(btsObbjectInstance.getUnitType());

        // A type with no entry, such as a unit type that is not registered above, gets
        // DefaultLabelString instead of null.
        if (returnLabelString == null) {
            returnLabelString = LabelStringMap.get(UnitTypeTSC.DEFAULT_VAL);
        }
        return returnLabelString;
    }

    public static LabelStringFactory getInstance() {
        return theInstance;
    }
}
