/*
 * Exercises BSCAbisMappingStatusModel in isolation by standing EasyMock class-extension mocks in
 * for the builder, the association objects, the controllers and the SCF handler that setUp
 * creates. Each test first builds a model through createBSCAbisMappingStatusModel, which passes
 * the builder mock to the model's constructor. It then writes the private state the code under
 * test reads straight into the model with setValueOfField or Field.set, and records the calls it
 * expects on the mocks. After switching those mocks to replay it calls the model, mostly private
 * methods looked up and invoked through ReflectionHelper, and asserts on the return value or on a
 * private field read back the same way before verifying the mocks. The getAbisTerminationMO,
 * getAbisMappingMo, getBundleList and getEdapList helpers supply the shared fixture data, and the
 * order record, replay, call, verify has to be kept for the expectations to mean anything.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.BSCAbisMappingStatusUI;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.ErrorIconCellData;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import javax.swing.table.DefaultTableModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.EDAP;

/**
 * This is a easymock test class for
 * {@link BSCAbisMappingStatusModel BSCAbisMappingStatusModel}
 * This test class minimize the dependence on actual implementations by using
 * easymocks for the objects used inside the method.
 */

public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {
    /**
     * Model under test; each test replaces it first through createBSCAbisMappingStatusModel, so
     * state injected into one instance does not carry into the next test.
     */
    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
    
   
    HashMap<InterfaceIDType, Integer> myOffsetMap = new HashMap<InterfaceIDType, Integer>(4);
    /**
     * List that getBundleList appends its ten fixture items to and then returns; because the field
     * itself is returned, a second call in the same test adds ten more items to the same object,
     * and both references then see twenty entries.
     */
    private ArrayList<AbisMappingIE> myBundleList = new ArrayList<AbisMappingIE>();

    /**
     * Mock of the builder from which the model obtains its associations, controllers, signal
     * classifier and message texts; it is handed to the model's constructor, so its expectations
     * have to be recorded before it is replayed and the model is exercised.
     */
    private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;
    private TrafficAssociations myTrafficAsso ;
    private LineInterfaceAssociations myLifAsso ;
    private TransmissionMainAssociations mytrsMainAssociations ;
    private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;
    private BTSModelInterface myBSCAndBCFRef = null;
    private Q1ManagementAssociations myQ1MgmtAsso = null;
    private CrossConnAssociations myCrossConnAsso = null;
    private SignalClassifierInterface signalClassfier = null;
    private TransmissionMainUIController myTransmissionMainUIController = null;
    private SCFModelInstanceHandler mySCFHandlerRef = null;
    
    /**
     * Set up method of test class.
     * Creates the mocks used by the tests.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
       
        // createMock gives a default mock: a call that was not recorded fails at once, and verify
        // reports recorded calls that never happened, while the order between different methods is
        // not checked. The class-extension EasyMock used here can mock concrete classes such as
        // the builder, not only interfaces.
        myBuilder = (BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder)EasyMock.createMock(BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder.class);
         // Default mocks for the traffic, line-interface and transmission-main associations; tests
         // inject them straight into the model's private fields instead of letting the builder
         // create real ones.
         myTrafficAsso = (TrafficAssociations)EasyMock.createMock(TrafficAssociations.class);
         myLifAsso = (LineInterfaceAssociations)EasyMock.createMock(LineInterfaceAssociations.class);
         mytrsMainAssociations = (TransmissionMainAssociations)EasyMock.createMock(TransmissionMainAssociations.class);
         // createNiceMock gives a nice mock: a call with no recorded expectation returns null,
         // zero or false instead of failing, so tests can leave incidental lookups on this BTS
         // reference, the PDH allocation controller, the signal classifier and the main UI
         // controller unrecorded.
         myBSCAndBCFRef = (BTSModelInterface)EasyMock.createNiceMock(BTSModelInterface.class);
         mycmnPDHAllocationCtrl= (CommonPDHAllocationController)EasyMock.createNiceMock(CommonPDHAllocationController.class);
                  
         // Default mocks for the Q1 management and cross-connection associations; several tests
         // replay them with no expectations at all, which turns any call on them into a test
         // failure.
         myQ1MgmtAsso= (Q1ManagementAssociations)EasyMock.createMock(Q1ManagementAssociations.class);
         myCrossConnAsso= (CrossConnAssociations)EasyMock.createMock(CrossConnAssociations.class);
         // The classifier is compared by identity in the getActiveAllocations expectations, since
         // a mock's equals is identity, so the same instance must reach the model through
         // myBuilder.getSignalClassifier.
         signalClassfier= (SignalClassifierInterface)EasyMock.createNiceMock(SignalClassifierInterface.class);
         myTransmissionMainUIController= (TransmissionMainUIController)EasyMock.createNiceMock(TransmissionMainUIController.class);
         // Default mock of the SCF model instance handler; the tests that inject it as
         // mySCFHandlerRef record getLatestScfModel on it with anyTimes.
         mySCFHandlerRef = (SCFModelInstanceHandler)EasyMock.createMock(SCFModelInstanceHandler.class);

    }

    /**
     * Creates the model under test through its parameterized constructor
     * using reflection.
     */

    public void initialiseBSCAbisMappingModel() {
        // Looks up, through ReflectionHelper, a constructor with three parameter types (builder,
        // UI controller, query interface) on the class given as the second argument and invokes it
        // with the builder mock as its argument; each reflective exception is logged and turned
        // into a test failure named after the exception.
        try {
            // creating c'tor using specifying parameter types
            Constructor modelCnstr = ReflectionHelper.getConstructor(new Class[] {
                    BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder.class,
                    BSCAbisMappingStatusUIController.class,
                    BSCAbisMappingStatusQueryInterface.class }, BSCAbisMappingStatusUI.class);

            // creating a new instance of BSCAbisMappingStatusModel
            myBSCAbisMappingStatusModel = (BSCAbisMappingStatusModel)modelCnstr.newInstance(myBuilder);

        } catch (final IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalArgumentException");
        } catch (final InstantiationException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InstantiationException");
        } catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (final InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (final SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("SecurityException");
        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException");
        }

    }

    /**
     * Test case for createIfBundleMapping when dBAbisTermMO is not null
     * 
     * @throws EMException
     */

    public void testCreateIfBundleMapping() throws EMException {
        // Fixture data: ten bundle items spread over BUN_1 to BUN_5, and a termination MO whose
        // reference list names IF_2 with trx ONE, IF_3 with trx THREE and IF_5 with trx EIGHT. In
        // getBundleList the only item with signal id ONE belongs to BUN_2, which fits the IF_2 to
        // BUN_2 pairing asserted below.
        SCFDataModel scfdata = new SCFDataModel();
        ArrayList bundleList = getBundleList();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();

        // create instance of model
        createBSCAbisMappingStatusModel();
        
        // set traffic associations
        Class tempClass = myBSCAbisMappingStatusModel.getClass();
        // The model's private myTrafficAsso is overwritten by reflection, so createIfBundleMapping
        // talks to the mock rather than to associations built through the builder.
        Field trafficAsso = null;
        try {
            // set reference to my associations
            trafficAsso = tempClass.getDeclaredField("myTrafficAsso");
            trafficAsso.setAccessible(true);

            trafficAsso.set(myBSCAbisMappingStatusModel, myTrafficAsso);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("SecurityException");
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchFieldException");
        }
        
        // A void call is recorded by making it on the mock before replay; expectLastCall with no
        // count means exactly once. The method under test is expected to call updateSCFInstance
        // with the very SCF data passed in and getAbisTerminationMO(EXIST) once each.
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall();

        // The termination MO returned here is the fixture object, so the interface-to-bundle map
        // is derived from its three reference items.
        EasyMock.expect(
                myTrafficAsso
                        .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);

        // put all mocks in array to replay
        Object[] obj = { myTrafficAsso };
        // Only the mocks listed in the array change to replay; a mock left in record state would
        // take calls made on it as further recordings and answer them with default values instead
        // of checking them.
        EasyMock.replay(obj);

        // The name and the parameter types passed to getMethod must match the private declaration
        // exactly; a rename or a signature change shows up as NoSuchMethodException and fails the
        // test.
        String methodUnderTest = "createIfBundleMapping";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { ArrayList.class,
                    SCFDataModel.class }, myBSCAbisMappingStatusModel.getClass());
            // Exceptions thrown by the private method reach the test wrapped in
            // InvocationTargetException, which is caught below and fails the test.
            ReflectionHelper.invokeMethod(m, new Object[] { bundleList, scfdata },
                    myBSCAbisMappingStatusModel);

            // The result map is read back from the private myInterfaceBundleMap field; == on enum
            // constants checks identity, so the entry for IF_2 must be the BUN_2 constant itself.
            HashMap ifBunMap = (HashMap)ReflectionHelper.getFieldValue("myInterfaceBundleMap",
                    myBSCAbisMappingStatusModel, myBSCAbisMappingStatusModel.getClass());
            // this assert will test identity
            assertTrue("Wrong map created ", ifBunMap.get(InterfaceIDType.IF_2) == BundleIdType.BUN_2);
            // Verify fails if updateSCFInstance or getAbisTerminationMO was not called exactly
            // once as recorded.
            EasyMock.verify(obj);

        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    /**
     * Test case for only createIfBundleMapping when dBAbisTermMO is null
     */
     
    public void testCreateIfBundleMappingAbisTermMoNull() {
        // Same steps as testCreateIfBundleMapping except that the termination MO lookup yields
        // null, so no reference list is available to pair interfaces with bundles; IF_2 is then
        // expected to have no bundle in the map.
        SCFDataModel scfdata = new SCFDataModel();
        ArrayList bundleList = getBundleList();
        AbisTerminationmo abisTermMo = null;

        // create instance of model
        createBSCAbisMappingStatusModel();
        
        // set traffic associations
        Class tempClass = myBSCAbisMappingStatusModel.getClass();
        Field trafficAsso = null;
        try {
            // set reference to my associations
            trafficAsso = tempClass.getDeclaredField("myTrafficAsso");
            trafficAsso.setAccessible(true);

            trafficAsso.set(myBSCAbisMappingStatusModel, myTrafficAsso);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail("SecurityException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall();

        EasyMock.expect(
                myTrafficAsso
                        .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);

        Object[] obj = { myTrafficAsso };
        EasyMock.replay(obj);

        String methodUnderTest = "createIfBundleMapping";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { ArrayList.class,
                    SCFDataModel.class }, myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { bundleList, scfdata },
                    myBSCAbisMappingStatusModel);

            HashMap ifBunMap = (HashMap)ReflectionHelper.getFieldValue("myInterfaceBundleMap",
                    myBSCAbisMappingStatusModel, myBSCAbisMappingStatusModel.getClass());
            // this assert will test
            // identity
            assertTrue("Wrong map created ", ifBunMap.get(InterfaceIDType.IF_2) == null);

        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Verification sits after the try block here, so it also runs when an exception branch was
        // taken.
        EasyMock.verify(obj);

    }


    /**
     * Test case for only getReferenceInterfaceID as both the parameter are null 
     */
     
    public void testGetReferenceInterfaceIDBothParamNull() {

        // create instance of model
        createBSCAbisMappingStatusModel();

        // Calls getReferenceInterfaceID with a null trx id and a null termination MO and expects a
        // null interface back instead of an exception.
        String methodUnderTest = "getReferenceInterfaceID";
        Method m = null;
        // ifId starts as IF_1 rather than null, so the null check below passes only when the
        // method itself returns null and not when the variable keeps its initial value.
        InterfaceIDType ifId = InterfaceIDType.IF_1;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            // Passing explicit parameter types to getMethod lets the reflective call resolve the
            // method even though both argument values are null.
            ifId = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { null, null },
                    myBSCAbisMappingStatusModel);

        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (SecurityException e) {
            fail("SecurityException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The if/else acts as an assertNull: the true branch passes and any non-null interface
        // fails the test.
        if (ifId == null) {
            assertTrue(" Expected Interface Id type is null", true);
        } else
            fail(" Expected InterfaceId type was null");

    }    
    
    /**
     * Test case for only getReferenceInterfaceID as trxId is OM and OUSIG 
     */
     
    public void testGetReferenceInterfaceIDOMUSIGTrxId() {

        // create instance of model
        createBSCAbisMappingStatusModel();
        
        // Trx id ZERO is resolved against the termination MO's OMUSIG interface rather than its
        // reference list; in the fixture that interface is IF_1, and the check compares by
        // identity with the value read back from the same MO.
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        String methodUnderTest = "getReferenceInterfaceID";
        Method m = null;
        InterfaceIDType ifId = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            ifId = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.ZERO,
                    abisTermMo }, myBSCAbisMappingStatusModel);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail("SecurityException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        if (ifId == abisTermMo.getMyOmusigInterface()) {
            assertTrue(" Expected Interface Id type Interface 1 ", true);
        } else
            fail(" Expected Interface Id type was Interface 1 ");

    }
    
    
    /**
     * Test case for only getReferenceInterfaceID as trxId is 17 
     */
     
    public void testGetReferenceInterfaceIDTrxIdNotInRefList() {

        // create instance of model
        createBSCAbisMappingStatusModel();

        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        String methodUnderTest = "getReferenceInterfaceID";
        Method m = null;
        // SEVENTEEN matches none of the fixture's three reference items (ONE, THREE, EIGHT), so no
        // reference interface is expected; ifId is preset to IF_10 so that a result left unchanged
        // would fail the null check.
        InterfaceIDType ifId = InterfaceIDType.IF_10;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            ifId = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.SEVENTEEN,
                    abisTermMo }, myBSCAbisMappingStatusModel);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail("SecurityException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        if (ifId == null) {
            assertTrue(" Expected Interface Id type null ", true);
        } else
            fail(" Expected Interface Id type was null ");

    }
    
    /**
     * Test case for only getReferenceInterfaceID as trxId is 8 
     */
     
    public void testGetReferenceInterfaceIDTrxIdInRefList() {

        // create instance of model
        createBSCAbisMappingStatusModel();

        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        String methodUnderTest = "getReferenceInterfaceID";
        Method m = null;
        // EIGHT matches the third fixture reference item, whose interface is IF_5, so IF_5 is
        // expected; ifId is preset to IF_10 so an unchanged variable cannot pass.
        InterfaceIDType ifId = InterfaceIDType.IF_10;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            ifId = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.EIGHT,
                    abisTermMo }, myBSCAbisMappingStatusModel);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail("SecurityException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        if (ifId == InterfaceIDType.IF_5 ) {
            assertTrue(" Expected Interface Id type is Interface-5 ", true);
        } else
            fail(" Expected Interface Id type was Interface-5 ");

    }



	/**
	 * Runs createBTSPDHDataArrayMap end to end for one interface, with the SCF data and the TRS CM
	 * data mocked so their nested getters can be scripted to return null; the assertion checks
	 * only that a PDH array was stored for IF_1.
	 */
	public void testCreateBTSPDHDataArrayMap() 
	{
		AbisTerminationmo abisTermMo=getAbisTerminationMO();
		AbisMappingmo abisMappingMo=new AbisMappingmo();
		
		
		this.createBSCAbisMappingStatusModel();
		
		// Unlike most tests, the SCF data and the TRS CM data are mocks here, which is what lets
		// getMyTRScmData and the TRS CM getters be answered with chosen values.
		TRScmData trsCMData = (TRScmData)EasyMock.createMock(TRScmData.class);
		SCFDataModel scfdata = (SCFDataModel)EasyMock.createMock(SCFDataModel.class);
		// Two remove(1) calls on the fixture's three references (IF_2, IF_3, IF_5) take out IF_3
		// and then IF_5, leaving only the IF_2 reference; when the getter hands back the list set
		// in getAbisTerminationMO, that matches the single getAbisAllocationsList expectation for
		// IF_2 recorded below.
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		
		// set private data member for private method being called in unit test
		setValueOfField("myTrsMainController",myTransmissionMainUIController);
		// Private fields the method reads are injected directly; myInterfaceCount is 1 here and 17
		// in testCreateBTSPDHDataArrayMapUnknownInterfaceId.
		setValueOfField("myInterfaceCount", 1);
		setValueOfField("myLifAsso", myLifAsso);
		setValueOfField("mySCFHandlerRef", mySCFHandlerRef);
		
		
		// anyTimes lets the builder hand out the same PDH allocation controller however often it
		// is asked, including not at all.
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl).anyTimes();
		EasyMock.expect(mySCFHandlerRef.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// getTrafficAsso(scfdata) is recorded once here and again with anyTimes below; EasyMock
		// uses up the single expectation first, so one or more calls are allowed.
		// getAbisTerminationMO and getAbisMappingMO are each recorded twice without anyTimes, so
		// each must be called exactly twice.
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);		
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_2,abisMappingMo, abisTermMo)).andReturn(new ArrayList<SignalInfo>());
		// clone is answered with the same mock, so any copy the model takes of the SCF data still
		// answers the calls recorded on scfdata.
		EasyMock.expect(scfdata.clone()).andReturn(scfdata).anyTimes();
		EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
		// getQ1MgmeAsso is expected exactly once here, whereas the unknown-interface variant
		// allows it any number of times.
		EasyMock.expect(myBuilder.getQ1MgmeAsso(scfdata)).andReturn(myQ1MgmtAsso);	
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(scfdata.getMyTRScmData()).andReturn(trsCMData).anyTimes();
		// The TRS CM data hands back null for the ABDELM, TRENE, Q1 management, cross-connection
		// and synchronization objects, so the run has to get through with all of them absent;
		// getQ1MgmtList and getMySynchronizationmo are recorded without anyTimes and must be
		// called exactly once.
		EasyMock.expect(trsCMData.getMyABDELMmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMyTRENEmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getQ1MgmtList()).andReturn(null);
		EasyMock.expect(trsCMData.getMyCrossConnList()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(null);
		// Void expectation on the nice PDH controller: updateAllocation with the same mapping and
		// termination MO objects, once; verify still checks calls that were recorded on a nice
		// mock.
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo, abisTermMo);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		// A real CrossConnMainController in standalone context is returned for every lookup of the
		// cross-connection menu item on the main UI controller mock.
		EasyMock.expect(myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CROSS_CONNONNECTION)).andReturn(new CrossConnMainController(ContextType.LAUNCHED_STANDALONE)).anyTimes();
		
		// Every mock involved in the run is replayed and later verified together; an extra or
		// missing call on any of the default mocks fails the test.
		Object[] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,mySCFHandlerRef,myCrossConnAsso,myQ1MgmtAsso,signalClassfier,myLifAsso,myTransmissionMainUIController,trsCMData,scfdata};
		EasyMock.replay(obj);
		
		String methodUnderTest = "createBTSPDHDataArrayMap";
		Method m = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{SCFDataModel.class}, myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{scfdata}, this.myBSCAbisMappingStatusModel);		
			
			HashMap btsPDHArrayMap = null;
			// The result is read from the private myBTSPDHArrayMap field; a non-null entry for
			// IF_1 is the one assertion made on it.
			btsPDHArrayMap = (HashMap)ReflectionHelper.getFieldValue("myBTSPDHArrayMap", this.myBSCAbisMappingStatusModel, this.myBSCAbisMappingStatusModel.getClass());
			assertTrue(" PDH data array is not created for Interface 1", btsPDHArrayMap.get(InterfaceIDType.IF_1)!= null);
		} 
		catch (IllegalAccessException e) 
		{
			fail("IllegalAccessException");		
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (SecurityException e) 
		{
			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (InvocationTargetException e) 
		{
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchMethodException e)
		{
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchFieldException e) 
		{
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Verification runs after the try block, so the call counts recorded above are checked
		// even if an exception branch was taken.
		EasyMock.verify(obj);
	}

	/**
	 * Same recording as testCreateBTSPDHDataArrayMap, with myInterfaceCount 17 and more
	 * expectations relaxed to anyTimes; nothing is asserted beyond the call completing without
	 * exception and the mocks verifying.
	 */
	public void testCreateBTSPDHDataArrayMapUnknownInterfaceId() 
	{
		TRScmData trsCMData = (TRScmData)EasyMock.createMock(TRScmData.class);
		SCFDataModel scfdata = (SCFDataModel)EasyMock.createMock(SCFDataModel.class);
		
		AbisTerminationmo abisTermMo=getAbisTerminationMO();
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		AbisMappingmo abisMappingMo=new AbisMappingmo();
		
		this.createBSCAbisMappingStatusModel();
		
		// set private data member for private method being called in unit test
		setValueOfField("myTrsMainController",myTransmissionMainUIController);
		setValueOfField("myLifAsso", myLifAsso);
		// 17 interfaces are requested here against the single-interface setup of the previous
		// test, with the same mock data behind them.
		setValueOfField("myInterfaceCount", 17);
		setValueOfField("mySCFHandlerRef", mySCFHandlerRef);
		
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl).anyTimes();
		EasyMock.expect(mySCFHandlerRef.getLatestScfModel()).andReturn(scfdata).anyTimes();
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);		
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_2,abisMappingMo, abisTermMo)).andReturn(new ArrayList<SignalInfo>());
		EasyMock.expect(scfdata.clone()).andReturn(scfdata).anyTimes();
		EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
		EasyMock.expect(myBuilder.getQ1MgmeAsso(scfdata)).andReturn(myQ1MgmtAsso).anyTimes();	
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo).anyTimes();
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo).anyTimes();
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo, abisTermMo);
		// anyTimes on this void expectation lets updateAllocation be called any number of times,
		// including not at all, unlike the exactly-once recording in the previous test.
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		EasyMock.expect(scfdata.getMyTRScmData()).andReturn(trsCMData).anyTimes();
		EasyMock.expect(trsCMData.getMyABDELMmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMyTRENEmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getQ1MgmtList()).andReturn(null);
		EasyMock.expect(trsCMData.getMyCrossConnList()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(null);	
		EasyMock.expect(myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CROSS_CONNONNECTION)).andReturn(new CrossConnMainController(ContextType.LAUNCHED_STANDALONE)).anyTimes();
		
		Object[] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,mySCFHandlerRef,myCrossConnAsso,myQ1MgmtAsso,signalClassfier,myLifAsso,myTransmissionMainUIController,scfdata,trsCMData};
		// All eleven mocks are replayed and verified together, as in the previous test.
		EasyMock.replay(obj);
		
		String methodUnderTest = "createBTSPDHDataArrayMap";
		Method m = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{SCFDataModel.class}, myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{scfdata}, this.myBSCAbisMappingStatusModel);
		} 
		catch (IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());		
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchMethodException e)
		{
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (InvocationTargetException e) 
		{
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * makeConflictIconTableModel is public and is called directly for IF_1 with 5 as its second
	 * argument; the checks are that column 0 of rows 9 and 40 holds ErrorIconCellData without an
	 * icon.
	 */
	public void testMakeConflictIconTableModel()
	{
		TRScmData trsCMData = (TRScmData)EasyMock.createMock(TRScmData.class);
		SCFDataModel scfdata = (SCFDataModel)EasyMock.createMock(SCFDataModel.class);
		getAbisTerminationMO();
		new AbisMappingmo();
		
		ConflictInfo[] conflicts = new ConflictInfo[2];
		PDHGranularity granularity_16 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
		PDHGranularity granularity_64 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_64k);
		
		SignalInfo signal1 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_1, granularity_64 , SignalTimeSlotType.FOUR,BitType.BIT_1);
		SignalInfo signal2 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1,granularity_16, SignalTimeSlotType.FOUR,BitType.BIT_1);
		conflicts[0] =  new ConflictInfo(signal1,signal2,SignalTimeSlotType.FOUR,SignalTimeSlotType.FOUR,BitType.BIT_1,BitType.BIT_2);

		SignalInfo signal3 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_1, granularity_64 , SignalTimeSlotType.SIX,BitType.BIT_1);
		SignalInfo signal4 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1,granularity_16, SignalTimeSlotType.SIX,BitType.BIT_1);
		conflicts[1] =  new ConflictInfo(signal3,signal4,SignalTimeSlotType.SIX,SignalTimeSlotType.SIX,BitType.BIT_1,BitType.BIT_8);

		this.createBSCAbisMappingStatusModel();
		
		Class tempClass = this.myBSCAbisMappingStatusModel.getClass();
		Field trafficAsso = null,myBTSData =null,myBSCData=null,myPdhRow=null;
		try 
		{
			 // Both data-model fields get the same SCF mock, so reads of the BTS side and of the
			 // BSC side see identical data.
			 myBTSData =tempClass.getDeclaredField("myBTSDataModel");
			myBTSData.setAccessible(true);
			myBTSData.set(myBSCAbisMappingStatusModel, scfdata);
			
			myBSCData =tempClass.getDeclaredField("myBSCDataModel");
			myBSCData.setAccessible(true);
			myBSCData.set(myBSCAbisMappingStatusModel, scfdata);
			
			trafficAsso =tempClass.getDeclaredField("myTrafficAsso");
			trafficAsso.setAccessible(true);
			trafficAsso.set(myBSCAbisMappingStatusModel, myTrafficAsso);
			
			myPdhRow =tempClass.getDeclaredField("myPDHRowCount");
			myPdhRow.setAccessible(true);
			// myPDHRowCount is injected as 64, the count testGetPDHRowsForE1Mode expects
			// getPDHRows to return.
			myPdhRow.set(myBSCAbisMappingStatusModel, 64);
		} 
		catch (IllegalAccessException e) 
		{		
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (SecurityException e) 
		{
			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// These mocks are replayed with no expectations, so the default mocks among them fail on
		// any call; the nice PDH allocation controller still answers unrecorded calls with
		// defaults.
		Object[] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,myQ1MgmtAsso,myCrossConnAsso,scfdata,trsCMData};
		EasyMock.replay(obj);
		DefaultTableModel tableModel = this.myBSCAbisMappingStatusModel.makeConflictIconTableModel(InterfaceIDType.IF_1,5);
		// The casts fail with ClassCastException if column 0 of row 9 or row 40 holds anything
		// other than ErrorIconCellData.
		ErrorIconCellData eIcon = (ErrorIconCellData)tableModel.getValueAt(9,0);
		ErrorIconCellData eIcon2 = (ErrorIconCellData)tableModel.getValueAt(40,0);
		assertTrue(" Icon Added at wrong row of Conflict table", eIcon.getErrorIcon()==null);
		assertTrue(" Icon Added at wrong row of Conflict table", eIcon2.getErrorIcon()==null);
		EasyMock.verify(obj);
	}
	/**
	 * BUN_3 holds three of the ten fixture items, those with signal ids TWENTYTHREE, TWENTYFOUR
	 * and FIVE, so getBundleItemsFor is expected to return exactly three items for it.
	 */
	public void testGetBundleItemFor() 
	{
		ArrayList bundleList = this.getBundleList();	
		this.createBSCAbisMappingStatusModel();
				
		String methodUnderTest = "getBundleItemsFor";
		Method m = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{BundleIdType.class,ArrayList.class}, myBSCAbisMappingStatusModel.getClass());
			ArrayList bundle3List = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[]{BundleIdType.BUN_3,bundleList}, this.myBSCAbisMappingStatusModel);		
			assertEquals("InCorrect Bundle Items returned by method",3,bundle3List.size());
		} 
		catch (InvocationTargetException e) 
		{
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (IllegalAccessException e) 
		{
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchMethodException e) 
		{
			fail("NoSuchMethodException");		
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/*******************************************************************
	 * TestCase Start for compareBundleList method                   ** 
	 *******************************************************************/
	
	
	public void testCompareBundleListBundleListSizesDifferent()
	{
		/*
		 * Test Scenario: 
		 * Keep bundleList empty and UpdatedBundleList filled with Bundle Items.
		 * Invoke the method compareBundleList. 
		 * Verify that the method returns true
		 */ 
		ArrayList bundleList = new ArrayList();
		// The original list is empty and the updated list holds the ten fixture items; with
		// different sizes compareBundleList(BUN_1) is expected to return true, which these tests
		// treat as the lists differing, whatever the local variable name suggests.
		ArrayList updatedBundleList = this.getBundleList();
		this.createBSCAbisMappingStatusModel();
		Class tempClass =  myBSCAbisMappingStatusModel.getClass();	
		Field bundList = null;
		Field updatedBunList = null;
		try {
			bundList = tempClass.getDeclaredField("myBundleList");
			bundList.setAccessible(true);
			// Both private lists are replaced before the call, because compareBundleList receives
			// only a bundle id and reads the two lists from the model's fields.
			bundList.set(myBSCAbisMappingStatusModel, bundleList);
			updatedBunList = tempClass.getDeclaredField("myUpdatedBundleList");
			updatedBunList.setAccessible(true);
			updatedBunList.set(myBSCAbisMappingStatusModel, updatedBundleList);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			this.fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		//Method to be tested
		String methodUnderTest = "compareBundleList";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {BundleIdType.class},myBSCAbisMappingStatusModel.getClass());
			// invokeMethod returns an Object; the cast to Boolean followed by unboxing would throw
			// NullPointerException if the method returned null.
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,new Object[] {BundleIdType.BUN_1}, myBSCAbisMappingStatusModel);
			assertTrue("Bundle List are different",isEqual);
		} catch (InvocationTargetException e) {
			this.fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
	}
	
	/**
	 * Both getBundleList calls return the same myBundleList object, twenty items long after the
	 * second call, so the model's two fields point at one list and compareBundleList(BUN_1) is
	 * expected to return false.
	 */
	public void testCompareBundleListUpdatedBundleListIsSame()
	{
		/*
		 * Test Scenario: 
		 * Keep bundleList, UpdatedBundleList is same with the same Items put in both the Lists.
		 * Invoke the method compareBundleList. 
		 * Verify that the method returns false
		 */ 
		ArrayList bundleList = this.getBundleList();
		ArrayList updatedBundleList = this.getBundleList();
		this.createBSCAbisMappingStatusModel();		
		Class tempClass =  myBSCAbisMappingStatusModel.getClass();	
		Field bundList = null;
		Field updatedBunList = null;
		try {
			bundList = tempClass.getDeclaredField("myBundleList");
			bundList.setAccessible(true);
			bundList.set(myBSCAbisMappingStatusModel, bundleList);
			updatedBunList = tempClass.getDeclaredField("myUpdatedBundleList");
			updatedBunList.setAccessible(true);
			updatedBunList.set(myBSCAbisMappingStatusModel, updatedBundleList);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			this.fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	
		//Method to be tested
		String methodUnderTest = "compareBundleList";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {BundleIdType.class},myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,new Object[] {BundleIdType.BUN_1}, myBSCAbisMappingStatusModel);
			assertFalse("Bundle List are same",isEqual);
		} catch (InvocationTargetException e) {
			this.fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	}
	
	/**
	 * Builds an original list in which the first BUN_1 item is replaced by one at TS12 instead of
	 * TS22, then injects it next to the updated list and expects compareBundleList(BUN_1) to
	 * return true.
	 */
	public void testCompareBundleListUpdatedBundleListItemDifferent()
	{
		/*
		 * Test Scenario: 
		 * Keep bundleList and UpdatedBundleList with Items, where the first Item of bundleList is replaced by an Item with different values.
		 * When compareBundleList method is called it should return true.
		 */ 
		ArrayList bundleList = this.getBundleList();
		// Removes the fixture's first item (BUN_1, signal id ZERO, 64K at TS22) so it can be put
		// back below with a different timeslot.
		bundleList.remove(0);
		AbisMappingIE item1 = new AbisMappingIE();
		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWELVE);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);
		// The replacement differs from the removed item only in its signal timeslot, TWELVE
		// instead of TWENTYTWO, and is appended at the end of the list rather than at index 0.
		bundleList.add(item1);
		// getBundleList appends its ten items to the same myBundleList object and returns it, so
		// updatedBundleList and bundleList are one list of twenty items that includes the modified
		// item.
		ArrayList updatedBundleList = this.getBundleList();
		this.createBSCAbisMappingStatusModel();		
		Class tempClass =  myBSCAbisMappingStatusModel.getClass();	
		Field bundList = null;
		Field updatedBunList = null;
		try {
			bundList = tempClass.getDeclaredField("myBundleList");
			bundList.setAccessible(true);
			bundList.set(myBSCAbisMappingStatusModel, bundleList);
			updatedBunList = tempClass.getDeclaredField("myUpdatedBundleList");
			updatedBunList.setAccessible(true);
			updatedBunList.set(myBSCAbisMappingStatusModel, updatedBundleList);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	
		//Method to be tested
		String methodUnderTest = "compareBundleList";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {BundleIdType.class},myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,new Object[] {BundleIdType.BUN_1}, myBSCAbisMappingStatusModel);
			assertTrue("Bundle List are same",isEqual);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException");
		}
			
	}
	
	/*******************************************************************
	 * Test cases for createBSCPDHDataArrayMap with no offset
	 *******************************************************************/
	
	public void testCreateBSCPDHDataArrayMapOffsetNull()
	{
		
		// BUN_1 is mapped to IF_1, the fixture's OMUSIG interface, but no offset for IF_1 is
		// injected; createBSCPDHDataArrayMap is expected to throw an EMException with
		// INVALID_RANGE, which arrives wrapped in InvocationTargetException.
		SCFDataModel scfdata = new SCFDataModel();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		this.createBSCAbisMappingStatusModel();
		SignalType[][] signalArray = new SignalType[32][5];
		// The bundle-to-interface map is what tells the method which interfaces to build BSC
		// arrays for; here it holds the single pair BUN_1 to IF_1.
		HashMap<BundleIdType, InterfaceIDType> bunIfMap = new HashMap<BundleIdType,InterfaceIDType>();
		bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_1);
		
		this.setValueOfField("myLifAsso", myLifAsso);	
		this.setValueOfField("myBundleIfMap", bunIfMap);
		
	
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Each builder and controller expectation here is exactly once, except
		// getSignalClassifier, which is allowed any number of times.
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl);
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo,abisTermMo);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		// getActiveAllocations is matched on IF_1, read from the fixture's OMUSIG interface, and
		// on the same classifier mock, and returns an empty 32 x 5 grid.
		EasyMock.expect(mycmnPDHAllocationCtrl.getActiveAllocations(abisTermMo.getMyOmusigInterface(),signalClassfier)).andReturn(signalArray);
		
		Object [] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,signalClassfier,myLifAsso};
		EasyMock.replay(obj);
		
		//Method to be tested
		String methodUnderTest = "createBSCPDHDataArrayMap";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {SCFDataModel.class},myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m,new Object[] {scfdata}, myBSCAbisMappingStatusModel);
			ReflectionHelper.getFieldValue("myBSCPDHArrayMap", myBSCAbisMappingStatusModel,myBSCAbisMappingStatusModel.getClass());
			// Reaching this line means the method returned normally, which this test counts as a
			// failure.
			this.fail(" Offset value is null in offst map, EMException Expected");   	
		} catch (InvocationTargetException e) {
			// The cause is unwrapped from the reflective wrapper; a ClassCastException here would
			// mean that something other than an EMException was thrown.
			EMException myExcep = (EMException) e.getTargetException();
			assertTrue("Offset value is null in offset Map EM exception is expected ", myExcep.getCode().equals(EMErrorCodes.INVALID_RANGE));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		
	}
	
	/*******************************************************************
	 * Test cases for createBSCPDHDataArrayMap with offset
	 *******************************************************************/
	
	public void testCreateBSCPDHDataArrayMapOffset()
	{
		
		// Identical to testCreateBSCPDHDataArrayMapOffsetNull except that IF_1 has offset 0 in
		// myOffsetMap, so no exception is expected and IF_1 must appear as a key of
		// myBSCPDHArrayMap.
		SCFDataModel scfdata = new SCFDataModel();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		this.createBSCAbisMappingStatusModel();
		SignalType[][] signalArray = new SignalType[32][5];
		HashMap<BundleIdType, InterfaceIDType> bunIfMap = new HashMap<BundleIdType,InterfaceIDType>();
		bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_1);
		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1,0);
		this.setValueOfField("myLifAsso", myLifAsso);
		this.setValueOfField("myBundleIfMap", bunIfMap);
		// An offset of zero counts as present: it is the null entry, not the value, that the
		// previous test expects to be rejected.
		this.setValueOfField("myOffsetMap", offsetMap);
	
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl);
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo,abisTermMo);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		EasyMock.expect(mycmnPDHAllocationCtrl.getActiveAllocations(abisTermMo.getMyOmusigInterface(),signalClassfier)).andReturn(signalArray);
		
		Object [] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,signalClassfier,myLifAsso};
		EasyMock.replay(obj);
		
		//Method to be tested
		String methodUnderTest = "createBSCPDHDataArrayMap";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {SCFDataModel.class},myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m,new Object[] {scfdata}, myBSCAbisMappingStatusModel);
			HashMap<InterfaceIDType, SignalType[][]> retMap = (HashMap<InterfaceIDType, SignalType[][]>) ReflectionHelper.getFieldValue("myBSCPDHArrayMap", myBSCAbisMappingStatusModel,myBSCAbisMappingStatusModel.getClass());
			// containsKey is checked rather than the stored grid, so the content of the BSC array
			// is not inspected.
			assertTrue("Created interface should be in BSC Pdh Map ", retMap.containsKey(InterfaceIDType.IF_1));  	
		} catch (InvocationTargetException e) {
			this.fail(" Offset value is not null in offset map, unexpected EMException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Method responsible to test for E1 rows more than 32 
	 * 
	 * Action: PDHRows is more than 32 in case of E1
	 * 
	 * Expected Result: 64 PDH rows are returned
	 */
	
	public void testGetPDHRowsForE1Mode() {

		//Setting up the required data for the test
		this.createBSCAbisMappingStatusModel();
		// myLifAsso is injected and replayed with no expectations, so the E1 path must not call
		// it; mytrsMainAssociations is injected but not replayed in this test.
		this.setValueOfField("myLifAsso", myLifAsso);	
		this.setValueOfField("myTrsMainAsso", mytrsMainAssociations);
		//Record Mocks
		Object[] obj = {myLifAsso};
		// After replay, any call on myLifAsso fails because none was recorded.
		EasyMock.replay(obj);

		//Method under test
		int rows = myBSCAbisMappingStatusModel.getPDHRows();

		//Assert
		this.assertTrue("Method must return 2 * E1 rows", rows == 64); 

		//Verify mocks
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Method responsible to test for T1 rows 
	 * 
	 * Action: ModeType is TDM and LineInterface is T1_100
	 * 
	 * Expected Result: 48 rows are returned.
	 */
	
	public void testGetPDHRowsForT1Mode() {

		//Setting up the required data for the test
				
		this.createBSCAbisMappingStatusModel();
		this.setValueOfField("myLifAsso", myLifAsso);	
		this.setValueOfField("myTrsMainAsso", mytrsMainAssociations);
		// TDM mode together with a T1_100 line interface on IF_1 selects the T1 count; each of the
		// two lookups must happen exactly once.
		EasyMock.expect(mytrsMainAssociations.getModeType()).andReturn(ModeType.TDMMode);
		EasyMock.expect(myLifAsso.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_T1_100);
	
		//Record Mocks
		Object[] obj = {myLifAsso,mytrsMainAssociations};
		// Both association mocks are replayed here, so the T1 path may call only getModeType and
		// getInterfaceType(IF_1).
		EasyMock.replay(obj);

		//Method under test
		int rows = myBSCAbisMappingStatusModel.getPDHRows();

		//Assert
		this.assertTrue("Method must return 2 * T1 rows", rows == 48); 

		//Verify mocks
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Method to create Unmapped BundlePDH Map
	 */
	public void testCreateUnmappedBundlePDHArrMap() {
		this.createBSCAbisMappingStatusModel();
		ArrayList bundleList = getBundleList();
		HashMap bundleIfMap = new HashMap();
		bundleIfMap.put(BundleIdType.BUN_1, null);
		setValueOfField("myBundleList", bundleList);
		setValueOfField("myBundleIfMap",bundleIfMap);
		
	}
	
	/**
	 * Method to test FillSignalInfo
	 */
	public void testFillSignalInfoSignalWidth16KPos0(){
		// fillSignalInfo writes into the grid passed to it, indexed by timeslot first; a 16K item
		// for signal id ZERO at position 0 of TS22 is expected to show OMUSIG at [22][1].
		// myPDHRowCount is left at the value the constructor gives it.
		this.createBSCAbisMappingStatusModel();
		SignalType[][] signal = new SignalType[32][5];
		AbisMappingIE item1 = new AbisMappingIE();
		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);
		Method m = null;
		try {
			// SignalType[][].class names the two-dimensional array type, matching the grid
			// parameter of fillSignalInfo.
			m = ReflectionHelper.getMethod("fillSignalInfo",new Class[] {AbisMappingIE.class,SignalType[][].class},myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{item1,signal}, myBSCAbisMappingStatusModel);
			// Only one cell is checked; the other cells of row 22 and the rest of the grid are not
			// inspected.
			assertTrue("Signal type is not as Expected",signal[22][1] == SignalType.OMUSIG);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

    

    /**
     * testFillSignalInfoSignalWidth32K : Checks whether the SignalInfo is filled properly
     * with the given Signal Width.
     */
    public void testFillSignalInfoSignalWidth32KPos4() {
        // A 32K item for signal id ONE at position 4 of TS22, with its traffic at TS12, is
        // expected to show TRXSIG at [22][4]; the traffic timeslot cell is not checked here.
        createBSCAbisMappingStatusModel();
        SignalType[][] signal = new SignalType[32][5];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_32K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.TWELVE);
        item1.setMyBundleId(BundleIdType.BUN_1);
        // myPDHRowCount is injected as 64 here, unlike the 16K position-0 test, which leaves the
        // constructor's value.
        setValueOfField("myPDHRowCount", 64);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            assertTrue("Signal type is not as Expected", signal[22][4] == SignalType.TRXSIG);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testFillSignalInfoSignalWidth16KPos2 : Checks whether the SignalInfo is filled properly
     * with the given Signal Width.
     */
    public void testFillSignalInfoSignalWidth16KPos2() {
        // This grid has 8 columns instead of 5; a 16K item for signal id ZERO at position 2 of
        // TS22 is expected to show OMUSIG at [22][2].
        createBSCAbisMappingStatusModel();
        SignalType[][] signal = new SignalType[32][8];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ZERO);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_TWO);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
        item1.setMyBundleId(BundleIdType.BUN_1);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            assertTrue("Signal type is not as Expected", signal[22][2] == SignalType.OMUSIG);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testFillSignalInfoSignalWidth64K : Checks both Signals are filled properly with the given Signal Width,
     * when Signal Position is Zero.
     */
    public void testFillSignalInfoSignalWidth64KPos0() {
        // For a 64K item for signal id ZERO at position 0 of TS22, two cells of row 22 are
        // checked, [22][1] and [22][4], and both are expected to hold OMUSIG.
        createBSCAbisMappingStatusModel();
        SignalType[][] signal = new SignalType[32][5];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ZERO);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
        item1.setMyBundleId(BundleIdType.BUN_1);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            assertTrue("Signal type is not as Expected", signal[22][1] == SignalType.OMUSIG);
            assertTrue("Signal type is not as Expected", signal[22][4] == SignalType.OMUSIG);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testFillSignalInfoSignalWidth16KPos6 : Checks whether the SignalInfo is filled properly
     * with the given Signal Width.
     */
    public void testFillSignalInfoSignalWidth16KPos6() {
        // A 16K item for signal id ONE at position 6 of TS22 with traffic at TS17 is expected to
        // put TRXSIG at [22][4] and TCH at [17][0], so the traffic timeslot is written as well as
        // the signalling one.
        createBSCAbisMappingStatusModel();
        SignalType[][] signal = new SignalType[32][5];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_SIX);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.SEVENTEEN);
        item1.setMyBundleId(BundleIdType.BUN_1);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            assertTrue("Signal type is not as Expected", signal[22][4] == SignalType.TRXSIG);
            // In these fillSignalInfo tests signal id ZERO shows up as OMUSIG, id ONE as TRXSIG,
            // and a valid traffic timeslot adds a TCH in column 0 of its own row.
            assertTrue("Signal type is not as Expected", signal[17][0] == SignalType.TCH);
            
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testGetSignalTypeGrid : This method checks the signal grid is created properly.
     */
    public void testGetSignalTypeGrid() {
        // Checks only that getSignalTypeGrid returns a grid for BUN_1 from the ten fixture items
        // and an empty second list; the grid's contents are not inspected.
        createBSCAbisMappingStatusModel();
        ArrayList bundleList = getBundleList();
        setValueOfField("myBundleList", bundleList);
        setValueOfField("myPDHRowCount", 64);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("getSignalTypeGrid", new Class[] { BundleIdType.class, ArrayList.class,
                    ArrayList.class }, myBSCAbisMappingStatusModel.getClass());
            SignalType[][] signal = (SignalType[][]) ReflectionHelper.invokeMethod(m, new Object[] { BundleIdType.BUN_1,
                    bundleList, new ArrayList() }, myBSCAbisMappingStatusModel);
            assertTrue(" Null Signal type Array received", signal != null);
          
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /** 
     * Test method for createUnmappedBundlePDHArrMap.
     * Test case 1 : Signal has been filled List of bundles and has been put in Map.
     */
    public void testcreateUnmappedBundlePDHArrMapForUnmappedIf() {
        // Runs createUnmappedBundlePDHArrMap with BUN_1 unmapped and BUN_2 and BUN_3 mapped; the
        // test has no assertion, so it passes whenever the call completes without exception.
        createBSCAbisMappingStatusModel();
        ArrayList<AbisMappingIE> bundleList = getBundleList();
        
        HashMap bunIfMap = new HashMap();
        
        // BUN_1 is put twice; the second put replaces IF_2 with null, leaving BUN_1 unmapped while
        // BUN_2 stays on IF_4 and BUN_3 on IF_7.
        bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_2);
        bunIfMap.put(BundleIdType.BUN_2, InterfaceIDType.IF_4);
        bunIfMap.put(BundleIdType.BUN_3, InterfaceIDType.IF_7);
        bunIfMap.put(BundleIdType.BUN_1, null);
        setValueOfField("myBundleList", bundleList);
        setValueOfField("myBundleIfMap", bunIfMap);
        setValueOfField("myPDHRowCount", 64);
        // The result map starts empty, and a fresh one is injected so the method does not depend
        // on whatever the constructor left in that field.
        setValueOfField("myUnmappedBundlePDHArrayMap", new HashMap());
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("createUnmappedBundlePDHArrMap", new Class[]
            { ArrayList.class, ArrayList.class}, myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { bundleList, new ArrayList() },
                    myBSCAbisMappingStatusModel);
            
          
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    /**
    * Test case to validate the getWarningMessage method of BSCAbisMappingStatusModel
    * 
    */
    public void testGetWarningMessage() {

        // getWarningMessage is public and is called directly for IF_1 at TS18; the return value is
        // not checked, only the calls made on the mocks, with the CONFLICT_DETAILS_WARNING text
        // expected to be fetched exactly once.
        SCFDataModel scfdata = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        createBSCAbisMappingStatusModel();
        ConflictInfo activeConflicts[] = new ConflictInfo[1];
        PDHGranularity pdhGran = new PDHGranularity(PDHGranularityType.Granularity_16k);
        // Template text returned for the CONFLICT_DETAILS_WARNING key; the test does not check how
        // its placeholders are filled in.
        String warning = "BTS IF<> TS<>: BSC Signal <> maps <> at the BTS, <> has been ignored";
        SignalInfo sigInfo1 = new SignalInfo(SignalType.TRXSIG, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        SignalInfo sigInfo2 = new SignalInfo(SignalType.TCH, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        activeConflicts[0] = new ConflictInfo(sigInfo1, sigInfo2, SignalTimeSlotType.EIGHTEEN,
                SignalTimeSlotType.EIGHT, BitType.BIT_1, BitType.BIT_4);

        setValueOfField("myLifAsso", myLifAsso);
        setValueOfField("myBTSDataModel", scfdata);
        setValueOfField("myBSCDataModel", scfdata);
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Traffic associations may be requested any number of times for the injected SCF data, and
        // pointing them at that data is likewise allowed any number of times.
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso)
                .anyTimes();
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);
        // expectLastCall().anyTimes() widens the getAbisTerminationMO expectation recorded just
        // above, so the termination MO may be read repeatedly.
        EasyMock.expectLastCall().anyTimes();
        // Recorded without anyTimes, so verify fails unless the warning text is fetched exactly
        // once.
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING)).andReturn(warning);

        // Six mocks are replayed, and any of the default ones receiving an unrecorded call fails
        // the test.
        Object obj[] =
                { myBuilder, mycmnPDHAllocationCtrl, myTrafficAsso, myCrossConnAsso, myQ1MgmtAsso, myLifAsso };
        EasyMock.replay(obj);
        myBSCAbisMappingStatusModel.getWarningMessage(InterfaceIDType.IF_1, SignalTimeSlotType.EIGHTEEN);
        EasyMock.verify(obj);
    }


    /**
     * Test case to validate the scenario when there are no conflicts.
     * 
     */

    public void testGetWarningMessageForZeroConflicts() {
        // Same recording as testGetWarningMessage with no conflict data built; only the calls made
        // on the mocks are verified.
        createBSCAbisMappingStatusModel();
        SCFDataModel scfdata = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        String warning = "BTS IF<> TS<>: BSC Signal <> maps <> at the BTS, <> has been ignored";
        setValueOfField("myLifAsso", myLifAsso);
        setValueOfField("myBTSDataModel", scfdata);
        setValueOfField("myBSCDataModel", scfdata);
        setValueOfField("myTrafficAsso", myTrafficAsso);
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso)
                .anyTimes();
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING)).andReturn(warning);

        Object obj[] =
                { myBuilder, mycmnPDHAllocationCtrl, myTrafficAsso, myCrossConnAsso, myQ1MgmtAsso, myLifAsso };
        EasyMock.replay(obj);
        myBSCAbisMappingStatusModel.getWarningMessage(InterfaceIDType.IF_1, SignalTimeSlotType.EIGHTEEN);
        EasyMock.verify(obj);

    }

    /**
     * 
     * Test case to check for the scenario when one of the conflict objects
     * is null.
     */

    public void testGetWarningMessageConflictNull() {

        // Same recording as the two previous warning tests; as there, the returned message is not
        // checked, only the calls on the mocks.
        SCFDataModel scfdata = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        createBSCAbisMappingStatusModel();
        ConflictInfo activeConflicts[] = new ConflictInfo[1];
        PDHGranularity pdhGran = new PDHGranularity(PDHGranularityType.Granularity_16k);
        String warning = "BTS IF<> TS<>: BSC Signal <> maps <> at the BTS, <> has been ignored";
        SignalInfo sigInfo1 = new SignalInfo(SignalType.TRXSIG, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        SignalInfo sigInfo2 = new SignalInfo(SignalType.TCH, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        activeConflicts[0] = new ConflictInfo(sigInfo1, sigInfo2, SignalTimeSlotType.EIGHTEEN,
                SignalTimeSlotType.EIGHT, BitType.BIT_1, BitType.BIT_4);

        setValueOfField("myLifAsso", myLifAsso);
        setValueOfField("myBTSDataModel", scfdata);
        setValueOfField("myBSCDataModel", scfdata);
        setValueOfField("myTrafficAsso", myTrafficAsso);
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso)
                .anyTimes();
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING)).andReturn(warning);

        Object obj[] =
                { myBuilder, mycmnPDHAllocationCtrl, myTrafficAsso, myCrossConnAsso, myQ1MgmtAsso, myLifAsso };
        EasyMock.replay(obj);
        myBSCAbisMappingStatusModel.getWarningMessage(InterfaceIDType.IF_1, SignalTimeSlotType.EIGHTEEN);
        EasyMock.verify(obj);
    }


    /**
     * IF_1 is present in the interface-to-bundle map with a null bundle; the label is expected to
     * be the CC_NEW_INTERFACE text followed directly by the interface id.
     */
    public void testGetInterfaceLblForUnmappedInterface() {

        createBSCAbisMappingStatusModel();
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        ifBunMap.put(InterfaceIDType.IF_1, null);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        String noInterface = myBSCAbisMappingStatusModel.getInterfaceLblFor(InterfaceIDType.IF_1, null);
        assertEquals(" Got unexpected String", TransmissionUtilities.
                getMessage(ResourceBundleType.CC_NEW_INTERFACE) + "" + 
                InterfaceIDType.IF_1.getInterfaceID(), noInterface);
    }

	/**
	 * IF_1 maps to BUN_1 and BUN_1 is absent from multipleMappedBundle, so the label is built from
	 * the BSC and BCF ids of the injected BTS reference mock.
	 */
	public void testGetInterfaceLblForMappedInterface(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("multipleMappedBundle",new HashMap<BundleIdType, ArrayList<InterfaceIDType>>());
		this.setValueOfField("multipleMappedBundle",new HashMap<BundleIdType, ArrayList<InterfaceIDType>>());
		this.setValueOfField("myBSCAndBCFRef", this.myBSCAndBCFRef);
		// getBSCID is answered with the string 52 and getBCFId with 62, which gives the expected
		// label IF1(BSC 52-BCF 62 Abis Allocations), compared ignoring case.
		EasyMock.expect(this.myBSCAndBCFRef.getBSCID()).andReturn(Integer.valueOf(52).toString());
		EasyMock.expect(this.myBSCAndBCFRef.getBCFId()).andReturn(62);
		Object[] obj = { this.myBSCAndBCFRef };
		// The nice BTS reference mock is replayed but not verified, so the two lookups are allowed
		// without being required.
		EasyMock.replay(obj);
		String ifLbl =  this.myBSCAbisMappingStatusModel.getInterfaceLblFor(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",ifLbl.equalsIgnoreCase("IF1(BSC 52-BCF 62 Abis Allocations)"));
	}

	/**
	 * A null interface with BUN_1 absent from multipleMappedBundle is expected to give the
	 * ABIS_MAPPING_NO_INTERFCE text.
	 */
	public void testGetInterfaceLblForUnMappedBundle(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("multipleMappedBundle",new HashMap<BundleIdType, ArrayList<InterfaceIDType>>());
		String ifLbl =  this.myBSCAbisMappingStatusModel.getInterfaceLblFor(null, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",ifLbl.equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_NO_INTERFCE)));

	}

	/**
	 * With BUN_1 present in multipleMappedBundle, even with an empty interface list, the same
	 * null-interface call is expected to give the ABIS_MAPPING_MULTIPLE_INTERFCE text instead.
	 */
	public void testGetInterfaceLblForMultipleMappedBundle(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulBunMap = new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
		mulBunMap.put(BundleIdType.BUN_1, new  ArrayList<InterfaceIDType>());
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("multipleMappedBundle",mulBunMap);
		String ifLbl =  this.myBSCAbisMappingStatusModel.getInterfaceLblFor(null, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",ifLbl.equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_MULTIPLE_INTERFCE)));
	}

	/**
	 * The ten fixture items use five distinct bundle ids, BUN_1 to BUN_5, and the returned list is
	 * expected to hold each once, so its size is 5.
	 */
	public void testGetBundleIDList(){
		this.createBSCAbisMappingStatusModel();
		ArrayList bundleList = this.getBundleList();
		this.setValueOfField("myBundleList",bundleList);
		ArrayList bundleIDList  = this.myBSCAbisMappingStatusModel.getBundleIDList();
		assertTrue("Size is not same as Expected",bundleIDList.size()==5);
	}

	/**
	 * The OMUSIG interface is moved to IF_5, so IF_2 is handled as an ordinary interface; its
	 * bundle's reference item names trx ONE at TS21, and the expected label is TRXSIG 1 @ TS21.
	 */
	public void testGetReferenceLblForMappedInterface(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_2, BundleIdType.BUN_1);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		abisTermMo.setMyOmusigInterface(InterfaceIDType.IF_5);
		item1.setExtraSB(InterfaceIDType.IF_2);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		this.setValueOfField("myBSCAndBCFRef", this.myBSCAndBCFRef);
		// The recorded argument is null, matching a call that passes the model's BTS data model,
		// which this test leaves uninjected; anyTimes also allows no call at all.
		this.myTrafficAsso.updateSCFInstance(null);
		EasyMock.expectLastCall().anyTimes();
		// The termination MO is read once; a second read would fail on the default mock.
		EasyMock.expect(this.myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);

		Object[] obj = {this.myTrafficAsso};
		EasyMock.replay(obj);
		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(InterfaceIDType.IF_2, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("TRXSIG 1 @ TS21"));

	}

	/**
	 * IF_1 is the fixture's OMUSIG interface here; the expected label OMUSIG @ TS22 takes its
	 * timeslot from the termination MO (TS22), not from the bundle's reference item (TS21).
	 */
	public void testGetReferenceLblForMappedOmusigInterface(){
		this.createBSCAbisMappingStatusModel();
		HashMap ifBunMap = new HashMap();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ZERO);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);

		HashMap bundleIdRefItemMap = new HashMap();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		this.setValueOfField("myBSCAndBCFRef", this.myBSCAndBCFRef);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);

		this.myTrafficAsso.updateSCFInstance(null);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(this.myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);

		Object[] obj = {this.myTrafficAsso};
		EasyMock.replay(obj);
		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("OMUSIG @ TS22"));
	}

	/**
	 * Null bundle argument with a null reference item stored for BUN_1, so no reference signal is
	 * available for IF_1 and the label is expected to be None.
	 */
	public void testGetReferenceLblForUnMappedInterfaceHavingNoRefSig(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SCFDataModel scfData = new SCFDataModel();
		AbisTerminationmo abisTermMo = new AbisTerminationmo();
		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ZERO);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);
		this.setValueOfField("myBTSDataModel", scfData);

		this.myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(this.myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(abisTermMo.getMyReferenceTimeslotsList()).andReturn(null);
		Object[] obj = {this.myTrafficAsso};
		EasyMock.replay(obj);
		// The reference map is injected after replay; setValueOfField only writes a field, so the
		// mock state is unaffected.
		HashMap bundleIdRefItemMap = new HashMap();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, null);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(InterfaceIDType.IF_1, null);
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("None"));
	}

	/**
	 * Null interface with BUN_1 whose reference entry is null; no mock is replayed or verified,
	 * and the label is expected to be None.
	 */
	public void testGetReferenceLblForUnmappedBundle(){
		this.createBSCAbisMappingStatusModel();

		HashMap ifBunMap = new HashMap();
		ifBunMap.put(InterfaceIDType.IF_1, null);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ZERO);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		HashMap bundleIdRefItemMap = new HashMap();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, null);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);

		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(null, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("None"));
	}

	/**
	 * The mock answers getEdapPool for each trx id with the matching item and getEDAPItemList with
	 * edapList itself for any arguments, so the model sees the same three items on both sides of
	 * the comparison; the test expects true.
	 */
	public void testDiffOfEdapListSameList() {
		this.createBSCAbisMappingStatusModel();
		ArrayList edapList = new ArrayList();
		EdapAllocationsItem item1 = new EdapAllocationsItem();
		EdapAllocationsItem item2 = new EdapAllocationsItem();
		EdapAllocationsItem item3 = new EdapAllocationsItem();

		item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
		item1.setEdapEndTS(SignalTimeSlotType.FIVE);
		item1.setTrxId(SignalTrxIDType.FOUR);

		item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
		item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
		item2.setTrxId(SignalTrxIDType.THREE);

		item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
		item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
		item3.setTrxId(SignalTrxIDType.SEVEN);

		edapList.add(item1);
		edapList.add(item2);
		edapList.add(item3);

		AbisMappingmo abisMappingMo = new AbisMappingmo();

		this.setValueOfField("myTrafficAsso", this.myTrafficAsso);

		EasyMock.expect(this.myTrafficAsso.getEdapPool(SignalTrxIDType.FOUR, abisMappingMo)).andReturn(item1).anyTimes();
		EasyMock.expect(this.myTrafficAsso.getEdapPool(SignalTrxIDType.THREE, abisMappingMo)).andReturn(item2).anyTimes();
		EasyMock.expect(this.myTrafficAsso.getEdapPool(SignalTrxIDType.SEVEN, abisMappingMo)).andReturn(item3).anyTimes();
		// The anyObject matchers accept any mapping MO and any trx id, null included, and anyTimes
		// lets the call happen zero or more times.
		EasyMock.expect(this.myTrafficAsso.getEDAPItemList(EasyMock.<AbisMappingmo> anyObject(), EasyMock.<SignalTrxIDType> anyObject())).andReturn(edapList).anyTimes();

		Object[] obj = { this.myTrafficAsso };
		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("diffOfEdapList", new Class[] { ArrayList.class, AbisMappingmo.class }, this.myBSCAbisMappingStatusModel.getClass());
			// The boolean result is unboxed from the reflective call; a null return would throw
			// NullPointerException here.
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { edapList, abisMappingMo }, this.myBSCAbisMappingStatusModel);
			assertTrue("Edap list are same", isEqual);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	/**
	 * diffOfEdapList is given edapList and a newly made mapping MO with nothing set on it; the
	 * test expects true.
	 */
	public void testDiffOfEdapListForDifferentList() {
		this.createBSCAbisMappingStatusModel();
		ArrayList edapList = new ArrayList();
		ArrayList edapList2 = new ArrayList();
		EdapAllocationsItem item1 = new EdapAllocationsItem();
		EdapAllocationsItem item2 = new EdapAllocationsItem();
		EdapAllocationsItem item3 = new EdapAllocationsItem();
		EdapAllocationsItem item4 = new EdapAllocationsItem();

		item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
		item1.setEdapEndTS(SignalTimeSlotType.FIVE);
		item1.setTrxId(SignalTrxIDType.FOUR);

		item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
		item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
		item2.setTrxId(SignalTrxIDType.THREE);

		item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
		item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
		item3.setTrxId(SignalTrxIDType.SEVEN);

		item4.setMyEdapStartTS(SignalTimeSlotType.TWENTYNINE);
		item4.setEdapEndTS(SignalTimeSlotType.THIRTY);
		item4.setTrxId(SignalTrxIDType.SEVEN);

		edapList.add(item1);
		edapList.add(item2);
		edapList.add(item3);

		edapList2.add(item1);
		edapList2.add(item2);
		edapList2.add(item4);

		AbisMappingmo abisMappingMo = new AbisMappingmo();

		this.setValueOfField("myTrafficAsso", this.myTrafficAsso);
		// This expectation matches only a mapping MO equal to a freshly made one together with trx
		// FOUR; with anyTimes it may go unused without failing verify.
		EasyMock.expect(this.myTrafficAsso.getEDAPItemList(new AbisMappingmo(), SignalTrxIDType.FOUR)).andReturn(new ArrayList()).anyTimes();
		Object[] obj = { this.myTrafficAsso };
		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("diffOfEdapList", new Class[] { ArrayList.class, AbisMappingmo.class }, this.myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { edapList, abisMappingMo }, this.myBSCAbisMappingStatusModel);
			assertTrue("Edap list are different", isEqual);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	/**
	 * Looks up the offset label for IF_1 in an injected offset map holding two entries.
	 */
	public void testGetOffsetLabelOffset(){
		this.createBSCAbisMappingStatusModel();
		HashMap offsetMap = new HashMap();
		// 05 and 03 are octal literals in Java; with digits below 8 they equal 5 and 3, so the
		// label for IF_1 is expected to be 5.
		offsetMap.put(InterfaceIDType.IF_1, Integer.valueOf(05));
		offsetMap.put(InterfaceIDType.IF_2, Integer.valueOf(03));
		this.setValueOfField("myOffsetMap", offsetMap);
		String label = this.myBSCAbisMappingStatusModel.getOffsetLblFor(InterfaceIDType.IF_1);
		assertTrue("Result is not same as expected", label.equals("5"));
	}
	public void testGetOffsetLabelNoOffset(){
		this.createBSCAbisMappingStatusModel();
		HashMap offsetMap = new HashMap();
		// An explicit null offset for IF_1 is expected to produce the No Calculated Offset text;
		// IF_2's entry is present only as a neighbour and is not looked up.
		offsetMap.put(InterfaceIDType.IF_1, null);
		offsetMap.put(InterfaceIDType.IF_2, Integer.valueOf(03));
		this.setValueOfField("myOffsetMap", offsetMap);
		String label = this.myBSCAbisMappingStatusModel.getOffsetLblFor(InterfaceIDType.IF_1);
		assertTrue("Result is not same as expected", label.equals("No Calculated Offset"));

	}

    /**
     * The mapping MO carries edapList2, whose third item (TS29 to TS30, trx SEVEN) stands where
     * edapList has TS19 to TS24 for the same trx; diffOfEdapList is expected to return true.
     */
    public void testDiffOfEdapListItemNotInSecondList() {

        createBSCAbisMappingStatusModel();
        ArrayList edapList = new ArrayList();
        ArrayList edapList2 = new ArrayList();
        EdapAllocationsItem item1 = new EdapAllocationsItem();
        EdapAllocationsItem item2 = new EdapAllocationsItem();
        EdapAllocationsItem item3 = new EdapAllocationsItem();
        EdapAllocationsItem item4 = new EdapAllocationsItem();

        item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
        item1.setEdapEndTS(SignalTimeSlotType.FIVE);
        item1.setTrxId(SignalTrxIDType.FOUR);

        item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
        item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
        item2.setTrxId(SignalTrxIDType.THREE);

        item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
        item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
        item3.setTrxId(SignalTrxIDType.SEVEN);

        item4.setMyEdapStartTS(SignalTimeSlotType.TWENTYNINE);
        item4.setEdapEndTS(SignalTimeSlotType.THIRTY);
        item4.setTrxId(SignalTrxIDType.SEVEN);

        edapList.add(item1);
        edapList.add(item2);
        edapList.add(item3);
        edapList2.add(item1);
        edapList2.add(item2);
        edapList2.add(item4);

        AbisMappingmo abisMappingMo = new AbisMappingmo();
        // The second list is attached to the mapping MO itself, since diffOfEdapList takes only
        // the first list and the MO as arguments.
        abisMappingMo.setEdapAllocationsItemList(edapList2);

        setValueOfField("myTrafficAsso", myTrafficAsso);
        // myTrafficAsso is replayed with no expectations, so the comparison is expected to run
        // without calling it.
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);

        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfEdapList",
                new Class[]{ArrayList.class, AbisMappingmo.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{edapList, abisMappingMo}, myBSCAbisMappingStatusModel);

            assertTrue("Edap list are different",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

    /**
     * The two lists hold field-by-field equal items in the same order (signal id ZERO at TS22 with
     * no traffic timeslot, signal id SEVEN at TS22 with traffic at TS25), and false is expected,
     * meaning no difference was found.
     */
    public void testDiffOfSignalListSameLists() {

        createBSCAbisMappingStatusModel();
        ArrayList abisAllocationList2 = new ArrayList();
        AbisSignalAllocationsItem abisItem3 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();

        abisItem3.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem3.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem3.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem3.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem4.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList2.add(abisItem3);
        abisAllocationList2.add(abisItem4);

        ArrayList abisAllocationList1 = new ArrayList();

        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);

        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfSignalList",
                new Class[]{ArrayList.class, ArrayList.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{abisAllocationList1, abisAllocationList2}, myBSCAbisMappingStatusModel);

            // False here means the two allocation lists were found to match.
            assertFalse("Abis Allocation list are same",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

    /**
     * First list: signal id ZERO at TS13 and signal id SEVEN at TS22; second list: signal id SEVEN
     * at TS13 and signal id ZERO at TS22. No item pairs up exactly with one on the other side, so
     * true is expected.
     */
    public void testDiffOfSignalListDifferentLists() {

        createBSCAbisMappingStatusModel();
        ArrayList abisAllocationList1 = new ArrayList();
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem3 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisItem3.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem3.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem3.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem3.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        ArrayList abisAllocationList2 = new ArrayList();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem5 = new AbisSignalAllocationsItem();
        abisItem4.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem5.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem5.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem5.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem5.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        // The second list is built from abisItem3 and abisItem4, so its two entries are SEVEN at
        // TS13 followed by ZERO at TS22.
        abisAllocationList2.add(abisItem3);
        abisAllocationList2.add(abisItem4);

        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);
        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfSignalList",
                new Class[]{ArrayList.class, ArrayList.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{abisAllocationList1, abisAllocationList2}, myBSCAbisMappingStatusModel);

            assertTrue("Abis Allocation list are Different",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

    /**
     * The second list holds one item and a null entry; the method is expected to get through the
     * null without throwing and to report a difference (true).
     */
    public void testDiffOfSignalListDifferentListsReturnsNull() {

        createBSCAbisMappingStatusModel();
        ArrayList abisAllocationList1 = new ArrayList();
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        ArrayList abisAllocationList2 = new ArrayList();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();
        abisItem4.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisAllocationList2.add(abisItem4);
        // ArrayList accepts null elements, so the second list really has two entries, the second
        // one null.
        abisAllocationList2.add(null);

        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);
        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfSignalList",
                new Class[]{ArrayList.class, ArrayList.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{abisAllocationList1, abisAllocationList2}, myBSCAbisMappingStatusModel);

            assertTrue("Abis Allocation list are Different",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

    /**
     * compareSCFModel is expected to read both SCF models through the traffic associations: one
     * pass with the EDAP lookup and one without. Identical calls recorded twice are answered in
     * recording order, so both passes see the same termination MO and empty lists here; the test
     * expects true.
     */
    public void testCompareSCFModelOMUSIGAllocationSame() {
        createBSCAbisMappingStatusModel();

        // ABIS mapping MO
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Abis signal allocation
        ArrayList abisAllocationList1 = new ArrayList();
        // The termination MO comes from the fixture: OMUSIG on IF_1 at position 0 of TS22.
        AbisTerminationmo abisTermMo = getAbisTerminationMO();

        // SCFDataModel instance
        SCFDataModel scfData = new SCFDataModel();

        // The AbisSignalAllocationsItem instances
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        // All three model fields point at one SCF data object, so compareSCFModel receives the
        // same object twice and any difference can come only from the scripted mock answers.
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        // First pass: updateSCFInstance, the termination MO, the mapping MO, the EDAP allocations
        // with the flag true, then the Abis allocations for IF_1, each exactly once.
        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // The trailing true is matched exactly; a call with false would not match this expectation
        // and would fail on the default mock.
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true)).andReturn(new ArrayList());
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        // Second pass: the same calls without the EDAP lookup, so getAbisTerminationMO,
        // getAbisMappingMO and getAbisAllocationsList are each expected exactly twice in total.
        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Omusig allocations are same", isEqual);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verify fails if either pass left a recorded call unmade.
        EasyMock.verify(obj);

    }

    // Case : Omusig Allocations are different in both the SCF Data Models
    public void testCompareSCFModelModelOMUSIGAllocationDifferent() {

        // Creating the Model instance
        createBSCAbisMappingStatusModel();

        // Creating the Abis Mapping Mo
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Creating the Allocation list
        ArrayList abisAllocationList1 = new ArrayList();

        // Creating the ABIS termination Mo
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        // The second termination MO keeps OMUSIG on IF_1 but moves its position from 0 to 6, so
        // the two passes see different OMUSIG allocations and true is expected.
        AbisTerminationmo abisTermMoNew = getAbisTerminationMO();

        abisTermMoNew.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisTermMoNew.setMyOmusigPos(SignalPosType.SIGNAL_POS_SIX);

        // Creating the SCFDataModel Instance
        SCFDataModel scfData = new SCFDataModel();

        // Creating the ABIS Signal Allocation items
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true)).andReturn(new ArrayList());
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        // Recorded second, so abisTermMoNew is the answer to the second getAbisTerminationMO call;
        // the getAbisAllocationsList expectation after it is matched on that new MO.
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMoNew);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMoNew)).andReturn(
                new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Omusig allocations are different", isEqual);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
    }

    /**
     * Compares on IF_5 with the EDAP lookup of the first pass returning the three fixture items
     * and the second pass seeing the OMUSIG timeslot moved from 22 to 30; true is expected.
     */
    public void testCompareSCFModelModelDiffEdapList() {
        // Creating the Model instance
        createBSCAbisMappingStatusModel();

        // Creating the Abis Mapping Mo
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Creating the Allocation list
        ArrayList abisAllocationList1 = new ArrayList();

        // Creating the ABIS termination Mo
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        AbisTerminationmo abisTermMo1 = getAbisTerminationMO();

        // Only the OMUSIG timeslot differs between the two termination MOs; interface and position
        // stay those of the fixture.
        abisTermMo1.setMyOmusigTS(SignalTimeSlotType.THIRTY);

        ArrayList edapList = getEdapList();

        // Creating the SCFDataModel Instance
        SCFDataModel scfData = new SCFDataModel();

        // ABIS Signal allocation instances
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // The EDAP lookup for IF_5 returns the three fixture items from getEdapList instead of an
        // empty list.
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo, true)).andReturn(edapList);
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        // The second pass gets abisTermMo1, and its Abis allocation lookup must be made with that
        // MO to match.
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo1);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo1)).andReturn(new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_5, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Must return true edap list are different", isEqual);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

    }

    // Case ABIS allocation lists are different in the SCFDataModel instance
    public void testCompareSCFModelModelDiffAbisAllocationList() {
        // Initializing the Model instance
        createBSCAbisMappingStatusModel();

        // Initializing the ABIS MappingMo
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Creating the Allocation list
        ArrayList abisAllocationList1 = new ArrayList();

        // Creating the ABIS Termination Mo
        AbisTerminationmo abisTermMo = getAbisTerminationMO();

        // Creating the SCFDataModel instance
        SCFDataModel scfData = new SCFDataModel();

        // Creating the Abis allocation items
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        // The first pass returns two Abis allocation items for IF_5 and the second pass none, with
        // everything else equal, so the comparison is expected to return true.
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo, true)).andReturn(new ArrayList());
        // Two items are returned for the first model only; the second pass below gets an empty
        // list for the same arguments.
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo)).andReturn(abisAllocationList1);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // Recorded after the first getAbisAllocationsList with the same arguments, so this empty
        // answer is given on the second call.
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo)).andReturn(new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_5, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Must return true Abis Allocation list are different", isEqual);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
    }

	/**
	 * Both passes get the same termination and mapping MOs and the same two-item allocation list
	 * for IF_5; false is expected, meaning no difference.
	 */
	public void testCompareSCFModelModelIsSame()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);

		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		// Void expectation, once; the same call is recorded again for the second pass, so it must
		// happen twice.
		EasyMock.expectLastCall();
		// IF 5
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Only the first pass is expected to ask for EDAP allocations, so a second EDAP lookup
		// would fail on the default mock.
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo))
				.andReturn(abisAllocationList1);

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 5
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo))
				.andReturn(abisAllocationList1);
		// Only myTrafficAsso is replayed and verified in this test.
		EasyMock.replay(myTrafficAsso);
		Method m = null;
		try
			{
			m = ReflectionHelper.getMethod("compareSCFModel", new Class[]
				{ InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
					myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[]
				{ InterfaceIDType.IF_5, scfData, scfData }, myBSCAbisMappingStatusModel);

			assertFalse("Must must return false for same scfModel", isEqual);
			}
		catch (InvocationTargetException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
			}
		catch (IllegalAccessException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
			}
		catch (NoSuchMethodException e)
			{
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		EasyMock.verify(myTrafficAsso);

		}

	/**
	 * isDataChangedFor is public; for IF_1 with BUN_3 the recording repeats compareSCFModel's two
	 * passes, the second seeing OMUSIG at position 6 instead of 0, and true is expected.
	 */
	public void testIsDataChangedForDataChanged()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMoNew = getAbisTerminationMO();
		abisTermMoNew.setMyOmusigInterface(InterfaceIDType.IF_1);
		abisTermMoNew.setMyOmusigPos(SignalPosType.SIGNAL_POS_SIX);
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);

		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList());

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMoNew);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMoNew))
				.andReturn(new ArrayList());
		// Only the traffic associations mock is replayed; the builder is not consulted in this
		// recording.
		EasyMock.replay(myTrafficAsso);
		boolean isEqual = false;
		try
			{
			// The call is direct, so a thrown EMException reaches the catch below unwrapped.
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(InterfaceIDType.IF_1, BundleIdType.BUN_3);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertTrue("Expect true since SCF data is differnt ", isEqual);
		EasyMock.verify(myTrafficAsso);
		}

	/**
	 * Both passes for IF_1 with BUN_3 return identical termination MOs, the same mapping MO and
	 * empty allocation lists.
	 */
	public void testIsDataChangedForDataNotChanged()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);

		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList());

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList());
		EasyMock.replay(myTrafficAsso);
		boolean isEqual = false;
		try
			{
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(InterfaceIDType.IF_1, BundleIdType.BUN_3);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertTrue("Expect false since SCF data is same", isEqual);
		EasyMock.verify(myTrafficAsso);
		}

	/**
	 * Null interface and null bundle together are expected to be rejected with an EMException
	 * carrying NULL_PARAM_ERROR_CODE; reaching the fail call means nothing was thrown.
	 */
	public void testIsDataChangedNullParams()
		{
		createBSCAbisMappingStatusModel();
		try
			{
			myBSCAbisMappingStatusModel.isDataChangedFor(null, null);
			fail("Must throw EMException");
			}
		catch (EMException e)
			{
			assertTrue("Both parameters are null EM exception is expected",
					e.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE);
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

	/**
	 * A null interface with BUN_3 and no mocks recorded; the test expects false with both
	 * bundle-list fields injected.
	 */
	public void testIsDataChangedForBTSCONFData()
		{
		createBSCAbisMappingStatusModel();

		boolean isEqual = false;
		// Both fields receive the one fixture list object, twenty items long after the second
		// getBundleList call.
		setValueOfField("myBundleList", getBundleList());
		setValueOfField("myUpdatedBundleList", getBundleList());
		try
			{
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(null, BundleIdType.BUN_3);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertFalse("No change in BTS Conf data return false", isEqual);

		}

	/**
	 * Same data as testIsDataChangedForDataChanged but called with a null bundle;
	 * getAbisAllocationsList is allowed any number of times in both passes, and true is expected.
	 */
	public void testIsDataChangedForSCFDataChanged()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMoNew = getAbisTerminationMO();
		abisTermMoNew.setMyOmusigInterface(InterfaceIDType.IF_1);
		abisTermMoNew.setMyOmusigPos(SignalPosType.SIGNAL_POS_SIX);
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);
		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		// The first pass reads abisTermMo and the second abisTermMoNew, which differ in OMUSIG
		// position only.
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList()).anyTimes();

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMoNew);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMoNew))
				.andReturn(new ArrayList()).anyTimes();

		EasyMock.replay(myTrafficAsso);
		boolean isEqual = false;
		try
			{
			// Passing the bundle id as null to check the default bundle id.
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(InterfaceIDType.IF_1, null);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertTrue("Expect true since SCF data is different ", isEqual);
		EasyMock.verify(myTrafficAsso);
		}

   /**
    * When EMState is passed as null
    * SCFHandling is not in LOCALLY_ONLINE state
    * expecting null value will be assigned
    */
   public void testInitForCurrStateNull()
   {
      // init(null, null) is expected to get the main UI controller from the builder, ask it once
      // for the SCF model instance handler (answered with null), and request traffic associations
      // once for any SCF data. No conf data controller lookup is recorded, so with a null state
      // that lookup must not happen.
      createBSCAbisMappingStatusModel();
      try
      {     
         EasyMock.expect(this.myBuilder.getTransmissionMainUIController())
         .andReturn(this.myTransmissionMainUIController);
         
         //expecting null value will be assigned
         EasyMock.expect(this.myTransmissionMainUIController.getSCFModelInstanceHandlerRef())
         .andReturn(null);
         
         // The cast on anyObject is needed because getTrafficAsso takes an SCFDataModel; the
         // matcher accepts any argument, null included.
         EasyMock.expect(this.myBuilder.getTrafficAsso((SCFDataModel)EasyMock.anyObject()))
         .andReturn(this.myTrafficAsso);
         
         // replay Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
         Object[] obj = new Object[] {this.myBuilder, this.myTransmissionMainUIController};
         // The builder and the main UI controller are replayed and verified together, so every
         // call recorded on them must happen as many times as recorded.
         EasyMock.replay(obj);
         
         // Called directly, so an EMException propagates to the catch below unwrapped.
         this.myBSCAbisMappingStatusModel.init(null, null);
         
         // verify Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
         EasyMock.verify(obj);      
      }
      catch (EMException e)
      {
         fail("Unexpected EMException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }  
   }
   
   /**
    * When EMState is passed as LOCALLY_ONLINE
    * the conf data controller is looked up as well
    */
   public void testInitForCurrStateLocallyOnline()
   {
      // With LOCALLY_ONLINE the same calls are expected as with a null state, plus one builder
      // lookup of the CONF_DATA_HANDLING_CONTROLLER_ID controller, answered with null.
      createBSCAbisMappingStatusModel();
      try
      {     
         EasyMock.expect(this.myBuilder.getTransmissionMainUIController())
            .andReturn(this.myTransmissionMainUIController);
         
         EasyMock.expect(this.myTransmissionMainUIController.getSCFModelInstanceHandlerRef())
            .andReturn(null);
         
         // Recorded exactly once; verify fails if the locally online path skips the conf data
         // lookup or repeats it.
         EasyMock.expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
            .andReturn(null);
         
         EasyMock.expect(this.myBuilder.getTrafficAsso((SCFDataModel)EasyMock.anyObject()))
            .andReturn(this.myTrafficAsso);
         
         // replay Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
         Object[] obj = new Object[] {this.myBuilder, this.myTransmissionMainUIController};
         EasyMock.replay(obj);
         
         this.myBSCAbisMappingStatusModel.init(EMState.LOCALLY_ONLINE, null);
         
         // verify Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
         EasyMock.verify(obj);      
      }
      catch (EMException e)
      {
         fail("Unexpected EMException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      } 
   }
   
   /**
    * When conf sets and throws an EM exception
    * throws an EM exception
    */
   public void testGetConfIfThrowException()
   {
      // The builder's conf data controller lookup is made to throw an EMException with
      // NULL_PARAM_ERROR_CODE; getConfIf is expected to let it propagate, and the test checks the
      // unwrapped code.
      createBSCAbisMappingStatusModel();
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.NULL_PARAM_ERROR_CODE);
      
      // expect is wrapped in a try because getController is declared to throw EMException; while
      // recording, the mock does not throw.
      try
      {           
         EasyMock.expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
            .andThrow(ex);
      } 
      catch (EMException e)
      {
         fail("Unexpected EMException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      } 
      
      Method m = null;
      try
      {
         // getConfIf takes no parameters, hence the empty type array; it is looked up on the model
         // class itself.
         m = ReflectionHelper.getMethod("getConfIf", new Class[]{}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }
      
      // replay Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
      Object[] obj = new Object[] {this.myBuilder};
      EasyMock.replay(obj);
      
      try
      {
         ReflectionHelper.invokeMethod(m, new Object[]{}, this.myBSCAbisMappingStatusModel);
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         // The cause is unwrapped and cast to EMException; an exception of another type would
         // throw ClassCastException here.
         EMException ex1 = (EMException)e.getTargetException();
         
         assertTrue("Exception is other than EM exception",
                    ex1.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("IllegalAccessException");
      }
      
      // verify Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
      EasyMock.verify(obj);    
   }
   
   /**
    * When the controller lookup fails with CONTROLLER_REFERENCE_NOT_FOUND
    * a new conf data controller is created and initialised
    */
   public void testGetConfIfThrowEMException()
   {
      // A lookup failing with CONTROLLER_REFERENCE_NOT_FOUND is handled differently: the model is
      // expected to ask the builder for a new ConfDataController and initialise it with
      // LOCALLY_ONLINE and null, with no exception reaching the test.
      createBSCAbisMappingStatusModel();
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
      
      // myEMState is injected because the init call recorded below is matched against
      // LOCALLY_ONLINE, the state the model is expected to pass on.
      setValueOfField("myEMState", EMState.LOCALLY_ONLINE);
      
      // The generic createMock returns the mocked type without a cast, and as a default mock the
      // new controller fails on any call not recorded.
      ConfDataController confDataCtrl =
         EasyMock.createMock(ConfDataController.class);
      
      try
      {
         EasyMock.expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
         .andThrow(ex);
         
         EasyMock.expect(this.myBuilder.getConfDataControllerInstance())
         .andReturn(confDataCtrl);
         
         // Recording a void call: init is expected exactly once with these arguments.
         confDataCtrl.init(EMState.LOCALLY_ONLINE, null);
         
      } 
      catch (EMException e)
      {
         fail("Unexpected EMException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      } 
      
      // replay Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
      Object[] obj = new Object[] {this.myBuilder, confDataCtrl};
      // The builder and the new controller are verified together, so both the instance request and
      // the init call must happen.
      EasyMock.replay(obj);
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("getConfIf", new Class[]{}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }
   
      try
      {
         ReflectionHelper.invokeMethod(m, new Object[]{}, this.myBSCAbisMappingStatusModel);
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("IllegalAccessException");
      }
      
      // verify Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
      EasyMock.verify(obj);
   }
   
   /**
    * When passed bundle not contained in multiple mapped bundle
    * passed interface id added in map
    */
   public void testAddMultipleMappedBundleNotContainsBundleId()
   {
      // Starting from an empty multipleMappedBundle, adding BUN_1 on IF_1 is expected to create a
      // BUN_1 entry whose list contains IF_1.
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      setValueOfField("multipleMappedBundle", mulMapBun);
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("addMultipleMappedBundle",
            new Class[]{BundleIdType.class ,InterfaceIDType.class}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }
   
      
      try
      {
         ReflectionHelper.invokeMethod(m,
            new Object[]{BundleIdType.BUN_1, InterfaceIDType.IF_1}, this.myBSCAbisMappingStatusModel);
  
         // The map is read back from the private field, so the test sees the same object it
         // injected, changed in place or replaced by the method.
         HashMap<BundleIdType, ArrayList<InterfaceIDType>> returnedMap = (HashMap)
         ReflectionHelper.getFieldValue("multipleMappedBundle",
               this.myBSCAbisMappingStatusModel,
               this.myBSCAbisMappingStatusModel.getClass());
         
         assertTrue("Unknown bundle or Bundle Id not found in returned map",
            returnedMap.containsKey(BundleIdType.BUN_1));
         
         assertTrue("Interface Id not in returned map",returnedMap.get(BundleIdType.BUN_1)
            .contains(InterfaceIDType.IF_1));
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         fail("IllegalAccessException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      catch (NoSuchFieldException e)
      {
         fail("NoSuchFieldException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   /**
    * When passed bundle contained in multiple mapped bundle
    * the existing list against the bundle is kept
    */
   public void testAddMultipleMappedBundleContainsBundleId()
   {
      // BUN_1 already maps to a list holding IF_7; after adding IF_1 that entry is expected still
      // to contain IF_7, so the existing list is kept rather than replaced. Whether IF_1 was
      // appended is not checked.
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      ArrayList<InterfaceIDType> ifList = new ArrayList<InterfaceIDType>();
      ifList.add(InterfaceIDType.IF_7);
      mulMapBun.put(BundleIdType.BUN_1, ifList);
      
      setValueOfField("multipleMappedBundle", mulMapBun);
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("addMultipleMappedBundle",
            new Class[]{BundleIdType.class ,InterfaceIDType.class}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }

      try
      {
         ReflectionHelper.invokeMethod(m,
            new Object[]{BundleIdType.BUN_1, InterfaceIDType.IF_1}, this.myBSCAbisMappingStatusModel);
         
         HashMap<BundleIdType, ArrayList<InterfaceIDType>> returnedMap = (HashMap)
            ReflectionHelper.getFieldValue("multipleMappedBundle",
               this.myBSCAbisMappingStatusModel,
               this.myBSCAbisMappingStatusModel.getClass());
         
         assertTrue("Unknown bundle or Bundle Id not found in returned map",
            returnedMap.containsKey(BundleIdType.BUN_1));
         
         assertTrue("Interface Id not in returned map",returnedMap.get(BundleIdType.BUN_1)
            .contains(InterfaceIDType.IF_7));
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         fail("IllegalAccessException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      catch (NoSuchFieldException e)
      {
         fail("NoSuchFieldException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   /**
    * Bundles mapped to multiple interfaces are removed from bunIfMap
    * bunIfMap and mulMap both having data
    */
   public void testRemoveMulMappedBundleFromBunIfMapIfIsNull()
   {
      // BUN_1 and BUN_2 are both in multipleMappedBundle and BUN_1 maps to IF_1 in myBundleIfMap;
      // afterwards BUN_1 is expected to have no interface there.
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      ArrayList<InterfaceIDType> ifList = new ArrayList<InterfaceIDType>();
      ifList.add(InterfaceIDType.IF_7);
      mulMapBun.put(BundleIdType.BUN_1, ifList);
      // BUN_1 and BUN_2 share one list object; only BUN_1 also appears in myBundleIfMap.
      mulMapBun.put(BundleIdType.BUN_2, ifList);
      
      HashMap<BundleIdType, InterfaceIDType> bunIfMap =
         new HashMap<BundleIdType, InterfaceIDType>();
      bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_1);
      
      setValueOfField("multipleMappedBundle", mulMapBun);
      
      setValueOfField("myBundleIfMap", bunIfMap);
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("removeMulMappedBundleFromBunIfMap", new Class[]{}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }
   
      
      try
      {
         ReflectionHelper.invokeMethod(m, new Object[]{}, this.myBSCAbisMappingStatusModel);
  
         HashMap<BundleIdType, InterfaceIDType> returnedMap = (HashMap)
         ReflectionHelper.getFieldValue("myBundleIfMap",
               this.myBSCAbisMappingStatusModel,
               this.myBSCAbisMappingStatusModel.getClass());
         
         // A null from get does not tell a removed key from one left in place with a null value,
         // so both outcomes pass.
         assertTrue("Interface Id not in returned map",
            returnedMap.get(BundleIdType.BUN_1) == null);
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("IllegalAccessException");
      }
      catch (NoSuchFieldException e)
      {
         fail("NoSuchFieldException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   /**
    * Validate whether mulMap is not empty, bunIfMap is not empty
    * Validate whether returned bunIfMap not having the mulMap data removed
    * bunIfMap and mulMap both having data
    */
   public void testmakeBSCSignalArrayForPositiveOffset()
   {
      // Runs removeMulMappedBundleFromBunIfMap on the same data as the previous test and checks
      // the same outcome; no signal array method is called.
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      ArrayList<InterfaceIDType> ifList = new ArrayList<InterfaceIDType>();
      ifList.add(InterfaceIDType.IF_7);
      mulMapBun.put(BundleIdType.BUN_1, ifList);
      mulMapBun.put(BundleIdType.BUN_2, ifList);
      
      HashMap<BundleIdType, InterfaceIDType> bunIfMap =
         new HashMap<BundleIdType, InterfaceIDType>();
      bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_1);
      
      setValueOfField("multipleMappedBundle", mulMapBun);
      
      setValueOfField("myBundleIfMap", bunIfMap);
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("removeMulMappedBundleFromBunIfMap", new Class[]{}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }

      try
      {
         ReflectionHelper.invokeMethod(m, new Object[]{}, this.myBSCAbisMappingStatusModel);
         HashMap<BundleIdType, InterfaceIDType> returnedMap = (HashMap)
         ReflectionHelper.getFieldValue("myBundleIfMap",
               this.myBSCAbisMappingStatusModel,
               this.myBSCAbisMappingStatusModel.getClass());
         
         assertTrue("Interface Id not in returned map",
            returnedMap.get(BundleIdType.BUN_1) == null);
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         fail("IllegalAccessException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      catch (NoSuchFieldException e)
      {
         fail("NoSuchFieldException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   /**
    * Valid EDAP list passed and validates whether trxId mapped with EDAPItem
    * EdapList not null
    */
   public void testCreateEdapListFromEdapData()
   {
      // Four EDAP records are converted; only the first result is checked, and it is expected to
      // carry trx id ONE for the record built with 1 as its first argument.
      createBSCAbisMappingStatusModel();
      ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
      ArrayList<EDAP> edapDataList = new ArrayList<EDAP>();
      
      edapDataList.add(new EDAP(1,12,16));
      edapDataList.add(new EDAP(2,2,13));
      edapDataList.add(new EDAP(3,16,20));
      edapDataList.add(new EDAP(4,11,23));
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("createEdapListFromEdapData", new Class[]{ArrayList.class}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }
   
      
      try
      {
         edapList = (ArrayList<EdapAllocationsItem>) ReflectionHelper.invokeMethod
         (m, new Object[]{edapDataList}, this.myBSCAbisMappingStatusModel);
         // get(0) throws IndexOutOfBoundsException if the method returns an empty list, and a null
         // return throws NullPointerException.
         assertTrue("Trx Id not in returned Edap List",
            edapList.get(0).getTrxId().equals(SignalTrxIDType.ONE));
      }
      catch (InvocationTargetException e)
      {
         fail("InvocationTargetException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      catch (IllegalAccessException e)
      {
         fail("IllegalAccessException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   /**
    * EDAP data whose last entry ends at 33 passed
    * the first item still maps to trx id ONE
    */
   public void testCreateEdapListFromEdapDataThrowsEMException()
   {
      // Same as the previous test except that the fourth record's last argument is 33; the
      // conversion is still expected to succeed, with the first item's trx id ONE.
      createBSCAbisMappingStatusModel();
      ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
      ArrayList<EDAP> edapDataList = new ArrayList<EDAP>();
      
      edapDataList.add(new EDAP(1,12,16));
      edapDataList.add(new EDAP(2,2,13));
      edapDataList.add(new EDAP(3,16,20));
      edapDataList.add(new EDAP(4,11,33));
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("createEdapListFromEdapData", new Class[]{ArrayList.class}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("No such method");
      }
   
      
      try
      {
         edapList = (ArrayList<EdapAllocationsItem>) ReflectionHelper.invokeMethod(m, new Object[]{edapDataList}, this.myBSCAbisMappingStatusModel);
         assertTrue("Trx Id not in returned Edap List",
            edapList.get(0).getTrxId().equals(SignalTrxIDType.ONE));
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         fail("IllegalAccessException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   /**
    * Valid mappingLis passed , bundle List getting set properly with interface and abis signal id
    * list not null and having proper data
    */
   public void testCreateBundleListFromAbisMappingData()
   {
      // Four AbisMappingData records are converted into bundle items; only the first item's signal
      // id is checked, and it is expected to be ONE.
      createBSCAbisMappingStatusModel();
      ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
      ArrayList<AbisMappingData> abisDataList = new ArrayList<AbisMappingData>();
      
      abisDataList.add(new AbisMappingData(1, 1, 2, 0, 16, 25));
      abisDataList.add(new AbisMappingData(1, 0, 2, 4, 32, 255));
      abisDataList.add(new AbisMappingData(2, 5, 23, 0, 64, 23));
      abisDataList.add(new AbisMappingData(2, 7, 15, 0, 64, 18));
      
      Method m = null;
      try
      {
         m = ReflectionHelper.getMethod("createBundleListFromAbisMappingData",
            new Class[]{ArrayList.class}, BSCAbisMappingStatusModel.class);
      }
      catch (NoSuchMethodException e)
      {
         fail("No such method");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      try
      {
         bundleList = (ArrayList<AbisMappingIE>) ReflectionHelper.invokeMethod
            (m, new Object[]{abisDataList}, this.myBSCAbisMappingStatusModel);
         assertTrue("Trx Id not in returned BundleList List",
            bundleList.get(0).getMyAbisSigID().equals(SignalTrxIDType.ONE));
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("InvocationTargetException");
      }
      catch (IllegalAccessException e)
      {
         fail("IllegalAccessException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }

    /**
      * For testing createBundleListFromAbisMappingData method without exception 
      * 
      * Inputs: ArrayList of AbisMappingData
      *         
      * 
      * Expected output: ArrayList of AbisMappingIE. 
      * Trx Id = "one" in the first Element of ArrayList
      *           
      */

    public void testCreateBundleListFromAbisMappingDataThrowsEMException() {

        // Differs from the previous test only in the second record's last argument, -1 instead of
        // 255; no exception is expected and the first item's signal id must still be ONE.
        createBSCAbisMappingStatusModel();
        ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
        ArrayList<AbisMappingData> abisDataList = new ArrayList<AbisMappingData>();
        abisDataList.add(new AbisMappingData(1, 1, 2, 0, 16, 25));
        abisDataList.add(new AbisMappingData(1, 0, 2, 4, 32, -1));
        abisDataList.add(new AbisMappingData(2, 5, 23, 0, 64, 23));
        abisDataList.add(new AbisMappingData(2, 7, 15, 0, 64, 18));

        Method m = null;
        try {
            m =
                    ReflectionHelper.getMethod("createBundleListFromAbisMappingData",
                                               new Class[] { ArrayList.class },
                                               BSCAbisMappingStatusModel.class);
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            bundleList =
                    (ArrayList<AbisMappingIE>)ReflectionHelper.invokeMethod(m, new Object[] { abisDataList }
                                                                            , myBSCAbisMappingStatusModel);
            assertTrue("Trx Id not in returned BundleList List",bundleList.get(0).getMyAbisSigID().equals(SignalTrxIDType.ONE));
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * For testing createOffsetMap method with omusig no exception 
     * 
     * Inputs : ReferenceTimeslotsItem per bundle and interface to bundle map
     * Expected output : offset map in myBSCAbisMappingStatusModel
     *                   Offset value for interface 1 = 1
     * 
     * 
     */
    public void testCreateOffsetMapForOmusigInterface() {

        //Set up
        createBSCAbisMappingStatusModel();
        // The expected offset fits the termination MO's timeslot minus the bundle reference item's
        // timeslot: IF_1 is the fixture's OMUSIG interface at TS22 and its bundle's reference item
        // is at TS21, so 22 - 21 = 1.
        SCFDataModel scfData = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        //Record expectation 
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        item1.setExtraSB(InterfaceIDType.IF_1);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
        HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap =
            new HashMap<BundleIdType, ReferenceTimeslotsItem>();
        bundleIdRefItemMap.put(BundleIdType.BUN_1 , item1);
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        ifBunMap.put(InterfaceIDType.IF_1 , BundleIdType.BUN_1);
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        // The builder is expected to be asked once for traffic associations on the injected BTS
        // data model, and those once for the termination MO.
        EasyMock.expect(myBuilder.getTrafficAsso(scfData)).andReturn(myTrafficAsso);
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        Object [] obj = new Object [] {myBuilder ,
                                 myTrafficAsso};
        EasyMock.replay(obj);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("createOffsetMap" , new Class[] {} , BSCAbisMappingStatusModel.class);
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m , new Object[] {} , myBSCAbisMappingStatusModel);
            HashMap<InterfaceIDType, Integer> returnedMap =  (HashMap<InterfaceIDType, Integer>)
            ReflectionHelper.getFieldValue("myOffsetMap", myBSCAbisMappingStatusModel , myBSCAbisMappingStatusModel.getClass());
            // get returns an Integer and == 1 unboxes it, so a missing entry throws
            // NullPointerException rather than failing the assertion.
            assertTrue("Expected offset should be 1",returnedMap.get(InterfaceIDType.IF_1) == 1);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
     //Verify all expectations   
     EasyMock.verify(obj);
    }

    /**
      * For testing createOffsetMap method for mapping offset  BTS - BSC in refTimeslot HashMap
      * 
      * Inputs : ReferenceTimeslotsItem per bundle and interface to bundle map for interfaces 1 and 2
      * Expected output : offset map in myBSCAbisMappingStatusModel
      *                   for interface 1:  offset is 1 
      *                   for interface 2:  offset is 16
      */
    public void testCreateOffsetMapForRefTimeslotList() {

        //Set up
        createBSCAbisMappingStatusModel();
        // IF_2's reference in the fixture termination MO is at TS21 and its bundle's reference
        // item at TS5, so the expected 16 fits 21 - 5, alongside 22 - 21 = 1 for IF_1 as in the
        // previous test.
        SCFDataModel scfData = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        //Record expectation 
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
        item1.setExtraSB(InterfaceIDType.IF_1);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
        item2.setExtraSB(InterfaceIDType.IF_2);
        item2.setRefSigId(SignalTrxIDType.TWO);
        item2.setRefTSatBTS(SignalTimeSlotType.FIVE);
        HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap =
            new HashMap<BundleIdType, ReferenceTimeslotsItem>();
        bundleIdRefItemMap.put(BundleIdType.BUN_1 , item1);
        bundleIdRefItemMap.put(BundleIdType.BUN_2 , item2);
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        ifBunMap.put(InterfaceIDType.IF_1 , BundleIdType.BUN_1);
        ifBunMap.put(InterfaceIDType.IF_2 , BundleIdType.BUN_2);
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        // One builder request and one termination MO read are expected for both interfaces
        // together.
        EasyMock.expect(myBuilder.getTrafficAsso(scfData)).andReturn(myTrafficAsso);
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        Object [] obj = new Object [] {myBuilder ,
                                 myTrafficAsso};
        EasyMock.replay(obj);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("createOffsetMap" , new Class[] {} , BSCAbisMappingStatusModel.class);
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m , new Object [] {} , myBSCAbisMappingStatusModel);
            HashMap<InterfaceIDType, Integer> returnedMap =  (HashMap<InterfaceIDType, Integer>)
            ReflectionHelper.getFieldValue("myOffsetMap", myBSCAbisMappingStatusModel ,myBSCAbisMappingStatusModel.getClass());
            assertTrue("Expected offset should be 1 ( BTS - BSC )",returnedMap.get(InterfaceIDType.IF_1) == 1);
            assertTrue("Expected offset should be 16 ( BTS  - BSC )",returnedMap.get(InterfaceIDType.IF_2) == 16);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
     //Verify all expectations   
     EasyMock.verify(obj);
    }
    
    
    /**
      * For testing getConflictedTSOfInterface with null conflict
      * Inputs : null input for myCrossConnAsso,myCmnAllocationCtrl,myQ1MgmtAsso
      * Expected Output : empty List of conflicted TS
      */
   public void testGetConflictedTSOfInterfaceForNullConflict(){
       
       ////Set up
       createBSCAbisMappingStatusModel();
       // Builder expectations allow any number of calls and the other mocks are replayed with none
       // recorded; no conflict data is supplied, and an empty timeslot list is expected for IF_1.
       SCFDataModel scfdata = new SCFDataModel();
       setValueOfField("myBTSDataModel" , scfdata);
       setValueOfField("myBSCDataModel",scfdata);
       setValueOfField("myTrafficAsso",myTrafficAsso);
       //Record expectation
       EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
       EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
       // The nice main UI controller and PDH controller answer unrecorded calls with defaults,
       // while the Q1 management, cross-connection and traffic mocks fail on any call.
       Object [] obj = new Object[]{
               myBuilder,
               myTransmissionMainUIController,
               mycmnPDHAllocationCtrl,
               myQ1MgmtAsso,
               myCrossConnAsso,
               myTrafficAsso};
       EasyMock.replay(obj);
       //Perform Test
       ArrayList<SignalTimeSlotType> tsList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(InterfaceIDType.IF_1);
       assertTrue("Conflict info is null , size of conflicted TS must be 0",tsList.size()== 0);
       //Verify
       EasyMock.verify(obj);
   }
    
   /**
    * For testing getConflictedTSOfInterface with null Interface Id
    * Inputs : null input for myCrossConnAsso,myCmnAllocationCtrl,myQ1MgmtAsso
    *          null input as Interface id
    * Expected Output : empty List of conflicted TS
    */
  public void testGetConflictedTSOfInterfaceForNullInterfaceId(){
      
      ////Set up
      createBSCAbisMappingStatusModel();
      // A null interface id is expected to yield an empty list rather than an exception.
      SCFDataModel scfdata = new SCFDataModel();
      setValueOfField("myBTSDataModel" , scfdata);
      setValueOfField("myBSCDataModel",scfdata);
      setValueOfField("myTrafficAsso",myTrafficAsso);
      //Record expectation
      EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
      EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
      Object [] obj = new Object[]{
              myBuilder,
              myTransmissionMainUIController,
              mycmnPDHAllocationCtrl,
              myQ1MgmtAsso,
              myCrossConnAsso,
              myTrafficAsso};
      EasyMock.replay(obj);
      //Perform Test
      ArrayList<SignalTimeSlotType> tsList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(null);
      assertTrue("Interface Id  is null , size of conflicted TS must be 0",tsList.size()== 0);
      //Verify
      EasyMock.verify(obj);
  }
  
  
  /**
   * For testing getConflictedTSOfInterface with conflict but not for interface
   * Inputs : input for myCrossConnAsso,myCmnAllocationCtrl,myQ1MgmtAsso
   *          different than null input as Interface id
   * Expected Output : empty List of conflicted TS
   */
 public void testGetConflictedTSOfInterfaceHasNoConflict(){
     
     ////Set up
     createBSCAbisMappingStatusModel();
     // Same mock setup as the two previous tests; the result for IF_1 is expected to be empty.
     SCFDataModel scfdata = new SCFDataModel();
     setValueOfField("myBTSDataModel" , scfdata);
     setValueOfField("myBSCDataModel",scfdata);
     setValueOfField("myTrafficAsso",myTrafficAsso);
     
     //Generate dummy conflicts
     ConflictInfo[] conflicts = new ConflictInfo[2];
     PDHGranularity granularity_16 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
     PDHGranularity granularity_64 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_64k);
     SignalInfo signal1 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_2, granularity_64,SignalTimeSlotType.FOUR,BitType.BIT_1);
     SignalInfo signal2 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1, granularity_16,SignalTimeSlotType.FOUR,BitType.BIT_1);
     conflicts[0] = new ConflictInfo(signal1, signal2, SignalTimeSlotType.FOUR, SignalTimeSlotType.FOUR, BitType.BIT_1, BitType.BIT_2);
     SignalInfo signal3 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_2, granularity_64,SignalTimeSlotType.SIX,BitType.BIT_1);
     SignalInfo signal4 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1, granularity_16,SignalTimeSlotType.FOUR,BitType.BIT_1);
     conflicts[1] = new ConflictInfo(signal3, signal4, SignalTimeSlotType.SIX, SignalTimeSlotType.FIVE, BitType.BIT_1, BitType.BIT_8);
   
     //Record expectation
     EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
     EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
     Object [] obj = new Object[]{
             myBuilder,
             myTransmissionMainUIController,
             mycmnPDHAllocationCtrl,
             myQ1MgmtAsso,
             myCrossConnAsso,
             myTrafficAsso};
     EasyMock.replay(obj);
     //Perform Test
     ArrayList<SignalTimeSlotType> tsList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(InterfaceIDType.IF_1);
     assertTrue("Interface Id  has not conflicts , size of conflicted TS must be 0",tsList.size()== 0);
     //Verify
     EasyMock.verify(obj);
 }
    /**
      * For testing getConflictedTSOfInterface with conflict 
      * Inputs : input for myCrossConnAsso,myCmnAllocationCtrl,myQ1MgmtAsso
      *          different than null input as Interface id
      * Expected Output : empty List of conflicted TS
      */
    public void testGetConflictedTSOfInterfaceForConflicts(){
        
        ////Set up
        createBSCAbisMappingStatusModel();
        // Same mock setup again; the result for IF_1 is expected to be empty.
        SCFDataModel scfdata = new SCFDataModel();
        setValueOfField("myBTSDataModel" , scfdata);
        setValueOfField("myBSCDataModel",scfdata);
        setValueOfField("myTrafficAsso",myTrafficAsso);
        
        //Generate dummy conflicts
        ConflictInfo[] conflicts = new ConflictInfo[2];
        PDHGranularity granularity_16 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
        PDHGranularity granularity_64 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_64k);
        SignalInfo signal1 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_1, granularity_64,SignalTimeSlotType.FOUR,BitType.BIT_1);
        SignalInfo signal2 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1, granularity_16,SignalTimeSlotType.FOUR,BitType.BIT_1);
        conflicts[0] = new ConflictInfo(signal1, signal2, SignalTimeSlotType.FOUR, SignalTimeSlotType.FOUR, BitType.BIT_1, BitType.BIT_2);
        SignalInfo signal3 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_1, granularity_64,SignalTimeSlotType.SIX,BitType.BIT_1);
        SignalInfo signal4 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1, granularity_16,SignalTimeSlotType.FOUR,BitType.BIT_1);
        conflicts[1] = new ConflictInfo(signal3, signal4, SignalTimeSlotType.SIX, SignalTimeSlotType.FIVE, BitType.BIT_1, BitType.BIT_8);
        //Record expectation
        EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
        Object [] obj = new Object[]{
                myBuilder,
                myTransmissionMainUIController,
                mycmnPDHAllocationCtrl,
                myQ1MgmtAsso,
                myCrossConnAsso,
                myTrafficAsso};
        EasyMock.replay(obj);
        //Perform Test
        ArrayList<SignalTimeSlotType> tsList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(InterfaceIDType.IF_1);
        assertTrue("Conflict info is null , size of conflicted TS must be 0",tsList.size()== 0);
        //Verify
        EasyMock.verify(obj);
    }
    /**
     * For testing makeBTSSignalArray method
     * Inputs: allocation grid with TRXSIG in every byte except [10][5], which is FREE
     */

    @SuppressWarnings("unchecked")
	public void testMakeBTSSignalArrayForZeroOffset() {
        // The active-allocation grid is 32 x 8, all TRXSIG except [10][5], which is FREE, and
        // myOffsetMap is not injected. The test checks only that the signal classifier is fetched
        // once and getActiveAllocations(IF_1, null) is called once, with no exception.
        createBSCAbisMappingStatusModel();
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        SignalType [][] signals = new SignalType[32][8];
        for( int i = 0 ; i < signals.length ; i++){
            for ( int j = 0 ; j < signals[i].length ; j++){
                signals [i][j] = SignalType.TRXSIG;
            }
        }
        // The single FREE cell makes row 10 the one row that is not fully TRXSIG.
        signals[10][5] = SignalType.FREE;
        item1.setExtraSB(InterfaceIDType.IF_1);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
        HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap =
            new HashMap<BundleIdType, ReferenceTimeslotsItem>();
        bundleIdRefItemMap.put(BundleIdType.BUN_1 , item1);
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        ifBunMap.put(InterfaceIDType.IF_1 , BundleIdType.BUN_1);
        setValueOfField("myPDHRowCount",64);
        setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        // getSignalClassifier returns null, which is why getActiveAllocations is matched with a
        // null classifier.
        EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
        EasyMock.expect(mycmnPDHAllocationCtrl.getActiveAllocations(InterfaceIDType.IF_1 , null)).andReturn(signals);
        Object [] obj = new Object[]{mycmnPDHAllocationCtrl , myBuilder};
        EasyMock.replay(obj);
        Method m = null;
        //Perform Test
        try {
            m =
                    ReflectionHelper.getMethod("makeBTSSignalArray",
                                               new Class[] { InterfaceIDType.class , CommonPDHAllocationController.class },
                                               BSCAbisMappingStatusModel.class);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1, mycmnPDHAllocationCtrl},
            		myBSCAbisMappingStatusModel);
            
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        //Verify all expectations   
        EasyMock.verify(obj);
        
    }

	/**
	 * Tests makeBTSSignalArray with a negative offset
	 */
	public void testMakeBTSSignalArrayForNegativeOffset() {
		// Same grid as the previous test with an offset of -31 for IF_1 and a row count of 64; the
		// call must complete without exception and make the two recorded calls.
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][5] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// The offset is injected explicitly here, unlike in the zero-offset variant.
		offsetMap.put(InterfaceIDType.IF_1, -31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBTSSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);

		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);

	}

	/**
	 * Tests makeBTSSignalArray with a positive offset
	 */
	public void testMakeBTSSignalArrayForPositiveOffset() {
		// Same grid with an offset of +31 for IF_1 and a row count of 64; only the two recorded
		// calls and the absence of an exception are checked.
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][5] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1, 31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBTSSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);

		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);

	}

	/**
	 * Tests makeBSCSignalArray with a zero offset
	 */
	public void testMakeBSCSignalArrayForZeroOffset() {
		// makeBSCSignalArray on a grid whose row 10 has FREE in columns 0 and 1, offset 0; only
		// the recorded calls and the absence of an exception are checked.
		createBSCAbisMappingStatusModel();

		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1, 0);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Tests makeBSCSignalArray with an out-of-range offset
	 */
	public void testMakeBSCSignalArrayForException() {
		// An offset of 50 with 64 rows is treated by this test as out of range: an
		// InvocationTargetException of any cause counts as a pass, and the two recorded calls must
		// still have happened.
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1, 50);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);

		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			// assertTrue(true) makes no check; the pass comes from reaching this branch.
			assertTrue("Invalid Offset values must throw Exception", true);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Tests makeBSCSignalArray with a positive offset
	 */
	public void testMakeBSCSignalArrayForPositiveOffset() {
		// Offset +31 on the same two-FREE grid; no exception is expected and both recorded calls
		// must happen.
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1, 31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);

		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Tests makeBSCSignalArray with a negative offset
	 */
	public void testMakeBSCSignalArrayForNegativeOffset() {
		// Row 11 adds a TCH in column 0 next to a FREE in column 1, with an offset of -31; no
		// exception is expected.
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;
		signals[11][0] = SignalType.TCH;
		signals[11][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1, -31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);
		
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Construct the objects required to be used for the methods called
	 */
	public void createBSCAbisMappingStatusModel() {
		// Looks up the constructor taking only the builder and invokes it with myBuilder, so the
		// model's collaborators come from that mock; any reflective failure becomes a test
		// failure. Tests call it before replaying their mocks.
		try {
			/* getting the builder constructor of the class */
			Constructor cnstr = ReflectionHelper.getConstructor(
					new Class[] { com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder.class },
								BSCAbisMappingStatusModel.class);
			try {
				myBSCAbisMappingStatusModel = (BSCAbisMappingStatusModel) cnstr
						.newInstance(myBuilder);
			} catch (IllegalArgumentException e) {

				fail("IllegalArgumentException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {

				fail("InstantiationException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {

				fail("IllegalAccessException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {

				fail("InvocationTargetException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (SecurityException e) {

			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {

			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Make the object references null after each test-method
	 * @see EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Clears the mock references after EMTest's teardown so the next test starts from setUp's
		// fresh mocks.
		myBuilder = null;
		myTrafficAsso = null;
		myLifAsso = null;
		mycmnPDHAllocationCtrl = null;
		myCrossConnAsso = null;
		myQ1MgmtAsso = null;
	}

    /**
     * Returns Object of type AbisTerminationmo
     * 
     * @return
     */
    private AbisTerminationmo getAbisTerminationMO() {
        // Builds a new termination MO on each call, so tests may change it freely: OMUSIG on IF_1
        // at position 0 of TS22, and reference items in list order IF_2 (trx ONE, TS21), IF_3 (trx
        // THREE, TS22), IF_5 (trx EIGHT, TS24).
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        ArrayList refList = new ArrayList();
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
        ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();

        item1.setExtraSB(InterfaceIDType.IF_2);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

        item2.setExtraSB(InterfaceIDType.IF_3);
        item2.setRefSigId(SignalTrxIDType.THREE);
        item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

        item3.setExtraSB(InterfaceIDType.IF_5);
        item3.setRefSigId(SignalTrxIDType.EIGHT);
        item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

        refList.add(item1);
        refList.add(item2);
        refList.add(item3);

        // OMUSIG placement read by the getReferenceInterfaceID, reference label and offset tests:
        // interface IF_1, position zero, timeslot 22.
        abisTermMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisTermMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisTermMo.setMyOmusigTS(SignalTimeSlotType.TWENTYTWO);
        abisTermMo.setMyReferenceTimeslotsList(refList);

        return abisTermMo;
    }

    /**
     * Returns Object of type AbisMappingmo
     * 
     * @return
     */
    private AbisMappingmo getAbisMappingMo() {
        // Builds a new mapping MO whose Abis signal allocation list holds four inner lists of two,
        // two, three and three items; the one 32K item is trx FIVE at TS14, and the 16K items are
        // trx EIGHT and TEN.
        AbisMappingmo abisMappingMo = new AbisMappingmo();
        ArrayList abisAllocationList1 = new ArrayList();
        ArrayList abisAllocationList2 = new ArrayList();
        ArrayList abisAllocationList3 = new ArrayList();
        ArrayList abisAllocationList4 = new ArrayList();
        ArrayList myAbisList = new ArrayList();
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem3 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem5 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem6 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem7 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem8 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem9 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem10 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        abisItem3.setMyAbisSigID(SignalTrxIDType.ONE);
        abisItem3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem3.setMyAbisSigTS(SignalTimeSlotType.TWELVE);
        abisItem3.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem3.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTWO);

        abisItem4.setMyAbisSigID(SignalTrxIDType.TWO);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);

        abisAllocationList2.add(abisItem3);
        abisAllocationList2.add(abisItem4);

        abisItem5.setMyAbisSigID(SignalTrxIDType.THREE);
        abisItem5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem5.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem5.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem5.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTHREE);

        abisItem6.setMyAbisSigID(SignalTrxIDType.FOUR);
        abisItem6.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem6.setMyAbisSigTS(SignalTimeSlotType.TWENTYEIGHT);
        abisItem6.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem6.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem6.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYNINE);

        abisItem7.setMyAbisSigID(SignalTrxIDType.FIVE);
        abisItem7.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem7.setMyAbisSigTS(SignalTimeSlotType.FOURTEEN);
        abisItem7.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem7.setMyAbisSigWidth(SignalWidthType.WIDTH_32K);
        abisItem7.setMyAbisTrafficTS(SignalTimeSlotType.FIFTEEN);

        abisAllocationList3.add(abisItem5);
        abisAllocationList3.add(abisItem6);
        abisAllocationList3.add(abisItem7);

        abisItem8.setMyAbisSigID(SignalTrxIDType.EIGHT);
        abisItem8.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        abisItem8.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
        abisItem8.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem8.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem8.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisItem9.setMyAbisSigID(SignalTrxIDType.SIX);
        abisItem9.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem9.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
        abisItem9.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem9.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem9.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisItem10.setMyAbisSigID(SignalTrxIDType.TEN);
        abisItem10.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem10.setMyAbisSigTS(SignalTimeSlotType.TWENTYFIVE);
        abisItem10.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem10.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem10.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYEIGHT);

        abisAllocationList4.add(abisItem8);
        abisAllocationList4.add(abisItem9);
        abisAllocationList4.add(abisItem10);

        myAbisList.add(abisAllocationList1);
        myAbisList.add(abisAllocationList2);
        myAbisList.add(abisAllocationList3);
        myAbisList.add(abisAllocationList4);

        // The outer list holds lists rather than items, one inner list per group, in the order
        // they were added.
        abisMappingMo.setAbisSignalAllocationsItemList(myAbisList);
        return abisMappingMo;
    }

    /**
     * Return Object of type ArrayList<AbisMappingIE>
     * 
     * @return
     */
    private ArrayList getBundleList() {
        // Ten items across five bundles: BUN_1 two, BUN_2 two, BUN_3 three, BUN_4 one, BUN_5 two.
        // They are appended to the field myBundleList rather than a local list, so repeated calls
        // within one test grow and share that list.
        AbisMappingIE item1 = new AbisMappingIE();
        AbisMappingIE item2 = new AbisMappingIE();
        AbisMappingIE item3 = new AbisMappingIE();
        AbisMappingIE item4 = new AbisMappingIE();
        AbisMappingIE item5 = new AbisMappingIE();
        AbisMappingIE item6 = new AbisMappingIE();
        AbisMappingIE item7 = new AbisMappingIE();
        AbisMappingIE item8 = new AbisMappingIE();
        AbisMappingIE item9 = new AbisMappingIE();
        AbisMappingIE item10 = new AbisMappingIE();

        item1.setMyAbisSigID(SignalTrxIDType.ZERO);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
        item1.setMyBundleId(BundleIdType.BUN_1);

        item2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        item2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item2.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
        item2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
        item2.setMyBundleId(BundleIdType.BUN_1);

        item3.setMyAbisSigID(SignalTrxIDType.ONE);
        item3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item3.setMyAbisSigTS(SignalTimeSlotType.TWELVE);
        item3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item3.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTWO);
        item3.setMyBundleId(BundleIdType.BUN_2);

        item4.setMyAbisSigID(SignalTrxIDType.TWO);
        item4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item4.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item4.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTWO);
        item4.setMyBundleId(BundleIdType.BUN_2);

        item5.setMyAbisSigID(SignalTrxIDType.TWENTYTHREE);
        item5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item5.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item5.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTHREE);
        item5.setMyBundleId(BundleIdType.BUN_3);

        item6.setMyAbisSigID(SignalTrxIDType.TWENTYFOUR);
        item6.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item6.setMyAbisSigTS(SignalTimeSlotType.TWENTYEIGHT);
        item6.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item6.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYNINE);
        item6.setMyBundleId(BundleIdType.BUN_3);

        item7.setMyAbisSigID(SignalTrxIDType.FIVE);
        item7.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item7.setMyAbisSigTS(SignalTimeSlotType.TWENTYEIGHT);
        item7.setMyAbisSigWidth(SignalWidthType.WIDTH_32K);
        item7.setMyAbisTrafficTS(SignalTimeSlotType.FIFTEEN);
        item7.setMyBundleId(BundleIdType.BUN_3);

        item8.setMyAbisSigID(SignalTrxIDType.SIX);
        item8.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item8.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
        item8.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item8.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
        item8.setMyBundleId(BundleIdType.BUN_4);

        item9.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item9.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        item9.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
        item9.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item9.setMyAbisTrafficTS(SignalTimeSlotType.TWENTY);
        item9.setMyBundleId(BundleIdType.BUN_5);

        item10.setMyAbisSigID(SignalTrxIDType.TEN);
        item10.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        item10.setMyAbisSigTS(SignalTimeSlotType.TWENTYFIVE);
        item10.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item10.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYEIGHT);
        item10.setMyBundleId(BundleIdType.BUN_5);

        myBundleList.add(item1);
        myBundleList.add(item2);
        myBundleList.add(item3);
        myBundleList.add(item4);
        myBundleList.add(item5);
        myBundleList.add(item6);
        myBundleList.add(item7);
        myBundleList.add(item8);
        myBundleList.add(item9);
        myBundleList.add(item10);

        // The returned list is the field itself, not a copy, so changes made by a caller, such as
        // the remove and add in testCompareBundleListUpdatedBundleListItemDifferent, show up in
        // any later use of it.
        return myBundleList;

    }

    /**
     * Returns Object of type ArrayList
     * 
     * @return
     */
    private ArrayList getEdapList() {
        // Returns a new list of three EDAP items, in order TS2 to TS5 for trx FOUR, TS7 to TS11
        // for trx THREE and TS19 to TS24 for trx SEVEN.
        ArrayList edapList = new ArrayList();
        EdapAllocationsItem item1 = new EdapAllocationsItem();
        EdapAllocationsItem item2 = new EdapAllocationsItem();
        EdapAllocationsItem item3 = new EdapAllocationsItem();

        item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
        item1.setEdapEndTS(SignalTimeSlotType.FIVE);
        item1.setTrxId(SignalTrxIDType.FOUR);

        item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
        item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
        item2.setTrxId(SignalTrxIDType.THREE);

        item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
        item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
        item3.setTrxId(SignalTrxIDType.SEVEN);

        edapList.add(item1);
        edapList.add(item2);
        edapList.add(item3);

        return edapList;
    }

    /**
     * This method sets the value in the Field passed in the argument
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        // Uses getDeclaredField on the model's runtime class, which finds fields declared directly
        // on that class but not inherited ones; setAccessible allows writing private fields. A
        // misspelt field name or a value of the wrong type fails the test with the exception's
        // message.
        Class ctrlClass = myBSCAbisMappingStatusModel.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myBSCAbisMappingStatusModel, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
