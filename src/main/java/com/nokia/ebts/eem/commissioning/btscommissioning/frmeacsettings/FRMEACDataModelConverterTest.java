/*
 * Tests FRMEACDataModelConverter's two entry points, updateDataModel and updateLocalDataModel.
 * Null or half-built SCFDataModel inputs must produce an ERROR log entry rather than an exception.
 * Two fuller tests build linked RMOD and SMOD objects, then check the FRM description and EAC line
 * that end up in the converter's model. Tests that need a prepared FRMEAC model put it into the
 * converter's private frmeacDataModel field through reflection, then read it back after the call.
 * Platform and MIV are held in static settings on InstanceCreator, RadioTypesParser,
 * CompatibilityChecker and EMMain, so values set in one test are still there for later ones unless
 * restored.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;
import org.example.radioTypes.RadioType;

/**
 * This class is used for testing {@link FRMEACDataModelConverter}
 * 
 */
public class FRMEACDataModelConverterTest extends EMTest {

    /** Reference to instance of class under test */
    private FRMEACDataModelConverter classUnderTest = null;

    /**
     * Looked up again in every setUp and used as the radio type of every FRM the tests add to a
     * prepared model.
     */
    private RadioType radioType;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The converter starts with a null FRMEAC model, which drives the "FRMEAC model missing"
        // paths; tests that need a model either build a new converter or inject one into the
        // field.
        classUnderTest = new FRMEACDataModelConverter(null);
        radioType = RadioTypesDataProvider.getInstance().getRadioType("FXDA");
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Clearing the field lets each test start from the fresh instance made in setUp.
        classUnderTest = null;

    }

    /**
     * Tests data model null
     * 
     * @pre dataModel is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateDataModel(SCFDataModel)
     */
    public void testDataModelNull() {
        try {
            // The converter is expected to log an error and return normally; any exception goes to
            // the catch below and fails the test.
            classUnderTest.updateDataModel(null);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            // An exception from the converter is logged and turned into a test failure, because on
            // bad input the expected behaviour is an error log, not a throw.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests RMOD List null
     * 
     * @pre RMOD list in Data model is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateDataModel(SCFDataModel)
     */
    public void testRMODListNull() {
        try {
        	// A new SCFDataModel has no RMOD list set, which reaches the null-list check.
        	classUnderTest.updateDataModel(new SCFDataModel());
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests FRMEAC data model null
     * 
     * @pre FRMEAC Data model is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateDataModel(SCFDataModel)
     */
    public void testFRDataModelNull() {
        // One blank RMODmo gives a non-null RMOD list, so the check reached next is the
        // converter's own FRMEAC model, still null from setUp.
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<RMODmo> rmodmoList = new ArrayList<RMODmo>();
        rmodmoList.add(new RMODmo());
        scfDataModel.setRMODList(rmodmoList);
        try {
        	classUnderTest.updateDataModel(scfDataModel);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests RFChain null
     * 
     * @pre RFChain is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateDataModel(SCFDataModel)
     */
    public void testRFChainNull() {
        // Input and converter state are the same as in testFRDataModelNull: one blank RMODmo and
        // the null FRMEAC model from setUp.
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<RMODmo> rmodmoList = new ArrayList<RMODmo>();
        rmodmoList.add(new RMODmo());
        scfDataModel.setRMODList(rmodmoList);
        try {
        	classUnderTest.updateDataModel(scfDataModel);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests local data model null
     * 
     * @pre dataModel is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateLocalDataModel(SCFDataModel)
     */
    public void testLocalDataModelNull() {
        // A converter holding an empty FRMEACDataModel replaces the one from setUp, so only the
        // SCF argument is missing.
        classUnderTest = new FRMEACDataModelConverter(new FRMEACDataModel());
        try {
        	classUnderTest.updateLocalDataModel(null);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests local RMOD List null
     * 
     * @pre RMOD list in Data model is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateLocalDataModel(SCFDataModel)
     */
    public void testLocalRMODListNull() {
        // Same converter setup as above; the SCF model now exists but has no RMOD list.
        classUnderTest = new FRMEACDataModelConverter(new FRMEACDataModel());
        try {
        	classUnderTest.updateLocalDataModel(new SCFDataModel());
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests local FRMEAC data model null
     * 
     * @pre FRMEAC Data model is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateLocalDataModel(SCFDataModel)
     */
    public void testLocalFRDataModelNull() {
        // This test keeps setUp's converter, so its FRMEAC model is null while the RMOD list holds
        // one blank entry.
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<RMODmo> rmodmoList = new ArrayList<RMODmo>();
        rmodmoList.add(new RMODmo());
        scfDataModel.setRMODList(rmodmoList);
        try {
        	classUnderTest.updateLocalDataModel(scfDataModel);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests local RFChain null
     * 
     * @pre RFChain is null
     * @expected check error logged
     * @covers FRMEACDataModelConverter#updateLocalDataModel(SCFDataModel)
     */
    public void testLocalRFChainNull() {
        // Same inputs as testLocalFRDataModelNull, again with setUp's null FRMEAC model.
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<RMODmo> rmodmoList = new ArrayList<RMODmo>();
        rmodmoList.add(new RMODmo());
        scfDataModel.setRMODList(rmodmoList);
        try {
        	classUnderTest.updateLocalDataModel(scfDataModel);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    /**
     * Tests update local data model
     * 
     * @pre FRMEAC Data model created
     * @expected check local data model
     * @covers FRMEACDataModelConverter#updateLocalDataModel(SCFDataModel)
     */
    public void testupdateLocalDataModel() {
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();

        RMODmo rmod = new RMODmo();
        ArrayList<ConnectionItem> connectionList =  new ArrayList<ConnectionItem>();
        ConnectionItem connectionItem = new ConnectionItem();
        // Both connections sit at chain position 1 and carry SMod id 12, on links RP3_4 and RP3_1.
        connectionItem.setLinkId(LinkIdEnum.RP3_4);
        connectionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connectionItem.setSModId(12);
        ConnectionItem connectionItem2 = new ConnectionItem();
        connectionItem2.setLinkId(LinkIdEnum.RP3_1);
        connectionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connectionItem2.setSModId(12);
        connectionList.add(connectionItem);
        connectionList.add(connectionItem2);
        rmod.setProdCode("472462A");
        rmod.setConnectionList(connectionList);
        
        
        rmodList.add(rmod);

        SMODmo smod = new SMODmo();
        smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        // The distinguished name "12" is the string form of the SMod id given to the connections
        // above, which ties this SMOD to the RMOD.
        smod.setMyDistNameAtrb(Integer.toString(12));

        // These link items repeat the two link ids of the connections, each marked as radio
        // master.
        LinkItem lm1 = new LinkItem();
        lm1.setLinkId(LinkIdEnum.RP3_4);
        lm1.setRadioMaster(RadioMasterEnum.TRUE);
        LinkItem lm2 = new LinkItem();
        lm2.setLinkId(LinkIdEnum.RP3_1);
        lm2.setRadioMaster(RadioMasterEnum.TRUE);
        ArrayList<LinkItem> smodList = new ArrayList<LinkItem>();

        smodList.add(lm1);
        smodList.add(lm2);

        smod.setLinkItemList(smodList);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();

        mySMODList.add(smod);

        scfDataModel.setRMODList(rmodList);
        scfDataModel.setSMODList(mySMODList);



        // The prepared model has chains RP3_1 and RP3_2, each with one FRM at position 1; RP3_1 is
        // the only link id that also appears in the SCF connections.
        FRMEACDataModel frmeac = new FRMEACDataModel();
        frmeac.addRFChain(LinkIdEnum.RP3_1, 3);
        frmeac.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        frmeac.addRFChain(LinkIdEnum.RP3_2, 3);
        frmeac.addFRM(LinkIdEnum.RP3_2, PositionInChainEnum.POS_IN_CHAIN_1, radioType);

        // The private frmeacDataModel (null from setUp) is replaced with the prepared model, which
        // the converter then updates in place.
        setValueOfField("frmeacDataModel", frmeac);

        // The current static platform and MIV are saved so they can be put back at the end of the
        // test.
        String platform = InstanceCreator.getAppPlatform();
        float miv = InstanceCreator.getMivVersion();

        // InstanceCreator and RadioTypesParser keep separate static platform and MIV settings, so
        // both are set here.
        InstanceCreator.setPlatform("FC");
        InstanceCreator.setMivVersion(7.1F);

        RadioTypesParser.setPlatform("FC");
        RadioTypesParser.setAppMiv(7.0F);
        LaunchingMode theLaunchingMode = new LaunchingMode(LaunchingModeBTSType.FC);
        // Field.set ignores its target object when the field is static, so passing classUnderTest
        // only works if theLaunchingMode is a static field of EMMain; otherwise the helper fails
        // the test.
        setValueOfField("theLaunchingMode", theLaunchingMode, EMMain.class);

        try {
        	classUnderTest.updateLocalDataModel(scfDataModel);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }

        // The converter's field is read back after the update rather than reusing the local
        // reference frmeac.
        FRMEACDataModel local = (FRMEACDataModel) getValueOfField("frmeacDataModel", classUnderTest);

        // The first RF chain's first FRM is the one checked.
        String desc = ((FRM) ((RFChain) local.getRFChainList().first()).getFrms().first()).getDescription();
        // With product code "472462A", the FRM's description is expected to equal the resource
        // message for the IRM key.
        assertEquals("", EMResourceBundle.getMessage(ResourceBundleType.IRM), desc);

		// The EAC line is fetched through the FQxx accessor with an EACIdEnum id; the next test
		// uses getEACLine with an IdEnum id instead.
		EACLine eacline = ((FRM) ((RFChain) local.getRFChainList().first()).getFrms().first())
                .getEACLineFQxx(EACIdEnum.eac_Id_1);

        // The test expects usedInGeran FALSE even though the linked SMOD has 2G technology.
        assertEquals("", UsedInGeranEnum.FALSE, eacline.getFQxxEacItem().getUsedInGeran());

        // Only the InstanceCreator values are restored; the RadioTypesParser and EMMain settings
        // made above stay in place for later tests.
        InstanceCreator.setMivVersion(miv);
        InstanceCreator.setPlatform(platform);
    }
    
    /**
     * Tests update local data model with a single connection and no link items
     * 
     * @covers FRMEACDataModelConverter#updateLocalDataModel(SCFDataModel)
     */
    public void testupdateLocalDataModel1() {
        // Same flow as testupdateLocalDataModel, but with one RP3_1 connection, a different
        // product code and no link items on the SMOD.
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();

        RMODmo rmod = new RMODmo();
        ArrayList<ConnectionItem> connectionList =  new ArrayList<ConnectionItem>();
        ConnectionItem connectionItem = new ConnectionItem();
        connectionItem.setLinkId(LinkIdEnum.RP3_1);
        connectionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connectionItem.setSModId(12);
        connectionList.add(connectionItem);
        rmod.setConnectionList(connectionList);
        // With product code "472460A", the description checked below is "FXxx" rather than the IRM
        // message.
        rmod.setProdCode("472460A");
        rmodList.add(rmod);

        // setLinkItemList is never called, so the SMOD carries no link items.
        SMODmo smod = new SMODmo();
        smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smod.setMyDistNameAtrb(Integer.toString(12));

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();

        mySMODList.add(smod);

        scfDataModel.setRMODList(rmodList);
        scfDataModel.setSMODList(mySMODList);

        FRMEACDataModel frmeac = new FRMEACDataModel();
        frmeac.addRFChain(LinkIdEnum.RP3_1, 3);
        frmeac.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        frmeac.addRFChain(LinkIdEnum.RP3_2, 3);
        frmeac.addFRM(LinkIdEnum.RP3_2, PositionInChainEnum.POS_IN_CHAIN_1, radioType);

        setValueOfField("frmeacDataModel", frmeac);

        // Here the platform and MIV are set through CompatibilityChecker instead of the
        // InstanceCreator setters, and nothing is restored afterwards.
        CompatibilityChecker.initialize("FC", 7.1F);
        LaunchingMode theLaunchingMode = new LaunchingMode(LaunchingModeBTSType.FC);
        setValueOfField("theLaunchingMode", theLaunchingMode, EMMain.class);
        RadioTypesParser.setPlatform("FC");
        RadioTypesParser.setAppMiv(7.0F);
        try {
        	classUnderTest.updateLocalDataModel(scfDataModel);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
        FRMEACDataModel local = (FRMEACDataModel) getValueOfField("frmeacDataModel", classUnderTest);

        String desc = ((FRM) ((RFChain) local.getRFChainList().first()).getFrms().first()).getDescription();
        assertEquals("", "FXxx", desc);

        // Unlike the previous test, this one reads the EAC line through getEACLine with
        // IdEnum.ID_1, and its item through getEacItem.
        EACLine eacline = ((FRM) ((RFChain) local.getRFChainList().first()).getFrms().first())
                .getEACLine(IdEnum.ID_1);

        assertEquals("", UsedInGeranEnum.FALSE, eacline.getEacItem().getUsedInGeran());
    }

    /**
     * Sets the value of private field of the class under test
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField searches only fields declared by the runtime class of classUnderTest
        // itself, not fields inherited from its superclasses.
        Class<? extends FRMEACDataModelConverter> ctrlClass = classUnderTest.getClass();
        try {
            Field field_to_set = ctrlClass.getDeclaredField(field);
            // setAccessible is needed because the targeted fields are private.
            field_to_set.setAccessible(true);
            field_to_set.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
    /**
     * Sets the value of a field declared in the given class on the class under test
     */
    private void setValueOfField(String field, Object value,@SuppressWarnings("rawtypes")  Class clazz) {
        try {
            // The caller names the class that declares the field, so a field of another class such
            // as EMMain can be set, while the target object is still classUnderTest.
            Field field_to_set = clazz.getDeclaredField(field);
            field_to_set.setAccessible(true);
            field_to_set.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }

    /**
     * gets the value of private field of the object
     */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {

        // fail throws, so a null result here means only that the field itself holds null.
        Object valueOfField = null;
        try {
            // The search class is the runtime class of the given object, passed to
            // ReflectionHelper together with the object.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
                    ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }

}
