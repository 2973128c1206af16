/*
 * Exercises HWVersionRequest through reflection: callConstructor builds instances with a chosen
 * report-identities flag, BCF state and unit list, setValueOfField swaps the private myBuilder for
 * a stub, and the private hwVersionReqCommand is invoked directly. Two shared fields,
 * getIEDataMethodReq and isGetMessageNull, steer what the stub builder returns, so each test sets
 * them before it constructs or invokes anything. Results are checked through
 * getCommandByteArrayList and through error messages captured by VectorAppender. An instance made
 * by the constructor uses its own HWVersionRequestBuilder, so the stub takes effect only after
 * setValueOfField injects it.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

public class HWVersionRequestTest extends EMTest {
    HWVersionRequest myHWVersionRequest;
    HWVersionRequest.BuilderInterface myBuilder;
    InformationElementStub ieStub;
    /**
     * Selects the stub's getIEFromData behaviour: 0 returns ieStub, 1 throws EMException, and any
     * other value, including the starting -1, returns null.
     */
    int getIEDataMethodReq = -1;
    /**
     * When true the stub's getMessage returns "Not Null"; when false it returns null.
     */
    boolean isGetMessageNull = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myBuilder = new HWVersionRequestBuilderStub();
        ieStub = new InformationElementStub();
        // Built with report identities true and state 2, this instance already holds one
        // identities command before any test runs, and testhwVersionReqCommand_Else_Catch relies
        // on that count of one.
        myHWVersionRequest = callConstructor(true, 2, new ArrayList<InformationElement>());

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * The Class HWVersionRequestBuilderStub for Dependency Injection
     */
    protected class HWVersionRequestBuilderStub implements HWVersionRequest.BuilderInterface {

        @Override
        public ControllerInterface getEventControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        @Override
        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed)
            throws EMException {
            switch (getIEDataMethodReq) {
                case 0:
                    return ieStub;
                case 1:
                    throw new EMException("IE conversion Exception");
                default:
                    return null;
            }
        }

        @Override
        public String getMessage(ResourceBundleType key) {
            if (isGetMessageNull) {
                return "Not Null";
            }
            else {
                return null;
            }
        }
    }

    protected class InformationElementStub extends InformationElement {

        byte[] sampleBytes = { 1, 2, 3, 4 };

        @Override
        public byte[] ieToByteArray() throws EMException {
            // Throws on every call, so any attribute command built from this element stops before
            // its bytes are copied and the conversion-failure message is logged.
            throw new EMException();
        }

    }

    /**
     * Test hw version req command_ SOM_BCF_ COMMISSIONING.
     */
    public void testhwVersionReqCommand_SOM_BCF_COMMISSIONING() {
        this.getIEDataMethodReq = 0;
        // The constructor creates its own HWVersionRequestBuilder, so the four bytes checked below
        // come from MessageUtil and the real IE, not from the stub; 83 is the tag that
        // sendHWVersionCommandIdentities passes and its one content byte is 1.
        myHWVersionRequest = callConstructor(true, 2, new ArrayList<InformationElement>());
        ArrayList<byte[]> list = myHWVersionRequest.getCommandByteArrayList();
        byte[] msgByte = list.get(0);
        assertEquals(95, msgByte[0]);
        assertEquals(83, msgByte[1]);
        assertEquals(1, msgByte[2]);
        assertEquals(1, msgByte[3]);
    }

    /**
     * Test hw version req command_ SOM_BCF_ SUPERVISORY.
     */
    public void testhwVersionReqCommand_SOM_BCF_SUPERVISORY() {
        this.getIEDataMethodReq = 0;
        // Like the other state tests this passes state 2, so it follows the same accepted branch
        // and expects the same four bytes.
        myHWVersionRequest = callConstructor(true, 2, new ArrayList<InformationElement>());
        ArrayList<byte[]> list = myHWVersionRequest.getCommandByteArrayList();
        byte[] msgByte = list.get(0);
        assertEquals(95, msgByte[0]);
        assertEquals(83, msgByte[1]);
        assertEquals(1, msgByte[2]);
        assertEquals(1, msgByte[3]);
    }

    /**
     * Test hw version req command_ SOM_BCF_ WAIT_ FOR_ LAPD_ EST.
     */

    public void testhwVersionReqCommand_SOM_BCF_WAIT_FOR_LAPD_EST() {
        this.getIEDataMethodReq = 0;
        myHWVersionRequest = callConstructor(true, 2, new ArrayList<InformationElement>());
        ArrayList<byte[]> list = myHWVersionRequest.getCommandByteArrayList();
        byte[] msgByte = list.get(0);
        assertEquals(95, msgByte[0]);
        assertEquals(83, msgByte[1]);
        assertEquals(1, msgByte[2]);
        assertEquals(1, msgByte[3]);
    }

    /**
     * Test hw version req command_ SOM_BCF_ CONFIGURING.
     */
    public void testhwVersionReqCommand_SOM_BCF_CONFIGURING() {
        this.getIEDataMethodReq = 0;
        myHWVersionRequest = callConstructor(true, 2, new ArrayList<InformationElement>());
        ArrayList<byte[]> list = myHWVersionRequest.getCommandByteArrayList();
        byte[] msgByte = list.get(0);
        assertEquals(95, msgByte[0]);
        assertEquals(83, msgByte[1]);
        assertEquals(1, msgByte[2]);
        assertEquals(1, msgByte[3]);
    }

    /**
     * Test hw version req command_ SOM_BCF_ SW_ LOADING.
     */
    public void testhwVersionReqCommand_SOM_BCF_SW_LOADING() {
        this.getIEDataMethodReq = 0;
        myHWVersionRequest = callConstructor(true, 2, new ArrayList<InformationElement>());
        ArrayList<byte[]> list = myHWVersionRequest.getCommandByteArrayList();
        byte[] msgByte = list.get(0);
        assertEquals(95, msgByte[0]);
        assertEquals(83, msgByte[1]);
        assertEquals(1, msgByte[2]);
        assertEquals(1, msgByte[3]);
    }

    /**
     * Test hw version req command_ SOM_BCF_ AUTODETECT.
     */
    public void testhwVersionReqCommand_SOM_BCF_AUTODETECT() {
        // Value 1 makes the injected stub throw from getIEDataFromData, so
        // sendHWVersionCommandIdentities logs its failure and returns its zero-filled four-byte
        // array.
        this.getIEDataMethodReq = 1;
        HWVersionRequestBuilderStub myBuilderstub = new HWVersionRequestBuilderStub();
        // Replaces the private builder of the instance made in setUp, so the direct call below
        // uses the stub rather than MessageUtil.
        setValueOfField("myBuilder", myBuilderstub);
        Method myMethod = null;
        try {
            myMethod = ReflectionHelper.getMethod(
                "hwVersionReqCommand", new Class[] { boolean.class, int.class, ArrayList.class },
                HWVersionRequest.class);
            // State 2 with report identities true takes the identities branch; reflection errors
            // are only logged here, so the assertion below alone decides the outcome.
            ReflectionHelper.invokeMethod(
                myMethod, new Object[] { true, 2, new ArrayList<InformationElement>() },
                this.myHWVersionRequest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The expected text is the logged message preceded by the class and method that logged it.
        assertTrue(
            "Message not logged",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.common.communication.HWVersionRequest.sendHWVersionCommandIdentities IEToByteArray Conversion Failed",
                    Level.ERROR.toString()));
    }

    /**
     * Test hw version req command_ list provided.
     */
    public void testhwVersionReqCommand_List_provided() {
        this.getIEDataMethodReq = 0;
        ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
        ieList.add(ieStub);
        // Report identities false with state 2 takes the attribute branch, which adds one command
        // per list element, here exactly one.
        myHWVersionRequest = callConstructor(false, 2, ieList);
        ArrayList<byte[]> list = myHWVersionRequest.getCommandByteArrayList();
        byte[] msgByte = list.get(0);
        // Whichever call throws first, the real conversion or ieStub.ieToByteArray, it happens
        // before either System.arraycopy, so the returned 27-byte array keeps its initial zeros.
        assertEquals(0, msgByte[0]);
        assertEquals(0, msgByte[1]);
        assertEquals(0, msgByte[2]);
        assertEquals(0, msgByte[3]);
    }

    /**
     * Test hw version req command_ list provided_ exception.
     */
    public void testhwVersionReqCommand_List_provided_Exception() {
        // The constructor uses the real builder, so the value 1 set above does not reach it; the
        // logged failure comes from ieStub.ieToByteArray throwing inside
        // sendHWVersionCommandAttributes.
        this.getIEDataMethodReq = 1;
        ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
        ieList.add(ieStub);
        myHWVersionRequest = callConstructor(false, 2, ieList);
        assertTrue(
            "Message not logged",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.common.communication.HWVersionRequest.sendHWVersionCommandAttributes IEToByteArray Conversion Failed",
                    Level.ERROR.toString()));
    }

    /**
     * Test hw version req command_ else_ try.
     */
    public void testhwVersionReqCommand_Else_try() {
        this.getIEDataMethodReq = 1;
        this.isGetMessageNull = true;
        ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
        ieList.add(ieStub);
        // State 0 is not among the accepted cases, so the default branch builds an error event
        // from the real builder's message; the test checks nothing afterwards.
        myHWVersionRequest = callConstructor(false, 0, ieList);
    }

    /**
     * Test hw version req command_ else_ catch.
     */
    public void testhwVersionReqCommand_Else_Catch() {
        this.getIEDataMethodReq = 1;
        // With false the stub's getMessage returns null, so the error event is built with a null
        // description.
        this.isGetMessageNull = false;
        ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
        ieList.add(ieStub);
        HWVersionRequestBuilderStub myBuilderstub = new HWVersionRequestBuilderStub();
        setValueOfField("myBuilder", myBuilderstub);
        Method myMethod = null;
        try {
            myMethod = ReflectionHelper.getMethod(
                "hwVersionReqCommand", new Class[] { boolean.class, int.class, ArrayList.class },
                HWVersionRequest.class);
            // State 0 again goes to the default branch, which adds no command to the list.
            ReflectionHelper.invokeMethod(
                myMethod, new Object[] { false, 0, ieList }, this.myHWVersionRequest);

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // The single entry is the one added when setUp built the instance with state 2 and report
        // identities true; the default branch added none.
        assertEquals(1, this.myHWVersionRequest.getCommandByteArrayList().size());
    }

    /**
     * Call constructor.
     *
     */
    public HWVersionRequest callConstructor(boolean isReportIdentities, int bcfstate,
        ArrayList<InformationElement> unitList) {
        // Stays null when any reflection step fails, since every exception below is logged and not
        // rethrown; callers then fail on their first method call on the result.
        HWVersionRequest m = null;

        try {
            Class cls = HWVersionRequest.class;
            Constructor m1;
            m1 = cls.getDeclaredConstructor(
                new Class[] { boolean.class, int.class, ArrayList.class });
            // Lets the call go through even if the constructor's access level would otherwise
            // block it.
            m1.setAccessible(true);
            m = (HWVersionRequest) m1
                .newInstance(new Object[] { isReportIdentities, bcfstate, unitList });

        } catch (SecurityException se) {
            EMLogger.logError("SecurityException", se);
        } catch (NoSuchMethodException nsme) {
            EMLogger.logError("NoSuchMethodException", nsme);
        } catch (IllegalAccessException iae) {
            EMLogger.logError("IllegalAccessException", iae);
        } catch (IllegalArgumentException iae) {
            EMLogger.logError("IllegalArgumentException", iae);
        } catch (InvocationTargetException ite) {
            // An exception thrown by the HWVersionRequest constructor itself arrives wrapped in
            // this one.
            EMLogger.logError("InvocationTargetException", ite);
        } catch (InstantiationException ie) {
            EMLogger.logError("InstantiationException", ie);
        }
        return m;
    }

    /**
     * By this function the value of any field of the tested HWVersionRequest could be set
     *
     * @param field The field name to be set. The field can be private or protected, but canot be
     *            final or static
     * @param value the value to set
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField on the runtime class finds only fields declared in that class itself,
        // not inherited ones, so the name must match a field such as myBuilder exactly.
        Class ctrlClass = myHWVersionRequest.getClass();
        try {
            // A missing or mistyped field name ends the test through fail rather than being
            // silently ignored.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myHWVersionRequest, value);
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
