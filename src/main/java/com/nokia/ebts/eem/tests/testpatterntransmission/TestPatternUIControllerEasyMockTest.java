/*
 * Unit tests for TestPatternUIController, each built from three EasyMock class mocks of its
 * builder types. Three tests reach getErrStrForErrIconState through ReflectionHelper and compare
 * the returned string with a label constant from TestsConstants for one error icon state. Four
 * tests record one expectation on the TestPatternBuilder mock, replay all three mocks, build the
 * controller, write myBCFMode and myTRXDataList into it by reflection, call
 * createObjectIconMapping, verify the mocks and check the icon state of the result. setUp makes
 * fresh mocks for every test and tearDown drops them together with the controller.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsWithoutReportController;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Runs under EMTest, whose setUp and tearDown are called first in the overrides below.
 */
public class TestPatternUIControllerEasyMockTest extends EMTest {
    /**
     * Rebuilt inside each test; setValueOfField and getFieldValue act on whatever instance this
     * holds at the time they are called.
     */
    private TestPatternUIController myTestPatternUIController=null;
    /**
     * The only mock given a recorded expectation: getObjectIconStateMappingInstance in the
     * createObjectIconMapping tests.
     */
    private TestPatternUIController.TestPatternBuilder myBuilderStub=null;
    private TestsWithoutReportController.TestsWithoutReportControllerBuilder myBaseBuilderStub=null;
    private TestsController.TestsControllerBuilder mySuperBaseBuilderStub=null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // createMock gives a default (not nice) mock, so once replayed, any call that was not
        // recorded fails the test.
        myBuilderStub=(TestPatternUIController.TestPatternBuilder)EasyMock.createMock(TestPatternUIController.TestPatternBuilder.class);
        myBaseBuilderStub=(TestsWithoutReportController.TestsWithoutReportControllerBuilder)EasyMock.createMock(TestsWithoutReportController.TestsWithoutReportControllerBuilder.class);
        mySuperBaseBuilderStub=(TestsController.TestsControllerBuilder)EasyMock.createMock(TestsController.TestsControllerBuilder.class);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilderStub=null;
        myBaseBuilderStub=null;
        mySuperBaseBuilderStub=null;
        myTestPatternUIController=null;
    }

    /**
     * The three getErrStrForErrIconState tests never call replay, so the builder mocks stay in
     * record state while the controller is built and used.
     */
    public void testGetErrStrForErrIconStateForErrorState() {
        String methodUnderTest="getErrStrForErrIconState";
        
        // No verify follows in this test; only the returned string is checked.
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        String retinfo=null;
        try{
            Method m=null;
            // Looks the method up by its name and its single IconStateType parameter, so a change
            // to that signature shows up as NoSuchMethodException.
            m=ReflectionHelper.getMethod(methodUnderTest, new Class[]{IconStateType.class}, TestPatternUIController.class);
            retinfo=(String)ReflectionHelper.invokeMethod(m, new Object[]{IconStateType.ERROR_ICON_STATE}, myTestPatternUIController);
        }
        catch(NoSuchMethodException e){
            // Each catch logs the exception and turns it into a test failure whose message names
            // the method.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: "+methodUnderTest);
        }
        catch(InvocationTargetException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch(IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        // The constant is the receiver of equals, so a null result fails the assertion instead of
        // throwing NullPointerException.
        assertTrue("Either Icon state or BCF mode is not valid",TestsConstants.TEST_PATTERN_ALERT_LABEL.equals(retinfo));

    }

    public void testGetErrStrForErrIconStateForShutdownErrorState() {
        String methodUnderTest="getErrStrForErrIconState";
        
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        String retinfo=null;
        try{
            Method m=null;
            m=ReflectionHelper.getMethod(methodUnderTest, new Class[]{IconStateType.class}, TestPatternUIController.class);
            retinfo=(String)ReflectionHelper.invokeMethod(m, new Object[]{IconStateType.SHUTDOWN_ERROR_ICON_STATE}, myTestPatternUIController);
        }
        catch(NoSuchMethodException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: "+methodUnderTest);
        }
        catch(InvocationTargetException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch(IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        assertTrue("Either Icon state or BCF mode is not valid",TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL.equals(retinfo));

    }

    public void testGetErrStrForErrIconStateForPowerSaveErrorState() {
        String methodUnderTest="getErrStrForErrIconState";
        
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        String retinfo=null;
        try{
            Method m=null;
            m=ReflectionHelper.getMethod(methodUnderTest, new Class[]{IconStateType.class}, TestPatternUIController.class);
            retinfo=(String)ReflectionHelper.invokeMethod(m, new Object[]{IconStateType.POWERSAVE_ERROR_ICON_STATE}, myTestPatternUIController);
        }
        catch(NoSuchMethodException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: "+methodUnderTest);
        }
        catch(InvocationTargetException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch(IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        assertTrue("Either Icon state or BCF mode is not valid",TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL.equals(retinfo));

    }

    public void testCreateObjectIconMappingForEP_TRX_CONFIGURINGop_stateWhenBTSModeLocal() {
        // Grouping the mocks lets one replay and one verify call act on all three.
        Object[] recorder={myBuilderStub,myBaseBuilderStub,mySuperBaseBuilderStub};
        ObjectIconStateMapping myObjectIconStateMapping=new ObjectIconStateMapping();
        // With no times() given, EasyMock expects exactly one call, so verify fails if the
        // controller asks the builder for a mapping zero times or twice.
        EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(myObjectIconStateMapping);
        
        // Replay comes before construction, so any builder call the constructor makes is also
        // checked against the single recorded expectation.
        EasyMock.replay(recorder);
        
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        byte trxNumber=1;
        byte trxOperationalState=3;
        byte administrativeState=4;
        int ecellRadius=0;
        // This TRXData mock is not part of recorder, so it is neither replayed nor verified.
        TRXData trxData=(TRXData)EasyMock.createMock(TRXData.class);
        TRXData[] myTRXDataListArray=new TRXData[]{trxData};
        // The fields are set after construction because setValueOfField writes into
        // myTestPatternUIController; with the field still null, Field.set throws
        // NullPointerException, which ends in the catch-all failure.
        setValueOfField("myBCFMode", 1, TestsController.class);
        setValueOfField("myTRXDataList", myTRXDataListArray, TestsController.class);
        // Inputs here are op state 3, admin state 4 and BCF mode 1; the expected outcome is
        // CONFIGURING_ICON_STATE.
        ObjectIconStateMapping retinfo=myTestPatternUIController.createObjectIconMapping(trxNumber, trxOperationalState, administrativeState, ecellRadius);
        EasyMock.verify(recorder);
        assertTrue("Invalid Operation State, cannot create Icon mapping",IconStateType.CONFIGURING_ICON_STATE.equals(retinfo.getIconState()));
    }

    public void testCreateObjectIconMappingForABIS_STATUS_SHUTDOWNAdm_stateWhenBTSModeNetwork() {
        Object[] recorder={myBuilderStub,myBaseBuilderStub,mySuperBaseBuilderStub};
        ObjectIconStateMapping myObjectIconStateMapping=new ObjectIconStateMapping();
        EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(myObjectIconStateMapping);
        
        EasyMock.replay(recorder);
        
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        byte trxNumber=1;
        // Against the previous test, the admin state stays 4 but the op state becomes 1 and the
        // BCF mode 0, and the expected state changes to SHUTDOWN_ERROR_ICON_STATE.
        byte trxOperationalState=1;
        byte administrativeState=4;
        int ecellRadius=0;
        TRXData trxData=(TRXData)EasyMock.createMock(TRXData.class);
        TRXData[] myTRXDataListArray=new TRXData[]{trxData};
        setValueOfField("myBCFMode", 0, TestsController.class);
        setValueOfField("myTRXDataList", myTRXDataListArray, TestsController.class);
        ObjectIconStateMapping retinfo=myTestPatternUIController.createObjectIconMapping(trxNumber, trxOperationalState, administrativeState, ecellRadius);
        EasyMock.verify(recorder);
        assertTrue("Invalid Operation State, cannot create Icon mapping",IconStateType.SHUTDOWN_ERROR_ICON_STATE.equals(retinfo.getIconState()));
    }

    public void testCreateObjectIconMappingForABIS_STATUS_POWERSAVEAdm_stateWhenBTSModeNetwork() {
        Object[] recorder={myBuilderStub,myBaseBuilderStub,mySuperBaseBuilderStub};
        ObjectIconStateMapping myObjectIconStateMapping=new ObjectIconStateMapping();
        EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(myObjectIconStateMapping);

        EasyMock.replay(recorder);
        
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        byte trxNumber=1;
        byte trxOperationalState=1;
        // Same as the shutdown case except admin state 5, which is expected to give
        // POWERSAVE_ERROR_ICON_STATE.
        byte administrativeState=5;
        int ecellRadius=0;
        TRXData trxData=(TRXData)EasyMock.createMock(TRXData.class);
        TRXData[] myTRXDataListArray=new TRXData[]{trxData};
        setValueOfField("myBCFMode", 0, TestsController.class);
        setValueOfField("myTRXDataList", myTRXDataListArray, TestsController.class);
        ObjectIconStateMapping retinfo=myTestPatternUIController.createObjectIconMapping(trxNumber, trxOperationalState, administrativeState, ecellRadius);
        EasyMock.verify(recorder);
        assertTrue("Invalid Operation State, cannot create Icon mapping",IconStateType.POWERSAVE_ERROR_ICON_STATE.equals(retinfo.getIconState()));
    }

    public void testCreateObjectIconMappingForAnyOtherAdm_and_Op_State() {
        Object[] recorder={myBuilderStub,myBaseBuilderStub,mySuperBaseBuilderStub};
        ObjectIconStateMapping myObjectIconStateMapping=new ObjectIconStateMapping();
        EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(myObjectIconStateMapping);

        EasyMock.replay(recorder);
        
        myTestPatternUIController=new TestPatternUIController(myBuilderStub, myBaseBuilderStub, mySuperBaseBuilderStub);
        byte trxNumber=1;
        byte trxOperationalState=1;
        // Op state 1, admin state 1 and BCF mode 0 match none of the earlier cases and are
        // expected to fall through to ERROR_ICON_STATE.
        byte administrativeState=1;
        int ecellRadius=0;
        TRXData trxData=(TRXData)EasyMock.createMock(TRXData.class);
        TRXData[] myTRXDataListArray=new TRXData[]{trxData};
        setValueOfField("myBCFMode", 0, TestsController.class);
        setValueOfField("myTRXDataList", myTRXDataListArray, TestsController.class);
        ObjectIconStateMapping retinfo=myTestPatternUIController.createObjectIconMapping(trxNumber, trxOperationalState, administrativeState, ecellRadius);
        EasyMock.verify(recorder);
        assertTrue("Invalid Operation State, cannot create Icon mapping",IconStateType.ERROR_ICON_STATE.equals(retinfo.getIconState()));
    }

    /**
     * Sets a field declared in the given class on the controller under test via reflection.
     */
    private void setValueOfField(String field, Object value, Class classType) {
        try{
            Field fieldToSet= classType.getDeclaredField(field);
            // Needed so set() can write a field whatever its access modifier.
            fieldToSet.setAccessible(true);
            // A literal such as 1 arrives boxed as Integer; Field.set unwraps it for a primitive
            // field of a compatible type, and a type mismatch raises IllegalArgumentException,
            // caught below.
            fieldToSet.set(myTestPatternUIController, value);
        }
        catch(SecurityException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+e.getMessage());
        }
        catch(NoSuchFieldException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist "+e.getMessage());
        }
        catch(IllegalArgumentException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "+e.getMessage());
        }
        catch(IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception "+e.getMessage());
        }
        catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured "+e.getMessage());
        }
    }

    /**
     * Reads a field declared on TestPatternUIController itself, through ReflectionHelper.
     */
    private Object getFieldValue(String fieldName) {
        Object fieldValue=null;
        try{
            fieldValue = ReflectionHelper.getFieldValue(fieldName,
                    myTestPatternUIController,
                    TestPatternUIController.class);
        }
        catch(NoSuchFieldException e){
            // fail throws, so a failed lookup never reaches the return; null comes back only when
            // the field itself holds null.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchFieldException.."+e.getMessage());
        }
        catch(IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException.."+e.getMessage());
        }
        return fieldValue;
    }


}
