/*
 * Tests saveDataInXML of the BCF properties controller for the EP and ME types, using stub
 * collaborators. A shared flag field steers the stubs: the builder's getConfigPath throws when
 * flag is 2 and returns null otherwise, and the XML generator stub returns a list shaped by the
 * same flag. Each test sets the flag and initialises the generator handler with
 * ACTIVE_HARDWARE_UNIT_BEANS. It then calls saveDataInXML with an XMLFramework stub and checks the
 * captured log for an expected error message.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class BCFPropertiesSublevelControllerTest extends EMTest {

    private BCFPropertiesSublevelController classunderTestEP;
    private BCFPropertiesSublevelController classunderTestME;
    private BCFPropertiestestbuilder testBuilder; 
    private XMLFrameworkStub xmlFrameworkTest;
    /**
     * The inner stub classes read this through the enclosing test instance, so each test sets it
     * before calling the controller.
     */
    private int flag;
    private XMLData mySentDataEP;
    private XMLData mySentDataME;

    /**
     * Initialize variables
     */
    @Override
    protected void setUp() throws Exception {

        // This must come before the builder is created, because the builder's constructor uses
        // classunderTestEP as its enclosing instance.
        classunderTestEP = new BCFPropertiesSublevelController();
        testBuilder = new BCFPropertiestestbuilder();
        classunderTestEP = new BCFPropertiesSublevelController("EP",
                testBuilder);
        // The second builder takes the EP controller assigned just above as its enclosing
        // instance, which is non-null by this point.
        classunderTestME = new BCFPropertiesSublevelController();
        testBuilder = new BCFPropertiestestbuilder();
        classunderTestME = new BCFPropertiesSublevelController("ME",
                testBuilder);

        xmlFrameworkTest = new XMLFrameworkStub();
        super.setUp();
    }

    @Override
    protected void tearDown() throws Exception {

        super.tearDown();
    }

    
    public void testSaveDataInXMLEP() {
        // xmlFrameworkTest is non-null, so the null-reference error must be absent even though
        // flag 2 makes getConfigPath throw.
        flag = 2;
        classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
       classunderTestEP.saveDataInXML(xmlFrameworkTest);
        assertFalse(
                "error message ogged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.BCFPropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
                                Level.ERROR.toString()));
    }
    
    public void testSaveDataInXMLME() {
        // Flag 3 makes getConfigPath return a null path and makes the generator return one item
        // named ME.
        flag = 3;
        classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        
        classunderTestME.saveDataInXML(xmlFrameworkTest);
        assertFalse(
                "error message logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.BCFPropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
                                Level.ERROR.toString()));
    }
    
    public void testSaveDataInXMLForExceptionEP() {
        flag = 2;
        classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        // With flag 2 the EP branch catches the exception from getConfigPath and logs the EP
        // message; the assertion looks for it with the class and method prefix.
        classunderTestEP.saveDataInXML(xmlFrameworkTest);
        
        assertTrue(
                "error message not logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.BCFPropertiesSublevelController.saveDataInXML Could not get EP template file path",
                                Level.ERROR.toString()));
    }
    
    public void testSaveDataInXMLForExceptionME() {
        // Flag 2 also drives the ME branch into its catch; the plain ME message is expected
        // because the type is ME, not GF.
        flag = 2;
        classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        classunderTestME.saveDataInXML(xmlFrameworkTest);
        
        assertTrue(
                "error message not logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.BCFPropertiesSublevelController.saveDataInXML Could not get ME template file path",
                                Level.ERROR.toString()));
    }

    
    // ************************** Mock Classes ********************************
    private class XMLFrameworkStub extends XMLFramework {
        /**
         * Builds and returns an XMLData from the arguments; a null tag name throws an EMException
         * with NULL_PARAM_ERROR_CODE.
         */
        public XMLData makeXMLDataObjectAndAddToList(String myName,
                String myValue, String myParent, HashMap attributeMap,
                String myComment, boolean isMyRoot, boolean isMyCanIBeAParent)
                throws EMException {
            if (myName == null) {
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Tag name can't be null");
            }
            XMLData myTestData = new XMLData(myName, myValue, attributeMap,
                    isMyCanIBeAParent, myComment, myParent, isMyRoot);
            return myTestData;
        }
    }

    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
        /**
         * Empty: the bean type is ignored.
         */
        public void init(BeanTypeEnum beanType) {
        }

        @Override
        public ArrayList<XMLData> generateXMLData(String fileName) {
            // Flag 1 gives one root item with a null name and a single "Bean" attribute. Flags 2
            // and 3 give one root item named EP or ME, also kept in a field. Any other flag gives
            // an empty list, and the file name is never read.
            if (flag == 1) {
             ArrayList<XMLData> returnList = new ArrayList<XMLData>();
             HashMap testMap1 = new HashMap();
             testMap1.put("Bean", "#test[i]");
             XMLData myTestData1 = new XMLData(null, null, testMap1, true,
                                              null, null, true);
             returnList.add(myTestData1);
            return returnList; 
            } else if (flag == 2) {
                ArrayList<XMLData> dataListEP = new ArrayList<XMLData>();
                mySentDataEP = new XMLData("EP",
                        null, null, true,
                        null, null, true);
                dataListEP.add(mySentDataEP);
                return dataListEP;
            } else if (flag == 3) {
                ArrayList<XMLData> dataListME = new ArrayList<XMLData>();
                mySentDataME = new XMLData("ME",
                        null, null, true,
                        null, null, true);
                dataListME.add(mySentDataME);
                return dataListME;
            }
            return new ArrayList<XMLData>();
            
        }
    }

    
    private class BCFPropertiestestbuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {

        public BCFPropertiestestbuilder() {

            // the builder is an inner class, so it needs a controller as its enclosing instance
            classunderTestEP.super();
        }

        @Override
        public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
            return new XMLGeneratorHandlerStub();
        }
        
        @Override
        public String getConfigPath(SIRConfigUtilType configUtilType)
                throws EMException {
            // Flag 2 simulates a failed config lookup; any other flag yields a null path, which
            // saveDataInXML passes on unchanged.
            if (flag == 2) {
                throw new EMException();
            } else {
                return null;
            }
        }
    }
}
