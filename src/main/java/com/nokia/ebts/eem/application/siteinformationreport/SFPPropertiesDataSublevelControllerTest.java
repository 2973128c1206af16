/*
 * Tests SFPPropertiesDataSublevelController by feeding it TLV byte arrays wrapped in a
 * BTSMessageContext. The processSFPPropertiesResponse tests install a response processor and an
 * empty list through setters, then only check that the call completes. The processSFPInformation
 * tests call that method by reflection and read the results back through the static
 * getMyRFMSFPDataList. They then re-parse the same bytes into information elements and compare
 * each result entry with what the controller's inner builder extracts from the matching element.
 * The builder held in myBuilder must be created before those comparisons, and setUp gives every
 * test a fresh controller.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.RFMSFPProperties;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test runs on its own controller instance, and the builder fields are rebuilt per test, so
 * no state in these fields carries from one test to the next.
 */
public class SFPPropertiesDataSublevelControllerTest {

    /**
     * Created in setUp and cleared in tearDown; the inner builder and response processor objects
     * are bound to this instance.
     */
    protected SFPPropertiesDataSublevelController objUnderTest = null;

    /**
     * the Temp RFMSFPPropertiesList for Test
     */
    protected ArrayList<RFMSFPProperties> myRFMSFPDataListForTest = null;

    /**
     * SFPPropertiesDataSubLevelControllerBuilder type data variable for
     * 
     * SFPPropertiesDataSubLevelController test
     */
    protected SFPPropertiesDataSublevelController.SFPPropertiesDataSubLevelControllerBuilder myBuilder = null;

    /**
     * @throws java.lang.Exception
     *             the exception
     */
    @Before
    public void setUp() throws Exception {
        // A new controller per test means each inner object created from it belongs to that test
        // alone.
        objUnderTest = new SFPPropertiesDataSublevelController();
    }

    /**
     * Test processSFPPropertiesResponse methon
     */
    @Test
    public void testProcessSFPPropertiesResponse_1() {
        // Must run before the call below so the controller has a response processor and an empty
        // list to add results to.
        doInitForTestProcessSFPPropertiesResponse();
        // This array holds the same bytes as the one in testProcessSFPPropertiesResponse_2 with
        // four extra leading bytes, so the two tests feed the same content with and without that
        // prefix.
        final byte[] myByte = new byte[] {-46, 0, 0, 0, 95, -125, 61, 64, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0};
        final BTSMessageContext responseData = new BTSMessageContext();
        responseData.setTlvobject(myByte);
        // There is no assertion here; the test passes as long as no exception escapes this call.
        objUnderTest.processSFPPropertiesResponse(responseData);
    }

    /**
     * Test processSFPPropertiesResponse methon
     */
    @Test
    public void testProcessSFPPropertiesResponse_2() {
        doInitForTestProcessSFPPropertiesResponse();
        final byte[] myByte = new byte[] {95, -125, 61, 64, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0};
        final BTSMessageContext responseData = new BTSMessageContext();
        responseData.setTlvobject(myByte);
        objUnderTest.processSFPPropertiesResponse(responseData);
    }

    /**
     * Init method used in testProcessSFPPropertiesResponse
     */
    private void doInitForTestProcessSFPPropertiesResponse() {
        // The processor is a non-static inner class, so the qualified new binds it to
        // objUnderTest, the same instance that then receives it.
        final SFPPropertiesDataSublevelController.SFPPropertiesResponseProcessor SFPResponse = objUnderTest.new SFPPropertiesResponseProcessor();
        objUnderTest.setSFPResponse(SFPResponse);
        // set myRFMSFPDataList
        final SFPPropertiesDataSublevelController objLocal = objUnderTest;
        // A fresh empty list stops entries from an earlier run from mixing with this run's output.
        objLocal.setMyRFMSFPDataList(new ArrayList<RFMSFPProperties>());
    }

    /**
     * Test processSFPInformation method
     * 
     * @throws SecurityException
     *             security exception
     * @throws NoSuchMethodException
     *             no such method exception
     * @throws IllegalArgumentException
     *             illegal argument exception
     * @throws IllegalAccessException
     *             illegal access exception
     * @throws InvocationTargetException
     *             invocation target exception
     * @throws NoSuchFieldException
     *             no such field exception
     */
    @Test
    public void testProcessSFPInformation_1() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchFieldException {

        // Must come first, because the comparison loop below calls myBuilder.getSFPPresence and
        // the assert helpers use myBuilder.
        doInitForTestProcessSFPInformation();
        // Initialization
        final byte[] myByte = new byte[] {95, -125, 61, 64, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0};
        final BTSMessageContext responseData = new BTSMessageContext();
        responseData.setTlvobject(myByte);

        // Init the RFMSFPDataList
        final SFPPropertiesDataSublevelController objLocal = objUnderTest;
        objLocal.setMyRFMSFPDataList(new ArrayList<RFMSFPProperties>());

        // getDeclaredField finds only fields declared directly on
        // SFPPropertiesDataSublevelController, and setAccessible lets the test read the field even
        // if it is not public.
        final Field myField = SFPPropertiesDataSublevelController.class.getDeclaredField("myRFMSFPDataList");
        myField.setAccessible(true);

        @SuppressWarnings("unchecked")
        final ArrayList<RFMSFPProperties> myRFMList = (ArrayList<RFMSFPProperties>) myField.get(objUnderTest);
        // Emptying the list makes entry i of the result line up with information element i in the
        // loop below.
        myRFMList.clear();

        // Run the method
        final Method myMethod = SFPPropertiesDataSublevelController.class.getDeclaredMethod("processSFPInformation",
                BTSMessageContext.class);
        // Lets invoke reach processSFPInformation even though it is not public; anything the
        // method throws comes back wrapped in InvocationTargetException, which this test declares.
        myMethod.setAccessible(true);
        myMethod.invoke(objUnderTest, responseData);
        // Read through the static getter, which gives the list that processSFPInformation filled.
        myRFMSFPDataListForTest = SFPPropertiesDataSublevelController.getMyRFMSFPDataList();

        final byte[] sfpResponse = responseData.getTlvobject();

        InformationElement[] sfpIEList;
        try {
            // The bytes are parsed again on their own, so the expected values come from the same
            // content the controller processed.
            sfpIEList = MessageUtil.getIEListFromByteArray(sfpResponse);

            // Pairs element i with result entry i; if the controller produced fewer entries than
            // there are elements, get(i) throws and the test fails.
            for (int i = 0; i < sfpIEList.length; i++) {

                final byte[] sfpResponseArray = sfpIEList[i].getContentArray();

                /*
                 * Check SFP Properties present in response
                 */
                if (myBuilder.getSFPPresence(sfpResponseArray)) {
                    // When the builder reports the SFP as present, all nine fields are compared.
                    doAssertForTestProcessSFPInformation_1(sfpResponseArray, myRFMSFPDataListForTest.get(i));

                } else {
                    // When the SFP is absent, only the port ID is compared, since that is the only
                    // field checked for this case.
                    doAssertForTestProcessSFPInformation_2(sfpResponseArray, myRFMSFPDataListForTest.get(i));
                }
            }
        } catch (EMException e) {
            // An EMException from parsing or from the full field check is logged rather than
            // rethrown, so the test still passes in that case.
            EMLogger.logError(e.toString(), e);
        }

    }

    /**
     * testProcessSFPInformation Test Method
     * 
     * @throws SecurityException
     *             security exception
     * @throws NoSuchMethodException
     *             no such method exception
     * @throws IllegalArgumentException
     *             illegal argument exception
     * @throws IllegalAccessException
     *             illegal access exception
     * @throws InvocationTargetException
     *             invocation target exception
     * @throws NoSuchFieldException
     *             no such field exception
     */
    @Test
    public void testProcessSFPInformation_2() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchFieldException {
        /*
         * testCase:SFP Presence Bit = 0
         */
        doInitForTestProcessSFPInformation();
        // Same length and layout as the array in testProcessSFPInformation_1, but the sixth byte
        // is 0 instead of 1 and the later 1 is also 0.
        final byte[] myByte = new byte[] {95, -125, 61, 64, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0};
        final BTSMessageContext responseData = new BTSMessageContext();
        responseData.setTlvobject(myByte);

        // Init the RFMSFPDataList
        final SFPPropertiesDataSublevelController objLocal = objUnderTest;
        // Same setup as testProcessSFPInformation_1: set a fresh list, then clear what the field
        // holds so indices match the elements.
        objLocal.setMyRFMSFPDataList(new ArrayList<RFMSFPProperties>());
        final Field myField = SFPPropertiesDataSublevelController.class.getDeclaredField("myRFMSFPDataList");
        myField.setAccessible(true);

        @SuppressWarnings("unchecked")
        final ArrayList<RFMSFPProperties> myRFMList = (ArrayList<RFMSFPProperties>) myField.get(objUnderTest);
        myRFMList.clear();

        // Run the method
        final Method myMethod = SFPPropertiesDataSublevelController.class.getDeclaredMethod("processSFPInformation",
                BTSMessageContext.class);
        myMethod.setAccessible(true);
        // Runs the method under test through reflection, in the same way as in
        // testProcessSFPInformation_1.
        myMethod.invoke(objUnderTest, responseData);
        myRFMSFPDataListForTest = SFPPropertiesDataSublevelController.getMyRFMSFPDataList();

        final byte[] sfpResponse = responseData.getTlvobject();

        InformationElement[] sfpIEList;
        try {
            sfpIEList = MessageUtil.getIEListFromByteArray(sfpResponse);

            // Each element is routed to the full or the port-ID-only check by the builder's
            // presence test, as in testProcessSFPInformation_1.
            for (int i = 0; i < sfpIEList.length; i++) {

                final byte[] sfpResponseArray = sfpIEList[i].getContentArray();

                /*
                 * Check SFP Properties present in response
                 */
                if (myBuilder.getSFPPresence(sfpResponseArray)) {
                    doAssertForTestProcessSFPInformation_1(sfpResponseArray, myRFMSFPDataListForTest.get(i));

                } else {
                    doAssertForTestProcessSFPInformation_2(sfpResponseArray, myRFMSFPDataListForTest.get(i));
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.toString(), e);
        }

    }

    /**
     * Check the SFP port ID is correct. This method used in
     * testProcessSFPInformation
     * 
     * @param sfpResponseArray
     *            sfp Response array
     * @param rfmsfpProperties
     *            the RFMSFPProperties
     */

    private void doAssertForTestProcessSFPInformation_2(final byte[] sfpResponseArray,
            final RFMSFPProperties rfmsfpProperties) {

        /*
         * Checking SFPPortID
         */
        final String actualSFPPortID = rfmsfpProperties.getSfpPortID();
        // The expected value is computed by the builder from the raw content, so the test checks
        // the controller against the builder rather than against fixed strings.
        final String expectedSFPPortID = myBuilder.getSfpPortID(sfpResponseArray);
        Assert.assertEquals("SFPPortID is not right", expectedSFPPortID, actualSFPPortID);
    }

    /**
     * Check all the SFP properties are valid and correct. This method used in
     * testProcessSFPInformation
     * 
     * @param sfpResponseArray
     *            sfp Response array
     * @param rfmsfpProperties
     *            the RFMSFPProperties
     * @throws EMException
     *             the EMException
     */
    private void doAssertForTestProcessSFPInformation_1(final byte[] sfpResponseArray,
            final RFMSFPProperties rfmsfpProperties) throws EMException {

        /*
         * Checking SFPPartNumber
         */
        final String actualSfpPartNumber = rfmsfpProperties.getSfpPartNumber();
        // Each field is compared in turn, and the first mismatch ends the test with that field's
        // message.
        final String expectedSfpPartNumber = myBuilder.getSFPPartNumber(sfpResponseArray);
        Assert.assertEquals("SfpPartNumber is not right", expectedSfpPartNumber, actualSfpPartNumber);

        /*
         * Checking SFPRevisionType
         */
        final String actualSfpRevisionType = rfmsfpProperties.getSfpRevisionType();
        // The builder methods used in these checks can throw EMException, which this method passes
        // up to the test's catch block.
        final String expectedSfpRevisionType = myBuilder.getSFPRevision(sfpResponseArray);
        Assert.assertEquals("SfpRevisionType is not right", expectedSfpRevisionType, actualSfpRevisionType);

        /*
         * Checking SFPSerialNumber
         */
        final String actualSfpSerialNumber = rfmsfpProperties.getSfpSerialNumber();
        final String expectedSfpSerialNumber = myBuilder.getSFPSerialNumber(sfpResponseArray);
        Assert.assertEquals("SfpSerialNumber is not right", expectedSfpSerialNumber, actualSfpSerialNumber);

        /*
         * Checking SFPVendorName
         */
        final String actualSfpVendorName = rfmsfpProperties.getSfpVendorName();
        final String expectedSfpVendorName = myBuilder.getSFPVendorName(sfpResponseArray);
        Assert.assertEquals("SfpVendorName is not right", expectedSfpVendorName, actualSfpVendorName);

        /*
         * Checking SFPComplianceCode
         */
        final String atualSfpComplianceCode = rfmsfpProperties.getSfpComplianceCode();
        final String expectedSfpComplianceCode = myBuilder.getComplianceCode(sfpResponseArray);
        Assert.assertEquals("SfpComplianceCode is not right", expectedSfpComplianceCode, atualSfpComplianceCode);

        /*
         * Checking ConnectorType
         */
        final String atualSfpConnectorType = rfmsfpProperties.getSfpConnectorType();
        // Connector type and compliance code are compared as strings, exactly as returned by the
        // builder and the getters.
        final String expectedSfpConnectorType = myBuilder.getConnectorType(sfpResponseArray);
        Assert.assertEquals("SfpConnectorType is not right", expectedSfpConnectorType, atualSfpConnectorType);

        /*
         * Checking SFPPortID
         */
        final String atualSFPPortID = rfmsfpProperties.getSfpPortID();
        final String expectedSFPPortID = myBuilder.getSfpPortID(sfpResponseArray);
        Assert.assertEquals("SFPPortID is not right", expectedSFPPortID, atualSFPPortID);

        /*
         * Checking RxPower
         */
        final String atualRxPower = rfmsfpProperties.getRxPower();
        // Rx and Tx power are also held as strings, so a difference in formatting alone fails the
        // check.
        final String expectedRxPower = myBuilder.getRxPower(sfpResponseArray);
        Assert.assertEquals("RxPower is not right", expectedRxPower, atualRxPower);

        /*
         * Checking TxPower
         */
        final String atualTxPower = rfmsfpProperties.getTxPower();
        final String expectedTxPower = myBuilder.getTxPower(sfpResponseArray);
        Assert.assertEquals("TxPower is not right", expectedTxPower, atualTxPower);
    }

    /**
     * Init method for testProcessSFPInformation
     */
    private void doInitForTestProcessSFPInformation() {
        // The builder is an inner class of the controller, so it is bound to this test's
        // objUnderTest and has to be rebuilt whenever setUp replaces it.
        myBuilder = objUnderTest.new SFPPropertiesDataSubLevelControllerBuilder();
    }

    /**
     * Drops every reference after each test so that nothing built for one test stays reachable in
     * the next.
     */
    @After
    public void tearDown() {
        objUnderTest = null;
        myRFMSFPDataListForTest = null;
        myBuilder = null;
    }
}
