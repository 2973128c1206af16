/*
 * Tests the RET controller's saveDataInXML by giving it a builder that returns a stub generator
 * and a controllable config lookup, then checking the log captured by VectorAppender for expected
 * error lines. The flag field chooses the case. With flag 1, the stub generator returns one entry
 * that should trigger a "Tag name can't be null" error. With flag 2, the config lookup throws. Any
 * other value gives a null path and an empty list. Each test initialises the generator for the
 * active hardware bean type before it saves. Logged messages are matched with the full class and
 * method name as a prefix.
 */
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
 * This class performs JUnit tests to check whether SIR data is saved correctly for the RET module.
 * 
 */
public class RETPropertiesSublevelControllerTest extends EMTest {

        private RETPropertiesSublevelController classunderTest;        
        private RETPropertiestestbuilder testBuilder;
        private XMLFrameworkStub xmlFrameworkTest;
        /**
         * JUnit 3 makes a new test instance for each test method, so this starts at 0, the
         * no-failure case, unless a test sets it.
         */
        private int flag;

        /**
         * Sets up the fixture.
         * 
         * @throws Exception
         */
        @Override
        protected void setUp() throws Exception {
                // This first controller must exist before the builder is made, because the
                // builder's constructor calls classunderTest.super().
                this.classunderTest = new RETPropertiesSublevelController();
                this.testBuilder = new RETPropertiestestbuilder();
                // The builder is bound to the first controller instance but is handed to this
                // second one, which is the controller under test.
                this.classunderTest = new RETPropertiesSublevelController(testBuilder);
                this.xmlFrameworkTest = new XMLFrameworkStub();
                super.setUp();
        }

        /**
         * Tears down the fixture.
         * 
         * @throws Exception
         */
        @Override
        protected void tearDown() throws Exception {
                super.tearDown();
        }

        public void testSaveDataInXMLFormatForNull() {
                this.classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
                classunderTest.saveDataInXML(null);
                // The null-reference error comes from the inherited saveDataInXMLFormat, so the
                // class and method in the message prefix are ObjectDataSubLevelController's.
                assertTrue( "error message not logged", VectorAppender.hasMessage(
        						"com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference",
        						Level.ERROR.toString()));
        	}

        public void testSaveDataInXML() {
                this.classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
                classunderTest.saveDataInXML(xmlFrameworkTest);
                // With flag 0, neither the null-reference error nor the template-path error may
                // appear.
                assertFalse("error message logged", VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference",
                        Level.ERROR.toString()));
                assertFalse("error message logged", VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.application.siteinformationreport.RETPropertiesSublevelController.saveDataInXML Could not get template file path",
                        Level.ERROR.toString()));
        }

        public void testSaveDataInXMLFormatForException() {
                // Flag 1 makes the stub generator return one entry built with null fields, and the
                // save is expected to log that a tag name can't be null.
                this.flag = 1;
                this.classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
                classunderTest.saveDataInXML(xmlFrameworkTest);
                assertTrue("error message not logged", VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Tag name can't be null",
                        Level.ERROR.toString()));
        }

        public void testSaveDataInXMLForException() {
                // Flag 2 makes getConfigPath throw, so the controller's own template-path error
                // must be logged.
                this.flag = 2;
                this.classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
                classunderTest.saveDataInXML(xmlFrameworkTest);
                assertTrue("error message not logged", VectorAppender.hasMessage(
                  "com.nokia.ebts.eem.application.siteinformationreport.RETPropertiesSublevelController.saveDataInXML Could not get template file path",
                  Level.ERROR.toString()));
        }

        /**
         * An empty subclass, so the controller gets a real, non-null framework to add entries to.
         */
        private class XMLFrameworkStub extends XMLFramework {

                public XMLFrameworkStub() {
                }
        }

        private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {

                public XMLGeneratorHandlerStub() {
                }

                @Override
                public void init(BeanTypeEnum beanType) {

                }

                public ArrayList<XMLData> generateXMLData(String fileName) {
                        // The flag is read when the method is called, so a test must set it before
                        // saveDataInXML runs.
                        if (flag == 1) {
                                ArrayList<XMLData> returnList = new ArrayList<XMLData>();
                                HashMap testMap1 = new HashMap();
                                testMap1.put("Bean", "#test[i]");
                                XMLData myTestData1 = new XMLData(null, null, testMap1, true, null, null,	true);
                                returnList.add(myTestData1);
                                return returnList;
                        } else {
                                return new ArrayList<XMLData>();
                        }
                }

        }

        private class RETPropertiestestbuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {
        	
        	public RETPropertiestestbuilder() {
                // This qualified superclass constructor call makes classunderTest the enclosing
                // instance of the inner builder class, so classunderTest must be non-null here.
                classunderTest.super();
            }

                /**
                 * The narrower return type still overrides the builder's factory method, so the
                 * stub generator is handed out in place of a real one.
                 */
                public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
                        return new XMLGeneratorHandlerStub();
                }

                public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
                        if (flag == 2) {
                                throw new EMException();
                        }
                        // In the normal case the path is null; the stub generator ignores its
                        // argument anyway.
                        return null;
                }
        }
}
