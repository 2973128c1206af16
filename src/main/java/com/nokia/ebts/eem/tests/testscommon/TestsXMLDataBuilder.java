package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.testsreport.ReportData;

import java.util.HashMap;

/**
 * This class represents a utility designed for writing the data against various
 * tests to XML file.
 */
public class TestsXMLDataBuilder
{
    /**
     * This is the number of unique elements which would be written to the 
     * XML file.
     * 
     * This is also used for creation of 
     * hashmap for storing the XML parent nodes.
     */
    private static final int UNIQUE_PARENT_NODES = 12;

    /**
     * This class is a helper class for XMLFramework. This is a builder for
     * XMLFramework. This should be used in case we want to pass a different
     * kind of "builder" of the type <code>XMLFramework</code>
     */
    protected class TestsXMLBuillder
    {
        /**
         * This method creates an instance of <code>XMLFramework</code>
         * It's return type is XMLFramework
         */
        public XMLFramework getFrameworkInstance()
        {
            // Returns a new XMLFramework on every call. The data builder calls it only once, from
            // its constructor, and keeps the result for its whole lifetime.
            return new XMLFramework();
        }
    }

    /**
     * The myBuilder object would be used for any methods/constructors which
     * create objects of the type <code>XMLFramework</code>
     */
    private TestsXMLBuillder myBuilder = null;

    /**
     * Variable <code>myWriter</code> is used as a reference for writing all
     * the data to an XML file. All the data is added to this object by calling
     * the proper methods and then all the data is written to an XML file with
     * the help of this object.
     */
    private XMLFramework myWriter = null;

    /**
     * This is the default constructor in the <code>TestsXMLDataBuilder</code>
     * class. It takes no arguments and creates an instance of TestsXMLBuillder
     * in order to get a new instance of XMLFramework to use for writing 
     * XMLData.
     */
    public TestsXMLDataBuilder()
    {
        // TestsXMLBuillder is an inner class, so it needs an enclosing TestsXMLDataBuilder
        // instance; here that instance is this object.
        myBuilder = new TestsXMLBuillder();
        myWriter = myBuilder.getFrameworkInstance();
    }
    
    /**
     * This is one instance of constructor to be used for 
     * <code>TestsXMLDataBuilder</code>, This would set the builder to 
     * the passed instance of <code>TestsXMLBuillder</code>, so that an 
     * instance of the class can be created with details of creation of 
     * <code>XMLFramework</code> objects provided.
     * 
     * @param inBuilder This is a builder for XMLFramework object. This 
     *                  would be used for creation of XMLFramework 
     *                  objects which in turn will be used for creating 
     *                  and writing XMLData objects. Any new type of 
     *                  objects can be passed for the builder so that the 
     *                  objects of the type <code>XMLFramework</code> 
     *                  can be created accordingly.
     */
    public TestsXMLDataBuilder(TestsXMLBuillder inBuilder)
    {
        myBuilder = inBuilder;
        // A null inBuilder fails here with a NullPointerException. The writer is fetched only
        // once, so all data later added through this instance collects in the same XMLFramework.
        myWriter = myBuilder.getFrameworkInstance();
    }

    /**
     * This method converts values stored in an instance of CommandData class
     * to XMLData objects and adds them to myWriter data member (list of 
     * XMLData objects).
     * 
     * @param inCommandData 
     * This is an instance of the class CommandData. The values stored in it 
     * are converted to XMLData objects and are added to myWriter data member.
     * 
     * @throws EMException 
     * EMException is thrown if the received reference to an instance of 
     * CommandData is null.
     */
    private void convertCommandDataToXMLDataList(TestsCommandData inCommandData, String btsTypeTest) throws EMException
    {
        EMLogger.logMethodEntry();
        // This is checked before formatAsXML, so a null argument surfaces as an EMException with
        // NULL_PARAM_ERROR_CODE instead of a NullPointerException.
        if (null == inCommandData)
        {
            EMLogger.logError("received null CommandData "+String.valueOf(inCommandData));
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Received null parameter inCommandData");
        }
        
        // btsTypeTest is passed through unchanged from writeResultsToFile, where it names the root
        // node.
        inCommandData.formatAsXML(myWriter, btsTypeTest);
        EMLogger.logMethodExit();
    }

    /**
     * This method converts the values stored in the received instance of 
     * <code>ResponseData</code> to 
     * <code>XMLData</code> objects and adds them to myWriter data member 
     * (list of <code>XMLData</code> objects).
     * 
     * @param inCommandData This is an instance of <code>CommandData</code>
     *      associated with the Test which triggered this response data.
     * 
     * @throws EMException EMException is thrown if the received testType 
     *      or the received response data is null.
     */
    private void convertResponseDataToXMLDataList(TestType testType,
            TestsCommandData inCommandData, TestsResponseData inResponseData) throws EMException
    {
        EMLogger.logMethodEntry();
        // This stays null for any TestType not matched below, and that null is then passed on as
        // the parent tag.
        String parentTag = null;
        // Check if the received reference is not null
        if ((null == testType) || (null == inResponseData))
        {
            // inCommandData is not checked here; writeResultsToFile rejects a null command before
            // it calls this method.
            EMLogger.logError("received null testType "+String.valueOf(testType));
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "The received string testType is null");
        }
        
        /* ----------------------------------------------------
         * The following lines actually decides the parent node 
         * under which the new XMLData objects would be added.
         * ---------------------------------------------------- */
        // This adds the node as "BCCHTransmission"
        if (testType == TestType.BCCH_NAME)
        {
            parentTag = "BCCHTransmission";
        }
        // This adds the node as "BIST"
        if (testType == TestType.BIST_NAME)
        {
            parentTag = "BIST";
        }
        // This adds the node as "LoopTest"
        if (testType == TestType.LOOP_TEST_NAME)
        {
            parentTag = "LoopTest";
        }
        // This adds the node as "TestPatternTransmission"
        if (testType == TestType.TEST_PATTERN_NAME)
        {
            parentTag = "TestPatternTransmission";
        }
        // This adds the node as "TRXTest"
        if (testType == TestType.TRX_TEST_NAME)
        {
            parentTag = "TRXTest";
        }
        // This adds the node as "EACInput"
        if (testType == TestType.EAC_INPUT_NAME)
        {
            parentTag = "EACInput";
        }
        // This adds the node as "EACOutput"
        if (testType == TestType.EAC_OUTPUT_NAME)
        {
            parentTag = "EACOutput";
        }
        // This adds the node as "CrossConnectionValidityCheck"
        if (testType == TestType.XC_VALIDITY_CHECK_NAME)
        {
            parentTag = "CrossConnectionValidityCheck";
        }
        // This adds the node as "TRXContinuousTransmission"
        if (testType == TestType.TRX_CONT_TRANS_NAME)
        {
            parentTag = "TRXContinuousTransmission";
        }
        // Set command data for this instance of response data
        inResponseData.setCommandData(inCommandData);
        // Create "OutputForTRXNumber" node for loop test
        if(inResponseData instanceof LoopTestResponseModel){
            // Loop test results get an extra OutputForTRXNumber level. The node is added under the
            // test-type tag and then replaces parentTag, so the response fields land one level
            // deeper than for other tests.
            myWriter.makeXMLDataObjectAndAddToList("OutputForTRXNumber",null, parentTag, null, null, false, true);
            parentTag="OutputForTRXNumber";
        }
        // Add the response data under the parent node to myWriter
        inResponseData.formatAsXML(myWriter, parentTag);
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes the XML writer for the given output file.
     * 
     * @param inFileName 
     * This is a reference to a string representing the name of the 
     * XML file to be written.
     * 
     * @exception EMException 
     * If the XML writer cannot be initialized; the exception is logged 
     * and rethrown.
     */
    public void init(String inFileName) throws EMException
    {
        // writeResultsToFile sets no file name itself, so the file written is the one given here.
        EMLogger.logMethodEntry();
        try
        {
            // Initialize the builder to write to the XML file with filename 
            //  as inFileName and to a hashmap of size UNIQUE_PARENT_NODES
            //  This hashmap is required to keep a track of children of a given 
            //  node
            myWriter.init(inFileName, UNIQUE_PARENT_NODES);
            // Just for information... due to this msg in test log we can come
            //  to know the above stated comment easily.
            EMLogger.logInfo("HashMap has been initialized with size = "+UNIQUE_PARENT_NODES);
        }
        catch(EMException e)
        {
            // Catch the EMExceptions and log the error
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logMethodExit();
            // The exception is rethrown unchanged after logging, so the caller sees the original
            // error code.
            throw e;
        }
        EMLogger.logMethodExit();
    }
    /**
     * This method would write the contents contained in the given ReportData 
     * array into the XML file. 
     * 
     * All the commands and responses are added to the list of XMLData objects
     * and the document is then written.
     * 
     * Exceptions thrown from this method are basically caused by the calls it 
     * internally make to the other methods.
     * 
     * @param inReportData This is an array of an instance of the class 
     * <code>ReportData</code>. All the commands and responses stored in this 
     * array are then retrieved and stored in the appropriate XMLData objects
     * and are written to the XML.
     * 
     * @param btsTypeTest This is the name of the root node under which the 
     * data is written.
     * 
     * @param attNameValMap This is the map of attribute names and values of 
     * the root node.
     * 
     * @exception EMException EMException is thrown when the received ReportData
     * array, one of its elements or one of their fields is null.
     */
    public void writeResultsToFile(ReportData [] inReportData, String btsTypeTest, HashMap<String, String> attNameValMap) throws EMException
    {
        // Make an entry to the log
        EMLogger.logMethodEntry();        
        // If the passed referece is null it means that there is an error
        //  report it
        if(null == inReportData)
        {
            // As there is an error report log it.
            EMLogger.logError("reportdata's array is null");
            EMLogger.logMethodExit();
            // Null input is reported with XML_IO_OPERATION_FAILURE here, whereas the private
            // helpers use NULL_PARAM_ERROR_CODE.
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "ReportData array is null");
        }

        int sizeOfData = inReportData.length;
        EMLogger.logInfo("The number of entries in XML file would be " + sizeOfData);

        // The root node, named btsTypeTest and carrying attNameValMap, is added before the loop.
        // An empty array therefore still yields a document holding just this root.
        myWriter.makeXMLDataObjectAndAddToList(btsTypeTest, null, null, attNameValMap, null,true,true);       
        for(int i = 0; i < sizeOfData; i++)
        {
            if(null == inReportData[i])
            {
                // As there is an error report log it.
                EMLogger.logError("Received a null element in the ReportData array");
                EMLogger.logMethodExit();
                // Throwing here leaves the entries from earlier elements in myWriter, but
                // writeDataToXML is never reached, so nothing is written by this call.
                throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                    "An element of the received ReportData array is null");
            }
            // Get the commandData from repotData object
            TestsCommandData cmdObject = inReportData[i].getCommandData();
            // Repeat the same for reponse too...
            TestsResponseData rspObject = inReportData[i].getResponseData();
            // Now we need to have a check also if there is a error in the 
            //  ReportData array and if it is so report it
            if((cmdObject == null) || (rspObject == null))
            {
                // As there is an error...
                EMLogger.logError("Received a null field in an element of the received ReportData array");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                    "Either command's or response's field in an element of the ReportData array is null");
            }
            // The test type is taken from the command data. If it is null, the command nodes have
            // already been added by the time the response step throws.
            TestType testtype = cmdObject.getTestType();
            // Fill the elements in the arraylist of XMLData
            // First convert command data to XMLData objects and add them to 
            //  the arraylist
            convertCommandDataToXMLDataList(cmdObject, btsTypeTest);
            EMLogger.logInfo("Done with filling command parameters ");
            // Do the same for response data too
            convertResponseDataToXMLDataList(testtype, cmdObject, rspObject);
            EMLogger.logInfo("Done with filling response parameters ");
        }
        // Now write the entire data to xml document.
        EMLogger.logInfo("Done with creation of XMLData list, now write the document");
        // The document is written only once, after every element has passed its checks and been
        // converted.
        myWriter.writeDataToXML();
        // log method exit
        EMLogger.logMethodExit();
    }
}
