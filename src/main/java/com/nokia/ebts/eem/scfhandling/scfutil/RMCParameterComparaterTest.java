/*
 * Tests RMCParameterComparater.verifyRMCParams by handing it an SCF data model built from ANTL,
 * RET, MHA, RMOD and SMOD objects and checking the lists and field values afterwards. setUp
 * creates the comparator through reflection and gives it an inner builder stub. That builder
 * supplies a controller stub and a wizard stub. The controller stub's metadata chain reports one
 * parameter-properties stub, and the wizard stub's getFallBackData returns a fixed fallback model.
 * Before the single verifyRMCParams call, each test sets shared fields: listType and one of
 * antPName, retPName or mhaPName choose the parameter name that the metadata reports, and three
 * flags choose what the builder answers. The assertions then read the model that was passed in, so
 * the tests expect the call to change that model in place.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.HWConfigData;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackAttemptStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TrafficBypassOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TreeNodeStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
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
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * The private fields are switches shared between the test methods and the inner stub classes.
 * Inner classes are not static, so they read these fields at the moment the comparator calls them.
 * A test can therefore change a field just before verifyRMCParams and the stubs will answer with
 * the new value, with no need to rebuild the comparator.
 */
public class RMCParameterComparaterTest extends EMTest
{
    /**
     * Replaced in every setUp by a comparator built through reflection around myBuilder. It stays
     * null if any reflective step throws, but then fail has already ended the test.
     */
    private RMCParameterComparater            classUnderTest = null;
    /**
     * The one builder instance passed to the comparator's constructor. Because it is an inner
     * class, its is2GRadioMaster and getDistNameIndex answers follow the isRadioMaster* and
     * invalidIndex fields of this test object.
     */
    private RMCParameterComparaterBuilderStub myBuilder      = null;
    /**
     * A fresh, empty model made in setUp. Tests fill it with lists and pass it to verifyRMCParams,
     * and most assertions then read the same object rather than the returned one.
     */
    private SCFDataModel               scfDataModel   = null;
    /**
     * Set true here and never assigned again in this class. All three ParamProperties stubs return
     * it from isRMC, so every parameter they describe reports itself as an RMC parameter.
     */
    private boolean                    isRMC          = true;
    /**
     * Chooses the name ParamPropertiesStub1 reports for ANTL. The values 1 to 8 map to antId
     * through vswrMajorAlarm, and anything else, including the initial 0, yields "default".
     */
    private int                        antPName       = 0;
    /**
     * Chooses the name ParamPropertiesStub2 reports for RET. The values 1 to 5 map to active
     * through serNum, and any other value leaves the name as the empty string, because that switch
     * has no default branch.
     */
    private int                        retPName       = 0;
    /**
     * Chooses the name ParamPropertiesStub3 reports for MHA. The values 1 to 12 map to active
     * through serNum, and anything else yields "default".
     */
    private int                        mhaPName       = 0;
    /**
     * Read by MOPropertiesStub.getParamPropsMap: 1 puts the ANTL stub in the map, 2 the RET stub
     * and 3 the MHA stub. Any other value, including 0, returns an empty map. The tests set it
     * before the call and set it back to 0 afterwards, because setUp does not reset it.
     */
    private int                        listType       = 0;

    /**
     * Returned, whatever the arguments, by the builder's is2GRadioMaster overload that takes an
     * ANTLmo. setUp and tearDown both put it back to false.
     */
    private boolean                    isRadioMasterForAntl = false;
    /**
     * Returned, whatever the arguments, by the builder's is2GRadioMaster overload that takes a
     * RETmo. setUp and tearDown both put it back to false.
     */
    private boolean                    isRadioMasterForRET = false;
    /**
     * When true, the builder's getDistNameIndex skips MEManagedObjectUtil and returns the fixed
     * string "-99" for every input. setUp and tearDown both clear it.
     */
    private boolean                    invalidIndex   = false;

    /**
     * Runs super.setUp first so the base class's own preparation comes before this class's fields
     * are set. It then makes a new builder and model and clears the three flags, so no earlier
     * test's choices leak in. The selector fields listType, antPName, retPName and mhaPName are
     * left alone, and the tests set them themselves.
     */
    protected void setUp() throws Exception
    {
        super.setUp();
        myBuilder = new RMCParameterComparaterBuilderStub();
        Class cls;
        // The class is loaded by name through Class.forName rather than with a class literal. A
        // rename of the class would therefore surface as ClassNotFoundException at run time, not
        // as a compile error.
        String className = "com.nokia.ebts.eem.scfhandling.scfutil.RMCParameterComparater";
        scfDataModel = new SCFDataModel();
        isRadioMasterForAntl = false;
        isRadioMasterForRET = false;
        invalidIndex   = false;
        Constructor constructor;
        try
        {
            cls = Class.forName(className);
            // Asks for the constructor declared with exactly one IBuilderInterface parameter. If
            // that signature changes, this throws NoSuchMethodException and setUp fails.
            constructor = cls.getDeclaredConstructor(new Class[]
                {RMCParameterComparater.IBuilderInterface.class});
            // Makes the constructor callable from this test whatever its declared access level.
            // Without this, a constructor that is not visible here would make newInstance throw
            // IllegalAccessException.
            constructor.setAccessible(true);
            // The builder is wrapped in an Object array as the single argument. Any exception
            // thrown inside the constructor itself arrives as InvocationTargetException, not as
            // the original type.
            RMCParameterComparater comparater = (RMCParameterComparater) constructor
                .newInstance(new Object[]
                    {myBuilder});
            // Only reached when construction succeeded, so classUnderTest is never left half-set.
            classUnderTest = comparater;
        }
        catch (ClassNotFoundException cnfe)
        {
            // Each catch logs the exception and then calls fail with the exception's type name. A
            // reflective failure therefore marks the test as failed before its body runs, instead
            // of letting it hit a NullPointerException on classUnderTest.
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

    /**
     * Calls super.tearDown first, then drops the references and clears the three flags. The
     * selector fields are not touched here; each test resets the ones it changed at its own end.
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
        myBuilder = null;
        scfDataModel = null;
        isRadioMasterForAntl = false;
        isRadioMasterForRET = false;
        invalidIndex   = false;
    }

    /**
     * The model comes from setUp with no ANTL list set. The test expects verifyRMCParams to return
     * without throwing and the returned model's ANTL list to still read null. listType is left as
     * it is, and it is 0 from its initializer unless something changed it.
     */
    public void testVerifyRMCParamsForNullAntList()
    {
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList(), null);
    }

    /**
     * An empty but non-null ANTL list must come back still empty. This checks that an empty list
     * is not replaced or given new entries.
     */
    public void testVerifyRMCParamsForEmptyAntList()
    {
        scfDataModel.setANTLList(new ArrayList<ANTLmo>());
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 0);
    }
    
    /**
     * Covers a 2G SMOD whose link is radio master. listType 1 makes the metadata report the ANTL
     * stub. antPName is not set here, so unless something changed it, it is still 0 and the stub
     * reports the name "default".
     */
    public void testVerifyRMCParamsFor2GradioMasterTrue()
    {
        listType           = 1;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        // The ANTL's RModId, the connection's SModId, the RMOD's and SMOD's dist name attributes,
        // and the fallback ANTL's RModId all use the number 999 in this fixture.
        antlMo.setRModId(999);
        
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        // The connection item and the SMOD's link item both use LinkIdEnum.RP3_1, so the same link
        // id appears on the RMOD side and the SMOD side.
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("999");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        // TECHNOLOGY_2G here. The ANTL feeder-loss, product-code, serial-number and VSWR tests use
        // TECHNOLOGY_3G, while the feeder-voltage test uses 2G.
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        // The link item that shares RP3_1 with the connection is marked radio master TRUE, as in
        // every fixture in this class.
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        // The list size must stay 1, so no ANTL entry is added or removed. assertEquals then
        // expects the returned model to equal the one passed in.
        assertEquals(retVal.getANTLList().size(), 1);
        assertEquals(retVal, scfDataModel);
        // Puts listType back to 0 so the map is empty again for any later use of this object.
        listType           = 0;
    }
    
    /**
     * antPName 2 makes the ANTL stub report "feederLoss". The test ANTL has antId 1 and leaves
     * feederLoss unset, while the fallback ANTL has antId 1 and feederLoss 999. The SMOD is 3G
     * with a radio-master link.
     */
    public void testcompareAndRemoveForAntListForFeederLoss()
    {
        listType           = 1;
        antPName           = 2;
        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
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
        scfDataModel.setRMODList(myRMODList);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 1);
        // Expects the feeder loss on the passed-in ANTL to read -9999 afterwards, which is neither
        // the fallback's 999 nor anything set in this test.
        assertEquals(-9999, scfDataModel.getANTLList().get(0).getFeederLoss());
        // antPName and listType are returned to 0.
        antPName           = 0;
        listType           = 0;
    }
    /**
     * antPName 3 makes the ANTL stub report "feederVoltage". The SMOD here is 2G.
     */
    public void testcompareAndRemoveForAntListForFEEDER_VOLTAGE()
    {
    	antPName           = 3;
    	listType           = 1;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        // The test ANTL carries FEEDER_VOLTAGE_12, and the fallback ANTL carries FEEDER_VOLTAGE_0.
        antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_12);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 1);
        // Expects feederVoltage to be null after the call, so neither the test's value nor the
        // fallback's value remains.
        assertNull(scfDataModel.getANTLList().get(0).getFeederVoltage());
        antPName           = 0;
        listType           = 0;
    }
    /**
     * antPName 5 makes the ANTL stub report "prodCode". The test ANTL sets no product code, while
     * the fallback ANTL has "PCode". The SMOD is 3G.
     */
    public void testcompareAndRemoveForAntListForPROD_CODE()
    {
    	listType           = 1;
    	antPName           = 5;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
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
        scfDataModel.setRMODList(myRMODList);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 1);
        // Expects the product code on the passed-in ANTL to read as the empty string after the
        // call.
        assertEquals("", scfDataModel.getANTLList().get(0).getProdCode());
        antPName           = 0;
        listType           = 0;
    }
    /**
     * antPName 6 makes the ANTL stub report "serNum". The test ANTL sets no serial number, while
     * the fallback's is "serNum". The SMOD is 3G.
     */
    public void testcompareAndRemoveForAntListForSER_NUM()
    {
    	listType           = 1;
    	antPName           = 6;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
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
        scfDataModel.setRMODList(myRMODList);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 1);
        // Expects the serial number to be the empty string afterwards.
        assertEquals("", scfDataModel.getANTLList().get(0).getSerNum());
        antPName           = 0;
        listType           = 0;
    }
    /**
     * antPName 7 makes the ANTL stub report "vswrMinorAlarm". The fallback ANTL has 999 for it,
     * and the SMOD is 3G.
     */
    public void testcompareAndRemoveForAntListForVSWR_MINOR_ALARM()
    {
    	listType           = 1;
    	antPName           = 7;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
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
        scfDataModel.setRMODList(myRMODList);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 1);
        // Expects vswrMinorAlarm to read -9999 afterwards.
        assertEquals(-9999, scfDataModel.getANTLList().get(0).getVswrMinorAlarm());
        antPName           = 0;
        listType           = 0;
    }
    /**
     * antPName 8 makes the ANTL stub report "vswrMajorAlarm". The fallback ANTL has 999 for it,
     * and the SMOD is 3G.
     */
    public void testcompareAndRemoveForAntListForVSWR_MAJOR_ALARM()
    {
    	listType           = 1;
    	antPName           = 8;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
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
        scfDataModel.setRMODList(myRMODList);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smDmo = new SMODmo();
        smDmo.setMyDistNameAtrb("999");
        smDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(linkItem);
        smDmo.setLinkItemList(linkList);
        mySMODList.add(smDmo);
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getANTLList().size(), 1);
        // Expects vswrMajorAlarm to read -9999 afterwards.
        assertEquals(-9999, scfDataModel.getANTLList().get(0).getVswrMajorAlarm());
        listType           = 0;
    }
    
    /**
     * listType 2 with retPName 1 makes the metadata report the RET stub with the name "active".
     * The ANTL's antId 2 matches the single entry in the RET's antIdList. The RMOD's dist name
     * attribute is "99" here, not the ANTL's RModId 999.
     */
    public void testCompareAndRemoveForRETListForActive()
    {
    	listType           = 2;
    	retPName           = 1;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(2);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        // The test RET is EXTERNAL and AISG_MHA with scanned interface "RMOD99-ANT1". The fallback
        // RET is EXTERNAL and NON_AISG_MHA.
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        retMo.setScannedAntennaInterface("RMOD99-ANT1");
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("99");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getRETList().size(), 1);
        // Expects the RET's active value to be null afterwards.
        assertEquals(null, scfDataModel.getRETList().get(0).getActive());
        retPName           = 0;
        listType           = 0;
    }
    /**
     * retPName 2 makes the RET stub report "connection". The rest of the fixture matches the
     * active test, except that no scanned interface is set.
     */
    public void testCompareAndRemoveForRETListForCONNECTION()
    {
    	listType           = 2;
    	retPName           = 2;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(2);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        // The test RET is INTERNAL, while the fallback RET is EXTERNAL.
        retMo.setConnection(ConnectionEnum.INTERNAL);
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("99");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getRETList().size(), 1);
        // Expects the RET's connection to be null afterwards.
        assertEquals(null, scfDataModel.getRETList().get(0).getConnection());
        retPName           = 0;
        listType           = 0;
    }
    /**
     * retPName 3 makes the RET stub report "prodCode".
     */
    public void testCompareAndRemoveForRETListForPROD_CODE()
    {
    	listType           = 2;
    	retPName           = 3;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(2);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        // The test RET's product code is "pC", and the fallback's is "pCode".
        retMo.setProdCode("pC");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("99");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getRETList().size(), 1);
        // Expects the RET's product code to be the empty string afterwards.
        assertEquals("", scfDataModel.getRETList().get(0).getProdCode());
        retPName           = 0;
        listType           = 0;
    }
    /**
     * retPName 4 makes the RET stub report "scannedAntennaInterface".
     */
    public void testCompareAndRemoveForRETListForSCANNED_ANTENNA_INTERFACE()
    {
        listType           = 2;
        retPName           = 4;
        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(2);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        // The test RET's value is "RMOD99-ANT1", and the fallback RET's is
        // "scannedAntennaInterface".
        retMo.setScannedAntennaInterface("RMOD99-ANT1");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("99");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getRETList().size(), 1);
        // Expects the scanned antenna interface to be the empty string afterwards.
        assertEquals("",scfDataModel.getRETList().get(0).getScannedAntennaInterface());
        retPName           = 0;
        listType           = 0;
    }
    /**
     * retPName 5 makes the RET stub report "serNum".
     */
    public void testCompareAndRemoveForRETListForSER_NUM()
    {
    	listType           = 2;
    	retPName           = 5;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(2);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        // The test RET's serial number is "sNo", and the fallback's is "serNum".
        retMo.setSerNum("sNo");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("99");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getRETList().size(), 1);
        // Expects the RET's serial number to be the empty string afterwards.
        assertEquals("", scfDataModel.getRETList().get(0).getSerNum());
        retPName           = 0;
        listType           = 0;
    }
    
    /**
     * Sets all three flags true. Both is2GRadioMaster overloads then answer true, and
     * getDistNameIndex returns "-99" for any dist name. listType 3 with mhaPName 1 makes the MHA
     * stub report "active".
     */
    public void testCompareAndRemoveForMHAListACTIVE()
    {
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
        listType           = 3;
        mhaPName           = 1;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        // Unlike the other MHA tests, this ANTL's RModId is 99, and the RMOD's dist name attribute
        // is "99" as well.
        antlMo.setRModId(99);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        // The MHA's antlId 99 matches the ANTL's dist name attribute "99" and the fallback MHA's
        // antlId, which ends as 99. The test MHA is AISG_MHA, and the fallback MHA is
        // NON_AISG_MHA.
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
        RMODmo rmDmo = new RMODmo();
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();	
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItem.setSModId(999);
        connectionList.add(connItem);
        rmDmo.setConnectionList(connectionList);
        rmDmo.setMyDistNameAtrb("99");
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(rmDmo);
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects the MHA's active value to be null afterwards.
        assertEquals(null, scfDataModel.getMHAList().get(0).getActive());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 2 makes the MHA stub report "alarmThresholdLevel". The test MHA leaves it unset,
     * and the fallback MHA has 1. All three flags are true, as in the active test.
     */
    public void testCompareAndRemoveForMHAListALARM_THRESHOLD_LEVEL()
    {
    	listType           = 3;
    	mhaPName           = 2;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects alarmThresholdLevel to read -9999 afterwards.
        assertEquals(-9999, scfDataModel.getMHAList().get(0).getAlarmThresholdLevel());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 3 makes the MHA stub report "bypassSupported", with all three flags true.
     */
    public void testCompareAndRemoveForMHAListBYPASS_SUPPORTED()
    {
    	listType           = 3;
    	mhaPName           = 3;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        // The test MHA is BYPASS_SUPPORT_FALSE, and the fallback MHA is BYPASS_SUPPORT_TRUE.
        mhaMo.setBypassSupported(ByPassSupportEnum.BYPASS_SUPPORT_FALSE);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects BYPASS_SUPPORT_TRUE afterwards, the value the fallback MHA holds and not the
        // FALSE this test set.
        assertEquals(ByPassSupportEnum.BYPASS_SUPPORT_TRUE, scfDataModel.getMHAList().get(0).getBypassSupported());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 4 makes the MHA stub report "antlId", with all three flags true.
     */
    public void testCompareAndRemoveForMHAListANTL_ID()
    {
    	listType           = 3;
    	mhaPName           = 4;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        // Unlike the other MHA tests, the ANTL's dist name attribute is "999" and the MHA's antlId
        // is 999, while the fallback MHA's antlId is 99.
        antlMo.setMyDistNameAtrb("999");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        mhaMo.setAntlId(999);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects antlId to read -9999 afterwards.
        assertEquals(-9999, scfDataModel.getMHAList().get(0).getAntlId());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 5 makes the MHA stub report "connection", with all three flags true.
     */
    public void testCompareAndRemoveForMHAListCONNECTION()
    {
    	listType           = 3;
    	mhaPName           = 5;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        // The test MHA is INTERNAL, and the fallback MHA is EXTERNAL.
        mhaMo.setConnection(ConnectionEnum.INTERNAL);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects the MHA's connection to be null afterwards.
        assertEquals(null, scfDataModel.getMHAList().get(0).getConnection());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 6 makes the MHA stub report "lnaNumber", with all three flags true.
     */
    public void testCompareAndRemoveForMHAListLNA_NUMBER()
    {
    	listType           = 3;
    	mhaPName           = 6;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        // The test MHA has LNA_2, and the fallback MHA has LNA_1.
        mhaMo.setLnaNumber(LnaNumberEnum.LNA_2);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects lnaNumber to be null afterwards.
        assertEquals(null, scfDataModel.getMHAList().get(0).getLnaNumber());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 7 makes the MHA stub report "mhaAlarmDetection", with all three flags true.
     */
    public void testCompareAndRemoveForMHAListMHA_ALARM_DETECTION()
    {
    	listType           = 3;
    	mhaPName           = 7;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        // The test MHA is set with MhaAlarmDetectionEnum.TRUE, and the fallback MHA with FALSE.
        mhaMo.setMhaAlarmDetection(MhaAlarmDetectionEnum.TRUE);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // The getter's result is compared against MhaAlarmDetectionEnum.TRUE_STR, not TRUE, so the
        // test expects the value set here to remain, read through the getter.
        assertEquals(MhaAlarmDetectionEnum.TRUE_STR, scfDataModel.getMHAList().get(0).getMhaAlarmDetection());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 8 makes the MHA stub report "mhaGain". The test MHA leaves it unset, and the
     * fallback MHA has 1.
     */
    public void testCompareAndRemoveForMHAListMHA_GAIN()
    {
    	listType           = 3;
    	mhaPName           = 8;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects mhaGain to read -9999 afterwards.
        assertEquals(-9999, scfDataModel.getMHAList().get(0).getMhaGain());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 9 makes the MHA stub report "mhaType", with all three flags true.
     */
    public void testCompareAndRemoveForMHAListMHA_TYPE()
    {
    	listType           = 3;
    	mhaPName           = 9;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        // The test MHA's type string differs from the fallback MHA's type string.
        mhaMo.setMhaType("M768_DTMADV1");
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects mhaType to be null afterwards.
        assertEquals(null, scfDataModel.getMHAList().get(0).getMhaType());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 10 makes the MHA stub report "prodCode". This test does not set the three flags, so
     * they keep setUp's false values: both is2GRadioMaster overloads answer false and
     * getDistNameIndex goes to MEManagedObjectUtil.
     */
    public void testCompareAndRemoveForMHAListPROD_CODE()
    {
        listType           = 3;
        mhaPName           = 10;
        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setMyDistNameAtrb("99");
        antlMo.setAntId(1);
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects the MHA's product code to be the empty string afterwards, while the fallback MHA
        // holds "prodCode".
        assertEquals("", scfDataModel.getMHAList().get(0).getProdCode());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 11 makes the MHA stub report "scannedAntennaInterface", with all three flags true.
     * The test MHA sets none, and the fallback's is "scannedAntennaInterface".
     */
    public void testCompareAndRemoveForMHAListSCANNED_ANTENNA_INTERFACE()
    {
    	listType           = 3;
    	mhaPName           = 11;
        isRadioMasterForAntl = true;
        isRadioMasterForRET = true;
        invalidIndex   = true;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects the MHA's scanned antenna interface to be the empty string afterwards.
        assertEquals("",scfDataModel.getMHAList().get(0).getScannedAntennaInterface());
        mhaPName           = 0;
        listType           = 0;
    }
    /**
     * mhaPName 12 makes the MHA stub report "serNum". Like the product-code test, it leaves the
     * three flags at setUp's false values.
     */
    public void testCompareAndRemoveForMHAListSER_NUM()
    {
    	listType           = 3;
    	mhaPName           = 12;
    	ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(999);
        antlMo.setAntId(1);
        antlMo.setMyDistNameAtrb("99");
        antList.add(antlMo);
        scfDataModel.setANTLList((antList));
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMo.setConnection(ConnectionEnum.EXTERNAL);
        retMo.setSerNum("sNo");
        retMo.setMyDistNameAtrb("dName");
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(2);
        retMo.setAntIdList(antIdList);
        retMo.setActive(ActiveEnum.AISG_MHA);
        myRETList.add(retMo);
        scfDataModel.setRETList(myRETList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setActive(ActiveEnum.AISG_MHA);
        mhaMo.setAntlId(99);
        myMHAList.add(mhaMo);
        scfDataModel.setMHAList(myMHAList);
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
        scfDataModel.setRMODList(myRMODList);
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
        scfDataModel.setSMODList(mySMODList);
        SCFDataModel retVal = classUnderTest.verifyRMCParams(scfDataModel);
        assertEquals(retVal.getMHAList().size(), 1);
        // Expects the MHA's serial number to be the empty string afterwards, while the fallback's
        // is "serNum".
        assertEquals("", scfDataModel.getMHAList().get(0).getSerNum());
        mhaPName           = 0;
        listType           = 0;
    }
    
    /**
     * Builder handed to the comparator's constructor. Two of its methods return test-controlled
     * flags, getDistNameIndex can be forced to a fixed string, and the rest pass through to
     * MEManagedObjectUtil. Being an inner class, it reads the outer fields on every call.
     */
    public class RMCParameterComparaterBuilderStub implements RMCParameterComparater.IBuilderInterface
    {

        /**
         * Returns a new SCFHandlingInterfaceStub on each call. The stub holds no state, so the
         * comparator sees the same metadata chain no matter how often it asks.
         */
        public SCFHandlingInterface getSCFController()
        {            
            return new SCFHandlingInterfaceStub();
        }

        /**
         * Returns a new WizardControllerInterfaceStub on each call, and that stub's
         * getFallBackData builds a new model on each call. Changes made to one fallback model are
         * therefore not seen in the next one.
         */
        public WizardControllerInterface getWizardController()
        {           
            return new WizardControllerInterfaceStub();
        }

        /**
         * With invalidIndex true, every dist name maps to "-99" and MEManagedObjectUtil is not
         * consulted. Otherwise the real utility parses distNameAtrb.
         */
        public String getDistNameIndex(String distNameAtrb)
        {
            if(invalidIndex == true)
            {
                return "-99";
            }
            else
            {
                return MEManagedObjectUtil.getDistNameIndex(distNameAtrb);
            }
            
        }

        /**
         * Always delegates to MEManagedObjectUtil.is2GRadioMaster, so unlike the is2GRadioMaster
         * overloads below it does not follow isRadioMasterForRET.
         */
        public boolean is2GRET(SCFDataModel dataModel, RETmo retMO)
        {
            return MEManagedObjectUtil.is2GRadioMaster(dataModel, retMO);
        }

        /**
         * Delegates the lookup of an ANTL by dist-name index to MEManagedObjectUtil, using the
         * model the comparator passes in.
         */
        public ANTLmo getANTLMOFromDistNameIndex(SCFDataModel dataModel, String distNameIndex)
        {
            return  MEManagedObjectUtil.getANTLMOFromDistNameIndex(dataModel,distNameIndex);
        }

        /**
         * Ignores both arguments and returns isRadioMasterForAntl, so a test decides the answer
         * for every ANTL.
         */
        public boolean is2GRadioMaster(SCFDataModel dataModel, ANTLmo antl)
        {
            return isRadioMasterForAntl;
        }

        /**
         * Ignores both arguments and returns isRadioMasterForRET, so a test decides the answer for
         * every RET.
         */
        public boolean is2GRadioMaster(SCFDataModel dataModel, RETmo retMo)
        {
            return isRadioMasterForRET;
        }
        
    }
    /**
     * Registers a controller by writing the repository's private "theControllers" field through
     * reflection.
     */
    private void registerToCtrlRepository(ControllerId CtlrId, ControllerInterface CtlrInt)
    {
        // We access a private field. So, get it using reflection.
        Hashtable<ControllerId, ControllerInterface> theControllers = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field theControllersFld = null;
        try
        {
            // getDeclaredField looks only at fields declared on the runtime class of the
            // repository instance, not on its superclasses. A field declared higher up, or
            // renamed, surfaces as NoSuchFieldException and fails the test.
            theControllersFld = controllerInterface.getClass().getDeclaredField("theControllers");
            theControllersFld.setAccessible(true);
            theControllers.put(CtlrId, CtlrInt);
            // Field.set on the instance replaces the field's value as a whole. Because
            // setAccessible ran first, the private access check does not apply.
            theControllersFld.set(controllerInterface, theControllers);
        }
        catch (NoSuchFieldException nsfe)
        {
            // Both catches log and then fail the calling test, so a broken registration stops the
            // test at once.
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
     * Controller stub that the builder returns. Apart from getMetaData and getLaunchingMode, its
     * methods return null, zero or false, or do nothing.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface
    {

        public CablingModel populateCablingModel(SCFDataModel scfModel)  throws EMException
        {
            return null;
        }

        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException
        {
            return null;
        }

        public void writeToSCF(String fileName, SCFDataModel scfDataModel, FileType myFileType) throws EMException
        {
            
        }

        public String getSCFStr()
        {
            return null;
        }

        public float getSCFVersion()
        {
            return 0;
        }

        public boolean isAllMosPresent()
        {
            return false;
        }

        public String convertToXMLString(SCFDataModel scfDataModel, FileType myFileType) throws EMException
        {
            return null;
        }

        public void removeControllerRef(SCFNotificationInterface scfFileRemote)
        {
            
        }

        public short uploadSCF(SCFNotificationInterface remoteObject) throws EMException
        {
            return 0;
        }

        /**
         * Starts the metadata chain. MetaDataStub gives CMDataPropertiesStub, which gives
         * MOPropertiesStub, whose map holds the parameter stub that listType selects. A new
         * MetaDataStub is made on each call.
         */
        public MetaData getMetaData()
        {
            return  new MetaDataStub();
        }

        public short sendSCF(String sendSCFData, ControllerId controllerID) throws EMException
        {
            return 0;
        }

        public void sendStopFileUploadCmd(FileUploadType fileType)
        {
            
        }

        public ControllerId getControllerID()
        {
            return null;
        }

        public void init(EMState currentState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
        {
            
        }

        public EMStateTransition isStateAllowed(EMState desiredState, EMTrigger trigger)
        {
            return null;
        }

        public boolean isBlockingAllowed()
        {
            return false;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItemId, LaunchContext launchContext)
        {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItemId)
        {
            return null;
        }

        public EMGeneralConstants disposeController()
        {
            return null;
        }

        public void suspendController()
        {
            
        }

        public void setState(EMState state)
        {
            
        }

        /**
         * The one non-empty return among the lifecycle methods: it reports
         * LaunchingModeBTSType.ME.
         */
        public LaunchingModeBTSType getLaunchingMode()
        {
            return LaunchingModeBTSType.ME;
        }

        public void showF1Help()
        {
            
        }
        
    }
    
    /**
     * Wizard-controller stub that the builder returns. Apart from getFallBackData, its methods
     * return null, zero or false, or do nothing.
     */
    public class WizardControllerInterfaceStub implements WizardControllerInterface, ControllerInterface
    {

        public int getCurrentDeviceStatus()
        {
            return 0;
        }

        public boolean isDeviceStatusReceived()
        {
            return false;
        }

        public boolean isSaveSCFAllowed()
        {
            return false;
        }

        public void setEditState(EditStateType state)
        {
            
            
        }

        public void setIsUploadFromBTSSelected(boolean didUserChooseUploadFromBTS)
        {
           
            
        }

        public boolean isValidExtensionModulePresent()
        {
            
            return false;
        }

        public void setBackState(ButtonStateType buttonState)
        {
       
            
        }

        public void setFinishState(ButtonStateType buttonState)
        {
           
            
        }

        public void setNextState(ButtonStateType buttonState)
        {
           
            
        }

        public void setFinishBtnText(String buttonText)
        {
            
            
        }

        public void updateCommBTSButtonForDisconnect()
        {
            
            
        }

        public void sendUploadSCFCmd()
        {
            
            
        }

        public void enableChildNodes()
        {
            
            
        }

        public void navigationTreeViewChange(NavigationTreeModeType navMode)
        {
            
            
        }

        public void setManualTestState(ButtonStateType buttonState)
        {
            
            
        }

        public void setCommissionBTSState(ButtonStateType buttonState)
        {
            
            
        }

        public void disableChildNodes()
        {
            
            
        }

        public void setRevertSettingsState(ButtonStateType buttonState)
        {
            
            
        }

        public void sendFallbackSCF()
        {
            
            
        }

        public boolean isAnyChildEdited()
        {
            
            return false;
        }

        public void setMyChildNodesUnedited()
        {
           
            
        }

        public void setFallBackAttemptState(FallBackAttemptStateType state)
        {
            
            
        }

        public void setFallBackState(FallBackStateType state)
        {
            
            
        }

        public void setFilePath(String Path)
        {
            
            
        }

        public BTSStateType getBTSState()
        {
            
            return null;
        }

        public FallBackStateType getFallBackState()
        {
            
            return null;
        }

        public String getFilePath()
        {
            
            return null;
        }
        
        public FallBackAttemptStateType getFallBackAttemptState()
        {
            
            return null;
        }

        public ERxx[] getDDUConfigurationData()
        {
            return null;
        }

        public EMState getEMState()
        {
            return null;
        }

        public WizardModeType getWizardMode()
        {
            return null;
        }

        public CablingModel populateCablingModel(SCFDataModel scfdatamodel)
        {
            return null;
        }

        public void setPIUModeType(ModeType modeType)
        {
           
            
        }
        
        public void setNodeState(ScreenNameType SelectedNode, TreeNodeStateType newState)
        {

        }

        public EMGeneralConstants disposeController()
        {
           
            return null;
        }

        public void disableNodesForTransmissionScreen()
        {
           
            
        }

        public ControllerId getControllerID()
        {
            
            return null;
        }

        public void init(EMState currentState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
        {
           
            
        }

        public boolean isBlockingAllowed()
        {
           
            return false;
        }

        public EMStateTransition isStateAllowed(EMState desiredState, EMTrigger trigger)
        {
           
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItemId, LaunchContext launchContext)
        {
           
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItemId)
        {
           
            return null;
        }

        public void setState(EMState state)
        {
          
            
        }

        public void showF1Help()
        {
           
            
        }

        public void suspendController()
        {
            
            
        }

        public ECxx[] getRTCConfigurationData()
        {
           
            return null;
        }

        public EXxx[] getTRXConfigurationData()
        {
            return null;
        }

        public void sendSWDownloadUseCurrentCmd()
        {
            
        }

        public boolean getPWESettingsSentFlag()
        {
           return false; 
        }

        public void setPWESettingsSentFlag(boolean isPWESettingsSent)
        {
           
        }

        /**
         * Builds a new fallback model on each call, with one SMOD, RMOD, ANTL, RET and MHA. Every
         * parameter the stubs can name has a value here, so each test's model can be set against a
         * known fallback value.
         */
        public SCFDataModel getFallBackData()
        {
            SCFDataModel fallBackDataModel = new SCFDataModel();
            SMODmo smod = new SMODmo();
            // The fallback SMOD's dist name attribute is "99" and it is 2G, but it carries no link
            // item list, unlike the test SMODs.
            smod.setMyDistNameAtrb("99");
            smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
            ArrayList<SMODmo> sModList = new ArrayList<SMODmo>();
            ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
            mySMODList.add(smod);
            fallBackDataModel.setSMODList(mySMODList);
            ConnectionItem connectionItem =new ConnectionItem();
            connectionItem.setLinkId(LinkIdEnum.RP3_1);
            connectionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            // The fallback connection points to SModId 99, matching the fallback SMOD's dist name
            // "99", while the fallback RMOD's dist name attribute is "999".
            connectionItem.setSModId(99);
            ArrayList<ConnectionItem> connectionItemList = new ArrayList<ConnectionItem>();
            connectionItemList.add(connectionItem);
            RMODmo rmod = new RMODmo();
            rmod.setConnectionList(connectionItemList);
            rmod.setMyDistNameAtrb("999");
            ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
            myRMODList.add(rmod);
            fallBackDataModel.setRMODList(myRMODList);
            ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
            ANTLmo ant = new ANTLmo();
            // The fallback ANTL has RModId 999 and antId 1, the same numbers the ANTL tests use.
            // It holds 999 for feeder loss and both VSWR alarms.
            ant.setRModId(999);
            ant.setAntId(1);
            ant.setFeederLoss(999);
            ant.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
            ant.setProdCode("PCode");
            ant.setSerNum("serNum");
            ant.setVswrMajorAlarm(999);
            ant.setVswrMinorAlarm(999);
            // The fallback ANTL's dist name attribute "99" is the same value the MHA tests give
            // their ANTL's dist name and MHA antlId.
            ant.setMyDistNameAtrb("99");
            myANTLList.add(ant);
            fallBackDataModel.setANTLList(myANTLList);
            ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
            RETmo retMo = new RETmo();
            retMo.setMyDistNameAtrb("");
            retMo.setConnection(ConnectionEnum.EXTERNAL);
            retMo.setProdCode("pCode");
            retMo.setSerNum("serNum");
            retMo.setScannedAntennaInterface("scannedAntennaInterface");
            // The fallback RET is NON_AISG_MHA with EXTERNAL connection, "pCode", "serNum" and
            // "scannedAntennaInterface". Each differs from, or is absent in, the RET the tests
            // build.
            retMo.setActive(ActiveEnum.NON_AISG_MHA);
            myRETList.add(retMo);
            fallBackDataModel.setRETList(myRETList);
            ArrayList<MHAmo> myMHaList = new ArrayList<MHAmo>();
            MHAmo mhaMO = new MHAmo();
            mhaMO.setActive(ActiveEnum.NON_AISG_MHA);
            mhaMO.setAlarmThresholdLevel(1);
            mhaMO.setBypassSupported(ByPassSupportEnum.BYPASS_SUPPORT_TRUE);
            // antlId is set to 1 here and set again to 99 further down, so the fallback MHA ends
            // with antlId 99.
            mhaMO.setAntlId(1);
            mhaMO.setConnection(ConnectionEnum.EXTERNAL);
            mhaMO.setLnaNumber(LnaNumberEnum.LNA_1);
            mhaMO.setMhaAlarmDetection(MhaAlarmDetectionEnum.FALSE);
            mhaMO.setMhaGain(1);
            // The fallback MHA's type string, which differs from the one the mhaType test sets.
            mhaMO.setMhaType("M768_DTMADV2");
            mhaMO.setProdCode("prodCode");
            mhaMO.setScannedAntennaInterface("scannedAntennaInterface");
            mhaMO.setSerNum("serNum");
            // This second assignment replaces the earlier 1, so the returned MHA has antlId 99.
            mhaMO.setAntlId(99);
            myMHaList.add(mhaMO);
            fallBackDataModel.setMHAList(myMHaList);
            return fallBackDataModel;
            
        }
        
        public SCFDataModel getUnCommBTSSCFDataModel()
        {
           
            return null;
        }

        public void setUnCommBTSSCFDataModel(SCFDataModel unCommBTSSCFDataModel)
        {

        }
        
        public void setFallbackData(SCFDataModel fallbackSCF)
        {

        }  
         
        public void saveFallBackSCFName(String scfName)
        {
        }

        public String getFallBackSCFName()
        {
            return null;
        }

        public ConfigurationMode.ConfigurationModes getBTSConfigurationMode()
        {
            return null;
        }

        public void setHWConfigData(HWConfigData mnlHwConfigData)
        {

        }

        public HWConfigData getHWConfigData()
        {
            return null;
        }

        public BlockingGlassPane getWizardBlockingGlassPane()
        {
            return null;
        }

        public boolean isCommStandaloneOption()
        {
            return false;
        }

        public void setCommStandaloneOption(CommissioningOptionType commStandAlloneOption)
        {
            
        }

        public void setUndoCommOption(TrafficBypassOptionType undoCommOption)
        {
            
        }

        public void sendUndoCommissionCmd()
        {
            
        }

        public void sendUndoCommissionCmdWithEraseByPass(boolean eraseByPass)
        {
            
        }

        public void addFallBackSCFNameInLockFile(String fallBackSCFName)
        {
            
        }

        public void deleteAllFallbackFilesExceptForRunningEMs(String absolutePath, String fallBackSCFName)
                throws EMException
        {
            
        }

        public int getCurrentRunningEMId()
        {
            return 0;
        }

        public void notifyPIUModeChange(ModeType modeType)
        {
            
        }
    }
    /**
     * Overrides only getCMDataProperties, so every other MetaData method keeps its inherited
     * behaviour.
     */
    public class MetaDataStub extends MetaData
    {
        /**
         * Returns a new CMDataPropertiesStub on each call.
         */
        public CMDataProperties getCMDataProperties()
        {
            return new CMDataPropertiesStub();
        }
    }
    /**
     * Overrides only getMOProps. Its answer does not depend on which managed object is asked for.
     */
    public class CMDataPropertiesStub extends CMDataProperties
    {
        /**
         * The MO argument is ignored, so lookups for ANTL, RET and MHA all get the same kind of
         * MOPropertiesStub, and listType alone decides what they describe.
         */
        public MOProperties getMOProps(String MO)
        {
            return new MOPropertiesStub();
        }
    }
    /**
     * Overrides only getParamPropsMap, whose content depends on listType at the moment of the
     * call.
     */
    public class MOPropertiesStub extends MOProperties
    {
        /**
         * Builds a new map on each call. For listType 1 the single "key" entry is the ANTL stub,
         * for 2 the RET stub, for 3 the MHA stub, and for any other value the map is empty. The
         * three checks are separate ifs, but one int can match only one of them, so the map never
         * holds more than one entry.
         */
        public HashMap< String, ParamProperties > getParamPropsMap()
        {
            HashMap< String, ParamProperties > paramPropsMap = new HashMap<String, ParamProperties>();
            if(listType == 1)
            {
                paramPropsMap.put("key", new ParamPropertiesStub1());
            }
            if(listType == 2)
            {
                paramPropsMap.put("key", new ParamPropertiesStub2());
            }
            if(listType == 3)
            {
                paramPropsMap.put("key", new ParamPropertiesStub3());
            }    
            return paramPropsMap;
        }
    }
    
    /**
     * Parameter properties for ANTL, used when listType is 1.
     */
    public class ParamPropertiesStub1 extends ParamProperties
    {
        /**
         * Reports the outer isRMC field, which stays true.
         */
        public boolean isRMC()
        {
            return isRMC;
        }
        /**
         * Maps antPName to a name through a switch. For example, antPName 2 gives "feederLoss" and
         * 0 falls to the default branch, "default". The name is read at call time, so it follows
         * whatever the running test last assigned.
         */
        public String getParamName()
        {
            String returnValue = null;
            switch (antPName)
            {
            case 1:   returnValue = "antId";
                     break;
            case 2:   returnValue = "feederLoss";
                     break;    
            case 3:   returnValue = "feederVoltage";
                     break;
            case 4:   returnValue = "rModId";
                     break;
            case 5:   returnValue = "prodCode";
                     break;
            case 6:   returnValue = "serNum";
                     break;
            case 7:   returnValue = "vswrMinorAlarm";
                     break;
            case 8:   returnValue = "vswrMajorAlarm";
                    break;
            
            default :returnValue = "default";
                     break;
            }
            return returnValue; 
        } 
    }
    
    /**
     * Parameter properties for RET, used when listType is 2.
     */
    public class ParamPropertiesStub2 extends ParamProperties
    {
        /**
         * Reports the outer isRMC field, which stays true.
         */
        public boolean isRMC()
        {
            return isRMC;
        }
        /**
         * Starts from the empty string, and the switch has no default branch. For example,
         * retPName 4 gives "scannedAntennaInterface", while 0 or 6 returns "", not "default" as
         * the other two stubs do.
         */
        public String getParamName()
        {
            String returnValue = "";
            switch (retPName)
            {
            case 1:   returnValue = "active";
                     break;
            case 2:   returnValue = "connection";
                     break;    
            case 3:   returnValue = "prodCode";
                     break;
            case 4:   returnValue = "scannedAntennaInterface";
                     break;
            case 5:   returnValue = "serNum";
                     break;
            }            
            return returnValue; 
        }
    }
    /**
     * Parameter properties for MHA, used when listType is 3.
     */
    public class ParamPropertiesStub3 extends ParamProperties
    {
        /**
         * Reports the outer isRMC field, which stays true.
         */
        public boolean isRMC()
        {
            return isRMC;
        }
        /**
         * Maps mhaPName to a name through a switch. For example, mhaPName 7 gives
         * "mhaAlarmDetection" and 12 gives "serNum", while any value outside 1 to 12 gives
         * "default".
         */
        public String getParamName()
        {
            String returnValue = null;
            switch (mhaPName)
            {
            case 1:   returnValue = "active";
                     break;
            case 2:   returnValue = "alarmThresholdLevel";
                     break;    
            case 3:   returnValue = "bypassSupported";
                     break;
            case 4:   returnValue = "antlId";
                     break;
            case 5:   returnValue = "connection";
                     break;
            case 6:   returnValue = "lnaNumber";
                     break;
            case 7:   returnValue = "mhaAlarmDetection";
                     break;
            case 8:   returnValue = "mhaGain";
                     break;
            case 9:   returnValue = "mhaType";
                     break;
            case 10:  returnValue = "prodCode";
                     break;
            case 11:  returnValue = "scannedAntennaInterface";
                     break;
            case 12:  returnValue = "serNum";
                     break;
            default : returnValue = "default";
                     break;
            }
            return returnValue; 
        }
    }
}
