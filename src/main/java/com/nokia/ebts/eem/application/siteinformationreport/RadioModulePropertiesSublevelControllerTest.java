/*
 * Tests RadioModulePropertiesSublevelController.saveDataInXML through a stub builder and a stub
 * XML generator whose behaviour is steered by the shared flag field. Each test sets flag (zero
 * when left unset), initialises the generator handler, calls saveDataInXML and then checks
 * VectorAppender for an ERROR message qualified by class and method name. With flag 1 the
 * generator yields data with a null tag name, and with flag 2 getConfigPath throws EMException.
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

public class RadioModulePropertiesSublevelControllerTest extends EMTest {
    private RadioModulePropertiesSublevelController classunderTest;
    private RadioModulePropertiestestbuilder testBuilder;
    private XMLFrameworkStub xmlFrameworkTest;
    /**
     * Read by both stubs: 1 selects the null-tag XMLData in generateXMLData, 2 makes getConfigPath
     * throw, and any other value takes the plain path.
     */
    private int flag;
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // This instance must exist before the builder is built, because the builder's constructor
        // calls classunderTest.super(). A null classunderTest there would throw
        // NullPointerException.
        this.classunderTest = new RadioModulePropertiesSublevelController();
        this.testBuilder = new RadioModulePropertiestestbuilder();
        // Replaces the bare instance with one wired to the stub builder, so getBuilderReference
        // returns testBuilder.
        classunderTest = new RadioModulePropertiesSublevelController(testBuilder);
        xmlFrameworkTest = new XMLFrameworkStub();
        super.setUp();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    /**
     * this method tests a null XMLFramework reference
     */
    public void testSaveDataInXMLFormatForNull() {
            // With flag at zero, getConfigPath returns null, so the null reference is only caught
            // inside saveDataInXMLFormat. That is why the expected message is qualified by
            // ObjectDataSubLevelController.
            classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
            classunderTest.saveDataInXML(null);
            assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference",   Level.ERROR.toString()));
    
    }
    
    public void testSaveDataInXML() {
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        classunderTest.saveDataInXML(xmlFrameworkTest);   
        // A non-null stub framework and a config path that does not throw should log neither
        // error.
        assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference",   Level.ERROR.toString()));
        assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.RadioModulePropertiesSublevelController.saveDataInXML Could not get template file path",   Level.ERROR.toString()));
    }
    /**
     * this method tests the Exception condition 
     * where tag name is null while generating the tag for the radio modules that are present in the site
     * */
    
    public void testSaveDataInXMLFormatForException() {
        // Selects the branch of generateXMLData that returns one XMLData whose first constructor
        // argument is null.
        flag=1;
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Tag name can't be null",   Level.ERROR.toString()));
    }
    
    /**
     * Handle EMException in save XML operation
     */
    public void testSaveDataInXMLForException() {
        // getConfigPath throws, so saveDataInXML logs the error and still calls
        // saveDataInXMLFormat with the empty default path.
        flag = 2;
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.RadioModulePropertiesSublevelController.saveDataInXML Could not get template file path",   Level.ERROR.toString()));
       }
    
/**
 * Stub class for XMLFramework
 *
 */
private class XMLFrameworkStub extends XMLFramework {
        
    }

    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {

        public void init(BeanTypeEnum beanEnum) {
        }

        /**
         * The path argument is ignored. Only flag decides between a one-element list and an empty
         * one.
         */
        public ArrayList<XMLData> generateXMLData(String templatePath) {
            if (flag == 1) {
                        ArrayList<XMLData> returnList = new ArrayList<XMLData>();
                        HashMap testMap1 = new HashMap();
                        testMap1.put("Bean", "#test[i]");
                        // The map holds the single entry "Bean" to "#test[i]", and the trailing
                        // null and true arguments are left as they are.
                        XMLData myTestData1 = new XMLData(null, null, testMap1,
                                true, null, null, true);
                        returnList.add(myTestData1);
                        return returnList;
                    } else {
                        return new ArrayList<XMLData>();
                    }
        }
    }
    
    private class RadioModulePropertiestestbuilder extends
    ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {
        // The builder is an inner class and needs an enclosing controller instance
        public RadioModulePropertiestestbuilder() {
            // A qualified superclass constructor call, needed because
            // ObjectDataSubLevelControllerBuilder is an inner class of the controller.
            classunderTest.super();
        }

        public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
            return new XMLGeneratorHandlerStub();
        }
        
        /**
         * Overrides the real lookup so that no configuration is read during the test.
         */
        public String getConfigPath(SIRConfigUtilType configUtilType)
                throws EMException {
            if (flag == 2) {
                throw new EMException();
            } else {
                return null;
            }
        }

    }
}
