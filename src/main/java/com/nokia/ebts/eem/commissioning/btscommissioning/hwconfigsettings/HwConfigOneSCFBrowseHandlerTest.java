/*
 * Exercises HwConfigOneSCFBrowseHandler.processSCF, which takes a 3RAT-enabled flag, a browsed
 * SCF, a second SCF and a fallback SCF and returns HwConfigBrowseData holding a validation status
 * and a result SCF. Each test builds its inputs either from in-memory SCFDataModel fixtures made
 * by the private builder methods or from XML files parsed through getSCFFile, calls processSCF
 * with a null second SCF, and asserts on the returned status. Most tests then pass the result SCF
 * through three static checkers: validateUniqueMOs for repeated MO indices,
 * validateUniqueReferences for cross-references between MOs, and validateBrowsedAndResultSCF for
 * cells and antennas carried over from a source model. The @Before method rebuilds six fixture
 * models and sets the instance platform to "ME". The SCF controller used for parsing sits in a
 * static field and is created once.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.PrintSelectionDialog;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItemWithBBMOD;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Action;
import javax.swing.Icon;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class HwConfigOneSCFBrowseHandlerTest {

    /**
     * Distinguished names shared by the fixtures. The *_Disname and *_Distname prefixes end in a
     * dash so that the builders can append a number: ANTL_Disname + 4 gives
     * "BCF-296/MRBTS-1/ANTL-4". The checkers match MOs by what
     * MEManagedObjectUtil.getDistNameIndex returns for these names, parsed as an int, so each
     * name's ending has to agree with the ids the fixtures store in other MOs.
     */
    static final String SMOD_1 = "BCF-296/MRBTS-1/SMOD-1";
    static final String SMOD_2 = "BCF-296/MRBTS-1/SMOD-2";
    static final String SMOD_3 = "BCF-296/MRBTS-1/SMOD-3";
    static final String RMOD_1 = "BCF-296/MRBTS-1/RMOD-1";
    static final String RMOD_2 = "BCF-296/MRBTS-1/RMOD-2";
    static final String RMOD_3 = "BCF-296/MRBTS-1/RMOD-3";
    static final String ANTL_1 = "BCF-296/MRBTS-1/ANTL-1";
    static final String ANTL_2 = "BCF-296/MRBTS-1/ANTL-2";
    static final String ANTL_3 = "BCF-296/MRBTS-1/ANTL-3";
    static final String ANTL_Disname = "BCF-296/MRBTS-1/ANTL-";
    static final String RET_Disname = "BCF-296/MRBTS-1/RET-";
    private static final String MHA_Distname = "BCF-296/MRBTS-1/MHA-";
    private static final String LCELL_Distname = "BCF-296/MRBTS-1/LCELL-";

    /**
     * Handler under test, created in setUp and cleared in tearDown; processSCF is the only method
     * the tests call on it.
     */
    HwConfigOneSCFBrowseHandler classUnderTest = null;
    /**
     * Fixture models that setUp rebuilds before every test. Several tests replace them with new
     * SCFDataModel instances and refill them through the update_* builders, so the setUp contents
     * only matter to tests that use a model unchanged.
     */
    private SCFDataModel sharing2G_LTESCFFileModel = null;
    private SCFDataModel sharing2G_3GSCFFileModel = null;
    private SCFDataModel gsmSCFFileModel = null;
    private SCFDataModel threeRATSCFDataModel = null;
    private SCFDataModel lteSCFFileModel = null;
    private SCFDataModel wcdmaSCFFileModel = null;
    /**
     * Static, so the controller getSCFFile creates on its first call is reused by every later call
     * in the same JVM, across test methods too; tearDown does not reset it.
     */
    static SCFHandlingInterface scfController = null;
    /**
     * Result SCF of the current test, handed to the checkers. Tests first assign an empty model
     * and then overwrite it with res.getResultSCF().
     */
    private SCFDataModel resultSCF;

    /**
     * Appends two connection items, both at POS_IN_CHAIN_1: the first uses id1 toward SMOD id 1
     * and the second uses id2 toward SMOD id 2, so that a single RMOD is shared by two SMODs. The
     * caller's list is changed in place. When id1 and id2 are both RP3_2, the two items differ
     * only in their SMOD id.
     */
    private void update2RATConnectionList(ArrayList<ConnectionItem> connectionListRMOD_2G_1, LinkIdEnum id1,
            LinkIdEnum id2) {
        ConnectionItem contenctionItem2G_1 = new ConnectionItem();
        contenctionItem2G_1.setLinkId(id1);
        contenctionItem2G_1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        contenctionItem2G_1.setSModId(1);
        ConnectionItem contenctionItem2G_2 = new ConnectionItem();
        contenctionItem2G_2.setLinkId(id2);
        contenctionItem2G_2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        contenctionItem2G_2.setSModId(2);
        connectionListRMOD_2G_1.add(contenctionItem2G_1);
        connectionListRMOD_2G_1.add(contenctionItem2G_2);
    }

    /**
     * Sets a BTSNE, a 2G SMOD-1, a 3G SMOD-2 and two RMODs on scf1. Each RMOD is shared by both
     * SMODs: one over RP3_2 and one over RP3_1. This method sets no TRENE, ANTL, MHA, RET or cell
     * lists and gives the RMODs no distinguished names, so only the SMOD/RMOD topology is built.
     */
    private void update_2RAT_2G_3G_Non_Conflicting_SCF(SCFDataModel scf1, SyncMasterEnum syncSource2G,
            SyncMasterEnum syncSource3G) {
        BTSNEmo btsne = new BTSNEmo();
        ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();

        // getSMODmo installs the empty list passed here in place of the single RP3_1 link item
        // that createNewSMOD added, so both SMODs of this model end up with no link items.
        SMODmo smod2G = getSMODmo(syncSource2G, TechnologyEnum.TECHNOLOGY_2G, new ArrayList<LinkItem>(),
                "BCF-296/MRBTS-1/SMOD-1");
        SMODmo smod3G = getSMODmo(syncSource3G, TechnologyEnum.TECHNOLOGY_3G, new ArrayList<LinkItem>(),
                "BCF-296/MRBTS-1/SMOD-2");
        // RMOD
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();

        RMODmo rmodMO_2G_1 = new RMODmo();
        ArrayList<ConnectionItem> connectionListRMOD_2G_1 = new ArrayList<ConnectionItem>();

        update2RATConnectionList(connectionListRMOD_2G_1, LinkIdEnum.RP3_2, LinkIdEnum.RP3_2);
        rmodMO_2G_1.setConnectionList(connectionListRMOD_2G_1);

        RMODmo rmodMO_3G_1 = new RMODmo();
        ArrayList<ConnectionItem> connectionListRMOD_3G_1 = new ArrayList<ConnectionItem>();
        update2RATConnectionList(connectionListRMOD_3G_1, LinkIdEnum.RP3_1, LinkIdEnum.RP3_1);
        rmodMO_3G_1.setConnectionList(connectionListRMOD_3G_1);

        myRMODList.add(rmodMO_3G_1);
        myRMODList.add(rmodMO_2G_1);

        // The arguments fill the slots by position: smod3G lands in the LTE slot and smod2G in the
        // 3G slot. updateSMODList adds the 2G slot first, then the 3G slot, then the LTE slot, so
        // the list ends as [smod2G (SMOD-1), smod3G (SMOD-2)].
        updateSMODList(smodMOList, smod3G, smod2G, null);

        scf1.setBTSNE(btsne);
        scf1.setRMODList(myRMODList);
        scf1.setSMODList(smodMOList);
    }

    /*
     * Creates a SCF which is having only the given technology.
     */
    private void updateDedicatedSCF(SCFDataModel scf1, TechnologyEnum tech, SyncMasterEnum syncMaster) {
        // Builds one SMOD-1 with the given technology and sync master, one RMOD-1 wired to it over
        // RP3_1 at POS_IN_CHAIN_1, and empty ANTL, MHA, RET, LCELL and known-MO lists. populateSCF
        // at the end sets every part again with the same objects, so the individual setters called
        // before it leave no different state behind.
        BTSNEmo btsne = new BTSNEmo();
        TRENEmo trene = new TRENEmo();
        ArrayList<SMODmo> smodMOList_3G = new ArrayList<SMODmo>();

        SMODmo smod3G = getSMODmo(syncMaster, tech, new ArrayList<LinkItem>(), "BCF-296/MRBTS-1/SMOD-1");
        // Puts back a single RP3_1 radio-master link item after getSMODmo installed the empty list
        // it was given. Without this call the dedicated SMOD would have no link items, as the
        // SMODs of update_2RAT_2G_3G_Non_Conflicting_SCF have none.
        addLinKItem(smod3G);
        // Only the first SMOD argument is non-null, so the list holds just this SMOD, whatever
        // technology it carries.
        updateSMODList(smodMOList_3G, smod3G, null, null);

        // RMOD
        ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();

        ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();

        ConnectionItem contenctionItem = new ConnectionItem();
        contenctionItem.setLinkId(LinkIdEnum.RP3_1);
        contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        // SMOD id 1 has to match the SMOD-1 name given above: findCorrepondingSMOD compares this
        // id with the index parsed from each SMOD's distinguished name.
        contenctionItem.setSModId(1);
        connectionListRMOD_1.add(contenctionItem);

        RMODmo rmodMO__1 = new RMODmo();
        rmodMO__1.setConnectionList(connectionListRMOD_1);
        rmodMO__1.setMyDistNameAtrb(RMOD_1);

        myRMODList_3G.add(rmodMO__1);

        ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();

        // An empty list rather than null; it goes to setKnownMOList here and again in populateSCF.
        ArrayList<RAMLManagedObject> unknowMOList = new ArrayList<RAMLManagedObject>();
        scf1.setTRENE(trene);
        scf1.setBTSNE(btsne);
        scf1.setRMODList(myRMODList_3G);
        scf1.setSMODList(smodMOList_3G);
        scf1.setANTLList(myANTLList);

        scf1.setKnownMOList(unknowMOList);

        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();

        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();

        ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();

        populateSCF(scf1, btsne, trene, smodMOList_3G, myRMODList_3G, myANTLList, myMHAList, myRETList, myLCELLList,
                unknowMOList);

    }

    /**
     * Sets all nine parts of the model in one place. Each setter receives the exact list object
     * the caller built, and unKnMOList goes to setKnownMOList. Callers that need only some parts,
     * such as updateDedicatedSCF, pass empty lists for the rest instead of null.
     */
    private void populateSCF(SCFDataModel scf1, BTSNEmo btsne, TRENEmo trene, ArrayList<SMODmo> smodMOList_3G,
            ArrayList<RMODmo> myRMODList_3G, ArrayList<ANTLmo> myANTLList, ArrayList<MHAmo> myMHAList,
            ArrayList<RETmo> myRETList, ArrayList<LCELLmo> myLCELLList,  ArrayList<RAMLManagedObject> unKnMOList) {
        scf1.setBTSNE(btsne);
        scf1.setTRENE(trene);
        scf1.setRMODList(myRMODList_3G);
        scf1.setSMODList(smodMOList_3G);
        scf1.setANTLList(myANTLList);
        scf1.setMHAList(myMHAList);
        scf1.setRETList(myRETList);
        scf1.setLCELLList(myLCELLList);
        scf1.setKnownMOList(unKnMOList);
    }

    /**
     * createNewSMOD already sets the technology and a one-item link list. This method then sets
     * syncMaster, replaces the link list with linkList and sets the technology a second time, so
     * the caller's linkList decides which link items the SMOD ends up with.
     */
    private SMODmo getSMODmo(SyncMasterEnum syncMaster, TechnologyEnum technology, ArrayList<LinkItem> linkList,
            String disname) {
        SMODmo ret = createNewSMOD(technology, disname);
        ret.setSyncMaster(syncMaster);
        ret.setLinkItemList(linkList);
        ret.setTechnology(technology);
        return ret;
    }

    /*
     * Create the RMOD based on the inputs.
     */
    private RMODmo getRMODmo(String distname, ArrayList<ConnectionItem> connectionItems) {
        RMODmo ret = new RMODmo();
        ret.setMyDistNameAtrb(distname);
        ret.setConnectionList(connectionItems);
        return ret;
    }

    /*
     * Create the ANTL based on the inputs.
     */
    private ANTLmo getANTLmo(String distname, Integer antID, int rmodID) {
        // The distinguished name, antId and rModId are set independently. For example,
        // ANTL_Disname + 4 with antID 4 and rmodID 1 gives an ANTL whose antId is 4 and whose
        // rModId 1 must match some RMOD's index for verifyANTLReferences to pass.
        ANTLmo ret = new ANTLmo();
        ret.setMyDistNameAtrb(distname);
        ret.setRModId(rmodID);
        ret.setAntId(antID);
        return ret;
    }

    /*
     * Create MHA based on the inputs.
     */
    private MHAmo getMHAmo(String distname, int antID, ANTLmo ant) {
        // The scanned antenna interface is built from the given ANTL, not from antID. For ANTL-1
        // (rModId 1, antId 1) it is "RMOD1-ANT1", the same format verifyMHAReferences rebuilds
        // from each ANTL when the MHA is AISG_MHA.
        MHAmo ret = new MHAmo();
        ret.setMyDistNameAtrb(distname);
        ret.setAntlId(antID);
        ret.setScannedAntennaInterface("RMOD" + ant.getRModId() + "-ANT" + ant.getAntId());
        return ret;
    }
    /*
     * Create the RET MO based on the inputs.
     */
    private RETmo getRETmo(String distname, ArrayList<Integer> antList, ANTLmo ant) {
        // antList feeds verifyRETAntIDReferences. The scanned interface, built as
        // "RMOD<rModId>-ANT<antId>" from the given ANTL, feeds
        // verifyRETscannedAntennaInterfaceReferences, which requires exactly one ANTL in the model
        // that produces the same string.
        RETmo ret = new RETmo();
        ret.setMyDistNameAtrb(distname);
        ret.setAntIdList(antList);
        ret.setScannedAntennaInterface("RMOD" + ant.getRModId() + "-ANT" + ant.getAntId());
        return ret;
    }

    /*
     * Create the LCEL MO based on the inputs.
     */
    private LCELLmo getLcelLmo(String distname, ArrayList<ResourceItem> resourceList) {
        LCELLmo ret = new LCELLmo();
        ret.setMyDistNameAtrb(distname);
        ret.setResourceList(resourceList);
        return ret;
    }

    // if smod3G_1 or smod2G_1 are null then those are not to be added to list.
    private void updateSMODList(ArrayList<SMODmo> smodMOList_3G, SMODmo smodLTE_1, SMODmo smod3G_1, SMODmo smod2G_1) {
        // Adds the SMODs in the fixed order 2G slot, 3G slot, LTE slot, whatever technologies they
        // actually carry. For example, update_3RAT_SCF passes (smod3G, smod2G, smodLTE) and gets
        // [SMOD-3 LTE, SMOD-1 2G, SMOD-2 3G].
        if (smod2G_1 != null) {
            smodMOList_3G.add(smod2G_1);
        }
        if (smod3G_1 != null) {
            smodMOList_3G.add(smod3G_1);
        }
        if (smodLTE_1 != null) {
            smodMOList_3G.add(smodLTE_1);
        }
    }

    /**
     * Appends three items that chain one RMOD through SMOD ids 1, 2 and 3 at positions 1, 2 and 3,
     * each with its own link id argument.
     */
    private void update3RATConnectionList(ArrayList<ConnectionItem> connectionListRMOD_2G_1, LinkIdEnum id1,
            LinkIdEnum id2, LinkIdEnum id3) {
        ConnectionItem contenctionItem = new ConnectionItem();
        contenctionItem.setLinkId(id1);
        contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        contenctionItem.setSModId(1);

        ConnectionItem contenctionItem_2 = new ConnectionItem();
        contenctionItem_2.setLinkId(id2);
        contenctionItem_2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        contenctionItem_2.setSModId(2);

        ConnectionItem contenctionItem_3 = new ConnectionItem();
        contenctionItem_3.setLinkId(id3);
        contenctionItem_3.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_3);
        contenctionItem_3.setSModId(3);

        connectionListRMOD_2G_1.add(contenctionItem);
        connectionListRMOD_2G_1.add(contenctionItem_2);
        connectionListRMOD_2G_1.add(contenctionItem_3);
    }

    /**
     * Builds the fullest fixture: three SMODs (2G SMOD-1, 3G SMOD-2, LTE SMOD-3); RMOD-1 shared by
     * all three over RP3_1; RMOD-2 serving SMOD 3 over RP3_2; six ANTLs on RMOD 1; one RET and one
     * MHA on ANTL-1; and one LCELL using antennas 1 and 3. Every list is set on scf1 through
     * populateSCF.
     */
    private void update_3RAT_SCF(SCFDataModel scf1, SyncMasterEnum syncSource2G, SyncMasterEnum syncSource3G,
            SyncMasterEnum syncSourceLTE) {
        BTSNEmo btsne = new BTSNEmo();
        TRENEmo myTRENE = new TRENEmo();
        ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();

        // getSMODmo clears the link list, and addLinKItem then gives each SMOD one RP3_1
        // radio-master link again.
        SMODmo smod2G = getSMODmo(SyncMasterEnum.TRUE, TechnologyEnum.TECHNOLOGY_2G, new ArrayList<LinkItem>(),
                "BCF-296/MRBTS-1/SMOD-1");
        addLinKItem(smod2G);

        SMODmo smod3G = getSMODmo(SyncMasterEnum.TRUE, TechnologyEnum.TECHNOLOGY_3G, new ArrayList<LinkItem>(),
                "BCF-296/MRBTS-1/SMOD-2");
        addLinKItem(smod3G);

        SMODmo smodLTE = getSMODmo(SyncMasterEnum.TRUE, TechnologyEnum.TECHNOLOGY_LTE, new ArrayList<LinkItem>(),
                "BCF-296/MRBTS-1/SMOD-3");
        addLinKItem(smodLTE);

        updateSMODList(smodMOList, smod3G, smod2G, smodLTE);

        // RMOD
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        ArrayList<ConnectionItem> connectionListRMOD_2G_1 = new ArrayList<ConnectionItem>();

        // All three hops use RP3_1, so RMOD-1's first connection is RP3_1 at POS_IN_CHAIN_1 toward
        // SMOD 1. isSameRMOD and the technology check in the validators read only that first item.
        update3RATConnectionList(connectionListRMOD_2G_1, LinkIdEnum.RP3_1, LinkIdEnum.RP3_1, LinkIdEnum.RP3_1);

        RMODmo rmodMO_1 = getRMODmo(RMOD_1, connectionListRMOD_2G_1);

        // create an RMOD connected only to SMOD 3
        ArrayList<ConnectionItem> connection = new ArrayList<ConnectionItem>();
        ConnectionItem contenctionItem2G_2 = new ConnectionItem();
        contenctionItem2G_2.setLinkId(LinkIdEnum.RP3_2);
        contenctionItem2G_2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        // SMOD id 3 refers to SMOD-3, which was built with TECHNOLOGY_LTE, so RMOD-2 serves only
        // the LTE SMOD.
        contenctionItem2G_2.setSModId(3);
        connection.add(contenctionItem2G_2);

        RMODmo rmodDedicated = getRMODmo(RMOD_2, connection);

        myRMODList.add(rmodMO_1);
        myRMODList.add(rmodDedicated);

        // ANTL
        ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();

        // All six ANTLs sit on RMOD 1, and RMOD-2 has no antennas. Each antId equals the number at
        // the end of its distinguished name, so checks on the index and checks on antId agree for
        // this fixture.
        ANTLmo ant1 = getANTLmo(ANTL_1, 1, 1);
        ANTLmo ant2 = getANTLmo(ANTL_2, 2, 1);
        ANTLmo ant3 = getANTLmo(ANTL_3, 3, 1);
        ANTLmo ant4 = getANTLmo(ANTL_Disname + 4, 4, 1);
        ANTLmo ant5 = getANTLmo(ANTL_Disname + 5, 5, 1);
        ANTLmo ant6 = getANTLmo(ANTL_Disname + 6, 6, 1);

        myANTLList.add(ant1);
        myANTLList.add(ant2);
        myANTLList.add(ant3);
        myANTLList.add(ant4);
        myANTLList.add(ant5);
        myANTLList.add(ant6);

        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();

        // RET-1 refers to antennas 1 and 3. verifyRETAntIDReferences needs both ids to be distinct
        // and to resolve to ANTLs, and its scanned interface "RMOD1-ANT1" comes from ant1.
        ArrayList<Integer> antList = new ArrayList<Integer>();
        antList.add(1);
        antList.add(3);

        RETmo ret = getRETmo(RET_Disname + 1, antList, ant1);
        myRETList.add(ret);
        
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        // MHA-1 sits on antenna 1 with scanned interface "RMOD1-ANT1". No active value is set
        // here, so whether verifyMHAReferences also counts the scanned interface depends on what
        // getActive() returns for a new MHAmo.
        MHAmo mhamo = getMHAmo(MHA_Distname+1, 1, ant1);
        myMHAList.add(mhamo);
        

        ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();

        ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();

        // LCELL-1 uses antennas 1 and 3 with TXRX_USAGE_1, the same pair RET-1 refers to. Both ids
        // differ, as verifyLCELLReferences requires within one LCELL.
        ResourceItem re1 = new ResourceItem();
        re1.setAntlId(1);
        re1.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);

        ResourceItem re2 = new ResourceItem();
        re2.setAntlId(3);
        re2.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);

        resourceList.add(re1);
        resourceList.add(re2);

        LCELLmo o = getLcelLmo(LCELL_Distname+1, resourceList);
        myLCELLList.add(o);

        ArrayList<RAMLManagedObject> unKnMOList = new ArrayList<RAMLManagedObject>();

        // The BTSNE and TRENE passed here are new objects with nothing set on them.
        populateSCF(scf1, btsne, myTRENE, smodMOList, myRMODList, myANTLList, myMHAList, myRETList, myLCELLList, unKnMOList);

    }

    /**
     * On first use it creates the controller with a null ControllerKey and initializes it with a
     * Mockito mock of BTSParamInfoInterface whose getLaunchingModeBTSType returns ME, in OFFLINE
     * state. It then registers the controller under SCFHANDLING_CONTROLLER_ID, so code that looks
     * it up in ControllerRepository gets this instance. Every call then parses scfPath as
     * FileType.HW_TEMPLATE and returns the model populateDataModelFromFilePath builds. An
     * EMException from initialization or parsing propagates to the calling test.
     */
    public static SCFDataModel getSCFFile(String scfPath) throws EMException {
        if (scfController == null) {
            ControllerRepository.ControllerKey key = null;
            scfController = new SCFHandlingController(key);
            BTSParamInfoInterface btsParamInfo = Mockito.mock(BTSParamInfoInterface.class);
            Mockito.when(btsParamInfo.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
            EMState state = EMState.OFFLINE;
            ((SCFHandlingController) scfController).init(state, btsParamInfo);
            ControllerRepository.register(ControllerId.SCFHANDLING_CONTROLLER_ID, (ControllerInterface) scfController);
        }
        SCFDataModel lteSCFDataModel = scfController.populateDataModelFromFilePath(scfPath, FileType.HW_TEMPLATE);
        return lteSCFDataModel;
    }

    /**
     * 3G-only model holding a single SMOD-1, with no BTSNE, TRENE or RMODs.
     */
    private void setUp3GSCFDataModel() {
        wcdmaSCFFileModel = new SCFDataModel();

        SMODmo smoDmo = createNewSMOD(TechnologyEnum.TECHNOLOGY_3G, "BCF-296/MRBTS-1/SMOD-1");
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(smoDmo);

        wcdmaSCFFileModel.setSMODList(mySMODList);
    }

    @Before
    public void setUp() throws Exception {
        // Gives every test freshly built fixtures, including the ones a test later changes in
        // place, such as the 3RAT model refilled by update_3RAT_SCF or the 2G model given a BTSNE.
        classUnderTest = new HwConfigOneSCFBrowseHandler();
        setUp_2RAT_2G_LTE_SCFDataModel();
        setUp_2RAT_2G_3G_SCFDataModel();
        setUp2GSCFDataModel();
        setUp3RATCFDataModel();
        setUpLTECFDataModel();
        setUp3GSCFDataModel();
        // Sets the platform on InstanceCreator through a static call to "ME", the same value the
        // mocked BTS parameter info in getSCFFile reports as the launching mode.
        InstanceCreator.setPlatform("ME");
    }

    @After
    public void tearDown() throws Exception {
        // Drops the references to the handler and the fixture models. The static scfController and
        // the resultSCF field are left as they are.
        classUnderTest = null;
        this.wcdmaSCFFileModel = null;
        this.sharing2G_3GSCFFileModel = null;
        this.sharing2G_LTESCFFileModel = null;
        this.threeRATSCFDataModel = null;
        this.lteSCFFileModel = null;
        this.threeRATSCFDataModel = null;
        this.gsmSCFFileModel = null;

    }

    /**
     * 3RAT enabled, with a dedicated 3G model as the browsed SCF and the 3RAT fixture as fallback.
     * processSCF is expected to accept the input (OK, empty message) and to report the next SCF as
     * OPTIONAL. The result is then compared with the fallback rather than with the browsed model.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCF3G() throws EMException {

        // New models replace the setUp versions, so the builders start from empty models.
        this.threeRATSCFDataModel = new SCFDataModel();
        this.wcdmaSCFFileModel = new SCFDataModel();
        resultSCF = new SCFDataModel();
        update_3RAT_SCF(threeRATSCFDataModel, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE, SyncMasterEnum.TRUE);
        updateDedicatedSCF(wcdmaSCFFileModel, TechnologyEnum.TECHNOLOGY_3G, SyncMasterEnum.TRUE);
        SCFDataModel scf1 = wcdmaSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = threeRATSCFDataModel;

        SMODmo mSMODmo = Mockito.mock(SMODmo.class);
        Mockito.when(mSMODmo.getLinkItemList()).thenReturn(null);

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.OPTIONAL, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        // The three checks run in this order: MO indices unique per list, cross-references
        // resolvable, then cell and antenna correspondence with the given source model. Each check
        // fails the test through Assert instead of returning a value.
        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);
    }

    /**
     * Same as the previous test but with a dedicated LTE model as the browsed SCF. The expected
     * status is the same: OK, OPTIONAL and an empty message.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCFLTE() throws EMException {

        this.threeRATSCFDataModel = new SCFDataModel();
        this.lteSCFFileModel = new SCFDataModel();
        resultSCF = new SCFDataModel();
        update_3RAT_SCF(threeRATSCFDataModel, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE, SyncMasterEnum.TRUE);
        updateDedicatedSCF(lteSCFFileModel, TechnologyEnum.TECHNOLOGY_LTE, SyncMasterEnum.TRUE);
        SCFDataModel scf1 = lteSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = threeRATSCFDataModel;

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.OPTIONAL, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);
    }

    /**
     * 3RAT disabled, with a dedicated 3G browsed model. The fallback is the 2G/3G topology that
     * update_2RAT_2G_3G_Non_Conflicting_SCF builds into the field named sharing2G_LTESCFFileModel.
     * Expected: OK with the next SCF DISABLED.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledFallback_2RATAndBrowsedSCF_3G() {

        this.wcdmaSCFFileModel = new SCFDataModel();
        this.sharing2G_LTESCFFileModel = new SCFDataModel();
        resultSCF = new SCFDataModel();

        updateDedicatedSCF(wcdmaSCFFileModel, TechnologyEnum.TECHNOLOGY_3G, SyncMasterEnum.TRUE);
        update_2RAT_2G_3G_Non_Conflicting_SCF(sharing2G_LTESCFFileModel, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE);

        /* Fallback SCF is 2RAT 2G_3G. IS3RATEnabled is false. */
        SCFDataModel scf1 = wcdmaSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = sharing2G_LTESCFFileModel;

        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);
    }

    /**
     * 3RAT disabled, with a dedicated LTE browsed model. The fallback is a new SCFDataModel with
     * no lists set, because sharing2G_3GSCFFileModel is replaced here and not filled again.
     * Expected: OK and DISABLED.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledFallback_2RATAndBrowsedSCF_LTE() {

        this.lteSCFFileModel = new SCFDataModel();
        this.sharing2G_3GSCFFileModel = new SCFDataModel();
        resultSCF = new SCFDataModel();

        updateDedicatedSCF(lteSCFFileModel, TechnologyEnum.TECHNOLOGY_LTE, SyncMasterEnum.TRUE);

        /* IS3RATEnabled is false. */
        SCFDataModel scf1 = lteSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = sharing2G_3GSCFFileModel;

        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * 3RAT disabled, with a 3RAT fallback and a dedicated LTE browsed model. Expected: OK,
     * DISABLED and an empty message.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledFallback_3RATAndBrowsedSCF_LTE() {

        this.threeRATSCFDataModel = new SCFDataModel();
        this.lteSCFFileModel = new SCFDataModel();
        resultSCF = new SCFDataModel();
        update_3RAT_SCF(threeRATSCFDataModel, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE, SyncMasterEnum.TRUE);
        updateDedicatedSCF(lteSCFFileModel, TechnologyEnum.TECHNOLOGY_LTE, SyncMasterEnum.TRUE);

        /* Fallback SCF is 3RAT. IS3RATEnabled is false. */
        SCFDataModel scf1 = lteSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = threeRATSCFDataModel;

        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * The browsed model is the setUp 3RAT fixture refilled by update_3RAT_SCF. The fallback is the
     * 2G fixture, given a BTSNE whose sync source is PPS_TOD_ENODEB. With 3RAT disabled,
     * processSCF is expected to return OK, DISABLED and a result SCF equal to the fallback model
     * itself.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledAndBrowsedSCF_3RAT() {
        SCFDataModel scf1 = threeRATSCFDataModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        update_3RAT_SCF(scf1, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE, SyncMasterEnum.TRUE);
        resultSCF = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();

        fallback.setBTSNE(myBTSNE);
        myBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", fallback, res.getResultSCF());

        resultSCF = res.getResultSCF();

        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * Browses the setUp 2G/3G fixture with a 2G fallback and 3RAT disabled. Expected: OK and
     * DISABLED.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledAndBrowsedSCF_2RAT_3G() {
        SCFDataModel scf1 = this.sharing2G_3GSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();

        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * Browses the setUp fixture that holds an LTE SMOD-2 and a 2G SMOD-1, with a 2G fallback and
     * 3RAT disabled. Expected: OK and DISABLED.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledAndBrowsedSCF_2RAT_LTE() {
        SCFDataModel scf1 = this.sharing2G_LTESCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();

        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * Parses a 3G SCF and a 2G fallback through getSCFFile, so the test depends on the files named
     * here under the resources directory and on the shared static controller. The local models
     * shadow the fixture fields of the same names. The result is compared with the parsed 3G
     * model.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledAndBrowsedSCF_3G() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String wcdmaSCFPath = dir + "/WCDMA_EXT_SM_Sika_20130619_001.xml";
        String fallBackScfPath = dir + "/fallback_2G.xml";

        SCFDataModel gsmSCFFileModel = getSCFFile(fallBackScfPath);
        SCFDataModel wcdmaSCFFileModel = getSCFFile(wcdmaSCFPath);

        SCFDataModel scf2 = null;

        resultSCF = new SCFDataModel();

        HwConfigBrowseData res = classUnderTest.processSCF(false, wcdmaSCFFileModel, scf2, gsmSCFFileModel);

        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        EMLogger.logError("result SCF" + res.getResultSCF());

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(wcdmaSCFFileModel, resultSCF);
    }

    /**
     * Same file-based pattern with an LTE backup file as the browsed SCF and the 2G file as
     * fallback. Only the validation result and the empty error message are asserted, not
     * NextSCFRequired. The local lteSCFFileModel and gsmSCFFileModel shadow the fields.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledAndBrowsedSCF_LTE() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String lteSCFPath = dir + "/BackupCommissioning_LTEBTS_BTS_20140220_for_tester.xml";
        String fallBackScfPath = dir + "/fallback_2G.xml";

        SCFDataModel gsmSCFFileModel = getSCFFile(fallBackScfPath);
        SCFDataModel lteSCFFileModel = getSCFFile(lteSCFPath);

        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(false, lteSCFFileModel, scf2, gsmSCFFileModel);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        EMLogger.logError("validation status" + res.getValidationStatus().getValidationResult());
        EMLogger.logError("validation error message" + res.getValidationStatus().getValidationErrorMessage());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));
        EMLogger.logError("result SCF" + res.getResultSCF());

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(wcdmaSCFFileModel, resultSCF);
    }

    /**
     * 3RAT enabled with a browsed 2RAT 2G/LTE fixture. processSCF is expected to reject it with
     * ERROR and a non-empty message, and to return the fallback model as the result, which the
     * checkers then run on.
     */
    @Test
    public void testProcessSCF_3RAT_EnabledAndBrowsedSCF2RAT_2G_LTE() {
        SCFDataModel scf1 = this.sharing2G_LTESCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.ERROR, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", !"".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", fallback, res.getResultSCF());

        resultSCF = res.getResultSCF();

        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * Same rejection case with the 2RAT 2G/3G fixture: ERROR, a non-empty message and the fallback
     * returned as the result.
     */
    @Test
    public void testProcessSCF_3RAT_EnabledAndBrowsedSCF2RAT_2G_3G() {
        SCFDataModel scf1 = this.sharing2G_3GSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.ERROR, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", !"".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", fallback, res.getResultSCF());

        resultSCF = res.getResultSCF();

        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * 3RAT enabled with a browsed 3RAT model and a 2G fallback that carries a PPS_TOD_ENODEB
     * BTSNE. Expected: OK, DISABLED and the fallback returned as the result. update_3RAT_SCF runs
     * after the fallback's BTSNE is set, but the two calls touch different models.
     */
    @Test
    public void testProcessSCF_3RAT_EnabledAndBrowsedSCF_3RAT() {
        SCFDataModel scf1 = threeRATSCFDataModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();

        fallback.setBTSNE(myBTSNE);
        myBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);

        update_3RAT_SCF(threeRATSCFDataModel, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE, SyncMasterEnum.TRUE);
        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", fallback, res.getResultSCF());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());

        resultSCF = res.getResultSCF();

        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);
        EMLogger.logError("END");

    }

    /**
     * 3RAT enabled with the setUp lteSCFFileModel, which holds a 2G SMOD-1 and an LTE SMOD-2, and
     * a 2G fallback. Expected: OK with a MANDATORY next SCF.
     */
    @Test
    public void testProcessSCF_3RAT_EnabledAndBrowsedSCFLTE() {
        SCFDataModel scf1 = lteSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;

        resultSCF = new SCFDataModel();

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.MANDATORY, res
                .getValidationStatus().getNextSCFRequired());

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);
    }

    /**
     * 3RAT enabled, with the same 2G fixture object passed as both the browsed model and the
     * fallback. Expected: ERROR with a message. The result is still run through all three
     * checkers.
     */
    @Test
    public void testProcessSCF_3RAT_EnabledAndBrowsedSCF2G() {
        SCFDataModel scf1 = this.gsmSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.ERROR, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", !"".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * Same inputs with 3RAT disabled. Expected: OK and an empty message; NextSCFRequired is not
     * asserted here.
     */
    @Test
    public void testProcessSCF_3RAT_DisabledAndBrowsedSCF2G() {
        SCFDataModel scf1 = this.gsmSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * Browses lteSCFFileModel (2G plus LTE SMODs) with 3RAT enabled and a 2G fallback, the same
     * inputs as testProcessSCF_3RAT_EnabledAndBrowsedSCFLTE. Expected: OK and MANDATORY.
     */
    @Test
    public void testProcessSCF_3RAT_EnabledAndBrowsedSCF3G() {
        SCFDataModel scf1 = lteSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = gsmSCFFileModel;
        resultSCF = new SCFDataModel();
        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.MANDATORY, res
                .getValidationStatus().getNextSCFRequired());

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);
        EMLogger.logError("END of LTE");
    }

    /**
     * Starts from the dedicated 3G browsed model and the 3RAT fallback, then replaces the browsed
     * RMOD list with one RMOD. That RMOD's hardware type is the SCF_TYPE_RRH resource-bundle
     * message, and it has two connection items left at their defaults. With that RMOD shared by
     * two connections, processSCF is expected to return ERROR while still reporting OPTIONAL.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCFLTE_when_RRH_is_Shared() throws EMException {

        this.threeRATSCFDataModel = new SCFDataModel();
        this.wcdmaSCFFileModel = new SCFDataModel();
        update_3RAT_SCF(threeRATSCFDataModel, SyncMasterEnum.FALSE, SyncMasterEnum.FALSE, SyncMasterEnum.TRUE);
        updateDedicatedSCF(wcdmaSCFFileModel, TechnologyEnum.TECHNOLOGY_3G, SyncMasterEnum.TRUE);
        SCFDataModel scf1 = wcdmaSCFFileModel;
        SCFDataModel scf2 = null;
        SCFDataModel fallback = threeRATSCFDataModel;
        resultSCF = new SCFDataModel();

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        RMODmo rmodMO_1 = new RMODmo();

        // Read through EMResourceBundle, so the type string is whatever text the bundle holds for
        // SCF_TYPE_RRH.
        rmodMO_1.setHwType(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH));
        ArrayList<ConnectionItem> connection = new ArrayList<ConnectionItem>();

        ConnectionItem contenctionItem_1 = new ConnectionItem();
        ConnectionItem contenctionItem_2 = new ConnectionItem();

        connection.add(contenctionItem_1);
        connection.add(contenctionItem_2);

        rmodMO_1.setConnectionList(connection);

        myRMODList.add(rmodMO_1);

        scf1.setRMODList(myRMODList);

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallback);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.ERROR, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.OPTIONAL, res
                .getValidationStatus().getNextSCFRequired());

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(fallback, resultSCF);

    }

    /**
     * File-based, 3RAT enabled: an LTE SCF browsed against a 3RAT fallback file should give OK,
     * OPTIONAL and an empty message. Here the result is compared with the browsed model, not with
     * the fallback.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCF_LTE() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String lteSCFPath = dir + "/LTEDummy.xml";
        String fallBackScfPath = dir + "/SCFForCommissioning3RAT.xml";

        boolean is3raTenabled = true;
        SCFDataModel fallbackSCF = getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = getSCFFile(lteSCFPath);
        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(is3raTenabled, scf1, scf2, fallbackSCF);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.OPTIONAL, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(scf1, resultSCF);
    }

    /**
     * Same as the previous test with a 3G file as the browsed SCF. The same OK, OPTIONAL and
     * empty-message outcome is expected, and the result is compared with the browsed model.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCF_3G() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String lteSCFPath = dir + "/3GDummy.xml";
        String fallBackScfPath = dir + "/SCFForCommissioning3RAT.xml";

        SCFDataModel fallbackSCF = getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = getSCFFile(lteSCFPath);
        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallbackSCF);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.OPTIONAL, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(scf1, resultSCF);
    }

    /**
     * A 2RAT WCDMA/2G file browsed with 3RAT enabled against the 3RAT fallback. Expected: ERROR
     * with a non-empty message. No structural checks are run on the result in this test.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCF_2RAT() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String lteSCFPath = dir + "/2RAT_WCDMA_2G.xml";
        String fallBackScfPath = dir + "/SCFForCommissioning3RAT.xml";

        SCFDataModel fallbackSCF = getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = getSCFFile(lteSCFPath);
        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallbackSCF);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.ERROR, res
                .getValidationStatus().getValidationResult());
        assertTrue("result is not expected", !"".equals(res.getValidationStatus().getValidationErrorMessage()));

    }

    /**
     * The same two files with 3RAT disabled. Expected: OK, DISABLED and an empty message, with the
     * result compared with the browsed 2RAT model.
     */
    @Test
    public void testProcessSCF_3RAT_Disabled_Fallback3RATBrowsedSCF_2RAT() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String lteSCFPath = dir + "/2RAT_WCDMA_2G.xml";
        String fallBackScfPath = dir + "/SCFForCommissioning3RAT.xml";

        SCFDataModel fallbackSCF = getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = getSCFFile(lteSCFPath);
        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallbackSCF);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(scf1, resultSCF);
    }

    /**
     * The roles of the two files are swapped: the 3RAT file is browsed and the 2RAT file is the
     * fallback. With 3RAT disabled, the expected outcome is OK and DISABLED.
     */
    @Test
    public void testProcessSCF_3RAT_Disabled_Fallback2RATBrowsedSCF_3RAT() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String fallBackScfPath = dir + "/2RAT_WCDMA_2G.xml";
        String lteSCFPath = dir + "/SCFForCommissioning3RAT.xml";

        SCFDataModel fallbackSCF = getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = getSCFFile(lteSCFPath);
        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(false, scf1, scf2, fallbackSCF);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(scf1, resultSCF);
    }

    /**
     * Same swapped files with 3RAT enabled. The expected status is again OK with the next SCF
     * DISABLED, and the result is compared with the browsed 3RAT model.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback2RATBrowsedSCF_3RAT() throws EMException {
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        String fallBackScfPath = dir + "/2RAT_WCDMA_2G.xml";
        String lteSCFPath = dir + "/SCFForCommissioning3RAT.xml";

        SCFDataModel fallbackSCF = getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = getSCFFile(lteSCFPath);
        SCFDataModel scf2 = null;

        HwConfigBrowseData res = classUnderTest.processSCF(true, scf1, scf2, fallbackSCF);
        assertEquals("result is not expected", SCFValidationStatus.SCFBrowseValidationResult.OK, res
                .getValidationStatus().getValidationResult());
        assertEquals("result is not expected", SCFValidationStatus.NextSCFRequired.DISABLED, res
                .getValidationStatus().getNextSCFRequired());
        assertTrue("result is not expected", "".equals(res.getValidationStatus().getValidationErrorMessage()));

        resultSCF = res.getResultSCF();
        // Verification of SCF for Correctness.
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        validateBrowsedAndResultSCF(scf1, resultSCF);
    }

    /**
     * Implements every PopupBuilderInterface method without creating any real dialog. Only the
     * six-argument getConfirmationDialog returns an object: a MockConfirmationDialog with fixed
     * texts and no icon or actions. Every other factory, including the icon variant of
     * getConfirmationDialog, getGUIServicesInterface and getPrintSelectionDialog, returns null.
     */
    class MockPopupBuilder implements Popup.PopupBuilderInterface {

        @Override
        public Popup.ConfirmationDialog getConfirmationDialog(Component owner, String name, String title,
                String description, String btnYESText, String btnNOText) {
            // The caller's owner, texts and button labels are not passed on; the dialog gets a new
            // AWT Container as parent.
            return new MockConfirmationDialog(new Container(), "mock component", "mock headline", "mock message", null,
                    null);
        }

        @Override
        public Popup.ConfirmationDialog getConfirmationDialog(Component owner, String name, String title,
                String description, Icon icon, String btnYESText, String btnNOText) {
            return null;
        }

        @Override
        public Popup.EMInformationDialog getInformationDialog(Component owner, String name, String title,
                String description, Action[] actions) {
            return null;
        }

        @Override
        public Popup.EMInformationDialog getInformationDialog(Component owner, String name, String title,
                String description) {
            return null;
        }

        @Override
        public Popup.EMInformationDialog getInformationDialog(Component owner, String name, String title,
                String description, Icon icon, Action[] actions) {
            return null;
        }

        @Override
        public Popup.EMInformationDialog getInformationDialog(Component owner, String name, String title,
                String description, Icon icon) {
            return null;
        }

        @Override
        public Popup.EMErrorDialog getErrorDialog(Component owner, String name, String title, String description,
                Action[] actions) {
            return null;
        }

        @Override
        public Popup.EMErrorDialog getErrorDialog(Component owner, String name, String title, String description) {
            return null;
        }

        @Override
        public Popup.EMErrorDialog getErrorDialog(Component owner, String name, String title, String description,
                Icon icon, Action[] actions) {
            return null;
        }

        @Override
        public Popup.EMErrorDialog getErrorDialog(Component owner, String name, String title, String description,
                Icon icon) {
            return null;
        }

        @Override
        public Popup.EMWarningDialog getWarningDialog(Component owner, String name, String title, String description,
                Action[] actions) {
            return null;
        }

        @Override
        public Popup.EMWarningDialog getWarningDialog(Component owner, String name, String title, String description) {
            return null;
        }

        @Override
        public Popup.EMWarningDialog getWarningDialog(Component owner, String name, String title, String description,
                String yesButton, String noButton) {
            return null;
        }

        @Override
        public Popup.EMWarningDialog getWarningDialog(Component owner, String name, String title, String description,
                Icon icon, Action[] actions) {
            return null;
        }

        @Override
        public Popup.EMWarningDialog getWarningDialog(Component owner, String name, String title, String description,
                Icon icon) {
            return null;
        }

        @Override
        public GUIServicesInterface getGUIServicesInterface() throws EMException {
            return null;
        }

        @Override
        public PrintSelectionDialog getPrintSelectionDialog(EMFrame owner) {
            return null;
        }
    }

    /**
     * Subclass returned by MockPopupBuilder. Only showWindow is overridden; everything else comes
     * from Popup.ConfirmationDialog through the unchanged super constructor call.
     */
    class MockConfirmationDialog extends Popup.ConfirmationDialog {
        public MockConfirmationDialog(Component parent, String title, String headline, Object message, Icon icon,
                Action[] actions) {
            super(parent, title, headline, message, icon, actions);
        }

        @Override
        public void showWindow() {
            // Overriding  show as not used in test case as it
            // will create visibility of the dialog.

        }
    }

    /**
     * Runs verifyUniqueMO over ten MO lists of the model. Each list is checked on its own, so an
     * SMOD and an RMOD may share an index. The model is logged at error level first, so a failing
     * run shows which SCF was checked.
     */
    public static void validateUniqueMOs(SCFDataModel resultSCF) {
        EMLogger.logError("verifying SCF:" + resultSCF);
        verifyUniqueMO(resultSCF.getSMODList());
        verifyUniqueMO(resultSCF.getBBMODList());
        verifyUniqueMO(resultSCF.getRMODList());
        verifyUniqueMO(resultSCF.getANTLList());
        verifyUniqueMO(resultSCF.getMHAList());
        verifyUniqueMO(resultSCF.getRETList());
        verifyUniqueMO(resultSCF.getLCELLList());
        verifyUniqueMO(resultSCF.getLNCELList());
        verifyUniqueMO(resultSCF.getWLCELList());
        verifyUniqueMO(resultSCF.getLSECTList());
    }

    /**
     * Checks by position: the first RMOD's name must contain "RMOD-1" and the second's "RMOD-2". A
     * list with fewer than two entries throws IndexOutOfBoundsException, and contains also accepts
     * a name like "RMOD-10".
     */
    public static void verifyRMODMONames(ArrayList<RMODmo> rmodList) {
        Assert.assertTrue(rmodList.get(0).getMyDistNameAtrb().contains("RMOD-1"));
        Assert.assertTrue(rmodList.get(1).getMyDistNameAtrb().contains("RMOD-2"));
    }

    /**
     * Expects the order SMOD-1, SMOD-3, SMOD-2 at positions 0 to 2, matched with contains. A
     * shorter list throws IndexOutOfBoundsException.
     */
    public static void verifySMODMONames(ArrayList<SMODmo> smodList) {
        Assert.assertTrue(smodList.get(0).getMyDistNameAtrb().contains("SMOD-1"));
        Assert.assertTrue(smodList.get(1).getMyDistNameAtrb().contains("SMOD-3"));
        Assert.assertTrue(smodList.get(2).getMyDistNameAtrb().contains("SMOD-2"));
    }

    /**
     * Runs the reference checks in a fixed order. Each one returns early when its own MO list is
     * null or empty, and the first failing assertion stops the rest.
     */
    public static void validateUniqueReferences(SCFDataModel scfModel) {
        verifyRMODReferences(scfModel);
        verifyANTLReferences(scfModel);
        verifyRETAntIDReferences(scfModel);
        verifyRETscannedAntennaInterfaceReferences(scfModel);
        verifyMHAReferences(scfModel);
        verifyLCELWReferences(scfModel);
        verifyLCELLReferences(scfModel);
        verifyLCELCReferences(scfModel);
        verifyLNCELLReference(scfModel);
    }

    /*
     * This method will verrify the BrowsedSCF and ResultSCF based on each other.
     * The LCELW, LCELL, LNCEL, LCELC will be verified for presence based on technology
     * Whichever present in browsed SCF and absent in result SCF that will be failed.
     */
    public static void validateBrowsedAndResultSCF(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        // The technology is detected on the result model only, while each handler walks the
        // browsed model's cell list (LSECT for 2G, WLCEL for 3G, LNCEL for LTE). A null detection
        // result makes the switch throw NullPointerException, and any constant not listed falls to
        // default with no checks.
        MEManagedObjectUtil.SCF_TECHNOLGY_TYPE detectedTechnology = MEManagedObjectUtil
                .getDetectedTechnology(resultSCF);

        switch (detectedTechnology) {
        // Mixed technologies run each matching handler in turn: _2RAT_2G_3G runs the 2G and 3G
        // checks, and _3RAT runs all three.
        case _2G_DEDICATED:
            handle2G(browsedSCF, resultSCF);
            break;
        case _3G_DEDICATED:
            handle3G(browsedSCF, resultSCF);
            break;
        case _2RAT_2G_3G:
            handle2G(browsedSCF, resultSCF);
            handle3G(browsedSCF, resultSCF);
            break;
        case _LTE_DEDICATED:
            handleLTE(browsedSCF, resultSCF);
            break;
        case _3RAT:
            handle2G(browsedSCF, resultSCF);
            handle3G(browsedSCF, resultSCF);
            handleLTE(browsedSCF, resultSCF);
            break;
        case _2RAT_2G_LTE:
            handle2G(browsedSCF, resultSCF);
            handleLTE(browsedSCF, resultSCF);
            break;
        default:
            break;
        }
    }

    private static void handle2G(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        Assert.assertTrue(" The result SCF is not correct ", verifyResultSCFForLCELC(browsedSCF, resultSCF));
    }

    /**
     * An absent or empty browsed LSECT list means there is nothing to compare, so the check
     * passes. Otherwise every resource id of every browsed LSECT is paired with every resource id
     * of every result LSECT, and verifyResultSCFForANTID is called for each pair. bresult is
     * reassigned on every call, so the value returned is the outcome of the last pair. Example:
     * browsed [1] against result [1, 2] calls (1,1) and then (1,2), and returns the outcome for
     * (1,2).
     */
    private static boolean verifyResultSCFForLCELC(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        if (browsedSCF.getLSECTList() == null || browsedSCF.getLSECTList().isEmpty()) {
            EMLogger.logError("LCELC list is empty");
            return true;
        }
        // The assertion in this branch fails whenever it is reached, because the result list was
        // just found null or empty.
        if (resultSCF.getLSECTList() == null || resultSCF.getLSECTList().isEmpty()) {
            EMLogger.logError("LCELC list is empty, Error scenario");
            Assert.assertTrue(
                    " The LSECT List is present in browsed SCF but is not present in resultSCF. ",
                    (resultSCF.getLSECTList() != null && !resultSCF.getLSECTList().isEmpty()));
            return false;
        }
        boolean bresult = false;
        ArrayList<LSECTmo> lsectmo = browsedSCF.getLSECTList();
        Iterator<LSECTmo> itrLsectBrowsed = lsectmo.iterator();
        while (itrLsectBrowsed.hasNext()) {
            LSECTmo moBrowsed = itrLsectBrowsed.next();
            ArrayList<Integer> resourceItemsBrowsed = moBrowsed.getResourceItemList();

            for (Integer antIDBrowsed : resourceItemsBrowsed) {
                Iterator<LSECTmo> itrLsectResult = resultSCF.getLSECTList().iterator();
                while (itrLsectResult.hasNext()) {
                    LSECTmo moResult = itrLsectResult.next();
                    ArrayList<Integer> resourceItemsResult = moResult.getResourceItemList();
                    for (Integer antIDResult : resourceItemsResult) {
                        bresult = verifyResultSCFForANTID(antIDBrowsed, browsedSCF, antIDResult, resultSCF);
                    }
                }
            }
        }

        return bresult;
    }

    /**
     * Finds the browsed ANTL whose distinguished-name index equals antIDBrowsed, then a result
     * ANTL whose index equals antIDResult and whose antId equals the browsed ANTL's antId. It
     * returns the RMOD comparison for the first such pair, or false if no pair matches.
     * antIDBrowsed and antIDResult are unboxed in the == comparisons, so a null id throws
     * NullPointerException once an ANTL is compared against it.
     */
    private static boolean verifyResultSCFForANTID(Integer antIDBrowsed, SCFDataModel browsedSCF, Integer antIDResult,
            SCFDataModel resultSCF) {
        ArrayList<ANTLmo> browsedAntlList = browsedSCF.getANTLList();
        if (browsedAntlList == null || browsedAntlList.isEmpty() || resultSCF.getANTLList() == null
                || resultSCF.getANTLList().isEmpty()) {
            EMLogger.logError("ANTLmo list is empty, fail the test case");
            Assert.assertTrue("Test Case failed as the ANTLList is empty.",
                    browsedAntlList != null && !browsedAntlList.isEmpty()
                            || resultSCF.getANTLList() == null || resultSCF.getANTLList().isEmpty());
            return false;
        }

        Iterator<ANTLmo> itrAntlBrowsed = browsedAntlList.iterator();
        while (itrAntlBrowsed.hasNext()) {
            ANTLmo moBrowsed = itrAntlBrowsed.next();
            if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(moBrowsed.getMyDistNameAtrb())) == antIDBrowsed) {
                Iterator<ANTLmo> itrAntlResult = resultSCF.getANTLList().iterator();
                while (itrAntlResult.hasNext()) {
                    ANTLmo moResult = itrAntlResult.next();
                    if ((Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(moResult.getMyDistNameAtrb())) == antIDResult)
                            && (moBrowsed.getAntId() == moResult.getAntId())) {
                        boolean b = verifySameRMODForRMODID(moBrowsed.getRModId(), browsedSCF,
                                moResult.getRModId(), resultSCF);
                        return b;
                    }
                }

            }
        }
        return false;
    }

    /**
     * Scans the browsed RMODs for index rmodIndexBrowse and, for each hit, the result RMODs for
     * index rmodIndexResult. When both have the same first connection, the SMODs those first
     * connections point to must carry the same technology, or the assertion fails. btechnology
     * keeps the outcome of the last such comparison, and stays false if either list is empty or no
     * pair matched.
     */
    private static boolean verifySameRMODForRMODID(int rmodIndexBrowse, SCFDataModel browsedSCF,
            int rmodIndexResult,
            SCFDataModel resultSCF) {
        boolean btechnology = false;
        ArrayList<RMODmo> browsedList = browsedSCF.getRMODList();
        if (browsedList == null || browsedList.isEmpty() || resultSCF.getRMODList() == null
                || resultSCF.getRMODList().isEmpty()) {
            EMLogger.logError("RMODmo list is empty, fail the test case");
        } else {
            Iterator<RMODmo> itrBrowsed = browsedList.iterator();
            while (itrBrowsed.hasNext()) {
                RMODmo moBrowsed = itrBrowsed.next();
                if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(moBrowsed.getMyDistNameAtrb())) == rmodIndexBrowse) {
                    Iterator<RMODmo> itrResult = resultSCF.getRMODList().iterator();
                    while (itrResult.hasNext()) {
                        RMODmo moResult = itrResult.next();
                        if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(moResult.getMyDistNameAtrb())) == rmodIndexResult) {

                            if (isSameRMOD(moBrowsed, moResult)) {
                                btechnology = verifyTheSameSMODTEchnology(moBrowsed.getConnectionList().get(0)
                                        .getSModId(), browsedSCF, moResult.getConnectionList().get(0).getSModId(),
                                        resultSCF);
                                if (!btechnology) {
                                    Assert.assertTrue("The technology detected is different ", btechnology);
                                }
                            } else {
                                Assert.assertTrue("The ANTL MO is not found for result SCF",
                                        Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(moResult
                                                .getMyDistNameAtrb())) == rmodIndexResult);
                            }
                        }
                    }
                }
            }
        }
        return btechnology;
    }

    /**
     * Looks up both SMODs by id through MEManagedObjectUtil.getSMODmoFromSMODid and asserts that
     * each was found, naming the SCF and the id in the message. It then compares the two
     * getTechnology values with ==. Example: browsed SMOD 1 as 2G and result SMOD 1 as LTE return
     * false.
     */
    private static boolean verifyTheSameSMODTEchnology(int sModIdBrowse, SCFDataModel browsedSCF, int sModIdResult,
            SCFDataModel resultSCF) {
        boolean bFound = false;
        SMODmo moBrowsed = MEManagedObjectUtil.getSMODmoFromSMODid(browsedSCF, sModIdBrowse);
        SMODmo moResult = MEManagedObjectUtil.getSMODmoFromSMODid(resultSCF, sModIdResult);

        if (moBrowsed == null || moResult == null) {
            Assert.assertTrue("The SMOD MO is found as null in SCF - " + browsedSCF + " Cannot find SMOD ID -"
                    + sModIdBrowse, moBrowsed != null);
            Assert.assertTrue("The SMOD MO is found as null in SCF - " + resultSCF + "Cannot find SMOD ID -"
                    + sModIdResult, moResult != null);
        }

        if (moBrowsed.getTechnology() == moResult.getTechnology()) {
            bFound = true;
        }
        return bFound;
    }

    /**
     * Two RMODs count as the same when their first connection items share link id and position in
     * chain; later items and SMOD ids are not compared. An empty connection list throws
     * IndexOutOfBoundsException. Example: the 3RAT fixture's RMOD-1 (RP3_1, POS_IN_CHAIN_1)
     * matches the dedicated fixture's RMOD-1 (RP3_1, POS_IN_CHAIN_1).
     */
    private static boolean isSameRMOD(RMODmo moBrowsed, RMODmo moResult) {
        return moBrowsed.getConnectionList().get(0).getLinkId() == moResult.getConnectionList().get(0).getLinkId()
                && moBrowsed.getConnectionList().get(0).getPositionInChain() == moResult.getConnectionList().get(0)
                .getPositionInChain();
    }

    private static void handle3G(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        Assert.assertTrue(" The result SCF is not correct ", verifyResultSCFForLCELW(browsedSCF, resultSCF));
    }

    /**
     * Unlike the LSECT check, only pairs of resource items with equal antl ids are compared, and
     * an empty result WLCEL list returns false, which handle3G turns into a failed assertion.
     * bresult holds the outcome of the last equal pair and stays false if no pair is equal.
     * Example: browsed resources [1, 3] against result [3] compare only the pair (3, 3).
     */
    private static boolean verifyResultSCFForLCELW(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        if (browsedSCF.getWLCELList() == null || browsedSCF.getWLCELList().isEmpty()) {
            EMLogger.logError("WLCEL list is empty");
            return true;
        }
        if (resultSCF.getWLCELList() == null || resultSCF.getWLCELList().isEmpty()) {
            EMLogger.logError("WLCEL list is empty, Error scenario");
            return false;
        }
        boolean bresult = false;
        ArrayList<WLCELmo> wlcelmo = browsedSCF.getWLCELList();
        Iterator<WLCELmo> itrwlcelBrowsed = wlcelmo.iterator();
        while (itrwlcelBrowsed.hasNext()) {
            WLCELmo moBrowsed = itrwlcelBrowsed.next();
            ArrayList<ResourceItem> resourceItemsBrowsed = moBrowsed.getResourceList();
            for (ResourceItem resourceItemBrowsed : resourceItemsBrowsed) {
                Integer moBrowsedAntId = resourceItemBrowsed.getAntlId();
                Iterator<WLCELmo> itrWlcelResult = resultSCF.getWLCELList().iterator();
                while (itrWlcelResult.hasNext()) {
                    WLCELmo moResult = itrWlcelResult.next();
                    ArrayList<ResourceItem> resourceItemsResult = moResult.getResourceList();
                    for (ResourceItem resourceItemResult : resourceItemsResult) {
                        Integer moResultAntId = resourceItemResult.getAntlId();
                        if (moResultAntId.equals(moBrowsedAntId)) {
                            bresult = verifyResultSCFForANTID(moBrowsedAntId, browsedSCF, moResultAntId, resultSCF);
                        }
                    }
                }
            }
        }

        return bresult;
    }

    private static void handleLTE(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        Assert.assertTrue(" The result SCF is not correct ", verifyResultSCFForLNCEL(browsedSCF, resultSCF));
    }

    /**
     * LNCELs are paired by equal lcrId. For each pair, the result LCELL resource items whose antl
     * id equals that lcrId set resultAntID, and the browsed LCELLs set browsedAntID the same way.
     * The last match wins, and an id stays null if nothing matches, so when both are found they
     * equal the lcrId itself. Example: lcrId 1 with a resource antl id 1 on both sides compares
     * ANTL 1 with ANTL 1 in verifyResultSCFForANTID.
     */
    private static boolean verifyResultSCFForLNCEL(SCFDataModel browsedSCF, SCFDataModel resultSCF) {
        if (browsedSCF.getLNCELList() == null || browsedSCF.getLNCELList().isEmpty()) {
            EMLogger.logError("LNCEL list is empty");
            return true;
        }
        if (resultSCF.getLNCELList() == null || resultSCF.getLNCELList().isEmpty()) {
            EMLogger.logError("LNCEL list is empty, Error scenario");
            return false;
        }
        boolean bresult = false;
        ArrayList<LNCELmo> browsedLncelmo = browsedSCF.getLNCELList();
        Iterator<LNCELmo> itrLncelbrowsed = browsedLncelmo.iterator();
        while (itrLncelbrowsed.hasNext()) {
            LNCELmo mobrowsed = itrLncelbrowsed.next();
            Integer moBrowsedLcrId = mobrowsed.getLcrId();
            Iterator<LNCELmo> itrLncelResult = resultSCF.getLNCELList().iterator();
            while (itrLncelResult.hasNext()) {
                LNCELmo moresult = itrLncelResult.next();
                Integer moResultLcrId = moresult.getLcrId();

                Integer browsedAntID = null;
                Integer resultAntID = null;
                if (moResultLcrId.equals(moBrowsedLcrId)) {
                    Iterator<LCELLmo> itrlresultcel = resultSCF.getLCELLList().iterator();
                    while (itrlresultcel.hasNext()) {
                        LCELLmo lcelmoresult = itrlresultcel.next();
                        ArrayList<ResourceItem> resourceItems = lcelmoresult.getResourceList();
                        for (ResourceItem resourceItem : resourceItems) {
                            Integer moId = resourceItem.getAntlId();
                            if (moResultLcrId.equals(moId)) {
                                resultAntID = resourceItem.getAntlId();
                            }
                        }
                    }

                    Iterator<LCELLmo> itrlbrowsedcel = browsedSCF.getLCELLList().iterator();
                    while (itrlbrowsedcel.hasNext()) {
                        LCELLmo lcelmobrowsed = itrlbrowsedcel.next();
                        ArrayList<ResourceItem> resourceItems = lcelmobrowsed.getResourceList();
                        for (ResourceItem resourceItem : resourceItems) {
                            Integer moId = resourceItem.getAntlId();
                            if (moId.equals(moResultLcrId)) {
                                browsedAntID = resourceItem.getAntlId();
                            }
                        }
                    }
                    bresult = verifyResultSCFForANTID(browsedAntID, browsedSCF, resultAntID, resultSCF);
                }
            }
        }

        return bresult;
    }

    /**
     * Asserts that every LNCEL's lcrId resolves through findCorrepondingLCELL to an LCELL whose
     * distinguished-name index equals it. For example, lcrId 1 needs an LCELL whose index parses
     * to 1.
     */
    private static void verifyLNCELLReference(SCFDataModel scfModel) {
        ArrayList<LNCELmo> mos = scfModel.getLNCELList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<LNCELmo> itr = mos.iterator();
        while (itr.hasNext()) {
            LNCELmo mo = itr.next();
            Set<Integer> consumedIDs = new TreeSet<Integer>();
            Integer moId = mo.getLcrId();
            Assert.assertTrue("Duplicate ID is present , MO:" + mo, !consumedIDs.contains(moId));
            if (!consumedIDs.contains(moId)) {
                consumedIDs.add(moId);
            }

            Assert.assertTrue("could not find mathcing LCELL - " + mo.getLcrId(),
                    findCorrepondingLCELL(mo.getLcrId(), scfModel));
        }
    }

    /**
     * Within one LSECT the resource ids must be distinct, and each must resolve to an ANTL index.
     * The set is rebuilt for each LSECT, so one antenna may appear in two different LSECTs.
     * Example: [1, 3, 1] fails on the second 1.
     */
    private static void verifyLCELCReferences(SCFDataModel scfModel) {
        ArrayList<LSECTmo> mos = scfModel.getLSECTList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<LSECTmo> itr = mos.iterator();
        while (itr.hasNext()) {
            LSECTmo mo = itr.next();
            ArrayList<Integer> resourceItems = mo.getResourceItemList();
            Set<Integer> consumedIDs = new TreeSet<Integer>();
            for (Integer resourceItem : resourceItems) {
                Integer moId = resourceItem;
                Assert.assertTrue("Duplicate ID is present , MO:" + mo, !consumedIDs.contains(moId));
                if (!consumedIDs.contains(moId)) {
                    consumedIDs.add(moId);
                }
                Assert.assertTrue("could not find mathcing ANTL - " + resourceItem,
                        findCorrepondingAntenna(resourceItem, scfModel));
            }
        }
    }

    /**
     * Applies the LSECT rule to LCELL resource items: antl ids must be distinct within one LCELL
     * and each must resolve to an ANTL. The 3RAT fixture's LCELL-1 lists antl ids 1 and 3, which
     * the fixture names ANTL-1 and ANTL-3.
     */
    private static void verifyLCELLReferences(SCFDataModel scfModel) {
        ArrayList<LCELLmo> mos = scfModel.getLCELLList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<LCELLmo> itr = mos.iterator();
        while (itr.hasNext()) {
            LCELLmo mo = itr.next();
            ArrayList<ResourceItem> resourceItems = mo.getResourceList();
            Set<Integer> consumedIDs = new TreeSet<Integer>();
            for (ResourceItem resourceItem : resourceItems) {
                Integer moId = resourceItem.getAntlId();
                Assert.assertTrue("Duplicate ID is present , MO:" + mo, !consumedIDs.contains(moId));
                if (!consumedIDs.contains(moId)) {
                    consumedIDs.add(moId);
                }
                Assert.assertTrue("could not find mathcing ANTL - " + resourceItem.getAntlId(),
                        findCorrepondingAntenna(resourceItem.getAntlId(), scfModel));
            }
        }
    }

    /**
     * Every MHA's antlId must resolve to an ANTL. For MHAs whose active value is AISG_MHA, the
     * scanned antenna interface must equal the "RMOD<rModId>-ANT<antId>" string of exactly one
     * ANTL. The count stops early at an ANTL that meets the MDDA, matching-index and
     * FEEDER_VOLTAGE_0 condition. Example: "RMOD1-ANT1" against the six 3RAT-fixture ANTLs matches
     * only ANTL-1, giving a count of 1.
     */
    private static void verifyMHAReferences(SCFDataModel scfModel) {
        ArrayList<MHAmo> mos = scfModel.getMHAList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<MHAmo> itr = mos.iterator();
        while (itr.hasNext()) {
            MHAmo mo = itr.next();
            Assert.assertTrue("could not find mathcing ANTL - " + mo.getAntlId(),
                    findCorrepondingAntenna(mo.getAntlId(), scfModel));
            if (mo.getActive() == ActiveEnum.AISG_MHA) {
                String moIds = mo.getScannedAntennaInterface();
                int foundCounter = 0;
                for (ANTLmo antlMO : scfModel.getANTLList()) {
                    if ((mo.getMhaType() == "MDDA")
                            && Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())) == mo.getAntlId()
                            && (FeederVoltageEnum.FEEDER_VOLTAGE_0.equals(antlMO.getFeederVoltage()))) {
                        break;
                    }

                    if (moIds.equals("RMOD" + antlMO.getRModId() + "-ANT" + antlMO.getAntId())) {
                        foundCounter++;
                    } else {
                        Assert.assertTrue("The reference of ScannedAntennaInterface in result SCF is not correct.",
                                !moIds.equals("RMOD" + antlMO.getRModId() + "-ANT" + antlMO.getAntId()));
                    }
                }
                Assert.assertTrue(" The SCF DataModel is not Correct ScannedAntennaInterface [" + moIds
                        + "] is found " + foundCounter + ", times.", foundCounter == 1);
            }
        }
    }

    /**
     * Asserts that every ANTL's rModId resolves to an RMOD index through findCorrepondingRMOD. In
     * the 3RAT fixture, all six ANTLs refer to RMOD 1.
     */
    private static void verifyANTLReferences(SCFDataModel scfModel) {
        ArrayList<ANTLmo> mos = scfModel.getANTLList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<ANTLmo> itr = mos.iterator();
        while (itr.hasNext()) {
            ANTLmo mo = itr.next();
            Set<Integer> consumedIDs = new TreeSet<Integer>();
            Integer moId = mo.getRModId();
            Assert.assertTrue("Duplicate ID is present , MO:" + mo, !consumedIDs.contains(moId));
            if (!consumedIDs.contains(moId)) {
                consumedIDs.add(moId);
            }
            Assert.assertTrue("could not find mathcing RMOD - " + mo.getRModId(),
                    findCorrepondingRMOD(mo.getRModId(), scfModel));
        }
    }

    /**
     * Walks every connection item of every RMOD. An item of the subtype ConnectionItemWithBBMOD
     * must point to a BBMOD whose index equals its bbModId, and every item's SMOD id must resolve
     * through findCorrepondingSMOD. Example: the 3RAT fixture's RMOD-1 needs SMODs 1, 2 and 3,
     * while RMOD-2 needs only SMOD 3.
     */
    private static void verifyRMODReferences(SCFDataModel scfModel) {
        ArrayList<RMODmo> mos = scfModel.getRMODList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<RMODmo> itr = mos.iterator();
        while (itr.hasNext()) {
            RMODmo mo = itr.next();
            ArrayList<ConnectionItem> connectionItem = mo.getConnectionList();
            for (ConnectionItem connectionitem:connectionItem){
				Set<Integer> consumedIDs = new TreeSet<Integer>();
				if(connectionitem instanceof ConnectionItemWithBBMOD){
					int bbModId = connectionitem.getBbModId();
					Assert.assertTrue("could not find mathcing BBMOD - " + connectionitem.getSModId()
					+ " corressponding to RMOD - " + mo,
					findCorrepondingBBMOD(connectionitem.getBbModId(), scfModel));
				}
				Integer moId = connectionitem.getSModId();
				Assert.assertTrue("Duplicate ID is present , MO:" + mo, !consumedIDs.contains(moId));
				if (!consumedIDs.contains(moId)) {
					consumedIDs.add(moId);
				}

				Assert.assertTrue("could not find mathcing SMOD - " + connectionitem.getSModId()
						+ " corressponding to RMOD - " + mo,
						findCorrepondingSMOD(connectionitem.getSModId(), scfModel));
			}
        }
    }

    /**
     * Scans the list and returns true at the first BBMOD whose parsed index equals bbModId; a null
     * or empty list counts as not found. The other findCorrepondingAntenna, LCELL, RMOD and SMOD
     * helpers below work the same way on their own lists.
     */
    private static boolean findCorrepondingBBMOD(int bbModId, SCFDataModel scfModel) {
        ArrayList<BBMODmo> bbMODmos = scfModel.getBBMODList();
        if (bbMODmos == null || bbMODmos.isEmpty()) {
            return false;
        }
        Iterator<BBMODmo> itr = bbMODmos.iterator();
        while (itr.hasNext()) {
            BBMODmo mo = itr.next();
            if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb())) == bbModId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the ANTLs whose "RMOD<rModId>-ANT<antId>" string equals the RET's scanned interface
     * and requires exactly one; zero or two matches fail. Example: RET-1 with "RMOD1-ANT1" over
     * the 3RAT fixture's ANTLs (rModId 1, antId 1 to 6) counts 1.
     */
    private static void verifyRETscannedAntennaInterfaceReferences(SCFDataModel scfModel) {
        ArrayList<RETmo> mos = scfModel.getRETList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<RETmo> itr = mos.iterator();
        while (itr.hasNext()) {
            RETmo mo = itr.next();
            String moIds = mo.getScannedAntennaInterface();
            int foundCounter = 0;
            for (ANTLmo antlMO : scfModel.getANTLList()) {
                if (moIds.equals("RMOD" + antlMO.getRModId() + "-ANT" + antlMO.getAntId())) {
                    foundCounter++;
                } else {
                    Assert.assertTrue("The reference of ScannedAntennaInterface in result SCF is not correct.",
                            !moIds.equals("RMOD" + antlMO.getRModId() + "-ANT" + antlMO.getAntId()));
                }
            }
            Assert.assertTrue(" The SCF DataModel is not Correct ScannedAntennaInterface [" + moIds + "] is found "
                    + foundCounter + ", times.", foundCounter == 1);
        }

    }

    /**
     * Within one RET the antenna ids must be distinct and each must resolve to an ANTL index.
     * RET-1 of the 3RAT fixture lists 1 and 3, while a list like [1, 1] fails on the second 1 with
     * that id in the message.
     */
    private static void verifyRETAntIDReferences(SCFDataModel scfModel) {
        ArrayList<RETmo> mos = scfModel.getRETList();
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Iterator<RETmo> itr = mos.iterator();
        while (itr.hasNext()) {
            RETmo mo = itr.next();
            Set<Integer> consumedIDs = new TreeSet<Integer>();
            ArrayList<Integer> moIds = mo.getAntIdList();
            for (Integer antId : moIds) {
                Assert.assertTrue("Duplicate ID is present , MO:" + antId, !consumedIDs.contains(antId));
                if (!consumedIDs.contains(antId)) {
                    consumedIDs.add(antId);
                }
                Assert.assertTrue("could not find mathcing ANTL - " + antId,
                        findCorrepondingAntenna(antId, scfModel));
            }
        }
    }

    /**
     * Same rule for WLCEL resource items: antl ids must be distinct within one WLCEL and each must
     * resolve to an ANTL. The set is rebuilt for each WLCEL.
     */
    private static void verifyLCELWReferences(SCFDataModel scfModel) {
        ArrayList<WLCELmo> wlcelMos = scfModel.getWLCELList();
        if (wlcelMos == null || wlcelMos.isEmpty()) {
            return;
        }
        Iterator<WLCELmo> itr = wlcelMos.iterator();
        while (itr.hasNext()) {
            WLCELmo wlcelMo = itr.next();
            ArrayList<ResourceItem> resourceItems = wlcelMo.getResourceList();
            Set<Integer> consumedIDs = new TreeSet<Integer>();
            for (ResourceItem resourceItem : resourceItems) {
                Integer moId = resourceItem.getAntlId();
                Assert.assertTrue("Duplicate ID is present , MO:" + wlcelMo, !consumedIDs.contains(moId));
                if (!consumedIDs.contains(moId)) {
                    consumedIDs.add(moId);
                }

                Assert.assertTrue("could not find mathcing ANTL - " + resourceItem.getAntlId(),
                        findCorrepondingAntenna(resourceItem.getAntlId(), scfModel));
            }
        }
    }

    /**
     * The parameter is an int, so a null Integer antl id from a resource item or RET is unboxed at
     * the call and throws NullPointerException before the scan starts.
     */
    private static boolean findCorrepondingAntenna(int antlId, SCFDataModel scfModel) {
        ArrayList<ANTLmo> ANTLMos = scfModel.getANTLList();
        if (ANTLMos == null || ANTLMos.isEmpty()) {
            return false;
        }
        Iterator<ANTLmo> itr = ANTLMos.iterator();
        while (itr.hasNext()) {
            ANTLmo mo = itr.next();
            if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb())) == antlId) {
                return true;
            }
        }
        return false;
    }

    /**
     * lcrId is an Integer compared with an int, so it is unboxed and compared by value; a null
     * lcrId throws NullPointerException.
     */
    private static boolean findCorrepondingLCELL(Integer lcrId, SCFDataModel scfModel) {
        ArrayList<LCELLmo> LCELLMos = scfModel.getLCELLList();
        if (LCELLMos == null || LCELLMos.isEmpty()) {
            return false;
        }
        Iterator<LCELLmo> itr = LCELLMos.iterator();
        while (itr.hasNext()) {
            LCELLmo mo = itr.next();
            if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb())) == lcrId) {
                return true;
            }
        }
        return false;
    }

    private static boolean findCorrepondingRMOD(int rModId, SCFDataModel scfModel) {
        ArrayList<RMODmo> RMODmos = scfModel.getRMODList();
        if (RMODmos == null || RMODmos.isEmpty()) {
            return false;
        }
        Iterator<RMODmo> itr = RMODmos.iterator();
        while (itr.hasNext()) {
            RMODmo mo = itr.next();
            if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb())) == rModId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matching by index rather than by list position means SMOD order does not matter: the 3RAT
     * fixture's order SMOD-3, SMOD-1, SMOD-2 still resolves ids 1 to 3.
     */
    private static boolean findCorrepondingSMOD(int sModId, SCFDataModel scfModel) {
        ArrayList<SMODmo> SMODmos = scfModel.getSMODList();
        if (SMODmos == null || SMODmos.isEmpty()) {
            return false;
        }
        Iterator<SMODmo> itr = SMODmos.iterator();
        while (itr.hasNext()) {
            SMODmo mo = itr.next();
            if (Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb())) == sModId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts a list of any Attribute subtype, because only getMyDistNameAtrb is needed. Indices
     * are parsed with Integer.parseInt, so a non-numeric index throws NumberFormatException. The
     * first repeated index fails the test: indices 1, 2, 1 fail at the third MO.
     */
    private static void verifyUniqueMO(ArrayList<? extends Attribute> moList) {
        if (moList == null || moList.isEmpty()) {
            return;
        }
        Set<Integer> consumedMOs = new TreeSet<Integer>();
        for (Attribute mo : moList) {
            Integer moId = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(mo.getMyDistNameAtrb()));
            if (!consumedMOs.contains(moId)) {
                consumedMOs.add(moId);
            } else {
                Assert.assertTrue("Duplicate MO ID is present ", !consumedMOs.contains(moId));
            }
        }
    }

    /**
     * Two-SMOD model with the LTE SMOD-2 first and the 2G SMOD-1 second, an empty BTSNE and TRENE,
     * and no RMODs. The local variable smoDmo3G holds the LTE SMOD.
     */
    private void setUp_2RAT_2G_LTE_SCFDataModel() {
        this.sharing2G_LTESCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = createNewSMOD(TechnologyEnum.TECHNOLOGY_2G, "BCF-296/MRBTS-1/SMOD-1");
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smoDmo3G = createNewSMOD(TechnologyEnum.TECHNOLOGY_LTE, "BCF-296/MRBTS-1/SMOD-2");
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        this.sharing2G_LTESCFFileModel.setBTSNE(new BTSNEmo());
        this.sharing2G_LTESCFFileModel.setSMODList(mySMODList);
        this.sharing2G_LTESCFFileModel.setTRENE(new TRENEmo());
    }

    /**
     * Same shape as the 2G/LTE fixture, with a 3G SMOD-2 in place of the LTE one, again listed
     * before the 2G SMOD-1.
     */
    private void setUp_2RAT_2G_3G_SCFDataModel() {
        this.sharing2G_3GSCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = createNewSMOD(TechnologyEnum.TECHNOLOGY_2G, "BCF-296/MRBTS-1/SMOD-1");
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smoDmo3G = createNewSMOD(TechnologyEnum.TECHNOLOGY_3G, "BCF-296/MRBTS-1/SMOD-2");
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        this.sharing2G_3GSCFFileModel.setBTSNE(new BTSNEmo());
        this.sharing2G_3GSCFFileModel.setTRENE(new TRENEmo());
        this.sharing2G_3GSCFFileModel.setSMODList(mySMODList);
    }

    /**
     * Minimal 2G model with only SMOD-1 and no BTSNE. Many tests use it as the fallback, and two
     * of them set a BTSNE on it first.
     */
    private void setUp2GSCFDataModel() {
        this.gsmSCFFileModel = new SCFDataModel();
        SMODmo smoDmo = createNewSMOD(TechnologyEnum.TECHNOLOGY_2G, "BCF-296/MRBTS-1/SMOD-1");
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(smoDmo);
        this.gsmSCFFileModel.setSMODList(mySMODList);
    }

    /**
     * Holds the SMODs in the order 3G SMOD-2, 2G SMOD-1, LTE SMOD-3, plus one RMOD with nothing
     * set. Tests that need antennas and cells refill it with update_3RAT_SCF.
     */
    private void setUp3RATCFDataModel() {
        this.threeRATSCFDataModel = new SCFDataModel();
        SMODmo smoDmo2G = createNewSMOD(TechnologyEnum.TECHNOLOGY_2G, "BCF-296/MRBTS-1/SMOD-1");
        SMODmo smoDmo3G = createNewSMOD(TechnologyEnum.TECHNOLOGY_3G, "BCF-296/MRBTS-1/SMOD-2");
        SMODmo smoDmoLTE = createNewSMOD(TechnologyEnum.TECHNOLOGY_LTE, "BCF-296/MRBTS-1/SMOD-3");
        ArrayList<RMODmo> rmodMos = new ArrayList<RMODmo>();
        RMODmo rmodMo1 = new RMODmo();
        rmodMos.add(rmodMo1);
        this.threeRATSCFDataModel.setRMODList(rmodMos);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        mySMODList.add(smoDmoLTE);
        this.threeRATSCFDataModel.setBTSNE(new BTSNEmo());
        this.threeRATSCFDataModel.setTRENE(new TRENEmo());
        this.threeRATSCFDataModel.setSMODList(mySMODList);

    }

    /**
     * Holds a 2G SMOD-1 and an LTE SMOD-2, in that order, and has no BTSNE, TRENE or RMODs.
     */
    private void setUpLTECFDataModel() {
        this.lteSCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = createNewSMOD(TechnologyEnum.TECHNOLOGY_2G, "BCF-296/MRBTS-1/SMOD-1");
        SMODmo smoDmoLTE = createNewSMOD(TechnologyEnum.TECHNOLOGY_LTE, "BCF-296/MRBTS-1/SMOD-2");
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(smoDmo2G);
        mySMODList.add(smoDmoLTE);
        this.lteSCFFileModel.setSMODList(mySMODList);
    }

    /**
     * Every SMOD built here starts with one RP3_1 radio-master link item; getSMODmo may later
     * replace that list.
     */
    private SMODmo createNewSMOD(TechnologyEnum tech, String distName) {
        SMODmo smoDmo2G = new SMODmo();
        smoDmo2G.setMyDistNameAtrb(distName);
        smoDmo2G.setTechnology(tech);
        addLinKItem(smoDmo2G);
        return smoDmo2G;
    }

    /**
     * Installs a new single-item list instead of appending to the existing one, so calling it
     * twice on the same SMOD still leaves exactly one link item.
     */
    private void addLinKItem(SMODmo smoDmo) {
        ArrayList<LinkItem> linkItems = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkItems.add(linkItem);
        smoDmo.setLinkItemList(linkItems);
    }

}
