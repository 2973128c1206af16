/*
 * Tests GetDataCmd's command preparation by reflection. setUp builds an instance through the
 * private constructor with an unsupported mode (0x0) and a stub builder, so commandByte starts
 * null and commandId 0. Each test then calls the private prepareGetDataCmd with one mode and reads
 * the two private fields back. Two flags, reset in tearDown, steer the stub so a test can make the
 * builder return a null InformationElement or a null byte array.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Test for GPS command (get data).
 */
public class GetDataCmdTest extends EMTest {
    /*
     * class under test
     */
    private GetDataCmd classUnderTest = null;

    /*
     * message builder
     */
    private GetDataCmd.GetDataCmdBuilderInterface myBuilder = null;

    /**
     * When true, the stub's getIEFromData returns null instead of an InformationElement.
     */
    private boolean IENullFlag = false;
    /**
     * When true, the stub's ieToByteArray returns null instead of an array.
     */
    private boolean byteArrayNullFlag = false;

    protected void setUp() throws Exception {
        super.setUp();
        myBuilder = new GetDataCmdBuilderStub();
        // Mode 0x0 is not one of the accepted modes, so construction leaves both fields at their
        // initial values and each test starts from the same state.
        byte cmdId = (byte) (0x0);
        Class[] argTypes = new Class[] { byte.class,
                GetDataCmd.GetDataCmdBuilderInterface.class };
        // Reflection is needed because the constructor that takes a builder is private.
        Constructor cons = ReflectionHelper.getConstructor(argTypes,
                GetDataCmd.class);
        Object[] args = new Object[] { cmdId, myBuilder };
        classUnderTest = (GetDataCmd) cons.newInstance(args);
    }

    protected void tearDown() throws Exception {
        myBuilder = null;
        classUnderTest = null;
        IENullFlag = false;
        byteArrayNullFlag = false;
    }

    /**
     * Test GPS Get Data Cmd with Command Mode as BBBus
     */
    public void testPrepareGetDataCmdForCommandModeBBBus() {
        Method mt = null;
        // 0x3E is accepted, so the stub IE is serialised and commandId becomes 106, which is 0x6A.
        byte commandMode = (byte) (0x3E);
        try {
            Class[] argTypes = new Class[] { byte.class };
            Object[] mtArgTypes = new Object[] { commandMode };
            mt = ReflectionHelper.getMethod("prepareGetDataCmd", argTypes,
                    GetDataCmd.class);
            ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
            byte[] commandByte = (byte[]) ReflectionHelper.getFieldValue(
                    "commandByte", classUnderTest, GetDataCmd.class);
            byte commandId = ((Byte) ReflectionHelper.getFieldValue(
                    "commandId", classUnderTest, GetDataCmd.class))
                    .byteValue();
            assertEquals("Command id is not as set", commandId, ((byte) (0x6A)));
            assertNotNull("Command byte is not null", commandByte);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("An Exception raised" + e.getMessage());
        }
    }

    /**
     * Test GPS Get Data Cmd with Command Mode other than BBBus, MCUBus, Local
     */
    public void testPrepareGetDataCmdForDiffCommandMode() {
        Method mt = null;
        // 0x01 is rejected, so prepareGetDataCmd does nothing and both fields keep the values from
        // setUp.
        byte commandMode = (byte) (0x01);
        try {
            Class[] argTypes = new Class[] { byte.class };
            Object[] mtArgTypes = new Object[] { commandMode };
            mt = ReflectionHelper.getMethod("prepareGetDataCmd", argTypes,
                    GetDataCmd.class);
            ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
            byte[] commandByte = (byte[]) ReflectionHelper.getFieldValue(
                    "commandByte", classUnderTest, GetDataCmd.class);
            byte commandId = ((Byte) ReflectionHelper.getFieldValue(
                    "commandId", classUnderTest, GetDataCmd.class))
                    .byteValue();
            // assertNotSame compares boxed Byte objects; Byte.valueOf caches every byte value, so
            // 0 and 0x6A box to different objects and the check passes.
            assertNotSame("Command id is not as set", (commandId), ((byte) (0x6A)));
            assertNull("Command byte is not null", commandByte);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("An Exception raised" + e.getMessage());
        }

    }

    /**
     * Test GPS Get Data Cmd with Command Mode as BBBus and InformationElement
     * as null
     */
    public void testPrepareGetDataCmdForCommandModeBBBusButIENull() {
        // With a null IE, prepareGetDataCmd skips ieToByteArray, so commandByte stays null while
        // commandId is still set; byteArrayNullFlag therefore has no effect on this run.
        IENullFlag = true;
        byteArrayNullFlag = true;
        Method mt = null;
        byte commandMode = (byte) (0x3E);
        try {
            Class[] argTypes = new Class[] { byte.class };
            Object[] mtArgTypes = new Object[] { commandMode };
            mt = ReflectionHelper.getMethod("prepareGetDataCmd", argTypes,
                    GetDataCmd.class);
            ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
            byte[] commandByte = (byte[]) ReflectionHelper.getFieldValue(
                    "commandByte", classUnderTest, GetDataCmd.class);
            byte commandId = ((Byte) ReflectionHelper.getFieldValue(
                    "commandId", classUnderTest, GetDataCmd.class))
                    .byteValue();
            assertEquals("Command id is not as set", commandId, ((byte) (0x6A)));
            assertNull("Command byte is not null", commandByte);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("An Exception raised" + e.getMessage());
        }
    }

    /**
     * Mock for Builder class
     */
    protected class GetDataCmdBuilderStub implements
            GetDataCmd.GetDataCmdBuilderInterface {

        /**
         * Returns a bare InformationElement unless IENullFlag is set; tag, content and
         * isIEConstructed are ignored.
         */
        public InformationElement getIEFromData(int tag, byte[] content,
                boolean isIEConstructed) throws EMException {
            if (IENullFlag == true) {
                return null;
            }
            return new InformationElement();
        }

        public byte[] ieToByteArray(InformationElement ie) throws EMException {
            if (byteArrayNullFlag == true) {
                return null;
            }
            // Any non-null array satisfies the BBBus test, which does not check the contents.
            byte[] arr = { (byte) 00, (byte) 0x01, (byte) 0x01 };
            return arr;
        }
    }
}
