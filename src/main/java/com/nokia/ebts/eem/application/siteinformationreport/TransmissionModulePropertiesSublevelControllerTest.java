/*
 * Exercises TransmissionModulePropertiesSublevelController.saveDataInXML by injecting a test
 * builder whose overrides supply a stub XML generator handler and a stub config path, then
 * checking which error messages reach VectorAppender. The shared flag field steers both stubs: 0
 * gives a null config path and an empty XMLData list, 1 makes the handler return one XMLData built
 * mostly from nulls, and 2 makes getConfigPath throw EMException. Each test sets flag, calls
 * initXMLGeneratorHandler, then saveDataInXML, and asserts on ERROR text logged by the controller
 * or by its ObjectDataSubLevelController parent.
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

public class TransmissionModulePropertiesSublevelControllerTest extends EMTest{
    
    private TransmissionModulePropertiesSublevelController classunderTest;
    private TransmissionModulePropertiestestbuilder testBuilder;
    private XMLFrameworkStub xmlFrameworkTest;
    /**
     * Selects the stub behaviour; tests that never assign it keep the default 0, which gives a
     * null config path and an empty data list.
     */
    private int flag;
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // An instance must exist before the builder is created, because the builder's constructor
        // uses classunderTest as its enclosing instance and would throw NullPointerException on
        // null; the next constructor call then replaces it with a controller wired to the builder.
        classunderTest = new TransmissionModulePropertiesSublevelController();
        testBuilder = new TransmissionModulePropertiestestbuilder();
        classunderTest= new TransmissionModulePropertiesSublevelController(testBuilder);
        xmlFrameworkTest= new XMLFrameworkStub();
        super.setUp();
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    /*****************************************************************************
     *
     * Test for saveDataInXMLFormat Method, when parameter is null.
     *
     *****************************************************************************/  
    public void testSaveDataInXMLFormatForNull()
    {
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        // Passing null checks the guard in the inherited save path, which must log an ERROR naming
        // ObjectDataSubLevelController.saveDataInXMLFormat.
        classunderTest.saveDataInXML(null);
        assertTrue("error message not logged",
                VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference", 
                        Level.ERROR.toString()));
    }
    
    /*****************************************************************************
     *
     * Test for saveDataInXMLFormat Method, when parameter is Not null.
     *
     *****************************************************************************/   
    public void testSaveDataInXML()
    {
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        // With flag 0 the stubs yield a null config path and no XMLData, so neither the
        // null-reference error nor the template-path error may be logged.
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertFalse("error message logged",
                VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference", 
                        Level.ERROR.toString()));      
        assertFalse("error message logged",
                VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.TransmissionModulePropertiesSublevelController.saveDataInXML "
                                                    +"Could not get template file path", 
                        Level.ERROR.toString())); 
    }
    
    /*****************************************************************************
     *
     * Test for saveDataInXMLFormat Method, when the tag name in XMLData from XMLGeneratorHandler is null.
     *
     *****************************************************************************/ 
    public void testSaveDataInXMLFormatForException()
    {
        // Flag 1 makes the handler stub return one XMLData with no tag name, which the save path
        // is expected to reject with the "Tag name can't be null" error.
        flag=1;
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        classunderTest.saveDataInXML(xmlFrameworkTest);      
        assertTrue("error message not logged",
                VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Tag name can't be null", 
                        Level.ERROR.toString()));
    }
    
    /*****************************************************************************
     *
     * Test for saveDataInXMLFormat Method, when the config path could not be obtained.
     *
     *****************************************************************************/ 
    public void testSaveDataInXMLForException() {
        // Flag 2 makes getConfigPath throw EMException, which the controller is expected to catch
        // and log as a missing template file path.
        flag=2;
        classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        classunderTest.saveDataInXML(xmlFrameworkTest);
        assertTrue("error message not logged",
                VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.TransmissionModulePropertiesSublevelController.saveDataInXML "
                        + "Could not get template file path", 
                        Level.ERROR.toString())); 
    }
    
    /**********************************************************************************
     *  
     *  Class : XMLFrameworkStub
     *  
     **********************************************************************************/
    private class XMLFrameworkStub extends XMLFramework
    {
    }
    
    /**********************************************************************************
     *  
     *  Class : XMLGeneratorHandlerStub
     *  
     **********************************************************************************/
    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler
    {
        /**
         * Ignores the bean type, so initialising the handler does no real set-up.
         */
        @Override
        public void init(BeanTypeEnum myBeanType)
        {

        }
        @Override
        public ArrayList<XMLData> generateXMLData(String configTemplatePath) {
            ArrayList<XMLData> returnList = new ArrayList<XMLData>();
            // Only flag 1 produces data; every other value returns an empty list, leaving the save
            // path nothing to write.
            if(flag==1)
            {
                HashMap<String, Object> testMap1 = new HashMap<String, Object>();
                testMap1.put("Bean", "#test[i]");
                // Null goes in every argument except the map and the two booleans; the flag 1 test
                // relies on this entry having no tag name.
                XMLData myTestData1 = new XMLData(null, null, testMap1, true, null,null,true);
                returnList.add(myTestData1);
            }
            return returnList;
        }
    }
    
    /**********************************************************************************
     *  
     *  Class : TransmissionModulePropertiestestbuilder
     *  
     **********************************************************************************/
    private class TransmissionModulePropertiestestbuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {
        public TransmissionModulePropertiestestbuilder()
        {
            // Qualified superclass constructor call: ObjectDataSubLevelControllerBuilder is an
            // inner class, so it needs an enclosing controller, which is taken from classunderTest
            // at this moment.
            classunderTest.super();
        }
        
        @Override
        public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst()
        {
            // Returns a fresh stub on each call, so the generated data depends only on flag.
            return new XMLGeneratorHandlerStub();
        }
        
        @Override
        public String getConfigPath(SIRConfigUtilType inConfigPathType) throws EMException
        {
            // Flag 2 simulates a failed path lookup; any other value returns null, which the flag
            // 0 test expects not to be reported as a missing template path.
            if(flag==2)
                throw new EMException();
            else
                return null;
        }
    }
}
