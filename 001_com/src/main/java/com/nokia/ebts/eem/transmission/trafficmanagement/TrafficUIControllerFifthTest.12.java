package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * Test methods that check how the prepare-create and
 * prepare-delete list operations behave with various signal and mode inputs.
 */
public class TrafficUIControllerFifthTest extends EMTest {

	/** instance of class under test */
    private TrafficUIController 		myTrafficCtrlRef = null;						
    /** Mock of dependent class*/
    private SCFModelInstanceHandler		mySCFModelInstanceHandler = null;
    /**Instance of TrafficModel to get the temp creat and delete list*/
    private TrafficModel				myTrafficModel 	= 	null;
    /** instance of SCFModel to be set to SCFModelInstanceHandler for retriving TRS data*/
    private SCFDataModel				mySCFModel		=	null;

  		/**
  		 * Checks that prepareCreateList logs an EMException from TrafficAssociations instead of
  		 * letting it escape. In this setup the mapping mo is only EXIST and the termination mo has
  		 * no reference timeslots.
  		 */
  		public void testPrepareCreateListSignalNotNullItemNullException()
  		{
  			//Given: Signal in create temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			//Create new SCF data instance
  			SCFDataModel scfModel= SCFModelInstanceHandler.createNewSCFModel();
  			
  			// A fresh model from createNewSCFModel is filled here; the delete tests add to the
  			// shared mySCFModel field instead.
  			TRScmData trs= scfModel.getMyTRScmData();
  			ArrayList  abisList=trs.getMyAbisTerminationList();
  			ArrayList  abisMappingList=trs.getMyAbisMappingList();
  			//create an Abis termination mo with Create attribute, for RT matrix creation
  			AbisTerminationmo abisMo=new AbisTerminationmo();
  			abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			//create an Abis Mapping mo with Exist attribute,to add signal create entry
  			AbisMappingmo mappingmo=new AbisMappingmo();
  			// EXIST here, against CREATE in the next test, is one of the setup differences from
  			// that test, which expects no EMException. This termination mo also gets no reference
  			// timeslots, and this mapping mo gets no EDAP list.
  			mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
  			//create an item for Abis Signal Allocation mo with values
  			AbisSignalAllocationsItem item=new AbisSignalAllocationsItem();
  			item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
  			item.setMyAbisSigType(AbisSignalType.NORMAL );
  			item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
  			item.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			//add the signal created into a item signal list
  			ArrayList abismapList=new ArrayList();
  			abismapList.add(item);
  			ArrayList abisAllocationList= new   ArrayList();
  			// The allocation list holds lists of items, not items, so the single item sits one
  			// level down.
  			abisAllocationList.add(abismapList);
  			mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
  			abisMappingList.add(mappingmo);
  			abisList.add(abisMo);
  	        //Update the model instance to SCFModelInstanceHandler
  	        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
  	        
  			ArrayList tempCreateList= myTrafficModel.getTempCreateSignalList();
  			// These values are the same as in the next test, so any difference in outcome comes
  			// from the SCF model built above. The signal ID and position match the mapping item;
  			// the signal and traffic timeslots do not.
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
  			item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			
  			AbisSignal signal=new 	AbisSignal();
  			signal.setAbisItem(item1);
  			signal.setInterfaceID(InterfaceIDType.IF_1);
  			tempCreateList.add(signal);

  		    //When: prepareCreateList() is invoked
  			String methodUnderTest = "prepareCreateList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       // An empty parameter-type array selects the no-argument prepareCreateList, so its
  		       // only input is the temp list and the current SCF model.
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       // fail throws, so a null m never reaches the invoke below.
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         // Anything thrown out of prepareCreateList arrives here as
  		         // InvocationTargetException and fails the test, so the EMException checked below
  		         // must be caught and logged inside the method.
  		         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    //Then: updateSCFInstance() is invoked 
  			assertTrue(" updateSCFInstance() is not invoked",
  						VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", 
  							EMLevel.ACCESS.toString()));
  			
  		 //Then: findAllocatedSignal() is invoked and EMException is thrown
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  			// Matched by exact text at ERROR level, while the entry traces are matched at ACCESS
  			// level; rewording that log message breaks this check.
  			assertTrue("EMException not thrown by TrafficAssociations", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList EMException thrown by TrafficAssociations", Level.ERROR.toString()));
  			
  			tempCreateList = null;
  			item1 = null;
  			abisList = null;
  			abisMo = null;
  			scfModel = null;
  			trs = null;
  			
  		}
  		
  		/**
  		 * Same create signal as the previous test, but with a CREATE mapping mo, a reference
  		 * timeslot, EDAP lists and extra DELETE mos. Under this setup the signal must be found and
  		 * removed with no EMException.
  		 */
  		public void testPrepareCreateListCreateListNotNullSignalNotNullItemNotNull()
  		{
  			//Given: Signal in create temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			//Create new SCF data instance
  			SCFDataModel scfModel= SCFModelInstanceHandler.createNewSCFModel();
  			
  			TRScmData trs= scfModel.getMyTRScmData();
  			ArrayList  abisList=trs.getMyAbisTerminationList();
  			ArrayList  abisMappingList=trs.getMyAbisMappingList();
  			//create an Abis termination mo with create attribute, for RT matrix creation
  			AbisTerminationmo abisMo=new AbisTerminationmo();
  			abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			ArrayList referenceTSList= new ArrayList();
  			ReferenceTimeslotsItem refItem=new ReferenceTimeslotsItem();
  			// Same interface ID as the signal added to the create list below.
  			refItem.setExtraSB(InterfaceIDType.IF_1);
  			referenceTSList.add(refItem);
  			abisMo.setMyReferenceTimeslotsList(referenceTSList);
  			
  			//create an Abis Mapping mo with create attribute,to add signal create entry
  			AbisMappingmo mappingmo=new AbisMappingmo();
  			mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			//create an item for Abis Signal Allocation mo with values
  			AbisSignalAllocationsItem item=new AbisSignalAllocationsItem();
  			item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
  			item.setMyAbisSigType(AbisSignalType.NORMAL );
  			item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
  			item.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			//add the signal created into a item signal list
  			ArrayList abismapList=new ArrayList();
  			abismapList.add(item);
  			ArrayList abisAllocationList= new   ArrayList();
  			abisAllocationList.add(abismapList);
  			mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
  			mappingmo.setEdapAllocationsItemList(new ArrayList());
  			
  			//create an Abis termination mo with Delete attribute, for RT matrix creation
  			AbisTerminationmo abisMo2=new AbisTerminationmo();
  			// A DELETE termination mo and a DELETE mapping mo sit beside the CREATE ones, each
  			// given empty lists rather than unset ones.
  			abisMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
  			abisMo2.setMyReferenceTimeslotsList(new ArrayList());
  			//create an Abis Mapping mo with Delete attribute
  			AbisMappingmo mappingmo2=new AbisMappingmo();
  			mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
  			mappingmo2.setAbisSignalAllocationsItemList(new ArrayList());
  			mappingmo2.setEdapAllocationsItemList(new ArrayList());
  			
  			abisMappingList.add(mappingmo);
  			abisMappingList.add(mappingmo2);
  			abisList.add(abisMo);
  			abisList.add(abisMo2);
  	        //Update the model instance to SCFModelInstanceHandler
  	        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
  	        
  			ArrayList tempCreateList= myTrafficModel.getTempCreateSignalList();
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
  			item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			
  			AbisSignal signal=new 	AbisSignal();
  			signal.setAbisItem(item1);
  			signal.setInterfaceID(InterfaceIDType.IF_1);
  			tempCreateList.add(signal);

  		    //When: prepareCreateList() is invoked
  			String methodUnderTest = "prepareCreateList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    //Then: updateSCFInstance() is invoked 
  			assertTrue(" updateSCFInstance() is not invoked",
  						VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", 
  							EMLevel.ACCESS.toString()));
  			
  		 //Then: the signal is looked up and removed without an EMException
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  			// Each check only confirms that an entry trace was logged; none of them checks the
  			// order of the calls.
  			assertTrue(" getAbisTerminationMO() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [",EMLevel.ACCESS.toString() ));
  			// Passes only while that exact ERROR text is absent, so a differently worded message
  			// would not be caught.
  			assertFalse("AbisTerminationItem instance is null",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel",Level.ERROR.toString() ));
  			assertTrue(" getAbisSignal() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [",EMLevel.ACCESS.toString() ));
  			assertTrue(" deleteAbisSignalAllocItem() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem [",EMLevel.ACCESS.toString() ));
  			assertFalse("EMException thrown by TrafficAssociations",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList EMException thrown by TrafficAssociations",Level.ERROR.toString() ));
  			
  			tempCreateList = null;
  			item1 = null;
  			abisList = null;
  			abisMo = null;
  			scfModel = null;
  			trs = null;
  			
  		}
  		
  		/**
  		 * With the controller in commissioning context and no mapping mo in the model,
  		 * prepareDeleteList must return a false result and still call findAllocatedSignal.
  		 */
  		public void testPrepareDeleteListDeleteListNotNullSignalNotNullCommModeItemNull()
  		{
  			//Given: Signal in delete temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			
  			//set context to commissioning
  			 Field fld1 = null;
  		        try {
  		        	// getDeclaredField finds only fields declared on TrafficUIController itself,
  		        	// not inherited ones.
  		        	fld1 = TrafficUIController.class.getDeclaredField("myContext");
  		        } catch (NoSuchFieldException e) {
  		            EMLogger.logError(e.getStackTrace().toString(), e);
  		            fail("No such field 'myContext' exists");
  		        }

  		        // Needed so set() works when the field is not public; without it set() throws
  		        // IllegalAccessException.
  		        fld1.setAccessible(true);
  		        try {
  		        	fld1.set(myTrafficCtrlRef,ContextType.LAUNCHED_IN_COMMISSIONING);
  		        } catch (IllegalAccessException e1) {
  		            EMLogger.logError(e1.getStackTrace().toString(), e1);
  		            fail("No access to field 'myContext'");
  		        }
  	        AbisTerminationmo createMO= new AbisTerminationmo();
  			ArrayList list= new ArrayList();
  			createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			createMO.setMyReferenceTimeslotsList(list);
  			// Only a CREATE termination mo with an empty reference timeslot list is added; unlike
  			// the next test, there is no mapping mo.
  			mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
  			
  			ArrayList tempDeleteList= myTrafficModel.getTempDeleteSignalList();
  			AbisSignal sig = new AbisSignal();
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.ONE);
  			// Only the signal ID and traffic timeslot are set; position, signal timeslot and width
  			// are null. Any exception these nulls cause inside prepareDeleteList would escape as
  			// InvocationTargetException and fail the test.
  			item1.setMyAbisSigPos(null);
  			item1.setMyAbisSigTS(null);
  			item1.setMyAbisSigWidth(null);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			sig.setAbisItem(item1);
  			sig.setInterfaceID(InterfaceIDType.IF_2);
  			tempDeleteList.add(sig);

  		    //When: prepareDeleteList() is invoked
  			String methodUnderTest = "prepareDeleteList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		         // The assertion sits inside the try, but its failure is an Error, so the catch
  		         // clauses below do not swallow it.
  		         assertEquals("method returned true",false, res.getResult());
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    
  		   
  		 //Then: delete list is not reported null and findAllocatedSignal() is invoked
  			assertFalse("tempDeleteList is null",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteListBeforeSend\ttempDeleteList is null", Level.INFO.toString()));
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  
  		}
  		/**
  		 * Same context and delete signal as the previous test, plus a CREATE mapping mo whose item
  		 * has the same signal ID. Removing the signal must log an exception while the result stays
  		 * false.
  		 */
  		public void testPrepareDeleteListSignalNotNullCommModeItemNotNullRemoveException()
  		{
  			//Given: Signal in delete temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			
  			//set context to commissioning
  			 Field fld1 = null;
  		        try {
  		        	fld1 = TrafficUIController.class.getDeclaredField("myContext");
  		        } catch (NoSuchFieldException e) {
  		            EMLogger.logError(e.getStackTrace().toString(), e);
  		            fail("No such field 'myContext' exists");
  		        }

  		        fld1.setAccessible(true);
  		        try {
  		        	fld1.set(myTrafficCtrlRef,ContextType.LAUNCHED_IN_COMMISSIONING);
  		        } catch (IllegalAccessException e1) {
  		            EMLogger.logError(e1.getStackTrace().toString(), e1);
  		            fail("No access to field 'myContext'");
  		        }
  	        AbisTerminationmo createMO= new AbisTerminationmo();
  			ArrayList list= new ArrayList();
  			createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			createMO.setMyReferenceTimeslotsList(list);
  			ReferenceTimeslotsItem refItem=new ReferenceTimeslotsItem();
  			refItem.setExtraSB(InterfaceIDType.IF_1);
  			list.add(refItem);
  			createMO.setMyReferenceTimeslotsList(list);
  			mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
  			//create an Abis Mapping mo with create attribute,to add signal create entry
  			AbisMappingmo mappingmo=new AbisMappingmo();
  			mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			//create an item for Abis Signal Allocation mo with values
  			AbisSignalAllocationsItem item=new AbisSignalAllocationsItem();
  			item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
  			item.setMyAbisSigType(AbisSignalType.NORMAL );
  			item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
  			// Signal ID ONE equals the ID of the delete signal below, unlike the mapping item in
  			// the create tests.
  			item.setMyAbisSigID(SignalTrxIDType.ONE);
  			//add the signal created into a item signal list
  			ArrayList abisList=new ArrayList();
  			abisList.add(item);
  			ArrayList abisAllocationList= new   ArrayList();
  			abisAllocationList.add(abisList);
  			mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
  			mySCFModel.getMyTRScmData().getMyAbisMappingList().add(mappingmo);
  			
  			ArrayList tempDeleteList= myTrafficModel.getTempDeleteSignalList();
  			AbisSignal sig = new AbisSignal();
  			// This delete signal is the same as in the previous test, so the different outcome
  			// comes from the mapping mo and reference timeslot added above.
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.ONE);
  			item1.setMyAbisSigPos(null);
  			item1.setMyAbisSigTS(null);
  			item1.setMyAbisSigWidth(null);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			sig.setAbisItem(item1);
  			sig.setInterfaceID(InterfaceIDType.IF_2);
  			tempDeleteList.add(sig);

  		    //When: prepareDeleteList() is invoked
  			String methodUnderTest = "prepareDeleteList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		         assertEquals("method returned true",false, res.getResult());
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    
  		   
  		 //Then: delete list is not reported null and removing the signal logs an exception
  			assertFalse("tempDeleteList is null",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList\ttempDeleteList is null", Level.INFO.toString()));
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  			// Unlike the other checks, no level is passed, and the ":1" suffix is part of the
  			// exact text matched.
  			assertTrue("no exception",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList exception while removing signal :1"));

  		}
}
