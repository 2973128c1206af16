/*
 * Rewrites, in place, the class-name attribute of each managed object held in an SCFDataModel,
 * taking every new name from a single MOClassMaxSixCharlen instance. The public entry point builds
 * that instance once and passes it, with the model, to thirteen private updaters. Six of them walk
 * a list of objects and seven touch a single object. Each updater returns quietly when its part of
 * the model is absent, so a partly filled model is converted as far as it goes. The updaters share
 * no state beyond the model and the name source, and each writes a different part of the model, so
 * their call order does not change the result.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;

import java.util.ArrayList;

/** This class is used to change the MO class name of all the MOs
 * @n which is supported in SCF file
 * @n as per the ATP format
 */
public class MOClassNameConverter {

    /** This method is used to change MO class name of all MOs  whose length are equal to six characters
     * @n which is of string type as per the ATP format
     */
    public static void changeMOClassMaxSixCharLen(SCFDataModel scfDataModel) {
        // One name source serves every updater, so all objects of the same kind get the same value
        // from the same getter; a null scfDataModel fails with a NullPointerException at the first
        // updater call below.
        MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
        MOClassNameConverter.updateBTSNEMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateXConnectionMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateAbisTermMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateAbisMappingMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateBBackUpMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updatePUnitMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateSyncMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateTRENEMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateUNITMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateQ1MGMTMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateSCFVerMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updateEthernetMOName(moClasssName, scfDataModel);
        MOClassNameConverter.updatePWConfMOName(moClasssName, scfDataModel);
    }

    /**
     * Walks the cross-connection list and gives every non-null entry the name from getXC; the list
     * object itself is left unchanged, with no entries added or removed.
     */
    private static void updateXConnectionMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        ArrayList<CrossConn8kmo> xcList = scfDataModel.getCXCONList();
        // A model with no cross-connection list is valid input, so this returns without changes
        // instead of failing.
        if (xcList == null) {
            return;
        }
        // Iteration by index reads the list without copying it; an empty list runs zero times and
        // leaves everything unchanged.
        for (int i = 0; i < xcList.size(); i++) {
            CrossConn8kmo xcMo = xcList.get(i);
            // Null slots in the list are skipped one by one, so a single gap does not stop the
            // later entries from being renamed.
            if (xcMo == null) {
                continue;
            }
            xcMo.setMyClassAtrb(moClasssName.getXC());
        }
    }

    /**
     * Handles the model's single BTSNE object; when getBTSNE returns null there is nothing to
     * rename and the model is untouched.
     */
    private static void updateBTSNEMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        BTSNEmo btsNeMo = scfDataModel.getBTSNE();
        if (btsNeMo == null) {
            return;
        }
        btsNeMo.setMyClassAtrb(moClasssName.getBTSNE());
    }

    /**
     * Same walk as the cross-connection updater, applied to the ABIST list and using getABIST.
     */
    private static void updateAbisTermMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        ArrayList<AbisTerminationmo> abisTerList = scfDataModel.getABISTList();
        if (abisTerList == null) {
            return;
        }
        for (int i = 0; i < abisTerList.size(); i++) {
            AbisTerminationmo abisTerMo = abisTerList.get(i);
            if (abisTerMo == null) {
                continue;
            }
            abisTerMo.setMyClassAtrb(moClasssName.getABIST());
        }
    }

    /**
     * Same walk over the ABISM list, with null entries skipped and each remaining object set from
     * getABISM.
     */
    private static void updateAbisMappingMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        ArrayList<AbisMappingmo> abisMappList = scfDataModel.getABISMList();
        if (abisMappList == null) {
            return;
        }
        for (int i = 0; i < abisMappList.size(); i++) {
            AbisMappingmo abisMappMo = abisMappList.get(i);
            if (abisMappMo == null) {
                continue;
            }
            abisMappMo.setMyClassAtrb(moClasssName.getABISM());
        }
    }

    /**
     * The single object from getBBU receives the value of getBATBKP, so the model getter and the
     * name getter carry different names here.
     */
    private static void updateBBackUpMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        BBUmo batbkpMo = scfDataModel.getBBU();
        if (batbkpMo == null) {
            return;
        }
        batbkpMo.setMyClassAtrb(moClasssName.getBATBKP());
    }

    /**
     * List walk over the PUNIT objects; each non-null entry receives getPUNIT.
     */
    private static void updatePUnitMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        ArrayList<PassiveUnitmo> pUnitList = scfDataModel.getPUNITList();
        if (pUnitList == null) {
            return;
        }
        for (int i = 0; i < pUnitList.size(); i++) {
            PassiveUnitmo pUnitMo = pUnitList.get(i);
            if (pUnitMo == null) {
                continue;
            }
            pUnitMo.setMyClassAtrb(moClasssName.getPUNIT());
        }
    }

    /**
     * List walk over the SYNC objects; an empty or missing list leaves the model as it was.
     */
    private static void updateSyncMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();
        if (syncList == null) {
            return;
        }

        for (int i = 0; i < syncList.size(); i++) {
            Synchronizationmo syncMo = syncList.get(i);
            if (syncMo == null) {
                continue;
            }
            syncMo.setMyClassAtrb(moClasssName.getSYNC());
        }
    }

    /**
     * Single-object update for the TRENE object, skipped when absent.
     */
    private static void updateTRENEMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        TRENEmo treNeMo = scfDataModel.getTRENE();
        if (treNeMo == null) {
            return;
        }
        treNeMo.setMyClassAtrb(moClasssName.getTRENE());
    }

    /**
     * Single-object update for the UNIT object; a null result from getUNIT means no change.
     */
    private static void updateUNITMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        Unitmo unitMo = scfDataModel.getUNIT();
        if (unitMo == null) {
            return;
        }
        unitMo.setMyClassAtrb(moClasssName.getUNIT());
    }

    /**
     * List walk over the Q1MGMT objects, setting getQ1MGMT on each non-null entry.
     */
    private static void updateQ1MGMTMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        ArrayList<Q1Mgmtmo> q1MgmtList = scfDataModel.getQ1MGMTList();
        if (q1MgmtList == null) {
            return;
        }
        for (int i = 0; i < q1MgmtList.size(); i++) {
            Q1Mgmtmo q1MgmtMo = q1MgmtList.get(i);
            if (q1MgmtMo == null) {
                continue;
            }
            q1MgmtMo.setMyClassAtrb(moClasssName.getQ1MGMT());
        }
    }

    /**
     * Single-object update: the object from getSCFVer receives the value of getSCFVER.
     */
    private static void updateSCFVerMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        SCFVermo scfVerMo = scfDataModel.getSCFVer();
        if (scfVerMo == null) {
            return;
        }
        scfVerMo.setMyClassAtrb(moClasssName.getSCFVER());
    }

    /**
     * Single-object update: the object from getEPORT receives the value of getEPORT on the name
     * source.
     */
    private static void updateEthernetMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        EthernetPortmo eportMo = scfDataModel.getEPORT();
        if (eportMo == null) {
            return;
        }
        eportMo.setMyClassAtrb(moClasssName.getEPORT());
    }

    /**
     * Single-object update driven by getPWEC; it is the last updater called by the entry point.
     */
    private static void updatePWConfMOName(MOClassMaxSixCharlen moClasssName, SCFDataModel scfDataModel) {
        PseudoWireConfigmo pwConfMo = scfDataModel.getPWEC();
        if (pwConfMo == null) {
            return;
        }
        // The name comes from getPWCON, whose name differs from the model getter getPWEC used
        // above.
        pwConfMo.setMyClassAtrb(moClasssName.getPWCON());
    }
}
