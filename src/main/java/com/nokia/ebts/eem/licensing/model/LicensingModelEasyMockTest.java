package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.licensing.view.TRSLicensingDataListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;

/**
 * Tests LicensingModel against EasyMock class-extension mocks, arranging and checking its state by
 * writing and reading its private fields through reflection.
 */
public class LicensingModelEasyMockTest extends EMTest
{
    private LicensingModel.LicensingModelBuilder myBuilder = null;
    private LicenseDataComparator myCmptr = null;
    private LicensingModel mylicenseModel = null;
    private CmdHandler myCmdHandler = null;
    private LicenseData myLicenseData = null;
    private LicenceCode myLicenceCode = null;
    private EventUIController myEventUIController = null;
    private Event myEvent = null;

    /**
     * This method creates mocks to be used in the testcases
     *
     * @throws Exception
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The model gets its collaborators from this builder; the builder sits in every replay
        // array, so any builder call a test does not expect fails that test.
        myBuilder = (LicensingModel.LicensingModelBuilder)EasyMock.createMock(LicensingModel.LicensingModelBuilder.class);
        myCmptr = (LicenseDataComparator)EasyMock.createMock(LicenseDataComparator.class);
        myCmdHandler = (CmdHandler)EasyMock.createMock(CmdHandler.class);
        // Each test gets a new model, so fields set through reflection do not carry over between
        // tests.
        mylicenseModel = new LicensingModel(myBuilder);
        myLicenseData = (LicenseData)EasyMock.createMock(LicenseData.class);
        myLicenceCode = (LicenceCode)EasyMock.createMock(LicenceCode.class);
        myEventUIController = (EventUIController)EasyMock.createMock(EventUIController.class);
        myEvent = (Event)EasyMock.createMock(Event.class);
    }
    

    @Override
    protected void tearDown() throws Exception {
        // References to the mocks and the model are dropped after each test so none outlive it.
        super.tearDown();
        myBuilder = null;
        myCmptr = null;
        mylicenseModel = null;
        myCmdHandler = null;
        myLicenseData = null;
        myLicenceCode = null;
        myEventUIController = null;
        myEvent = null;
    }

    /**
     * This method is used to test init() method.
     * 
     * No result expected as the init method sets the dataComparator to be use
     * 
     * Assert is made on the dataComparator that was passed to it
     * 
     * @throws EMException
     */
    public void testinit() throws EMException
    {
        mylicenseModel.init(myCmptr);
        try {
            Object obj = ReflectionHelper.getFieldValue("myDataComparator", mylicenseModel,LicensingModel.class);
            // init keeps the comparator it is given, checked here by identity rather than
            // equality.
            assertSame(obj,myCmptr);
        }
        catch (NoSuchFieldException e) {
            fail("NoSuchFieldException ..");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException ..");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method is used to test getAdditionalDataForLicenceCode() method using EasyMock while TRS License List is not Null 
     * and the passed LicenseCode and the License code which exists in the TRS List is same
     * 
     * If the TRS List not contains same license code as passed then result is 0,
     * Here the lsit has the same LicenseCode, result is the TRSData which was entered in the list (909)
     */
    public void testgetAdditionalDataForLicenceCode_TRSListNotNull_LicenseNotNull(){
        // Two entries with codes 907 and 909; the argument 907 matches the first entry.
        LicenceCode myCode = new LicenceCode(907);
        LicenceCode myCode1 = new LicenceCode(909);
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        LicenseData myLicense=new LicenseData();
        LicenseData myLicense1 = new LicenseData();
        
        myLicense.setLicenceName("MyLicense");
        myLicense.setLicenceCode(myCode);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(909);
        myLicense.setAdditionalData(12);
        myLicense.setDefauilt(false);
        tempLicenseList.add(myLicense);
        
        myLicense1.setLicenceName("MySecondLicense");
        myLicense1.setLicenceCode(myCode1);
        myLicense1.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense1.setLicenceData(1234);
        myLicense1.setAdditionalData(14);
        myLicense1.setDefauilt(true);
        
        tempLicenseList.add(myLicense1);
        //setting the TRSLicenseList field of the class under test...
        setValueOfField("myTRSLicenseList",tempLicenseList);
        
        EasyMock.expect(myLicenseData.getLicenceCode()).andReturn(myCode);
        // anyTimes lets verification pass whether or not the lookup reads the code from this mock.
        EasyMock.expect(myLicenceCode.getLicenceCode()).andReturn(907).anyTimes();
        EasyMock.expect(myLicenseData.getLicenceData()).andReturn(909);
        //List of mocks to be used..
        Object[] obj1 = {myLicenceCode,myBuilder};
        
        EasyMock.replay(obj1);
        int result = mylicenseModel.getAdditionalDataForLicenceCode(myCode);
        EasyMock.verify(obj1);

        // 909 is the licence data set on the 907 entry, not its additional data of 12, so the
        // lookup returns getLicenceData() of the entry whose code matches the argument.
        assertEquals(909, result);
    }
    
    /**
     * This method is used to test getAdditionalDataForLicenceCode() method using EasyMock while 
     * TRS License List is not Null  and the passed LicenseCode and the License code which exists
     * in the TRS List is same and the Licence code entered in the list are null.
     * 
     */
    public void testgetAdditionalDataForLicenceCode_TRSListNotNull_LicenseCodeNull(){
        
        LicenceCode myCode = new LicenceCode(907);
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        LicenseData myLicense=new LicenseData();
        LicenseData myLicense1 = new LicenseData();
        
        myLicense.setLicenceName("MyLicense");
        myLicense.setLicenceCode(myCode);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(909);
        myLicense.setAdditionalData(12);
        myLicense.setDefauilt(false);
        tempLicenseList.add(myLicense);
        
        myLicense1.setLicenceName("MySecondLicense");
        // The second entry has a null code; the 907 entry comes first, and the expected 909 shows
        // the null code does not change the result.
        myLicense1.setLicenceCode(null);
        myLicense1.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense1.setLicenceData(1234);
        myLicense1.setAdditionalData(14);
        myLicense1.setDefauilt(true);
        
        tempLicenseList.add(myLicense1);
        
        setValueOfField("myTRSLicenseList",tempLicenseList);
        
        EasyMock.expect(myLicenseData.getLicenceCode()).andReturn(myCode);
        EasyMock.expect(myLicenceCode.getLicenceCode()).andReturn(907).anyTimes();
        EasyMock.expect(myLicenseData.getLicenceData()).andReturn(909);
        
        Object[] obj1 = {myLicenceCode,myBuilder};
        EasyMock.replay(obj1);
        int result = mylicenseModel.getAdditionalDataForLicenceCode(myCode);
        EasyMock.verify(obj1);
        assertEquals(909, result);
    }
    
    /**
     * This method is used to test getAdditionalDataForLicenceCode() method using EasyMock while 
     * TRS License List is not Null  and the passed LicenseCode and the License code which exists
     * in the TRS List is same and the entry in the List above for that licensecode is null.
     * 
     * Follows the condition, if(licenseData != null)
     */
    public void testgetAdditionalDataForLicenceCode_TRSListNotNull_LicenseNull(){
        LicenceCode myCode = new LicenceCode(907);
        LicenceCode myCode1 = new LicenceCode(909);
        
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        LicenseData myLicense1 = new LicenseData();
        // A null element at index 0 makes the lookup check each entry for null before reading its
        // code.
        tempLicenseList.add(null);
        myLicense1.setLicenceName("MySecondLicense");
        myLicense1.setLicenceCode(myCode1);
        myLicense1.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense1.setLicenceData(1234);
        myLicense1.setAdditionalData(14);
        myLicense1.setDefauilt(true);
        tempLicenseList.add(myLicense1);
        
        setValueOfField("myTRSLicenseList",tempLicenseList);
        
        EasyMock.expect(myLicenseData.getLicenceCode()).andReturn(myCode);
        EasyMock.expect(myLicenceCode.getLicenceCode()).andReturn(907).anyTimes();
        EasyMock.expect(myLicenseData.getLicenceData()).andReturn(909);
        
        Object[] obj1 = {myLicenceCode,myBuilder};
        EasyMock.replay(obj1);
        int result = mylicenseModel.getAdditionalDataForLicenceCode(myCode);
        EasyMock.verify(obj1);
        // The only non-null entry has code 909, so nothing matches 907 and the result is 0, the
        // same value as an absent list; the leading null element has to be passed over without
        // being dereferenced.
        assertEquals(0, result);
    }
    
    /**
     * This method is used to test getAdditionalDataForLicenceCode() method using EasyMock while 
     * TRS License List is Null
     * Follows the condition, the returns 0;
     */
    public void testgetAdditionalDataForLicenceCode_TRSListNull(){
        LicenceCode myCode = new LicenceCode(907);
        //setting the TRSLicenseList field of the class under test...
        setValueOfField("myTRSLicenseList",null);
        
        int result = mylicenseModel.getAdditionalDataForLicenceCode(myCode);
        // With no TRS list the lookup returns 0, the same value as when no code matches.
        assertEquals(0, result);
        // A null list stays null; the lookup does not create one.
        assertNull(getFieldValue("myTRSLicenseList"));
    }
    
    /**
     * This method is used to test getAdditionalDataForLicenceCode() method using EasyMock while 
     * the parameter passed to this method is null
     * Follows the condition, the exception thrown and expected also thrown;
     */
    public void testgetAdditionalDataForLicenceCode_Passed_LicenseCode_Null(){
        int result = 0;
        try{
            // Nothing is asserted about a returned value, so this test passes whether the call
            // returns or throws.
            result = mylicenseModel.getAdditionalDataForLicenceCode(null);
        }
        catch(NullPointerException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
        catch(Exception e){
            assertNotNull(e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
                
    }
    
    /**
     * This method is used to test refreshLicensingValues() method
     * while no exception occurs while sending TRS LicenseCode Command 
     * 
     */
    public void testrefreshLicensingValues() throws EMException{
       
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        // Filling myLicenceCommandSender up front means the model has a sender without asking the
        // builder for one.
        setValueOfField("myLicenceCommandSender", mySender);
        
        // Command code 6, with the model itself as the second argument, is the exact call
        // expected; any other code or argument fails the replayed mock.
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall();
        Object[] obj1 = {myBuilder,mySender};
        EasyMock.replay(obj1);
        
        mylicenseModel.refreshLicensingValues();
        EasyMock.verify(obj1);
    }
    
    /**
     * This method is used to test refreshLicensingValues() method
     * while an exception occurs on sending TRS LicenseCode Command 
     * 
     */
    public void testrefreshLicensingValues_Exception() throws EMException{
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        setValueOfField("myLicenceCommandSender", mySender);
        
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall().andThrow(new EMException());
        Object[] obj1 = {myBuilder,mySender};
        EasyMock.replay(obj1);
        
        mylicenseModel.refreshLicensingValues();
        EasyMock.verify(obj1);
        
        // refreshLicensingValues catches the EMException from the sender and logs it; had it
        // propagated, the test would end with that exception, since it declares throws
        // EMException.
        assertTrue(VectorAppender.matchMessage("Exception in sending the cmd from the method refreshLicensingValues()", "Error"));
    }
    
    
    /**
     * This method is used to test getTRSLicenceDataFromBTS() method
     * while TRS LicenseList is null and no conditions left unturned...
     * 
     */
    public void testgetTRSLicenceDataFromBTS() throws EMException{
        
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        setValueOfField("myLicenceCommandSender", mySender);
        setValueOfField("myDataComparator", myCmptr);
        final CountDownLatch theCmdSent = new CountDownLatch(1);
        
        // The TRS licence command must be sent once; the answer tells the test it has been sent.
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall().andAnswer(new IAnswer<Object>() {
            @Override
            public Object answer() {
                theCmdSent.countDown();
                return null;
            }
        });
        myCmptr.triggerDataComparison(new ArrayList<LicenseData>());
        EasyMock.expectLastCall();
        // List of mocks...
        Object[] obj1 = {myBuilder,mySender,myCmptr};
        EasyMock.replay(obj1);
        
        Runnable r1  = new Runnable() {
            
            
            @Override
            public void run() {
                mylicenseModel.getTRSLicenceDataFromBTS();
            }
        };
        
        // getTRSLicenceDataFromBTS waits on the event thread until the data comes, so the data
        // is given from this thread, as the response processor does, once the command is sent.
        SwingUtilities.invokeLater(r1);
        try {
            assertTrue("The TRS licence command was not sent", theCmdSent.await(10, TimeUnit.SECONDS));
            mylicenseModel.updateTRSData(new ArrayList<LicenseData>());
            // Returns only after getTRSLicenceDataFromBTS has returned on the event thread.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        catch (InterruptedException e) {
            fail("Interrupted while waiting for the event thread: " + e.getMessage());
        }
        catch (InvocationTargetException e) {
            fail("Exception on the event thread: " + e.getCause());
        }
        EasyMock.verify(obj1);
        
        
    }
    
    
    /**
     * This method is used to test notifyLicenceChangeIndication() method
     * while no exception occurs while sending TRS LicenseCode Command 
     * 
     */
    public void testnotifyLicenceChangeIndication() throws EMException{
        
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        setValueOfField("myLicenceCommandSender", mySender);
        
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall();
        
        Object[] obj1 = {myBuilder, mySender};
        EasyMock.replay(obj1);
        mylicenseModel.notifyLicenceChangeIndication();
        EasyMock.verify(obj1);
    }
    
    
    /**
     * This method is used to test notifyLicenceChangeIndication() method
     * while exception occurs while sending TRS LicenseCode Command
     * and no conditions left unturned...
     * 
     */
    public void testnotifyLicenceChangeIndication_Exception() throws EMException{
        
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        setValueOfField("myLicenceCommandSender", mySender);
        
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall().andThrow(new EMException());
        
        Object[] obj1 = {myBuilder, mySender};
        EasyMock.replay(obj1);
        mylicenseModel.notifyLicenceChangeIndication();
        EasyMock.verify(obj1);
        // The expected text names sendTRSLicenceCommand() rather than refreshLicensingValues(), so
        // this failure is logged from a different place than in the refresh case.
        assertTrue(VectorAppender.matchMessage("Exception in sending the TRS License Command in the method sendTRSLicenceCommand()",
                "Error"));
    }
    
    
    /**
     * This method is used to test updateTRSData() method
     * while no conditions left unturned...
     * 
     * Result expected are assert Equals on the Temp licensedata list and the TRS license List that 
     * box the class under test.
     */
    public void testupdateTRSData() throws EMException{
        LicenceCode myCode = new LicenceCode(907);
        LicenceCode myCode1 = new LicenceCode(909);
        ArrayList<TRSLicensingDataListener> myCtrlList = new ArrayList<TRSLicensingDataListener>();
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        LicenseData myLicense=new LicenseData();
        
        myLicense.setLicenceName("MyLicense");
        myLicense.setLicenceCode(myCode);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(909);
        myLicense.setAdditionalData(12);
        myLicense.setDefauilt(false);
        tempLicenseList.add(myLicense);
        
        // myLicense is changed in place and added again, so both list slots refer to the one
        // object holding the second set of values.
        myLicense.setLicenceName("MySecondLicense");
        myLicense.setLicenceCode(myCode1);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(1234);
        myLicense.setAdditionalData(14);
        myLicense.setDefauilt(true);
        tempLicenseList.add(myLicense);
        
        TRSLicensingDataListener myDataListener = (TRSLicensingDataListener)EasyMock.createMock(TRSLicensingDataListener.class);
        
        myCtrlList.add(myDataListener);
        
        // updateTRSData must hand the list it receives to the comparator; EasyMock matches this
        // recorded argument with equals.
        myCmptr.triggerDataComparison(tempLicenseList);
        EasyMock.expectLastCall();
        
        setValueOfField("myDataComparator", myCmptr);
        setValueOfField("myControllersList", myCtrlList);
        
        // List of mocks...
        Object[] obj1 = {myBuilder,myCmptr};
        
        EasyMock.replay(obj1);
        
        mylicenseModel.updateTRSData(tempLicenseList);
        // The model keeps the list passed in as its TRS licence list.
        assertEquals(mylicenseModel.getTRSLicenseList(),tempLicenseList);
        
        EasyMock.verify(obj1);
        ArrayList myCtrlList1 = (ArrayList) getFieldValue("myControllersList");
        // Updating TRS data does not clear the registered listeners.
        assertFalse(myCtrlList1.isEmpty());
        
    }
    
    
    /**
     * This method is used to test handleTimeOut() method
     * while no conditions left unturned...
     * 
     * Here the entry is put into the List which makes the control to go into for loop
     * to execute successfully.
     */
    public void testHandleTimeOut_ControllerList_Empty() throws EMException{
        ArrayList<TRSLicensingDataListener> myCtrlList = new ArrayList<TRSLicensingDataListener>();
        TRSLicensingDataListener myTRSLicensingDataListener=(TRSLicensingDataListener)EasyMock.createMock(TRSLicensingDataListener.class);
        TimeOutData myTdata = (TimeOutData)EasyMock.createMock(TimeOutData.class);
        myCtrlList.add(myTRSLicensingDataListener);
        setValueOfField("myControllersList",myCtrlList);
       
        // The reference number from the timeout data, 2 here, is the one removed from the command
        // handler's reference table.
        EasyMock.expect(myTdata.getRefNumber()).andReturn((short)2);
        EasyMock.expect(myBuilder.getCmdHandlerInstance()).andReturn(myCmdHandler);
        myCmdHandler.deleteFromRefTable((short) 2);
        EasyMock.expectLastCall();
        // The resource text is passed unchanged to getEvent, so this return value and the getEvent
        // argument below must be the same string.
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT)).andReturn("Licence Value retrieval from BTS Timed out.");
        EasyMock.expect(myBuilder.getEventControllerInstance()).andReturn(myEventUIController);
        // A timeout is reported as an EVENT_TYPE_INFO event added through the event controller.
        EasyMock.expect(myBuilder.getEvent(EventType.EVENT_TYPE_INFO, "Licence Value retrieval from BTS Timed out.")).andReturn(myEvent);
        myEventUIController.addEvent(myEvent);
        EasyMock.expectLastCall();
        // Each registered listener is told about the timeout; with one listener this expects
        // exactly one call.
        myTRSLicensingDataListener.notifyLicensingResponseTimeOut();
        EasyMock.expectLastCall();

        // List of mocks...
        Object[] obj1 = { myBuilder, myTdata, myTRSLicensingDataListener, myCmdHandler };

        // These mocks are not strict, so the order of the calls above is not checked, only that
        // each expected call happens once.
        EasyMock.replay(obj1);
        mylicenseModel.handleTimeOut(myTdata);
        EasyMock.verify(obj1);
        
    }
    
    
    /**
     * This method is used to test handleTimeOut() method
     * while no conditions left unturned...
     * 
     * Here the List is empty. so the for loop in not taken into consideration path
     */
    public void testHandleTimeOut_ControllerList_empty(){
       
        TimeOutData myTdata = (TimeOutData)EasyMock.createMock(TimeOutData.class);
       
        EasyMock.expect(myTdata.getRefNumber()).andReturn((short)2);
        EasyMock.expect(myBuilder.getCmdHandlerInstance()).andReturn(myCmdHandler);
        // deleteFromRefTable declares EMException, so recording the call needs a try, even though
        // a mock in record state does not throw.
        try {
            myCmdHandler.deleteFromRefTable((short) 2);
        }
        catch (EMException e) {
            fail("Exception in deleteFromRefTable() call..");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.expectLastCall();
        try {
            EasyMock.expect(myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT)).andReturn("Licence Value retrieval from BTS Timed out.");
            EasyMock.expect(myBuilder.getEventControllerInstance()).andReturn(myEventUIController);
            EasyMock.expect(myBuilder.getEvent(EventType.EVENT_TYPE_INFO, "Licence Value retrieval from BTS Timed out.")).andReturn(myEvent);
            myEventUIController.addEvent(myEvent);
            EasyMock.expectLastCall();
        }
        catch (EMException e) {
            fail("Failed due to: " + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // With no listeners, the reference-table cleanup and the timeout event still happen.
        Object[] obj1 = { myBuilder, myTdata, myCmdHandler };

        EasyMock.replay(obj1);
        mylicenseModel.handleTimeOut(myTdata);
        EasyMock.verify(obj1);
        ArrayList myCtrlList1 = (ArrayList) getFieldValue("myControllersList");
        // myControllersList is never set in this test, so an empty, non-null list here shows the
        // model starts with an empty listener list rather than null.
        assertTrue(myCtrlList1.isEmpty());
        
    }
    

    
    /**
     * This method is used to test deleteFromRefTable method
     * When an exception is thrown
     * 
     */
    public void testdeleteFromRefTable_Exception() throws EMException{
        EasyMock.expect(myBuilder.getCmdHandlerInstance()).andReturn(myCmdHandler);
        myCmdHandler.deleteFromRefTable((short)2);
        EasyMock.expectLastCall().andThrow(new EMException("myException"));
        
        Object[] obj1 = { myBuilder, myCmdHandler };
        EasyMock.replay(obj1);
        
        String methodUnderTest = "deleteFromRefTable";
        Method m = null;
        try {
          // deleteFromRefTable is not called directly here; it is looked up by name and its single
          // short parameter and invoked through ReflectionHelper.
          m = ReflectionHelper.getMethod(methodUnderTest,new Class[] { short.class }, mylicenseModel.getClass());
              
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
          fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // The argument is boxed as a Short to match the short.class parameter type looked up
            // above.
            ReflectionHelper.invokeMethod(m, new Object[] { (short)2 }, mylicenseModel);
        }
        catch (InvocationTargetException e) {
            fail("Unable to invoke method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised calling method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj1);
        // The EMException from the command handler does not leave the private method; it is logged
        // at Error level with the exception message appended to the fixed text.
        assertTrue(VectorAppender.matchMessage("Error while deleting ref from conn table: myException", "Error"));
       
    }
    
    /**
     * This method is used to test deleteFromRefTable method
     * When no exception is thrown
     * 
     */
    public void testdeleteFromRefTable_No_Exception() throws EMException{
        EasyMock.expect(myBuilder.getCmdHandlerInstance()).andReturn(myCmdHandler);
        myCmdHandler.deleteFromRefTable((short)2);
        EasyMock.expectLastCall();
        
        Object[] obj1 = { myBuilder, myCmdHandler };
        EasyMock.replay(obj1);
        
        String methodUnderTest = "deleteFromRefTable";
        Method m = null;
        try {
          m = ReflectionHelper.getMethod(methodUnderTest,new Class[] { short.class }, mylicenseModel.getClass());
              
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
          fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] { (short)2 }, mylicenseModel);
        }
        catch (InvocationTargetException e) {
            fail("Unable to invoke method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised calling method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj1);
       
    }
    
    /**
     * This method is used to test sendTRSLicenceCommand method
     * When myCommandSender is not null 
     * 
     */
    public void testsendTRSLicenceCommand_myCommandSender_not_null() throws EMException{
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        //setting the command sender field of the class under test...
        setValueOfField("myLicenceCommandSender", mySender);
        
        // The builder is replayed with no expectations, so a sender already in
        // myLicenceCommandSender must be used directly without consulting the builder.
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall();
        
        //List of mocks..
        Object[] obj1 = {myBuilder, mySender};
        EasyMock.replay(obj1);
        
        String methodUnderTest = "sendTRSLicenceCommand";
        Method m = null;
        try {
          m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {  }, mylicenseModel.getClass());
              
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
          fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {  }, mylicenseModel);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+ methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised calling method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj1);
        
    }
    
    /**
     * This method is used to test sendTRSLicenceCommand method
     * When myCommandSender is null 
     * 
     */
    public void testsendTRSLicenceCommand_CommandSender_Null() throws EMException{
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        //not setting myLicenceCommandSender field..since it would be set to null by default..
        mySender.sendLicenceCmd(6, mylicenseModel);
        EasyMock.expectLastCall();
        
        // This is the only source of a sender in this test, since myLicenceCommandSender keeps its
        // default null.
        EasyMock.expect(myBuilder.getLicenceCommandSender()).andReturn(mySender);
        
        //List of mocks..
        Object[] obj1 = {myBuilder, mySender};
        EasyMock.replay(obj1);
        
        String methodUnderTest = "sendTRSLicenceCommand";
        Method m = null;
        try {
          m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {  }, mylicenseModel.getClass());
              
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
          fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {  }, mylicenseModel);
            
            
        }
        catch (InvocationTargetException e) {
            fail("Unable to invoke method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised calling method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj1);
        try {
            Object obj = ReflectionHelper.getFieldValue("myLicenceCommandSender", mylicenseModel, LicensingModel.class);
            // The field started null and now holds the sender returned by the builder, so later
            // sends reuse it instead of asking the builder again.
            assertNotNull("myLicenceCommandSender is not null",obj);
        }
        catch (NoSuchFieldException e) {
            fail("NoSuchFieldException...");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException...");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
       
        
    }
    
    /**
     * This method is used to test sendTRSLicenceCommand method
     * When myCommandSender is null and Exception occurs
     * 
     */
    public void testsendTRSLicenceCommand_CommandSender_Null_Exception(){
        LicensingCommandSender mySender=(LicensingCommandSender)EasyMock.createMock(LicensingCommandSender.class);
        //not setting field..since it would be set to null by default..
        try {
            mySender.sendLicenceCmd(6, mylicenseModel);
            EasyMock.expectLastCall().andThrow(new EMException("MyException"));
        }
        catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        
        EasyMock.expect(myBuilder.getLicenceCommandSender()).andReturn(mySender);
        
        //List of mocks..
        Object[] obj1 = {myBuilder, mySender};
        EasyMock.replay(obj1);
        
        String methodUnderTest = "sendTRSLicenceCommand";
        Method m = null;
        try {
          m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {  }, mylicenseModel.getClass());
              
        }
        catch (NoSuchMethodException e) {
          fail("Method not found in class under test: " + methodUnderTest);
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {  }, mylicenseModel);
            
        }
        catch (InvocationTargetException e) {
            assertTrue(e.getMessage().contains("MyException"));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised calling method "+ methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj1);
        
    }
    
    
    /**
     * This method is used to test notifyBSCConfChangeIndication.
     *
     */
    public void testnotifyBSCConfChangeIndication() throws EMException{
        TRSLicensingDataListener myDataListener = (TRSLicensingDataListener)EasyMock.createMock(TRSLicensingDataListener.class);
        LicenceCode myCode = new LicenceCode(907);
        LicenceCode myCode1 = new LicenceCode(908);
        ArrayList<TRSLicensingDataListener> myCtrlList = new ArrayList<TRSLicensingDataListener>();
        myCtrlList.add(myDataListener);
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        LicenseData myLicense=new LicenseData();
        
        myLicense.setLicenceName("MyLicense");
        myLicense.setLicenceCode(myCode);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(909);
        myLicense.setAdditionalData(12);
        myLicense.setDefauilt(false);
        tempLicenseList.add(myLicense);
        
        myLicense.setLicenceName("MySecondLicense");
        myLicense.setLicenceCode(myCode1);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(1234);
        myLicense.setAdditionalData(14);
        myLicense.setDefauilt(true);
        tempLicenseList.add(myLicense);
        
        setValueOfField("myControllersList",myCtrlList);
        setValueOfField("myDataComparator",myCmptr);
        setValueOfField("myTRSLicenseList",tempLicenseList);
        
        myCmptr.triggerDataComparison(tempLicenseList);
        EasyMock.expectLastCall();
        
        Object[] obj1 = {myBuilder, myCmptr};
        EasyMock.replay(obj1);
        // The builder has no expectations, so notifyBSCConfChangeIndication must not call it.
        mylicenseModel.notifyBSCConfChangeIndication();
        EasyMock.verify(obj1);
        
        try {
            ArrayList myCtrlList1 = (ArrayList) ReflectionHelper.getFieldValue("myControllersList", mylicenseModel, LicensingModel.class);
            // The notification leaves the registered listener list in place.
            assertFalse(myCtrlList1.isEmpty());
        }
        catch (NoSuchFieldException e) {
            fail("NoSuchFieldException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
    
    }
    
    /**
     * This method is used to test getTRSLicenseDataForLicenceCode
     * 
     * Here the control goes to the for loop and also inside the licenseData.getLicenceCode() != null and returns same as passed
     * also
     *
     */
    public void testgetTRSLicenseDataForLicenceCode() throws EMException{
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        LicenceCode myCode = new LicenceCode(907);
        LicenceCode myCode1 = new LicenceCode(908);
        LicenseData myLicense = new LicenseData();
        
        myLicense.setLicenceName("MyLicense");
        myLicense.setLicenceCode(myCode);
        myLicense.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense.setLicenceData(909);
        myLicense.setAdditionalData(12);
        myLicense.setDefauilt(false);
        tempLicenseList.add(myLicense);
        
        LicenseData myLicense1 = new LicenseData();
        
        myLicense1.setLicenceName("MySecondLicense");
        myLicense1.setLicenceCode(myCode1);
        myLicense1.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        myLicense1.setLicenceData(1234);
        myLicense1.setAdditionalData(14);
        myLicense1.setDefauilt(true);
        tempLicenseList.add(myLicense1);
        
        setValueOfField("myTRSLicenseList",tempLicenseList);
        
        LicenseData myData = mylicenseModel.getTRSLicenseDataForLicenceCode(myCode1);
        // The entry whose code is 908 is returned, skipping the 907 entry before it.
        assertEquals(myCode1.getLicenceCode(),myData.getLicenceCode().getLicenceCode());
        
    }
    
    /**
     * This method is used to test getTRSLicenseDataForLicenceCode
     * 
     * Here the TRS License List is null and returns null
     *
     */
    public void testgetTRSLicenseDataForLicenceCode_NoLicense() throws EMException{
        LicenceCode myCode = new LicenceCode(909);
        
        setValueOfField("myTRSLicenseList",null);
        
        LicenseData myData = mylicenseModel.getTRSLicenseDataForLicenceCode(myCode);
        // A null TRS list gives null rather than an exception.
        assertNull(myData);
    }
    
    /**
     * This method is used to test getTRSLicenseDataForLicenceCode
     * 
     * Here the TRS License List is not null and also the second list is null also return null...
     *
     */
    public void testgetTRSLicenseDataForLicenceCode_LicenseNull() throws EMException{
       
        LicenceCode myCode2 = new LicenceCode(909);
        ArrayList<LicenseData> tempLicenseList = new ArrayList<LicenseData>();
        // A list holding only null entries yields null, so null elements are skipped rather than
        // dereferenced.
        tempLicenseList.add(null);
        tempLicenseList.add(null);
        setValueOfField("myTRSLicenseList",tempLicenseList);
        LicenseData myData = mylicenseModel.getTRSLicenseDataForLicenceCode(myCode2);
        assertNull(myData);
    }
    
    /**
     * This method is used to test getTRSLicenseDataForLicenceCode
     * 
     * Here the control goes into the statement where null is checked up front..
     *
     */
    public void testgetTRSLicenseDataForLicenceCode_ListNull() throws EMException{
        setValueOfField("myTRSLicenseList",null);
        LicenceCode myCode = new LicenceCode(907);
        
        LicenseData myData = mylicenseModel.getTRSLicenseDataForLicenceCode(myCode);
        assertNull(myData);
    }
    
    /**
     * This method is used to test getTRSLicenseDataForLicenceCode
     * 
     * Here the control goes into the statement where null is checked up front.and exception..
     *
     */
    public void testgetTRSLicenseDataForLicenceCode_Exception(){
        try{
            mylicenseModel.getTRSLicenseDataForLicenceCode(null);
            
        }
        catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertNotNull(e);
            // A null licence code is rejected with an EMException carrying NULL_PARAM_ERROR_CODE.
            assertSame(e.getCode(),EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        
    }
    
    /**
     * This method is used to get the value for the passed field in the class under test...
     * 
     * @param fieldName -- field name to get value for
     * @return field value
     */
    private Object getFieldValue(String fieldName){
        Object Obj = null;
        try {
           // Fields are read with LicensingModel.class as the declaring class, so a field
           // inherited from a superclass is not found here.
           Obj = ReflectionHelper.getFieldValue(fieldName, mylicenseModel, LicensingModel.class);
        }
        catch (NoSuchFieldException e) {
            fail("NoSuchFieldException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return Obj;
    }
    
    /**
     * This method sets the field value for the passed field name and value for the object under test;
     * 
     * @param field -- Field name
     * @param value -- Field value to set
     */
    private void setValueOfField(String field , Object value){
        
        Class ctrlClass = mylicenseModel.getClass();
        Field fieldToSet = null;
        try {
            // getDeclaredField on the runtime class finds only fields declared in LicensingModel
            // itself, not inherited ones; setAccessible allows private fields to be written.
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(mylicenseModel, value);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    

}
