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
    
    
}
