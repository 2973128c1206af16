package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BBMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.example.radioTypes.RadioType;

public class SCFParserME<T> extends SCFParser {

    /**
     * Every lookup in these checks reads this data, so it must be set before any check runs.
     */
    protected RAMLCMData tempcmData = null;

    private List<RAMLManagedObject> rmodMoList;
    /**
     * Loaded once when the class is initialised and compared case-insensitively against the RMOD
     * HW type.
     */
    private static String RRH_STRING = EMResourceBundle
            .getMessage(ResourceBundleType.SCF_TYPE_RRH);
    private static String RM_STRING = EMResourceBundle
            .getMessage(ResourceBundleType.SCF_TYPE_RM);

    private ArrayList<RAMLManagedObject> lcellMoList;

    /**
     * Counts only RMODs that have a connection list and reach at least one 2G SMOD. RMODs without
     * a connection list are never counted.
     */
    private int get2GRmodSize(List<RAMLManagedObject> rmodMoList) {
        int rmodSize = 0;

        for (RAMLManagedObject rmod : rmodMoList) {
            RAMLItemList connectionList = (RAMLItemList) rmod
                    .getList(ListNamesType.ConnList.getListNamesTypeStr());
            if (connectionList != null) {
                if (!isRmodPeerDedicated(connectionList)) {
                    rmodSize++;
                }
            }
        }
        return rmodSize;
    }

    /**
     * Returns false as soon as any connection reaches a 2G SMOD, either through its SMOD id or
     * through the SMOD of its BBMOD. It returns true otherwise, including for an empty connection
     * list.
     */
    private boolean isRmodPeerDedicated(RAMLItemList connectionList) {

        for (RAMLItem ramlItem : connectionList.getAllItems()) {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param : params) {
                if (param.getName().equalsIgnoreCase(
                        RMODMoPnameValueEnum.SMOD_ID.toString())
                        && is2GSmod(param.getValueAsInt()))
                    return false;
                if (param.getName().equalsIgnoreCase(
                        RMODMoPnameValueEnum.BBMOD_ID.toString())
                        && is2GSmod(getSmodIdFromBBMod(param.getValueAsInt())))
                    return false;
            }
        }

        return true;
    }

    private int getSmodIdFromBBMod(int bbmodId) {

        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> bbmodMoList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getBBMOD()
                        .getMoAttributeTagClassValueTypeStr());
        if (bbmodMoList != null) {
            for (RAMLManagedObject bbmod : bbmodMoList) {
                String distName = bbmod.getDistName();
                // Only the last character of the distinguished name is parsed as the BBMOD id, so
                // ids are single digits; a name ending in "BBMOD-12" matches id 2. A non-digit
                // last character throws NumberFormatException here, which is not caught.
                if (Integer.parseInt(distName.substring(distName.length() - 1)) == bbmodId) {
                    return bbmod
                            .getParameter(BBMODMoPnameValueEnum.SMOD_ID
                                    .toString()).getValueAsInt();
                }
            }
        }
        // 0 means no BBMOD matched. is2GSmod(0) can still match an SMOD whose name ends in "0".
        return 0;
    }

    private boolean is2GSmod(int smodID) {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> smodMoList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getSMOD()
                        .getMoAttributeTagClassValueTypeStr());
        // Returns false whenever the rmodMoList field is null, even if a matching 2G SMOD exists.
        if (rmodMoList != null && smodMoList != null) {
            for (RAMLManagedObject smodMo : smodMoList) {
                String distName = smodMo.getDistName();
                try {
                    // Same last-character rule as for BBMOD ids. A NumberFormatException is
                    // caught, but it ends the whole search with false rather than skipping just
                    // that SMOD.
                    if (Integer.parseInt(distName.substring(distName.length() - 1)) == smodID) {
                        String tech = smodMo.getParameter(
                                SMODMoPnameValueEnum.TECHNOLOGY.toString())
                                .getValue();
                        if (TechnologyEnum.TECHNOLOGY_2G.toString()
                                .equalsIgnoreCase(tech)) {
                            return true;
                        }
                    }
                } catch (NumberFormatException numEx) {
                    EMLogger.logWarning(numEx.getMessage(), numEx);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * An RM counts only if it has a connection list that reaches a 2G SMOD, while an RRH counts
     * regardless of its connections. The error is reported on the RMOD where both kinds have first
     * been seen, and the check is repeated for every later RMOD that has a HW type.
     */
    private void checkSCFHavingRFMAndRRH(List<RAMLManagedObject> rmodMoList)
            throws EMException {
        boolean isRM = false;
        boolean isRRH = false;
        for (RAMLManagedObject rmod : rmodMoList) {
            if (null != rmod
                    && null != rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE
                            .toString())) {
                String hwtype = rmod.getParameter(
                        RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
                RAMLItemList connectionList = (RAMLItemList) rmod
                        .getList(ListNamesType.ConnList.getListNamesTypeStr());

                if (hwtype.equalsIgnoreCase(RM_STRING)
                        && connectionList != null
                        && !isRmodPeerDedicated(connectionList)) {
                    isRM = true;
                } else if (hwtype.equalsIgnoreCase(RRH_STRING)) {
                    isRRH = true;
                }
                if (isRM && isRRH) {
                    showInvalidSCF(
                            rmod,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_RFM_AND_RRH),
                            RMODMoPnameValueEnum.HW_TYPE.toString());
                }
            }
        }
    }

    private void isLCELCMoValid() throws EMException {
        int beamListinLcell = 0;
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> lcelcList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getLSECT()
                        .getMoAttributeTagClassValueTypeStr());

        if (lcelcList != null) {

            // At most two sectors are allowed; the excess is reported against the last sector.
            if (lcelcList.size() > 2) {
                showInvalidSCF(
                        lcelcList.get(lcelcList.size() - 1),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SECTOR_COUNT),
                        "LCELC");
            }

            // This only compares antennas when there are exactly two sectors.
            validateAssociatedAntennas(lcelcList);

            for (RAMLManagedObject lcell : lcelcList) {
                if (lcell != null) {
                    checkIfSectorHasDiffFreqBandAnt(lcell);
                    if (null != lcell
                            .getList(ListNamesType.BEAMLIST.getListNamesTypeStr())) {
                        // Beamlist exists
                        beamListinLcell++;
                        checkIfCompositeCellIsEnabled(
                                lcell,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.LEAN_GSM_AND_COMPOSITE_CELL));
                        // This runs once for each sector that has a beam list, and it always
                        // checks the same first TRENE.
                        checkIfAbisSignalEnabled();
                        checkIfDPPEnabled(lcell);
                    }
                }
            }
            // The beam list must be present in every sector or in none. With 2 sectors and one
            // beam list, 1 is neither 0 nor 2, so it is reported.
            if (beamListinLcell != 0 && beamListinLcell != lcelcList.size()) {
                showInvalidSCF(
                        lcelcList.get(lcelcList.size() - 1),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_BEAM_LIST_PRESENCE),
                        LSECTMoPnameValueEnum.BEAM_LIST.toString());
            }
        }
    }

    private void validateAssociatedAntennas(List<RAMLManagedObject> lcellMoList)
            throws EMException {
        if (lcellMoList.size() == 2) {
            RAMLParameterList secOneResourceList = (RAMLParameterList) lcellMoList
                    .get(0).getList(
                            ListNamesType.ResourceList.getListNamesTypeStr());
            RAMLParameterList secTwoResourceList = (RAMLParameterList) lcellMoList
                    .get(1).getList(
                            ListNamesType.ResourceList.getListNamesTypeStr());

            ArrayList<Integer> sectorOneAntList = new ArrayList<>();
            ArrayList<Integer> sectorTwoAntList = new ArrayList<>();

            int secOneResourceListSize = secOneResourceList.size();
            int secTwoResourceListSize = secTwoResourceList.size();

            for (int i = 0; i < secOneResourceListSize; i++) {
                RAMLParameter param = (RAMLParameter) secOneResourceList
                        .getParameters().get(i);
                sectorOneAntList.add(param.getValueAsInt());
            }
            for (int i = 0; i < secTwoResourceListSize; i++) {
                RAMLParameter param = (RAMLParameter) secTwoResourceList
                        .getParameters().get(i);
                sectorTwoAntList.add(param.getValueAsInt());
            }

            if (!sectorOneAntList.isEmpty() && !sectorTwoAntList.isEmpty()) {
                validateRRHAntAssociation(lcellMoList, sectorOneAntList,
                        sectorTwoAntList);
                // retainAll overwrites sectorOneAntList with the antennas shared by both sectors,
                // so the RRH check above must run first while the list still holds every sector
                // one antenna.
                sectorOneAntList.retainAll(sectorTwoAntList);
                if (!sectorOneAntList.isEmpty()) {
                    showInvalidSCF(
                            lcellMoList.get(lcellMoList.size() - 1),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SAME_ANTENNA_IN_BOTH_SECTORS),
                            "LCELC");
                }
            }
        }
    }

    private void validateRRHAntAssociation(List<RAMLManagedObject> lcelcMoList,
            ArrayList<Integer> sectorOneAntList,
            ArrayList<Integer> sectorTwoAntList) throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        String sectorOneAntName = "";
        String sectorTwoAntName = "";

        List<RAMLManagedObject> rmodList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getRMOD()
                        .getMoAttributeTagClassValueTypeStr());
        // The HW type of the first RMOD alone decides whether the SCF is treated as RRH based.
        if (rmodList != null && !rmodList.isEmpty()) {
            String hwtype = rmodList.get(0)
                    .getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())
                    .getValue();
            if (hwtype.equalsIgnoreCase(RRH_STRING)) {
                // Every pair of antennas, one from each sector, that resolves to the same RFM
                // identifier is reported, so one shared RRH can produce several reports.
                for (Integer i : sectorOneAntList) {
                    sectorOneAntName = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(i, rmodList);
                    for (Integer k : sectorTwoAntList) {
                        sectorTwoAntName = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(k, rmodList);
                        if (sectorOneAntName.equalsIgnoreCase(sectorTwoAntName)) {
                            showInvalidSCF(
                                    lcelcMoList.get(lcelcMoList.size() - 1),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SAME_RRH_IN_BOTH_SECTORS),
                                    "LCELC");
                        }
                    }
                }
            }
        }
    }

    private void checkIfCompositeCellIsEnabled(RAMLManagedObject lcelc,
            String invalidSCFMsg) throws EMException {
        if (lcelc != null) {
            int anchorNodeId = lcelc.getParameter(
                    LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString())
                    .getValueAsInt();
            // Anchor node ids 1 to 40 count as a composite cell; 0 and values above 40 pass.
            if (anchorNodeId > 0 && anchorNodeId <= 40) {
                showInvalidSCF(lcelc, invalidSCFMsg,
                        LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString());
            }
        }
    }

    private void checkIfAbisSignalEnabled() throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> treneMoList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getTRENE()
                        .getMoAttributeTagClassValueTypeStr());

        // Only the first TRENE is checked for satellite Abis timing.
        if (null != treneMoList && !treneMoList.isEmpty()
                && null != treneMoList.get(0)) {

            RAMLManagedObject trene = treneMoList.get(0);

            if (null != trene
                    .getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
                            .getTrasmissionNeMoPnameValueTypeStr())) {
                String str = trene
                        .getParameter(
                                TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
                                        .getTrasmissionNeMoPnameValueTypeStr())
                        .getValue();
                if (str.equalsIgnoreCase(AbisSignalTimingType.SATELLITE
                        .getScfAbisSignalTimingTypeStr())) {
                    showInvalidSCF(
                            trene,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_AND_SATELLITE_ABIS),
                            TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
                                    .getTrasmissionNeMoPnameValueTypeStr());
                }
            }
        }
    }

    private void checkIfDPPEnabled(RAMLManagedObject lcelc)
            throws EMException {
        RAMLParameter ramlParam = lcelc
                .getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING
                        .toString());
        if (null != ramlParam) {
            String dynamicPooling = ramlParam.getValue();
            // A missing or empty value is skipped before the enum lookup, so it never counts as
            // enabled.
            if (dynamicPooling != null && !"".equals(dynamicPooling)) {
                if (TXPowerPooling.ENABLED == TXPowerPooling
                        .getTXPowerPoolingEnum(dynamicPooling)) {
                    showInvalidSCF(
                            lcelc,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_AND_DPP),
                            LSECTMoPnameValueEnum.TX_POWER_POOLING.toString());
                }
            }
        }
    }

    private void checkIfSectorHasDiffFreqBandAnt(RAMLManagedObject lcell)
            throws EMException {
        RAMLParameterList resourceList = (RAMLParameterList) lcell
                .getList(ListNamesType.ResourceList.getListNamesTypeStr());
        RAMLItemList beamList = (RAMLItemList) lcell
                .getList(ListNamesType.BEAMLIST.getListNamesTypeStr());

        int freqBand = 0;

        if (resourceList != null) {

            // A sector must have exactly 3 or 6 antennas in its resource list.
            if (resourceList.size() != 3 && resourceList.size() != 6) {
                showInvalidSCF(
                        lcell,
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_ANTENNAS_IN_SECTOR),
                        LSECTMoPnameValueEnum.ANTL_ID.toString());
            }
            final String invalidBeamListMsg = CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_ANTENNAS_IN_RESOURCE_AND_BEAM_LIST);
            isInvalidListinLCELC(lcell, resourceList, beamList,
                    invalidBeamListMsg);

            for (int i = 0; i < resourceList.size(); i++) {
                RAMLParameter param = (RAMLParameter) resourceList
                        .getParameters().get(i);
                int rmodID = MEManagedObjectUtil.getRmodIdFromAntMo(param.getValueAsInt());
                // Antennas whose RMOD id is 0 or negative take no part in the band comparison.
                if (rmodID > 0) {
                    int freqBandfromRmod = getFreqBandFromRmod(rmodID);
                    // freqBand 0 means no reference band yet, so the first antenna with an RMOD
                    // sets it. An RMOD that cannot be found gives -1, which then either becomes
                    // the reference or counts as a different band.
                    if (freqBand == 0) {
                        freqBand = freqBandfromRmod;
                    } else if (freqBand != freqBandfromRmod) {
                        // antennas of this sector use different frequency bands
                        showInvalidSCF(
                                lcell,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SECTOR_DIFF_FREQ_BAND),
                                LSECTMoPnameValueEnum.ANTL_ID.toString());
                    }
                }
            }
        }
    }

    private void isInvalidListinLCELC(RAMLManagedObject lcelc,
            RAMLParameterList resourceList, RAMLItemList lcelcList,
            String message) throws EMException {

        // Without a beam list there is nothing to cross-check. With one, it must have as many
        // entries as the resource list and must contain every resource antenna id.
        if (null != lcelcList) {
            if (resourceList.size() != lcelcList.size()) {
                showInvalidSCF(lcelc, message,
                        LSECTMoPnameValueEnum.ANTL_ID.toString());
            }
            Set<Integer> resourceAntIds = new HashSet<>();
            Set<Integer> lcelcListAntIds = new HashSet<>();
            for (int i = 0; i < resourceList.size(); i++) {
                RAMLParameter param = (RAMLParameter) resourceList
                        .getParameters().get(i);
                resourceAntIds.add(param.getValueAsInt());
            }
            for (RAMLItem ramlItem : lcelcList.getAllItems()) {
                List<RAMLParameter> paramList = ramlItem.getParameters();
                for (RAMLParameter ramlParam : paramList) {
                    // The parameter name is matched case-sensitively here, unlike the
                    // equalsIgnoreCase matches elsewhere in this class.
                    if (null != ramlParam.getValue()
                            && ramlParam.getName().equals(
                                    LSECTMoPnameValueEnum.ANTL_ID.toString())) {
                        lcelcListAntIds.add(ramlParam.getValueAsInt());
                    }

                }
            }
            resourceAntIds.retainAll(lcelcListAntIds);
            // Comparing against the list size, not the set size, also flags duplicate antenna ids
            // in the resource list. For resources [1, 1, 2] and beam list antennas [1, 2], the set
            // keeps 2 ids but the list has 3, so the sector is reported.
            if (resourceAntIds.size() != resourceList.size()) {
                showInvalidSCF(lcelc, message,
                        LSECTMoPnameValueEnum.ANTL_ID.toString());
            }
        }
    }

    private int getFreqBandFromRmod(int rmodID) {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> rmodList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getRMOD()
                        .getMoAttributeTagClassValueTypeStr());
        if (rmodList != null) {
            for (RAMLManagedObject rmodMo : rmodList) {
                String distName = rmodMo.getDistName();
                // The RMOD id is the last character of the distinguished name, so "RMOD-11" and
                // "RMOD-1" both match id 1, and the first one in list order wins. A non-digit last
                // character throws here.
                if (Integer.parseInt(distName.substring(distName.length() - 1)) == rmodID) {
                    String hwType = rmodMo
                            .getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())
                            .getValue();
                    String prodCode = rmodMo
                            .getParameter(
                                    RMODMoPnameValueEnum.PROD_CODE.toString())
                            .getValue();
                    RadioType radioType = RadioTypesDataProvider.getInstance()
                            .getRadioTypeForProductCode(prodCode, hwType);
                    return radioType.getFreqBand();
                }
            }
        }
        // -1 means no RMOD with this id exists.
        return -1;
    }

    private void isBeamListValid(RAMLManagedObject mo, RAMLItemList beamList)
            throws EMException {
        int beamIdOne = 0;
        int beamIdTwo = 0;
        int beamIdThree = 0;
        validateBeamListSize(mo, beamList);
        List<RAMLItem> beamitemList = beamList.getAllItems();
        for (RAMLItem beamItem : beamitemList) {
            int beamId = beamItem.getParameter(
                    LSECTMoPnameValueEnum.BEAM_ID.toString()).getValueAsInt();
            // Beam ids must be 1, 2 or 3; any other id is reported for each item that carries it.
            switch (beamId) {
            case 1:
                beamIdOne++;
                break;
            case 2:
                beamIdTwo++;
                break;
            case 3:
                beamIdThree++;
                break;
            default:
                showInvalidSCF(
                        mo,
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_INVALID_BEAM_ID),
                        LSECTMoPnameValueEnum.BEAM_LIST.toString());
            }
        }
        // Each beam id must occur equally often. With 6 items, [1,1,2,2,3,3] passes and
        // [1,1,1,2,2,3] is reported.
        if (beamIdOne != beamIdTwo || beamIdOne != beamIdThree) {
            showInvalidSCF(
                    mo,
                    CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_ANTENNAS_PER_BEAM),
                    LSECTMoPnameValueEnum.BEAM_LIST.toString());
        }
        validateRRHBeamIdMapping(mo, beamList);
    }

    private void validateBeamListSize(RAMLManagedObject mo,
            RAMLItemList beamList) throws EMException {
        // The beam list must hold exactly 3 or 6 items, which matches the antenna counts allowed
        // per sector.
        if (beamList.getAllItems().size() != 3
                && beamList.getAllItems().size() != 6) {
            showInvalidSCF(
                    mo,
                    CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.LEAN_GSM_BEAM_LIST_SIZE),
                    LSECTMoPnameValueEnum.BEAM_LIST.toString());
        }
    }

    private void validateRRHBeamIdMapping(RAMLManagedObject mo,
            RAMLItemList beamList) throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> rmodList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getRMOD()
                        .getMoAttributeTagClassValueTypeStr());
        if (rmodList != null && !rmodList.isEmpty()) {
            String hwtype = rmodList.get(0)
                    .getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())
                    .getValue();
            // The beam id mapping is checked only when the first RMOD is an RRH.
            if (hwtype.equalsIgnoreCase(RRH_STRING))
                validateBeamList(getBeamItemsInList(beamList), mo);
        }
    }

    /**
     * One BeamItem is built per list item. A parameter with a null value leaves that field of the
     * BeamItem unset.
     */
    private ArrayList<BeamItem> getBeamItemsInList(RAMLItemList beamList) {
        ArrayList<BeamItem> beamItemList = new ArrayList<>();
        for (RAMLItem ramlItem : beamList.getAllItems()) {
            BeamItem beamItem = new BeamItem();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                if (null != ramlParam.getValue()) {
                    if (ramlParam.getName().equals(
                            LSECTMoPnameValueEnum.ANTL_ID.toString())) {
                        beamItem.setAntId(ramlParam.getValueAsInt());
                    }
                    if (ramlParam.getName().equals(
                            LSECTMoPnameValueEnum.BEAM_ID.toString())) {
                        beamItem.setBeamId(ramlParam.getValueAsInt());
                    }
                }

            }
            beamItemList.add(beamItem);
        }
        return beamItemList;

    }

}
