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

/**
 * This is a easymock test class for
 * {@link BSCAbisMappingStatusModel BSCAbisMappingStatusModel}
 * This test class minimize the dependence on actual implementations by using
 * easymocks for the objects used inside the method.
 */

public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {
    /**
     * Tests reach the model's private members only through reflection, so renaming a field or
     * method in the model, or changing its parameter types, breaks these tests with a NoSuch*
     * failure rather than a compile error.
     */
    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
    
   
    HashMap<InterfaceIDType, Integer> myOffsetMap = new HashMap<InterfaceIDType, Integer>(4);
    private ArrayList<AbisMappingIE> myBundleList = new ArrayList<AbisMappingIE>();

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
        // JUnit 3 calls setUp before every test method, so each test gets fresh mocks and no
        // recorded expectation carries over from another test.
        super.setUp();
       
        // Mocks from createMock reject any call that was not recorded once replayed, while the
        // nice mocks below answer unrecorded calls with null, 0 or false.
        myBuilder = (BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder)EasyMock.createMock(BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder.class);
         myTrafficAsso = (TrafficAssociations)EasyMock.createMock(TrafficAssociations.class);
         myLifAsso = (LineInterfaceAssociations)EasyMock.createMock(LineInterfaceAssociations.class);
         mytrsMainAssociations = (TransmissionMainAssociations)EasyMock.createMock(TransmissionMainAssociations.class);
         myBSCAndBCFRef = (BTSModelInterface)EasyMock.createNiceMock(BTSModelInterface.class);
         mycmnPDHAllocationCtrl= (CommonPDHAllocationController)EasyMock.createNiceMock(CommonPDHAllocationController.class);
                  
         myQ1MgmtAsso= (Q1ManagementAssociations)EasyMock.createMock(Q1ManagementAssociations.class);
         myCrossConnAsso= (CrossConnAssociations)EasyMock.createMock(CrossConnAssociations.class);
         signalClassfier= (SignalClassifierInterface)EasyMock.createNiceMock(SignalClassifierInterface.class);
         myTransmissionMainUIController= (TransmissionMainUIController)EasyMock.createNiceMock(TransmissionMainUIController.class);
         mySCFHandlerRef = (SCFModelInstanceHandler)EasyMock.createMock(SCFModelInstanceHandler.class);

    }

    /**
     * Creates the model under test through its parameterized constructor
     * using reflection.
     */

    public void initialiseBSCAbisMappingModel() {
        // Every reflective failure while building the model becomes a test failure named after the
        // exception type.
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
        // The same scfdata instance is used both when recording and when invoking. EasyMock
        // matches arguments with equals, so a different instance would only match if
        // SCFDataModel's equals accepts it.
        SCFDataModel scfdata = new SCFDataModel();
        // The expected IF_2 to BUN_2 entry asserted below rests on the list this helper returns.
        ArrayList bundleList = getBundleList();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();

        // create instance of model
        createBSCAbisMappingStatusModel();
        
        // set traffic associations
        Class tempClass = myBSCAbisMappingStatusModel.getClass();
        Field trafficAsso = null;
        // The mock replaces whatever the model holds in myTrafficAsso. This must happen before the
        // method under test runs, or the model would use its own associations.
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
        
        // Called while the mock is still in record state, this records an expectation rather than
        // running anything. Without a times() call it must then happen exactly once.
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall();

        // createIfBundleMapping must ask for the MO with EXIST exactly once. The mock answers with
        // the MO from getAbisTerminationMO().
        EasyMock.expect(
                myTrafficAsso
                        .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);

        // put all mocks in array to replay
        Object[] obj = { myTrafficAsso };
        EasyMock.replay(obj);

        String methodUnderTest = "createIfBundleMapping";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { ArrayList.class,
                    SCFDataModel.class }, myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { bundleList, scfdata },
                    myBSCAbisMappingStatusModel);

            // The result is read straight from the private field myInterfaceBundleMap, so the
            // assertion is coupled to that field's name.
            HashMap ifBunMap = (HashMap)ReflectionHelper.getFieldValue("myInterfaceBundleMap",
                    myBSCAbisMappingStatusModel, myBSCAbisMappingStatusModel.getClass());
            // this assert will test identity
            assertTrue("Wrong map created ", ifBunMap.get(InterfaceIDType.IF_2) == BundleIdType.BUN_2);
            // This verify fails if updateSCFInstance or getAbisTerminationMO was not called
            // exactly as recorded. It sits inside the try, so it is skipped if the invocation
            // throws.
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
        SCFDataModel scfdata = new SCFDataModel();
        ArrayList bundleList = getBundleList();
        // With a null MO recorded as the answer, the method must still complete and leave IF_2
        // without a bundle.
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
        // Unlike the test above, verify runs after the try, once the assertion has passed.
        EasyMock.verify(obj);

    }


    /**
     * Test case for only getReferenceInterfaceID as both the parameter are null 
     */
     
    public void testGetReferenceInterfaceIDBothParamNull() {

        // create instance of model
        createBSCAbisMappingStatusModel();

        String methodUnderTest = "getReferenceInterfaceID";
        Method m = null;
        // The variable starts as a non-null value so that the null check below can only pass if
        // the invoked method really returned null.
        InterfaceIDType ifId = InterfaceIDType.IF_1;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            // Both the trx id and the MO are null here, and the method is expected to return null
            // rather than throw. A thrown exception arrives as InvocationTargetException and fails
            // the test.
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
        // assertTrue(..., true) always passes. The actual check is the else branch, which fails on
        // any non-null result.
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
        
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        String methodUnderTest = "getReferenceInterfaceID";
        Method m = null;
        // Starting from null means this test would also pass if the call left ifId unchanged and
        // the helper MO's OMUSIG interface were null.
        InterfaceIDType ifId = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            // ZERO is the trx id for which the result must be the OMUSIG interface of the MO
            // passed in.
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
        // The comparison uses ==, so the method must return the very object the MO holds, not an
        // equal copy.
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
        // IF_10 is only a non-null seed, so a null result must come from the call itself.
        InterfaceIDType ifId = InterfaceIDType.IF_10;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            // SEVENTEEN must yield null for the MO built by getAbisTerminationMO(). If that
            // helper's data changes, this expectation changes with it.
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
        // IF_10 is only a seed that differs from the expected IF_5.
        InterfaceIDType ifId = InterfaceIDType.IF_10;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { SignalTrxIDType.class,
                    AbisTerminationmo.class }, myBSCAbisMappingStatusModel.getClass());
            // EIGHT is expected to resolve to IF_5. The mapping comes from the MO built by
            // getAbisTerminationMO(), so changing that helper's data changes this result.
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

}
