/*
 * Unit tests for RMCCheckRule, which is built through its IBuilderInterface constructor by
 * reflection and handed a builder stub that fetches the SCF controller from ControllerRepository.
 * setUp swaps the repository's controller table for one holding only a stub controller, whose
 * metadata chain ends in a ParamProperties whose isRMC() returns this test's isRMC field. The
 * evaluateResult tests each build a one-RMOD, one-SMOD model in scfDataModel, which
 * ParameterInfoStub hands to the rule, and check the single result's id and boolean. The antenna
 * tests instead load an SCF file through a real SCFHandlingController that getSCFFile registers on
 * first use.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.ParameterInfo;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

import junit.framework.TestCase;

import org.junit.Test;
import org.powermock.api.mockito.PowerMockito;

/**
 * JUnit 3 style test case: setUp and tearDown wrap every test method, and the inner stubs read
 * this instance's fields, so tests steer the rule by setting fields before calling it.
 */
public class RMCCheckRuleTest extends TestCase {
    
    /**
     * Rule instance created fresh in every setUp by reflection; null after tearDown.
     */
    private RMCCheckRule classUnderTest = null;
    
    /**
     * Builder passed to the rule's constructor; it is the rule's only route to the SCF controller
     * and to dist name parsing.
     */
    private RMCCheckRuleBuilderStub myBuilder = null;
    
    /**
     * Model returned by ParameterInfoStub.getMySCFDataModel(); each evaluateResult test fills its
     * RMOD and SMOD lists before calling the rule, so an unfilled model is never evaluated.
     */
    private SCFDataModel scfDataModel = null;
    
    /**
     * Returned by ParamPropertiesStub.isRMC() for any MO and parameter name; defaults to true and
     * is flipped only by the isRMC-false test.
     */
    private boolean isRMC = true; 
    
    /**
     * Real controller used by the antenna tests; stays null until getSCFFile first creates and
     * registers it.
     */
    private SCFHandlingInterface scfController;
    
    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        
        // Base setUp runs first so TestCase's own setup precedes the repository and rule wiring.
        super.setUp();
        
        // Must run before the rule is built, so any controller lookup the builder makes, during or
        // after construction, finds the stub.
        registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, new SCFHandlingInterfaceStub());
        
        myBuilder = new RMCCheckRuleBuilderStub();
        
        // Fully qualified name handed to Class.forName; it has to match RMCCheckRule's package and
        // name or setUp fails with ClassNotFoundException.
        String className = "com.nokia.ebts.eem.common.rule.RMCCheckRule";
        
        scfDataModel = new SCFDataModel();
        
        Class cls;
        try
        {
            cls = Class.forName(className);
            
            // Looks up the constructor taking exactly one IBuilderInterface; a different parameter
            // list raises NoSuchMethodException and fails setUp.
            Constructor constructor = cls.getDeclaredConstructor(new Class[] { RMCCheckRule.IBuilderInterface.class });
            
            // Make the constructor callable even if it is private
            constructor.setAccessible(true);
            
            // newInstance wraps anything the constructor throws in InvocationTargetException,
            // handled below.
            RMCCheckRule m = (RMCCheckRule) constructor.newInstance(new Object[] { myBuilder });
            classUnderTest = m;
            
            
        }
        catch (ClassNotFoundException cnfe)
        {
            // Each reflective failure is logged and then turned into a test failure named after
            // the exception type, so a broken setup never leaves classUnderTest null for a test to
            // hit.
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
            fail("ClassNotFoundException");
        }
        catch (SecurityException se)
        {
            EMLogger.logError(se.getStackTrace().toString(), se);
            fail("SecurityException");
        }
        catch (NoSuchMethodException nsme)
        {
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
            fail("NoSuchMethodException");
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }
        catch (IllegalArgumentException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalArgumentException");
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("InvocationTargetException");
        }
        catch (InstantiationException ie)
        {
            EMLogger.logError(ie.getStackTrace().toString(), ie);
            fail("InstantiationException");
        }
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        
        // Base tearDown first; then the references are dropped so nothing from one test reaches
        // the next.
        super.tearDown();
        
        classUnderTest = null;
        
        myBuilder = null;
        
        scfDataModel = null;
        
        // Removes the SCF controller entry so the next setUp, or getSCFFile, registers into a
        // repository without it.
        ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }
    
    /* Test evaluateResult() If part*/
    public void testEvaluateResultForIf ()
    {
        // Baseline case: one RMOD whose single connection on RP3_1, position 1 in chain, points at
        // SMod id 999.
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList <>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        // Placing the list on scfDataModel is what makes it visible to the rule, via
        // ParameterInfoStub.
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        // The SMOD's dist name "999" lines up with the connection's SMod id 999, and the rule
        // resolves it through the builder's getDistNameIndex.
        smDmo.setMyDistNameAtrb("999");
        
        // 2G is the one setting the later technology test changes; there 3G flips the expected
        // result from false to true.
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        // The SMOD link matches the connection's link id RP3_1 and is marked as radio master.
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        // Every stub getter the rule reads is fixed: selected item and antenna "FXxx 1.1", MO
        // "moName", parameter "paramName", and the isRMC field as the RMC flag.
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        // Only the first array element is checked, for the rule id and the boolean result.
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        // With 2G, dist name "999", link RP3_1 and radio master TRUE, with isRMC true, the rule is
        // expected to report false.
        assertEquals(retValue[0].getResult(), false);
        
    }
    
    /* Test evaluateResult() If part for multiple RMODs */
    public void testEvaluateResultForIfForSModId999 ()
    {
        // Same data as the baseline, except the RMOD list below holds it twice.
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList <>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        // The same RMODmo instance is added twice, so the rule meets a duplicate RMOD with
        // identical connections; the expected result is still false.
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        assertEquals(retValue[0].getResult(), false);
        
    }
    
    /* Test evaluateResult() Else part for Technology */
    public void testEvaluateResultForElseForTechnology ()
    {
        // Same RMOD and connection as the baseline; only the SMOD technology differs.
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList <>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        
        // 3G instead of 2G, with dist name, link id and radio master unchanged from the baseline.
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        // Changing only the technology to 3G turns the expected result from false to true.
        assertEquals(retValue[0].getResult(), true);
        
    }
    
    /* Test evaluateResult() Else part for Technology for false of isRMC */
    public void testEvaluateResultForElseForTechnologyForFalseIsRMC ()
    {
        
        // Makes ParamPropertiesStub.isRMC() return false for this run; the model below is
        // otherwise the same as in the 3G test that expects true.
        isRMC = false;
        
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList <>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        // With isRMC false the same 3G model now yields false, so the flag alone changes the
        // outcome here.
        assertEquals(retValue[0].getResult(), false);
        
        // Sets the shared flag back to its default; this line is reached only if both assertions
        // above pass.
        isRMC = true;
        
    }
    
    /* Test evaluateResult() Else part for distname */
    public void testEvaluateResultForElseForDistName ()
    {
        // Baseline RMOD again; only the SMOD dist name changes below, with technology 3G.
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList<>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        // Dist name "1" no longer equals the SMod id 999 held by the connection.
        smDmo.setMyDistNameAtrb("1");
        
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        // Expected true when the dist name differs from the connection's SMod id.
        assertEquals(retValue[0].getResult(), true);
        
    }
    
    /* Test evaluateResult() Else part for RP Link ID */
    public void testEvaluateResultForElseForLinkID ()
    {
        // Baseline RMOD with a connection on RP3_1; the SMOD link below uses a different link id.
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList<>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        // The SMOD link is RP3_2 while the connection names RP3_1, so the link ids differ; radio
        // master stays TRUE.
        linkItem.setLinkId(LinkIdEnum.RP3_2);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        // Expected true when the connection's link id and the SMOD link id differ.
        assertEquals(retValue[0].getResult(), true);
        
    }
    
    /* Test evaluateResult() Else part for Radio Master */
    public void testEvaluateResultForElseForRadioMaster ()
    {
        // Baseline RMOD; the SMOD link below differs in both link id and radio master.
        RMODmo rmDmo = new RMODmo();
        ArrayList <ConnectionItem> connectionList = new ArrayList<>();
        ConnectionItem connItem = new ConnectionItem();
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        
        ArrayList <RMODmo> myRMODList = new ArrayList <>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        
        ArrayList <SMODmo> mySMODList = new ArrayList <>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList <LinkItem> linkList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_2);
        // RP3_2 paired with radio master FALSE, so this link differs from the connection's RP3_1
        // and is not radio master.
        linkItem.setRadioMaster(RadioMasterEnum.FALSE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        
        scfDataModel.setSMODList(mySMODList);
        
        EMBaseRule[] retValue = classUnderTest.evaluateResult(new ParameterInfoStub());
        
        assertEquals(retValue[0].getRuleId(), "rmcCheckRule");
        // Expected true, the same as the link-id-only case.
        assertEquals(retValue[0].getResult(), true);
        
    }
    
    @Test
    public void testIsAntennaSharedWithPeerTechnologies() throws EMException {
        // Path to the SCF resource directory, relative to the working directory, shared by all
        // three antenna tests.
        final String dir = "common/test/com/nokia/ebts/eem/common/rule/resources";
        final String scf = dir + "/SCFForCommissioning.xml";
        // Parsed by the real controller in getSCFFile; the stub would return null here.
        final SCFDataModel myScfDataModel = getSCFFile(scf);

        // Antenna "FXxx.1.1-ANT7" from this file is expected not to be shared with peer
        // technologies.
        assertFalse(classUnderTest.isAntennaSharedWithPeerTechnologies(myScfDataModel, "FXxx.1.1-ANT7"));
    }

    @Test
    public void testIsAntennaSharedWithPeerTechnologiesWhenAntennaUsedOnlyBy2G() throws EMException {
        final String dir = "common/test/com/nokia/ebts/eem/common/rule/resources";
        final String scf = dir + "/SCFForCommissioning.xml";
        final SCFDataModel myScfDataModel = getSCFFile(scf);

        // An antenna that, per the test name, is used only by 2G is expected not to count as
        // shared.
        assertFalse(classUnderTest.isAntennaSharedWithPeerTechnologies(myScfDataModel, "FXxx.1.1-ANT3"));
    }

    @Test
    public void testIsAntennaSharedWithPeerTechnologiesWhenAntennaUsedOnlyBy3G() throws EMException {
        final String dir = "common/test/com/nokia/ebts/eem/common/rule/resources";
        final String scf = dir + "/SCFForCommissioning.xml";
        final SCFDataModel myScfDataModel = getSCFFile(scf);

        // Calls isUsedBy3G, not the sharing check, and expects antenna "FXxx.1.1-ANT1" to be
        // reported as used by 3G.
        assertTrue(classUnderTest.isUsedBy3G(myScfDataModel, "FXxx.1.1-ANT1"));
    }

    /**
     * Loads an SCF file as a HW_TEMPLATE data model; the controller is built once per test
     * instance and reused on later calls.
     */
    private SCFDataModel getSCFFile(final String lteSCFPath) throws EMException {
        // Lazy creation: later calls in the same instance skip init and registration and only
        // parse.
        if (scfController == null) {
            ControllerRepository.ControllerKey key = null;
            // The controller is created with a null repository key.
            scfController = new SCFHandlingController(key);

            // Mocked parameter info whose only stubbed answer is the ME launching mode; any other
            // call returns Mockito's default.
            final BTSParamInfoInterface btsParamInfo = PowerMockito.mock(BTSParamInfoInterface.class);
            PowerMockito.when(btsParamInfo.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
            // init, with state OFFLINE and the mocked parameter info, comes before registration
            // and before any populateDataModelFromFilePath call.
            final EMState state = EMState.OFFLINE;
            ((SCFHandlingController) scfController).init(state, btsParamInfo);
            // Registers the real controller under the id the stub was placed at, so repository
            // lookups for that id can reach it.
            ControllerRepository.register(ControllerId.SCFHANDLING_CONTROLLER_ID,
                    (ControllerInterface) scfController);
        }
        // Returns whatever the controller parses from the given path; any parse failure comes out
        // as EMException and fails the calling test.
        return scfController.populateDataModelFromFilePath(lteSCFPath, FileType.HW_TEMPLATE);

    }
    
    /*  Inner classes  */
    
    
    class RMCCheckRuleBuilderStub implements RMCCheckRule.IBuilderInterface{
        
        /**
         * Resolved on each call, so the rule gets whichever controller is registered under the SCF
         * handling id at that moment: the stub from setUp or the real one from getSCFFile.
         */
        public SCFHandlingInterface getSCFController ()
        {
            SCFHandlingInterface returnSCFCtrl = null;
            try
            {
                returnSCFCtrl = (SCFHandlingInterface) ControllerRepository
                        .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // fail throws, so when the lookup fails, null is never handed back to the rule.
                fail("");
            }
            return returnSCFCtrl;
        };
        
        /**
         * Delegates dist name parsing to the production MEManagedObjectUtil, so the rule's dist
         * name matching runs the real logic.
         */
        public String getDistNameIndex(String distNameAtrb)
        {
            return MEManagedObjectUtil.getDistNameIndex(distNameAtrb);
        }

    }
    
    /**
     * Controller stub placed in the repository by setUp; apart from getLaunchingMode and
     * getMetaData, every method is a no-op or returns null, zero or false.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface{
        
        @Override
        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {
           // Reports ME launching mode, the same value the mocked parameter info gives the real
           // controller in getSCFFile.
           return LaunchingModeBTSType.ME;
        }

        @Override
        public MetaData getMetaData() {
           // Entry point of the metadata stub chain, ending at ParamPropertiesStub.isRMC(), which
           // reads this test's isRMC field.
           return new MetaDataStub();
        }

        @Override
        public String getSCFStr() {
            return null;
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
        public CablingModel populateCablingModel(SCFDataModel scfModel)
                throws EMException {
            return null;
        }

        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName,
                FileType myFileType) throws EMException {
            // Returns null, so file-based tests cannot use this stub; getSCFFile builds the real
            // controller for them.
            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref) {
            
        }

        @Override
        public short sendSCF(String scf, ControllerId controllerID)
                throws EMException {
            return 0;
        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
            
        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel,
                FileType myFileType) throws EMException {
            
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
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
                throws EMException {
            
        }

        @Override
        public boolean isBlockingAllowed() {
            return false;
        }

        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItemIdTSC) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItemIdTSC,
                LaunchContext launchContext) {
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
        
    }
    
    /**
     * Points the repository at a table holding only the given controller, bypassing normal
     * registration; every entry the repository held before is discarded.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt)
    {
        
        // New table with no entries; Hashtable throws NullPointerException on a null key or value,
        // so id and ctrlInt must be non-null.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<>();
        
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        
        Field field = null;
        
        try
        {
            
            // Reads the private field "theControllers" from the concrete class of the repository's
            // create-controller instance; a missing field fails the test through
            // NoSuchFieldException.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            
            field.setAccessible(true);
            
            table.put(id, ctrlInt);
            
            // Replaces the whole field value rather than adding one entry to the existing table.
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
    /**
     * Parameter info handed to evaluateResult; each getter returns a fixed value except the model,
     * which is read live from the test.
     */
    public class ParameterInfoStub extends ParameterInfo{
        
        public String    getMySelectedItem() {
            
            // Selected item and selected antenna both return the same string "FXxx 1.1".
            return "FXxx 1.1";
        }

        public String getMySelectedAntenna() {
            
            return "FXxx 1.1";
        }
        
        public SCFDataModel getMySCFDataModel() {
            
            // Returns the field as it is at call time, so the model a test fills before calling
            // evaluateResult is the one the rule sees.
            return scfDataModel;
        }
        
        public String getMyMOName() {
            
            // MO and parameter names have fixed values; the metadata stubs below ignore their
            // arguments anyway.
            return "moName";
        }
        
        public String getMyParameterName() {
            
            return "paramName";
        }
    }
    
    /**
     * Returns a fresh CMDataPropertiesStub on each call, continuing the chain toward the RMC flag.
     */
    public class MetaDataStub extends MetaData{
        
        public CMDataProperties getCMDataProperties(){
            return new CMDataPropertiesStub();
        }
        
    }
    
    /**
     * Answers any MO name with a new MOPropertiesStub.
     */
    public class CMDataPropertiesStub extends CMDataProperties{
        
        public MOProperties getMOProps(String moName){
            return new MOPropertiesStub();
        }
        
    }
    
    /**
     * Answers any parameter name with a new ParamPropertiesStub.
     */
    public class MOPropertiesStub extends MOProperties {
        
        public ParamProperties getParamProps(String parameterName){
            return new ParamPropertiesStub();
        }
        
    }
    
    /**
     * Last link of the metadata chain; its only override reports the RMC flag.
     */
    public class ParamPropertiesStub extends ParamProperties {
        
        public boolean isRMC(){
            // Reads the outer test's isRMC field on every call, so changing that field takes
            // effect on the next evaluateResult call.
            return isRMC;
        }
        
    }
    
}
