/*
 * Unit tests for ULShappingParametersSubLevelController that run one EP and one ME controller
 * against stubbed collaborators and check the error log through VectorAppender. setUp gives each
 * controller a ULShappingParametersbuilder whose getXMLGeneratorHandlerInst returns an
 * XMLGeneratorHandlerStub and whose getConfigPath is stubbed as well. Both stubs read the int
 * field flag, so a test picks its path by setting flag before calling initXMLGeneratorHandler and
 * then saveDataInXML: 0 gives an empty data list and a null path, 1 gives one malformed XMLData
 * entry, and 2 makes getConfigPath throw. The UI tests first put a SiteInfoContentUIStub into the
 * controller through ReflectionHelper.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

import junit.framework.TestCase;

import org.apache.logging.log4j.Level;

/**
 * Extends the JUnit 3 TestCase, so each test method runs on a fresh instance between setUp and
 * tearDown, and flag starts at 0 unless the method sets it.
 */
public class ULShappingParametersSubLevelControllerTest extends TestCase {

    private ULShappingParametersSubLevelController classunderTestEP;
    private ULShappingParametersSubLevelController classunderTestME;
    
    private ULShappingParametersbuilder testBuilder;
    private XMLFrameworkStub xmlFrameworkTest;
    /**
     * Mode switch read by both stubs: 1 makes generateXMLData return a single malformed entry, 2
     * makes getConfigPath throw EMException, and any other value takes the plain path.
     */
    private int flag;

    protected void setUp() throws Exception {
        // A controller must exist before the builder is created, because the builder's constructor
        // uses classunderTestEP as the enclosing instance of its inner superclass; a null
        // reference there would make that qualified super call throw NullPointerException.
        classunderTestEP = new ULShappingParametersSubLevelController();
        testBuilder = new ULShappingParametersbuilder();
        // The two-argument constructor takes the platform string and the stub builder, and
        // replaces the default instance created just above.
        classunderTestEP = new ULShappingParametersSubLevelController("EP", testBuilder);
        
        classunderTestME = new ULShappingParametersSubLevelController();
        // This second builder is also bound to classunderTestEP, which at this point holds the EP
        // controller, not the ME one.
        testBuilder = new ULShappingParametersbuilder();
        classunderTestME = new ULShappingParametersSubLevelController("ME", testBuilder);
        
        xmlFrameworkTest = new XMLFrameworkStub();
    }

    protected void tearDown() throws Exception {
        classunderTestEP = null;
        classunderTestME = null;
        testBuilder = null;
        xmlFrameworkTest = null;
    }

    /**
     * Passes null as the XMLFramework and expects the null-reference error to be logged; the
     * platform and MIV version are set on InstanceCreator first.
     */
    public void testSaveDataInXMLFormatEPForNull() {
        InstanceCreator.setPlatform("EP");
        InstanceCreator.setMivVersion(6.8f);
        try {
            classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
            classunderTestEP.saveDataInXML(null);
        } catch (Exception e) {
            // Any exception from the controller is logged and ends the test early, before the
            // assertions below run.
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        // The expected text names PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat
        // as the source of the message.
        assertTrue("error message not logged", VectorAppender.hasMessage(Level.ERROR.toString(),
                        "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference"));
        assertTrue(VectorAppender.getLogMessages() != null);
    }
    
    public void testSaveDataInXMLFormatMEForNull() {
        InstanceCreator.setPlatform("ME");
        InstanceCreator.setMivVersion(6.8f);
        try {
        	
        	classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
        	classunderTestME.saveDataInXML(null);
        	
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertTrue("error message not logged", VectorAppender.hasMessage(Level.ERROR.toString(),
                        "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference"));
        assertTrue(VectorAppender.getLogMessages() != null);
    }
    

    /**
     * With flag at 0 the stubs yield an empty data list and a null template path; the test asserts
     * that neither the null-reference error nor the EP template-path error is logged.
     */
    public void testSaveDataInXMLEP(){
        try {
            classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
            classunderTestEP.saveDataInXML(xmlFrameworkTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertFalse("error message logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
                Level.ERROR.toString()));
        assertFalse("error message logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.ULShappingParametersSubLevelController.saveDataInXML Could not get EP template file path",
                Level.ERROR.toString()));
    }
    
    public void testSaveDataInXMLME(){
        try {
        	classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
        	classunderTestME.saveDataInXML(xmlFrameworkTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertFalse("error message logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
                Level.ERROR.toString()));
        assertFalse("error message logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.ULShappingParametersSubLevelController.saveDataInXML Could not get ME template file path",
                Level.ERROR.toString()));
    }
    

    public void testSaveDataInXMLFormatEPForException() {
        // flag 1 makes generateXMLData return one entry built mostly from nulls, which the test
        // expects to be logged as the "Tag name can't be null" error.
        flag = 1;
        try {
            classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
            classunderTestEP.saveDataInXML(xmlFrameworkTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Tag name can't be null",
                Level.ERROR.toString()));
    }
    
    public void testSaveDataInXMLFormatMEForException() {
        flag = 1;
        try {
        	classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
            classunderTestME.saveDataInXML(xmlFrameworkTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Tag name can't be null",
                Level.ERROR.toString()));
    }

    public void testSaveDataInXMLEPForException() {
        // flag 2 makes the stub builder's getConfigPath throw EMException, and the test expects
        // this to be logged as the EP template path error.
        flag = 2;
        try {
        	classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
            classunderTestEP.saveDataInXML(xmlFrameworkTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.ULShappingParametersSubLevelController.saveDataInXML Could not get EP template file path",
                Level.ERROR.toString()));
    }
    
    public void testSaveDataInXMLMEForException() {
        // Same as the EP case; the expected message names ME because this controller was built
        // with the ME platform string.
        flag = 2;
        try {
        	classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
            classunderTestME.saveDataInXML(xmlFrameworkTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertTrue("error message not logged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.ULShappingParametersSubLevelController.saveDataInXML Could not get ME template file path",
                Level.ERROR.toString()));
    }
    
    
    public void testLaunchUI() {
    	
    	// setUI must run first so that the controller holds a SiteInfoContentUIStub, whose
    	// addChild ignores every component it is given.
    	setUI();
    	this.classunderTestEP.launchUI();
    	// This only checks that the log list exists, so the test passes whenever launchUI returns
    	// without throwing.
    	assertTrue(VectorAppender.getLogMessages()!=null);
    	
    }
    public void testLaunchUIforNULL() {
    	Class<ULShappingParametersSubLevelController> classToModify = ULShappingParametersSubLevelController.class;
		// Sets the UI field to null by reflection so that launchUI runs with no UI object; the
		// field name string must match the controller's private field exactly.
		ReflectionHelper.setValueOfField("myULShapingSublevelUI", null, classToModify, classunderTestEP);
		this.classunderTestEP.launchUI();
		assertTrue(VectorAppender.getLogMessages()!=null);
		
    }
    public void testExpandNode() {
    	
    	setUI();
    	this.classunderTestEP.expandNode();
    	assertTrue(VectorAppender.getLogMessages()!=null);
    	
    }
    public void testCollapseNode() {
    	
    	setUI();
    	this.classunderTestEP.collapseNode();
    	assertTrue(VectorAppender.getLogMessages()!=null);
    	
    }
    public void testGetPrintData() {
    	
    	setUI();
    	this.classunderTestEP.getPrintData();
    	assertTrue(VectorAppender.getLogMessages()!=null);
    	
    }
    public void testAppendFormattedDataToHeader() {
    	
    	this.classunderTestEP.appendFormattedDataToHeader(" ");
    	assertTrue(VectorAppender.getLogMessages()!=null);
    	
    }
    public void testFetchFormattedData() {
		
    	Class<ULShappingParametersSubLevelController> classToModify = ULShappingParametersSubLevelController.class;
										
		     
		// Besides the UI stub, the column identifier and property data lists are replaced with
		// empty ArrayLists, so fetchFormattedData works on empty inputs.
		ReflectionHelper.setValueOfField("myULShapingSublevelUI", new SiteInfoContentUIStub("EP",  true, null), classToModify, classunderTestEP);
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList <String>() , classToModify, classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList <String>(), classToModify, classunderTestEP);
		
		
		this.classunderTestEP.fetchFormattedData();
	
		assertTrue(VectorAppender.getLogMessages()!=null);
		
		
		
		}
	public void testFetchHeader() {
		
		
			Class<ULShappingParametersSubLevelController> classToModify = ULShappingParametersSubLevelController.class;
			// Sets myHeader to an empty string before calling fetchHeader; there is no assertion,
			// so the test passes as long as no exception escapes.
			ReflectionHelper.setValueOfField("myHeader", "", classToModify, classunderTestEP);
		
			this.classunderTestEP.fetchHeader();
		
		
		
		
		}

	/**
	 * Injects an EP SiteInfoContentUIStub with packetAbisSupported set to true and no icon; only
	 * classunderTestEP receives it.
	 */
	private void setUI() {
		Class<ULShappingParametersSubLevelController> classToModify = ULShappingParametersSubLevelController.class;
		ReflectionHelper.setValueOfField("myULShapingSublevelUI", new SiteInfoContentUIStub("EP",  true, null), classToModify, classunderTestEP);
		
	}  
    
    
    
    private class XMLFrameworkStub extends XMLFramework {
        
    }

    /**
     * Builder stub whose superclass is an inner class of
     * PacketAbisConfigDataDataSublevelController, so each instance needs an enclosing controller,
     * which is supplied as classunderTestEP.
     */
    private class ULShappingParametersbuilder
            extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder {
        public ULShappingParametersbuilder() {
            // the builder is an inner class and needs an enclosing controller instance
            classunderTestEP.super();
        }

        /**
         * Each call returns a new XMLGeneratorHandlerStub, whose output depends only on flag.
         */
        public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
            return new XMLGeneratorHandlerStub();
        }
        
        /**
         * Throws EMException when flag is 2 and otherwise returns null as the template path.
         */
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
            if (flag == 2) {
                throw new EMException();
            }
            return null;

        }
    }

    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
        public ArrayList<XMLData> generateXMLData(String fileName) {
            // For flag 1 the list holds one XMLData whose map has a "Bean" key, and whose
            // constructor receives null in its first, second, fifth and sixth arguments and true
            // in both boolean positions.
            if (flag == 1) {
                ArrayList<XMLData> returnList = new ArrayList<>();
                HashMap testMap1 = new HashMap<>();
                testMap1.put("Bean", "#test[i]");
                XMLData myTestData1 = new XMLData(null, null, testMap1, true, null, null, true);
                returnList.add(myTestData1);
                return returnList;
            }
            // Any other flag value gives an empty list, so there is nothing to add to the XML.
            return new ArrayList<>();
        }
        

        
        /**
         * Replaces the base init and registers only the given bean type through the handler's bean
         * model updater.
         */
        public void init(BeanTypeEnum beanType) {
            this.getMyBeanModelUpdater().addBeanToModel(beanType);
        }
        
      
    }
    
    public class SiteInfoContentUIStub extends SiteInfoContentUI{
    	
    
		private static final long serialVersionUID = 1L;

		public SiteInfoContentUIStub(String selectedPlatform, boolean packetAbisSupported, Icon selectedIcon) {
			super(selectedPlatform, packetAbisSupported, selectedIcon);
		}

		/**
		 * The component is ignored, so nothing is attached when controller code adds children to
		 * this UI.
		 */
		public void addChild(Component component) {
    	    	
    	    	
    	    	
    	    }
    	  

    }
    
  
}
