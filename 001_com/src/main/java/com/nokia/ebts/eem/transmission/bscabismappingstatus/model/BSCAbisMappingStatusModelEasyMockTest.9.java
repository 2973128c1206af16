package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Unit test class for BSCAbisMappingStatusModel
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {

   /**
    * Each test calls createBSCAbisMappingStatusModel first so that these fields are filled in
    * before anything is recorded on them.
    */
   private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
   private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;
   private TrafficAssociations myTrafficAsso;
   private TransmissionMainUIController myTransmissionMainUIController = null;

   /**
    * When EMState is passed as null
    * SCFHandling is not in LOCALLY_ONLINE state
    * expecting null value will be assigned
    */
   public void testInitForCurrStateNull()
   {
      createBSCAbisMappingStatusModel();
      try
      {     
         // These expectations are recorded on myBuilder and myTransmissionMainUIController, so
         // createBSCAbisMappingStatusModel must already have set them up as mocks in record state.
         EasyMock.expect(this.myBuilder.getTransmissionMainUIController())
         .andReturn(this.myTransmissionMainUIController);
         
         //expecting null value will be assigned
         EasyMock.expect(this.myTransmissionMainUIController.getSCFModelInstanceHandlerRef())
         .andReturn(null);
         
         // The cast to SCFDataModel is needed for anyObject to fit the parameter type of
         // getTrafficAsso. anyObject also matches null.
         EasyMock.expect(this.myBuilder.getTrafficAsso((SCFDataModel)EasyMock.anyObject()))
         .andReturn(this.myTrafficAsso);
         
         // replay Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
         Object[] obj = new Object[] {this.myBuilder, this.myTransmissionMainUIController};
         // replay ends recording. Every recorded call must now happen during init, and verify
         // checks both mocks in one call because they share one array.
         EasyMock.replay(obj);
         
         // With a null state no getController expectation is recorded, so a conf data lookup
         // during init would fail as an unexpected call. This is the difference from the
         // LOCALLY_ONLINE case below.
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
      createBSCAbisMappingStatusModel();
      try
      {     
         EasyMock.expect(this.myBuilder.getTransmissionMainUIController())
            .andReturn(this.myTransmissionMainUIController);
         
         EasyMock.expect(this.myTransmissionMainUIController.getSCFModelInstanceHandlerRef())
            .andReturn(null);
         
         // The conf data controller is looked up only in the LOCALLY_ONLINE case. Returning null
         // here means the rest of init has to cope without a controller.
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
      createBSCAbisMappingStatusModel();
      
      // NULL_PARAM_ERROR_CODE is used because it is not CONTROLLER_REFERENCE_NOT_FOUND. No
      // getConfDataControllerInstance call is recorded, so getConfIf must pass this error on
      // rather than create a controller, or replay reports an unexpected call.
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.NULL_PARAM_ERROR_CODE);
      
      try
      {           
         // The lookup is inside try only because getController declares EMException. In record
         // state the mock call records the throw and does not throw it.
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
         // getConfIf is looked up by name through reflection, so renaming it or changing its
         // parameters breaks this test only at run time, with NoSuchMethodException, not at
         // compile time.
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
         // Reflection wraps whatever getConfIf throws in InvocationTargetException.
         // getTargetException unwraps it. The cast assumes an EMException, so any other exception
         // type surfaces here as a ClassCastException.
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
      createBSCAbisMappingStatusModel();
      
      EMException ex = new EMException();
      ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
      
      // The model's stored state is set to LOCALLY_ONLINE because the expectation recorded on
      // confDataCtrl below is init with exactly that state. Any other stored state makes verify
      // fail.
      setValueOfField("myEMState", EMState.LOCALLY_ONLINE);
      
      ConfDataController confDataCtrl =
         EasyMock.createMock(ConfDataController.class);
      
      try
      {
         EasyMock.expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
         .andThrow(ex);
         
         EasyMock.expect(this.myBuilder.getConfDataControllerInstance())
         .andReturn(confDataCtrl);
         
         // A void call made on a mock in record state records the expectation by itself, so no
         // EasyMock.expect wrapper is needed.
         confDataCtrl.init(EMState.LOCALLY_ONLINE, null);
         
      } 
      catch (EMException e)
      {
         fail("Unexpected EMException");
         EMLogger.logError(e.getStackTrace().toString(), e);
      } 
      
      // replay Actual and Mock Methods of BSCAbisMappingStatusModelBuilder
      Object[] obj = new Object[] {this.myBuilder, confDataCtrl};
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
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      // The model's private map is replaced with this one so the result can be read back by field
      // name. The strings passed to setValueOfField and getFieldValue must match the field names
      // exactly.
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
  
         // The raw HashMap cast is unchecked. A field of another type fails only when the map is
         // used, not at this line.
         HashMap<BundleIdType, ArrayList<InterfaceIDType>> returnedMap = (HashMap)
         ReflectionHelper.getFieldValue("multipleMappedBundle",
               this.myBSCAbisMappingStatusModel,
               this.myBSCAbisMappingStatusModel.getClass());
         
         // The map started empty, so BUN_1 can be present only if addMultipleMappedBundle inserted
         // it.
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
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      ArrayList<InterfaceIDType> ifList = new ArrayList<InterfaceIDType>();
      ifList.add(InterfaceIDType.IF_7);
      // BUN_1 is already present with IF_7. The check below confirms that the existing list is
      // kept. It does not check whether IF_1 was added to it.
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
      createBSCAbisMappingStatusModel();
      HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulMapBun =
         new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
         
      ArrayList<InterfaceIDType> ifList = new ArrayList<InterfaceIDType>();
      ifList.add(InterfaceIDType.IF_7);
      // The same list object is stored under two keys. Only BUN_1 also appears in myBundleIfMap,
      // so BUN_2 covers a multiply mapped bundle that has no entry there.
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
         
         // get returns null both for a removed key and for a key that was never there. BUN_1 was
         // put in beforehand, so null here means it was removed.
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
      createBSCAbisMappingStatusModel();
      ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
      ArrayList<EDAP> edapDataList = new ArrayList<EDAP>();
      
      // Only the first returned item is checked below, so the other three entries only need to be
      // processed without error.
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
         // The cast is unchecked. invokeMethod returns Object, and the element type is trusted as
         // EdapAllocationsItem.
         edapList = (ArrayList<EdapAllocationsItem>) ReflectionHelper.invokeMethod
         (m, new Object[]{edapDataList}, this.myBSCAbisMappingStatusModel);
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
      createBSCAbisMappingStatusModel();
      ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
      ArrayList<EDAP> edapDataList = new ArrayList<EDAP>();
      
      edapDataList.add(new EDAP(1,12,16));
      edapDataList.add(new EDAP(2,2,13));
      edapDataList.add(new EDAP(3,16,20));
      // This data differs from the previous test only in the last argument of the final entry, 33
      // instead of 23. The call must still return normally and keep trx id ONE for the first item.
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
      createBSCAbisMappingStatusModel();
      ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
      ArrayList<AbisMappingData> abisDataList = new ArrayList<AbisMappingData>();
      
      // Four rows are passed in, but only the Abis signal id of the first returned AbisMappingIE
      // is checked against SignalTrxIDType.ONE.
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
}
