/*
 * Tests XMLGenerator against stubs. A reflection-built instance gets a builder whose framework
 * stub returns canned template entries chosen by the flag field. Its data handler stub reports
 * bean size 1 and the value "ESMB" for every address. Each test sets flag, calls getXMLData or
 * writeXML, then checks the returned size or whether VectorAppender captured a logged error; the
 * expected texts carry a class and method prefix.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class XMLGeneratorTest extends EMTest{

    private XMLGenerator ClassUnderTestInst;
    /**
     * The stub parser ignores this path.
     */
    private String template="./config/SiteInformationReport/Templates_ME/BBBusProperties_Template.xml";
	private BeanModelStub myBeanModelTestInst;
	private BeanDataHandlerStub myBeanDataHandlerTestInst;
	/**
	 * Read by the parser stub: 1 throws, 0, 2, 3 and 4 return three-entry trees, and any other
	 * value returns an empty list.
	 */
	private int flag;
	private XMLGeneratorTestBuilder myXMLGeneratorTestBuilder;
	/**
	 * Writing goes through the inherited XMLFramework writer to this path.
	 */
	private String outputFile="D:/test.xml";

	protected void setUp() throws Exception {
		super.setUp();
		myXMLGeneratorTestBuilder = new XMLGeneratorTestBuilder();
		myBeanModelTestInst = new BeanModelStub();
		myBeanDataHandlerTestInst = new BeanDataHandlerStub(myBeanModelTestInst);
		ClassUnderTestInst = createClassUnderTest();
	}
	
	/**
	 * Injects the stub handler and builder through the private two-argument constructor; on any
	 * reflection failure it logs and returns null.
	 */
	private XMLGenerator createClassUnderTest() {
		Class                  cls                  = null;
	    Constructor<?>         constructor          = null;
	    XMLGenerator 		   objToBeReturned      = null;

	    try {
	        cls = XMLGenerator.class;
	        constructor = cls.getDeclaredConstructor(new Class[] {BeanDataHandler.class, XMLGenerator.XMLGeneratorBuilderInterface.class});
	        constructor.setAccessible(true);
	        objToBeReturned = (XMLGenerator)constructor.newInstance(new Object[] {myBeanDataHandlerTestInst, myXMLGeneratorTestBuilder});
	    }
	    catch (SecurityException se) {
	    	EMLogger.logError("SecurityException", se);
	    }
	    catch (NoSuchMethodException nsme) {
	    	EMLogger.logError("NoSuchMethodException", nsme);
	    }
	    catch (IllegalAccessException iae) {
	    	EMLogger.logError("IllegalAccessException", iae);
	    }
	    catch (IllegalArgumentException iae) {
	    	EMLogger.logError("IllegalArgumentException", iae);
	    }
	    catch (InvocationTargetException ite) {
	    	EMLogger.logError("InvocationTargetException", ite);
	    }
	    catch (InstantiationException ie) {
	    	EMLogger.logError("InstantiationException", ie);
	    }
	    return objToBeReturned;
	}
	
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * The stub throws EMException("my exception"), which getXMLData appends to its own message.
	 */
	public void testGetXMLDataforException(){
		flag=1;//Exception arising scenario
		ClassUnderTestInst.getXMLData(template);
		assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.common.xmlgenerationframework.XMLGenerator.getXMLData Parsing xml template file failed my exception", Level.ERROR.toString()));
	}
	
	/**
	 * Flag 0 yields Test, then child1 with name and id "ESMB" looked up at
	 * "%test[0]%child[0]%name" and "%test[0]%child[0]%id", then value from
	 * "%test[0]%child[0]%value".
	 */
	public void testGetXMLData(){
		flag=0;//positive case
		ClassUnderTestInst.getXMLData(template);
		assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.common.xmlgenerationframework.XMLGenerator.getXMLData Parsing xml template file failed my exception", Level.ERROR.toString()));
	}
	
	/**
	 * The root Bean "#test" lacks "[i]", so Test keeps address "" and is emitted without
	 * attributes. child1 gets "%child[0]", but its id "test[i]%child[i]%id" lacks '#', so it is
	 * dropped, while value resolves "%child[0]%value". Two entries result.
	 */
	public void testaddMyXMLTagsReccursion(){
		flag=2;//for recurrsive call of addMyXMLTags
		ArrayList<XMLData> myReturnWriteXMLDataList=ClassUnderTestInst.getXMLData(template);
		assertEquals(2, myReturnWriteXMLDataList.size());
	}
	
	/**
	 * Same bad id as flag 2, but under a root whose Bean ends in "[i]".
	 */
	public void testaddAttrDataForError(){
		flag=3;//for invalid address
		ClassUnderTestInst.getXMLData(template);
		assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.common.xmlgenerationframework.XMLGenerator.addAttrData Invalied Attribute Address", Level.ERROR.toString()));
	}
	
	public void testwriteXML(){
		flag=0;//positive case
		ClassUnderTestInst.writeXML(template,outputFile);
		assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.common.xmlgenerationframework.XMLGenerator.writeXML Writing of XML File Failed Parent of Test is unknown. Entry of null is  missing in hash table", Level.ERROR.toString()));
	}
	
	/**
	 * Flag 4 differs from flag 0 only in root markers: Test is not root, while child1 and value
	 * are. The writer is expected to log the given error.
	 */
	public void testwriteXMLForException(){
		flag=4;
			try {
				ClassUnderTestInst.writeXML(template,outputFile);
				assertTrue("error message not logged",VectorAppender.hasMessage("com.nokia.ebts.eem.common.xmlgenerationframework.XMLGenerator.writeXML Writing of XML File Failed Parent of Test is unknown. Entry of null is  missing in hash table", Level.ERROR.toString()));
			} catch (Exception ex) {
				EMLogger.logError(ex.getMessage(), ex);
			}
	}
	
	
	/**
	 * The covariant return hands out the stub, so parsing uses canned data while init and writing
	 * stay inherited.
	 */
	private class XMLGeneratorTestBuilder implements XMLGenerator.XMLGeneratorBuilderInterface {
		public XMLFrameworkStub getXMLFrameworkInst() {
			return new XMLFrameworkStub();
		}

		@Override
		public XMLData getXMLDataInst(String name, String value, HashMap attrMap, boolean canIParent, String myComment, String myParent, boolean isMyRoot) {
			return new XMLData(name,value,attrMap,canIParent,myComment,myParent,isMyRoot);
			
		}	
	}
		
	/**
	 * Size 1 gives each Bean node one pass.
	 */
	private class BeanDataHandlerStub extends BeanDataHandler{
		public BeanDataHandlerStub(BeanModel inBeanModel) {
			super(inBeanModel);
		}
		public int getBeanSize(String address){
			return 1;
		}
		public String getValueOf(String address){
			return "ESMB";
		}
	}
	
	/**
	 * Only supplies a model for the stub handler's super constructor.
	 */
	private class BeanModelStub extends BeanModel{
	}
	
	/**
	 * The last XMLData argument is the root marker, the only thing flag 4 changes from flag 0.
	 */
	private class XMLFrameworkStub extends XMLFramework {
		public ArrayList<XMLData> parseXMLFile(String xmlFile) throws EMException{
			if(flag==1){
				throw new EMException("my exception");
			}
			ArrayList<XMLData>  returnList=new ArrayList<XMLData>();
			if(flag==0){
				HashMap testMap1=new HashMap();
				testMap1.put("Bean", "#test[i]");
				
				XMLData myTestData1=new XMLData("Test",null,testMap1,true,null,null,true);
				
				HashMap testMap2=new HashMap();
				testMap2.put("Bean", "#test[i]%child[i]");
				testMap2.put("name", "#test[i]%child[i]%name");
				testMap2.put("id", "#test[i]%child[i]%id");
				
				XMLData myTestData2=new XMLData("child1",null,testMap2,true,null,"Test",false);
				XMLData myTestData3=new XMLData("value","#test[i]%child[i]%value",null,false,null,"child1",false);
				returnList.add(myTestData1);
				returnList.add(myTestData2);
				returnList.add(myTestData3);
				return returnList;
			}
			if(flag==2){
				HashMap testMap1=new HashMap();
				testMap1.put("Bean", "#test");
				XMLData myTestData1=new XMLData("Test",null,testMap1,true,null,null,false);
				
				HashMap testMap2=new HashMap();
				testMap2.put("Bean", "#test[i]%child[i]");
				testMap2.put("name", "#test[i]%child[i]%name");
				testMap2.put("id", "test[i]%child[i]%id");
				
				XMLData myTestData2=new XMLData("child1",null,testMap2,true,null,"Test",true);
				XMLData myTestData3=new XMLData("value","#test[i]%child[i]%value",null,false,null,"child1",true);
				returnList.add(myTestData1);
				returnList.add(myTestData2);
				returnList.add(myTestData3);
				return returnList;
			}
			if(flag==3){
				HashMap testMap1=new HashMap();
				testMap1.put("Bean", "#test[i]");
				XMLData myTestData1=new XMLData("Test",null,testMap1,true,null,null,false);
				
				HashMap testMap2=new HashMap();
				testMap2.put("Bean", "#test[i]%child[i]");
				testMap2.put("name", "#test[i]%child[i]%name");
				testMap2.put("id", "test[i]%child[i]%id");
				
				XMLData myTestData2=new XMLData("child1",null,testMap2,true,null,"Test",true);
				XMLData myTestData3=new XMLData("value","#test[i]%child[i]%value",null,false,null,"child1",true);
				returnList.add(myTestData1);
				returnList.add(myTestData2);
				returnList.add(myTestData3);
				return returnList;
			}
			if(flag==4){
				HashMap testMap1=new HashMap();
				testMap1.put("Bean", "#test[i]");
				XMLData myTestData1=new XMLData("Test",null,testMap1,true,null,null,false);
				
				HashMap testMap2=new HashMap();
				testMap2.put("Bean", "#test[i]%child[i]");
				testMap2.put("name", "#test[i]%child[i]%name");
				testMap2.put("id", "#test[i]%child[i]%id");
				
				XMLData myTestData2=new XMLData("child1",null,testMap2,true,null,"Test",true);
				XMLData myTestData3=new XMLData("value","#test[i]%child[i]%value",null,false,null,"child1",true);
				returnList.add(myTestData1);
				returnList.add(myTestData2);
				returnList.add(myTestData3);
				return returnList;
			}
			return returnList;
		}
	}
}
