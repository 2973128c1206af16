package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * Junit test class for SitePropertiesSubLevelController
 */
public class SitePropertiesSubLevelControllerTest extends EMTest {

    /**
     * SitePropertiesSubLevelController object for test purpose.
     */
    private SitePropertiesSubLevelController classunderTest;

    /**
     * SitePropertiesTestBuilder stub to override methods
     */
    private SitePropertiesTestBuilder testBuilder;

    /**
     * XMLFrameworkStub variable to call XMLFramework stub
     */
    private XMLFrameworkStub xmlFrameworkTest;

    /**
     * Flag to check exception in mock class.
     */
    private int flag;

    /**
     * Test setup Called before every test case method.
     */
    @Override
    protected void setUp() throws Exception {
        // This first instance is replaced two lines down, so the tests always run against the
        // builder-based instance.
        classunderTest = new SitePropertiesSubLevelController();
        testBuilder = new SitePropertiesTestBuilder();
        // Wiring in the stub builder lets the flag field steer both the XML handler and the config
        // path lookup.
        classunderTest = new SitePropertiesSubLevelController(testBuilder);
        xmlFrameworkTest = new XMLFrameworkStub();
        super.setUp();
    }

    /**
     * Test cleanup Called after every test case method.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Test cases to cover condition for Null Ref passed.
     * 
     */
    public void testSaveDataInXMLForNull() {
        // A null reference must be logged at ERROR level with exactly the text asserted below.
        classunderTest.saveDataInXML(null);
        assertTrue(
                "error message not logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.SitePropertiesSubLevelController.saveDataInXML Null received as XMLFramework reference",
                                Level.ERROR.toString()));
    }

    /**
     * Test cases to cover condition for saving data for sitePropertiesSubLevel
     * in xml TAG.
     * 
     */
    public void testSaveDataInXML() throws InterruptedException {
        // With flag left at 0, the stub handler returns an empty list and the config path is null.
        classunderTest.populateView();
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertFalse(
                "error message not logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.SitePropertiesSubLevelController.saveDataInXML"
                                        .concat("Null received as XMLFramework reference"),
                                Level.ERROR.toString()));
    }

    /**
     * Test cases to cover condition for Exception during formatting.
     * 
     */
    public void testSaveDataInXMLFormatForException() throws InterruptedException {
        // Flag 1 makes the stub handler return one XMLData built mostly from nulls, which must
        // produce the tag name error.
        flag = 1;
        classunderTest.populateView();
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertTrue(
                "error message not logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.SitePropertiesSubLevelController.saveDataInXML Tag name can't be null",
                                Level.ERROR.toString()));
    }

    /**
     * Test cases to cover condition for Exception during getting template path.
     * 
     */
    public void testSaveDataInXMLForException() throws InterruptedException {
        // Flag 2 makes getConfigPath throw EMException, which must be logged as a template path
        // error.
        flag = 2;
        classunderTest.populateView();
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertTrue(
                "error message not logged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.SitePropertiesSubLevelController.saveDataInXML Could not get template file path",
                                Level.ERROR.toString()));
    }

    /**
     * class for Overriding XMLFramework class
     */
    private class XMLFrameworkStub extends XMLFramework {

    }

    /**
     * class for Overriding XMLGeneratorHandler class
     */
    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {

        /**
         * It contains implementation of generateXMLData method. 
         */
        @Override
        public ArrayList<XMLData> generateXMLData(final String fileName) {
            // Reads the enclosing test's flag, so the value set in the test method before
            // saveDataInXML is the one that counts.
            if (flag == 1) {
                ArrayList<XMLData> returnList = new ArrayList<XMLData>();
                HashMap<String, String> testMap1 = new HashMap<String, String>();
                testMap1.put("Bean", "#test[i]");
                // The nulls in this entry are what the flag 1 test relies on to reach the tag name
                // error.
                XMLData myTestData1 = new XMLData(null, null, testMap1, true,
                        null, null, true);
                returnList.add(myTestData1);
                return returnList;
            } else {
                // Any flag other than 1 gives an empty list.
                ArrayList<XMLData> returnList = new ArrayList<XMLData>();
                return returnList;
            }
        }

        /**
         * It contains implementation of init method. 
         */
        @Override
        public void init(final BeanTypeEnum beanType) {

        }
    }

    /**
     * class for Overriding testBuilder class
     */
    private class SitePropertiesTestBuilder implements 
                                        SitePropertiesSubLevelController.SitePropertiesBuilderInterface {
        /**
         * It contains implementation of getXMLGeneratorHandlerInst method. 
         */
        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // A new stub is handed out on every call, so each one sees the flag as it is at that
            // moment.
            return new XMLGeneratorHandlerStub();
        }

        /**
         * It contains implementation of getConfigPath method. 
         */
        @Override
        public String getConfigPath(final SIRConfigUtilType configUtilType)
                throws EMException {
            // Only flag 2 fails here; every other test gets a null template path.
            if (flag == 2) {
                throw new EMException();
            } else {
                return null;
            }
        }
    }
}
