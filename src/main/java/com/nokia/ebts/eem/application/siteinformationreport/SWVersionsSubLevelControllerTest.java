/*
 * Unit tests for the XML-saving path of SWVersionsSubLevelController, with stubs injected through
 * the controller's builder. setUp builds an EP controller and an ME controller whose builder
 * returns an XMLGeneratorHandler stub and a config-path lookup driven by the shared flag field.
 * Each test sets flag, calls populateView so the controller fetches and inits the stub handler,
 * then calls saveDataInXML and checks the logged ERROR messages. flag chooses both the data list
 * the handler stub returns and whether the template lookup throws, so it must be set before
 * saveDataInXML runs.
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

/**
 * This class is used for unit testing SWVersionsSubLevelController
 */

public class SWVersionsSubLevelControllerTest extends EMTest{
    private SWVersionsSubLevelController classunderTestEP;
    private SWVersionsSubLevelController classunderTestME;
    private SWVersionstestbuilder testBuilder;  
    private XMLFrameworkStub xmlFrameworkTest;
    /**
     * Read at call time by both stubs: 1 yields one entry with a null tag name, 2 yields an "EP"
     * entry and makes the template lookup throw, 3 yields an "ME" entry, and any other value
     * yields an empty list.
     */
    private int flag;  
    private XMLData mySentDataEP;
    private XMLData mySentDataME;
    
   /*
    * (non-Javadoc)
    * 
    * @see junit.framework.TestCase#setUp()
    */
    protected void setUp() throws Exception {
        // SWVersionstestbuilder is an inner class that takes classunderTestEP as its enclosing
        // instance, so this first controller must exist before any test builder is created.
        classunderTestEP = new SWVersionsSubLevelController();
        testBuilder = new SWVersionstestbuilder();
        // The injected-builder constructor stores the builder in a static field shared by all
        // controllers, so the builder of the most recently built controller serves every instance.
        classunderTestEP = new SWVersionsSubLevelController("EP",testBuilder);
        classunderTestME = new SWVersionsSubLevelController();
        testBuilder = new SWVersionstestbuilder();
        // The default-constructed ME controller just before briefly put a default builder back in
        // the static field; after this line both classunderTestEP and classunderTestME use this
        // second test builder.
        classunderTestME = new SWVersionsSubLevelController("ME",testBuilder);
        xmlFrameworkTest = new XMLFrameworkStub();
        super.setUp();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();            
    }
    
    /**
     * Test method for 'com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML(null)'
     */
    public void testSaveDataInXMLForNull() throws InterruptedException {
        classunderTestEP.populateView();
        String s = null;
        // Typing the null as String resolves the call to saveDataInXML(String) at compile time; a
        // bare null literal would match both overloads and fail to compile as ambiguous.
        classunderTestEP.saveDataInXML(s);
        assertTrue("error message not logged",VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML Null received as XMLFramework reference",
                Level.ERROR.toString()));
    }
    
    /**
     * Test method for 'com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML(xmlFramework)'
     */
    public void testSaveDataInXMLEP() throws InterruptedException      
    {  
        // With flag 2 the stub returns a root "EP" entry with no parent, which saveDataInXML
        // reparents under "Site_Information_Report" before passing it to the framework stub; the
        // template lookup also throws, but that is only logged.
        flag = 2;  
        classunderTestEP.populateView();
        classunderTestEP.saveDataInXML(xmlFrameworkTest);
        assertFalse("error message not logged",VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML Null received as XMLFramework reference",
                Level.ERROR.toString()));
    }
    
    /**
     * Test method for 'com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML(xmlFramework)'
     */
    public void testSaveDataInXMLME() throws InterruptedException      
    {  
        // With flag 3 the config lookup returns null without throwing, so the ME branch runs with
        // a null template path and passes one "ME" entry on.
        flag = 3;  
        classunderTestME.populateView();
        classunderTestME.saveDataInXML(xmlFrameworkTest);
        assertFalse("error message not logged",VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML Null received as XMLFramework reference",
                Level.ERROR.toString()));
    }
    
    /**
     * Test method for 'com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML(xmlFramework)'
     */
    public void testSaveDataInXMLForException() throws InterruptedException    
    {
        // Flag 1 trace: the stub entry is a root with a null parent, so it is reparented, then the
        // framework stub sees its null name and throws EMException, which saveDataInXML catches
        // and logs.
        flag = 1;
        classunderTestEP.populateView();
        classunderTestEP.saveDataInXML(xmlFrameworkTest);
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML Tag name can't be null",
                Level.ERROR.toString()));
    }
    
    /**
     * Test method for 'com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML(xmlFramework)'
     */
    public void testSaveDataInXMLForExceptionEP() throws InterruptedException    
    {
        // Flag 2 makes getSIRConfigPath throw, so fetchTemplateFile logs its EP template error and
        // returns an empty path.
        flag = 2;
        classunderTestEP.populateView();
        classunderTestEP.saveDataInXML(xmlFrameworkTest);
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSubLevelController.saveDataInXML Could not get EP template file path",
                Level.ERROR.toString()));
    }
 
    /**
     * Test method for 'com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSublevelController.saveDataInXML(xmlFramework)'
     */
    public void testSaveDataInXMLForExceptionME() throws InterruptedException    
    {
        // ME takes the FC/ME/GF branch of fetchTemplateFile, which logs its own ME message when
        // the lookup throws.
        flag = 2;
        classunderTestME.populateView();
        classunderTestME.saveDataInXML(xmlFrameworkTest);
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.SWVersionsSubLevelController.saveDataInXML Could not get ME template file path",
                Level.ERROR.toString()));
    }
    
    /**
     * Stub class for XMLFramework
     */
    private class XMLFrameworkStub extends XMLFramework {
       public XMLFrameworkStub(){
           super();
       }
       public XMLData makeXMLDataObjectAndAddToList(String myName, String myValue,
               String myParent,  HashMap attributeMap, String myComment,
               boolean isMyRoot , boolean isMyCanIBeAParent) throws EMException
       {
           // Rejecting a null tag name with an exception lets the tests reach saveDataInXML's
           // catch block; any other name only builds and returns an XMLData.
           if(myName == null){
               EMLogger.logMethodExit();
               throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Tag name can't be null");
           }
           XMLData myTestData = new XMLData(myName , myValue , attributeMap,
               isMyCanIBeAParent , myComment, myParent , isMyRoot);
           return myTestData;
       }
    }

    /**
     * Stub class for XMLGeneratorHandler
     */
    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
        
        public XMLGeneratorHandlerStub() {
            super();
        }
        
        /**
         * No-op, so populateView needs no bean setup for these tests.
         */
        public void init(BeanTypeEnum beanType) {
        }

        public ArrayList<XMLData> generateXMLData(String fileName) {
            if(flag == 1){
                ArrayList<XMLData> returnList = new ArrayList<XMLData>();
                HashMap testMap1 = new HashMap();
                testMap1.put("Bean", "#test[i]");
                // Constructor arguments follow the same order the framework stub uses (name,
                // value, attributes, can-be-parent, comment, parent, root), so this entry is a
                // root with no parent and a null name.
                XMLData myTestData1 = new XMLData(null , null, testMap1, true, null,
                        null , true);
                returnList.add(myTestData1); 
                return returnList;
            } 
            if(flag == 2){
                ArrayList<XMLData> dataListEP = new ArrayList<XMLData>(); 
                mySentDataEP = new XMLData("EP" , null ,
                        null, true, null, null, true);
                dataListEP.add(mySentDataEP);    
                return dataListEP;
            }
            if(flag == 3){
                ArrayList<XMLData> dataListME = new ArrayList<XMLData>(); 
                mySentDataME = new XMLData("ME" , null ,
                        null, true, null, null, true);
                dataListME.add(mySentDataME);    
                return dataListME;
            }
            return new ArrayList<XMLData>();
        }
    }
    /**
     * This is the builder class that overrides the creation of objects which
     * are called directly by the class and are difficult to stub.
     */
    private class SWVersionstestbuilder extends SWVersionsDataSublevelController.SWVersionsDataSublevelControllerBuilder {
       public SWVersionstestbuilder(){
           // The qualified super call binds this inner builder to classunderTestEP, the enclosing
           // instance that its outer class requires.
           classunderTestEP.super();
       }
      
      /**
       * Covariant override: populateView receives this stub through getMyXMLGeneratorHandler.
       */
      public XMLGeneratorHandlerStub getXMLGeneratorHanlderInst(){
          return new XMLGeneratorHandlerStub();
      } 
      
      public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException{
          if (flag ==2){
              throw new EMException();
          }
          return null;
      }
      
      /**
       * Replaces the lookup that fetchTemplateFile uses: flag 2 throws, and every other flag gives
       * a null path.
       */
      public String getSIRConfigPath(SIRConfigUtilType configUtilType)
              throws EMException {
          if (flag == 2) {
              throw new EMException();
          }
          return null;
      }
    }
}
