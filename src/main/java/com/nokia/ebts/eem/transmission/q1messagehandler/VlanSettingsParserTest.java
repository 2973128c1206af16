package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.lang.reflect.Field;

/**
 * Tests for VlanSettingsParser. Each test picks the response bytes by setting Q1ResponseLength
 * before it calls the parser. The stub reads that field on every getData() call, so the field must
 * be set first and must not change during the call.
 */
public class VlanSettingsParserTest extends EMTest
{
    /** Declare the variable to VlanSettingsParser */
    private VlanSettingsParser classUnderTest = null;

    /** Selects the data returned by Q1ResponseStub.getData() */
    private int Q1ResponseLength;

    /**
     * This method initializes the resource required to execute the test
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // A fresh instance is built for each test instead of using getInstance(). This way no test
        // depends on or changes the shared singleton. It relies on the constructor being reachable
        // from this package.
        classUnderTest = new VlanSettingsParser();
    }

    /**
     * This method frees the resource used during test execution
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLANUse method
     * with null instance of Q1 Response instance
     */
    public void testparseUpdateModelForQ1_VLANUseForNullQ1response()
    {
        /** Take a object of Q1Response */
        Q1Response q1Response = null;

        /** Take a object of VlanSettingsData */
        VlanSettingsData myVlanSettingsFetchedData = null;
        try
        {
            // Both arguments are null. The parser's first null check fails, and the remaining
            // conditions are never evaluated.
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            // The assertions compare the exact message text, so changing an error string in the
            // parser means changing these assertions as well.
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLANUse method
     * with non-null instance of Q1 Response and null instance of VlanSettingsData
     */
    public void testparseUpdateModelForQ1_VLANUseForNonNullQ1response()
    {
        /** Take a object of Q1Response */
        Q1Response q1Response = new Q1Response();

        /** Take a object of VlanSettingsData */
        VlanSettingsData myVlanSettingsFetchedData = null;
        try
        {
            // Only the settings object is null here. That alone sends the parser into the
            // null-argument branch, whatever the plain Q1Response returns as data.
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLANUse method
     * with data of size not equal to LENGTH_OF_VLAN_USE_RESPONSE
     */
    public void testparseUpdateModelForQ1_VLANUseForQ1responseNotOfSingleSize()
    {
        /** Take Q1Response object */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data of size 6. just for the test purpose */
        Q1ResponseLength = 6;
        // Six bytes are not the single byte that VLAN use needs. A wrong length is reported with
        // the same null-argument message, and that message is what this test expects.
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLANUse method
     * with null q1 response data
     */
    public void testparseUpdateModelForQ1_VLANUseForNullData()
    {
        /** Take Q1Response object */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting null q1 response data. just for the test purpose */
        Q1ResponseLength = 4;
        // Selector 4 makes the stub return null data. This covers the getData() null check apart
        // from the case of a null response.
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of of parseUpdateModelForQ1_VLANUse method with
     * non-null byte[] of size 1 holding the value 1
     */
    public void testparseUpdateModelForQ1_VLANUseForVLANuseSetToINTERFACE_USAGE_YES()
    {
        /** Take Q1Response object */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data holding 1. just for the test purpose */
        Q1ResponseLength = 1;
        try
        {
            // Selector 1 returns {1}, which the parser maps to INTERFACE_USAGE_YES.
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
        }
        catch (EMException e)
        {
            fail("FAIL:Exception occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("VLANUsage is not as expected", myVlanSettingsFetchedData.getVLANUsage(),
                InterfaceUsageType.INTERFACE_USAGE_YES);

    }

    /**
     * This method test the behavior of of parseUpdateModelForQ1_VLANUse method with
     * non-null byte[] of size 1 holding the value 2
     */
    public void testparseUpdateModelForQ1_VLANUseForVLANuseSetToINTERFACE_USAGE_NO()
    {
        /** Take Q1Response object */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data holding 2. just for the test purpose */
        Q1ResponseLength = 2;
        try
        {
            // Selector 2 returns {2}, which the parser maps to INTERFACE_USAGE_NO.
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
        }
        catch (EMException e)
        {
            fail("FAIL:Exception occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("VLANUsage is not as expected", myVlanSettingsFetchedData.getVLANUsage(),
                InterfaceUsageType.INTERFACE_USAGE_NO);
    }

    /**
     * This method test the behavior of of parseUpdateModelForQ1_VLANUse method with
     * non-null instance VlanSettingsData instance and an out of range value
     */
    public void testparseUpdateModelForQ1_VLANUseForNonNullVlanSettingsData()
    {
        /** Take Q1Response object */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the default q1 response data. just for test purpose */
        Q1ResponseLength = 7;
        // Selector 7 returns the one-byte default {13}. The length check passes, so the failure
        // comes from the value, which is neither 1 nor 2. The out-of-range message is therefore
        // expected instead of the null-argument one.
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLANUse(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive out of range value", "Out of Range value received for Vlan use",
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_ID method with
     * null instance of Q1 Response instance
     */
    public void testparseUpdateModelForQ1_VLAN_IDForNullQ1response()
    {
        /** take a object of Q1Respomse class */
        Q1Response q1Response = null;

        /** take a object of VlanSettingsData class */
        VlanSettingsData myVlanSettingsFetchedData = null;
        try
        {
            // The VLAN id parser uses the same null checks, so the same null-argument message is
            // expected.
            classUnderTest.parseUpdateModelForQ1_VLAN_ID(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_ID method with
     * non-null instance of Q1 Response instance and null instance of VlanSettingsData
     */
    public void testparseUpdateModelForQ1_VLAN_IDForNonNullQ1response()
    {
        /** take a object of Q1Respomse class */
        Q1Response q1Response = new Q1Response();

        /** take a object of VlanSettingsData class */
        VlanSettingsData myVlanSettingsFetchedData = null;
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLAN_ID(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_ID method with
     * q1Response data larger than LENGTH_OF_VLAN_ID
     */
    public void testparseUpdateModelForQ1_VLAN_IDForQ1responseNotOfSizeFour()
    {
        /** take a object of Q1ResponseStub class */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** take a object of VlanSettingsData class */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data of size 6. just for test purpoose */
        Q1ResponseLength = 6;
        // Six bytes exceed the four-byte maximum for a VLAN id. Any shorter array would be
        // accepted, so only a length above four reaches this branch.
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLAN_ID(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_ID method with
     * non-null instance of Q1 Response instance and null q1Response data
     */
    public void testparseUpdateModelForQ1_VLAN_IDForNullData()
    {
        /** take a object of Q1ResponseStub class */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** take a object of VlanSettingsData class */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting null q1 response data. just for test purpose */
        Q1ResponseLength = 4;
        try
        {
            // Null data has to be rejected before the copy loop reads data.length.
            classUnderTest.parseUpdateModelForQ1_VLAN_ID(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_ID method with
     * non-null instance of Q1 Response instance and q1Response data of size 1
     */
    public void testparseUpdateModelForQ1_VLAN_IDForByteArrayOfSizeOne()
    {
        /** take a object of Q1ResponseStub class */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** take a object of VlanSettingsData class */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the default q1 response data holding 13. just for test purpose */
        Q1ResponseLength = 7;
        try
        {
            // {13} is right-aligned into {0, 0, 0, 13} and read as 13. That lies within 0 to 4095
            // and is stored as the string "13".
            classUnderTest.parseUpdateModelForQ1_VLAN_ID(q1Response, myVlanSettingsFetchedData);
        }
        catch (EMException e)
        {
            fail("FAIL:Exception occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("VLANId is not as expected", myVlanSettingsFetchedData.getVLANId(), "13");
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_ID method with
     * non-null instance of Q1 Response instance and q1Response data of size 3
     * holding an out of range Vlan id
     */
    public void testparseUpdateModelForQ1_VLAN_IDForByteArrayOfSizeThree()
    {
        /** take a object of Q1ResponseStub class */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** take a object of VlanSettingsData class */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data of size 3. just for test purpose */
        Q1ResponseLength = 3;
        try
        {
            // {13, 9, 52} is right-aligned into {0, 13, 9, 52}. The test above shows the last byte
            // is the least significant, so the leading 13 sits at least two bytes higher and the
            // value is well above 4095. Here the range check must fail, not the length check.
            classUnderTest.parseUpdateModelForQ1_VLAN_ID(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be occured");
        }
        catch (EMException e)
        {
            assertEquals("Exception is not as expected ", "Out of Range value received for Vlan ID", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_P_Bits method with
     * null instance of Q1 Response instance
     */
    public void testparseUpdateModelForQ1_VLAN_P_BitsForNullQ1response()
    {
        /** Take object of Q1 Response */
        Q1Response q1Response = null;

        /** Take an object of VlanSettingsData */
        VlanSettingsData myVlanSettingsFetchedData = null;
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLAN_P_Bits(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_P_Bits method with
     * non-null instance of Q1 Response and null instance of VlanSettingsData
     */
    public void testparseUpdateModelForQ1_VLAN_P_BitsForNonNullQ1response()
    {
        /** Take an object of Q1Response */
        Q1Response q1Response = new Q1Response();

        /** take an object of VlanSettingsData */
        VlanSettingsData myVlanSettingsFetchedData = null;
        try
        {
            classUnderTest.parseUpdateModelForQ1_VLAN_P_Bits(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_P_Bits method with
     * Q1 response data of size not equal to LENGTH_OF_VLAN_P_BITS
     */
    public void testparseUpdateModelForQ1_VLAN_P_BitsForQ1responseNotOfSingleSize()
    {
        /** Take a object of Q1Response */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data of size 6. just for the test purpose */
        Q1ResponseLength = 6;
        try
        {
            // Six bytes fail the exactly-one-byte rule for P bits, and the length failure shares
            // the null-argument message.
            classUnderTest.parseUpdateModelForQ1_VLAN_P_Bits(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_P_Bits method with
     * null Q1 response data
     */
    public void testparseUpdateModelForQ1_VLAN_P_BitsForNullData()
    {
        /** Take a object of Q1Response */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** Take VlanSettingsData object */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting null q1 response data. just for the test purpose */
        Q1ResponseLength = 4;
        try
        {
            // Selector 4 gives null data, which must be caught before data[0] is read.
            classUnderTest.parseUpdateModelForQ1_VLAN_P_Bits(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Did not receive expected Exception", "Vlan Settings : Null Argument Data", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_P_Bits method with
     * non-null byte array having any one elemnt between 0 to 7
     */
    public void testparseUpdateModelForQ1_VLAN_P_BitsForFirstDataSetTo1()
    {
        /** take a object of Q1Response instance */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** take an object for VlanSettingsData instance */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the q1 response data holding 1. just for the test purpose */
        Q1ResponseLength = 1;
        try
        {
            // {1} is within 0 to 7 and is stored as VlanPriorityValueType.getTsc("1").
            classUnderTest.parseUpdateModelForQ1_VLAN_P_Bits(q1Response, myVlanSettingsFetchedData);
        }
        catch (EMException e)
        {
            fail("FAIL:Exception occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // getTsc declares EMException, so building the expected value needs its own try block.
        try
        {
            assertEquals("VLANPBits is not as expected", myVlanSettingsFetchedData.getVLANPBits(),
                    VlanPriorityValueType.getTsc("1"));
        }
        catch (EMException e)
        {
            fail("FAIL:Exception occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method test the behavior of parseUpdateModelForQ1_VLAN_P_Bits method with
     * non-null byte array and first data is in range of greater than to 7
     */
    public void testparseUpdateModelForQ1_VLAN_P_BitsForFirstDataIsOutOfRange() throws EMException
    {
        /** take a object of Q1Response instance */
        Q1ResponseStub q1Response = new Q1ResponseStub();

        /** take an object for VlanSettingsData instance */
        VlanSettingsData myVlanSettingsFetchedData = new VlanSettingsData();

        /** selecting the default q1 response data holding 13. just for the test purpose */
        Q1ResponseLength = 7;
        try
        {
            // The default {13} has the right length but is greater than 7. The thrown text says
            // "P_Bits" with an underscore while the logged text says "P Bits". The assertion
            // matches the thrown text.
            classUnderTest.parseUpdateModelForQ1_VLAN_P_Bits(q1Response, myVlanSettingsFetchedData);
            fail("FAIL:Exception must be thrown");
        }
        catch (EMException e)
        {
            assertEquals("Expected exception did not occurs", "Out of Range value received for Vlan P_Bits",
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method is used to set some value for field of the class under test
     *
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value)
    {
        /** Get the class of object under test */
        Class ctrlClass = classUnderTest.getClass();

        try
        {
            /** operate on any private field */
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            /** enable access to the field if private or protected */
            fieldToSet.setAccessible(true);
            /** reset the field */
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e)
        {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e)
        {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Stub of Q1Response whose getData() returns the data selected by Q1ResponseLength
     */
    public class Q1ResponseStub extends Q1Response
    {
        /**
         * The stub is a non-static inner class so that it can read the test's Q1ResponseLength
         * field. The parser calls getData() several times per parse: for the null check, the
         * length check and the read. New arrays are built on each call, so every call returns the
         * same contents, and changing a returned array never carries over to the next call.
         */
        @Override
        public byte[] getData()
        {
            /** Initialize array myDataSixLength of 6 byte elements */
            byte[] myDataSixLength = { 13, 9, 52, 51, 54, 53 };

            /** Initialize array myDataZeroLength holding no elements */
            byte[] myDataZeroLength = {};

            /** Initialize array myData1Length holding the value 1 */
            byte[] myData1Length = { 1 };

            /** Initialize array myData2Length holding the value 2 */
            byte[] myData2Length = { 2 };

            /** Initialize array myDataLength holding the default value 13 */
            byte[] myDataLength = { 13 };

            /** Initialize array myDataNullLength as null */
            byte[] myDataNullLength = null;

            /** Initialize array myDataThreeLength holding 3 byte elements */
            byte[] myDataThreeLength = { 13, 9, 52 };

            // Selectors 5, 7 and any other unlisted value fall back to the one-byte {13}. That
            // length suits every parser, but the value is in range only for the VLAN id.
            switch (Q1ResponseLength)
            {
            case 1: // size 1 of q1response data
                return myData1Length;
            case 2: // size 1 of q1respons data
                return myData2Length;
            case 3: // size 3 of q1respons data
                return myDataThreeLength;
            case 4: // null q1response data
                return myDataNullLength;
            case 6: // size 6 of q1response data
                return myDataSixLength;
            case 7: // size default of q1response data
                return myDataLength;
            default:
                return myDataLength;
            }
        }
    }
}
