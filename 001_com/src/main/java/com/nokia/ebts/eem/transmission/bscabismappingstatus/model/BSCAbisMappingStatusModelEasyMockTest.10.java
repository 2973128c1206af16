package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests for BSCAbisMappingStatusModel with EasyMock collaborators. Private methods are called, and
 * private fields read, through ReflectionHelper.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {

    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
    private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;
    private TrafficAssociations myTrafficAsso;
    private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;
    private Q1ManagementAssociations myQ1MgmtAsso = null;
    private CrossConnAssociations myCrossConnAsso = null;
    private TransmissionMainUIController myTransmissionMainUIController = null;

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

        createBSCAbisMappingStatusModel();
        ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
        ArrayList<AbisMappingData> abisDataList = new ArrayList<AbisMappingData>();
        abisDataList.add(new AbisMappingData(1, 1, 2, 0, 16, 25));
        abisDataList.add(new AbisMappingData(1, 0, 2, 4, 32, -1));
        abisDataList.add(new AbisMappingData(2, 5, 23, 0, 64, 23));
        abisDataList.add(new AbisMappingData(2, 7, 15, 0, 64, 18));

        Method m = null;
        try {
            // Lookup is by name and exact parameter types. Renaming the method, or declaring its
            // parameter as anything but ArrayList, makes this throw NoSuchMethodException.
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
            // Only element 0 is checked, so a change in the order of the returned list breaks this
            // assertion even when every entry is built correctly.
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
        SCFDataModel scfData = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        //Record expectation 
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        // The model reaches this item through the interface-to-bundle map: IF_1 maps to BUN_1, and
        // BUN_1 maps to item1.
        item1.setExtraSB(InterfaceIDType.IF_1);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
        HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap =
            new HashMap<BundleIdType, ReferenceTimeslotsItem>();
        bundleIdRefItemMap.put(BundleIdType.BUN_1 , item1);
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        ifBunMap.put(InterfaceIDType.IF_1 , BundleIdType.BUN_1);
        // Private fields are filled by their string names, so renaming one of them in the model
        // breaks the test only at run time.
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        // An expectation with no count allows exactly one call. createOffsetMap must call
        // getTrafficAsso once with an argument equal to scfData, and ask once for the termination
        // MO with EXIST, or verify at the end fails.
        EasyMock.expect(myBuilder.getTrafficAsso(scfData)).andReturn(myTrafficAsso);
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        Object [] obj = new Object [] {myBuilder ,
                                 myTrafficAsso};
        // Until replay, calls on the mocks are recorded as expectations. After it, calls are
        // checked against those expectations.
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
            // The test reads no return value from createOffsetMap. Its result is taken from the
            // private field myOffsetMap.
            HashMap<InterfaceIDType, Integer> returnedMap =  (HashMap<InterfaceIDType, Integer>)
            ReflectionHelper.getFieldValue("myOffsetMap", myBSCAbisMappingStatusModel , myBSCAbisMappingStatusModel.getClass());
            // get returns an Integer that is unboxed for the comparison with 1. If createOffsetMap
            // stores no entry for IF_1, this throws NullPointerException, which none of the catch
            // blocks handle, so the test errors instead of failing.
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
            // Both interfaces share the one termination MO returned above. They differ in their
            // reference items (IF_1: ONE at TWENTYONE, IF_2: TWO at FIVE) and in their expected
            // offsets, 1 and 16.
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
       SCFDataModel scfdata = new SCFDataModel();
       setValueOfField("myBTSDataModel" , scfdata);
       // One SCFDataModel instance serves as both the BTS and the BSC model, so the
       // getCrossConnAsso and getTrafficAsso expectations match whichever of the two the model
       // passes.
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
       ArrayList<SignalTimeSlotType> tsList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(InterfaceIDType.IF_1);
       // size() needs a non-null list; a null return throws NullPointerException here instead of
       // failing the assertion.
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
        createBSCAbisMappingStatusModel();
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        // 32 rows of 8 entries each.
        SignalType [][] signals = new SignalType[32][8];
        for( int i = 0 ; i < signals.length ; i++){
            for ( int j = 0 ; j < signals[i].length ; j++){
                signals [i][j] = SignalType.TRXSIG;
            }
        }
        // Every entry is TRXSIG except this single FREE entry at row 10, column 5.
        signals[10][5] = SignalType.FREE;
        item1.setExtraSB(InterfaceIDType.IF_1);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
        HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap =
            new HashMap<BundleIdType, ReferenceTimeslotsItem>();
        bundleIdRefItemMap.put(BundleIdType.BUN_1 , item1);
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        ifBunMap.put(InterfaceIDType.IF_1 , BundleIdType.BUN_1);
        // Stored as an Integer through autoboxing.
        setValueOfField("myPDHRowCount",64);
        setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        // The null classifier returned here is the value expected as the second argument below.
        // makeBTSSignalArray must therefore pass the builder's classifier straight to
        // getActiveAllocations, or that expectation does not match.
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
            // No return value is checked. The test passes when the call completes and verify finds
            // getSignalClassifier and getActiveAllocations each called exactly once.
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

}
