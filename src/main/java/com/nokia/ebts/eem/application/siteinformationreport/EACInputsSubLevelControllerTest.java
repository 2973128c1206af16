/*
 * Tests the EP and ME variants of EACInputsSubLevelController by checking which error messages
 * VectorAppender records after populateView and saveDataInXML. Each controller gets a test builder
 * that hands out a generator stub and a config-path hook. Both read the shared flag field, so each
 * test sets flag before calling the controller and the stubs pick their output from it.
 * saveDataInXML receives either null or an XMLFramework stub that rejects null tag names.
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
 * Junit test class for EACInputsSublevelController
 */

public class EACInputsSubLevelControllerTest extends EMTest 
{
    private EACInputsSubLevelController classunderTestEP = null;
    private EACInputsSubLevelController classunderTestME = null;
    private EACInputstestbuilder testBuilder = null;
    private XMLFrameworkStub xmlFrameworkTest = null;
    /**
     * Shared by the generator stub and the builder: 1 yields an untitled XMLData, 2 yields "EP"
     * data and a failing getConfigPath, 3 yields "ME" data, any other value yields an empty list.
     */
    private int flag;
    /**
     * Holds the last XMLData the generator stub built for flag 2 (mySentDataME does the same for
     * flag 3).
     */
    private XMLData mySentDataEP;
    private XMLData mySentDataME;
    
    protected void setUp() throws Exception {
        // A controller must exist before the test builder is built, because the builder's
        // constructor uses classunderTestEP as its enclosing instance; if the field were still
        // null here, that call would throw a NullPointerException.
        classunderTestEP = new EACInputsSubLevelController();
        testBuilder = new EACInputstestbuilder();
        classunderTestEP = new EACInputsSubLevelController("EP", testBuilder);
        classunderTestME = new EACInputsSubLevelController();
        testBuilder = new EACInputstestbuilder();
        classunderTestME = new EACInputsSubLevelController("ME", testBuilder);
        xmlFrameworkTest = new XMLFrameworkStub();
        super.setUp();
    }

    /* (non-Javadoc)
     * test method for tearDown
     */
    protected void tearDown() throws Exception {
        super.tearDown();
     }
    
    /**
     * Test case for testSaveDataInXMLForNull
     * @throws InterruptedException
     */ 
    public void testSaveDataInXMLForNull() throws InterruptedException
    {
      // flag is not set here, so it keeps the field's value, which is 0 on a new instance, and the
      // generator stub returns an empty list.
      classunderTestEP.populateView();
      classunderTestEP.saveDataInXML(null);
      assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.EACInputsSublevelController.saveDataInXML"+" "+"Null received as XMLFramework reference",Level.ERROR.toString()));
    }
    
    
    /**
     * Testcase for testSaveDataInXMLEP
     * @throws InterruptedException
     */ 
    public void testSaveDataInXMLEP() throws InterruptedException
    {
      flag = 2;
      classunderTestEP.populateView();
      classunderTestEP.saveDataInXML(xmlFrameworkTest);
      // With a real stub passed in, the null-reference error must not appear in the log.
      assertFalse("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.EACInputsSublevelController.saveDataInXML"+" "+"Null received as XMLFramework reference",Level.ERROR.toString()));
    }
    
    /**
     * Testcase for testSaveDataInXMLME
     * @throws InterruptedException
     */ 
    public void testSaveDataInXMLME() throws InterruptedException
    {
      flag = 3;
      classunderTestME.populateView();
      classunderTestME.saveDataInXML(xmlFrameworkTest);
      assertFalse("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.EACInputsSublevelController.saveDataInXML"+" "+"Null received as XMLFramework reference",Level.ERROR.toString()));
    }
    
    /**
     * Testcase for testSaveDataInXMLForException
     * @throws InterruptedException
     */   
    public void testSaveDataInXMLForException() throws InterruptedException
    {
      // Flag 1 makes the generator return an XMLData with a null name; the assert expects the
      // stub's "Tag name can't be null" message to reach the log.
      flag = 1;
      classunderTestEP.populateView();
      classunderTestEP.saveDataInXML(xmlFrameworkTest);
      assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.EACInputsSublevelController.saveDataInXML"+" "+"Tag name can't be null",Level.ERROR.toString()));
    }
    
    /**
     * Testcase for testSaveDataInXMLForExceptionEP
     * @throws InterruptedException
     */  
    public void testSaveDataInXMLForExceptionEP() throws InterruptedException
    {
      // Flag 2 makes getConfigPath throw, and the controller is expected to log that the EP
      // template path could not be found.
      flag = 2;
      classunderTestEP.populateView();
      classunderTestEP.saveDataInXML(xmlFrameworkTest);
      assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.EACInputsSubLevelController.saveDataInXML"+" "+"Could not get EP template file path",Level.ERROR.toString()));
    }
    
    /**
     * Testcase for testSaveDataInXMLForExceptionME
     * @throws InterruptedException
     */  
    public void testSaveDataInXMLForExceptionME() throws InterruptedException
    {
      flag = 2;
      classunderTestME.populateView();
      classunderTestME.saveDataInXML(xmlFrameworkTest);
      assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.EACInputsSubLevelController.saveDataInXML"+" "+"Could not get ME template file path",Level.ERROR.toString()));
    }

    /**
     * class XMLFrameworkStub
     */ 
    private class XMLFrameworkStub extends XMLFramework
    
    {
      
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.util.XMLFramework#makeXMLDataObjectAndAddToList(java.lang.String, java.lang.String, java.lang.String, java.util.HashMap, java.lang.String, boolean, boolean)
         */
        public XMLData makeXMLDataObjectAndAddToList(String myName, 
                String myValue, String myParent, HashMap attributeMap, 
                String myComment, boolean isMyRoot, boolean isMyCanIBeAParent)
                throws EMException {

            // A null name is rejected with NULL_PARAM_ERROR_CODE, and that message is what
            // testSaveDataInXMLForException looks for.
            if(myName == null ) {
                EMLogger.logMethodExit();
                throw new EMException
                (
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Tag name can't be null"
                );
            }

            else 
            {
                XMLData myTestData=null;

                // The XMLData constructor takes its arguments in a different order from this
                // method: name, value, attributes, can-be-parent, comment, parent, root. The
                // object is returned without calling the superclass, so this override adds nothing
                // to any list.
                myTestData=new XMLData(myName,myValue,attributeMap,isMyCanIBeAParent,myComment,myParent,isMyRoot);
                
                return myTestData;          
            }
        }

    
    }

    /**
     * Lets the builder return a generator whose output is fixed by flag rather than read from a
     * template file.
     */
    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler
    {
        public XMLGeneratorHandlerStub(){
        }
        
         /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler#init(com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum)
         */
        public void init( BeanTypeEnum beanType) {
            
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler#generateXMLData(java.lang.String)
         */
        public ArrayList<XMLData> generateXMLData(String fileName) {

            // fileName is ignored; the result depends only on flag. For example, flag 1 gives a
            // single entry with a null name and the attribute Bean -> "#test[i]".
            if(flag==1) {
                ArrayList<XMLData> returnList = new ArrayList<XMLData>();
            
                HashMap testMap1=new HashMap();
                testMap1.put("Bean", "#test[i]");
                
                XMLData myTestData1 = new XMLData(null,null,testMap1,true, null, null, true);
                returnList.add(myTestData1);
                
                return returnList;
            }
            
            else if(flag==2) {
                // Builds a one-element list named "EP" and also keeps the element in mySentDataEP.
                ArrayList<XMLData> dataListEP = new ArrayList<XMLData>();
                mySentDataEP = new XMLData("EP", null, null,true, null, null, true);
                dataListEP.add(mySentDataEP);
                
                return dataListEP;
            }
            else if(flag==3) {
                ArrayList<XMLData> dataListME = new ArrayList<XMLData>();
                mySentDataME = new XMLData("ME", null, null, true,null, null, true);
                dataListME.add(mySentDataME);
                
                return dataListME;
            }
            
            else return new ArrayList<XMLData>();
            
        }

    }
    
    /**
     * The parent builder is an inner class, so creating one needs an enclosing controller
     * instance.
     */
    private class EACInputstestbuilder extends EACInputDataSublevelController.EACInputDataSublevelControllerBuilder
    {
        
        public EACInputstestbuilder(){
            // Qualified superclass call that binds this builder to the EP controller; the ME
            // controller's builder is bound to the EP controller as well.
            classunderTestEP.super();
        }
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.EACInputDataSublevelController.EACInputDataSublevelControllerBuilder#getXMLGeneratorHanlderInst()
         */
        public XMLGeneratorHandlerStub getXMLGeneratorHanlderInst() {
            // Returns a new stub on each call, so no generator state carries over between calls.
            return new XMLGeneratorHandlerStub();
        }
        
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException 
        {
            // Throws an EMException with no message when flag is 2, which drives the template-path
            // error tests. Otherwise it returns a null path.
            if ( flag == 2 ){
                throw new EMException();
            }
            
            else {
                return null;
            }
        }

        
    }
        

 }
