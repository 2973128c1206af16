package com.nokia.ebts.eem.transmission.trafficmanagement;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationModel;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import org.easymock.classextension.EasyMock;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import java.util.ArrayList;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import static org.easymock.classextension.EasyMock.expectLastCall;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import java.util.List;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Tests getReferenceSignal of TrafficUIController against a 32 by 4 PDH allocation table in which
 * only cell [0][0] holds a signalling type and every other cell is FREE.
 */
public class TrafficUIControllerEasyMockTest extends TestCase{
    
    /*
     * mock objects
     */
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc = null;
	AbisTerminationModel abistermModel = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null;
	TrafficAssociations myTrAssoc = null;
	TrafficValidation myTrValidations = null;
	TRSCommonData myTRSCommonData = null;
	BTSParamInfoInterface myBtsParamInfoInterface = null;
    
    /**
     * override setUp method to initialize mock objects
     */
    @Override
	public void setUp()
    {
			// Fresh mocks are made before every test, so expectations recorded in one test never
			// carry over to the next. All of them are strict except myTrafUI.
			myBuilderInstance	= createMock(TrafficUIController.TrafficUIControllerBuilder.class);
			commonPDHCtrl 		= createMock(CommonPDHAllocationController.class);
			myTrsMainController = createMock(TransmissionBaseController.class);
			myTrafModel 		= createMock(TrafficModel.class);
			// A nice mock answers calls that were not recorded with default values instead of
			// failing, so the controller may touch the UI in ways this test does not record.
			myTrafUI			= createNiceMock(TrafficUI.class);
			mySCFModelInstHandler = createMock(SCFModelInstanceHandler.class);
			myTMainAssoc 		= createMock(TransmissionMainAssociations.class);
			abistermModel 		= createMock(AbisTerminationModel.class);
			myLIFAssoc 			= createMock(LineInterfaceAssociations.class);
			abistermCtrl 		= createMock(AbisTerminationUIController.class);
			myTrAssoc 			= createMock(TrafficAssociations.class);
			myTrValidations 	= createMock(TrafficValidation.class);
			myTRSCommonData 	= createMock(TRSCommonData.class);
			myBtsParamInfoInterface = createMock(BTSParamInfoInterface.class);
    }
    /**
     * clean up
     */
    @Override
   	public void tearDown()
    {
	
    	myBuilderInstance 		= null;
    	myTrsMainController 	= null;
    	myTrafficUIController 	= null;
    	commonPDHCtrl 			= null;
    	myTrafModel				= null;
    	myTrafUI				= null;
    	mySCFModelInstHandler 	= null;
    	myTMainAssoc = null;
    	abistermModel = null;
    	myLIFAssoc = null;
    	myTrAssoc = null;
    	myTrValidations= null;
	
    }
    
    /**
     * Case where an OMUSIG allocation sits at row 0, column 0.
     */
    public void testcheckForOMUSIGandTRXSIGOnUIOMUSIGpresent()
    {
    	// This real instance only supplies the class used for reflection below. The method under
    	// test runs on the partial mock built next.
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    	
    	// Taken from the real controller, not from the mock. The mock's class is a generated
    	// subclass, and getDeclaredField on it does not see fields declared in TrafficUIController
    	// itself.
    	Class tempClass = myTrafficUIController.getClass();
    	TrafficUIController trafficUIctrl = myTrafficUIController;
    	
    	try {
    		// A partial mock: only getRowCount is replaced. Every other method, including
    		// getReferenceSignal, runs its real code on this object.
    		trafficUIctrl = createMock(TrafficUIController.class, TrafficUIController.class.getMethod("getRowCount"));
			// 32 rows, matching the first dimension of the signals table. anyTimes lets the method
			// ask for the count as often as it needs.
			expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
		} catch (SecurityException e1) {
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e1) {
			/*Enable checkstyle*/
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			/*Disable checkstyle*/ //NOPMD
		}/*Enable checkstyle*/
    	
    	SignalType[][] signals = null;
    	// Rows 0 to 31 and columns 0 to 3, the same bounds as the getRowCount value and the cell
    	// loops below.
    	signals = new SignalType[32][4];
    	for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			signals[i][j] = SignalType.FREE;
    		}
    	}
    	// The only cell in the allocation table that is not FREE.
    	signals[0][0] = SignalType.OMUSIG;
    	
    	
    	 //Set the fields with new Type values
		 try
	     {
			 
			 // The partial mock's fields are filled by reflection because the method under test
			 // reads them. Field.set accepts the mock because it is an instance of
			 // TrafficUIController.
			 final Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    	 final Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    	 myTrsMainCtr.setAccessible(true);
	    	 mySelectedIfID.setAccessible(true);
	    	 myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
	    	 // This must be the same interface ID as in the getActiveAllocations expectation.
	    	 // EasyMock matches arguments with equals, so another ID would be an unexpected call
	    	 // on a strict mock.
	    	 mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
	    	 final Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    	 myTraficUI.setAccessible(true);
	    	 myTraficUI.set(trafficUIctrl, myTrafUI);
	     	}
	     	catch(SecurityException e)
	     	{
	     		/*Disable checkstyle*/ //NOPMD
	     		fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch(NoSuchFieldException e)
	     	{
	     		/*Enable checkstyle*/
	     		fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch (IllegalArgumentException e) {
			/*Disable checkstyle*/ //NOPMD
	            fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
				/* Enable checkstyle **/
	            fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	
        // Without anyTimes, each of these two calls is expected exactly once. A second call fails
        // at once on these strict mocks, and a missing call fails in verify.
        expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
        // Every cell of the table model is set before the cell expectations are recorded. Their
        // return values are read from PDHFrameTableUIModel.getValueAtTable at recording time, not
        // when the method runs.
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			myModel.setValueAt("Free", i, j);
    		}
    	}
        
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			// Each of the 128 cells (32 x 4) may be read any number of times, including not at
    			// all.
    			expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
    		}
    	}
        
        // Only these four mocks are switched to replay and later verified. The other mocks from
        // setUp stay in record state.
        Object[] obj = {commonPDHCtrl,trafficUIctrl,myTrsMainController,myTrafUI};
        replay(obj);
        
        /*
         * Invoke the actual method under test
         */
        Method m = null;
		Object result = null;
		try {
			 // Looked up on the real controller's class for the same reason as tempClass.
			 m = ReflectionHelper.getMethod(
	          "getReferenceSignal", new Class[] {},
	          myTrafficUIController.getClass());
			
			// Invoked on the partial mock, so getRowCount comes from the expectation while the
			// rest of the controller logic is real.
			result = ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
			/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e) {
		/*Enable checkstyle*/
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (InvocationTargetException e) {
    		/*Enable checkstyle*/
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (IllegalAccessException e) {
			       // fail it.
    				/*Enable checkstyle*/
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// The expected result is FREE, although the allocation table holds OMUSIG at [0][0].
		assertEquals("Return value is not OMUSIG", (SignalType)result , SignalType.FREE);
	    // Fails if either once-only expectation recorded above was not met.
	    verify(obj);

    }
    
    /**
     * Same setup as the OMUSIG case, with TRXSIG at row 0, column 0.
     */
    public void testcheckForOMUSIGandTRXSIGOnUITRXSIGpresent()
    {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    	
    	// Taken from the real controller, because the mock's generated subclass does not declare
    	// the private fields looked up below.
    	Class tempClass = myTrafficUIController.getClass();
    	TrafficUIController trafficUIctrl = myTrafficUIController;
    	
    	try {
    		// Partial mock with only getRowCount replaced, so getReferenceSignal runs its real
    		// code.
    		trafficUIctrl = createMock(TrafficUIController.class, TrafficUIController.class.getMethod("getRowCount"));
			expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
                     /*Disable checkstyle*/ //NOPMD
		} catch (SecurityException e1) {
    		/*Enable checkstyle*/
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
                		/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e1) {
    		/*Enable checkstyle*/
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
               		/*Disable checkstyle*/ //NOPMD
		}
	     		/*Enable checkstyle*/  	
    	SignalType[][] signals = null;
    	signals = new SignalType[32][4];
    	for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			signals[i][j] = SignalType.FREE;
    		}
    	}
    	
    	// The only cell that is not FREE.
    	signals[0][0] = SignalType.TRXSIG;
    	
    	 //Set the fields with new Type values
		 try
	     {
			 
			 final Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    	 final Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    	 myTrsMainCtr.setAccessible(true);
	    	 mySelectedIfID.setAccessible(true);
	    	 myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
	    	 // This must equal the interface ID expected by getActiveAllocations below.
	    	 mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
	    	 final Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    	 myTraficUI.setAccessible(true);
	    	 myTraficUI.set(trafficUIctrl, myTrafUI);
	     	}
	     	catch(SecurityException e)
	     	{
	     		/*Disable checkstyle*/ //NOPMD
	     		fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch(NoSuchFieldException e)
	     	{
	     		/*Enable checkstyle*/
	     		fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch (IllegalArgumentException e) {
			/*Disable checkstyle*/ //NOPMD
	            fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
				/* Enable checkstyle **/
	            fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	
        // Each of these two calls is expected exactly once.
        expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			myModel.setValueAt("Free", i, j);
    		}
    	}
        
        // The return values are read at recording time, after the table model has been filled.
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
    		}
    	}
        
        Object[] obj = {commonPDHCtrl,trafficUIctrl,myTrsMainController,myTrafUI};
        replay(obj);
        
        /*
         * Invoke the actual method under test
         */
        Method m = null;
		Object result = null;
		try {
			 m = ReflectionHelper.getMethod(
	          "getReferenceSignal", new Class[] {},
	          myTrafficUIController.getClass());
			
			result = ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
			
			/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e) {
				/* Enable checkstyle **/
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (InvocationTargetException e) {
	    	/* Enable checkstyle **/
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (IllegalAccessException e) {
			       // fail it.
	    	/* Enable checkstyle **/
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// The expected result is FREE, although the allocation table holds TRXSIG at [0][0].
		assertEquals("Return value is not TRXSIG", (SignalType)result , SignalType.FREE);
	    // Fails if either once-only expectation was not met.
	    verify(obj);

    }
    
    /**
     * Same setup as the OMUSIG case, with TRXSIG_ON_TCH at row 0, column 0.
     */
    public void testcheckForOMUSIGandTRXSIGOnUITRXSIGonTCHpresent()
    {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    	
    	// Taken from the real controller, because the mock's generated subclass does not declare
    	// the private fields looked up below.
    	Class tempClass = myTrafficUIController.getClass();
    	TrafficUIController trafficUIctrl = myTrafficUIController;
    	
    	try {
    		// Partial mock with only getRowCount replaced, so getReferenceSignal runs its real
    		// code.
    		trafficUIctrl = createMock(TrafficUIController.class, TrafficUIController.class.getMethod("getRowCount"));
			expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
                     /*Disable checkstyle*/ //NOPMD
		} catch (SecurityException e1) {
    		/*Enable checkstyle*/
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
                		/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e1) {
    		/*Enable checkstyle*/
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
               		/*Disable checkstyle*/ //NOPMD
		}
	     		/*Enable checkstyle*/  	
    	SignalType[][] signals = null;
    	signals = new SignalType[32][4];
    	for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			signals[i][j] = SignalType.FREE;
    		}
    	}
    	// The only cell that is not FREE.
    	signals[0][0] = SignalType.TRXSIG_ON_TCH;
    	
    	 //Set the fields with new Type values
		 try
	     {
			 
			 final Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    	 final Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    	 myTrsMainCtr.setAccessible(true);
	    	 mySelectedIfID.setAccessible(true);
	    	 myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
	    	 // This must equal the interface ID expected by getActiveAllocations below.
	    	 mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
	    	 final Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    	 myTraficUI.setAccessible(true);
	    	 myTraficUI.set(trafficUIctrl, myTrafUI);
	     	}
	     	catch(SecurityException e)
	     	{
	     		/*Disable checkstyle*/ //NOPMD
	     		fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch(NoSuchFieldException e)
	     	{
	     		/*Enable checkstyle*/
	     		fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch (IllegalArgumentException e) {
			/*Disable checkstyle*/ //NOPMD
	            fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
				/* Enable checkstyle **/
	            fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	
        // Each of these two calls is expected exactly once.
        expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			myModel.setValueAt("Free", i, j);
    		}
    	}
        
        // The return values are read at recording time, after the table model has been filled.
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
    		}
    	}
        
        Object[] obj = {commonPDHCtrl,trafficUIctrl,myTrsMainController,myTrafUI};
        replay(obj);
        
        /*
         * Invoke the actual method under test
         */
        Method m = null;
		Object result = null;
		try {
			 m = ReflectionHelper.getMethod(
	          "getReferenceSignal", new Class[] {},
	          myTrafficUIController.getClass());
			
			result = ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
			/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e) {
				/* Enable checkstyle **/
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (InvocationTargetException e) {
	    	/* Enable checkstyle **/
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (IllegalAccessException e) {
			       // fail it.
	    	/* Enable checkstyle **/
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// The expected result is FREE, although the allocation table holds TRXSIG_ON_TCH at
		// [0][0].
		assertEquals("Return value is not OMUSIG", (SignalType)result , SignalType.FREE);
	    verify(obj);

    }
    
    /**
     * Same setup as the OMUSIG case, with OMUSIG_ON_TCH at row 0, column 0.
     */
    public void testcheckForOMUSIGandTRXSIGOnUIOMUSIGonTCHpresent()
    {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    	
    	// Taken from the real controller, because the mock's generated subclass does not declare
    	// the private fields looked up below.
    	Class tempClass = myTrafficUIController.getClass();
    	TrafficUIController trafficUIctrl = myTrafficUIController;
    	
    	try {
    		// Partial mock with only getRowCount replaced, so getReferenceSignal runs its real
    		// code.
    		trafficUIctrl = createMock(TrafficUIController.class, TrafficUIController.class.getMethod("getRowCount"));
			expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
                /*Disable checkstyle*/ //NOPMD
		} catch (SecurityException e1) {
				/*Enable checkstyle*/
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
				/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e1) {
		/*Enable checkstyle*/
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
                /*Disable checkstyle*/ //NOPMD
		}	
		/*Enable checkstyle*/
    	SignalType[][] signals = null;
    	signals = new SignalType[32][4];
    	for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			signals[i][j] = SignalType.FREE;
    		}
    	}
    	// The only cell that is not FREE.
    	signals[0][0] = SignalType.OMUSIG_ON_TCH;
    	
    	
    	 //Set the fields with new Type values
		 try
	     {
			 
			 final Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    	 final Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    	 myTrsMainCtr.setAccessible(true);
	    	 mySelectedIfID.setAccessible(true);
	    	 myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
	    	 // This must equal the interface ID expected by getActiveAllocations below.
	    	 mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
	    	 final Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    	 myTraficUI.setAccessible(true);
	    	 myTraficUI.set(trafficUIctrl, myTrafUI);
	     	}
	     	catch(SecurityException e)
	     	{
	     		/*Disable checkstyle*/ //NOPMD
	     		fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch(NoSuchFieldException e)
	     	{
	     		/*Enable checkstyle*/
	     		fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
	     	}
	     	catch (IllegalArgumentException e) {
			/*Disable checkstyle*/ //NOPMD
	            fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
				/* Enable checkstyle **/
	            fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	
        // Each of these two calls is expected exactly once.
        expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			myModel.setValueAt("Free", i, j);
    		}
    	}
        
        // The return values are read at recording time, after the table model has been filled.
        for(int i=0;i<32;i++)
    	{	
    		for(int j=0;j<4;j++)
    		{
    			expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
    		}
    	}
        
        Object[] obj = {commonPDHCtrl,trafficUIctrl,myTrsMainController,myTrafUI};
        replay(obj);
        
        /*
         * Invoke the actual method under test
         */
        Method m = null;
		Object result = null;
		try {
			 m = ReflectionHelper.getMethod(
	          "getReferenceSignal", new Class[] {},
	          myTrafficUIController.getClass());
			
			result = ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
			/*Disable checkstyle*/ //NOPMD
		} catch (NoSuchMethodException e) {
				/* Enable checkstyle **/
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (InvocationTargetException e) {
	    	/* Enable checkstyle **/
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			/*Disable checkstyle*/ //NOPMD
		}  catch (IllegalAccessException e) {
			       // fail it.
	    	/* Enable checkstyle **/
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// The expected result is FREE, although the allocation table holds OMUSIG_ON_TCH at
		// [0][0].
		assertEquals("Return value is not OMUSIG", (SignalType)result , SignalType.FREE);
	    verify(obj);

    }
    
    


	public void testhandleRadioButtonsOnlyReferenceSignalAllowed()
	{
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The real class is kept for field lookups because the mock created below is a generated
		// subclass, and getDeclaredField on that subclass would not find TrafficUIController's own
		// fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		try
		{
			// Partial mock: only getRowCount is mocked, so handleRadioButtons and every other
			// method run the real TrafficUIController code on this instance.
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("getRowCount") });
			// 32 rows matches the 32 x 4 signal matrix and table model filled below.
			EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes(); 
		} 
		catch (SecurityException e1)
		{
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchMethodException e1)
		{
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// Filling SignalType Matrix
		SignalType[][] signals = (SignalType[][]) null;
		// 32 timeslot rows by 4 columns. All cells are FREE except [0][0], which holds the single
		// occupied signal this test is about.
		signals = new SignalType[32][4];
		
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				signals[i][j] = SignalType.FREE;
			}
		}
		signals[0][0] = SignalType.OMUSIG;
		
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The key must be IF_1 to match mySelectedInterfaceID and the interface passed to
		// getActiveAllocations. Otherwise the controller would not find this reference item.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		try
		{
			// Fields are set on the partial mock, not on myTrafficUIController, because the mock
			// is the object handleRadioButtons runs on.
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI );

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController );
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler );
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc );
		}
		catch (SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e){
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e){
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Filling PDHFrameTableUIModel Object
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		}
		myModel.setValueAt("OMUSIG", 0, 0);

		// Replaces the repository's controller table with one that holds only the Abis termination
		// mock, so a lookup by ABIS_TERMINATION_CONTROLLER_ID returns abistermCtrl. The new table
		// stays on that instance after the test ends.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try
		{
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1)
		{
				fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1)
		{
			    fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		SCFDataModel scfdata = new SCFDataModel();
		
		// Expected exactly once, with no anyTimes. A second call, or none, fails verify.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		// anyTimes allows any number of calls, including none. These expectations supply the SCF
		// model, the E1 interface mode and the Abis flags without fixing how often they are read.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		
		// One expectation per cell, 32 x 4 = 128 in all. The returned value is taken from
		// PDHFrameTableUIModel.getValueAtTable while recording, so it is fixed before replay.
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
			}
		}
		// Without anyTimes each of these calls must happen exactly once. Calls recorded twice in
		// this test (setEnableTRXSIG, setEnableTRXList, setEnableTCH, setEnableEDAP) must happen
		// exactly twice, or verify fails.
		myTrafUI.setEnableTRXSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXList(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(false);
		EasyMock.expectLastCall();		
		myTrafUI.setEnable16RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable32RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable64RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable128RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.clearTRXListSelection();
		EasyMock.expectLastCall();
		// Returning true here goes with the second group of disables and the text request below.
		// The TRXSIG test returns false and records neither, so the expected calls differ between
		// the two cases.
		EasyMock.expect(myTrafUI.ismyViewInActiveAbistBtnEnabled()).andReturn(true);
		EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("ViewCurrentAbis"); 
		
		myTrafUI.setEnableTRXSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableOMUSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXList(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(false);
		EasyMock.expectLastCall();

		// All seven mocks, including the partial controller mock, switch to replay together. Any
		// expectation recorded after this point would not be part of the test.
		Object[] obj = { myTrsMainController, trafficUIctrl, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try
		{
			// The method is looked up on TrafficUIController's class, not the mock's, and then
			// invoked on the partial mock so the fields injected above are the ones it reads.
			m = ReflectionHelper.getMethod("handleRadioButtons", new Class[] {}, myTrafficUIController.getClass());		
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);		
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e)
		{
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		
		// Checks that every expectation recorded without anyTimes was met the stated number of
		// times.
		EasyMock.verify(obj);
	}

	/**
	 * Same setup as the OMUSIG case, but with TRXSIG at [0][0]. Each disable is expected once, and
	 * the Abis view button reports disabled.
	 */
	public void testhandleRadioButtonsOnlyReferenceSignalAllowedTRXSIG()
	{

		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		try
		{
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("getRowCount") });
			EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes(); 
		} 
		catch (SecurityException e1)
		{
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchMethodException e1)
		{
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// Filling SignalType Matrix
		SignalType[][] signals = (SignalType[][]) null;
		signals = new SignalType[32][4];
		
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				signals[i][j] = SignalType.FREE;
			}
		}
		// TRXSIG in the first cell is the only difference from the previous test's signal matrix.
		signals[0][0] = SignalType.TRXSIG;
		
		
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		
		try
		{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI );

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController );
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler );
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc );
		}
		catch (SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e){
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e){
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Filling PDHFrameTableUIModel Object
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		}
		myModel.setValueAt("TRXSIG", 0, 0);

		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try
		{
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1)
		{
				fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1)
		{
			    fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		SCFDataModel scfdata = new SCFDataModel();
		
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
			}
		}
		// Each call here is expected once. setEnableOMUSIG is called in this case, which is not so
		// in the first group of the OMUSIG test.
		myTrafUI.setEnableOMUSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXList(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(false);
		EasyMock.expectLastCall();		
		myTrafUI.setEnable16RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable32RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable64RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable128RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.clearTRXListSelection();
		EasyMock.expectLastCall();
		// Reporting the button as disabled means getmyViewInActiveAbistBtnText is not expected.
		// Any call to it fails the test.
		EasyMock.expect(myTrafUI.ismyViewInActiveAbistBtnEnabled()).andReturn(false);
		
		Object[] obj = { myTrsMainController, trafficUIctrl, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try
		{
			m = ReflectionHelper.getMethod("handleRadioButtons", new Class[] {}, myTrafficUIController.getClass());		
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);		
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e)
		{
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		EasyMock.verify(obj);
	}
    
    /**
     * Test handleRadioButtons() with no alloction allowed.
     */
    public void  testhandleRadioButtonsOnlyReferenceSignalAllowedNoSignal() {
         
        SignalType[][] signals = null;
        
        // 32 rows by 4 columns, the same shape the UI table loops read; every cell is set to FREE
        // below.
        signals = new SignalType[32][4];
        
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        
        Class tempClass = myTrafficUIController.getClass();
        
        TrafficUIController trafficUIctrl = myTrafficUIController;
        
        try {
        	// Partial mock: only getRowCount is mocked. Every other method, handleRadioButtons
        	// included, runs the real controller code on this instance.
        	trafficUIctrl = EasyMock.createMock(TrafficUIController.class,
					new Method[]{TrafficUIController.class.
							getMethod("getRowCount")});
        	
        	// 32 matches the 32 rows of the signals array and of the table loops below.
        	EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
	
		}	catch (SecurityException e1) {
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	catch (NoSuchMethodException e1) {
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
        
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 4; j++) {
                    
                    signals[i][j] = SignalType.FREE;
                }
            }   
            
            LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>  myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
            SignalTrxIDType trxID = SignalTrxIDType.ONE;
            SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
            ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
            // Called before the setters so that it cannot clear the values they set.
            myReferenceTimeslotsItem.invalidateData();
            myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
            myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
            myReferenceTimeslotsItem.setRefSigId(trxID);
            // IF_1 is the only key, and mySelectedInterfaceID is also set to IF_1 below, so a
            // lookup by the selected interface finds this item.
            myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
           
            try {
            	// Fields are looked up on the real class (tempClass), not on
            	// trafficUIctrl.getClass(). The mock is a subclass, and getDeclaredField does not
            	// return fields inherited from a superclass.
            	Field myTModel = tempClass.getDeclaredField("myTrafficModel");
                myTModel.setAccessible(true);
                myTModel.set(trafficUIctrl, myTrafModel);
              
                Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
                myTAsoc.setAccessible(true);
                myTAsoc.set(trafficUIctrl, myTrAssoc);
                
                Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
                myRefSigList.setAccessible(true);
                myRefSigList.set(trafficUIctrl,myList);
  
                Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
                Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
                mySelectedIfID.setAccessible(true);
                myTraficUI.setAccessible(true);
                mySelectedIfID.set(trafficUIctrl,InterfaceIDType.IF_1);
                myTraficUI.set(trafficUIctrl, myTrafUI);
                
                
                Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
                myTrsMainCtr.setAccessible(true);
                myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
                
                Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
                 Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
                  mySCFMdlInstHndlr.setAccessible(true);
                  myLIFAsoc.setAccessible(true);
                 
                  mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
                  myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
                
			}	catch (SecurityException e) {
				fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (NoSuchFieldException e) {
				fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalArgumentException e) {
				fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}    
            
            // myModel is not used again; the cell values reach the stubbed UI only through the
            // static getValueAtTable call below.
            PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
            
            for(int i = 0; i < 32; i++) {
                 
                    for(int j = 0; j < 4 ; j++) {
                         myModel.setValueAt("Free", i, j);
                    }
            }
    
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    
            try {
    
                // Replaces the whole controller table of the shared repository instance, so only
                // the ABIS termination mock can be looked up. Any controllers registered before
                // are gone for the rest of the JVM run.
                Field field = controllerInterface.getClass().getDeclaredField("theControllers");
                field.setAccessible(true);
    
                Hashtable<ControllerId, ControllerInterface> table = new Hashtable<>();
                table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
                field.set(controllerInterface,table);
            }  catch (SecurityException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }catch (NoSuchFieldException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalArgumentException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            
            SCFDataModel scfdata = new SCFDataModel();
            // Expectations without anyTimes() must happen exactly once, or verify() fails at the
            // end.
            EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
            // Expected exactly once; a second call from handleRadioButtons makes the mock throw.
            EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
            EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
            
                // The traffic associations must be updated once; the line-interface associations
                // may be updated any number of times.
                myTrAssoc.updateSCFInstance(scfdata);
                 EasyMock.expectLastCall();
            
                 myLIFAssoc.updateSCFInstance(scfdata);   
                  EasyMock.expectLastCall().anyTimes();
                  
            EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
            
            AbisMappingmo myMo = new AbisMappingmo();
            AbisTerminationmo myTMo = new AbisTerminationmo();
            
            EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
            EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(myTMo).anyTimes();
           // The argument is matched with equals against myMo, the same object returned by
           // getDisplayAbisMappingMo.
           EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(new ArrayList<>()).anyTimes();          
           EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
           // false here and true in the allocations-allowed test; this flag is the difference
           // between the two scenarios.
           EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

                for(int i = 0; i < 32; i++) {
                     
                        for(int j = 0; j < 4 ; j++) {

                            // Stubs every cell of the 32 x 4 grid, so any cell the controller
                            // reads returns a value.
                            EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
                        }

                }

                 // These are recorded on a default (not strict) mock, so call order is not
                 // checked. setEnableTRXList(true) is recorded twice, so two calls are expected.
                 myTrafUI.setEnableTRXList(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnableEDAP(false);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnableTCH(false);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnableTRXSIG(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setVisibleSignalSizePnl(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setVisibleN64Pnl(false);
                  EasyMock.expectLastCall();
                 myTrafUI.setSelected16RadBtn(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnable16RadBtn(true);
                  EasyMock.expectLastCall();
                  myTrafUI.setEnable32RadBtn(true);
                   EasyMock.expectLastCall();
                  myTrafUI.setEnable64RadBtn(true);
                   EasyMock.expectLastCall();
                  myTrafUI.setEnable128RadBtn(false);
                  EasyMock.expectLastCall();
                  myTrafUI.setEnableTRXList(true);
                   EasyMock.expectLastCall();
                  EasyMock.expect(myTrafUI.getTRXList()).andReturn(new EMList());
                   EasyMock.expectLastCall();
                  myTrafUI.setTRXSelectionType(0);
                   EasyMock.expectLastCall();
                  myTrafUI.paintTRXList();
                  EasyMock.expectLastCall();
                  EasyMock.expect(myTrafUI.ismyViewInActiveAbistBtnEnabled()).andReturn(false);
                  myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
                  EasyMock.expectLastCall().anyTimes();
                  // Injected before the expectations are recorded; the mock only has to be in the
                  // field when handleRadioButtons runs after replay.
                  setValueOfField("myTRSCommonData",myTRSCommonData, trafficUIctrl);  
                  // 24 allocated TRXs with Abis protection configured is the case in which the
                  // limit info label is expected to be shown.
                  EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
                  EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
                  // The list contents are not checked; any ArrayList argument matches.
                  myTrafUI.setDisabledList((ArrayList)EasyMock.anyObject());
                  myTrafUI.setMydisabledTRXForAPLimit((ArrayList)EasyMock.anyObject());
                  myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
                  EasyMock.expect(myTrafUI.isTRXSIGRadBtnSelected()).andReturn(true);
                  myTrafUI.setSelectedTRXSIGRadBtn(true);
                  setValueOfField("myBtsParamInfoInterface",myBtsParamInfoInterface, trafficUIctrl);
                  EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();    
                  EasyMock.expect(commonPDHCtrl.isTCHandTRXAllocationValid()).andReturn(true);
                 
                 myTRSCommonData.setAllocatedTRXCount(0);
                 EasyMock.expectLastCall().anyTimes();
   
            // Every mock used by the controller must be in this array. A mock left in record state
            // returns defaults instead of its expectations, and verify skips it.
            Object[] obj ={myTrsMainController,commonPDHCtrl,trafficUIctrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,
                    myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc,myBtsParamInfoInterface};
            EasyMock.replay(obj);
           
            Method m = null;
            try {
               // Looked up on the real class because handleRadioButtons is not in the mocked
               // method list; invoked on the partial mock so that getRowCount returns 32.
               m = ReflectionHelper.
                       getMethod("handleRadioButtons",new Class[] {}, myTrafficUIController.getClass());
               
               ReflectionHelper.invokeMethod(m,new Object[] {},trafficUIctrl);
            } catch (NoSuchMethodException e) {
               fail("No such method."); 
               EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (InvocationTargetException e) {
         		fail("Method not Invoked." + e);
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (IllegalAccessException e) {
         		fail("Not Implemented.IllegalAccessException raised");
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	}
          
              // Fails if any once-only expectation above was not met.
              EasyMock.verify(obj);
        }
    
    /**
     * Test handleRadioButtons() with allocation allowed.
     */
    public void  testhandleRadioButtonsAllocationsAllowed() {
         
        // Unlike the first test, this is the real controller rather than a partial mock, so
        // getRowCount runs its real code.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance); 
            Class tempClass = myTrafficUIController.getClass();
            LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>  myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
            
            SignalTrxIDType trxID = SignalTrxIDType.ONE;
            SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
            ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
            myReferenceTimeslotsItem.invalidateData();
            myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
            myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
            myReferenceTimeslotsItem.setRefSigId(trxID);
            myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
           
            try {
             
                Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
                myRefSigList.setAccessible(true);
                myRefSigList.set(myTrafficUIController,myList);
                
                
                Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
                Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
                mySelectedIfID.setAccessible(true);
                myTraficUI.setAccessible(true);
                mySelectedIfID.set(myTrafficUIController,InterfaceIDType.IF_1);
                myTraficUI.set(myTrafficUIController, myTrafUI);
                
                
                Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
                myTrsMainCtr.setAccessible(true);
                myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
                
                Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
                 Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
                  mySCFMdlInstHndlr.setAccessible(true);
                  myLIFAsoc.setAccessible(true);
                 
                  mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
                  myLIFAsoc.set(myTrafficUIController,myLIFAssoc);
                 
                   
            }	catch (SecurityException e) {
				fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (NoSuchFieldException e) {
				fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalArgumentException e) {
				fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}    
    
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    
            try {
    
                Field field = controllerInterface.getClass().getDeclaredField("theControllers");
                field.setAccessible(true);
    
                Hashtable<ControllerId, ControllerInterface> table = new Hashtable<>();
                table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
                field.set(controllerInterface,table);
            }  catch (SecurityException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }catch (NoSuchFieldException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalArgumentException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            
            
            
         
           // Only these two calls are allowed. A replayed default mock throws on any call that was
           // not recorded, so with allocations from the BTS manager enabled, handleRadioButtons
           // must not touch the other mocks.
           EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
           EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

                
            // The traffic model, common data, traffic associations and BTS parameter mocks are
            // neither injected nor replayed in this test.
            Object[] obj ={myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
            EasyMock.replay(obj);
            Method m = null;
            try {
               m = ReflectionHelper.
                       getMethod("handleRadioButtons",new Class[] {}, myTrafficUIController.getClass());
               ReflectionHelper.invokeMethod(m,new Object[] {},myTrafficUIController);
            } catch (NoSuchMethodException e) {
               fail("No such method."); 
               EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (InvocationTargetException e) {
         		fail("Method not Invoked.");
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (IllegalAccessException e) {
         		fail("Not Implemented.IllegalAccessException raised");
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	}
            // Passes with zero calls, because both expectations allow any number of calls.
            EasyMock.verify(obj);
        }
	
	/** This method is for Test Method-->handleRadioButtons()
	 * with no check box chk box is enabled during testing.
	 * */
	public void testhandleRadioButtonsNoChkBoxChecked(){
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		try {
			// getDeclaredField finds only fields declared on TrafficUIController itself, not
			// inherited ones.
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			myTraficUI.setAccessible(true);
			myTraficUI.set(myTrafficUIController, myTrafUI);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
		} 
		catch (SecurityException e) {
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (NoSuchFieldException e) {
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalArgumentException e) {
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try{
			// This replaces the repository's whole controller table with one holding only the Abis
			// termination controller. Any lookup of another ControllerId by the code under test
			// finds no entry.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable <ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		}catch(SecurityException e1)
		{
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// anyTimes lets handleRadioButtons call these zero or more times, so verify does not
		// depend on how often they are queried.
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		// Replay must come after every expectation is recorded. Every object in this array must be
		// an EasyMock mock, or replay and verify throw.
		Object[] obj ={myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try {
			// An empty parameter array selects the no-argument overload.
			m = ReflectionHelper.getMethod("handleRadioButtons",  new Class<?>[] {}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {},myTrafficUIController);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify checks that every expectation without anyTimes was met.
		EasyMock.verify(obj);
	}
	
	/**This method is for testing the method getReferenceSignal()
	 * 
	 */
	public void testgetReferenceSignal(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		/** Partial mock so that getRowCount returns a fixed row count. */ 
		try {
			// This is a partial mock: only getRowCount is mocked, and every other method runs the
			// real TrafficUIController code. Because getReferenceSignal is invoked on this mock,
			// the fields below are injected into it rather than into myTrafficUIController.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class,
					new java.lang.reflect.Method[] { TrafficUIController.class
							.getMethod("getRowCount") });
			// Without anyTimes, this expectation allows exactly one call. The value 32 matches the
			// 32 rows of the signal grid and table model built below.
			EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32);
		}
		catch (SecurityException e1) {
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		catch (NoSuchMethodException e1) {
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		SignalType [] []signals= null;
		// The grid is 32 rows by 4 columns, all FREE. It is returned below as the active
		// allocations for IF_1.
		signals = new SignalType [32][4];
		for(int i=0;i<32;i++){
			for(int j=0;j<4;j++){
				signals[i][j]=SignalType.FREE;
			}
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			 new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		// invalidateData is called before the setters, so the three values set next are not reset
		// by it.
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The map key IF_1 is the same interface that is injected as mySelectedInterfaceID, so the
		// lookup by the selected interface finds this item.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		try{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			// The fields are resolved from TrafficUIController but set on the mock instance. This
			// is valid because the mock's class extends TrafficUIController.
			myRefSigList.set(trafficUIctrl, myList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
		}catch(SecurityException e){
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(NoSuchFieldException e){
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}catch(IllegalArgumentException e){
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}catch(IllegalAccessException e){
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		
		/** Required Model is created and its values are set for verifying the 
		 * response of getReferenceSignal.*/
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		// The table model holds the same 32 by 4 shape, filled with "Free", matching the signal
		// grid.
		for(int i=0;i<32;i++){
			for(int j=0;j<4;j++){
				myModel.setValueAt("Free", i,j);
	
			}
		}
		CreateControllerInterface controllerInterface = 
					ControllerRepository.getCreateControllerInstance();
		try
		{
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = 
					new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		}catch(SecurityException e1)
		{
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		SCFDataModel scfdata = new SCFDataModel();
		
		// These three expectations have no anyTimes, so each must be called exactly once.
		// Otherwise verify at the end fails.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// A void method is recorded by calling it while in record state. expectLastCall then sets
		// how often it may occur.
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		// Abis mapping is reported as enabled here, unlike the handleRadioButtons test, which
		// reports it as disabled.
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		Object[] obj ={myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try {
			// The method is looked up on TrafficUIController but invoked on the partial mock. This
			// works because the class-extension mock is a subclass, so it inherits the private
			// method.
			m = ReflectionHelper.getMethod("getReferenceSignal",  
					new Class<?>[] {}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {},trafficUIctrl);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
		
		EasyMock.verify(obj);		
	}	
	
	/** This method is testing the method allocateReferenceSignal()
	 * for OMUSIG.
	 */
	public void testallocateReferenceSignalOMUSIG(){
		// No mocks are replayed or verified here. The test passes as long as
		// allocateReferenceSignal throws nothing. Only the reference list and the selected
		// interface are injected; the other fields keep what the constructor gave them.
		Method m = null;
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			 new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		try{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
		
		}catch(SecurityException e){
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(NoSuchFieldException e){
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}catch(IllegalArgumentException e){
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}catch(IllegalAccessException e){
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		
		try {
			m = ReflectionHelper.getMethod("allocateReferenceSignal",  
					new Class<?>[] {String.class,Integer.TYPE}, myTrafficUIController.getClass());
			// The boxed 1 is unboxed by reflection to match the int parameter.
			ReflectionHelper.invokeMethod(m, new Object[] {"OMUSIG",1},myTrafficUIController);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/** This method is testing the method allocateReferenceSignal()
	 * for TRX-Signal.
	 */
	public void testallocateReferenceSignalTRXSIG(){
		Method m = null;
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			 new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		// The stored reference item uses trx FOUR, while the call below passes "TRX-1" and 1.
		SignalTrxIDType trxID = SignalTrxIDType.FOUR;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		try{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(myTrafficUIController, myTrafModel);
			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
		
		}catch(SecurityException e){
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(NoSuchFieldException e){
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}catch(IllegalArgumentException e){
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}catch(IllegalAccessException e){
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		
		// Each is expected exactly once. getDisplayAbisTerminationMo yields null, and the mode is
		// PWEMode.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.PWEMode); 
		
		// myTrafModel and myTMainAssoc are added here because this test records expectations on
		// them. The earlier tests leave them out.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTMainAssoc};
		EasyMock.replay(obj);
		
		try {
			m = ReflectionHelper.getMethod("allocateReferenceSignal",  
					new Class<?>[] {String.class,Integer.TYPE}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {"TRX-1",1},myTrafficUIController);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	

	/**
	 * Covers allocateReferenceSignal with one stored entry keyed IF_1. The test passes only if
	 * getDisplayAbisTerminationMo is called exactly once and no other call on a replayed object
	 * goes unrecorded.
	 */
	public void testallocateReferenceSignalForException(){

		Method m = null;
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		// The map key IF_1 is the same value injected into mySelectedInterfaceID below, so the
		// stored entry and the selected interface agree.
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.FOUR;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;		
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			//myTrafficModel
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(myTrafficUIController, myTrafModel);
			
			//myTrsMainAsso
			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// With no anyTimes or times modifier this expectation means exactly one call. verify at
		// the end fails if the method makes this call zero times or more than once.
		expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);        
        // Only the objects in this array are switched to replay mode and later verified.
        // myTrafModel is included here because it carries the one expectation above.
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel};
        EasyMock.replay(obj);		
		try{	
			
			// The Class array has to match the declared parameter types exactly, so it uses
			// int.class and not Integer.class. The boxed 1 passed below is unboxed when the method
			// is invoked.
			m = ReflectionHelper.getMethod("allocateReferenceSignal",new Class[] {String.class,int.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {"TRXSIG",(1)}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			// An exception or failed mock expectation raised inside the invoked method arrives
			// here as InvocationTargetException and fails the test.
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checks that every expectation without anyTimes was met, which here is only the single
		// getDisplayAbisTerminationMo call.
		EasyMock.verify(obj);
	}
		

	
	
	/**
	 * Success case: the stored item carries SignalTrxIDType.ONE and the method is asked to remove
	 * ONE, so the requested id matches the only entry.
	 */
	public void testremoveEntryFromReferenceSignalsListSuccess(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;		
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
		Class tempClass = myTrafficUIController.getClass();

		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			// The removal path reads the SCF model handler and the line interface associations, so
			// both are injected here. The allocation test does not inject them.
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
        // Swaps the repository's controller table for one holding only abistermCtrl under
        // ABIS_TERMINATION_CONTROLLER_ID. A lookup of any other ControllerId through this instance
        // finds nothing, and the replaced table stays in place after the test ends.
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance ();

        try {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // Hashtable rejects null values, so this put throws NullPointerException if
            // abistermCtrl is null. None of the catch blocks below handle that exception.
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }		
		final SCFDataModel scfdata = new SCFDataModel();
		// anyTimes allows zero or more calls, so verify does not require any of these calls to
		// happen. Unrecorded calls on the replayed objects still fail.
		expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// Recorded with the same scfdata instance that getLatestScfModel returns. Argument
		// matching defaults to equals, so an update with a model that is not equal to it counts as
		// unexpected.
		myLIFAssoc.updateSCFInstance(scfdata);
		expectLastCall().anyTimes();
		// Only IF_1 is stubbed, matching mySelectedInterfaceID. A lookup for any other interface
		// id is an unexpected call.
		expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        // myTrafModel is left out of replay and verify here because the removal tests record
        // nothing on it.
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
        EasyMock.replay(obj);
		Method m = null;	
		try{	
			
			m = ReflectionHelper.getMethod("removeEntryFromReferenceSignalsList",new Class[] {SignalTrxIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {SignalTrxIDType.ONE}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * Failure case: the stored item carries TWO but ONE is requested, so no entry matches. The
	 * test checks only that the call completes without an unrecorded mock call or an exception.
	 */
	public void testremoveEntryFromReferenceSignalsListFailure(){

		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		// TWO differs from the ONE passed to removeEntryFromReferenceSignalsList below, which is
		// what makes this the no-match case.
		SignalTrxIDType trxID = SignalTrxIDType.TWO;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;		
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
		Class tempClass = myTrafficUIController.getClass();

		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance ();

        try {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }		
		final SCFDataModel scfdata = new SCFDataModel();
		expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		expectLastCall().anyTimes();
		expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
        EasyMock.replay(obj);

		Method m = null;
		
		try{				
			m = ReflectionHelper.getMethod("removeEntryFromReferenceSignalsList",new Class[] {SignalTrxIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {SignalTrxIDType.ONE}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	
	}
	
	/**
	 * Empty-list case: the same request for ONE is made against an empty map, and it must complete
	 * under the same mock setup without an exception.
	 */
	public void testremoveEntryFromReferenceSignalsListNull(){

		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The map is injected with no entries, so there is nothing for the requested id to match.
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		Class tempClass = myTrafficUIController.getClass();

		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance ();

        try {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }		
		final SCFDataModel scfdata = new SCFDataModel();
		expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		expectLastCall().anyTimes();
		expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
        EasyMock.replay(obj);

		Method m = null;
		
		try{				
			m = ReflectionHelper.getMethod("removeEntryFromReferenceSignalsList",new Class[] {SignalTrxIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {SignalTrxIDType.ONE}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	
	}
	
	
	/**
	 * Reference item on IF_1 (TRX TWO, timeslot ONE) with IF_1 selected, then the check runs for
	 * IF_1. The result is not asserted; the test fails only if the reflective setup or the invoked
	 * method throws.
	 */
	public void testisReferenceSignalPresentOnInterface(){
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		
		SignalTrxIDType trxID = SignalTrxIDType.TWO;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		// Called before the setters, so the three values set below are the last ones written.
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		
		try {
			// Private fields are found by name. Renaming any of them in TrafficUIController throws
			// NoSuchFieldException here and fails the test.
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController,InterfaceIDType.IF_1);
			myTraficUI.set(myTrafficUIController,myTrafUI);
			
			
			
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController,myTrsMainController);
			
			
				
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController,myLIFAssoc);
		
		
			
			
		} catch (SecurityException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (NoSuchFieldException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (IllegalArgumentException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
			
		} catch (IllegalAccessException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		
		} 
	

		
		// Fills 32 rows by 4 columns with "Free", the same bounds used for the getValueATCell
		// expectations below.
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		for(int i = 0; i < 32; i++)
		{
			for(int j = 0 ; j < 4 ; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		
		}
		 // Swaps the repository's controller table for one holding only the abis termination mock.
		 // Lookups of that id then return the mock, and every other id is absent.
		 CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		 			
			try {
				Field field = controllerInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
				
				table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
				field.set(controllerInterface, table);
				
				
			} catch (SecurityException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (NoSuchFieldException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (IllegalArgumentException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (IllegalAccessException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			
			} 
		 		

		 SCFDataModel scfdata = new SCFDataModel();
		 
		// Without anyTimes this is expected exactly once. A second call after replay is an
		// unexpected call on the mock.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// A void method is recorded by calling it on the mock in record state. expectLastCall then
		// sets how often it may occur.
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
		 
		 for(int i = 0; i < 32; i++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					// 32 × 4 = 128 expectations. Each returns the table value read now, at record
					// time, not when the controller asks.
					EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
				}
			
			}
			
		
		// Only mocks in this array are switched to replay. myTrafModel is neither injected nor
		// replayed in this test.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};

		 EasyMock.replay(obj);
		Method m = null;
		try {
			// The method is looked up by name and parameter types. An exception thrown inside it
			// arrives wrapped as InvocationTargetException.
			m = ReflectionHelper.getMethod("isReferenceSignalPresentOnInterface", new Class[]{InterfaceIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{InterfaceIDType.IF_1},myTrafficUIController);
		}catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}
	
	/**
	 * The reference item is stored under IF_2 (TRX ONE), while IF_1 is both the selected and the
	 * queried interface. The traffic model is also injected here, so its expectations are recorded
	 * and replayed.
	 */
	public void testisReferenceSignalPresentOnInterfaceTRXSIGPresent(){
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		
		
		
		try {
			
			
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController,InterfaceIDType.IF_1);
			myTraficUI.set(myTrafficUIController,myTrafUI);
			
			
			
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController,myTrsMainController);
			
			
				
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController,myLIFAssoc);
			
			// Needed only in this test, because its getDisplay calls are expected below.
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(myTrafficUIController,myTrafModel);
			
			
			
			
		} catch (SecurityException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (NoSuchFieldException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (IllegalArgumentException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
			
		} catch (IllegalAccessException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		
		} 
		
		
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		
		for(int i = 0; i < 32; i++)
		{
			for(int j = 0 ; j < 4 ; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		
		}
		
		// Active allocations for IF_1: 32 rows by 8 columns, every entry FREE.
		SignalType[][] signals = (SignalType[][])null;
		signals = new SignalType[32][8];
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 8; j++)
			{
				signals[i][j] = SignalType.FREE;
			}
		}
	
		 // Same table swap as the first test. Only the abis termination id resolves.
		 CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		 			
			try {
				Field field = controllerInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
				
				
				
				table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
				field.set(controllerInterface, table);
				
			} catch (SecurityException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (NoSuchFieldException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (IllegalArgumentException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (IllegalAccessException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			
			} 
	
		 SCFDataModel scfdata = new SCFDataModel();
		 
		 
			// Expected once, as in the first test.
			EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
			EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
			myLIFAssoc.updateSCFInstance(scfdata);
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();

			// Both display objects come back null on every call.
			EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
			EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
			// No anyTimes, so getActiveAllocations for IF_1 may be called exactly once. Another
			// interface id is not expected at all.
			EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		
		 for(int i = 0; i < 32; i++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
				}
			
			}
		 	
		// Includes myTrafModel because this test records expectations on it. Leaving it out would
		// keep it in record state during the call.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel};

		 EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("isReferenceSignalPresentOnInterface", new Class[]{InterfaceIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{InterfaceIDType.IF_1},myTrafficUIController);
		}catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}

    /**
     * Tests the method checkAndSetErrorIconOnInterface() of the Traffic UI
     * Controller with reference signal present. Checks error icon and warning
     * for reference signal not set.
     */
    public void testcheckAndSetErrorIconOnInterfaceRefSigPresent() {
	// Each test builds its own controller, so the fields injected by reflection below never carry
	// over from another test.
	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	Class tempClass = myTrafficUIController.getClass();

	LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
	SignalTrxIDType trxID = SignalTrxIDType.ONE;
	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	InterfaceIDType mySignalInterfaceIDType = InterfaceIDType.IF_2;
	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	// The item is invalidated first and then given an interface, timeslot and signal id, so only
	// these three values are set.
	myReferenceTimeslotsItem.invalidateData();
	myReferenceTimeslotsItem.setExtraSB(mySignalInterfaceIDType);
	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	myReferenceTimeslotsItem.setRefSigId(trxID);
	// The entry is keyed by IF_2 while the check below runs on IF_1, so the list holds a reference
	// signal for an interface other than the one checked.
	myList.put(mySignalInterfaceIDType, myReferenceTimeslotsItem);
	try {
	    // getDeclaredField only finds fields declared on TrafficUIController itself. Renaming one
	    // of these fields makes the lookup throw NoSuchFieldException and the test fails before
	    // any mock is used.
	    Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
	    // setAccessible is needed because the field is not reachable from this test class
	    // otherwise; without it set() throws IllegalAccessException.
	    myRefSigList.setAccessible(true);
	    myRefSigList.set(myTrafficUIController, myList);
	    Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    mySelectedIfID.setAccessible(true);
	    myTraficUI.setAccessible(true);
	    mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
	    myTraficUI.set(myTrafficUIController, myTrafUI);
	    Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    myTrsMainCtr.setAccessible(true);
	    myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
	    Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
	    Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
	    mySCFMdlInstHndlr.setAccessible(true);
	    myLIFAsoc.setAccessible(true);
	    mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
	    myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
	    Field myTModel = tempClass.getDeclaredField("myTrafficModel");
	    myTModel.setAccessible(true);
	    myTModel.set(myTrafficUIController, myTrafModel);

	} catch (SecurityException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (NoSuchFieldException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (IllegalArgumentException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
	PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		myModel.setValueAt("Free", i, j);
	    }
	}
	// Writes to the same cell replace each other, so cells (0,0) and (0,1) end up holding
	// "TRXSIG-2" and every other cell of the 32 by 4 table holds "Free".
	myModel.setValueAt("TRXSIG-1", 0, 0);
	myModel.setValueAt("TRXSIG-1", 0, 1);
	myModel.setValueAt("TRXSIG-2", 0, 0);
	myModel.setValueAt("TRXSIG-2", 0, 1);

	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	try {
	    // The controller under test is given the abis termination controller through the
	    // repository rather than through a field. Replacing the repository's table means this
	    // instance holds only that one controller id; anything registered before is no longer
	    // reachable through it.
	    Field field = controllerInterface.getClass().getDeclaredField("theControllers");
	    field.setAccessible(true);
	    Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	    table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
	    field.set(controllerInterface, table);
	} catch (SecurityException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (NoSuchFieldException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (IllegalArgumentException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}

	SCFDataModel scfdata = new SCFDataModel();
	// Expected exactly once: the check must fetch the PDH allocation controller one time, or
	// verify fails.
	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
	// anyTimes lets the controller fetch the model as often as it likes, including not at all.
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

	// A void call is recorded by calling it on the mock during the recording phase; expectLastCall
	// then sets how often it may happen.
	myLIFAssoc.updateSCFInstance(scfdata);
	EasyMock.expectLastCall().anyTimes();
	// Only IF_1 is stubbed, as an E1 interface. A query for any other interface id matches no
	// recorded call.
	EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120)
		.anyTimes();

	SignalType[][] signals = null;
	// 32 rows by 8 columns, all FREE, so the PDH controller reports no active allocation anywhere
	// on IF_1.
	signals = new SignalType[32][8];
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 8; j++) {
		signals[i][j] = SignalType.FREE;// Free
	    }
	}

	// Both display objects are null, so the check runs with no abis termination or mapping object
	// to read.
	EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
	EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

	// With both flags true the check is expected to go on to the allocation and UI calls recorded
	// below. The test with both flags false records none of those calls.
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		// getValueAtTable(i, j) is evaluated now, while recording, so each cell returns the value
		// the table held at this moment, not when the controller asks.
		EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j))
			.anyTimes();
	    }
	}

	// Recorded without anyTimes, so the allocations for IF_1 must be read exactly once.
	EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
	// The expected outcome: the error icon on IF_1 is cleared exactly once.
	myTrsMainController.clearInterfaceErrorIcon(InterfaceIDType.IF_1);
	EasyMock.expectLastCall();

	// The reference signal warning must be hidden exactly once; a call with true matches no
	// recorded call.
	myTrafUI.setReferenceSignalWarningVisible(false);
	EasyMock.expectLastCall();
	// Only mocks listed here are switched to replay and verified. Any mock left out stays in
	// recording state.
	Object obj[] = new Object[] { myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
		myLIFAssoc, myTrafModel };

	// All expectations must be recorded before this line. Calls made after it are matched against
	// them.
	EasyMock.replay(obj);

	Method m = null;

	try {
	    // Looked up by name and its single InterfaceIDType parameter, so a rename or signature
	    // change shows up only at run time as NoSuchMethodException.
	    m = ReflectionHelper.getMethod("checkAndSetErrorIconOnInterface", new Class[] { InterfaceIDType.class },
		    myTrafficUIController.getClass());
	    ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1 }, myTrafficUIController);

	} catch (NoSuchMethodException e) {
	    fail("No such method.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
	    // Exceptions thrown inside the checked method arrive here wrapped, so any such exception
	    // fails the test with this message.
	    fail("Method not Invoked.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Not Implemented.IllegalAccessException raised");
	    EMLogger.logError(e.getStackTrace().toString(), e);

	}

	// Fails if any call recorded without anyTimes did not happen: fetching the PDH controller,
	// reading the allocations, clearing the icon and hiding the warning. Calls stubbed with
	// anyTimes are not required.
	EasyMock.verify(obj);
    }

    /**
     * Tests the method checkAndSetErrorIconOnInterface() of the Traffic UI
     * Controller with abis-allocations from BTS not allowed. Checks error icon
     * and warning for reference signal not set.
     */
    public void testcheckAndSetErrorIconOnInterfaceAllocationsNotAllowed() {
	// Unlike the other two tests, no reference signal list and no traffic model are injected here.
	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	Class tempClass = myTrafficUIController.getClass();
	try {
	    Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    mySelectedIfID.setAccessible(true);
	    myTraficUI.setAccessible(true);
	    mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
	    myTraficUI.set(myTrafficUIController, myTrafUI);
	    Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    myTrsMainCtr.setAccessible(true);
	    myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
	    Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
	    Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
	    mySCFMdlInstHndlr.setAccessible(true);
	    myLIFAsoc.setAccessible(true);
	    mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
	    myLIFAsoc.set(myTrafficUIController, myLIFAssoc);

	} catch (SecurityException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (NoSuchFieldException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (IllegalArgumentException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}

	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	try {
	    Field field = controllerInterface.getClass().getDeclaredField("theControllers");
	    field.setAccessible(true);
	    Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	    table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
	    field.set(controllerInterface, table);
	} catch (SecurityException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (NoSuchFieldException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (IllegalArgumentException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
	SCFDataModel scfdata = new SCFDataModel();
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

	myLIFAssoc.updateSCFInstance(scfdata);
	EasyMock.expectLastCall().anyTimes();
	EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120)
		.anyTimes();

	// With both flags false, nothing is recorded on the main controller, the PDH controller or the
	// UI. Only these flag reads and the model and interface lookups are expected.
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

	// The traffic model is neither injected nor listed, so it is not switched to replay and not
	// verified.
	Object obj[] = new Object[] { myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
		myLIFAssoc };
	EasyMock.replay(obj);

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod("checkAndSetErrorIconOnInterface", new Class[] { InterfaceIDType.class },
		    myTrafficUIController.getClass());
	    ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1 }, myTrafficUIController);

	} catch (NoSuchMethodException e) {
	    fail("No such method.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
	    fail("Method not Invoked.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Not Implemented.IllegalAccessException raised");
	    EMLogger.logError(e.getStackTrace().toString(), e);

	}

	// All expectations here are anyTimes, so verify passes whether or not they were called. The
	// test therefore checks what happens during the call and not which calls were made.
	EasyMock.verify(obj);
    }

    /**
     * Tests the method checkAndSetErrorIconOnInterface() of the Traffic UI
     * Controller with reference signal not present. Checks error icon and
     * warning for reference signal not set.
     */
    public void testcheckAndSetErrorIconOnInterfaceRefSigNotPresent() {
	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	Class tempClass = myTrafficUIController.getClass();

	LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
	SignalTrxIDType trxID = SignalTrxIDType.ONE;
	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	// Here the reference entry is keyed by IF_1, the same interface the check runs on.
	InterfaceIDType mySignalInterfaceIDType = InterfaceIDType.IF_1;
	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	myReferenceTimeslotsItem.invalidateData();
	myReferenceTimeslotsItem.setExtraSB(mySignalInterfaceIDType);
	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	myReferenceTimeslotsItem.setRefSigId(trxID);
	myList.put(mySignalInterfaceIDType, myReferenceTimeslotsItem);
	try {

	    Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    mySelectedIfID.setAccessible(true);
	    myTraficUI.setAccessible(true);
	    mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
	    myTraficUI.set(myTrafficUIController, myTrafUI);
	    Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	    myTrsMainCtr.setAccessible(true);
	    myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
	    Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
	    Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
	    mySCFMdlInstHndlr.setAccessible(true);
	    myLIFAsoc.setAccessible(true);
	    mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
	    myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
	    Field myTModel = tempClass.getDeclaredField("myTrafficModel");
	    myTModel.setAccessible(true);
	    myTModel.set(myTrafficUIController, myTrafModel);
	} catch (SecurityException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (NoSuchFieldException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (IllegalArgumentException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
	PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		myModel.setValueAt("Free", i, j);
	    }
	}
	// Only cell (0,0) carries a signal name. The rest of the 32 by 4 table is "Free".
	myModel.setValueAt("TRXSIG", 0, 0);

	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	try {
	    Field field = controllerInterface.getClass().getDeclaredField("theControllers");
	    field.setAccessible(true);
	    Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	    table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
	    field.set(controllerInterface, table);
	} catch (SecurityException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (NoSuchFieldException e1) {
	    fail("Unexpected Exception Thrown" + e1);
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	} catch (IllegalArgumentException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Unexpected Exception Thrown" + e);
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
	SCFDataModel scfdata = new SCFDataModel();
	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

	myLIFAssoc.updateSCFInstance(scfdata);
	EasyMock.expectLastCall().anyTimes();
	EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120)
		.anyTimes();

	SignalType[][] signals = null;
	signals = new SignalType[32][8];
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 8; j++) {
		signals[i][j] = SignalType.FREE;// Free
	    }
	}

	// The allocations are expected exactly once, as in the first test. The recorded outcome is
	// also the same: the icon is cleared and the warning hidden.
	EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j))
			.anyTimes();
	    }
	}
	EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
	EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

	myTrsMainController.clearInterfaceErrorIcon(InterfaceIDType.IF_1);
	EasyMock.expectLastCall();
	myTrafUI.setReferenceSignalWarningVisible(false);
	EasyMock.expectLastCall();

	Object obj[] = new Object[] { myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
		myLIFAssoc, myTrafModel };
	EasyMock.replay(obj);

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod("checkAndSetErrorIconOnInterface", new Class[] { InterfaceIDType.class },
		    myTrafficUIController.getClass());
	    ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1 }, myTrafficUIController);

	} catch (NoSuchMethodException e) {
	    fail("No such method.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
	    fail("Method not Invoked.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Not Implemented.IllegalAccessException raised");
	    EMLogger.logError(e.getStackTrace().toString(), e);

	}

	EasyMock.verify(obj);
    }
  
	  public void testisTRXSIGPresentOnCelltrue() 
	  {
	        // Each test builds a fresh controller in the commissioning context so fields injected
	        // in one test do not carry into another.
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            // The field is found by its name as a string, so renaming it in the controller
	            // makes this lookup throw NoSuchFieldException. setAccessible lets the write go
	            // through even when the field is not public.
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
	        	  
		    int i=0,j=0;
			// The argument pair recorded here must equal the {0,0} later passed to the private
			// method; a different pair makes the real call unexpected and verify fails. A suffixed
			// value such as "TRXSIG-1" is expected to count as TRX signalling, so the check must
			// not demand an exact match.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("TRXSIG-1");
			Object[]  obj = {myTrafUI};
			// Expectations must be recorded before replay; calls on the mock before this point
			// count as recording, not as use by the controller.
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m=null;
				  try {
					  // The lookup needs primitive int parameter types; Integer.class would not
					  // find the method. The boxed 0 values passed next stand for those two ints.
					  m = ReflectionHelper.getMethod("isTRXSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					  value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						// InvocationTargetException wraps an exception thrown inside the private
						// method itself, so this branch reports a failure of the method under test
						// rather than of the lookup.
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	// Fails unless getValueATCell was called with (0,0) as recorded.
				   	EasyMock.verify(obj);
					// The cast assumes the private method returns a boolean; any other return type
					// makes this line throw.
					assertTrue("Return value is not true", (Boolean)value);
	  }
	  
	  
	  public void testisTRXSIGPresentOnCellfalse() 
	  {
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
							
		    int i=0,j=0;
			// A cell holding "OMUSIG" must not be reported as TRX signalling.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("OMUSIG");
			Object[]  obj = {myTrafUI};
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m;
				  try {
					  m = ReflectionHelper.getMethod("isTRXSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					  value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	EasyMock.verify(obj);
					assertFalse("Return value is not false", (Boolean)value);
	  }
	  
	  public void testisOMUSIGPresentOnCelltrue() 
	  {
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
		          
		    int i=0,j=0;
			// An exact "OMUSIG" value must be reported as OMU signalling.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("OMUSIG");
			Object[]  obj = {myTrafUI};
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m=null;
				  try {
				   m = ReflectionHelper.getMethod("isOMUSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					 value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	EasyMock.verify(obj);
					assertTrue("Return value is not true", (Boolean)value);
	  }
	  
	  
	  public void testisOMUSIGPresentOnCellfalse() 
	  {
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
							
		    int i=0,j=0;
			// A traffic value "TCH" must not count as OMUSIG.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("TCH");
			Object[]  obj = {myTrafUI};
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m=null;
				  try {
					   m = ReflectionHelper.getMethod("isOMUSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					   value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	EasyMock.verify(obj);
					assertFalse("Return value is not false", (Boolean)value);
	  }
	  
	  
	  public void testcheckAbisAllChkBoxAndEnableTRXListtrue()
	  
	  {
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			Field myTraficUI;
			try {
				myTraficUI = tempClass.getDeclaredField("myTrafficUI");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrafUI);
				// The same Field variable is reused for the second injection; both fields must
				// exist on the controller class itself, since getDeclaredField does not search
				// superclasses.
				myTraficUI = tempClass.getDeclaredField("myTrsMainController");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrsMainController);
			} 
			catch (SecurityException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
		// The repository singleton's private map is replaced as a whole, so after this test it
		// holds only the ABIS termination entry, and that state stays for any later test in the
		// same JVM. Hashtable refuses null values, so abistermCtrl must be a mock here or put
		// throws NullPointerException.
		CreateControllerInterface cntrlrInterface = ControllerRepository.getCreateControllerInstance();
			try {
				// theControllers is looked up on the runtime class of the repository instance, so
				// that class must declare it directly.
				Field field = cntrlrInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId, ControllerInterface> hashTable = new Hashtable<ControllerId, ControllerInterface>();
				hashTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(cntrlrInterface, hashTable);
			} catch (SecurityException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			// anyTimes lets the controller read these flags any number of times, including not at
			// all, without failing verify. Mapping on with allocations not from the BTS manager is
			// the case that must disable both the TRX list and the 128 radio button.
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
			myTrafUI.setEnableTRXList(false);
			// Each void call is expected once with false; a call with true, or a second call,
			// fails the test.
			EasyMock.expectLastCall();
			myTrafUI.setEnable128RadBtn(false);
			EasyMock.expectLastCall();
	
		
			// replay and verify accept only mocks created by EasyMock, so every element of this
			// array must be one. Collaborators with nothing recorded are still replayed so that
			// verify covers them.
			Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
			EasyMock.replay(obj);
			
			  Method m = null;
			  try {
				   // The private method takes no arguments, so the empty Class array must match
				   // its signature exactly; both arrays must change together if it gains
				   // parameters.
				   m = ReflectionHelper.getMethod("checkAndDisableTRXList",  new Class[] {},myTrafficUIController.getClass());
				   ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
				} 
			  catch (NoSuchMethodException e) 
				{
				  fail("No such method.");
				  EMLogger.logError(e.getStackTrace().toString(), e);						
				}
				catch (InvocationTargetException e) 
				{
					fail("Method not Invoked.");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (IllegalAccessException e) 
				{
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			   	EasyMock.verify(obj);
	}
	  
	  public void testcheckAbisAllChkBoxAndEnableTRXListfalse()
	  
	  {
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			Field myTraficUI;
			try {
				myTraficUI = tempClass.getDeclaredField("myTrafficUI");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrafUI);
				myTraficUI = tempClass.getDeclaredField("myTrsMainController");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrsMainController);
			} 
			catch (SecurityException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			
			CreateControllerInterface cntrlrInterface = ControllerRepository.getCreateControllerInstance();
			try {
				Field field = cntrlrInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId, ControllerInterface> hashTable = new Hashtable<ControllerId, ControllerInterface>();
				hashTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(cntrlrInterface, hashTable);
			} catch (SecurityException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
			// With both flags true the TRX list must be enabled. No expectation is recorded for
			// setEnable128RadBtn, so the controller must not call it in this case.
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
			myTrafUI.setEnableTRXList(true);
			EasyMock.expectLastCall();

			
			Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
			EasyMock.replay(obj);
			
			  Method m;
			  try {
				   m = ReflectionHelper.getMethod("checkAndDisableTRXList",  new Class[] {},myTrafficUIController.getClass());
				   ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
				} 
			  catch (NoSuchMethodException e) 
				{
				  fail("No such method.");
				  EMLogger.logError(e.getStackTrace().toString(), e);						
				}
				catch (InvocationTargetException e) 
				{
					fail("Method not Invoked.");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (IllegalAccessException e) 
				{
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			   	EasyMock.verify(obj);
	}
	  
	  public void testcheckAbisAllChkBoxAndEnableTRXListElseCase()
	  
	  {
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			Field myTraficUI;
			try {
				// Only the main controller is injected here; myTrafficUI keeps whatever value the
				// constructor gave it.
				myTraficUI = tempClass.getDeclaredField("myTrsMainController");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrsMainController);
			} 
			catch (SecurityException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			
			
			CreateControllerInterface cntrlrInterface = ControllerRepository.getCreateControllerInstance();
			try {
				Field field = cntrlrInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId, ControllerInterface> hashTable = new Hashtable<ControllerId, ControllerInterface>();
				hashTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(cntrlrInterface, hashTable);
			} catch (SecurityException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			// With ABIS mapping off, nothing is recorded on myTrafUI. It is also not injected in
			// this test, so verify only confirms that the mock itself received no calls.
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

			
			
			
		
			
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
		EasyMock.replay(obj);
			
			  Method m = null;
			  try {
				  m = ReflectionHelper.getMethod("checkAndDisableTRXList",  new Class[] {},myTrafficUIController.getClass());
				  ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
				} 
			  catch (NoSuchMethodException e) 
				{
				  fail("No such method.");
				  EMLogger.logError(e.getStackTrace().toString(), e);						
				}
				catch (InvocationTargetException e) 
				{
					fail("Method not Invoked.");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (IllegalAccessException e) 
				{
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			   	EasyMock.verify(obj);
	}
   
   /**
    * Tests handleSetAndChangeReferenceButtons when Abis mapping is enabled and the
    * selected interface already holds a reference signal.
    */
   
   public void testhandleSetAndUpdateReferenceButtonsshowUpdateRef() 
   {
   	
   	// This real instance is used only for its class. The private fields and the private method are
   	// looked up through it, not through the mock.
   	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
   
   	// The fields are looked up on the real class because the class-extension mock is a generated
   	// subclass, and getDeclaredField on that subclass would not find these private fields.
   	Class tempClass = myTrafficUIController.getClass(); 	
   	
   	TrafficUIController trafficUIctrl=myTrafficUIController;
   
   	
   	try 
   	{
   		 // Only getRowCount is mocked. Every other method, including the one under test, runs its
   		 // real code on this object.
   		 trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
                 TrafficUIController.class.getMethod("getRowCount",new Class[0]));
   		 
   		// Stubbed with anyTimes so the number of row queries is never checked. The value 32
   		// matches the 32 x 4 table filled below.
   		EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
   	} 
   	catch (SecurityException e1) 
			{
				// fail throws, so the logError call after it is never reached.
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} 
			catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			catch (NoSuchMethodException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
   	

			/* Create myReferenceSignalsList and store it into TrafficUIController. */
			LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		    SignalTrxIDType trxID = SignalTrxIDType.ONE;
	        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	        myReferenceTimeslotsItem.invalidateData();
	        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
	        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	        myReferenceTimeslotsItem.setRefSigId(trxID);
	        // The key, the extra SB and the selected interface set below are all IF_1. This is the
	        // case where the selected interface already holds the reference signal.
	        myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
			
	        try{
				// The mock is created without running the constructor, so every field the method
				// reads must be set here by hand.
				Field myCntxt = tempClass.getDeclaredField("myContext");
				myCntxt.setAccessible(true);
				myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
				
				Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
				myRefSigList.setAccessible(true);
				myRefSigList.set(trafficUIctrl, myList);
				
				Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
				Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
				mySelectedIfID.setAccessible(true);
				myTraficUI.setAccessible(true);
				mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
				myTraficUI.set(trafficUIctrl, myTrafUI);
				
				Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
				myTrsMainCtr.setAccessible(true);
				myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
				
				Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
				Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
				mySCFMdlInstHndlr.setAccessible(true);
				myLIFAsoc.setAccessible(true);
				mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
				myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
				
				Field myTModel = tempClass.getDeclaredField("myTrafficModel");
				myTModel.setAccessible(true);
				myTModel.set(trafficUIctrl, myTrafModel);
				
				Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
				myTMainAsoc.setAccessible(true);
				myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
				
	        }
			catch (SecurityException e1) 
			{
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} 
			catch (NoSuchFieldException e1) 
			{
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} 
			catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			
			// Every one of the 32 x 4 cells starts as Free. Then columns 0 and 1 of rows 0 and 1
			// are given the TRXSIG-1 and TRXSIG-2 values.
			PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
			
			for(int i = 0 ; i < 32 ; i++)
				{
					for(int j = 0 ; j < 4 ; j++)
					{
						myModel.setValueAt("Free", i, j);
					}
				}	
			
			myModel.setValueAt("TRXSIG-1", 0, 0);
		    myModel.setValueAt("TRXSIG-1", 0, 1);
			myModel.setValueAt("TRXSIG-2", 1, 0);
		    myModel.setValueAt("TRXSIG-2", 1, 1);
						
			/* Register the Abis termination controller in the controller repository. */
			CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();   	
			
		    try {
				
				// This swaps in a whole new table, so a controller registered here before is no
				// longer found. Only the Abis termination controller mock can be looked up.
				Field field = controllerInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				
				Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			    table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(controllerInterface, table);
				
			} catch (SecurityException e1) {
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (NoSuchFieldException e1) {
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			

			
			SCFDataModel scfdata=new SCFDataModel();
			
			EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
			myLIFAssoc.updateSCFInstance(scfdata);
			EasyMock.expectLastCall().anyTimes();
			
			EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
			// There is no anyTimes here, so exactly one call is expected. Verify fails if the
			// method makes none or makes two.
			EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
		    EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		    EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

			// Each cell is stubbed with anyTimes, so the order and count of cell reads do not
			// matter. The returned values are taken now, at record time, so later table changes
			// are not seen.
			for(int rw = 0 ; rw < 32 ; rw++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					EasyMock.expect(myTrafUI.getValueATCell(rw, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(rw, j)).anyTimes();
				}
			}
			// Each expectation below allows exactly one call. Both the true and the false call on
			// the set-reference visibility must happen. Order is not checked because the mocks are
			// not strict.
			myTrafUI.setVisibleSetReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleChangeReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleSetReferenceBtn(false);
			EasyMock.expectLastCall();
			myTrafUI.setEnableSetReferenceBtn(false);
			EasyMock.expectLastCall();
			myTrafUI.setEnableChangeReferenceBtn(true);
			EasyMock.expectLastCall();
			// This returns true once, which leads to the warning being made visible with its text.
			// A second call would fail.
			EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(true);	
			myTrafUI.setReferenceSignalWarningVisible(true);
			EasyMock.expectLastCall();
			myTrafUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
			EasyMock.expectLastCall();						
			
			// Replay
			Object[] obj = new Object[] { myTrsMainController, trafficUIctrl ,commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc, myTrafModel, myTMainAssoc};
			// A mock with nothing recorded, such as commonPDHCtrl or myTMainAssoc, fails on any
			// call after replay.
			EasyMock.replay(obj);
			
			Method m = null;
			try
			{
				// The method is found on the real class and invoked on the partial mock. That way
				// the mocked getRowCount and the injected fields are used.
				m = ReflectionHelper.getMethod(
						"handleSetAndChangeReferenceButtons", new Class[] {}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
			} 
			catch (NoSuchMethodException e) 
			{
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			catch (InvocationTargetException e) 
			{
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			catch (IllegalAccessException e) 
			{
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// verify
			EasyMock.verify(obj);
   }
   
   /**
    * Tests handleSetAndChangeReferenceButtons when Abis mapping is enabled and the
    * reference signal lies on another interface than the selected one.
    */
   
   public void testhandleSetAndUpdateReferenceButtonsshowSetRef() 
   {
   	
   	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
   
   	Class tempClass = myTrafficUIController.getClass(); 	
   	
   	TrafficUIController trafficUIctrl=myTrafficUIController;
   
   	
   	try 
   	{
   		 trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
                 TrafficUIController.class.getMethod("getRowCount",new Class[0]));
   		 
   		EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
   	} 
   	catch (SecurityException e1) 
			{
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} 
			catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			catch (NoSuchMethodException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
   	

			/* Create myReferenceSignalsList and store it into TrafficUIController. */
			LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		    SignalTrxIDType trxID = SignalTrxIDType.ONE;
	        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	        myReferenceTimeslotsItem.invalidateData();
	        // The reference signal sits on IF_2 while IF_1 is selected. This is the case where the
	        // selected interface holds no reference signal.
	        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
	        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	        myReferenceTimeslotsItem.setRefSigId(trxID);
	        myList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
			
	        try{
				Field myCntxt = tempClass.getDeclaredField("myContext");
				myCntxt.setAccessible(true);
				myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
				
				Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
				myRefSigList.setAccessible(true);
				myRefSigList.set(trafficUIctrl, myList);
				
				Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
				Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
				mySelectedIfID.setAccessible(true);
				myTraficUI.setAccessible(true);
				mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
				myTraficUI.set(trafficUIctrl, myTrafUI);
				
				Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
				myTrsMainCtr.setAccessible(true);
				myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
				
				Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
				Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
				mySCFMdlInstHndlr.setAccessible(true);
				myLIFAsoc.setAccessible(true);
				mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
				myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
				
				Field myTModel = tempClass.getDeclaredField("myTrafficModel");
				myTModel.setAccessible(true);
				myTModel.set(trafficUIctrl, myTrafModel);
				
				Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
				myTMainAsoc.setAccessible(true);
				myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
				
	        }
			catch (SecurityException e1) 
			{
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} 
			catch (NoSuchFieldException e1) 
			{
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} 
			catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			
			PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
			
			for(int i = 0 ; i < 32 ; i++)
				{
					for(int j = 0 ; j < 4 ; j++)
					{
						myModel.setValueAt("Free", i, j);
					}
				}	
			
			myModel.setValueAt("TRXSIG-1", 0, 0);
		    myModel.setValueAt("TRXSIG-1", 0, 1);
			myModel.setValueAt("TRXSIG-2", 0, 0);
		    myModel.setValueAt("TRXSIG-2", 0, 1);
						
			/* Register the Abis termination controller in the controller repository. */
			CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();   	
			
		    try {
				
				Field field = controllerInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				
				Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			    table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(controllerInterface, table);
				
			} catch (SecurityException e1) {
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (NoSuchFieldException e1) {
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			SCFDataModel scfdata=new SCFDataModel();
			
			EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
			myLIFAssoc.updateSCFInstance(scfdata);
			EasyMock.expectLastCall().anyTimes();
			
			// Only IF_1, the selected interface, has its type stubbed. Asking for the type of IF_2
			// would fail.
			EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		    EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		    EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

			for(int rw = 0 ; rw < 32 ; rw++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					EasyMock.expect(myTrafUI.getValueATCell(rw, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(rw, j)).anyTimes();
				}
			}
			
			EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
			myTrafUI.setVisibleSetReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleChangeReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleChangeReferenceBtn(false);
			EasyMock.expectLastCall();
			// This time the set-reference button is enabled and the change-reference button is
			// disabled, which is the reverse of the first test.
			myTrafUI.setEnableSetReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setEnableChangeReferenceBtn(false);
			EasyMock.expectLastCall();
			// Returning false leads to the warning being hidden. No warning text call is recorded,
			// so setting the text would fail.
			EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(false);			
			myTrafUI.setReferenceSignalWarningVisible(false);
			EasyMock.expectLastCall();						
			
			// Replay
			Object[] obj = new Object[] { myTrsMainController, trafficUIctrl ,commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc, myTrafModel, myTMainAssoc};
			EasyMock.replay(obj);
			
			Method m = null;
			try
			{
				m = ReflectionHelper.getMethod(
						"handleSetAndChangeReferenceButtons", new Class[] {}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
			} 
			catch (NoSuchMethodException e) 
			{
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
			catch (InvocationTargetException e) 
			{
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			catch (IllegalAccessException e) 
			{
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// verify
			EasyMock.verify(obj);
   }

    /**
    * Test for handleSetAndChangeReferenceButtons: set reference button enabled, warning shown.
    * Frame table holds TRXSIG-1, TRXSIG-2
    */
    public void testhandleSetAndUpdateReferenceButtonsEnableSetRef()
    {
        // Instance for the TrafficUIController class
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        // Fields are looked up on the real instance's class, because the partial mock is a
        // generated subclass and getDeclaredField does not return fields declared in a superclass.
        Class tempClass = myTrafficUIController.getClass();
        // If creating the mock throws, this real instance stays the target for the field setup and
        // the invocation below.
        TrafficUIController trafficUIctrl=myTrafficUIController;
        try
        {
            //creating mock for the TrafficUIController class for requirement
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,new Method[] {TrafficUIController.class.getMethod("getRowCount")});
            // Only getRowCount is mocked; every other method of the partial mock runs the real
            // code. The value 32 matches the 32 frame table rows filled below, and anyTimes allows
            // any number of calls.
            EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        //Variables for preparing object for Map,LinkedHashMap
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        //setting values to the class variables
        try
        {
             Field myCntxt = tempClass.getDeclaredField("myContext");
             myCntxt.setAccessible(true);
             // The collaborators are written straight into the mock's fields so that the method
             // under test reads these objects and not whatever the mock holds.
             myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
            
             Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
             myRefSigList.setAccessible(true);
             // The reference signal map stays empty, so no interface has a reference signal in
             // this case.
             myRefSigList.set(trafficUIctrl, myList);
            
             Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
             Field myTraficUI=tempClass.getDeclaredField("myTrafficUI");
             mySelectedIfID.setAccessible(true);
             myTraficUI.setAccessible(true);
             // IF_1 must match the interface passed to getInterfaceType in the expectations below.
             mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
             myTraficUI.set(trafficUIctrl,myTrafUI);
            
            Field myTrsMainCtr=tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
            
            Field mySCFMdlInstHndlr= tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc=tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
            
            Field myTModel= tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl,myTrafModel);
            
            Field myTMainAsoc=tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(trafficUIctrl,myTMainAssoc);
            
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } 
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Every cell starts as "Free" so that only the cells set afterwards hold a signal; 32 rows
        // by 4 columns gives 128 cells.
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        // setting the Frame table cell with time slot value
        for(int i = 0; i < 32; i++){
            for(int j = 0; j < 4; j++){
                        myModel.setValueAt("Free",i,j);
            }
        }
        // TRXSIG-1 takes columns 0 and 1 of row 0, and TRXSIG-2 takes columns 0 and 1 of row 1.
        myModel.setValueAt("TRXSIG-1",0,0);
        myModel.setValueAt("TRXSIG-1",0,1);

        myModel.setValueAt("TRXSIG-2",1,0);
        myModel.setValueAt("TRXSIG-2",1,1);
        
        //registering the abis termination controller mock in the controller repository
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try 
        {
            // The repository's controller table is replaced by one holding only the abis
            // termination controller, so a lookup of any other ID finds nothing.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SCFDataModel scfdata=new SCFDataModel();
        // anyTimes lets the method under test fetch the model and update the associations as often
        // as it needs without failing verify.
        EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
        myLIFAssoc.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        for(int i=0;i<32;i++)
        {
            for(int j=0;j<4;j++)
            {
                // andReturn is evaluated while the expectation is recorded, so the table must be
                // filled before this loop; each mocked cell then reports the value written above.
                EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
            }
        }
        // Without a times clause EasyMock expects exactly one call, and verify fails on zero or
        // two calls. The same holds for each void call recorded below.
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
        myTrafUI.setVisibleSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(true);
        EasyMock.expectLastCall();
        // Both the true and the false call to setVisibleChangeReferenceBtn must happen once each.
        // A default mock does not check the order of calls.
        myTrafUI.setVisibleChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        myTrafUI.setEnableSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setEnableChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        // Returning true makes the method show the reference signal warning, so the warning
        // visibility and text calls below are expected.
        EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(true);
        myTrafUI.setReferenceSignalWarningVisible(true);
        EasyMock.expectLastCall();
        myTrafUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
        EasyMock.expectLastCall();
         //mocks to replay and verify
        Object[] obj = { myTrsMainController,trafficUIctrl,
        commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,
        myTrafModel,myTMainAssoc };
        // Replay ends recording. Every expectation has to be in place before this line, and any
        // unrecorded call on these mocks after it throws.
        EasyMock.replay(obj);
        Method m = null;
        try 
        {
            //Geting TrafficUIController clas methods
            m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[0],myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0],trafficUIctrl);
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        // This fails if any expectation without anyTimes was not met exactly once.
        EasyMock.verify(obj);
    }

     /**
    * Test for handleSetAndChangeReferenceButtons: set reference button disabled, warning hidden.
    * Frame table holds TRXSIG-1, TRXSIG-2
      */
    public void testhandleSetAndUpdateReferenceButtonsshowSetRef2()
    {
        // Instance for the TrafficUIController class
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        TrafficUIController trafficUIctrl=myTrafficUIController;
        try
        {
            //creating mock for the TrafficUIController class for requirement
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,new Method[] {TrafficUIController.class.getMethod("getRowCount")});
            EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        //Variables for preparing object for Map,LinkedHashMap
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        // This test builds one reference timeslot item with trx ONE and timeslot ONE for interface
        // IF_2.
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        // invalidateData runs before the setters, so the values set below are the last ones
        // written to the item.
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);

        // The key IF_2 differs from the selected interface IF_1 set on the controller below.
        myList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);                

        //setting values to the class variables
        try
        {
             Field myCntxt = tempClass.getDeclaredField("myContext");
             myCntxt.setAccessible(true);
             myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
            
             Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
             myRefSigList.setAccessible(true);
             myRefSigList.set(trafficUIctrl, myList);
            
             Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
             Field myTraficUI=tempClass.getDeclaredField("myTrafficUI");
             mySelectedIfID.setAccessible(true);
             myTraficUI.setAccessible(true);
             mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
             myTraficUI.set(trafficUIctrl,myTrafUI);
            
            Field myTrsMainCtr=tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
            
            Field mySCFMdlInstHndlr= tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc=tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
            
            Field myTModel= tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl,myTrafModel);
            
            Field myTMainAsoc=tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(trafficUIctrl,myTMainAssoc);
            
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } 
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        // setting the Frame table cell with time slot value
        for(int i = 0; i < 32; i++){
            for(int j = 0; j < 4; j++){
                        myModel.setValueAt("Free",i,j);
            }
        }
        myModel.setValueAt("TRXSIG-1",0,0);
        myModel.setValueAt("TRXSIG-1",0,1);

        // These writes go to the same cells as the two before them, so row 0 ends up holding
        // TRXSIG-2 and row 1 stays "Free".
        myModel.setValueAt("TRXSIG-2",0,0);
        myModel.setValueAt("TRXSIG-2",0,1);
        
        //registering the abis termination controller mock in the controller repository
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	try 
	{
	        Field field = controllerInterface.getClass().getDeclaredField("theControllers");
		field.setAccessible(true);
		
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
		field.set(controllerInterface, table);
	}
	catch (SecurityException e1)
	{
		fail("Unexpected Exception Thrown" + e1);
		EMLogger.logError(e1.getStackTrace().toString(), e1);
	}
	catch (NoSuchFieldException e1)
	{
		fail("Unexpected Exception Thrown" + e1);
		EMLogger.logError(e1.getStackTrace().toString(), e1);
	}
	catch (IllegalArgumentException e)
	{
		fail("Unexpected Exception Thrown" + e);
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	catch (IllegalAccessException e)
	{
		fail("Unexpected Exception Thrown" + e);
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

 
       SCFDataModel scfdata=new SCFDataModel();
         EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
         myLIFAssoc.updateSCFInstance(scfdata);
         EasyMock.expectLastCall().anyTimes();
         EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
         EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
         EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
         for(int i=0;i<32;i++)
         {
            for(int j=0;j<4;j++)
            {
                EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
            }
         }
        // This is expected exactly once, as in the first test.
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
        myTrafUI.setVisibleSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        myTrafUI.setEnableSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setEnableChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        // Returning false makes the method hide the warning. No setReferenceSignalWarningText call
        // is recorded, so such a call would make the mock throw.
        EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(false);
        myTrafUI.setReferenceSignalWarningVisible(false);
        EasyMock.expectLastCall();
         //mocks to replay and verify
        Object[] obj = { myTrsMainController,trafficUIctrl,
        commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,
        myTrafModel,myTMainAssoc };
        // Replay ends recording, and the same mocks are passed to verify afterwards.
        EasyMock.replay(obj);
         Method m = null;
        try 
        {
            //Geting TrafficUIController clas methods
            m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[0],myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0],trafficUIctrl);
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
          catch (IllegalAccessException e)
        {
              fail("Not Implemented.IllegalAccessException raised");
              EMLogger.logError(e.getStackTrace().toString(), e);
        }         
       // This fails if any call expected once did not happen.
       EasyMock.verify(obj);
    }


	// ----------------------------------------------------------------
	// Test Case 1. disble both Set & Reference Button
	// ----------------------------------------------------------------
	public void testhandleSetAndUpdateReferenceButtonsdisableBothButtons() {

		// This instance supplies the class for field and method lookup and gets myLIFAssoc; the
		// method under test runs on trap.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);


		// The fields are looked up on the real class, because the class-extension mock is a
		// generated subclass that does not declare these private fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trap = myTrafficUIController;

		try {
			// Only getRowCount is mocked, so the method under test runs its real code while the
			// row count stays fixed.
			trap = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
					new Method[]{TrafficUIController.class.getMethod("getRowCount")});

			// The count of 32 matches the 32 rows filled and stubbed below; anyTimes means the
			// number of calls is not checked.
			EasyMock.expect(trap.getRowCount()).andReturn(32).anyTimes();

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		/*reference List*/
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();

		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		// The item is reset before the three setters fill it.
		myReferenceTimeslotsItem.invalidateData();

		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The entry is keyed by IF_1, the same interface set as mySelectedInterfaceID below.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		try {
			Field myCntxt = tempClass.getDeclaredField("myContext");
			myCntxt.setAccessible(true);
			myCntxt.set(trap, ContextType.LAUNCHED_IN_COMMISSIONING);

			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trap, myList);

			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);

			mySelectedIfID.set(trap, InterfaceIDType.IF_1);
			myTraficUI.set(trap, myTrafUI);

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trap, myTrsMainController);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trap, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trap, myTrafModel);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trap, myTMainAssoc);

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// The 32 x 4 cells are filled before the expectations at the nested loop further down are
		// recorded, because andReturn takes the value of getValueAtTable when it is recorded, not
		// when the mock is called.
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();

		for (int i =0; i<32; i++) {
			for (int j=0; j<4;j++) {
				myModel.setValueAt("Free", i, j);
			}
		}

		// theControllers is replaced with a table that holds only abistermCtrl, so lookups through
		// this repository instance find only that mock.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		
		try {
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);

			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface >();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		SCFDataModel scfdata = new SCFDataModel();
		// These anyTimes stubs provide values without a call-count check, so verify does not fail
		// on them.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

		for (int i =0; i<32; i++) {
			for (int j=0; j<4;j++) {
				EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
			}
		}

		// Without anyTimes this must be called exactly once, or verify fails.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);

		// Each of these button calls must happen exactly once with exactly these arguments.
		myTrafUI.setVisibleSetReferenceBtn(true);
		EasyMock.expectLastCall();
		myTrafUI.setVisibleChangeReferenceBtn(true);
		EasyMock.expectLastCall();

		myTrafUI.setEnableSetReferenceBtn(false); 
		EasyMock.expectLastCall();
		myTrafUI.setEnableChangeReferenceBtn(false); 
		EasyMock.expectLastCall();

		// The mock keeps no state, so this reply does not depend on the
		// setEnableSetReferenceBtn(false) call above.
		EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(true);
		myTrafUI.setReferenceSignalWarningVisible(true);
		EasyMock.expectLastCall();
		myTrafUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
		EasyMock.expectLastCall();

		// trap is included so its getRowCount stub leaves record state along with the others.
		Object[] obj = {myTrsMainController,trap,commonPDHCtrl,myTrafUI,abistermCtrl,
				mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTMainAssoc};

		// Calls made before this line are recordings; from here on the mocks answer and count
		// calls.
		EasyMock.replay(obj);

		Method m = null;
		try {
			// The method is looked up on TrafficUIController, not on trap's generated subclass,
			// which does not declare it.
			m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{},trap);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		

		// Fails if any expectation without anyTimes was not met the expected number of times.
		EasyMock.verify(obj);
	}

	// ----------------------------------------------------------------
	// Test Case 2. hide set & change button
	// with OMUSIG present
	// ----------------------------------------------------------------
	public void testhandleSetAndUpdateReferenceButtonsOMUSIGpresent() {

		// Unlike the first test, myContext is not injected and no cell or traffic model
		// expectations are recorded; only the two visibility calls with false are expected on
		// myTrafUI.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);


		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trap = myTrafficUIController;

		try {
			trap = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
					new Method[]{TrafficUIController.class.getMethod("getRowCount")});

			// This matches the first test: getRowCount is fixed at 32 with no call-count check.
			EasyMock.expect(trap.getRowCount()).andReturn(32).anyTimes();

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		/*reference List*/
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();

		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();

		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// This sets up the same single IF_1 reference entry as the first test.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		try {

			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trap, myList);

			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);

			mySelectedIfID.set(trap, InterfaceIDType.IF_1);
			myTraficUI.set(trap, myTrafUI);

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trap, myTrsMainController);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trap, mySCFModelInstHandler);
			// Here myLIFAssoc is set on trap itself.
			myLIFAsoc.set(trap, myLIFAssoc);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trap, myTrafModel);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trap, myTMainAssoc);

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}


		// As in the first test, the repository holds only abistermCtrl.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);

			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface >();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}


		SCFDataModel scfdata = new SCFDataModel();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

		// Only the hide calls are expected; no enable or warning calls are recorded for this case.
		myTrafUI.setVisibleSetReferenceBtn(false);
		EasyMock.expectLastCall();
		myTrafUI.setVisibleChangeReferenceBtn(false);
		EasyMock.expectLastCall();

		// trap is not in this list, so it is neither replayed nor verified.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,
				mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTMainAssoc};

		EasyMock.replay(obj);

		Method m = null;
		try {
			// The lookup uses the real class for the same reason as in the first test.
			m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{},trap);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Fails if either visibility call did not happen.
		EasyMock.verify(obj);
	}


    /**
     * Checks that when Abis mapping and BTS-manager allocations are both disabled,
     * handleSetAndChangeReferenceButtons hides the Set and Change reference buttons once each.
     */
    public void testhandleSetAndUpdateReferenceButtonsAllocationsNotAllowed() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem > myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem >();
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

        ReferenceTimeslotsItem myReferenceTimeslotsItem  = new ReferenceTimeslotsItem() ;
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        // Keyed by IF_1, the same interface written to mySelectedInterfaceID below, so the
        // selected interface has an entry in the reference list.
        myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        try {
            // Private fields are found by name string. Renaming one in TrafficUIController shows
            // up only at run time, as a NoSuchFieldException that fails the test.
            Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
            myRefSigList.setAccessible(true);
            myRefSigList.set(myTrafficUIController, myList);

            Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
            Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
            mySelectedIfID.setAccessible(true);
            myTraficUI.setAccessible(true);
            mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
            myTraficUI.set(myTrafficUIController, myTrafUI);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(myTrafficUIController, myTrsMainController);

            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
            myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

         // The repository's controller table is replaced outright, so during this test only
         // ABIS_TERMINATION_CONTROLLER_ID resolves to a controller. This method does not put the
         // previous table back.
         CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();
        try {
              Field field = controllerInterface.getClass().getDeclaredField("theControllers");
                  field.setAccessible(true);
                  Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
                  // Hashtable rejects null values, so abistermCtrl must be non-null here or put
                  // throws NullPointerException.
                  table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
                  field.set(controllerInterface, table);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // anyTimes lets the controller read these flags any number of times, including not at all,
        // without failing verify.
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
        // Calling a void method on a mock in record state records it as expected. With
        // expectLastCall and no count, each button must be hidden exactly once, with the argument
        // false.
        myTrafUI.setVisibleSetReferenceBtn(false);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        // replay and verify act on every mock in this array. For mocks with no recorded calls,
        // such as commonPDHCtrl, any call made to them during the test fails.
        Object[] obj = new Object[] {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc};
        EasyMock.replay(obj);

        Method m = null;
        try {
            // The empty Class array selects the no-argument overload. The method is looked up by
            // name, so a rename breaks the test only at run time.
            m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[] {},
                    myTrafficUIController.getClass());
            // An unexpected call on a replayed mock throws inside the invoked method, and
            // reflection wraps that as InvocationTargetException. Such a failure is therefore
            // reported as "Method not Invoked."
            ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
        } catch (NoSuchMethodException nE1) {
            fail("No such method.");
            EMLogger.logError(nE1.getStackTrace().toString(), nE1);
        } catch (InvocationTargetException iE) {
            fail("Method not Invoked.");
            EMLogger.logError(iE.getStackTrace().toString(), iE);
        } catch (IllegalAccessException iAE) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(iAE.getStackTrace().toString(), iAE);
        }
        // Fails if any call expected without anyTimes, such as either button call, did not happen.
        EasyMock.verify(obj);
    }

    public void testisTrafficAllocatedtrue() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem > myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem >();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        AbisSignalAllocationsItem myAbisSigItem = new AbisSignalAllocationsItem();
        myAbisSigItem.invalidateData();
        myAbisSigItem.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        myAbisSignalAllocationsItem.add(myAbisSigItem);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem);

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem  = new ReferenceTimeslotsItem() ;
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo  = new AbisTerminationmo() ;
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

            Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // With no count given, istrafficAllocated must call each getter exactly once. A second
        // call fails at the call itself, and no call fails verify.
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());
        // myTrAssoc and myTMainAssoc have no recorded calls, so istrafficAllocated must not touch
        // them in this setup.
        Object[] obj = new Object[] {myTrAssoc, myTMainAssoc, myTrafModel};
        EasyMock.replay(obj);

        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

    public void testisTrafficAllocatedfalse() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem > myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem >();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        AbisSignalAllocationsItem myAbisSigItem = new AbisSignalAllocationsItem();
        // This allocation item is left as constructed, with no invalidateData call and no ID or
        // timeslot set.
        myAbisSignalAllocationsItem.add(myAbisSigItem);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem);

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem  = new ReferenceTimeslotsItem() ;
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo  = new AbisTerminationmo() ;
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

            Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());
        Object[] obj = new Object[] {myTrAssoc, myTMainAssoc, myTrafModel};
        EasyMock.replay(obj);

        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

    /**
     * Edge case where both the outer allocation list and the reference timeslot list are empty;
     * the result must be false.
     */
    public void testisTrafficAllocatedNullAbisSigAllItemsList() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();

        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Unlike the other istrafficAllocated tests, these getters return the prepared objects and
        // may be called any number of times, including zero.
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myAbisMappingmo).anyTimes();
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(myAbisTerminationmo)
                .anyTimes();
        // Only the model is replayed here, so no association mocks take part in this case.
        Object[] obj = new Object[] { myTrafModel };
        EasyMock.replay(obj);
        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

    public void testisTrafficAllocatedNoAbisSignalAllocationItemsPresent() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();

        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        // The outer list holds one inner list that is empty, meaning a group is present but has no
        // signal allocation items. This differs from the empty outer list in the previous test.
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem);

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

            Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());
        Object[] obj = new Object[] { myTrAssoc, myTMainAssoc, myTrafModel };
        EasyMock.replay(obj);

        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

	/**
	 * 
	 * @MethodName: testisTrafficAllocatedNullAbisList()
	 * @Description: Method to verify istrafficAllocated() functionality
	*/ 	
	public void testisTrafficAllocatedNullAbisList(){
		// Each test builds its own controller, so fields injected in one test do not carry over to
		// the next.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);	
		Class loTempClass = myTrafficUIController.getClass();
		AbisMappingmo loAbisMappingmo = new AbisMappingmo();
		loAbisMappingmo.invalidateData();
		loAbisMappingmo.setAbisSignalAllocationsItemList(null);
		AbisTerminationmo loAbisTerminationmo = new AbisTerminationmo();
		loAbisTerminationmo.invalidateData();
		loAbisTerminationmo.setMyReferenceTimeslotsList(null);			
		Field loTAsoc;
		try {
			// Field names are matched by string at runtime. Renaming a private field in
			// TrafficUIController still compiles but produces NoSuchFieldException, which fails
			// the test here.
			loTAsoc = loTempClass.getDeclaredField("myTrafficAssoc");
			loTAsoc.setAccessible(true);
			loTAsoc.set(myTrafficUIController, myTrAssoc);
			Field loTModel = loTempClass.getDeclaredField("myTrafficModel");
			loTModel.setAccessible(true);
			loTModel.set(myTrafficUIController, myTrafModel);
			Field loTMainAsoc = loTempClass.getDeclaredField("myTrsMainAsso");
			loTMainAsoc.setAccessible(true);
			loTMainAsoc.set(myTrafficUIController, myTMainAssoc);
		} 
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Without a times clause each expectation means exactly one call, so verify fails if
		// istrafficAllocated reads either display object twice or not at all.
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());		 
		Object [] mocks = {myTrAssoc, myTMainAssoc,myTrafModel};			            
		// Only the mocks named in this array are switched to replay and later verified. For
		// default or strict mocks, any call on them that was not recorded above counts as
		// unexpected.
		EasyMock.replay(mocks);
		assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
		EasyMock.verify(mocks); 
	 }
	
	/**
	 * 
	 * @MethodName: testhandleViewActiveInActiveAbisNullAbisTermNewList()
	 * @Description: Method to verify handleViewActiveInActiveAbis() functionality
	*/
	public void testhandleViewActiveInActiveAbisNullAbisTermNewList(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class loTempClass = myTrafficUIController.getClass();
		try {
			// Both fields are looked up before either is made accessible; a missing name fails the
			// test before anything is injected.
			Field loSelectedIfID = loTempClass.getDeclaredField("mySelectedInterfaceID");
			Field loTrafficUI = loTempClass.getDeclaredField("myTrafficUI");
			loSelectedIfID.setAccessible(true);
			loTrafficUI.setAccessible(true);
			loSelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			loTrafficUI.set(myTrafficUIController, myTrafUI);		
			Field loTrsMainCtr = loTempClass.getDeclaredField("myTrsMainController");
			loTrsMainCtr.setAccessible(true);
			loTrsMainCtr.set(myTrafficUIController, myTrsMainController);	
			Field loSCFMdlInstHndlr = loTempClass.getDeclaredField("mySCFModelInstanceHandler");
			loSCFMdlInstHndlr.setAccessible(true);
			loSCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
		} 
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		CreateControllerInterface loControllerInterface = ControllerRepository.getCreateControllerInstance();
		Field loControllerField;
		try {
			// The repository instance comes from a static accessor, so this table outlives the
			// test. It replaces the whole table rather than adding to it, which leaves the abis
			// termination mock as the only controller that any later lookup in this run can find.
			loControllerField = loControllerInterface.getClass().getDeclaredField("theControllers");
			loControllerField.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> loControllerTable = new Hashtable<ControllerId,ControllerInterface>();
			// Hashtable rejects null values, so this put throws NullPointerException unless
			// abistermCtrl already holds a mock.
			loControllerTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			loControllerField.set(loControllerInterface, loControllerTable);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    }
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		SCFDataModel loscfdata = new SCFDataModel();
		loscfdata.setMyTRScmData(new TRScmData()); 
		// The case under test is a null new-termination list, not an empty one.
		loscfdata.getMyTRScmData().setMyAbisTerminationNewList(null);
		// anyTimes allows zero or more calls, so these lookups fix return values but not call
		// counts; only the UI calls below are counted by verify.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(loscfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(loscfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();	
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
		// Exactly one call with false is expected: with a null new-termination list and both abis
		// flags true, the view-inactive button must end up hidden.
		myTrafUI.setVisibleViewInActiveAbistBtn(false);
		EasyMock.expectLastCall();
		Object [] mocks = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler};
		EasyMock.replay(mocks);
		Method m=null; 
		try {
			// The method takes no parameters and is reached by reflection. An exception thrown
			// inside it arrives as InvocationTargetException and fails the test with this message
			// instead of the original cause.
			m = ReflectionHelper.getMethod("handleViewActiveInActiveAbis",new Class[]{},myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{} ,myTrafficUIController);
		}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(InvocationTargetException e){
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);
	}
	
	/**
	 * 
	 * @MethodName: testhandleViewActiveInActiveAbisAbisTermNewListNotNull()
	 * @Description: Method to verify handleViewActiveInActiveAbis() functionality
	*/
	public void testhandleViewActiveInActiveAbisAbisTermNewListNotNull(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);	
		Class loTempClass = myTrafficUIController.getClass();
		ArrayList<AbisTerminationmo> loAbisTerminationmoList = new ArrayList<AbisTerminationmo>();
		ArrayList<ReferenceTimeslotsItem> loReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		SignalTrxIDType loTrxID = SignalTrxIDType.ONE;
		SignalTimeSlotType loSignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem loReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		loReferenceTimeslotsItem.invalidateData();
		loReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		loReferenceTimeslotsItem.setRefTSatBTS(loSignalTimeSlotType);
		loReferenceTimeslotsItem.setRefSigId(loTrxID);
		// One reference timeslot on IF_1, the same interface later placed in
		// mySelectedInterfaceID, so the list holds exactly one termination with one entry matching
		// the selected interface.
		loReferenceTimeslotsItemList.add(0, loReferenceTimeslotsItem);
		AbisTerminationmo loAbisTerminationmo = new AbisTerminationmo();
		// A termination built without invalidateData, unlike the reference item above, so only its
		// reference timeslot list is set explicitly.
		loAbisTerminationmo.setMyReferenceTimeslotsList(loReferenceTimeslotsItemList); 	
		loAbisTerminationmoList.add(loAbisTerminationmo);
		try {
			Field loSelectedIfID = loTempClass.getDeclaredField("mySelectedInterfaceID");
			Field loTrafficUI = loTempClass.getDeclaredField("myTrafficUI");
			loSelectedIfID.setAccessible(true);
			loTrafficUI.setAccessible(true);
			loSelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			loTrafficUI.set(myTrafficUIController, myTrafUI);	
			Field loTrsMainCtr = loTempClass.getDeclaredField("myTrsMainController");
			loTrsMainCtr.setAccessible(true);
			loTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			Field loSCFMdlInstHndlr = loTempClass.getDeclaredField("mySCFModelInstanceHandler");
			loSCFMdlInstHndlr.setAccessible(true);
			loSCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
	    } catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		CreateControllerInterface loControllerInterface = ControllerRepository.getCreateControllerInstance();
		Field loControllerField;
		try {
			// Same replacement as in the previous test: each test installs a fresh table so that
			// its own abis termination mock is the one returned.
			loControllerField = loControllerInterface.getClass().getDeclaredField("theControllers");
			loControllerField.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> loControllerTable = new Hashtable<ControllerId,ControllerInterface>();
			loControllerTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			loControllerField.set(loControllerInterface, loControllerTable);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    }
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		SCFDataModel loscfdata = new SCFDataModel();
		loscfdata.setMyTRScmData(new TRScmData());
		loscfdata.getMyTRScmData().setMyAbisTerminationNewList(loAbisTerminationmoList);
		// The handler may read the latest model any number of times and always gets this model
		// with its one-element termination list.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(loscfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(loscfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();	
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// With a non-empty termination list and allocations from the BTS manager disabled, the
		// button is expected once as visible and its text once set to the view-inactive key.
		myTrafUI.setVisibleViewInActiveAbistBtn(true);
		EasyMock.expectLastCall();
		myTrafUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
		EasyMock.expectLastCall();
		Object [] mocks = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler};
		EasyMock.replay(mocks);
		Method m=null; 
		try {
			m = ReflectionHelper.getMethod("handleViewActiveInActiveAbis",new Class[]{},myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{} ,myTrafficUIController);
		}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(InvocationTargetException e){
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);	
	}
	
	/**
	 * 
	 * @MethodName: testhandleViewActiveInActiveAbisAbisMappingNotEnabled()
	 * @Description: Method to verify handleViewActiveInActiveAbis() functionality
	*/
	public void testhandleViewActiveInActiveAbisAbisMappingNotEnabled(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class loTempClass = myTrafficUIController.getClass();
		try {
			Field loSelectedIfID = loTempClass.getDeclaredField("mySelectedInterfaceID");
			Field loTrafficUI = loTempClass.getDeclaredField("myTrafficUI");
			loSelectedIfID.setAccessible(true);
			loTrafficUI.setAccessible(true);
			loSelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			loTrafficUI.set(myTrafficUIController, myTrafUI);		
			Field loTrsMainCtr = loTempClass.getDeclaredField("myTrsMainController");
			loTrsMainCtr.setAccessible(true);
			loTrsMainCtr.set(myTrafficUIController, myTrsMainController);	
			Field loSCFMdlInstHndlr = loTempClass.getDeclaredField("mySCFModelInstanceHandler");
			loSCFMdlInstHndlr.setAccessible(true);
			loSCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
	    } catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		CreateControllerInterface loControllerInterface = ControllerRepository.getCreateControllerInstance();
		Field loControllerField;
		try {
			loControllerField = loControllerInterface.getClass().getDeclaredField("theControllers");
			loControllerField.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> loControllerTable = new Hashtable<ControllerId,ControllerInterface>();
			loControllerTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			loControllerField.set(loControllerInterface, loControllerTable);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    }
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		SCFDataModel loscfdata = new SCFDataModel();
		loscfdata.setMyTRScmData(new TRScmData()); 
		// This is the same null list as in the first handler test; here only the mapping flag
		// differs, which decides whether the UI is touched at all.
		loscfdata.getMyTRScmData().setMyAbisTerminationNewList(null);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(loscfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(loscfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();	
		// Mapping is disabled and no call on myTrafUI is recorded, so for a default or strict mock
		// any UI call made by the handler fails the test.
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		Object [] mocks = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler};
		EasyMock.replay(mocks);
		Method m=null; 
		try {
			m = ReflectionHelper.getMethod("handleViewActiveInActiveAbis",new Class[]{},myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{} ,myTrafficUIController);
		}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(InvocationTargetException e){
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);	
	}

    /**
     * Test Method
     * Testing the functionality of updateReferenceSignalsList by setting the
     * AbisMapping is enabled.
     */
    public void testupdateReferenceSignalsListAbisMappingEnabled() {

        // A fresh controller for each test; the collaborators it uses are then set by reflection
        // on its private fields.
        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Used for every getDeclaredField lookup below, since the fields are declared on
        // TrafficUIController.
        Class tempClass = myTrafficUIController.getClass();
        // Initializations
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList =
            new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList =
            new ArrayList<ReferenceTimeslotsItem>();

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        // The termination MO returned by the mock carries one reference timeslot for IF_1, with
        // TRX ONE and timeslot ONE. This matches the mySelectedInterfaceID injected below.
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        // Setting up the myTrafficUIController object for tests.
        try {
            Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");

            Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");

            mySelectedIfID.setAccessible(true);
            myTraficUI.setAccessible(true);

            // Same interface id as the key of the reference timeslot entry, so the selected
            // interface has a matching item.
            mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
            myTraficUI.set(myTrafficUIController, myTrafUI);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(myTrafficUIController, myTrsMainController);

            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            mySCFMdlInstHndlr.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            // Only the enabled case injects the traffic model, whose display MO getters are
            // stubbed below.
            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();

        try {
            // Replaces the whole controller table of the shared repository instance with one
            // holding only the Abis termination controller. This test does not restore the
            // previous table afterwards.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // Hashtable rejects null values, so abistermCtrl must already hold a mock here;
            // otherwise put throws NullPointerException.
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        SCFDataModel scfdata = new SCFDataModel();
        scfdata.setMyTRScmData(new TRScmData());
        // The latest SCF model has a null new-termination list, so this case runs
        // updateReferenceSignalsList with no new Abis terminations.
        scfdata.getMyTRScmData().setMyAbisTerminationNewList(null);

        // setExpectations on mock objects.
        EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

        myLIFAssoc.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
        // Both flags true: the enabled branch of updateReferenceSignalsList.
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();

        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

        // No anyTimes here, so EasyMock expects exactly one call. Verify fails unless
        // updateReferenceSignalsList asks for the CREATE termination MO once.
        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(
                new AbisMappingmo()).anyTimes();

        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(
                new AbisTerminationmo()).anyTimes();


        // Every mock listed here is switched to replay and later verified; a mock left out stays
        // in record state.
        final Object obj[] = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl,
                mySCFModelInstHandler, myTrAssoc, myTrafModel};

        // Set mock objects to Replay mode.
        EasyMock.replay(obj);

        Method m = null;
        try {
            // Looked up by name with an empty parameter list. A renamed method, or one that gains
            // parameters, fails here with "No such method.".
            m = ReflectionHelper.getMethod("updateReferenceSignalsList",
                    new Class[]{},
                    myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
        } catch (NoSuchMethodException e) {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps whatever updateReferenceSignalsList throws, so any
            // exception inside the method ends up here.
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the mock object got the expected calls.
        EasyMock.verify(obj);
    }

    /**
     * Test Method
     * Testing the functionality of updateReferenceSignalsList by setting the
     * AbisMapping is disabled.
     */
    public void testupdateReferenceSignalsListAbisMappingDisabled() {

        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        Class tempClass = myTrafficUIController.getClass();
        // Initializations


        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();

        // Setting up the myTrafficUIController object for tests.
        try {
            Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");

            Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");

            mySelectedIfID.setAccessible(true);
            myTraficUI.setAccessible(true);

            mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
            myTraficUI.set(myTrafficUIController, myTrafUI);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(myTrafficUIController, myTrsMainController);

            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            mySCFMdlInstHndlr.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();

        try {
            // Same table replacement as in the enabled case; abistermCtrl must be non-null for the
            // Hashtable put.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        SCFDataModel scfdata = new SCFDataModel();
        scfdata.setMyTRScmData(new TRScmData());
        // Same null new-termination list as in the enabled case.
        scfdata.getMyTRScmData().setMyAbisTerminationNewList(null);

        // setExpectations on mock objects.
        EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

        myLIFAssoc.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
        // Both flags false: the disabled branch.
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();

        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

        // Expected exactly once, as in the enabled case.
        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);

        // myTrafModel is left out of replay here; this test does not inject it into the controller
        // either.
        final Object obj[] = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl,
                mySCFModelInstHandler, myTrAssoc};

        // Set mock objects to Replay mode.
        EasyMock.replay(obj);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateReferenceSignalsList",
                    new Class[]{},
                    myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
        } catch (NoSuchMethodException e) {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            // Any exception thrown inside updateReferenceSignalsList arrives wrapped in
            // InvocationTargetException and fails the test here.
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the mock object got the expected calls.
        EasyMock.verify(obj);
    }

    /**
     * Test Method
     * Unit Test for updateDisplayMOWithActiveAllocations() method.
     * <p>
     * <u>Positive Scenario:</u><br>
     * Call made when User selects "OFFLINE" option.<br>
     * The Abismapping and Abistermination objects from Display MO's are
     * updated to corresponding allocation model objects<br>
     * Sequence followed:<br>
     * <ol>
     * <li>The Abismapping and Abistermination objects from Display MO's are
     * retrieved.</li>
     * <li>An allocation model is updated with the retrieved Abismapping and
     * Abistermination objects.</li>
     * <li>Abismapping object is retrieved from commssioning
     * assocaition and updated to Display Mapping MO.</li>
     * <li>Abistermination is retrieved from commssioning association and
     * updated to Display Termination MO.</li>
     * </ol>
     * </p>
     */

    public void testupdateDisplayMOWithActiveAllocationsOFFLINE() {

        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        Class tempClass = myTrafficUIController.getClass();
        // Starts as the real controller, so the variable is set even if the partial mock cannot be
        // created.
        TrafficUIController trafficUIctrl = myTrafficUIController;

        // Partial mock: only updateUI(InterfaceIDType) is mocked, so
        // updateDisplayMOWithActiveAllocations runs its real body against the fields injected
        // below.
        try {
            // creating mock of the object with only updateUI method
            trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class,
                    new Method[]{TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)});
        } catch (SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {

            // Fields are looked up on TrafficUIController itself, not on trafficUIctrl.getClass().
            // The partial mock is a generated subclass, and getDeclaredField sees only a class's
            // own fields, so a lookup on the subclass would throw NoSuchFieldException.
            Field myTrModel = tempClass.getDeclaredField("myTrafficModel");
            myTrModel.setAccessible(true);
            myTrModel.set(trafficUIctrl, myTrafModel);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);

            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // OFFLINE is the state the positive scenario documents.
            myState.set(trafficUIctrl, EMState.OFFLINE);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // setting expectations on mock objects.

        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();

        EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisMappingmo);

        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);

        // anyTimes lets the controller fetch the allocation controller reference as often as it
        // needs. updateAllocation itself must be called exactly once, with arguments equal to
        // these two MOs.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
        commonPDHCtrl.updateAllocation(myAbisMappingmo,
                myAbisTerminationmo);
        EasyMock.expectLastCall();

        // Each CREATE MO is expected to be removed exactly once; both removals report true.
        EasyMock.expect(myTrAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);
        EasyMock.expect(myTrAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);

        // anyObject accepts whatever termination MO the controller passes to the display model.
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
        EasyMock.expectLastCall();

        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
        EasyMock.expectLastCall();

        try {
            // Any MO instance is accepted for both association setters, each expected once.
            myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
            EasyMock.expectLastCall();
            myTrAssoc.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
            EasyMock.expectLastCall();
        } catch (EMException e1) {
            fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // replaying mock objects
        EasyMock.expectLastCall();
        // commonPDHCtrl is replayed here, so verify checks the single updateAllocation call.
        final Object obj[] = {myTrsMainController, commonPDHCtrl,myTrAssoc};

        EasyMock.replay(obj);

        trafficUIctrl.updateDisplayMOWithActiveAllocations();

        EasyMock.verify(obj);
    }
    /**
     * Test Method
     * Unit Test for updateDisplayMOWithActiveAllocations() method.
     * <p>
     * <u>Negative Scenario:</u><br>
     * Call still made when User selects "OFFLINE" option.<br>
     * EMException is thrown while updating AbisMapping or Abistermination Mo.
     * <u>Sequence followed:</u><br>
     * <ol>
     * <li>The Abismapping and Abistermination objects from Display MO's are
     * retrieved.</li>
     * <li>An allocation model is updated with the retrieved Abismapping and
     * Abistermination objects.</li>
     * <li>Abismapping object is retrieved from commssioning
     * assocaition and tries to update to Display Mapping MO.</li>
     * <li>Exception is thrown while updaing the AbisMapping and Abistermination Mos </li>
     * </ol>
     * </p>
     */
    public void testupdateDisplayMOWithActiveAllocationsExceptonUpdatingMOs() {

        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        Class tempClass = myTrafficUIController.getClass();
        // Falls back to the real controller if mock creation does not succeed.
        TrafficUIController trafficUIctrl = myTrafficUIController;

        // Only updateUI is mocked; the rest of the controller runs its real code.
        try {
            // creating mock of the object with only updateUI method
            trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class,
                    new Method[]{TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)});
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            // Unlike the other handlers, this one does not fail. If updateUI is not found, the
            // test goes on with the real controller created above.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {

            // Looked up on TrafficUIController rather than on the mock's generated subclass, for
            // the same reason as in the OFFLINE test.
            Field myTrModel = tempClass.getDeclaredField("myTrafficModel");
            myTrModel.setAccessible(true);
            myTrModel.set(trafficUIctrl, myTrafModel);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);

            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The negative scenario runs in the same OFFLINE state.
            myState.set(trafficUIctrl, EMState.OFFLINE);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // setting expectations on mock objects.

        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();

        EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisMappingmo);

        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);

        // The reference may be fetched any number of times; updateAllocation is still expected
        // exactly once.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
        commonPDHCtrl.updateAllocation(myAbisMappingmo,
                myAbisTerminationmo);
        EasyMock.expectLastCall();

        // Only the mapping removal is recorded for the failing path.
        EasyMock.expect(myTrAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);

        // The mapping update throws EMException. removeAbisTerminationMo and setAbisTerminationMO
        // are not recorded in this test, so with myTrAssoc replayed, any call to them fails the
        // test. updateDisplayMOWithActiveAllocations must make neither call in this run and must
        // keep the exception from escaping.
        try {
            myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
            EasyMock.expectLastCall().andThrow(new EMException());
        } catch (EMException e1) {
            fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // replaying mock objects
        EasyMock.expectLastCall();
        final Object obj[] = {myTrsMainController, commonPDHCtrl,myTrAssoc};

        EasyMock.replay(obj);

        // Called with no try block, so any exception escaping updateDisplayMOWithActiveAllocations
        // fails the test.
        trafficUIctrl.updateDisplayMOWithActiveAllocations();

        EasyMock.verify(obj);
    }

	/*
	 * Test to verify that the display MOs are updated with the active Abis allocations in offline state
	 * when no interface is selected.
	 */
	public void testupdateDisplayMOWithActiveAllocationsExceptonUpdatingUI() {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
				myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		Field myTAsoc;
		try {
			Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
			myIFId.setAccessible(true);
			// A null selected interface models the case in which no interface is selected.
			myIFId.set(myTrafficUIController, null);
			Field myTrModel = tempClass.getDeclaredField("myTrafficModel");
			myTrModel.setAccessible(true);
			myTrModel.set(myTrafficUIController, myTrafModel);// set the model
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(myTrafficUIController, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The OFFLINE state is the condition under which the display MOs are refreshed from
			// the active allocations.
			myState.set(myTrafficUIController, EMState.OFFLINE);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);
		// anyTimes because the PDH allocation controller may be fetched more than once during the
		// update.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
		// Void call recorded with the exact MO instances returned above, so it must be called once
		// with those same objects.
		commonPDHCtrl.updateAllocation(myAbisMappingmo, myAbisTerminationmo);
		EasyMock.expectLastCall();
		EasyMock.expect(myTrAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);
		EasyMock.expect(myTrAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE))
				.andReturn(true);
		try {
			// anyObject matchers need the cast to pick the typed setter. The setters declare
			// EMException, so recording them needs the try.
			myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
			myTrAssoc.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.expectLastCall();
		Object[] obj = { myTrsMainController, commonPDHCtrl, myTrAssoc };
		// Only the mocks listed here switch to replay; calls on them before this line only record
		// expectations.
		EasyMock.replay(obj);
		myTrafficUIController.updateDisplayMOWithActiveAllocations();
		// Fails if any expectation recorded without anyTimes was not met.
		EasyMock.verify(obj);

	}

	/*
	 * Test to verify that Abis allocated signals are deleted properly when traffic allocation is present
	 * GIVEN Deletion of Abis Allocations.
	 */
	public void testdeleteAllocatedTraffic() {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
				myBuilderInstance);
		// Fields are looked up on the real controller class. The class-extension mock is a
		// generated subclass, and getDeclaredField on that subclass would not find the private
		// fields declared in TrafficUIController.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		Field myTAsoc;
		try {
			// Partial mock: only updateUI and istrafficAllocated are mocked. Every other method,
			// including deleteAllocatedTraffic, runs its real code on this instance, so every
			// field it reads has to be set on trafficUIctrl and not on myTrafficUIController.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, new Method[] {
					TrafficUIController.class.getMethod("updateUI",
							new Class[] { InterfaceIDType.class }),
					TrafficUIController.class.getMethod("istrafficAllocated", new Class[] {}) });
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		// The second item sets only the TRX id and the signal and traffic timeslots (SIX and TEN).
		// Position and width stay as invalidateData left them.
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The reference timeslot is stored under IF_2 in the controller's map, while the selected
		// interface is IF_1.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG slot on IF_1 (TS FOUR, position zero, 64K) is the same slot as the TRX ONE
		// signal in myAbisSigItem1, and IF_1 is also the selected interface.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		try {
			Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);// set the model
			Field myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);

		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

		try {
			// Replaces the repository's controller table with one that holds only the Abis
			// termination mock. Lookups by ABIS_TERMINATION_CONTROLLER_ID then return
			// abistermCtrl, and any other controller id finds no entry.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Recorded once, without anyTimes, and returning true, so the real code takes the path
		// where traffic is already allocated; verify fails if it is called zero times or twice.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try {
			// getNoOfInterfaces declares EMException, so even recording the expectation has to sit
			// inside a try.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The argument 8 must equal the interface count returned above, or the recorded call does
		// not match. The returned array holds 8 null entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model = new SCFDataModel();
		// Both display MOs come back null on every call.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		// Forces the OMUSIG existence check to report failure, whatever termination MO is passed.
		result.setValidationResult(ResultType.VALRES_FAILURE);
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo) EasyMock.anyObject()))
				.andReturn(result).anyTimes();
		// The latest SCF model is a fresh, empty SCFDataModel, and updateSCFInstance accepts any
		// model any number of times.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		myTrAssoc.updateSCFInstance((SCFDataModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(
				myTrAssoc.getAbisAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject()))
				.andReturn(null).anyTimes();
		EasyMock.expect(
				myTrAssoc.getEDAPAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject()))
				.andReturn(null).anyTimes();
		// Expected exactly once. A second lookup of an Abis signal during deletion makes the mock
		// throw, and no lookup makes verify fail.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType) EasyMock.anyObject(),
				(AbisMappingmo) EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList<Short>();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		// These fields are declared on the controller class and are set on the partial mock, which
		// is the instance the test invokes.
		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType())
				.andReturn(LaunchingModeBTSType.ME).anyTimes();
		// allocTRXList is empty, so this records setAllocatedTRXCount(0). getAllocatedTRXCount
		// below still returns 24, because the mock does not link the setter and the getter.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
				AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// With anyTimes these visibility updates are allowed but not required. A call with a
		// different argument value still fails the mock.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		Object[] obj = { myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, myBuilderInstance,
				trafficUIctrl, mySCFModelInstHandler, myTrafModel, myTMainAssoc, myTRSCommonData,
				myBtsParamInfoInterface };
		// trafficUIctrl is replayed with the other mocks, so its two mocked methods return the
		// recorded values during the call.
		EasyMock.replay(obj);
		Method m = null;
		try {
			// The method is resolved on the real class for the same reason, then invoked on the
			// partial mock so the recorded updateUI and istrafficAllocated expectations apply.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[] {},
					myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

	/************************************************************************************************************
	 *Description : tests deleteAllocatedTraffic when a trx signal and the omu signal exist on the same interface.
	 ***********************************************************************************************************/
	public void testdeleteAllocatedTrafficTRXSIGAndOMUSIGOnSameInterface() {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// Fields are looked up on the real class because the class-extension mock is a generated
		// subclass, and getDeclaredField does not return inherited fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		try {
			// Partial mock: only updateUI and istrafficAllocated are mocked, and every other
			// method of TrafficUIController runs its real code. updateUI gets no expectation
			// below, so any call to it during deleteAllocatedTraffic is an unexpected call and
			// fails the test.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class,
					new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class),
							TrafficUIController.class.getMethod("istrafficAllocated")
							});
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			// This case is only logged, so if a method lookup fails, trafficUIctrl keeps the real
			// controller assigned above.
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList=new  LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList =new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList =new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		// TRX ONE is signalled on timeslot FOUR, position zero, 64K. The OMU signal below gets the
		// same slot on IF_1, which is the overlap this test covers.
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
	
		
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem=new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The reference timeslot of TRX ONE lies on IF_2, not on the selected IF_1.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		// On the empty list, add(0, ...) is the same as add.
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMU signal interface IF_1 is also the interface set as selected below.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);
		/****** Set the required parameter**************/
		try {
			/* set Traffic validations */
			Field myTValidations = tempClass
					.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true); 
			myTValidations.set(trafficUIctrl, myTrValidations);
			/* set Traffic model */
			Field myTModel = tempClass
					.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true); 
			myTModel.set(trafficUIctrl, myTrafModel);
			/* set Traffic Builder */
			Field myBuilInstance = tempClass
					.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true); 
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);
			/* set ReferenceSignal map*/
			Field myRefSigList = tempClass
					.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true); 
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
			/* set selected interface*/
			Field mySelectedIfID =tempClass
					.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI=tempClass
					.getDeclaredField("myTrafficUI");
			
			mySelectedIfID.setAccessible(true); 
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl,myTrafUI);
			Field myTrsMainCtr=tempClass
					.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true); 
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr=	tempClass
					.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc=tempClass
					.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true); 
			myLIFAsoc.setAccessible(true); 
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			
			
			Field myTAsoc=tempClass
					.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true); 
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			
			
			Field myTMainAsoc=tempClass
					.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true); 
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		}
		/***********************
		 * register the AbisTerminationUIController mock in the controller repository
		 ***********************/
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// The repository's whole controller table is replaced, not extended, so the ABIS
			// termination mock is the only registered controller.
			Field field = controllerInterface.getClass()
					.getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table=new Hashtable<ControllerId,ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
		/**********************
		 * Start Expectations
		 *********************/
	EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisMappingmo);
	EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
	EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
	EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
	try {
		// The checked EMException comes only from the method signature. Recording an expectation
		// does not run the real method.
		EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
	} catch (EMException e3) {
		
		EMLogger.logError(e3.getStackTrace().toString(), e3);
	}
	EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
	// The 8 must equal the interface count returned above, since EasyMock matches the argument by
	// equality. The returned array holds 8 null entries.
	EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
	SCFDataModel model = new SCFDataModel();
	EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
	EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
	ValRes result = new ValRes();
	result.setReason("No");
	result.setValidationResult(ResultType.VALRES_FAILURE);
	// OMU signal existence validation reports failure for any termination MO, however often it is
	// asked.
	EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
	// Every request for the latest model gets the same empty SCFDataModel.
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
	myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
	EasyMock.expectLastCall().anyTimes();
	EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(),(AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
	EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(),(AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
	EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
	EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
	ArrayList allocTRXList = new ArrayList();
	// A plain null argument matches only a call made with null.
	EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
	setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
	// allocTRXList is empty, so this records setAllocatedTRXCount(0). A call with any other count
	// is unexpected.
	myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
	EasyMock.expectLastCall().anyTimes();
	// The getter is stubbed apart from the count recorded above. It returns 24 even though 0 is
	// expected to be set.
	EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
	// The boolean arguments are part of the expectation. setVisibleTRXLimitInfoIconLbl(true) or
	// setVisibleAbisProtLimitInfoLabel(false) would fail as unexpected calls.
	myTrafUI.setVisibleTRXLimitInfoIconLbl(false);EasyMock.expectLastCall().anyTimes();
	myTrafUI.setVisibleAbisProtLimitInfoLabel(true);EasyMock.expectLastCall().anyTimes();
	setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
	EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
	// Every mock used above must be listed here, including the partial controller, whose
	// istrafficAllocated expectation is otherwise never armed. A mock left out stays in record
	// state, and verify does not check it.
	Object[] obj = {myTrAssoc,myTrafUI,abistermCtrl, myTrValidations, myBuilderInstance, trafficUIctrl,
			mySCFModelInstHandler,myTrafModel,myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};
	EasyMock.replay(obj);
	Method m=null;
	try {
		// The method is looked up on the real class but invoked on the partial mock, so the real
		// body runs against the fields injected above.
		m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[] {}, myTrafficUIController.getClass());
		ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
	}
	catch (NoSuchMethodException e) {
		fail("No such method.");
		com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
		// Any exception thrown inside deleteAllocatedTraffic arrives here wrapped, including the
		// error EasyMock raises for an unexpected mock call.
		fail("Method not Invoked.");
		com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
		fail("Not Implemented.IllegalAccessException raised");
		com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
	}
	EasyMock.verify(obj);
	
	}
	
	 @SuppressWarnings({"unchecked","rawtypes"})
	public void testdeleteAllocatedTrafficNullOMUSIGInterface()
	{
		myTrafficUIController=new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		// Fields are looked up on the real instance's class, not on the mock's. getDeclaredField
		// only sees fields declared by that exact class, so the lookups would miss them on the
		// mock's class.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		// partial mock: only updateUI and istrafficAllocated are mocked
		try {
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
					new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class),
							TrafficUIController.class.getMethod("istrafficAllocated") });
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		// Each item starts from its invalidated state, and only the setters below change it. Item
		// 2 gets no position or width, so those keep whatever invalidateData left.
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);

		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);

		SignalTrxIDType trxID = SignalTrxIDType.ONE;

		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The same item object sits in both the map (under IF_2) and the list. A change made
		// through one is seen through the other.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		
		AbisMappingmo myAbisMappingmo= new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);
		
        try {
			
        	Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
        	myTValidations.setAccessible(true);
        	myTValidations.set(trafficUIctrl,myTrValidations);
        	
        	Field myTModel=tempClass.getDeclaredField("myTrafficModel");
        	myTModel.setAccessible(true);
        	myTModel.set(trafficUIctrl,myTrafModel);
        	
        	Field myBuilInstance=tempClass.getDeclaredField("myBuilder");
        	myBuilInstance.setAccessible(true);
        	myBuilInstance.set(trafficUIctrl, myBuilderInstance);
        	
        	Field myRefSigList=tempClass.getDeclaredField("myReferenceSignalsList");
        	myRefSigList.setAccessible(true);
        	myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
        	
        	Field mySelectedIfID=tempClass.getDeclaredField("mySelectedInterfaceID");
        	Field myTraficUI=tempClass.getDeclaredField("myTrafficUI");
        	mySelectedIfID.setAccessible(true);
        	myTraficUI.setAccessible(true);
        	// The selected interface and the OMUSIG interface are both IF_1. The reference
        	// timeslot entry is keyed and tagged IF_2.
        	mySelectedIfID.set(trafficUIctrl,InterfaceIDType.IF_1);
        	myTraficUI.set(trafficUIctrl, myTrafUI);
        	
        	Field myTrsMainCtr=tempClass.getDeclaredField("myTrsMainController");
        	myTrsMainCtr.setAccessible(true);
        	myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
        	
        	Field mySCFMdlInstHndlr=tempClass.getDeclaredField("mySCFModelInstanceHandler");
        	Field myLIFAsoc=tempClass.getDeclaredField("myLIFAssoc");
        	mySCFMdlInstHndlr.setAccessible(true);
        	myLIFAsoc.setAccessible(true);
        	mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
        	myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
        	
        	Field myTAsoc=tempClass.getDeclaredField("myTrafficAssoc");
        	myTAsoc.setAccessible(true);
        	myTAsoc.set(trafficUIctrl, myTrAssoc);
        	
        	Field myTMainAsoc=tempClass.getDeclaredField("myTrsMainAsso");
        	myTMainAsoc.setAccessible(true);
        	myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
        	
        	
        }
        catch (SecurityException e1) {
        	fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
        catch (NoSuchFieldException e1) {
        	fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
        catch (IllegalArgumentException e) {
        	fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		} 
        catch (IllegalAccessException e) {
        	fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		}
        
        
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		
		try {
			// Replaces the repository's controller table, so a lookup of
			// ABIS_TERMINATION_CONTROLLER_ID returns abistermCtrl and no other controller is
			// registered.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			
			Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);		} 
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The CREATE argument must match by equals. Without anyTimes this expectation is consumed
		// exactly once, and verify fails if it is never called.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisMappingmo);
			
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
  		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Recorded once on the partial mock. A second call during the run fails at call time.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try{
			// getNoOfInterfaces is declared to throw EMException, which forces this try. The 8
			// returned here must equal the argument expected by getAllInterfaceIdsList below, or
			// that call does not match.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		}
		catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The returned array holds 8 null elements. No interface ID is filled in.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model=new SCFDataModel();
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// Every OMUSIG existence check fails, whatever termination MO is passed.
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		myTrAssoc.updateSCFInstance((SCFDataModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
		// getAbisSignal returns null and is expected exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList();
		// Matches only a null argument. Any non-null argument is an unexpected call.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		
    	setValueOfField("myTRSCommonData",myTRSCommonData,trafficUIctrl);
		// In record state this call records an expectation rather than running. allocTRXList is
		// empty, so it records setAllocatedTRXCount(0).
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		// The mock stores nothing, so this returns 24 even though 0 was recorded as the value set
		// above.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		
		// Only the argument values recorded here match. A call with the opposite boolean is
		// unexpected.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		setValueOfField("myBtsParamInfoInterface",myBtsParamInfoInterface,trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		// Every mock whose expectations were recorded above must appear here. A mock left out
		// stays in record state and treats calls during the run as recordings. The partial mock is
		// included so its two mocked methods answer from their expectations.
		Object obj[]={myTrAssoc,myTrafUI,abistermCtrl,myTrValidations,myBuilderInstance,trafficUIctrl,mySCFModelInstHandler,myTrafModel,myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};
		EasyMock.replay(obj);

		
		Method m=null;
	        try {
				// The method is looked up on TrafficUIController's class but invoked on the
				// partial mock. Unmocked code runs for real, while calls to updateUI and
				// istrafficAllocated hit the recorded expectations.
				m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[]{}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[]{}, trafficUIctrl);
	        } catch (NoSuchMethodException e) {
	        	fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
	        catch (InvocationTargetException e) {
	        	fail("Method not Invoked.");
	        	EMLogger.logError(e.getStackTrace().toString(), e);
			} 
	        catch (IllegalAccessException e) {
	        	fail("Not Implemented.IllegalAccessException raised");
	        	EMLogger.logError(e.getStackTrace().toString(), e);
			}

		// Fails if any expectation recorded without anyTimes was not consumed. That covers both MO
		// getters on myTrAssoc, istrafficAllocated, getTxMainAssocInstance, getNoOfInterfaces,
		// getModeType, getAllInterfaceIdsList and getAbisSignal.
		EasyMock.verify(obj);
	}

	/**
	 * Every field used below must already hold an EasyMock mock, because the record phase calls
	 * expect on them and replay takes them. Only the replayed mocks may be touched by
	 * deleteAllocatedTraffic.
	 */
	public void testdeleteAllocatedTrafficForException() {
		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,  myBuilderInstance);
		// Fields are looked up on the real class, because the mock is a generated subclass and
		// getDeclaredField there would not see these private fields.
		Class tempClass = myTrafficUIController.getClass();
		// If creating the mock fails, trafficUIctrl stays the real controller.
		TrafficUIController trafficUIctrl = myTrafficUIController;
		try {
			// Partial mock: only updateUI and istrafficAllocated are mocked
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(
					TrafficUIController.class, new Method[]{
							TrafficUIController.class.getMethod("updateUI", new Class[]{
									InterfaceIDType.class}),
							TrafficUIController.class.getMethod("istrafficAllocated",new Class[0])
					});
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();

		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();

		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

		// Item1 uses the same timeslot FOUR, position zero and 64K width as the OMU signal set on
		// the termination MO below.
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);

		// Item2 sets no position or width, so those stay as invalidateData left them.
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);

		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);

		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		// The reference timeslot sits on IF_2, while the selected interface injected below is
		// IF_1.
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2,
				myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		try {
			// These names must match the controller's declared fields exactly, or
			// NoSuchFieldException fails the test.
			Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);

			Field myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl,myBuilderInstance );

			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);

			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);


			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);


			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);

		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

		try {
			// Register the mocked Abis termination controller in the repository
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface,table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Record Areas

		EasyMock.expect(
				myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE))
				.andReturn(myAbisMappingmo);
		EasyMock.expect(
				myTrAssoc
				.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
				.andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// This can be recorded only because istrafficAllocated is one of the mocked methods.
		// Returning true sends deleteAllocatedTraffic down the allocated path.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try {
			// getNoOfInterfaces declares EMException, so the catch is needed even while recording.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The argument must equal the 8 returned above to match. The returned array holds 8 null
		// entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8))
		.andReturn(new InterfaceIDType[8]);

		SCFDataModel model = new SCFDataModel();

		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// A failing result with reason "No" is returned for any termination MO, including null.
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();

		// Void methods are recorded by calling them and then qualifying with expectLastCall.
		myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject()
				,(AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject()
				, (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		// Recorded without anyTimes, so getAbisSignal must be called exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4,0)).andReturn(new Object()).anyTimes();

		ArrayList allocTRXList = new ArrayList();
		// Matches only a null argument, because a literal is compared with equals.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		// The empty list makes this expect setAllocatedTRXCount(0). Any other count is an
		// unexpected call.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		// Returns 24 no matter what count was set above.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();

		// Exact boolean arguments: false for the TRX limit icon, and true for the protection label
		// to match ABIS_PROTECTION_CONFIGURED.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();

		// Every recorded mock, the partial controller mock included, must be listed here. One left
		// out stays in record state and returns defaults instead of the recorded values.
		Object obj[] = { myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, myBuilderInstance, trafficUIctrl, mySCFModelInstHandler, myTrafModel, myTMainAssoc, myTRSCommonData, myBtsParamInfoInterface};
		EasyMock.replay(obj);

		Method m=null;
		try {
			// The method is found on the real class and invoked on the partial mock.
			// deleteAllocatedTraffic runs real code, and only updateUI and istrafficAllocated
			// reach the mock.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{},trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Fails if any once-only expectation above was not called.
		EasyMock.verify(obj);
	}
	
	// Runs deleteAllocatedTraffic on a partially mocked TrafficUIController with
	// AbisMapping and AbisTermination data set up
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void testdeleteAllocatedTrafficForArrayIndexOutOfBoundException(){
		
		// This real instance supplies the class used for field and method lookup, and stays the
		// target if the partial mock below cannot be built.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		
		// Fields are looked up on TrafficUIController itself; the mock's generated subclass does
		// not declare them, but setting them on the mock still works.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		try {
			// Only updateUI and istrafficAllocated are mocked; every other method, including
			// deleteAllocatedTraffic, runs the real code.
			trafficUIctrl =	(TrafficUIController)EasyMock.createMock(TrafficUIController.class, 
			TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class),
			TrafficUIController.class.getMethod("istrafficAllocated"));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) 
		{
			// A missing method is only logged, so trafficUIctrl stays the real instance from
			// above.
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList =
				new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = 
				new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = 
				new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = 
				new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		
		// Set values for AbisSignalAllocationsItem
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		// Each allocation sits in its own inner list, so the outer list holds two entries of one
		// item each.
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		
		// Set values for ReferenceTimeslotsItem
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The map key matches the ExtraSB interface set on the item, IF_2.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		
		// Set values for AbisMappingmo
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		
		// Set values for AbisTerminationmo
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG interface is IF_1, the same as the selected interface injected below.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);
		
		// Set private attribute values
		try {

			// Validation instance
			Field  myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);
			
			// Traffic Model instance
			Field  myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);

			// myBuilder instance
			Field  myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);
			
			// myReferenceSignalsList
			Field  myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);					
			
			Field  mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field  myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			
			// The selected interface is IF_1, which is not a key in the reference signals map
			// (that holds only IF_2).
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);
			
			Field  myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			
			Field  mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field  myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			
			Field  myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			
			Field  myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);

		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// inject mock abisTermination into GUI node Controller
		CreateControllerInterface controllerInterface =
				ControllerRepository.getCreateControllerInstance();
		try {
			// Replaces the repository's whole controller table, so a lookup by
			// ABIS_TERMINATION_CONTROLLER_ID resolves to abistermCtrl and other ids find nothing.
			// The repository instance keeps this table after the test ends.
			Field field = controllerInterface.getClass()
					.getDeclaredField("theControllers");
			field.setAccessible(true);

			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Expectations without anyTimes must be met exactly once, or verify at the end fails.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE )).andReturn(myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Can be recorded on trafficUIctrl only because istrafficAllocated was one of the two
		// methods named when the partial mock was created.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);

		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);		
		
		try {
			// getNoOfInterfaces declares EMException, hence the try.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(),e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The argument must equal the 8 returned by getNoOfInterfaces; the result is an array of 8
		// null entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		
		SCFDataModel model = new SCFDataModel();
		
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// Any AbisTerminationmo gets a failed validation result with reason "No".
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		
		// For a void method, the call records the expectation and expectLastCall adds the repeat
		// count.
		myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		
		// No anyTimes here, so getAbisSignal must be called exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(),(AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		// Only the exact cell (4, 0) is matched; any other coordinates are unexpected calls.
		EasyMock.expect(myTrafUI.getValueATCell(4,0)).andReturn(new Object()).anyTimes();
		
		ArrayList allocTRXList = new ArrayList();
		// The argument is matched as exactly null.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		setValueOfField("myTRSCommonData", (Object)myTRSCommonData,trafficUIctrl);
	    
		// allocTRXList is empty, so the expected argument is 0, while getAllocatedTRXCount below
		// returns 24.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		// Only a call with true is expected; a call with false would be unexpected.
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);

		EasyMock.expectLastCall().anyTimes();
		
		setValueOfField("myBtsParamInfoInterface", (Object)myBtsParamInfoInterface,trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		

		// Every mock, including the partial mock, must be in this array; replay and verify act
		// only on the objects listed.
		Object obj[] = {myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, 
						myBuilderInstance,trafficUIctrl, mySCFModelInstHandler, myTrafModel,
						myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};
		
		
		// Switches all listed mocks from recording to replay, so calls from here on are checked
		// against the expectations.
		EasyMock.replay(obj);
		
		Method m = null;
		try {
			
			// The method is looked up on TrafficUIController rather than on the mock's generated
			// subclass, and then invoked on the mock.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic",new Class[0],
			        myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m,new Object[0],trafficUIctrl);
			
			} catch (NoSuchMethodException e) {
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (InvocationTargetException e) {
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}

		// Fails if any expectation recorded without anyTimes was not met exactly once.
		EasyMock.verify(obj);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void testdeleteAllocatedTrafficEmptyRefTimeSlotList() {
		// A real instance is built first so that getClass() yields TrafficUIController itself,
		// whose private fields getDeclaredField can find; the EasyMock class-extension mock is a
		// generated subclass that does not declare them.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
				myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		TrafficUIController trafficUIctrl=myTrafficUIController;

		// Only the two listed methods are recorded on the mock, so deleteAllocatedTraffic runs its
		// real body against the collaborators injected below.
		try {
			/* Partial mock: only updateUI and istrafficAllocated are mocked. */
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, TrafficUIController.class.getMethod(
					"updateUI", InterfaceIDType.class), TrafficUIController.class.getMethod("istrafficAllocated"));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}  catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 

		// The map holds a single entry keyed IF_2, the same interface the item names as its extra
		// SB; the list below holds the same item for the termination MO.
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		/*
		 * AbisSignalAllocationsItemList will have 2 traffic allocated with 2
		 * abis signal.
		 */
		/* First create two abis signal allocation items */
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);

		// Unlike the first item, this one leaves position and width as invalidateData left them.
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);

		// Two allocations, each an inner list with one abis signal item.
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		// ONE matches the signal ID of the first allocation, so the reference timeslot points at
		// that signal.
		SignalTrxIDType trxID = SignalTrxIDType.ONE;

		/*
		 * Creating Reference Time Slot List Item
		 */
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);

		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG sits on IF_1, the interface later set as selected, with the same timeslot
		// FOUR, position zero and 64K width as the first allocation.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		// Fields are set on the mock, looked up through the real class; a renamed field fails the
		// test with NoSuchFieldException.
		try {
			Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);

			Field myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);

			// This field takes the IF_2-keyed map, not the list given to the termination MO.
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr .setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// The whole controller table is replaced, so only ABIS_TERMINATION_CONTROLLER_ID resolves,
		// and to the abis termination mock.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			/* Field declaration. */
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			/* Hashtable to fill controllers. */
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			/*
			 * Setting hashtable as value of the "theControllers" field.
			 */
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// Without anyTimes these expect exactly one call each; verify fails on zero or on a second
		// call.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Runs against the partial mock, so the real istrafficAllocated is never reached and true
		// is returned once.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);

		try {
			// getNoOfInterfaces declares EMException; in the record phase the call only records,
			// so the catch exists for the compiler.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// 8 matches the interface count above; the returned array has eight null entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model = new SCFDataModel();
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// Any termination MO fails OMUSIG validation, with reason "No".
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo) EasyMock.anyObject())).andReturn(
				result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		// updateSCFInstance returns nothing, so the call is made in record state and
		// expectLastCall sets its count.
		myTrAssoc.updateSCFInstance((SCFDataModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(
				myTrAssoc.getAbisAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject())).andReturn(
				null).anyTimes();
		EasyMock.expect(
				myTrAssoc.getEDAPAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject())).andReturn(
				null).anyTimes();
		// Expected exactly once, returning null for any TRX ID and mapping MO.
		EasyMock.expect(
				myTrAssoc.getAbisSignal((SignalTrxIDType) EasyMock.anyObject(), (AbisMappingmo) EasyMock.anyObject()))
				.andReturn(null);
		

		EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList();
		// The null argument is matched exactly; the returned list is empty.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes(); 
		
		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		// allocTRXList is empty, so the recorded call is setAllocatedTRXCount(0).
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		// The getter answers 24 whatever count was set, independent of the 0 recorded above.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// Recorded with a fixed argument: false for the TRX limit icon, true for the abis
		// protection label.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
        EasyMock.expectLastCall().anyTimes();
        myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
        EasyMock.expectLastCall().anyTimes();
        
        setValueOfField("myBtsParamInfoInterface",myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		
		// Every mock, the partial controller included, must be in this array; one left in record
		// state would record calls instead of answering them. verify on the same array checks the
		// once-only expectations.
		Object obj[] = { myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, myBuilderInstance, trafficUIctrl,
				mySCFModelInstHandler, myTrafModel, myTMainAssoc, myTRSCommonData,myBtsParamInfoInterface };
		EasyMock.replay(obj);

		Method m = null;
		try {
			// The lookup uses the controller's own class, not the mock's, while the call goes to
			// the mock so the real body runs with the injected fields.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[] {}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}


	/**
	 * Runs deleteAllocatedTraffic on a partial mock whose collaborator fields are set by
	 * reflection, then verifies that every call expected exactly once took place.
	 */
	public void testdeleteAllocatedTrafficEmptyMappingMOList(){
		// This real instance supplies the class used for field and method lookup. getDeclaredField
		// only sees fields declared on that exact class, and the mock created below is a generated
		// subclass.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		// If creating the mock throws, trafficUIctrl keeps pointing at the real instance built
		// above.
		try {
			// partial mock: only updateUI and istrafficAllocated are mocked
			trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class,
										TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class),
										TrafficUIController.class.getMethod("istrafficAllocated")
			);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError((e.getStackTrace().toString()),e);
		}

		// The reference timeslot entry is keyed by IF_2, while the selected interface injected
		// below is IF_1.
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>
		myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();

		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		// Two allocation lists with one item each. The second item leaves position and width
		// unset.
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();

		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);

		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();

		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);

		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);

		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);

		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		// The lookups go through tempClass, the real controller class, because the mock's own
		// class does not declare these private fields.
		try {
			Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);

			Field myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);

			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);

			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");

			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);

			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);
		
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
		
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");

			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);

			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
		
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
				EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError((e.getStackTrace().toString()),e);
		}

		// The whole controller table is replaced, so only ABIS_TERMINATION_CONTROLLER_ID resolves,
		// and it resolves to abistermCtrl. Any controllers registered earlier in this shared
		// repository are dropped.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

		try {
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
			field.set(controllerInterface,table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
				EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError((e.getStackTrace().toString()),e);
		}

		// Expectations without anyTimes must happen exactly once, or verify fails.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

		// The partial mock answers istrafficAllocated with true, a single time.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);

		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try {
			// The value 8 returned here has to match the argument expected by
			// getAllInterfaceIdsList(8) below, or that expectation is not met. The returned array
			// holds 8 null entries.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError((e3.getStackTrace().toString()),e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model = new SCFDataModel();

		// anyTimes lets these getters be called zero or more times without affecting verify.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

		// A failing result is returned for every OMUSIG existence check, whatever mo is passed.
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();

		// A void method is recorded by calling it on the mock in record state, and expectLastCall
		// then sets how many calls are allowed.
		myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(),
				(AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(),
		(AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		// Unlike its neighbours, this call has no anyTimes, so getAbisSignal must be called
		// exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(),
                (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4,0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList();
		// Only the literal argument null matches. The returned list is empty.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();

		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		// This records an expectation on the mock with argument 0, the size of the empty list. It
		// is separate from getAllocatedTRXCount, which returns 24.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// These expectations match only the exact boolean given: false for the TRX label and true
		// for the protection label.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();

		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();

		// Every mock, including the partial controller mock, must be in this array. A mock left
		// out stays in record state, so its calls are recorded rather than answered, and verify
		// skips it.
		Object[] obj = {myTrAssoc,myTrafUI,abistermCtrl,myTrValidations,myBuilderInstance,trafficUIctrl,mySCFModelInstHandler,myTrafModel
				,myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};

		EasyMock.replay(obj);

		Method m = null;
		try {
			Class[] methodsParameterTypes = new Class[]{};
			Class<?> classObject = myTrafficUIController.getClass();
			// The method is looked up on the real class and invoked on the mock. Inside it,
			// updateUI and istrafficAllocated therefore reach the mocked versions.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic",methodsParameterTypes, classObject);
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checks the once-only expectations: getAbisMappingMO, getAbisTerminationMO,
		// istrafficAllocated, getTxMainAssocInstance, getNoOfInterfaces, getModeType,
		// getAllInterfaceIdsList(8) and getAbisSignal.
		EasyMock.verify(obj);
	}
	
	public void testupdateDisplayMOWithAbisTerNewMOFREETimeSlot(){	
		//Construction & member var. set up
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);	
		// Fields and methods are looked up on TrafficUIController itself, not on the mock's
		// generated subclass. getDeclaredField and getDeclaredMethod do not search superclasses.
		Class tempClass = myTrafficUIController.getClass();		
		TrafficUIController trafficUIctrl = myTrafficUIController;	
		Method[] mocked_methods=null;
		try {
			// Only updateUI(InterfaceIDType) is replaced on the mock. Every other method,
			// including the private one under test, keeps the real TrafficUIController code.
			mocked_methods = new Method[] {TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)};
			// This mock is never put in the replay or verify array, so calls it receives on
			// updateUI are not checked by this test.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, mocked_methods);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();	

		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

		
		// Each AbisSignalAllocationsItem goes into its own inner list, and the outer list holds
		// one inner list per item. Here that gives two inner lists of one item each.
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		//AbisSigID is ONE;AbisSigTS is FOUR;AbisTrafficTS is FOUR;
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);

		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		//AbisSigID is TWO;AbisSigTS is SIX;AbisTrafficTS is TEN;
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		
		//RefTSatBTS is ONE;RefSigID is ONE;ExtraSB is IF_1
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType= SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);		
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);		
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		// The single reference timeslot sits at index 0. Its ExtraSB is IF_1, while the
		// termination MO below uses IF_2 as its OMUSIG interface.
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		

		AbisMappingmo myAbisMappingmo=new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);		
		AbisTerminationmo myAbisTerminationmo=new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG interface (IF_2) differs from the reference timeslot's ExtraSB (IF_1).
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

		try {
			// Collaborators are injected straight into the mock instance's private fields. The
			// private method reads them from there, not from anything the constructor set up.
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The state is forced to OFFLINE on the mock instance, so the method under test sees
			// this value regardless of what the constructor assigned.
			myState.set(trafficUIctrl, EMState.OFFLINE);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Controller Repository	- using concrete implementation
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// Replaces the repository's whole controller table with one holding only the abis
			// termination mock. A lookup for any other ControllerId finds nothing, and every
			// holder of this repository instance sees the new table.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = 	new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Expectations
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		
		// Void mock methods are recorded by calling them in record state and then marking the call
		// with expectLastCall. anyObject() means the MO instances passed in are not compared.
		myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		
		// The allocation update is expected exactly once, on the controller returned by
		// getCommonPDHAllocationCtrlRef, with any mapping and termination MO.
		commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();		
		
		// Every collaborator is switched to replay together. A collaborator left out of this array
		// would stay in record state and would not be verified.
		Object [] obj={myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
		EasyMock.replay(obj);
		
		//Call to private method via Reflection
		Method m = null;
		try
		{
		 m = com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[]{AbisTerminationmo.class, AbisMappingmo.class},myTrafficUIController.getClass());
		 // The method runs on the mock, so its real body uses the fields injected above. An
		 // exception thrown inside it arrives wrapped in InvocationTargetException and fails the
		 // test with "Method not Invoked."
		 com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod(m, new Object[] {myAbisTerminationmo,myAbisMappingmo},trafficUIctrl);
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		// Fails if any recorded call (PDH controller lookup, both display MO setters,
		// updateAllocation) did not happen.
		EasyMock.verify(obj);
	}

	/**
	 * Builds the same inputs and injected fields as the FREE-timeslot test. The two trx entries
	 * use signalling timeslots FOUR and SIX and traffic timeslots FOUR and TEN, with reference
	 * timeslot ONE on IF_1.
	 */
	public void testupdateDisplayMOWithAbisTerNewMOBit7NotFree(){
		//Construction & member var. set up
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);	
		Class tempClass = myTrafficUIController.getClass();		
		TrafficUIController trafficUIctrl = myTrafficUIController;	
		Method[] mocked_methods=null;
		try {
			// Same partial mock as in the first test: only updateUI is replaced, and this mock is
			// also left out of replay and verify.
			mocked_methods = new Method[] {TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)};
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, mocked_methods);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();	

		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

		
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		//AbisSigID is ONE;AbisSigTS is FOUR;AbisTrafficTS is FOUR;
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);

		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		//AbisSigID is TWO;AbisSigTS is SIX;AbisTrafficTS is TEN;
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		
		//RefTSatBTS is ONE;RefSigID is ONE;ExtraSB is IF_1
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType= SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);		
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);		
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		

		AbisMappingmo myAbisMappingmo=new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);		
		AbisTerminationmo myAbisTerminationmo=new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

		try {
			// The fields are injected on the mock instance through TrafficUIController's declared
			// fields, as in the first test.
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			myState.set(trafficUIctrl, EMState.OFFLINE);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		ArrayList<SignalType> myList = new ArrayList<SignalType>();
		myList.add(SignalType.TRXSIG);
		//Controller Repository	- using concrete implementation
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// The repository table is replaced again, because each test builds a new controller
			// and a new abis termination mapping.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Expectations
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		
		commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		
		EasyMock.expectLastCall();
		
		// The same collaborators are replayed and later verified together. trafficUIctrl is not
		// among them.
		Object [] obj={myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
		EasyMock.replay(obj);
		
		//Call to private method via Reflection
		Method m = null;
		try
		{
		 m = com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[]{AbisTerminationmo.class, AbisMappingmo.class},myTrafficUIController.getClass());
		 // Invoked on the mock so the private method's real body runs with the injected fields.
		 // Exceptions from inside it surface as InvocationTargetException.
		 com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod(m, new Object[] {myAbisTerminationmo,myAbisMappingmo},trafficUIctrl);
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		// Fails if any expectation recorded above was not met during the call.
		EasyMock.verify(obj);
	}    
        
    /**
     * Runs updateDisplayMOWithAbisTerNewMO with two signal allocations and one reference timeslot,
     * in offline state. It expects the traffic model and the common PDH allocation controller to
     * be updated exactly once each.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void testupdateDisplayMOWithAbisTerNewMOBit5NotFree() 
    {
        // This instance supplies only the class for field and method lookup. The method under test
        // runs on the partial mock created below.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance); 
        Class tempClass = myTrafficUIController.getClass();      
        
        /*Traffic Controller partial mocking of updateUI */
        TrafficUIController trafficUIctrl = myTrafficUIController; 
        try{
            // Only updateUI is mocked, so a call to it records no behaviour and does not refresh
            // anything. Every other method, including the one under test, runs its real code on
            // the mock instance.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class));
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>(); 
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        
        // First allocation: TRX ONE with signalling timeslot FOUR and traffic timeslot FOUR.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        
        // Second allocation: TRX TWO with signalling timeslot SIX and traffic timeslot TEN. Each
        // allocation sits in its own inner list, so the mapping MO holds two lists of one item
        // each.
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
        myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
        myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);
        myAbisSignalAllocationsItem2.add(myAbisSigItem2);
        
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        
        
      //Create new instance of ReferenceTimeslotItem
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        // The reference timeslot is on IF_1, at BTS timeslot ONE, for signalling TRX ONE.
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem); 
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        
        // The O&M signalling interface is set to IF_2, which differs from the IF_1 of the
        // reference timeslot.
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        
        Field myTrsMainCtr = null;
        Field mySCFMdlInstHndlr = null;
        Field myLIFAsoc = null;
        Field myTAsoc = null;
        Field myState = null;
        Field myTModel = null;
        try
        {
            myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            // The fields are set on the mock, not on the instance built with new. The method under
            // test reads them from the object it runs on.
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
            
            mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
            
            myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);
            
            myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The state is fixed to OFFLINE so that the method always sees the same state whatever
            // the controller would otherwise hold.
            myState.set(trafficUIctrl, EMState.OFFLINE);
            
            myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl, myTrafModel);
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
        
       //get the singleton instance
        //create membership with controller Id and controller object
        //then replacing the controller table of the singleton with one holding the mock object
        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance();
       
        Field field = null;
        try
        {
            // ControllerRepository hands out a shared instance. Replacing its table here leaves
            // the replacement in place after this test returns, for every later test in the same
            // JVM.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
           
            field.setAccessible(true);
           
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
           
            // Only the Abis termination controller can be found through the repository during the
            // call. A lookup of any other id gets null from the Hashtable. Hashtable.put throws
            // NullPointerException if abistermCtrl is null.
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
           
            field.set(controllerInterface, table);
            
           
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
      
        // The controller must be fetched from the main controller exactly once, and the call
        // returns the PDH mock. Without it, updateAllocation could not be reached on
        // commonPDHCtrl.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
       
        // anyObject means the MO passed in is not checked, only that the setter is called once.
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        // The arguments are in mapping-then-termination order, the reverse of the order of the
        // method under test.
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject() , (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
       
        Object[] obj = { myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        // All collaborators must be in replay before the call. Mocks with no recorded
        // expectations, such as myTrAssoc, abistermCtrl, myLIFAssoc and mySCFModelInstHandler,
        // fail the test on any call made to them.
        EasyMock.replay(obj);
        
        
        Method m = null;
        
        try 
        {
            // The method is looked up on the real class by name and parameter types, so renaming
            // it or changing its signature breaks this lookup rather than compilation.
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] { AbisTerminationmo.class, AbisMappingmo.class }, myTrafficUIController.getClass());
            // An exception thrown inside the method arrives here wrapped in
            // InvocationTargetException.
            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);       
        } 
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) 
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) 
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Fails if any expected call was not made. Each expectation was recorded once, so it must
        // have been met exactly once.
        EasyMock.verify(obj);        
    }
    
    /**
     * This test builds the same fixture as the one above and expects the same four calls on the
     * mocks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void testupdateDisplayMOWithAbisTerNewMOBit3NotFree() 
    {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance); 
        Class tempClass = myTrafficUIController.getClass();      
        
        /*Traffic Controller partial mocking of updateUI */
        TrafficUIController trafficUIctrl = myTrafficUIController; 
        try{
            // Only updateUI is mocked. updateDisplayMOWithAbisTerNewMO runs for real on this
            // instance.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class));
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>(); 
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        
        // This gives two inner lists: TRX ONE at timeslots FOUR/FOUR and TRX TWO at SIX/TEN.
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
        myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
        myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);
        myAbisSignalAllocationsItem2.add(myAbisSigItem2);
        
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        
        
      //Create new instance of ReferenceTimeslotItem
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem); 
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        // The O&M signalling interface is IF_2, while the reference timeslot stays on IF_1.
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        
        Field myTrsMainCtr = null;
        Field mySCFMdlInstHndlr = null;
        Field myLIFAsoc = null;
        Field myTAsoc = null;
        Field myState = null;
        Field myTModel = null;
        try
        {
            myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            // Fields go onto the partial mock, because that is the object the method under test
            // runs on.
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
            
            mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
            
            myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);
            
            myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The method sees OFFLINE state.
            myState.set(trafficUIctrl, EMState.OFFLINE);
            
            myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl, myTrafModel);
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
        
       //get the singleton instance
        //create membership with controller Id and controller object
        //then replacing the controller table of the singleton with one holding the mock object
        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance();
       
        Field field = null;
        try
        {
            field = controllerInterface.getClass().getDeclaredField("theControllers");
           
            field.setAccessible(true);
           
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
           
            // After this, the shared repository resolves only the Abis termination id, and the
            // replacement outlives the test.
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
           
            field.set(controllerInterface, table);
            
           
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
      
        // The common PDH allocation controller is fetched exactly once. The returned mock must
        // then receive updateAllocation.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
       
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject() , (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
       
        Object[] obj = { myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        // Any call to a mock without expectations fails the test once replay is active.
        EasyMock.replay(obj);
        
        
        Method m = null;
        
        try 
        {
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] { AbisTerminationmo.class, AbisMappingmo.class }, myTrafficUIController.getClass());
            // The method is found on the real class and invoked on the partial mock, so the
            // injected fields are the ones it reads.
            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);       
        } 
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) 
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) 
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Each once-only expectation recorded above must have been met.
        EasyMock.verify(obj);        
    }

  /**
   * Builds an Abis termination MO and an Abis mapping MO. Checks that
   * updateDisplayMOWithAbisTerNewMO sets both display MOs on the traffic model and updates the
   * common PDH allocation.
   */
  public void testupdateDisplayMOWithAbisTerNewMOBit1NotFree() {
    myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    // Fields are looked up on the real instance's class, which is TrafficUIController itself. The
    // partial mock below is a generated subclass, and getDeclaredField on it would not find the
    // private fields declared here.
    Class tempClass = myTrafficUIController.getClass();
    TrafficUIController trafficUIctrl = myTrafficUIController;
    try {
      // Partial mock: only updateUI(InterfaceIDType) is mocked. The method under test therefore
      // runs its real body on this instance, while any updateUI call it makes is intercepted.
      trafficUIctrl = (TrafficUIController) EasyMock
          .createMock(TrafficUIController.class, new Method[] {TrafficUIController.class
              .getMethod("updateUI", InterfaceIDType.class)});
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
    ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
    myAbisSigItem1.invalidateData();
    myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
    myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
    myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
    myAbisSigItem2.invalidateData();
    myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
    myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
    myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

    myAbisSignalAllocationsItem1.add(myAbisSigItem1);
    myAbisSignalAllocationsItem2.add(myAbisSigItem2);

    // Two inner lists of one item each. Index 0 holds TRX ONE with signalling TS FOUR and traffic
    // TS FOUR. Index 1 holds TRX TWO with signalling TS SIX and traffic TS TEN.
    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);

    SignalTrxIDType trxID = SignalTrxIDType.ONE;
    SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

    ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    myReferenceTimeslotsItem.invalidateData();
    // Updating reference timeslot Item
    myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    myReferenceTimeslotsItem.setRefSigId(trxID);
    myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
    // On the empty list add(0, ...) is the same as add, so the reference item is the only entry.
    myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
    // Creating Abis Mapping MO
    AbisMappingmo myAbisMappingmo = new AbisMappingmo();
    myAbisMappingmo.invalidateData();
    // Updating AbisMappingMO
    myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
    
    // Creating new MO
    AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    myAbisTerminationmo.invalidateData();
    // Updating AbisTerMO
    myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
    // Initializing all the instances
    try {
      // Private fields need setAccessible(true) before set(). The values land on the partial mock,
      // which inherits these fields.
      Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
      myTrsMainCtr.setAccessible(true);
      myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
      // Initializing all the parameters
      Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
      Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
      mySCFMdlInstHndlr.setAccessible(true);
      myLIFAsoc.setAccessible(true);
      mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
      myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

      Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
      myTAsoc.setAccessible(true);
      myTAsoc.set(trafficUIctrl, myTrAssoc);
      
      Field myState = tempClass.getDeclaredField("myEMState");
      myState.setAccessible(true);
      // The controller is put in the OFFLINE state for the call.
      myState.set(trafficUIctrl, EMState.OFFLINE);
      Field myTModel = tempClass.getDeclaredField("myTrafficModel");
      myTModel.setAccessible(true);
      myTModel.set(trafficUIctrl, myTrafModel);
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    ArrayList<SignalType> myList = new ArrayList<SignalType>();
    myList.add(SignalType.TRXSIG);
    // Registering the Abis termination controller in the controller repository
    CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

    try {
      // Replaces the repository's whole controller table, so only ABIS_TERMINATION_CONTROLLER_ID
      // resolves during the call. The replaced table stays in place after this test.
      Field field = controllerInterface.getClass().getDeclaredField("theControllers");
      field.setAccessible(true);
      Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
      table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
      field.set(controllerInterface, table);

    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Record phase. Returning commonPDHCtrl lets the method under test reach updateAllocation on
    // that mock. Each expectation defaults to exactly one call, and anyObject() matches any
    // argument. The test therefore checks that the calls happen, not which MOs are passed.
    EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHCtrl);
    myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
        (AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    EasyMock.expectLastCall();
    // The same array goes to replay and verify, so every listed mock is both switched to replay
    // and checked. A mock left out would stay in record state.
    Object[] obj = {myTrAssoc, abistermCtrl, myTrafModel, myTrsMainController,
                    commonPDHCtrl, myLIFAssoc, mySCFModelInstHandler};
    EasyMock.replay(obj);
    Method m = null;
    try
    {
      // The method is looked up on TrafficUIController because it is declared there, not on the
      // mock's subclass. It is then invoked on the partial mock, so it reads the fields injected
      // above.
      m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",
          new Class[] {AbisTerminationmo.class, AbisMappingmo.class}, myTrafficUIController.getClass());
      // Any exception thrown inside the method arrives wrapped in InvocationTargetException and
      // fails the test. An unexpected call on one of the mocks throws there too.
      ReflectionHelper.invokeMethod(m, new Object[] {
        myAbisTerminationmo,myAbisMappingmo}, trafficUIctrl);
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (InvocationTargetException e)
    {
      fail("Method not Invoked.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e)
    {
      fail("Not Implemented.IllegalAccessException raised");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Fails if any recorded call did not happen during the invocation.
    EasyMock.verify(obj);
  }

  /**
   * Tests updateDisplayMOWithAbisTerNewMO with a new Abis termination MO and Abis
   * mapping MO and verifies that the display MOs of the traffic model are set and the
   * common PDH allocation is updated.
   */
  public void testupdateDisplayMOWithAbisTerNewMOBit1And7NotFree() {
    myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    // Field lookups use TrafficUIController itself, because the mock's generated subclass does not
    // declare these private fields.
    Class tempClass = myTrafficUIController.getClass();
    TrafficUIController trafficUIctrl = myTrafficUIController;
    try {
      // Same partial mock as in the first test: only updateUI(InterfaceIDType) is intercepted, and
      // the method under test runs its real body.
      trafficUIctrl = (TrafficUIController) EasyMock
          .createMock(TrafficUIController.class, new Method[] {TrafficUIController.class
              .getMethod("updateUI", InterfaceIDType.class)});
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
    ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
    myAbisSigItem1.invalidateData();
    myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
    myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
    myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
    myAbisSigItem2.invalidateData();
    myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
    myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
    myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

    myAbisSignalAllocationsItem1.add(myAbisSigItem1);
    myAbisSignalAllocationsItem2.add(myAbisSigItem2);

    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);

    SignalTrxIDType trxID = SignalTrxIDType.ONE;
    SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

    ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    myReferenceTimeslotsItem.invalidateData();

    // Updating reference timeslot Item
    myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    myReferenceTimeslotsItem.setRefSigId(trxID);
    myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
    myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

    AbisMappingmo myAbisMappingmo = new AbisMappingmo();
    myAbisMappingmo.invalidateData();

    // Updating AbisMappingMO
    myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

    AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    myAbisTerminationmo.invalidateData();

    // Updating AbisTerMO
    myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

    // Initializing all the instances
    try {

      // Injected on the partial mock through the real class's fields, with setAccessible(true)
      // needed for the private members.
      Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
      myTrsMainCtr.setAccessible(true);
      myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

      // Initializing all the parameters
      Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");

      Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
      mySCFMdlInstHndlr.setAccessible(true);
      myLIFAsoc.setAccessible(true);
      mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
      myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

      Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
      myTAsoc.setAccessible(true);
      myTAsoc.set(trafficUIctrl, myTrAssoc);

      Field myState = tempClass.getDeclaredField("myEMState");
      myState.setAccessible(true);
      myState.set(trafficUIctrl, EMState.OFFLINE);
      Field myTModel = tempClass.getDeclaredField("myTrafficModel");
      myTModel.setAccessible(true);
      myTModel.set(trafficUIctrl, myTrafModel);
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    ArrayList<SignalType> myList = new ArrayList<SignalType>();
    myList.add(SignalType.TRXSIG);
    // Registering the Abis termination controller in the controller repository
    CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

    try {
      // Replaces the repository's whole controller table, which stays in place after this test.
      Field field = controllerInterface.getClass().getDeclaredField("theControllers");
      field.setAccessible(true);
      Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
      table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
      field.set(controllerInterface, table);

    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Record phase as in the first test: single calls with any arguments, and commonPDHCtrl
    // returned so that updateAllocation is reached.
    EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHCtrl);
    myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
        (AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    EasyMock.expectLastCall();

    // replay and verify share this array, so each listed mock is both activated and checked.
    Object[] obj = {myTrAssoc, abistermCtrl, myTrafModel, myTrsMainController,
                    commonPDHCtrl, myLIFAssoc, mySCFModelInstHandler};
    EasyMock.replay(obj);
    Method m = null;
    try
    {
      // Looked up on the declaring class, then invoked on the partial mock so the injected fields
      // are used.
      m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",
          new Class[] {AbisTerminationmo.class, AbisMappingmo.class}, myTrafficUIController.getClass());

      ReflectionHelper.invokeMethod(m, new Object[] {
        myAbisTerminationmo,myAbisMappingmo}, trafficUIctrl);
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (InvocationTargetException e)
    {
      fail("Method not Invoked.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e)
    {
      fail("Not Implemented.IllegalAccessException raised");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    EasyMock.verify(obj);
  }

	/**
	 * Builds two allocation items and one reference timeslot marked Not Free, then checks that the
	 * method under test pushes both display MOs to the model and updates the common PDH allocation
	 * once.
	 */
	public void testupdateDisplayMOWithAbisTerNewMOBit1And5NotFree() {

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The EasyMock class-extension mock is a generated subclass, and getDeclaredField only
		// sees fields declared by that exact class. So the private fields must be looked up on
		// TrafficUIController itself.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		try {
			// Partial mock: only updateUI(InterfaceIDType) is mocked. Every other method,
			// including the one under test, runs its real body.
			trafficUIctrl = EasyMock
					.createMock(TrafficUIController.class, TrafficUIController.class
							.getMethod("updateUI",
									new Class[] { InterfaceIDType.class }));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			// A missing updateUI is only logged, so the test then goes on with the real controller
			// instead of the partial mock.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		// Two single-item inner lists. TRX ONE signals on timeslot FOUR with traffic on FOUR; TRX
		// TWO signals on SIX with traffic on TEN.
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		// The reference timeslot sits on IF_1 with TRX ONE and timeslot ONE, both marked Not Free.
		// Neither collides with the FOUR and SIX signalling slots above.
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);// Not
																		// Free
		myReferenceTimeslotsItem.setRefSigId(trxID);// Not Free
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1,
				myReferenceTimeslotsItem);
		// Index 0 on an empty list, so this is the only entry.
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo
				.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// OMU signalling is on IF_2 while the reference timeslot is on IF_1, so the two interfaces
		// differ.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo
				.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

		try {
			// The fields are set on the partial mock, because that is the object the method is
			// invoked on. Setting them on the plain controller would leave the invoked object
			// without collaborators.
			Field myTrsMainCtr = tempClass
					.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass
					.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The controller is put in the OFFLINE state for this call.
			myState.set(trafficUIctrl, EMState.OFFLINE);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		ArrayList<SignalType> myList = new ArrayList<SignalType>();
		myList.add(SignalType.TRXSIG);

		CreateControllerInterface controllerInterface = null;
		controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		// Replaces the registry's controller table with one holding only the abis termination
		// controller. Lookups of any other controller id during the call then find nothing. The
		// replaced table is not restored afterwards.
		try {
			Field field = controllerInterface.getClass().getDeclaredField(
					"theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			// Hashtable rejects null values, so abistermCtrl must be non-null here or put throws
			// NullPointerException.
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// Recorded expectations, each defaulting to exactly one call: the main controller hands
		// out commonPDHCtrl, then the model receives both display MOs, then updateAllocation runs
		// with any mapping and termination MOs.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(
				commonPDHCtrl);
		myTrafModel.setDisplayAbisTerminationMo(
				(AbisTerminationmo) EasyMock.anyObject());
		
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
				(AbisTerminationmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		EasyMock.expectLastCall();
	

		Object[] obj = { myTrAssoc, abistermCtrl, myTrafModel,
				myTrsMainController, commonPDHCtrl, myLIFAssoc,
				mySCFModelInstHandler };
		// Every collaborator must be replayed before the call. On a replayed mock, any call not
		// recorded above throws an AssertionError.
		EasyMock.replay(obj);
		Method m = null;

		try {
			// The method is not public, so it is found on TrafficUIController through
			// ReflectionHelper. It is then invoked on the partial mock so the real body runs
			// against the injected fields.
			m = ReflectionHelper.getMethod(
					"updateDisplayMOWithAbisTerNewMO", new Class[] {
							AbisTerminationmo.class, AbisMappingmo.class },
					myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {
					myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// Fails if any recorded call did not happen during the invocation.
		EasyMock.verify(obj);

	}


	/**
	 * Same fixture and expectations as the test above, run against a freshly built controller and
	 * partial mock.
	 */
	public void testupdateDisplayMOWithAbisTerNewMOBit1And3NotFree() {
		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		// Only updateUI is mocked here as well, so the method under test runs its real body.
		try {
			trafficUIctrl = EasyMock
					.createMock(TrafficUIController.class, TrafficUIController.class
							.getMethod("updateUI",
									new Class[] { InterfaceIDType.class }));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		// As above, the reference timeslot on IF_1 uses TRX ONE and timeslot ONE, marked Not Free.
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);// Not
																		// Free
		myReferenceTimeslotsItem.setRefSigId(trxID);// Not Free
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1,
				myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo
				.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo
				.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		try {
			// Private fields are again taken from TrafficUIController and written into the partial
			// mock that will be invoked.
			Field myTrsMainCtr = tempClass
					.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass
					.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			myState.set(trafficUIctrl, EMState.OFFLINE);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		ArrayList<SignalType> myList = new ArrayList<SignalType>();
		myList.add(SignalType.TRXSIG);
		CreateControllerInterface controllerInterface = null;
		controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		// Swaps the registry table again so that only the abis termination controller can be
		// looked up. abistermCtrl must be non-null for the Hashtable put.
		try {
			Field field = controllerInterface.getClass().getDeclaredField(
					"theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Each of these calls is expected exactly once.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(
				commonPDHCtrl);
		myTrafModel.setDisplayAbisTerminationMo(
				(AbisTerminationmo) EasyMock.anyObject());
		
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
				(AbisTerminationmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		EasyMock.expectLastCall();

		Object[] obj = { myTrAssoc, abistermCtrl, myTrafModel,
				myTrsMainController, commonPDHCtrl, myLIFAssoc,
				mySCFModelInstHandler };
		// Unrecorded calls on any of these mocks now throw an AssertionError.
		EasyMock.replay(obj);
		Method m = null;

		try {
			m = ReflectionHelper.getMethod(
					"updateDisplayMOWithAbisTerNewMO", new Class[] {
							AbisTerminationmo.class, AbisMappingmo.class },
					myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {
					myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// Fails if the main controller, the model or the PDH allocation controller missed an
		// expected call.
		EasyMock.verify(obj);

	}
   
	
	@ SuppressWarnings("unchecked")
	public void testupdateDisplayMOWithAbisTerNewMOBit1And3AndNotFree(){
		
		/* Creating an instance of TrafficUIController under test which is mocked for some methods */
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The class comes from the plain instance, not the mock. The mock's runtime class is a
		// generated subclass, and getDeclaredField on it would not find these fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
        try {
            // Only updateUI is mocked, so updateDisplayMOWithAbisTerNewMO and every other method
            // run their real code against the fields injected below. If mock creation throws,
            // trafficUIctrl stays the plain instance from the line above.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class) });
        }
        catch (SecurityException e1) {

            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e) {

            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        	} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	
        /* creating input values and required data */
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    	
        // Two single-item allocation groups. Group one: TRX ONE, signalling TS FOUR, traffic TS
        // FOUR. Group two: TRX TWO, signalling TS SIX, traffic TS TEN.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        // Each item is invalidated first, so only the fields set next carry test values.
        myAbisSigItem1.invalidateData();
    	myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
    	myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
    	myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
    	AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
    	myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
    	myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
    	myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
    	myAbisSignalAllocationsItem1.add(myAbisSigItem1);
    	myAbisSignalAllocationsItem2.add(myAbisSigItem2);
    	myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
    	myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
    	SignalTrxIDType trxID = SignalTrxIDType.ONE;
    	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE ;
    	// One reference timeslot: extra SB on IF_1, TS ONE at the BTS, signalling TRX ONE.
    	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    	myReferenceTimeslotsItem.invalidateData();
    	myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    	myReferenceTimeslotsItem.setRefSigId(trxID);
    	myReferenceTimeslotsList.put(InterfaceIDType.IF_1 ,myReferenceTimeslotsItem );
    	// The termination MO gets a list holding just this one item at index 0.
    	myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
    	AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
    	myAbisMappingmo.invalidateData();
    	myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
    	AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    	myAbisTerminationmo.invalidateData();
    	// The OMU signalling interface is IF_2, which differs from the IF_1 used by the reference
    	// timeslot.
    	myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    	myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
    	try {
			// Private fields are set by reflection on the partial mock, so the real method body
			// sees the mocked collaborators.
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
    		Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			   myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The method under test runs with the controller's state forced to OFFLINE.
			myState.set(trafficUIctrl,EMState.OFFLINE);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
    	ArrayList<SignalType> myList = new ArrayList<SignalType>();
    	myList.add(SignalType.TRXSIG);
    	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    	try {
			// Swaps the controller table on the repository's create-controller instance.
			// Afterwards only ABIS_TERMINATION_CONTROLLER_ID resolves, to abistermCtrl, and a
			// Hashtable lookup of any other id gives null.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);  
			Hashtable<ControllerId, ControllerInterface> table = new  Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
		    fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	
       /* Setting up expectations on mock object and method calls*/
    	
    	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
    	// anyObject accepts any instance, so this checks only that the display MOs are set, not
    	// which objects are passed.
    	myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	
    	// Accepts any mapping and termination MO. The test checks that the allocation controller
    	// is updated, not with what.
    	commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	EasyMock.expectLastCall();
 
            // Every collaborator must be switched to replay before the call, and the same array
            // goes to verify. trafficUIctrl is not in it, so it stays in record state and its
            // updateUI calls are neither checked nor verified.
            Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
    		EasyMock.replay(obj);
            
    		Method m = null;
			try {
				// The method is looked up on the real class by its exact parameter types, then
				// invoked on the partial mock.
				m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] {AbisTerminationmo.class,AbisMappingmo.class}, myTrafficUIController.getClass());
	            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
			} catch (NoSuchMethodException e) {
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// Fails if any recorded call on the replayed collaborators did not happen.
			EasyMock.verify(obj);
	}
	
	@ SuppressWarnings("unchecked")
	public void testupdateDisplayMOWithAbisTerNewMOOnlyBit3Free(){
		
		/* Creating an instance of TrafficUIController under test which is mocked for some methods */
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// Taken from the plain instance because the mock's generated subclass does not declare
		// these fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
        try {
            // Same partial mock as the first test: only updateUI is replaced, and the plain
            // instance remains if creation throws.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class) });
        }
        catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        	} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
        }
    	
        /* creating input values and required data */
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    	
        // Same allocation data as the first test: TRX ONE with TS FOUR/FOUR, and TRX TWO with TS
        // SIX/TEN.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
    	myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
    	myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
    	myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
    	AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
    	myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
    	myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
    	myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
    	myAbisSignalAllocationsItem1.add(myAbisSigItem1);
    	myAbisSignalAllocationsItem2.add(myAbisSigItem2);
    	myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
    	myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
    	SignalTrxIDType trxID = SignalTrxIDType.ONE;
    	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE ;
    	// One reference timeslot on IF_1 with TS ONE and TRX ONE, stored at index 0 of the
    	// termination MO's list.
    	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    	myReferenceTimeslotsItem.invalidateData();
    	myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    	myReferenceTimeslotsItem.setRefSigId(trxID);
    	myReferenceTimeslotsList.put(InterfaceIDType.IF_1 , myReferenceTimeslotsItem );
    	myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
    	AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
    	myAbisMappingmo.invalidateData();
    	myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
    	AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    	myAbisTerminationmo.invalidateData();
    	// The OMU signalling interface IF_2 again differs from the reference timeslot's IF_1.
    	myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    	myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
    	try {
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
    		Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The method under test runs with the controller OFFLINE.
			myState.set(trafficUIctrl, EMState.OFFLINE);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
    	ArrayList<SignalType> myList = new ArrayList<SignalType>();
    	myList.add(SignalType.TRXSIG);
    	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    	try {
			// Leaves only the Abis termination controller registered in the repository's table.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);  
			Hashtable<ControllerId, ControllerInterface> table = new  Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	
       /* Setting up expectations on mock object and method calls*/
    	
    	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
    	// Any display MO instance is accepted.
    	myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	
    	// Any arguments are accepted for the allocation update.
    	commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	EasyMock.expectLastCall();
 
            // trafficUIctrl stays out of replay and verify, so its mocked updateUI is not checked.
            Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
    		EasyMock.replay(obj);
			
    		Method m = null;
			try {
				// Looked up on the real class, invoked on the partial mock.
				m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] {AbisTerminationmo.class,AbisMappingmo.class}, myTrafficUIController.getClass());
	            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
			} catch (NoSuchMethodException e) {
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		 // Fails if any recorded expectation was not met.
		 EasyMock.verify(obj);
	}

    /**
     * Test method  for  updateDisplayMOWithAbisTerNewMO() under following scenarios: 1) Abismapping and Abistermination MO's
     * are not null
     */
    public void testupdateDisplayMOWithAbisTerNewMOAllBitsNotFree()  {

        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        // Field lookups use the real controller's class, because the partial mock below is a
        // generated subclass and getDeclaredField does not search superclasses, so the private
        // fields would not be found on the mock's class.
        Class tempClass = myTrafficUIController.getClass();
        TrafficUIController trafficUIctrl = myTrafficUIController;

        try
        {
            // Partial mock: only updateUI(InterfaceIDType) is intercepted, while every other
            // method, including the one under test, runs its real body. This keeps the test away
            // from the UI while the model and allocation logic still execute.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
                    new Method[]{TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class)});
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (NoSuchMethodException e)
        {
            // A missing updateUI method is logged but does not fail the test, so trafficUIctrl
            // keeps the real controller and the test runs without the partial mock.
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>() ;
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new  ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        // Item 1 uses timeslot FOUR for both signalling and traffic. Item 2 uses SIX for
        // signalling and TEN for traffic. Each item sits in its own inner list, giving two lists
        // in the mapping MO.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        // invalidateData() comes before the setters, so the values set next are applied after it.
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);myAbisSignalAllocationsItem2.add(myAbisSigItem2);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);myReferenceTimeslotsItem.setRefSigId(trxID);myReferenceTimeslotsList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
        // Index 0 on an empty list is the same as a plain add; the list ends with exactly one
        // item.
        myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        // The termination MO names IF_2, while its only reference timeslot item names IF_1, so the
        // two interfaces differ.
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        try
        {
            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            // setAccessible is needed because these fields are private to TrafficUIController.
            myTrsMainCtr.setAccessible(true);
            // Injection goes into trafficUIctrl, the instance later invoked, not into
            // myTrafficUIController. Fields set on the other object would not be seen by the call.
            myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);
            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The controller is placed in the OFFLINE state before the call.
            myState.set(trafficUIctrl, EMState.OFFLINE);
            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl, myTrafModel);
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);

        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try
        {
            // The repository's controller table is replaced, not extended. During the call it
            // holds only the Abis termination entry, mapped to abistermCtrl.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

            // This replaces the table on the instance returned by getCreateControllerInstance(),
            // so the change is still there after this test ends.
            field.set(controllerInterface,table);

        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Recorded expectations, each expected once. The call must fetch the common PDH allocation
        // controller from the main controller, set both display MOs on the traffic model with any
        // argument, and pass the mapping and termination MOs to updateAllocation.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject()); EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());

        EasyMock.expectLastCall();
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
        // The collaborators checked by replay and verify. The controller itself is not in this
        // list.
        Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        // All collaborators switch from recording to replay together. From here on, a call that
        // was not recorded above makes the mock fail.
        EasyMock.replay(obj);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",new Class[]{AbisTerminationmo.class,AbisMappingmo.class},myTrafficUIController.getClass());
            // The private method is found on TrafficUIController but invoked on the partial mock,
            // so its real body runs against the fields injected above.
            ReflectionHelper.invokeMethod(m, new Object[]{myAbisTerminationmo,myAbisMappingmo}, trafficUIctrl);
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (InvocationTargetException e)
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        // Fails if any recorded call was not made during the invocation.
        EasyMock.verify(obj);
    }
    /**
     * Test method  for  updateDisplayMOWithAbisTerNewMO() under following scenarios: 1) No interface is selected
     */
    public void testupdateDisplayMOWithAbisTerNewMOExceptionWhileUpdatingUI()  {

        // No partial mock here: updateUI is not intercepted and runs for real inside the call.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        // Fixture identical to the first test: the same two signal allocation items, one reference
        // timeslot on IF_1 and IF_2 on the termination MO.
        LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>() ;
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new  ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);myAbisSignalAllocationsItem2.add(myAbisSigItem2);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);myReferenceTimeslotsItem.setRefSigId(trxID);myReferenceTimeslotsList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        try
        {
            // Clearing mySelectedInterfaceID is the scenario this test covers. Any exception that
            // escapes the method arrives as InvocationTargetException and fails the test, so the
            // method must cope with no selected interface.
            Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
            myIFId.setAccessible(true);
            myIFId.set(myTrafficUIController,null);
            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(myTrafficUIController,myTrsMainController);
            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
            myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);
            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            myState.set(myTrafficUIController, EMState.OFFLINE);
            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);

        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try
        {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

            field.set(controllerInterface,table);

        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // The expectations match the first test, so a null selection must still fetch the
        // allocation controller, set both display MOs and call updateAllocation exactly once.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject()); EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());

        EasyMock.expectLastCall();
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
        Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        EasyMock.replay(obj);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",new Class[]{AbisTerminationmo.class,AbisMappingmo.class},myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{myAbisTerminationmo,myAbisMappingmo}, myTrafficUIController);
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (InvocationTargetException e)
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
	
	/**
	 *  This method is to test the handleActiveInActiveAllocations method.
	 *  To active Abis Disabled case
	 */
	public void testhandleActiveInActiveAllocationsInactiveAbis(){
		
		// tempClass comes from the real instance, so it is TrafficUIController itself. A
		// class-extension mock's getClass() returns a generated subclass, and getDeclaredField on
		// that subclass would not find the controller's private fields.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
        // trafficUIctrl starts as the real controller. If either method lookup below throws
        // NoSuchMethodException, that is only logged and the test goes on with the real instance
        // instead of the partial mock.
        TrafficUIController trafficUIctrl = myTrafficUIController;

		try {
			// This is a partial mock: only these two methods are mocked.
			// handleActiveInActiveAllocations and every other method still run real code, so the
			// test can expect the inner calls without running them.
			trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class, new Method[]{TrafficUIController.class.getMethod("updateDisplayMOWithAbisTerNewMO", AbisTerminationmo.class, AbisMappingmo.class),
																										TrafficUIController.class.getMethod("createNewMappingMO", AbisTerminationmo.class)});
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		 //AbisSignalAllocationItemList data
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

        // Two allocation items, each in its own inner list. Trx ONE uses signalling TS FOUR and
        // traffic TS FOUR; trx TWO uses signalling TS SIX and traffic TS TEN.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
        myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
        myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

        myAbisSignalAllocationsItem1.add(myAbisSigItem1);
        myAbisSignalAllocationsItem2.add(myAbisSigItem2);

        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);


        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);

        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

        //Create Abis Mapping MO sample data
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

        //Create Abis Termination MO sample data
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        
        
        // Handling of Active/Inactive Allocations Specific Data
        try {
            // The fields are set on trafficUIctrl, the object the method is later invoked on, not
            // on myTrafficUIController.
            Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
            myIFId.setAccessible(true);
            myIFId.set(trafficUIctrl, null);
            
	        Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	        myTrsMainCtr.setAccessible(true);
	        myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
	        
	        Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	        myTraficUI.setAccessible(true);
	        myTraficUI.set(trafficUIctrl, myTrafUI);
	        
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
	        
			Field myState = tempClass.getDeclaredField("myEMState");
	        myState.setAccessible(true);
	        // The controller is put in OFFLINE state before the method runs.
	        myState.set(trafficUIctrl, EMState.OFFLINE);
	        
	        Field myTModel = tempClass.getDeclaredField("myTrafficModel");
	        myTModel.setAccessible(true);
	        myTModel.set(trafficUIctrl, myTrafModel);
	        
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        
        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);
        
        // Register the Abis termination controller in the controller repository
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// This replaces the whole theControllers table on the repository instance, not just
			// one entry. After this, only the Abis termination controller can be looked up through
			// it.
			Field field = controllerInterface.getClass()
					.getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,
					abistermCtrl);

			field.set(controllerInterface, table);

		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	
	//Step 1-> Returning the existing AbisTerminationnew mo from association on active
	EasyMock.expect(myTrAssoc.getAbisTerminationNewMO(
			MoAttributeTagOperationValueType.CREATE)).andReturn(
			myAbisTerminationmo).anyTimes();

	//Step 2-> create new mapping mo and update the display mo's
	EasyMock.expect(trafficUIctrl.createNewMappingMO((AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
	// A void method is recorded by calling it in record state. With no anyTimes, expectLastCall
	// means exactly one call, with any termination and mapping MO.
	trafficUIctrl.updateDisplayMOWithAbisTerNewMO((AbisTerminationmo) EasyMock.anyObject(), (AbisMappingmo) EasyMock.anyObject());
	EasyMock.expectLastCall();

	//Update UI Controls for the handle active/Inactive Abis data.
	EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("ViewInActiveAbis"); 
	// The label "ViewInActiveAbis" returned above selects the branch under test. Each setter below
	// is expected exactly once with exactly these arguments, and verify fails if one is skipped or
	// repeated.
	myTrafUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_ACTIVE_ABIS_BTN); 
	EasyMock.expectLastCall();
	myTrafUI.setmyPlatyTitleLbl(ResourceBundleType.INACTIVE_ABIS_TITLE); 
	EasyMock.expectLastCall();
	myTrafUI.setEnableEDAP(false); 
	EasyMock.expectLastCall(); 
	myTrafUI.setEnableTRXSIG(false); 
	EasyMock.expectLastCall(); 
	myTrafUI.setEnableTCH(false); 
	EasyMock.expectLastCall(); 
	myTrafUI.setDeleteButtonsState(false); 
	EasyMock.expectLastCall();

    //Add list of all mocks to be replayed for this
	Object[] obj = { myTrAssoc, abistermCtrl, trafficUIctrl, myTrafModel, myTrafUI, myTrsMainController, commonPDHCtrl,  myLIFAssoc, mySCFModelInstHandler};
	// Every mock, including the partial trafficUIctrl, must be replayed before the invocation. A
	// mock left in record state would record the method's calls instead of checking them.
	EasyMock.replay(obj);
	Method m = null;

	try {
			// The method is looked up on the real class but invoked on the partial mock. Dispatch
			// is virtual, so the inner calls to the two mocked methods reach the mock.
			m = ReflectionHelper.getMethod("handleActiveInActiveAllocations", new Class[]{}, myTrafficUIController.getClass());
		// An unexpected mock call throws AssertionError inside the method. Reflection wraps it in
		// InvocationTargetException, and the catch below reports it as "Method not Invoked."
		ReflectionHelper.invokeMethod(m, new Object[]{}, trafficUIctrl);
	} catch (NoSuchMethodException e) {
		fail("No such method.");
		EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
		fail("Method not Invoked.");
		EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
		fail("Not Implemented.IllegalAccessException raised");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}


	// Checks that every expectation recorded without anyTimes was met; anyTimes expectations pass
	// even with zero calls.
	EasyMock.verify(obj);
}

	/**
	 *  This method is to test the handleActiveInActiveAllocations method.
	 *  To active Abis Enabled case
	 */
	public void testhandleActiveInActiveAllocationsCurrentAbis(){
		//Step 1 Object create and invoking getClass for TrafficUIController
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		// This test invokes the method on the real controller, not a partial mock, so all of its
		// own methods run for real.
		Class tempClass = myTrafficUIController.getClass();

        //AbisSignalAllocationItemList data
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        // The mapping MO here has an empty allocation list.
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);

        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

        //Create Abis Mapping MO sample data
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

        //Create Abis Termination MO sample data
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        // Handling of Active/Inactive Allocations Specific Data
        try {
             Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
            myIFId.setAccessible(true);
            myIFId.set(myTrafficUIController, null);

	        Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	        myTrsMainCtr.setAccessible(true);
	        myTrsMainCtr.set(myTrafficUIController, myTrsMainController);

	        Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	        myTraficUI.setAccessible(true);
	        myTraficUI.set(myTrafficUIController, myTrafUI);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(myTrafficUIController, myTrAssoc);

	        Field myState = tempClass.getDeclaredField("myEMState");
	        myState.setAccessible(true);
	        myState.set(myTrafficUIController, EMState.OFFLINE);

	        Field myTModel = tempClass.getDeclaredField("myTrafficModel");
	        myTModel.setAccessible(true);
	        myTModel.set(myTrafficUIController, myTrafModel);

		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Step 1-> Returning the existing AbisMapping and Termination mos from association on inactive
		EasyMock.expect(myTrAssoc.getAbisMappingMO(
				MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(
				MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);

		//Step 2-> Call updateAllocation
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
		// Matched by equals, so updateAllocation must receive the same mapping and termination MOs
		// that the association returned in Step 1.
		commonPDHCtrl.updateAllocation(myAbisMappingmo, myAbisTerminationmo);
		EasyMock.expectLastCall();

		//Step 3-> remove AbisMapping and Termination mos from association with CREATE and change displaymo object in model
		EasyMock.expect(myTrAssoc.removeAbisMappingMo(
				MoAttributeTagOperationValueType.CREATE)).andReturn(true);
		EasyMock.expect(myTrAssoc.removeAbisTerminationMo(
				MoAttributeTagOperationValueType.CREATE)).andReturn(true);
		// anyObject because the display MOs the controller sets are not the objects created in
		// this test.
		myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
		EasyMock.expectLastCall();

		//Step 4-> add AbisMapping and Termination mos to association
		try {
			myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
			myTrAssoc.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
		} catch (EMException emException) {
			fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
			EMLogger.logError(emException.getStackTrace().toString(), emException);
		}

		//Step 5-> change button text and revert accordingly
		EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("ViewCurrentAbis").anyTimes();
		myTrafUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
		EasyMock.expectLastCall();
		EasyMock.expectLastCall();
		myTrafUI.setmyPlatyTitleLbl(ResourceBundleType.ABIS_TITLE);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(true);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXSIG(true);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(true);
		EasyMock.expectLastCall();
		myTrafUI.setDeleteButtonsState(true);
		EasyMock.expectLastCall();

	    //Add list of all mocks to be replayed for this
		Object[] obj = { myTrAssoc, abistermCtrl, myTrafModel, myTrafUI, myTrsMainController, commonPDHCtrl, myLIFAssoc,  mySCFModelInstHandler};	
		EasyMock.replay(obj);
		Method m = null;

		try {
				m = ReflectionHelper.getMethod("handleActiveInActiveAllocations", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
			
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}


		EasyMock.verify(obj);
	}

		/**
		 *  This method is to test the handleActiveInActiveAllocations method.
		 *  To test the else cases when the buttton text doesnt match the expected ones.
		 */
		public void testhandleActiveInActiveAllocationsForElseCase(){
			
			//Step 1 Object create and invoking getClass for TrafficUIController
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			
	        // Handling of Active/Inactive Allocations Specific Data
			Method m = null;
	        // Only myTrafUI is injected. The else path runs with every other field as the
	        // constructor left it.
	        try {
		        Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
		        myTraficUI.setAccessible(true);
		        myTraficUI.set(myTrafficUIController, myTrafUI);
			} catch (SecurityException e1) {
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (NoSuchFieldException e1) {
				fail("Unexpected Exception Thrown" + e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// "AbisMapping" matches neither expected label. Only the getter is recorded, so any
			// setter call on myTrafUI would fail as unexpected.
			EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("AbisMapping").anyTimes();

			Object[] obj = { myTrafUI};	
			EasyMock.replay(obj);
			
			try {
					m = ReflectionHelper.getMethod("handleActiveInActiveAllocations", new Class[]{}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
				
			} catch (NoSuchMethodException e) {
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			// The getter is anyTimes, so this only fails if the else path made a call on myTrafUI
			// that was not recorded.
			EasyMock.verify(obj);
		}

    /**
     * Test the method {@link TrafficUIController#getTRXCount()}  with 
     * valid inputs.
     */
    public void testGetTRXCountForESMC() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
        		                                        myBuilderInstance);
        // Fields are set by name through reflection; renaming myEMState in TrafficUIController
        // breaks this line at run time.
        setValueOfField("myEMState", EMState.LOCALLY_ONLINE);
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        ArrayList<SystemModuleLimit> smLimitList = new ArrayList<SystemModuleLimit>();
        
        // This limit of 36 is the value the assertion below expects back from getTRXCount.
        SystemModuleLimit esmcLimit = new SystemModuleLimit(UnitTypeTSC.ESMC,36);
        smLimitList.add(esmcLimit);

        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        // Without anyTimes this call must happen exactly once, or verify fails.
        EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject);
        // anyTimes lets the limit list be read any number of times, including never, without
        // failing verify.
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(smLimitList).anyTimes();

        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        // All three mocks are switched to replay together, so each one is checked by the verify
        // call at the end.
        EasyMock.replay(obj);
        String methodUnderTest = "getTRXCount";
        int trxCount = 0;
        Method m = null;
        try {
            // The method is looked up by name with no parameter types, so renaming it or adding
            // parameters breaks this test at run time, not at compile time.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
            // The reflective call returns a boxed Integer, which is unboxed for the comparison.
            trxCount = ((Integer)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController)).intValue();
        } catch (NoSuchMethodException e) {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The 36 matches the ESMC limit placed in the list above.
        assertEquals("Not equal to expected ESMC TRX count", 36, trxCount);
        // Fails if any recorded call without anyTimes was not made.
        EasyMock.verify(obj);
    }

    /**
     * Test the method {@link TrafficUIController#getTRXCount()}  with 
     * invalid inputs.
     */
    public void testGetTRXCountForException() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                                                        myBuilderInstance);
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        ArrayList<SystemModuleLimit> smLimitList = new ArrayList<SystemModuleLimit>();
        SystemModuleLimit esmcLimit = new SystemModuleLimit(UnitTypeTSC.ESMC,36);
        smLimitList.add(esmcLimit);
        try {
            // andThrow makes the dispatcher lookup raise EMException with NULL_PARAM_ERROR_CODE
            // once the mocks are replayed, not while recording.
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andThrow(new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        } catch (EMException e1) {
                 assertEquals("Exception not matched with throwed exception",EMErrorCodes.NULL_PARAM_ERROR_CODE,
                		 e1.getCode());
                 EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        Object[] obj = { myBTSModelInterface, esmxObject,myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getTRXCount";
        int trxCount = 0;
        Method m = null;
        try {
        	m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
            trxCount = ((Integer)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController)).intValue();
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The count is expected to be 36 even though the dispatcher lookup throws during replay.
        assertEquals("TRX count is not supposed to be initialized", 36, trxCount);
        EasyMock.verify(obj);
    }
    
    /**
     * Test the method {@link TrafficUIController#getTRXCount()}  with 
     * Null System module List.
     */
    public void testGetTRXCountForNullSMList() {
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Only the limit list is recorded here, as null and for any number of calls; a default
        // EasyMock mock throws on any call that was not recorded.
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(null).anyTimes();
            
        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getTRXCount";
        int trxCount = 0;
        // The result is cast to Integer and unboxed for the comparison.
        trxCount = ((Integer) invokeMethodReturnObject(methodUnderTest)).intValue();
        assertEquals("Not equal to expected AbisTRX count", 36, trxCount);
        EasyMock.verify(obj);
    }
    
    /**
     * Test the method {@link TrafficUIController#getProtectedTRXCount()} with
     * valid inputs.
     */
    public void testGetProtectedTRXCount(){
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject);
        // Each of these two calls is expected exactly once; the empty limit list means the 24 must
        // come from getAbisProtectedTRXCount.
        EasyMock.expect(esmxObject.getAbisProtectedTRXCount()).andReturn(24);
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(new ArrayList<SystemModuleLimit>());
        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getProtectedTRXCount";
        int trxCount=0;
        // The result is cast to Integer and unboxed for the comparison.
        trxCount = ((Integer) invokeMethodReturnObject(methodUnderTest)).intValue();
        assertEquals("Not equal to expected Abisprotected TRX count", 24, trxCount);
        EasyMock.verify(obj);
        
    }    

    /**
     * Test the method {@link TrafficUIController#getProtectedTRXCount()} with null
     * System Module List.
     */
    public void testGetProtectedTRXCountForNullSMList(){
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject);
        // The limit list is returned as null and must be read exactly once.
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(null);
        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getProtectedTRXCount";
        int trxCount=0;
        trxCount = ((Integer) invokeMethodReturnObject(methodUnderTest)).intValue();
        // With a null limit list the protected count is expected to be 0, while getTRXCount with a
        // null list is expected to give 36.
        assertEquals("Not equal to expected Abisprotected TRX count", 0, trxCount);
        EasyMock.verify(obj);
        
    }

    /**
     * Test the method {@link TrafficUIController#getProtectedTRXCount()} with
     * invalid inputs.
     */
    public void testGetProtectedTRXCountForException(){
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andThrow(new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        } catch (EMException e1) {
                 assertEquals("Exception not matched with throwed exception",EMErrorCodes.NULL_PARAM_ERROR_CODE,
                		 e1.getCode());
                 EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        Object[] obj = { myBTSModelInterface, esmxObject,myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getProtectedTRXCount";
        // No return value is checked; the test passes if the call completes and verify finds every
        // recorded call made.
        invokeMethodReturnObject(methodUnderTest);
        EasyMock.verify(obj);
        
    }  
    
    /**
     * Test the method {@link TrafficUIController#getMaxTRXCount(List)} with
     * valid input
     */
    public void testGetMaxTRXCount(){
        // Calls getMaxTRXCount directly with a prepared list, so no mocks are replayed or verified
        // here.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                                                myBuilderInstance);
        ArrayList<SystemModuleLimit> smLimitList = new ArrayList<SystemModuleLimit>();
        SystemModuleLimit esmcLimit = new SystemModuleLimit(UnitTypeTSC.ESMC,36);
        SystemModuleLimit esmbLimit = new SystemModuleLimit(UnitTypeTSC.ESMB,18);
        smLimitList.add(esmcLimit);
        smLimitList.add(esmbLimit);
        String methodUnderTest = "getMaxTRXCount";
        int trxCount = 0;
        Method m = null;
        try {
            // The lookup uses List.class, so the method must declare its parameter as List; a
            // narrower declared type would give NoSuchMethodException.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{List.class}, TrafficUIController.class);
            trxCount = ((Integer)ReflectionHelper.invokeMethod(m, new Object[]{smLimitList}, myTrafficUIController)).intValue();
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Of the ESMC limit 36 and the ESMB limit 18, the larger value, 36, is expected.
        assertEquals("TRX count is not supposed to be initialized", 36, trxCount);
       
    }    
        
    /**
     * Test the method {@link TrafficUIController#updateDisabledTRXListForAPLimit(List)}  with valid inputs.
     */
    public void testUpdateDisabledTRXListForAPLimitExceeded() {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
    	List<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
    	List<Integer> myDisablTRXList = new ArrayList<Integer>();    	
    	// Creates 24 TRX IDs from the strings "0" to "23".
    	for(int i=0; i<24; i++){
    		try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				 fail(" Unexpected Exception");
                 EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	}
    	// Private state is injected by field name, so these names must match the fields in
    	// TrafficUIController.
    	setValueOfField("myAllocatedTRXList", myAllocatedTRXList);
    	setValueOfField("trxsLimit",36);
    	setValueOfField("protectedTrxsLimit",24);
    	setValueOfField("myTRSCommonData", myTRSCommonData);
    	// anyTimes, because the number of times the protection configuration is read is not fixed
    	// by this test.
    	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
    			AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
    	
    	Object[] obj = {myTRSCommonData};
    	EasyMock.replay(obj);
    	  
    	String methodUnderTest = "updateDisabledTRXListForAPLimit";
    	
	    Method m = null;
	    try {
	        // The parameter type must be List for this lookup to succeed.
	        m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{List.class}, TrafficUIController.class);
	        ReflectionHelper.invokeMethod(m, new Object[]{myDisablTRXList},myTrafficUIController);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
		    // InvocationTargetException and NoSuchMethodException are only logged here, so the
		    // outcome of this test rests on the assertions that follow.
		    EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	// With 24 TRXs allocated, a protected limit of 24 and a TRX limit of 36, the TRX numbers
    	// 25 to 36 (12 entries) are expected to be disabled; only the first, a middle and the last
    	// of that range are checked.
    	assertTrue("disabled TRX list must contain TRX from 25 to 36",myDisablTRXList.contains(25));
    	assertTrue("disabled TRX list must contain TRX from 25 to 36",myDisablTRXList.contains(29));
    	assertTrue("disabled TRX list must contain TRX from 25 to 36",myDisablTRXList.contains(36));
    	EasyMock.verify(obj);
    	
    }

    /**
     * Test the method {@link TrafficUIController#updateDisabledTRXListForAPLimit(List)}  with valid inputs.
     */
    public void testUpdateDisabledTRXListForAPLimitNotExceeded() {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
    	ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
    	ArrayList<Integer> myDisablTRXList = new ArrayList<Integer>();    	
    	// Creates 20 TRX IDs from the strings "0" to "19".
    	for(int i=0; i<20; i++){
    		try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				 fail(" Unexpected Exception");
                 EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	}
    	setValueOfField("myAllocatedTRXList", myAllocatedTRXList);
    	setValueOfField("trxsLimit",36);
    	setValueOfField("protectedTrxsLimit",24);
    	setValueOfField("myTRSCommonData", myTRSCommonData);
    	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
    			AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
    	
    	Object[] obj = {myTRSCommonData};
    	EasyMock.replay(obj);
    	  
    	String methodUnderTest = "updateDisabledTRXListForAPLimit";
    	
	    Method m = null;
	    try {
	        m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{List.class}, TrafficUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[]{myDisablTRXList},myTrafficUIController);
	    } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    	// 20 allocated TRXs stay below the protected limit of 24, so nothing may be added to the
    	// disabled list.
    	assertEquals("disabled TRX list must contain no TRX ",0 , myDisablTRXList.size());
    	EasyMock.verify(obj);
    	
    }

    /**
     * Test the method {@link TrafficUIController#updateDisabledTRXListForAPLimit(List)}  with an invalid TRX limit.
     */
    public void testUpdateDisabledTRXListForAPLimitForException() {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
    	ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
    	ArrayList<Integer> myDisablTRXList = new ArrayList<Integer>();    	
    	// Creates 28 TRX IDs from the strings "0" to "27".
    	for(int i=0; i<28; i++){
    		try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				 fail(" Unexpected Exception");
                 EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	}
    	setValueOfField("myAllocatedTRXList", myAllocatedTRXList);
    	// With 28 allocated against a protected limit of 24, the method must still return
    	// normally; the test makes no assertion on the list, and verify cannot fail because the
    	// only expectation allows any number of calls.
    	setValueOfField("trxsLimit",38);//invalid
    	setValueOfField("protectedTrxsLimit",24);
    	setValueOfField("myTRSCommonData", myTRSCommonData);
    	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
    			AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
    	
    	Object[] obj = {myTRSCommonData};
    	EasyMock.replay(obj);
    	  
    	String methodUnderTest = "updateDisabledTRXListForAPLimit";
    	
	    Method m = null;
	    try {
	        m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{List.class}, TrafficUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[]{myDisablTRXList},myTrafficUIController);
	    } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    	// Checks only that the recorded mock calls were satisfied.
    	EasyMock.verify(obj);
    	
    }
	
	/**
	 * Test case for method handleAbisProtectionTRXLimitReached() of 
	 * TrafficUIController in case Allocated TRX Count >= protected TRX Limit
	 */
	public void testHandleAbisProtectionTRXLimitReachedLimitExceeded () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		
		AbisMappingmo myMo = new AbisMappingmo();
		// The association returns an empty list, while the allocated count is stubbed to 24
		// separately.
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		// Stubbed to the same value as protectedTrxsLimit, so this covers the boundary where the
		// count reaches the limit exactly.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// anyTimes lets verify pass whether or not the method makes these calls.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		myTRSCommonData.setAllocatedTRXCount(0);
		EasyMock.expectLastCall().anyTimes();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc, myBtsParamInfoInterface};
		// Every mock must be in replay state before the call. A mock left in record state would
		// record the method's calls instead of checking them.
		EasyMock.replay(obj);

		final String methodUnderTest = "handleAbisProtectionTRXLimitReached";
		try 
		{
			Method m = null;      
			// The method is looked up by name with an empty parameter list. Renaming it or adding
			// parameters makes this test fail through NoSuchMethodException instead of a compile
			// error.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}

	/**
	 * Test case for method handleAbisProtectionTRXLimitReached() of 
	 * TrafficUIController in case Allocated TRX Count <= protected TRX Limit
	 */
	public void testHandleAbisProtectionTRXLimitReachedLimitNotExceeded () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		// This overload names the controller as the target object explicitly.
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, myTrafficUIController);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		// Called while the mocks are still recording, so this records an expected call instead of
		// setting a value. allocTRXList is empty, so it expects setAllocatedTRXCount(0) exactly
		// once, and verify fails if the method does not make that call.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		// The count still equals the limit of 24. What differs from the exceeded case is that Abis
		// protection is not configured, and the label is then expected to be hidden.
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_NOT_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(false);
		EasyMock.expectLastCall().anyTimes();
		
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc, myBtsParamInfoInterface};
		EasyMock.replay(obj);

		final String methodUnderTest = "handleAbisProtectionTRXLimitReached";
		try 
		{
			Method m = null;      
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
	
	/**
	 * Ten TRXs stay below both SM limits (18 and 36), so no showTRXLimitInfoIcon call is recorded
	 * for this case.
	 */
	public void testSetSMTRXLimitInfoTipLimitNotCrossed () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		for( int i=0;i<10;i++)
		{
			try {
				// IDs are built from "0" upward. getTsc is declared to throw EMException, which
				// fails the test here.
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB,18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMC,36));
		
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState", EMState.OFFLINE);
		
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		// The Abis protection expectations are all anyTimes, so verify does not require them in
		// the SM tip tests.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
				myLIFAssoc, myTrafModel, myTRSCommonData, myTrAssoc};
		EasyMock.replay(obj);

		final String methodUnderTest = "setSMTRXLimitInfoTip"; 
		try 
		{
			Method m = null;      
			// The lookup uses List.class as the declared parameter type, and the ArrayList is
			// passed as the single argument.
			m = ReflectionHelper.getMethod(methodUnderTest,new Class<?>[] { List.class }, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myAllocatedTRXList}, myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
	
	/**
	 * Twenty TRXs cross the ESMB limit of 18 only.
	 */
	public void testSetSMTRXLimitInfoTipLimitCrossedForSingleSM () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		for( int i=0;i<20;i++)
		{
			try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB,18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMC,36));
		
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState", EMState.OFFLINE);
		
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		
		// The expected text names ESMB alone because 20 TRXs exceed its limit of 18 but not ESMC's
		// 36. The number is 19, one above the crossed limit.
		myTrafUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_MESSAGE, "ESMB", Integer.toString(19)));
		// Without anyTimes this expects exactly one call with exactly this string, so verify fails
		// if the tip is not shown or its text differs.
		EasyMock.expectLastCall();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
				myLIFAssoc, myTrafModel, myTRSCommonData, myTrAssoc};
		EasyMock.replay(obj);

		final String methodUnderTest = "setSMTRXLimitInfoTip"; 
		try 
		{
			Method m = null;      
			m = ReflectionHelper.getMethod(methodUnderTest,new Class<?>[] { List.class }, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myAllocatedTRXList}, myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
	
	/**
	 * Twenty-six TRXs cross both the ESMB limit of 18 and the ESMA limit of 24.
	 */
	public void testSetSMTRXLimitInfoTipLimitCrossedForTwoSM () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		for( int i=0;i<26;i++)
		{
			try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB,18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMA,24));
		
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState", EMState.OFFLINE);
		
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		
		// All 26 TRXs cross both limits, so the general message is expected. It lists ESMA before
		// ESMB even though ESMB was added to the list first. The number is 25, one above the
		// larger crossed limit of 24.
		myTrafUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_GENERAL_MSG, "ESMA and ESMB", Integer.toString(25)));
		EasyMock.expectLastCall();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
				myLIFAssoc, myTrafModel, myTRSCommonData, myTrAssoc};
		EasyMock.replay(obj);

		final String methodUnderTest = "setSMTRXLimitInfoTip"; 
		try 
		{
			Method m = null;      
			m = ReflectionHelper.getMethod(methodUnderTest,new Class<?>[] { List.class }, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myAllocatedTRXList}, myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}

	public void testSetSMTRXLimitInfoTipLimitCrossedForMultipleSM(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		// Builds 35 TRX IDs, "0" to "34", which is more than every system module limit set below.
		for(int i = 0; i < 35 ; i++){
			try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		// The limits 18, 24 and 30 are all below the 35 TRXs passed in, and the expected tip names
		// all three unit types.
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB, 18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMA, 24));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMC, 30));

		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		// The protected limit of 24 equals the allocated count stubbed below, with Abis protection
		// configured, and the expected call shows the protection limit label.
		setValueOfField("protectedTrxsLimit",24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState",EMState.OFFLINE);

		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList = new ArrayList();
		// Stubs marked anyTimes may be called any number of times, including none, so verify never
		// fails on them.
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();

		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();

		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();

		// Recorded without anyTimes, so this call must happen exactly once, and the message is
		// matched by equals, so its text and both arguments must match exactly.
		myTrafUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_GENERAL_MSG,"ESMA, ESMB and ESMC",Integer.toString(31)));
		EasyMock.expectLastCall();
		
		// All mocks go into one array so that replay and verify always cover the same set; a mock
		// left out stays in record mode and its calls are not checked.
		Object[] obj = new Object[] { myTrsMainController, commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,
				myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc };
		// Calls recorded before this line are expectations; calls made after it are checked
		// against them.
		EasyMock.replay(obj);
		String methodUnderTest = "setSMTRXLimitInfoTip";
		try
		{
			Method m = null;
			// The parameter type must be List, as declared, not the ArrayList passed in, or the
			// method lookup fails.
			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[]{List.class}, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[] { myAllocatedTRXList }, myTrafficUIController);
		}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			// An exception thrown inside the method under test arrives here wrapped.
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Fails if the call recorded to happen once was not made.
		EasyMock.verify(obj);

	}

	public void testLaunchAbisProtectionScreenLaunchInCommissioning(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		// The constructor already got this context; setting the field directly makes the value the
		// method reads explicit.
		setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING);
		setValueOfField("myTrsMainController", myTrsMainController);

		// In commissioning the screen name is the localized message, while the standalone test
		// below expects the plain string "AbisProtection".
		myTrsMainController.launchTransmissionScreen(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROTECTION));
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { myTrsMainController};
		EasyMock.replay(obj);

		String methodUnderTest = "launchAbisProtectionScreen";

		try
		{
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[0], myTrafficUIController);
		}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.verify(obj);

	}

	public void testLaunchAbisProtectionScreennLaunchStandalone(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_STANDALONE,myBuilderInstance);
		setValueOfField("myContext", ContextType.LAUNCHED_STANDALONE);
		setValueOfField("myTrsMainController", myTrsMainController);

		myTrsMainController.launchTransmissionScreen("AbisProtection");
		EasyMock.expectLastCall();

		Object[] obj = new Object[] { myTrsMainController};
		EasyMock.replay(obj);

		String methodUnderTest = "launchAbisProtectionScreen";

		try
		{
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[0], myTrafficUIController);
		}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.verify(obj);

	}

	public void testLaunchAbisProtectionScreennInvalidContext(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_STANDALONE,myBuilderInstance);
		// Nothing is recorded on the mock, so this test expects a null context to lead to no
		// recorded call on the main controller.
		setValueOfField("myContext", null);
		Object[] obj = new Object[] { myTrsMainController};
		EasyMock.replay(obj);
		String methodUnderTest = "launchAbisProtectionScreen";
		try
		{
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[0], myTrafficUIController);}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

	/**
	 * Replaces myTrafficUIController with a new instance on every call, so fields set on the
	 * previous instance are not seen by the method invoked.
	 */
	private Object invokeMethodReturnObject(String methodName) {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class ctrlClass = myTrafficUIController.getClass();
		Object object = null;
		try{
			Method m = ReflectionHelper.getMethod(methodName, new Class[0], ctrlClass);
			 object = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController);
		}catch(NoSuchMethodException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch(InvocationTargetException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch(IllegalAccessException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return object;	
	}

	/**
	 * The field is looked up on the class of myTrafficUIController, not on trafficUIctrl, so
	 * myTrafficUIController must be non-null before this is called.
	 */
	private void setValueOfField(String field,Object value,TrafficUIController trafficUIctrl){
		Class ctrlClass = myTrafficUIController.getClass();

		try{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(trafficUIctrl, value);
		}
		catch(SecurityException e1){

			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		catch(IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Precondition: myTrafficUIController must already be constructed. getDeclaredField finds only
	 * fields declared in the controller's own class, so an inherited field fails the test here.
	 */
	private void setValueOfField(String field,Object value){
		Class ctrlClass = myTrafficUIController.getClass();
		try{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myTrafficUIController, value);
		}
		catch(SecurityException e1){

			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		catch(IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e) {
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
