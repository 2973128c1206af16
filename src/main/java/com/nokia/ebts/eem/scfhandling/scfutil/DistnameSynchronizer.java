/*
 * Aligns the distinguished-name indexes of managed objects in an SCF data model with those of
 * matching objects in a fallback model, and repoints the references other objects hold when an
 * index changes. The "differ" methods give an object its fallback index, first moving any object
 * already holding that index to a free one. The "WithSameIndex" methods move an object off an
 * index equal to its fallback's. Free indexes come from private scans over fixed ranges. The class
 * keeps no state and mutates only the models and lists passed in.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Has no fields, so one instance can be used for any number of models and calls.
 */
public class DistnameSynchronizer {
    /**
     * Gives rmodMO the same index as fallbackRMODmo. Suppose the model's RMODs are {1,2,3}, rmodMO
     * is 3 and the fallback is 1. The RMOD holding 1 moves to the lowest free index, 4, and
     * references to 1 become 4. Then references to 3 become 1, and rmodMO becomes RMOD 1. The
     * result is {4,2,1}.
     */
    public void synchronizeRMODmoDistname(SCFDataModel scfDataModel, RMODmo rmodMO, RMODmo fallbackRMODmo) {
        Integer rmodMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb()));
        Integer fallbackRMODmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackRMODmo.getMyDistNameAtrb()));
        // Equal indexes leave the model untouched here; that case is handled by
        // synchronizeRMODmoDistnameWithSameIndex.
        if (rmodMODistnameIndex.intValue() != fallbackRMODmoDistnameIndex.intValue()) {
            for (RMODmo myRMODMO : scfDataModel.getRMODList()) {
                Integer rmodMOIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myRMODMO.getMyDistNameAtrb()));
                if (rmodMOIndex.intValue() == fallbackRMODmoDistnameIndex.intValue()) {
                    // The free index is looked up while this RMOD still holds the fallback index,
                    // so the lookup can never return the index being vacated.
                    Integer newRMODIndex = provideRMODMOIndex(scfDataModel);
                    // The RET, MHA and ANTL references must move before rmodMO's own references
                    // are rewritten to the fallback index. In the reverse order, rmodMO's
                    // just-moved references would be swept along to the new index too.
                    updateRMODIndexInRETMO(scfDataModel, rmodMOIndex, newRMODIndex);
                    updateRMODIndexInMHAMO(scfDataModel, rmodMOIndex, newRMODIndex);
                    updateRMODIndexInANTLMO(scfDataModel, rmodMOIndex, newRMODIndex);
                    myRMODMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RMOD, String.valueOf(newRMODIndex.intValue())));
                }
            }
            // By now no object refers to the fallback index, so every reference that pointed at
            // rmodMO's old index can safely take it over.
            updateRMODIndexInRETMO(scfDataModel, rmodMODistnameIndex, fallbackRMODmoDistnameIndex);
            updateRMODIndexInMHAMO(scfDataModel, rmodMODistnameIndex, fallbackRMODmoDistnameIndex);
            updateRMODIndexInANTLMO(scfDataModel, rmodMODistnameIndex, fallbackRMODmoDistnameIndex);
            rmodMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RMOD, String.valueOf(fallbackRMODmoDistnameIndex.intValue())));
        }
    }

    /**
     * Runs only when both objects share an index. It moves rmodMO and all RET, MHA and ANTL
     * references to the lowest free RMOD index. For example, with RMODs {1,2} and both at 2,
     * everything pointing at 2 moves to 3.
     */
    public void synchronizeRMODmoDistnameWithSameIndex(SCFDataModel scfDataModel, RMODmo rmodMO, RMODmo fallbackRMODmo) {
        Integer rmodMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb()));
        Integer fallbackRMODmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackRMODmo.getMyDistNameAtrb()));
        if (rmodMODistnameIndex.intValue() == fallbackRMODmoDistnameIndex.intValue()) {
            Integer newRMODIndex = provideRMODMOIndex(scfDataModel);
            updateRMODIndexInRETMO(scfDataModel, rmodMODistnameIndex, newRMODIndex);
            updateRMODIndexInMHAMO(scfDataModel, rmodMODistnameIndex, newRMODIndex);
            updateRMODIndexInANTLMO(scfDataModel, rmodMODistnameIndex, newRMODIndex);
            rmodMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RMOD, String.valueOf(newRMODIndex.intValue())));
        }
    }

    /**
     * Follows the same two-phase pattern as the RMOD version, for antennas. References are
     * rewritten in RET antenna id lists, MHA antenna ids, LSECT resource lists and WLCEL resource
     * items. A displaced antenna gets an index that is also absent from the fallback model, so it
     * cannot collide with a later synchronization.
     */
    public void synchronizeANTLmoDistname(SCFDataModel scfDataModel, ANTLmo antlMO, ANTLmo fallbackANTLmo, SCFDataModel fallBackScfDataModel) {
        Integer antlMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb()));
        Integer fallbackANTLmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackANTLmo.getMyDistNameAtrb()));
        if (antlMODistnameIndex.intValue() != fallbackANTLmoDistnameIndex.intValue()) {
            for (ANTLmo myANTLMO : scfDataModel.getANTLList()) {
                Integer antlMOIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myANTLMO.getMyDistNameAtrb()));
                if (antlMOIndex.intValue() == fallbackANTLmoDistnameIndex.intValue()) {
                    // provideAntlMOIndex skips indexes used by the current or the fallback model,
                    // and returns 1 outright when the current model has no antennas.
                    Integer newANTLIndex = provideAntlMOIndex(scfDataModel, fallBackScfDataModel);
                    updateANTLIndexInRETMO(scfDataModel, antlMOIndex, newANTLIndex);
                    updateANTLIndexInMHAMO(scfDataModel, antlMOIndex, newANTLIndex);
                    updateANTLIndexInLSECTMO(scfDataModel, antlMOIndex, newANTLIndex);
                    updateANTLIndexInWLCELMO(scfDataModel, antlMOIndex, newANTLIndex);
                    myANTLMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.ANTL, String.valueOf(newANTLIndex.intValue())));
                }
            }
            updateANTLIndexInRETMO(scfDataModel, antlMODistnameIndex, fallbackANTLmoDistnameIndex);
            updateANTLIndexInMHAMO(scfDataModel, antlMODistnameIndex, fallbackANTLmoDistnameIndex);
            updateANTLIndexInLSECTMO(scfDataModel, antlMODistnameIndex, fallbackANTLmoDistnameIndex);
            updateANTLIndexInWLCELMO(scfDataModel, antlMODistnameIndex, fallbackANTLmoDistnameIndex);
            antlMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.ANTL, String.valueOf(fallbackANTLmoDistnameIndex.intValue())));
        }
    }

    /**
     * When antlMO and its fallback share an index, antlMO and every reference to it move to an
     * index that is free in both the current and the fallback model.
     */
    public void synchronizeANTLmoDistnameWithSameIndex(SCFDataModel scfDataModel, ANTLmo antlMO, ANTLmo fallbackANTLmo, SCFDataModel fallBackScfDataModel) {
        Integer antlMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb()));
        Integer fallbackANTLmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackANTLmo.getMyDistNameAtrb()));
        if (antlMODistnameIndex.intValue() == fallbackANTLmoDistnameIndex.intValue()) {
            Integer newANTLIndex = provideAntlMOIndex(scfDataModel, fallBackScfDataModel);
            updateANTLIndexInRETMO(scfDataModel, antlMODistnameIndex, newANTLIndex);
            updateANTLIndexInMHAMO(scfDataModel, antlMODistnameIndex, newANTLIndex);
            updateANTLIndexInLSECTMO(scfDataModel, antlMODistnameIndex, newANTLIndex);
            updateANTLIndexInWLCELMO(scfDataModel, antlMODistnameIndex, newANTLIndex);
            antlMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.ANTL, String.valueOf(newANTLIndex.intValue())));
        }
    }

    /**
     * Generic form for any Attribute list. The index change for each object is handed to that
     * object's updateDependMo, with the old and new index. An object occupying the fallback index
     * is moved first, then mo is moved onto the fallback index.
     */
    public void synchronizeMODistname(SCFDataModel scfDataModel, Attribute mo, Attribute fallbackMo, ArrayList<Attribute> moList) {
        EMLogger.logMethodEntry();
        Integer moDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb()));
        Integer fallbackMoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackMo.getMyDistNameAtrb()));
        if (moDistnameIndex.intValue() != fallbackMoDistnameIndex.intValue()) {
            for (Attribute myMO : moList) {
                Integer moIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myMO.getMyDistNameAtrb()));
                if (moIndex.intValue() == fallbackMoDistnameIndex.intValue()) {
                    // provideMOIndex scans only 1 to moList.size()+1 and ignores the fallback
                    // model.
                    Integer newMOIndex = provideMOIndex(moList);
                    myMO.updateDependMo(scfDataModel, moIndex, newMOIndex);
                }
            }
            mo.updateDependMo(scfDataModel, moDistnameIndex, fallbackMoDistnameIndex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * If mo and fallbackMO share an index, mo is moved to the lowest index free in moList, through
     * its own updateDependMo.
     */
    public void synchronizeMODistnameWithSameIndex(SCFDataModel scfDataModel, Attribute mo, Attribute fallbackMO, ArrayList<Attribute> moList) {
        EMLogger.logMethodEntry();
        Integer moDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb()));
        Integer fallbackMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackMO.getMyDistNameAtrb()));
        if (moDistnameIndex.intValue() == fallbackMODistnameIndex.intValue()) {
            Integer newMOIndex = provideMOIndex(moList);
            mo.updateDependMo(scfDataModel, moDistnameIndex, newMOIndex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Pulls objects marked CREATE down into gaps in the index sequence, walking the list in order.
     * With indexes {1,3,4} and the last two marked CREATE, the first free index is 2. Object 3 is
     * handed 2, and the lookup is repeated so a later object can take the next gap.
     */
    public void reNumberMODistnameIndex(SCFDataModel scfDataModel, ArrayList<Attribute> moList) {
        EMLogger.logMethodEntry();
        if (null != moList && !moList.isEmpty()) {
            Integer newMOIndex = provideMOIndex(moList);
            for (Attribute mo : moList) {
                Integer moDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb()));
                // Only CREATE objects above the current gap move, and only downward; any other
                // object keeps its index.
                if (moDistnameIndex.intValue() > newMOIndex.intValue() && mo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    mo.updateDependMo(scfDataModel, moDistnameIndex, newMOIndex);
                    // The gap is recomputed from the list after every move, instead of being
                    // incremented, so it reflects whatever updateDependMo changed.
                    newMOIndex = provideMOIndex(moList);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Aligns mhaMO with its fallback index. Unlike the RMOD and ANTL versions, no references are
     * rewritten, because only distnames change. Any MHA already holding the fallback index moves
     * to an index free in both models.
     */
    public void synchronizeMHAmoDistname(SCFDataModel scfDataModel, MHAmo mhaMO, MHAmo fallbackMHAmo, SCFDataModel fallBackScfDataModel) {
        Integer mhaMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mhaMO.getMyDistNameAtrb()));
        Integer fallbackMHAmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackMHAmo.getMyDistNameAtrb()));
        if (mhaMODistnameIndex.intValue() != fallbackMHAmoDistnameIndex.intValue()) {
            for (MHAmo myMHAMO : scfDataModel.getMHAList()) {
                Integer mhaMOIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myMHAMO.getMyDistNameAtrb()));
                if (mhaMOIndex.intValue() == fallbackMHAmoDistnameIndex.intValue()) {
                    Integer newMHAIndex = provideMHAMOIndex(scfDataModel, fallBackScfDataModel);
                    myMHAMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.MHA, String.valueOf(newMHAIndex.intValue())));
                    // The relocated MHA now carries an index the fallback model does not hold, and
                    // it is marked CREATE.
                    myMHAMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                }
            }
            // Runs after the loop, so the displaced object no longer shares the fallback index
            // when mhaMO takes it.
            mhaMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.MHA, String.valueOf(fallbackMHAmoDistnameIndex.intValue())));
        }
    }

    /**
     * When mhaMO and its fallback share an index, mhaMO alone is renamed to an index free in both
     * models. Its operation attribute is not changed here.
     */
    public void synchronizeMHAmoDistnameWithSameIndex(SCFDataModel scfDataModel, MHAmo mhaMO, MHAmo fallbackMHAmo, SCFDataModel fallBackScfDataModel) {
        Integer mhaMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mhaMO.getMyDistNameAtrb()));
        Integer fallbackMHAmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackMHAmo.getMyDistNameAtrb()));
        if (mhaMODistnameIndex.intValue() == fallbackMHAmoDistnameIndex.intValue()) {
            Integer newMHAIndex = provideMHAMOIndex(scfDataModel, fallBackScfDataModel);
            mhaMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.MHA, String.valueOf(newMHAIndex.intValue())));
        }
    }

    /**
     * Same pattern as the MHA version for RET objects. A displaced RET takes the lowest index from
     * 1 to 72 unused in the current model; references are not touched and the operation attribute
     * stays as it was.
     */
    public void synchronizeRETmoDistname(SCFDataModel scfDataModel, RETmo retMO, RETmo fallbackRETmo) {
        Integer retMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(retMO.getMyDistNameAtrb()));
        Integer fallbackRETmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackRETmo.getMyDistNameAtrb()));
        if (retMODistnameIndex.intValue() != fallbackRETmoDistnameIndex.intValue()) {
            for (RETmo myRETMO : scfDataModel.getRETList()) {
                Integer retMOIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myRETMO.getMyDistNameAtrb()));
                if (retMOIndex.intValue() == fallbackRETmoDistnameIndex.intValue()) {
                    Integer newRETIndex = provideRETMOIndex(scfDataModel);
                    myRETMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RET, String.valueOf(newRETIndex.intValue())));
                }
            }
            retMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RET, String.valueOf(fallbackRETmoDistnameIndex.intValue())));
        }
    }

    /**
     * When the indexes match, retMO alone moves to the lowest free RET index in the current model.
     */
    public void synchronizeRETmoDistnameWithSameIndex(SCFDataModel scfDataModel, RETmo retMO, RETmo fallbackRETmo) {
        Integer retMODistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(retMO.getMyDistNameAtrb()));
        Integer fallbackRETmoDistnameIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(fallbackRETmo.getMyDistNameAtrb()));
        if (retMODistnameIndex.intValue() == fallbackRETmoDistnameIndex.intValue()) {
            Integer newRETIndex = provideRETMOIndex(scfDataModel);
            retMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RET, String.valueOf(newRETIndex.intValue())));
        }
    }

    // Returns the lowest index used neither in the fallback list nor in the create list, or 0 if none is free.
    public int synchronizeERxADistname(ArrayList<ERxAmo> fallBackErxaList, ArrayList<Integer> creatIndexList) {
        int retInt = 0;
        // Candidates run from 1 to 12. With fallback indexes {1,2} and a create list {3}, the
        // result is 4. If all twelve are taken, the result stays 0.
        for (int index = 1; index <= 12; index++) {
            boolean IndexPresent = false;
            // A null or empty fallback list contributes no used indexes. creatIndexList is
            // dereferenced without a null check, so callers must pass a list, even an empty one.
            if (fallBackErxaList != null && !fallBackErxaList.isEmpty()) {
                Iterator it = fallBackErxaList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ERxAmo erxaMo = (ERxAmo) it.next();
                    // The index is parsed with Integer.parseInt, which is not caught here. A
                    // distname whose index is not numeric ends the search with a
                    // NumberFormatException.
                    int moIndex = Integer.parseInt(EPDistNameModifier.getDistNameIndex(erxaMo.getMyDistNameAtrb()));
                    if (index == moIndex) {
                        IndexPresent = true;
                        break;
                    }
                }
            }
            // The create list is consulted only when the candidate is not already taken in the
            // fallback list.
            if (!creatIndexList.isEmpty() && !IndexPresent) {
                Iterator<Integer> it2 = creatIndexList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Integer indexCreat = it2.next();
                    if (indexCreat.intValue() == index) {
                        IndexPresent = true;
                        break;
                    }
                }
            }
            if (!IndexPresent) {
                retInt = index;
                break;
            }
        }
        return retInt;
    }

    /**
     * Returns the lowest index from 1 to 3 used neither by an object in the fallback list nor in
     * creatIndexList, or 0 when all three are taken. For example, fallback {1} and create {2} give
     * 3. The null and parse rules match those of synchronizeERxADistname.
     */
    public int synchronizeECxADistname(ArrayList<ECxAmo> fallBackEcxaList, ArrayList<Integer> creatIndexList) {
        int retInt = 0;
        for (int index = 1; index <= 3; index++) {
            boolean IndexPresent = false;
            if (fallBackEcxaList != null && !fallBackEcxaList.isEmpty()) {
                Iterator it = fallBackEcxaList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ECxAmo ecxaMo = (ECxAmo) it.next();
                    int moIndex = Integer.parseInt(EPDistNameModifier.getDistNameIndex(ecxaMo.getMyDistNameAtrb()));
                    if (index == moIndex) {
                        IndexPresent = true;
                        break;
                    }
                }
            }
            if (!creatIndexList.isEmpty() && !IndexPresent) {
                Iterator<Integer> it2 = creatIndexList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Integer indexCreat = it2.next();
                    if (indexCreat.intValue() == index) {
                        IndexPresent = true;
                        break;
                    }
                }
            }
            if (!IndexPresent) {
                retInt = index;
                break;
            }
        }
        return retInt;
    }

    /**
     * Same search as synchronizeERxADistname over 1 to 12, for EXxA objects. It returns 0 when
     * every candidate is taken, and creatIndexList must not be null.
     */
    public int synchronizeEXxADistname(ArrayList<EXxAmo> fallBackExxaList, ArrayList<Integer> creatIndexList) {
        int retInt = 0;
        for (int index = 1; index <= 12; index++) {
            boolean IndexPresent = false;
            if (fallBackExxaList != null && !fallBackExxaList.isEmpty()) {
                Iterator it = fallBackExxaList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    EXxAmo exxaMo = (EXxAmo) it.next();
                    int moIndex = Integer.parseInt(EPDistNameModifier.getDistNameIndex(exxaMo.getMyDistNameAtrb()));
                    if (index == moIndex) {
                        IndexPresent = true;
                        break;
                    }
                }
            }
            if (!creatIndexList.isEmpty() && !IndexPresent) {
                Iterator<Integer> it2 = creatIndexList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Integer indexCreat = it2.next();
                    if (indexCreat.intValue() == index) {
                        IndexPresent = true;
                        break;
                    }
                }
            }
            if (!IndexPresent) {
                retInt = index;
                break;
            }
        }
        return retInt;
    }

    /**
     * Each RET's scanned antenna interface is read as "RMOD<n>-<port>". For example, "RMOD3-A"
     * with old index 3 and new index 5 becomes "RMOD5-A". This loop has no null or dash check, so
     * every RET is expected to carry that form.
     */
    private void updateRMODIndexInRETMO(SCFDataModel scfDataModel, Integer rmodMODistnameIndex, Integer fallbackRMODmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getRETList() != null && !scfDataModel.getRETList().isEmpty()) {
            for (RETmo retMO : scfDataModel.getRETList()) {
                String[] scannedAntInterface = retMO.getScannedAntennaInterface().split("-");
                // The first four characters are dropped before parsing, which leaves the number
                // after the RMOD prefix.
                Integer rmodIndex = Integer.valueOf(scannedAntInterface[0].substring(4));
                if (rmodIndex.intValue() == rmodMODistnameIndex.intValue()) {
                    // The string is rebuilt from the prefix, the new index and the second
                    // dash-separated part only.
                    String newscannedAntInterface = "RMOD" + fallbackRMODmoDistnameIndex.intValue() + "-" + scannedAntInterface[1];
                    retMO.setScannedAntennaInterface(newscannedAntInterface);
                }
            }
        }
    }

    /**
     * Same rewrite as for RET, except that MHAs with a null, empty or dash-free interface are
     * skipped rather than parsed.
     */
    private void updateRMODIndexInMHAMO(SCFDataModel scfDataModel, Integer rmodMODistnameIndex, Integer fallbackRMODmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getMHAList() != null && !scfDataModel.getMHAList().isEmpty()) {
            for (MHAmo mhaMO : scfDataModel.getMHAList()) {
                if (mhaMO.getScannedAntennaInterface() != null && !mhaMO.getScannedAntennaInterface().isEmpty() && mhaMO.getScannedAntennaInterface().contains("-")) {
                    String[] scannedAntInterface = mhaMO.getScannedAntennaInterface().split("-");
                    Integer rmodIndex = Integer.valueOf(scannedAntInterface[0].substring(4));
                    if (rmodIndex.intValue() == rmodMODistnameIndex.intValue()) {
                        String newscannedAntInterface = "RMOD" + fallbackRMODmoDistnameIndex.intValue() + "-" + scannedAntInterface[1];
                        mhaMO.setScannedAntennaInterface(newscannedAntInterface);
                    }
                }
            }
        }
    }

    /**
     * Antennas refer to their RMOD by a numeric id, so only an id equal to the old index is
     * replaced.
     */
    private void updateRMODIndexInANTLMO(SCFDataModel scfDataModel, Integer rmodMODistnameIndex, Integer fallbackRMODmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getANTLList() != null && !scfDataModel.getANTLList().isEmpty()) {
            for (ANTLmo antlMO : scfDataModel.getANTLList()) {
                if (antlMO.getRModId() == rmodMODistnameIndex.intValue()) {
                    antlMO.setRModId(fallbackRMODmoDistnameIndex);
                }
            }
        }
    }

    /**
     * Every occurrence of the old antenna id in each RET's list is replaced, duplicates included,
     * and the order is kept.
     */
    private void updateANTLIndexInRETMO(SCFDataModel scfDataModel, Integer antlMODistnameIndex, Integer fallbackANTLmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getRETList() != null && !scfDataModel.getRETList().isEmpty()) {
            for (RETmo retMO : scfDataModel.getRETList()) {
                // A fresh list is built and assigned for every RET, even when nothing in it
                // matched.
                ArrayList<Integer> antlList = new ArrayList<>();
                for (Integer antlID : retMO.getAntIdList()) {
                    if (antlID.intValue() == antlMODistnameIndex.intValue()) {
                        antlList.add(fallbackANTLmoDistnameIndex);
                        continue;
                    }
                    antlList.add(antlID);
                }
                retMO.setAntIdList(antlList);
            }
        }
    }

    /**
     * Each MHA holds a single antenna id, which is replaced only when it equals the old index.
     */
    private void updateANTLIndexInMHAMO(SCFDataModel scfDataModel, Integer antlMODistnameIndex, Integer fallbackANTLmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getMHAList() != null && !scfDataModel.getMHAList().isEmpty()) {
            for (MHAmo mhaMO : scfDataModel.getMHAList()) {
                if (mhaMO.getAntlId() == antlMODistnameIndex.intValue()) {
                    mhaMO.setAntlId(fallbackANTLmoDistnameIndex);
                }
            }
        }
    }

    /**
     * Resource items in an LSECT are plain antenna ids. As with RET, a new list replaces the old
     * one with every match swapped and the order kept.
     */
    private void updateANTLIndexInLSECTMO(SCFDataModel scfDataModel, Integer antlMODistnameIndex, Integer fallbackANTLmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getLSECTList() != null && !scfDataModel.getLSECTList().isEmpty()) {
            for (LSECTmo lsectMO : scfDataModel.getLSECTList()) {
                ArrayList<Integer> resourceList = new ArrayList<>();
                for (Integer resourceItem : lsectMO.getResourceItemList()) {
                    if (resourceItem.intValue() == antlMODistnameIndex.intValue()) {
                        resourceList.add(fallbackANTLmoDistnameIndex);
                    } else {
                        resourceList.add(resourceItem);
                    }
                }
                lsectMO.setResourceItemList(resourceList);
            }
        }
    }

    /**
     * WLCEL resource items are changed in place, without building a new list.
     */
    private void updateANTLIndexInWLCELMO(SCFDataModel scfDataModel, Integer antlMODistnameIndex, Integer fallbackANTLmoDistnameIndex) {
        if (scfDataModel != null && scfDataModel.getWLCELList() != null && !scfDataModel.getWLCELList().isEmpty()) {
            for (WLCELmo wlcelMO : scfDataModel.getWLCELList()) {
                for (ResourceItem resourceItem : wlcelMO.getResourceList()) {
                    if (resourceItem.getAntlId() == antlMODistnameIndex.intValue()) {
                        resourceItem.setAntlId(fallbackANTLmoDistnameIndex);
                    }
                }
            }
        }
    }

    /**
     * Returns the lowest RMOD index from 1 to 40 not used in the model, 1 for a null or empty
     * list, or -1 when all 40 are taken. For example, indexes {1,2,4} give 3.
     */
    private int provideRMODMOIndex(SCFDataModel scfDataModel) {
        if (scfDataModel == null || scfDataModel.getRMODList() == null || scfDataModel.getRMODList().isEmpty()) {
            return 1;
        }
        int[] rMODIndexList = new int[scfDataModel.getRMODList().size()];
        int count = 0;
        for (RMODmo rmodMO : scfDataModel.getRMODList()) {
            try {
                rMODIndexList[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        boolean indexFound = false;
        // For each candidate, the inner loop stops at the first match. indexFound therefore ends
        // true only if some entry equals the candidate.
        for (int i = 1; i <= 40; i++) {
            for (int j = 0; j < scfDataModel.getRMODList().size(); j++) {
                if (i == rMODIndexList[j]) {
                    indexFound = true;
                    break;
                } else {
                    indexFound = false;
                }
            }
            if (!indexFound) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Like the RMOD scan, but over 1 to 72, and a candidate must also be absent from the fallback
     * model's MHA list.
     */
    private int provideMHAMOIndex(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        // An empty current model short-circuits to 1 without consulting the fallback model.
        if (scfDataModel == null || scfDataModel.getMHAList() == null || scfDataModel.getMHAList().isEmpty()) {
            return 1;
        }
        int[] mhaIndexList = new int[scfDataModel.getMHAList().size()];
        int count = 0;
        for (MHAmo mhaMO : scfDataModel.getMHAList()) {
            try {
                mhaIndexList[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mhaMO.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        boolean indexFound = false;
        for (int i = 1; i <= 72; i++) {
            for (int j = 0; j < scfDataModel.getMHAList().size(); j++) {
                if (i == mhaIndexList[j]) {
                    indexFound = true;
                    break;
                } else {
                    indexFound = false;
                }
            }
            // The fallback model is searched only for candidates already free in the current
            // model.
            if (!indexFound && !isMHAIndexPresentInFallBack(i, fallBackScfDataModel)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches 1 to 72 against the current model's RETs only. It returns 1 for an empty list and
     * -1 when every candidate is used.
     */
    private int provideRETMOIndex(SCFDataModel scfDataModel) {
        if (scfDataModel == null || scfDataModel.getRETList() == null || scfDataModel.getRETList().isEmpty()) {
            return 1;
        }
        int[] retIndexList = new int[scfDataModel.getRETList().size()];
        int count = 0;
        for (RETmo retMO : scfDataModel.getRETList()) {
            try {
                retIndexList[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(retMO.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        boolean indexFound = false;
        for (int i = 1; i <= 72; i++) {
            for (int j = 0; j < scfDataModel.getRETList().size(); j++) {
                if (i == retIndexList[j]) {
                    indexFound = true;
                    break;
                } else {
                    indexFound = false;
                }
            }
            if (!indexFound) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the lowest index not used in moList, searching 1 to size+1. The list has only size
     * entries and cannot fill size+1 values, so a free value always exists. For example, {1,2,3}
     * gives 4 and {2,3} gives 1.
     */
    private int provideMOIndex(ArrayList<Attribute> moList) {
        if (moList == null || moList.isEmpty()) {
            return 1;
        }
        int[] indexList = new int[moList.size()];
        int count = 0;
        for (Attribute mo : moList) {
            try {
                indexList[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        boolean indexFound = false;
        for (int i = 1; i <= moList.size() + 1; i++) {
            for (int j = 0; j < moList.size(); j++) {
                if (i == indexList[j]) {
                    indexFound = true;
                    break;
                } else {
                    indexFound = false;
                }
            }
            if (!indexFound) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches 1 to 72 for an antenna index unused in the current model and absent from the
     * fallback model's antenna list. It returns 1 for an empty current list and -1 when none
     * qualifies.
     */
    private int provideAntlMOIndex(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if (scfDataModel == null || scfDataModel.getANTLList() == null || scfDataModel.getANTLList().isEmpty()) {
            return 1;
        }
        int[] antIndexList = new int[scfDataModel.getANTLList().size()];
        int count = 0;
        for (ANTLmo antlMO : scfDataModel.getANTLList()) {
            try {
                antIndexList[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        boolean indexFound = false;
        for (int i = 1; i <= 72; i++) {
            for (int j = 0; j < scfDataModel.getANTLList().size(); j++) {
                if (i == antIndexList[j]) {
                    indexFound = true;
                    break;
                } else {
                    indexFound = false;
                }
            }
            if (!indexFound && !isIndexPresentInFallBack(i, fallBackScfDataModel)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * fallBackScfDataModel and its antenna list are dereferenced directly, so both must be
     * non-null. Unreadable indexes are logged and recorded as 0, which never equals a candidate.
     */
    private boolean isIndexPresentInFallBack(int i, SCFDataModel fallBackScfDataModel) {
        int[] aNTLIndexListInFallBack = new int[fallBackScfDataModel.getANTLList().size()];
        int count = 0;
        for (ANTLmo antlMO : fallBackScfDataModel.getANTLList()) {
            try {
                aNTLIndexListInFallBack[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        for (int j = 0; j < fallBackScfDataModel.getANTLList().size(); j++) {
            if (i == aNTLIndexListInFallBack[j]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same membership test as isIndexPresentInFallBack, over the fallback model's MHA list. The
     * model and that list must not be null.
     */
    private boolean isMHAIndexPresentInFallBack(int i, SCFDataModel fallBackScfDataModel) {
        int[] mHAIndexListInFallBack = new int[fallBackScfDataModel.getMHAList().size()];
        int count = 0;
        for (MHAmo mhaMO : fallBackScfDataModel.getMHAList()) {
            try {
                mHAIndexListInFallBack[count] = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mhaMO.getMyDistNameAtrb())).intValue();
            } catch (Exception e) {
                EMLogger.logError("Dist Name Index is not valid", e);
            }
            count++;
        }
        for (int j = 0; j < fallBackScfDataModel.getMHAList().size(); j++) {
            if (i == mHAIndexListInFallBack[j]) {
                return true;
            }
        }
        return false;
    }
}
