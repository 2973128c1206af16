/*
 * Exercises LocalSectorUIDataProvider with JUnit 3 style test methods, using setUp and tearDown
 * inherited from EMTest. setUp puts an SCF handling stub into the controller repository, builds a
 * fresh SCFDataModel, wraps a Mockito-mocked LocalSectorUIHelper in a new class under test and
 * fixes the radio-type parser's MIV and platform. Tests then write collaborators straight into
 * private fields of the class under test through setValueOfField, or reach private methods through
 * reflection. They check either the data the calls return or change, or boolean flags that the
 * inner stub subclasses set when they are called. tearDown deregisters the stub and resets those
 * flags, because the stubs and the assertions share them as instance fields.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

import org.mockito.Mockito;

/**
 * Extends EMTest, so the base fixture runs before this class's own setUp and after its tearDown.
 */
public class LocalSectorUIDataProviderTest extends EMTest
{

    /**
     * Rebuilt in every setUp. setValueOfField, getValueOfField and invokeMethod all act on the
     * object held here, so it must be assigned before any of them runs.
     */
    LocalSectorUIDataProvider classUnderTest = null;
    private static Hashtable<String, Integer> antennaOccuranceMap = null;

    @Override
    protected void setUp() throws Exception
    {
        // Runs the base fixture first, so the repository registration and model setup below build
        // on a prepared environment.
        super.setUp();

        Class args[] =
        { LocalSectorUIHelper.class, String.class };

        Object values[] =
        { new LocalSectorUIHelperStub(null), new String() };

        // registering scfhandling interfaceStub to controllerRepository
        registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, new SCFHandlingInterfaceStub());

        // A fresh model per test, because the updateModuleConfigInformation tests set their RMOD,
        // SMOD, LSECT and ANTL lists straight into it. LocalSectorDataModelStub also reads this
        // field when it is constructed.
        mySCFDataModel = new SCFDataModel();

        // The mock returns Mockito defaults for every call. Tests that need real tables or combo
        // boxes replace the provider's myUI field afterwards.
        LocalSectorUIHelper myUI = (LocalSectorUIHelper) Mockito.mock(LocalSectorUIHelper.class);
        classUnderTest = new LocalSectorUIDataProvider(myUI);
        // The parser keeps its MIV and platform as static state, so these values stay in force for
        // later tests until another test sets them again.
        RadioTypesParser.setAppMiv(7.2f);

        RadioTypesParser.setPlatform("GF");

        // Loads the radio module set for the MIV and platform just set, so helper code that looks
        // up radio types works from a defined list.
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();

        // deregister scfhandling stub from controller repository
        ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
        // The stubs write these flags and the assertions read them. Resetting them to false
        // returns every stub to its default branch before the next test.
        isCompleteAvailableAntTableModel = false;
        isCorrectSMODId = false;
        isCorrectRModID = false;
        isLSECTListNull = false;
        isCorrectAntlMODistName = false;
        isSModidCalled = false;
        isAntlMoDistNameCalled = false;
        isLsectDistNameAttrbCalled = false;
        isChangeSelection = false;
        isInvalidRowSelected = false;
        isInvalidRowCount = false;
        isChangeSelection = false;
        isInvalidRowSelected = false;
        isInvalidRowCount = false;

        // Drops the reference to this test's model. The next setUp assigns a new one before any
        // test code reads it.
        mySCFDataModel = null;
    }

    /**
     * Checks that addAllAntlMoInLocalSectorDataModel runs against a stubbed SCF model and a
     * one-element ANTL list.
     */
    public void testaddAllAntlMoInLocalSectorDataModel()
    {

        // This local variable hides the field of the same name. The stub's getANTLList builds two
        // new ANTLmoStub entries on every call, so the check below reads that freshly built list.
        SCFDataModel mySCFDataModel = new SCFDataModelStub();
        // checking ANTL list
        ArrayList<ANTLmo> antlMOList = new ArrayList<ANTLmo>();
        antlMOList.add(new ANTLmoStub());
        classUnderTest.addAllAntlMoInLocalSectorDataModel(mySCFDataModel, antlMOList);
        assertTrue("Antenna list is empty", !mySCFDataModel.getANTLList().isEmpty());

    }

    /**
     * Checks that setDefaultFocus ends in a changeSelection call on the local sector table that
     * the helper returns.
     */
    public void testsetDefaultFocus()
    {

        LocalSectorUIHelper myUI = (LocalSectorUIHelper) Mockito.mock(LocalSectorUIHelper.class);
        EMTable emTable = new EMTableStub();

        // Replaces the provider's helper before stubbing it, so the provider and Mockito both
        // refer to this one mock.
        setValueOfField("myUI", myUI);
        // EMTableStub with default flags reports 3 rows and row 0 selected. Its changeSelection
        // only sets isChangeSelection, which the assertion reads.
        Mockito.when(myUI.getLocalSectorTable()).thenReturn(emTable);

        classUnderTest.setDefaultFocus(1);

        assertTrue("Couldn't execute Change selection method", isChangeSelection);

    }

    /**
     * Set to true only by LocalSectorUIHelperStub.setCompleteAvailableAntTableModel.
     */
    private boolean isCompleteAvailableAntTableModel = false;
    private boolean isCorrectSMODId = false;
    /**
     * Read by ANTLmoStub.getRModId: true gives 1, false gives 100.
     */
    private boolean isCorrectRModID = false;
    /**
     * When true, SCFDataModelStub.getLSECTList returns null instead of a one-element list.
     */
    private boolean isLSECTListNull = false;
    /**
     * Read by ANTLmoStub.getMyDistNameAtrb to choose between "LocalSector-1" and "invalid".
     */
    private boolean isCorrectAntlMODistName = false;
    private boolean isSModidCalled = false;
    /**
     * Set by ANTLmoStub and LSECTmoStub whenever their distinguished-name getter is called.
     */
    private boolean isAntlMoDistNameCalled = false;
    private boolean isLsectDistNameAttrbCalled = false;

    /**
     * Builds a minimal linked configuration: one RMOD whose single RP3_1 connection points at SMOD
     * id 1, an SMOD named "1", and one LSECT that owns resource 1. It then runs
     * updateLocalDataModel through the controller stub.
     */
    public void testupdateLocalDataModel()
    {

        // preparing Rmod list, sled
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        // The mocked controller exists only to satisfy the helper stub's constructor.
        LocalSectorUIControllerBase localSectorUIControllerBase = (LocalSectorUIControllerBase) Mockito.mock(LocalSectorUIControllerBase.class);
        LocalSectorUIHelper myUI = new LocalSectorUIHelperStub(localSectorUIControllerBase);

        setValueOfField("myUI", myUI);

        RMODmo rmodMo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        // resource module ID is 1
        connItem.setSModId(1);
        connectionList.add(connItem);
        // RP3 resource available for RModID 1
        rmodMo.setConnectionList(connectionList);
        myRMODList.add(rmodMo);
        // setting RMLList to scfDataModel
        mySCFDataModel.setRMODList(myRMODList);

        // preparing SMODList list
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMo.setMyDistNameAtrb("1");
        mySMODList.add(smodMo);
        mySCFDataModel.setSMODList(mySMODList);

        // preparing LSECTList list
        ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        // RP3 resource 1 available for LocalSector 1
        resourceList.add(1);
        lsectMO.setResourceItemList(resourceList);

        myLSECTList.add(lsectMO);
        mySCFDataModel.setLSECTList((myLSECTList));

        // Every call on this controller stub returns a new LocalSectorDataModelStub. Each of those
        // holds exactly one antenna line, which is what the second assertion reads.
        myCtrl = new LocalSectorUIControllerBaseStub();

        // The provider's own data model is replaced as well, so its reads during the update also
        // go to a stub.
        setValueOfField("myLocalSectorDataModel", new LocalSectorDataModelStub());

        try
        {

            // Any exception is only logged, so the assertions below still run and decide the
            // outcome.
            classUnderTest.updateLocalDataModel(myCtrl, mySCFDataModel);

        }
        catch (Exception e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The LSECT created above must still own at least one resource item after the update.
        assertTrue("setAvailableAndAssociatedAntennaList method is not called", mySCFDataModel.getLSECTList().get(0).getResourceItemList().size() > 0);

        assertTrue("addAntennaLines method is not called", !myCtrl.getLocalSectorDataModel().getantennaLineList().isEmpty());

    }

    /**
     * Has no assertion: it passes when createLocalSectorTableModels finishes without throwing,
     * with the helper stub and data model stub injected.
     */
    public void testcreateLocalSectorTableModels()
    {

        LocalSectorUIControllerBase localSectorUIControllerBase = (LocalSectorUIControllerBase) Mockito.mock(LocalSectorUIControllerBase.class);
        LocalSectorUIHelper myUI = new LocalSectorUIHelperStub(localSectorUIControllerBase);

        setValueOfField("myUI", myUI);

        setValueOfField("myLocalSectorDataModel", new LocalSectorDataModelStub());

        classUnderTest.createLocalSectorTableModels();

    }

    // Updating module config information in local sector -- start
    public void testUpdateModuleConfigInformationForNullLSectList()
    {

        // preparing Rmod list, sled
        RMODmo rmDmo = new RMODmo();

        // Every connection in these module tests uses RP3_1 at chain position 1 and SMOD id 999.
        // That id matches the SMOD and RMOD distinguished names "999" set below.
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        mySCFDataModel.setRMODList(myRMODList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        // In this test the SMOD is radio master on the RP3_1 link.
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);

        mySCFDataModel.setSMODList(mySMODList);

        // The old lists are empty and the new ones hold the modules, so the update sees both
        // modules as newly added.
        ArrayList<RMODmo> oldRMODMOList = new ArrayList<RMODmo>();
        ArrayList<SMODmo> oldSMODList = new ArrayList<SMODmo>();
        ArrayList<RMODmo> newRMODMOList = myRMODList;
        ArrayList<SMODmo> newSMODList = mySMODList;

        classUnderTest.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
        // No LSECT list was ever set on this fresh model, and the update is expected to leave it
        // null.
        assertEquals(mySCFDataModel.getLSECTList(), null);
    }

    /**
     * Radio master is false on the link, and one local sector owning resource 999 already exists.
     * Old and new module lists are the same objects, so the update compares a configuration
     * against itself.
     */
    public void testUpdateModuleConfigInformationForFinallyMasterFalse()
    {

        // preparing Rmod list, sled
        RMODmo rmDmo = new RMODmo();

        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        mySCFDataModel.setRMODList(myRMODList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.FALSE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);

        mySCFDataModel.setSMODList(mySMODList);

        ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        // Resource 999 matches the SMOD id of the connection, so this sector refers to the module
        // being updated.
        resourceList.add(999);
        lsectMO.setResourceItemList(resourceList);
        myLSECTList.add(lsectMO);
        mySCFDataModel.setLSECTList(myLSECTList);

        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        // The antenna line belongs to RMOD 999, the same module named in the connection.
        antlMo.setRModId(999);
        antlMo.setMyDistNameAtrb("999");
        antList.add(antlMo);
        mySCFDataModel.setANTLList(antList);

        ArrayList<RMODmo> oldRMODMOList = myRMODList;
        ArrayList<SMODmo> oldSMODList = mySMODList;
        ArrayList<RMODmo> newRMODMOList = myRMODList;
        ArrayList<SMODmo> newSMODList = mySMODList;

        classUnderTest.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
        // The single existing local sector must survive the update.
        assertEquals(mySCFDataModel.getLSECTList().size(), 1);
    }

    /**
     * Same data as the previous test except that the SMOD is radio master on the link, and the
     * single local sector is again expected to survive.
     */
    public void testisCorrespondingRMODStillPresentForForFinallymasterTrue()
    {

        // preparing Rmod list, sled
        RMODmo rmDmo = new RMODmo();

        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        mySCFDataModel.setRMODList(myRMODList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);

        mySCFDataModel.setSMODList(mySMODList);

        ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(999);
        lsectMO.setResourceItemList(resourceList);
        myLSECTList.add(lsectMO);
        mySCFDataModel.setLSECTList(myLSECTList);

        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setMyDistNameAtrb("999");
        antList.add(antlMo);
        mySCFDataModel.setANTLList(antList);

        ArrayList<RMODmo> oldRMODMOList = myRMODList;
        ArrayList<SMODmo> oldSMODList = mySMODList;
        ArrayList<RMODmo> newRMODMOList = myRMODList;
        ArrayList<SMODmo> newSMODList = mySMODList;

        classUnderTest.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
        assertEquals(mySCFDataModel.getLSECTList().size(), 1);
    }

    /**
     * The same ConnectionItem object is added twice, so the RMOD reports two connections that are
     * identical. The SMOD is radio master.
     */
    public void testisCorrespondingRMODStillPresentForInitiallyMasterTrue()
    {

        // preparing Rmod list, sled
        RMODmo rmDmo = new RMODmo();

        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        mySCFDataModel.setRMODList(myRMODList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);

        mySCFDataModel.setSMODList(mySMODList);

        ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(999);
        lsectMO.setResourceItemList(resourceList);
        myLSECTList.add(lsectMO);
        mySCFDataModel.setLSECTList(myLSECTList);

        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setMyDistNameAtrb("999");
        antList.add(antlMo);
        mySCFDataModel.setANTLList(antList);

        ArrayList<RMODmo> oldRMODMOList = myRMODList;
        ArrayList<SMODmo> oldSMODList = mySMODList;
        ArrayList<RMODmo> newRMODMOList = myRMODList;
        ArrayList<SMODmo> newSMODList = mySMODList;

        classUnderTest.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
        assertEquals(mySCFDataModel.getLSECTList().size(), 1);
    }

    /**
     * Two identical connections as in the previous test, but the SMOD is not radio master. One
     * local sector is again expected to remain.
     */
    public void testisCorrespondingRMODStillPresentForFinallyOneConnFalse()
    {

        // preparing Rmod list, sled
        RMODmo rmDmo = new RMODmo();

        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        mySCFDataModel.setRMODList(myRMODList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.FALSE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);

        mySCFDataModel.setSMODList(mySMODList);

        ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(999);
        lsectMO.setResourceItemList(resourceList);
        myLSECTList.add(lsectMO);
        mySCFDataModel.setLSECTList(myLSECTList);

        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setMyDistNameAtrb("999");
        antList.add(antlMo);
        mySCFDataModel.setANTLList(antList);

        ArrayList<RMODmo> oldRMODMOList = myRMODList;
        ArrayList<SMODmo> oldSMODList = mySMODList;
        ArrayList<RMODmo> newRMODMOList = myRMODList;
        ArrayList<SMODmo> newSMODList = mySMODList;

        classUnderTest.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
        assertEquals(mySCFDataModel.getLSECTList().size(), 1);
    }

    /**
     * The old list holds an RMOD with two connections and the new list a different RMOD with one.
     * The new RMOD has no distinguished name, so the update sees the module change from two
     * connections to one.
     */
    public void testisCorrespondingRMODStillPresentForFinallyOneConnTrue()
    {

        // preparing Rmod list, sled
        RMODmo rmDmo = new RMODmo();

        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        ArrayList<RMODmo> myRMODList2 = new ArrayList<RMODmo>();

        // second RMOD with a single connection
        RMODmo rmDmo2 = new RMODmo();
        ArrayList<ConnectionItem> connList2 = new ArrayList<ConnectionItem>();
        // Shares the same ConnectionItem instance with the first RMOD, so both refer to SMOD 999
        // on RP3_1.
        connList2.add(connItem);
        rmDmo2.setConnectionList(connList2);
        myRMODList2.add(rmDmo2);

        myRMODList.add(rmDmo);
        // Only the two-connection RMOD is stored in the SCF model. The one-connection RMOD reaches
        // the update only through the new-list argument.
        mySCFDataModel.setRMODList(myRMODList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.FALSE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);

        mySCFDataModel.setSMODList(mySMODList);

        ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(999);
        lsectMO.setResourceItemList(resourceList);
        myLSECTList.add(lsectMO);
        mySCFDataModel.setLSECTList(myLSECTList);

        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setMyDistNameAtrb("999");
        antList.add(antlMo);
        mySCFDataModel.setANTLList(antList);

        ArrayList<RMODmo> oldRMODMOList = myRMODList;
        ArrayList<SMODmo> oldSMODList = mySMODList;
        ArrayList<RMODmo> newRMODMOList = myRMODList2;
        ArrayList<SMODmo> newSMODList = mySMODList;

        classUnderTest.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
        // The local sector count stays at one after the connection change.
        assertEquals(mySCFDataModel.getLSECTList().size(), 1);
    }

    // Updating module config information in local sector -- end

    private boolean isChangeSelection = false;
    /**
     * When true, EMTableStub reports 0 rows instead of 3.
     */
    private boolean isInvalidRowCount = false;
    /**
     * When true, EMTableStub reports -1 as the selected row instead of 0.
     */
    private boolean isInvalidRowSelected = false;
    /**
     * Holds the controller stub for the tests that need one. The tests assign it themselves.
     */
    private LocalSectorUIControllerBase myCtrl = null;

    /**
     * Uses a real LocalSectorUIHelper built on the controller stub, so the table and combo box
     * below are real components.
     */
    public void testSetTableModelToUITest()
    {
        myCtrl = new LocalSectorUIControllerBaseStub();
        LocalSectorUIHelper myUI = new LocalSectorUIHelper(myCtrl);

        ArrayList<AntennaLine> list = new ArrayList<AntennaLine>();
        AntennaTableModel availableAntennaTableModel = new AntennaTableModel(list);
        // The provider's private table model fields are filled directly with empty models, so
        // setTableModelToUI has non-null models to hand over.
        setValueOfField("availableAntennaTableModel", availableAntennaTableModel);
        ArrayList<AntennaLine> list2 = new ArrayList<AntennaLine>();
        LocalSectorAssociatedAntennaTableModel associatedAntennaTableModel = new LocalSectorAssociatedAntennaTableModel(list);

        setValueOfField("associatedAntennaTableModel", associatedAntennaTableModel);

        // Sets the parser's MIV and platform again, because this test builds a real helper whose
        // combo box content depends on them.
        RadioTypesParser.setAppMiv(7.2f);

        RadioTypesParser.setPlatform("GF");
        // The radio module combo needs a selected item. "FXCB" is added first because the combo
        // may not already list it.
        myUI.getRadioModuleTypeComboBox().addItem("FXCB");
        myUI.getRadioModuleTypeComboBox().setSelectedItem("FXCB");

        classUnderTest.setTableModelToUI(myUI, myCtrl);
        // After the call, the helper's available antenna table must carry a model.
        assertNotNull(myUI.getAvailableAntennaTable().getModel());

    }

    // -------------------------------------------stubs---------------------------------------------------------
    private class SCFDataModelStub extends SCFDataModel
    {

        @Override
        public ArrayList<RMODmo> getRMODList()
        {
            ArrayList<RMODmo> rmodMOList = new ArrayList<RMODmo>();
            // Two RMOD stubs, both named "1".
            rmodMOList.add(new RMODmoStub());
            rmodMOList.add(new RMODmoStub());
            return rmodMOList;
        }

        @Override
        public ArrayList<ANTLmo> getANTLList()
        {
            ArrayList<ANTLmo> antlMOList = new ArrayList<ANTLmo>();
            antlMOList.add(new ANTLmoStub());
            antlMOList.add(new ANTLmoStub());
            return antlMOList;
        }

        @Override
        public ArrayList<LSECTmo> getLSECTList()
        {
            // Returns null only while isLSECTListNull is set. Otherwise it returns one
            // LSECTmoStub.
            if (isLSECTListNull)
                return null;
            else
            {
                ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
                myLSECTList.add(new LSECTmoStub());
                return myLSECTList;
            }
        }
    }

    /**
     * Reports "value" as its name and records the call in isLsectDistNameAttrbCalled. It always
     * owns resource 1.
     */
    private class LSECTmoStub extends LSECTmo
    {

        @Override
        public String getMyDistNameAtrb()
        {
            isLsectDistNameAttrbCalled = true;
            return "value";
        }

        @Override
        public ArrayList<Integer> getResourceItemList()
        {
            ArrayList<Integer> list = new ArrayList<Integer>();
            list.add(1);
            return list;
        }

    }

    /**
     * Every instance reports the distinguished name "1".
     */
    private class RMODmoStub extends RMODmo
    {

        @Override
        public String getMyDistNameAtrb()
        {

            return "1";
        }

    }

    /**
     * The name and module id depend on the shared flags. With all flags false it returns "invalid"
     * and module 100, and its antenna id is always 1.
     */
    private class ANTLmoStub extends ANTLmo
    {

        @Override
        public String getMyDistNameAtrb()
        {
            isAntlMoDistNameCalled = true;
            if (isCorrectAntlMODistName)
                return "LocalSector-1";
            else
                return "invalid";
        }

        @Override
        public int getRModId()
        {
            if (isCorrectRModID)
                return 1;
            else
                return 100;
        }

        @Override
        public Integer getAntId()
        {
            return 1;
        }
    }

    /**
     * A table whose row count, selection and cell values come from the outer flags instead of from
     * real data. It lets selection logic run without a visible Swing table.
     */
    private class EMTableStub extends EMTable
    {

        /**
         * Relies on EMTable's no-argument constructor. The overridden getters below supply all row
         * and selection data.
         */
        public EMTableStub()
        {
        }

        public EMTableStub(Object[][] data, Object[] header)
        {
            super(data, header);
        }

        @Override
        public int getRowCount()
        {
            if (isInvalidRowCount)
                return 0;
            return 3;
        }

        @Override
        public int getSelectedRow()
        {
            if (isInvalidRowSelected)
                return -1;
            return 0;
        }

        @Override
        public void updateUI()
        {

        }

        @Override
        public Object getValueAt(int x, int y)
        {
            // Every cell reads as "1", the same value the getSelected... tests give their local
            // sector's name.
            int i = 1;
            return String.valueOf(i);
        }

        @Override
        public void changeSelection(int x, int y, boolean flag1, boolean flag2)
        {
            // Only records that the call happened. No real selection changes.
            isChangeSelection = true;
        }

    }

    /**
     * Implements the builder interface as well, so it can stand in wherever the provider expects
     * either type. Each getter returns a new object or null.
     */
    protected class LocalSectorActionPerformStub extends LocalSectorActionPerform implements LocalSectorActionPerform.IBuilderInterface
    {

        public LocalSectorActionPerformStub(LocalSectorDataModel localSectorDataModel)
        {

            super(localSectorDataModel);

        }

        public Hashtable<String, Integer> getAntennaOccuranceMap()
        {
            Hashtable<String, Integer> table = new Hashtable<String, Integer>();
            // isContainsKey decides whether the table is empty or holds four fixed keys mapped to
            // 1 to 4.
            if (isContainsKey)
            {
                table.put("FXxx.1.1.1 ANT1", 1);
                table.put("FXxx.1.1.1 ANT3", 2);
                table.put("FXxx.1.1.1 ANT5", 3);
                table.put("FXxx.1.2.1 ANT1", 4);
            }
            return table;
        }

        public LocalSectorDataModel getLocalSectorDataModel()
        {
            return new LocalSectorDataModelStub();

        }

        @Override
        public LocalSector getLocalSector()
        {
            return new LocalSectorStub();
        }

        @Override
        public ANTLmo getNewAntennaMO()
        {
            // Returns null, so code that asks this stub for a new antenna object receives null.
            return null;
        }

        @Override
        public MOClassMaxSixCharlen getClassMaxSixCharlen()
        {
            return null;
        }

    }

    /**
     * Passes the outer test's current mySCFDataModel to the real constructor. It should be created
     * after setUp has assigned that field.
     */
    private class LocalSectorDataModelStub extends LocalSectorDataModel
    {
        public LocalSectorDataModelStub()
        {

            super(LocalSectorUIDataProviderTest.this.mySCFDataModel);
        }

        @Override
        public ArrayList<AntennaLine> getantennaLineList()
        {
            // Builds a new one-line list on each call and also stores it in the outer
            // argAssociatedAntennaList, replacing any list stored there by an earlier call.
            LocalSectorUIDataProviderTest.this.argAssociatedAntennaList = new ArrayList<AntennaLine>();
            AntennaLine myAntennaLine = new AntennaLine();
            ANTLmo myAntlMo = new ANTLmo();
            // The antenna line has antenna id 1 and belongs to RMOD 1.
            myAntlMo.setAntId(1);
            myAntlMo.setMyDistNameAtrb("wbts/abc/antl-1");
            myAntlMo.setRModId(1);
            myAntennaLine.setAntlMO(myAntlMo);
            LocalSectorUIDataProviderTest.this.argAssociatedAntennaList.add(myAntennaLine);
            return LocalSectorUIDataProviderTest.this.argAssociatedAntennaList;
        }

    }

    /**
     * Each call returns a newly constructed action-perform or data-model stub, so nothing persists
     * between calls on this controller.
     */
    public class LocalSectorUIControllerBaseStub extends LocalSectorUIControllerBase
    {

        @Override
        public LocalSectorActionPerform getLocalSectorActionPerform()
        {
            return new LocalSectorActionPerformStub(new LocalSectorDataModelStub());

        }

        @Override
        public LocalSectorDataModel getLocalSectorDataModel()
        {

            return new LocalSectorDataModelStub();
        }
    }

    /**
     * Each table getter builds a new table on every call. This means settings applied to a
     * returned table are not seen by the next call.
     */
    private class LocalSectorUIHelperStub extends LocalSectorUIHelper
    {

        public LocalSectorUIHelperStub(LocalSectorUIControllerBase ctrl)
        {
            super(ctrl);

        }

        @Override
        public EMTable getLocalSectorTable()
        {

            Object data[][] =

            { { "a", "b" } };

            Object header[] =

            { "1", "2" };

            // Returning EMTableStub here makes the local sector table obey the isInvalidRowCount
            // and isInvalidRowSelected flags.
            return new EMTableStub(data, header);

        }

        @Override
        public EMTable getAssociatedAntennaTable()
        {

            Object data1[][] =

            { { "a", "b" } };

            Object header1[] =

            { "3", "4" };

            return EMTable.getInstance(data1, header1);

        }

        @Override
        public void setCompleteAvailableAntTableModel(DefaultTableModel tableModel)
        {
            // Only records that a model was handed over. The model itself is discarded.
            isCompleteAvailableAntTableModel = true;
        }

        @Override
        public EMTable getAvailableAntennaTable()
        {
            Object data1[][] =

            { { "a", "b" } };

            Object header1[] =

            { "5", "6" };

            // Uses the factory's no-argument form, so this table starts with default content.
            return EMTable.getInstance();
        }

        @Override
        public DefaultTableModel getCompleteAvailableAntTableModel()
        {
            // Returns a new, empty model on every call.
            return new DefaultTableModel();
        }

        @Override
        public EMComboBoxEDT getTRXPwrComboBox()
        {

            return EMComboBoxEDT.getInstance();
        }

    }

    /**
     * Implements both interfaces so that registerToCtrlRepository can store it as a
     * ControllerInterface under the SCF handling id. Apart from getLaunchingMode, each method
     * returns null, 0 or false, or does nothing.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface
    {

        @Override
        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {
        	// The one method with a non-default answer: the launching mode is always ME.
        	return LaunchingModeBTSType.ME;
        }

        @Override
        public MetaData getMetaData() {
            return null;
        }

        @Override
        public String getSCFStr() {
            return null;
        }

        @Override
        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
            return null;
        }
        
        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref) {

        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {

        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {

        }

        @Override
        public EMGeneralConstants disposeController() {
            return null;
        }

        @Override
        public ControllerId getControllerID() {
            return null;
        }

        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        }

        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        @Override
        public void setState(EMState state) {

        }

        @Override
        public void showF1Help() {
        }

        @Override
        public void suspendController() {

        }

        @Override
        public float getSCFVersion() {
            return 0;
        }

        @Override
        public boolean isAllMosPresent() {
            return false;
        }

        @Override
        public short sendSCF(String scf, ControllerId controllerID) throws EMException {
            return 0;
        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        @Override
        public boolean isBlockingAllowed() {
            return false;
        }

    }

    // register ctrlInt to controller repository
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt)
    {

        // This new table becomes the repository's whole controller map. After registration only
        // the given controller is visible through that instance.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try
        {
            // getDeclaredField searches only the runtime class itself, so the "theControllers"
            // field must be declared there and not inherited.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            table.put(id, ctrlInt);
            // Replaces the field through reflection because setAccessible lifts the private access
            // check. A missing field or denied access fails the test at once.
            field.set(controllerInterface, table);
        }
        catch (NoSuchFieldException nsfe)
        {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
            fail("NoSuchFieldException");
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }
    }

    private boolean isContainsKey = false;

    /**
     * An empty subclass returned by the action-perform stub, so callers receive a LocalSector with
     * default state.
     */
    public class LocalSectorStub extends LocalSector
    {

    }

    // -------------------------------------------Helper Methods---------------------------------------------------------

    private void setValueOfField(final String field, final Object value)
    {
        // Looks up fields on the runtime class of the class under test. Only fields declared
        // directly on it can be set, and inherited ones end in the NoSuchFieldException branch.
        Class ctrlClass = classUnderTest.getClass();
        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // Writes the value into the provider instance, bypassing its setters. Tests use this
            // to swap in stub helpers and data models.
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Reads a possibly private field through ReflectionHelper, using the object's runtime class.
     * Any failure fails the test, so a normal return holds the field's value.
     */
    public Object getValueOfField(final String fieldStr, final Object ObjectOfClassOfField)
    {
        Object valueOfField = null;
        try
        {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }

    /**
     * Resolves a method on the provider's runtime class by name and parameter types, then calls it
     * on the provider. The tests pass null for both arrays when the target takes no arguments.
     */
    private Object invokeMethod(final String methodName, final Class classArray[], final Object objectArray[])
    {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // setAccessible allows private provider methods to be called from the test.
            m.setAccessible(true);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return obj;
    }

    /**
     * Filled by LocalSectorDataModelStub.getantennaLineList on each call.
     */
    private ArrayList<AntennaLine> argAssociatedAntennaList = null;
    private int noOfAssociatedAntennas = 0;
    private String productcode = "472678A";
    /**
     * Starts as a plain model. setUp replaces it and tearDown sets it to null.
     */
    private SCFDataModel mySCFDataModel = new SCFDataModel();

    /**
     * Sets up one local sector named "1" with an empty available-antenna list and expects the
     * private getter to return a list equal to it.
     */
    public void testgetSelectedLSectMoAvailableAntennaLines()
    {

        ArrayList<AntennaLine> avlList = new ArrayList<AntennaLine>();
        LocalSectorDataModel localSectorDataModel = new LocalSectorDataModel(mySCFDataModel);
        ArrayList<LocalSector> arglocalSectorList = new ArrayList<LocalSector>();
        LocalSector localSector = new LocalSector();
        LSECTmo argLocalSectorMO = new LSECTmo();
        argLocalSectorMO.setMyDistNameAtrb("1");
        localSector.setLocalSectorMO(argLocalSectorMO);

        localSector.setAvailableAntennaList(avlList);
        arglocalSectorList.add(localSector);
        localSectorDataModel.setlocalSectorList(arglocalSectorList);

        // The provider reads local sectors from this model, so it replaces the default before the
        // call.
        setValueOfField("myLocalSectorDataModel", localSectorDataModel);


        // With the helper stub, the local sector table is an EMTableStub that selects row 0 and
        // reads "1" from every cell, which matches the sector name "1" set above.
        LocalSectorUIHelper myUI = new LocalSectorUIHelperStub(new LocalSectorUIControllerBaseStub());

        setValueOfField("myUI", myUI);

        // The target takes no arguments, so null is passed for both the parameter types and the
        // values.
        ArrayList<AntennaLine> retVal = (ArrayList<AntennaLine>) invokeMethod("getSelectedLSectMoAvailableAntennaLines", null, null);
        assertEquals(avlList, retVal);
    }
    
    /**
     * Same setup without setting an associated list on the sector. The private getter is expected
     * to return a list equal to a new empty one.
     */
    public void testgetSelectedLSectMoAssociatedAntennaLines()
    {

        ArrayList<AntennaLine> assocList = new ArrayList<AntennaLine>();
        LocalSectorDataModel localSectorDataModel = new LocalSectorDataModel(mySCFDataModel);
        ArrayList<LocalSector> arglocalSectorList = new ArrayList<LocalSector>();
        LocalSector localSector = new LocalSector();
        LSECTmo argLocalSectorMO = new LSECTmo();
        argLocalSectorMO.setMyDistNameAtrb("1");
        localSector.setLocalSectorMO(argLocalSectorMO);

        arglocalSectorList.add(localSector);
        localSectorDataModel.setlocalSectorList(arglocalSectorList);

        setValueOfField("myLocalSectorDataModel", localSectorDataModel);


        LocalSectorUIHelper myUI = new LocalSectorUIHelperStub(new LocalSectorUIControllerBaseStub());

        setValueOfField("myUI", myUI);

        ArrayList<AntennaLine> retVal = (ArrayList<AntennaLine>) invokeMethod("getSelectedLSectMoAssociatedAntennaLines", null, null);
        assertEquals(retVal, assocList);
    }
    

    /**
     * Prefix for the failure messages of the populateBeamList tests.
     */
    private final static String EXCEPTION = "Exception ";
    /**
     * Beam id the antenna line is expected to show when no beam can be assigned.
     */
    private final static String SELECT = "Select";
    /**
     * Name of the private provider method called by reflection in the beam tests.
     */
    private final static String POPULATE_LIST = "populateBeamList";

    /**
     * Prepares an antenna line on RMOD 1, an RMOD named "1" with the hardware type taken from the
     * resource bundle, and a sector owning resource 1 with "FXED" selected. It then expects
     * setAssociatedAntennaList to leave exactly one associated antenna for that sector.
     */
    public void testtestsetAssociatedAntennaList()
    {

        // Compatibility and instance creation are set to MIV 7.1 on platform "FC", so objects
        // created during the call follow that configuration.
        CompatibilityChecker.initialize("FC", 7.1f);

        InstanceCreator.setMivVersion(7.1f);
        InstanceCreator.setPlatform("FC");
        ANTLmo temp = new ANTLmo();
        temp.setMyDistNameAtrb("1");
        temp.setRModId(1);
        AntennaLine ant = new AntennaLine();
        ant.setAntlMO(temp);
        ArrayList<AntennaLine> antennaLineList = new ArrayList<AntennaLine>();
        antennaLineList.add(ant);

        LocalSector localSector = new LocalSector();
        LSECTmo lsetmo = new LSECTmo();
        ArrayList<RMODmo> rmodlist = new ArrayList<RMODmo>();
        RMODmo rmod = new RMODmo();
        rmod.setMyDistNameAtrb("1");
        rmod.setHwType(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC));
        rmodlist.add(rmod);
        // The RMOD goes into the shared SCF model, which the LocalSectorDataModel below is built
        // from.
        mySCFDataModel.setRMODList(rmodlist);
        
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(1);
        localSector.setLocalSectorMO(lsetmo);
        localSector.setcurrentlySelectedRadioName("FXED");
        lsetmo.setResourceItemList(list);
        
        LocalSectorDataModel localSectorDataModel = new LocalSectorDataModel(mySCFDataModel);
        ArrayList<LocalSector> arglocalSectorList = new ArrayList<LocalSector>();

        // The data model starts with no local sectors. The sector under test is passed to the call
        // directly.
        localSectorDataModel.setlocalSectorList(arglocalSectorList);

        setValueOfField("myLocalSectorDataModel", localSectorDataModel);

        classUnderTest.setAssociatedAntennaList(antennaLineList, localSector);
        // The provider's private data model is read back through reflection, because the result is
        // stored there rather than returned.
        LocalSectorDataModel myLocalSectorDataModel = (LocalSectorDataModel) LocalSectorUIDataProviderTest.this.getValueOfField(
            "myLocalSectorDataModel", classUnderTest);

        int size = myLocalSectorDataModel.getAssociatedAntennaList(localSector).size();

        assertEquals("", 1, size);

    }

    /**
     * createData fills these shared objects, and the populateBeamList tests pass them to the
     * private method and then read antennaLine's beam id.
     */
    AntennaLine antennaLine = new AntennaLine();
    LocalSector lsect = new LocalSector();

    /**
     * Two beams, (beam 1, antenna 1) and (beam 2, antenna 2), and an antenna line named ...ANTL-2.
     * The expected beam id "2" is that of the beam whose antenna id 2 matches the number after
     * ANTL-.
     */
    public void testPopulateBeamListWithProperBeamId()
    {
        Class parameterTypes[] = new Class[2];
        parameterTypes[0] = AntennaLine.class;
        parameterTypes[1] = LocalSector.class;

        createData(1);
        try
        {
            // The method is private and takes an AntennaLine and a LocalSector, so it is found by
            // exact parameter types. Any exception, including one from inside the method, fails
            // the test.
            Method populateBeamList = classUnderTest.getClass().getDeclaredMethod(POPULATE_LIST, parameterTypes);
            populateBeamList.setAccessible(true);
            Object parameters[] = new Object[2];
            parameters[0] = antennaLine;
            parameters[1] = lsect;
            populateBeamList.invoke(classUnderTest, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(EXCEPTION + e.getMessage());
        }
        assertEquals("2", antennaLine.getBeamID());
    }

    /**
     * Same data, but the beam on antenna 2 has id -1, and the antenna line is expected to fall
     * back to "Select".
     */
    public void testPopulateBeamListWithDefaultBeamId()
    {
        Class parameterTypes[] = new Class[2];
        parameterTypes[0] = AntennaLine.class;
        parameterTypes[1] = LocalSector.class;

        createData(2);
        try
        {
            Method populateBeamList = classUnderTest.getClass().getDeclaredMethod(POPULATE_LIST, parameterTypes);
            populateBeamList.setAccessible(true);
            Object parameters[] = new Object[2];
            parameters[0] = antennaLine;
            parameters[1] = lsect;
            populateBeamList.invoke(classUnderTest, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(EXCEPTION + e.getMessage());
        }
        assertEquals(SELECT, antennaLine.getBeamID());
    }

    /**
     * The antenna line is named ...ANTL-3 while the beams cover antennas 1 and 2 only, so no beam
     * matches and "Select" is expected.
     */
    public void testPopulateBeamListWithNoAntPresent()
    {
        Class parameterTypes[] = new Class[2];
        parameterTypes[0] = AntennaLine.class;
        parameterTypes[1] = LocalSector.class;

        createData(3);
        try
        {
            Method populateBeamList = classUnderTest.getClass().getDeclaredMethod(POPULATE_LIST, parameterTypes);
            populateBeamList.setAccessible(true);
            Object parameters[] = new Object[2];
            parameters[0] = antennaLine;
            parameters[1] = lsect;
            populateBeamList.invoke(classUnderTest, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(EXCEPTION + e.getMessage());
        }
        assertEquals(SELECT, antennaLine.getBeamID());
    }

    /**
     * The local sector gets an empty beam list, so no beam can match and "Select" is expected.
     */
    public void testPopulateBeamListWithNoBeamListPresent()
    {
        Class parameterTypes[] = new Class[2];
        parameterTypes[0] = AntennaLine.class;
        parameterTypes[1] = LocalSector.class;

        createData(4);
        try
        {
            Method populateBeamList = classUnderTest.getClass().getDeclaredMethod(POPULATE_LIST, parameterTypes);
            populateBeamList.setAccessible(true);
            Object parameters[] = new Object[2];
            parameters[0] = antennaLine;
            parameters[1] = lsect;
            populateBeamList.invoke(classUnderTest, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(EXCEPTION + e.getMessage());
        }
        assertEquals(SELECT, antennaLine.getBeamID());
    }

    /**
     * Builds the beam test data by case: 1 gives valid ids for both beams, 2 gives beam 2 id -1, 3
     * keeps id -1 and names the antenna ANTL-3, and 4 or any other value leaves the beam list
     * empty.
     */
    private void createData(int id)
    {
        ANTLmo antlMo = new ANTLmo();
        LSECTmo lsecMo = new LSECTmo();
        BeamItem beam1 = new BeamItem();
        BeamItem beam2 = new BeamItem();
        ArrayList<BeamItem> beamList = new ArrayList<BeamItem>();
        String distName = "BCF-15/MRBTS-1/ANTL-2";
        String distName2 = "BCF-15/MRBTS-1/ANTL-3";
        switch (id)
        {
            case 1:
            	setValue(1, 2, 1, 2, beam1, beam2);
                setData(antlMo, distName, beamList, beam1, beam2);
                break;
            case 2:
            	setValue(1, -1, 1, 2, beam1, beam2);
                setData(antlMo, distName, beamList, beam1, beam2);
                break;
            case 3:
            	setValue(1, -1, 1, 2, beam1, beam2);
                setData(antlMo, distName2, beamList, beam1, beam2);
                break;
            case 4:
            // Case 4 has no body of its own and runs the default branch. That branch only names
            // the antenna line, so its beam list stays empty.
            default:
                antlMo.setMyDistNameAtrb(distName2);
                antennaLine.setAntlMO(antlMo);
                break;
        }
        // Runs for every case, so the local sector always carries a beam list, even an empty one.
        lsecMo.setBeamList(beamList);
        lsect.setLocalSectorMO(lsecMo);
    }

	/**
	 * Gives the two beams their beam ids and antenna ids, in the argument order beam 1 then beam
	 * 2.
	 */
	private void setValue(final int beamId1, final int beamId2, final int antId1, final int antId2, final BeamItem beam1,
			final BeamItem beam2) {
		beam1.setBeamId(beamId1);
        beam1.setAntId(antId1);
        beam2.setBeamId(beamId2);
        beam2.setAntId(antId2);
	}
	
    /**
     * Names the ANTL object and attaches it to the shared antenna line, then adds beam1 and beam2
     * to the list in that order.
     */
    private void setData(final ANTLmo antlMo, final String distName, final List<BeamItem> beamList, final BeamItem beam1,
            final BeamItem beam2)
    {
        antlMo.setMyDistNameAtrb(distName);
        antennaLine.setAntlMO(antlMo);
        beamList.add(beam1);
        beamList.add(beam2);
    }
}
