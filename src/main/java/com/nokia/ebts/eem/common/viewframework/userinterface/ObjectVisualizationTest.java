/*
 * Builds an ObjectVisualization by reflection with a stub builder, then checks the object and
 * style maps the instance exposes. The stub builder hands out an XMLFrameworkStub whose
 * parseXMLFileWithParent ignores the file name. That method returns a hand-built list of
 * ExtendedXMLData records, added parent before child. setUp runs before each test and tearDown
 * after, so every test gets a freshly constructed instance. The assertions check values that
 * appear only in those stub records: the level 0 ESMx object, its ESMxLED child, its clickable
 * property and the Major entry of the LED_Image style.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.Property;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class includes unit tests for the ObjectVisualization class
 */
public class ObjectVisualizationTest extends TestCase {
	/**
	 * Rebuilt in setUp before each test and cleared in tearDown, so no state carries over between
	 * tests.
	 */
	ObjectVisualization classUnderTest = null;
	/**
	 * Passed to the ObjectVisualization constructor as its builder; also kept here so tearDown can
	 * drop it.
	 */
	ObjectVisualization.ObjectVisualizationBuilderInterface builderStub = null;

	/**
	 * This method sets up the required variables
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// create class under test;
		builderStub = new ObjectVisualizationBuilderStub();
		// Built with its no-argument constructor; the stub's getFileName does not read the config
		// type it is given.
		UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
		String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualization";
		Class cls;
		try {
			// getDeclaredConstructor is used because, unlike getConstructor, it also finds
			// non-public constructors; the lookup matches the exact parameter types
			// (UIFrameworkConfigUtil, builder interface).
			cls = Class.forName(className);
			Constructor constructor = cls
					.getDeclaredConstructor(new Class[] {
							UIFrameworkConfigUtil.class,
							ObjectVisualization.ObjectVisualizationBuilderInterface.class });
			// Without setAccessible(true), newInstance on a non-public constructor throws
			// IllegalAccessException.
			constructor.setAccessible(true);
			ObjectVisualization m = (ObjectVisualization) constructor
					.newInstance(new Object[] { myUIFrameworkConfigUtil,
							builderStub });
			classUnderTest = m;
		} catch (ClassNotFoundException cnfe) {
			// Each reflection failure is logged and turned into a JUnit failure naming the
			// exception type. InvocationTargetException, thrown when the constructor itself
			// throws, is not caught here and propagates out of setUp, which declares throws
			// Exception.
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
			fail("ClassNotFoundException");
		} catch (SecurityException se) {
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException");
		} catch (NoSuchMethodException nsme) {
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchMethodException");
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		} catch (IllegalArgumentException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException");
		} catch (InstantiationException ie) {
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("InstantiationException");
		}
	}

	/**
	 * This method resets the initialized variables
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Nulled so the instance and stub can be collected between tests.
		classUnderTest = null;
		builderStub = null;
	}

	/**
	 * The stub supplies ESMx records only for levels 0 and 1, so a level 2 lookup is expected to
	 * give null.
	 */
	public void testObjectVisualization() {
		// test for object at level 2
		ObjectElement objElement = classUnderTest.getObjectmap("ESMx", "2");
		// assert if the object is null or not.
		assertNull(objElement);

		// test for object at level 0
		objElement = classUnderTest.getObjectmap("ESMx", "0");
		// assert if the value of attribute is expected or not.
		HashMap<String, String> attrMap = objElement.getAttributeMap();
		// These three values come from the attribute map of the level 0 object record the stub
		// adds under displayObjects.
		assertEquals(attrMap.get("id"), "ESMx_0");
		assertEquals(attrMap.get("type"), "ESMx");
		assertEquals(attrMap.get("level"), "0");

		// assert the child map of object at level(0)
		ArrayList<ObjectElement> childMap = objElement.getChildMap();
		// The first child is ESMxLED, the stub's object record whose parent name is object and
		// parent node is the ESMx_0 element.
		HashMap<String, String> childAttrMap = ((ObjectElement) childMap.get(0))
				.getAttributeMap();
		assertEquals(childAttrMap.get("id"), "ESMxLED");

		// assert the property list of object at level(0)
		ArrayList<Property> propertyList = objElement.getPropertyList();
		// Each property's API info is a list of maps; entry 0 holds the name and value attributes
		// of the arg record placed under the clickable property.
		assertEquals(((Property) propertyList.get(0)).getApiID(), "clickable");
		assertEquals((String) ((HashMap<String, String>) ((Property) propertyList
				.get(0)).getApiInfo().get(0)).get("name"), "isClickable");
		assertEquals((String) ((HashMap<String, String>) ((Property) propertyList
				.get(0)).getApiInfo().get(0)).get("value"), "true");

		// assert the style map.
		HashMap<String, HashMap<String, HashMap<String, String>>> imageStyleMap = classUnderTest
				.getImageStyleMap();
		// The style map is keyed first by the Style type (LED_Image), then by each property's
		// type; Major is the second property the stub adds, so this also checks it is kept
		// alongside Minor.
		assertEquals(
				((HashMap<String, HashMap<String, String>>) imageStyleMap
						.get("LED_Image")).get("Major").get("url"),
				".\\config\\btsdisplay\\MajorAlarm.svg");
	}

	
	/**
	 * builderStub is implementation of ObjectVisualizationBuilderInterface
	 * Which is required to initialize the ObjectVisualization object
	 * 
	 */
	protected class ObjectVisualizationBuilderStub implements
			ObjectVisualization.ObjectVisualizationBuilderInterface {

		/**
		 * This method returns the ObjectElement for specified object type and
		 * level
		 */
		public ObjectElement getObjectmap(String objectID, String level) {
			// Returns null; the test only calls getObjectmap on the class under test, never on
			// this stub.
			return null;
		}

		/**
		 * This method returns the style Attribute map for specified style
		 * element
		 */
		public HashMap<String, HashMap<String, String>> getStyleMap(
				String tagName) {
			// Returns null; style lookups in the test go through the class under test's
			// getImageStyleMap.
			return null;
		}

		/**
		 * This method returns the file name which contains the required XML
		 */
		@Override
		public String getFileName(UIFrameworkConfigUtilType configUtilType)
				throws EMException {
			// Fixed value for every config type; XMLFrameworkStub.parseXMLFileWithParent never
			// reads it.
			return "fileName";
		}

		/**
		 * This method returns the Stubbed XMLFramework Object
		 */
		@Override
		public XMLFramework getXMLFrameworkInstance() {
			// A new stub per call, each with its own empty record list, so records from one call
			// never mix with another's.
			return new XMLFrameworkStub();
		}

	}
	
	
	/**
     * XMLFrameworkStub is concrete implementation of XMLFramework
     * Which is required to initialize the ObjectVisualization object
     * 
     */
    protected class XMLFrameworkStub extends XMLFramework{
        /**
         * Every parseChildernToList call appends here and parseXMLFileWithParent returns this same
         * list, so a second call on one instance would append a second full set of records.
         */
        ArrayList<ExtendedXMLData> myExtendedXMLData = new ArrayList<ExtendedXMLData>(); 
        
        /**
         * This method Stubs the parseXMLFileWithParent method
         */
        @Override
        public ArrayList<ExtendedXMLData> parseXMLFileWithParent(String xmlFileName) throws EMException {
            
            // Create a DocumentBuilder instance.
            DocumentBuilder builder = null;
            
            // Create the document to be parsed. 
            Document doc = null;
            // The DOM document only creates Element objects used as parent-node references. If
            // ParserConfigurationException is caught, doc stays null and the first createElement
            // call throws NullPointerException.
            try{
                // Create an instance of DocumentBuilderFactory
                DocumentBuilderFactory factory =
                    DocumentBuilderFactory.newInstance();
                
                // Obtain a DocumentBuilder instance from the factory
                builder = factory.newDocumentBuilder();
                doc = builder.newDocument();
            }catch(ParserConfigurationException e){
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            Element mappingElement;
            
            // The root visualization record has both a null parent name and a null parent node.
            Node nodeForHardwareTree = null;
            // Each record is added before the Element that later stands as its children's parent
            // node, so the list runs top-down from parent to child.
            parseChildernToList(XMLEnum.visualization.toString(), null, new HashMap<String, String>(), true, nodeForHardwareTree); 
            
            //visualization node
            mappingElement = doc.createElement("visualization");
            Node nodeVisualization = mappingElement;
            // Per DOM, setting the value of an Element has no effect, and no element is ever
            // appended to another, so each element is used only as a detached node reference.
            mappingElement.setNodeValue("\n\n\n");
         
          //nodeVisualization node
            parseChildernToList(XMLEnum.displayObjects.toString(), XMLEnum.visualization.toString(), new HashMap<String, String>(), true, nodeVisualization);
            // Child records of displayObjects pass this element as their parent node; the same
            // node is reused at the level 1 object below.
            mappingElement = doc.createElement("displayObjects");
            Node nodeDisplayObjects = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            // These attributes are what the test reads back through getObjectmap("ESMx", "0").
            HashMap<String, String> myObjectMappingAttrMap=new HashMap<String, String>();
            myObjectMappingAttrMap.put("id", "ESMx_0");
            myObjectMappingAttrMap.put("level", "0");
            myObjectMappingAttrMap.put("widget", "SVGEMComponent");
            myObjectMappingAttrMap.put("type", "ESMx");
            // The level 0 object's parent name is displayObjects and its parent node is
            // nodeDisplayObjects.
            parseChildernToList(XMLEnum.object.toString(), XMLEnum.displayObjects.toString(), myObjectMappingAttrMap, true, nodeDisplayObjects);
            mappingElement = doc.createElement("object");
            Node nodeObject = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            mappingElement.setAttribute("id", "ESMx_0");
            HashMap<String, String> myPropertyMappingAttrMap=new HashMap<String, String>();
            myPropertyMappingAttrMap.put("id", "clickable");
            // The clickable property record hangs off the ESMx_0 element through nodeObject.
            parseChildernToList(XMLEnum.property.toString(), XMLEnum.object.toString(), myPropertyMappingAttrMap, true, nodeObject);
            mappingElement = doc.createElement("property");
            Node nodeproperty = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            mappingElement.setAttribute("id", "clickable");
            HashMap<String, String> mypropertyMappingAttrMap=new HashMap<String, String>();
            mypropertyMappingAttrMap.put("name", "isClickable");
            mypropertyMappingAttrMap.put("value", "true");
            // The arg record carries the name and value pair the test expects at entry 0 of the
            // property's API info.
            parseChildernToList(XMLEnum.arg.toString(), XMLEnum.property.toString(), mypropertyMappingAttrMap, true, nodeproperty);
            HashMap<String, String> myObject2MappingAttrMap=new HashMap<String, String>();
            myObject2MappingAttrMap.put("widget", "SVGlabel");
            myObject2MappingAttrMap.put("id", "ESMxLED");
            // Parent name object plus parent node nodeObject nests ESMxLED inside ESMx_0, giving
            // the child the test reads.
            parseChildernToList(XMLEnum.object.toString(), XMLEnum.object.toString(), myObject2MappingAttrMap, true, nodeObject);
            mappingElement = doc.createElement("object");
            Node nodeObject2 = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            mappingElement.setAttribute("id", "ESMxLED");
            HashMap<String, String> myProperty2MappingAttrMap=new HashMap<String, String>();
            myProperty2MappingAttrMap.put("id", "icon");
            // The icon property belongs to ESMxLED through nodeObject2, not to the level 0 object.
            parseChildernToList(XMLEnum.property.toString(), XMLEnum.object.toString(), myProperty2MappingAttrMap, true, nodeObject2);
            mappingElement = doc.createElement("property");
            Node nodeproperty2 = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            mappingElement.setAttribute("id", "icon");
            HashMap<String, String> myproperty2MappingAttrMap=new HashMap<String, String>();
            myproperty2MappingAttrMap.put("name", "url");
            myproperty2MappingAttrMap.put("reference", "#LED_Image");
            myproperty2MappingAttrMap.put("ReferenceKey", "url");
            myproperty2MappingAttrMap.put("value", "$Parent.Device_LED_Status");
            // The reference value names the LED_Image style defined later in this list, and
            // ReferenceKey names that style's url attribute.
            parseChildernToList(XMLEnum.arg.toString(), XMLEnum.property.toString(), myproperty2MappingAttrMap, true, nodeproperty2);
            // A new map is used so the level 0 record keeps its own map instance. The new record
            // is a level 1 ESMx object with no children or properties.
            myObjectMappingAttrMap=new HashMap<String, String>();
            myObjectMappingAttrMap.put("id", "ESMx_1");
            myObjectMappingAttrMap.put("level", "1");
            myObjectMappingAttrMap.put("widget", "SVGEMComponent");
            myObjectMappingAttrMap.put("type", "ESMx");
            // Reusing nodeDisplayObjects makes ESMx_1 a sibling of ESMx_0 rather than its child.
            parseChildernToList(XMLEnum.object.toString(), XMLEnum.displayObjects.toString(), myObjectMappingAttrMap, true, nodeDisplayObjects);
          
            
            
            // The style section hangs off nodeVisualization, beside displayObjects rather than
            // inside it.
            parseChildernToList(XMLEnum.visualizationStyle.toString(), XMLEnum.visualization.toString(), new HashMap<String, String>(), true, nodeVisualization);
            mappingElement = doc.createElement("visualizationStyle");
            Node nodevisualizationStyle = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            HashMap<String, String> myStyleAttrMap=new HashMap<String, String>();
            // LED_Image is the outer key the test looks up in getImageStyleMap.
            myStyleAttrMap.put("type", "LED_Image");
            parseChildernToList(XMLEnum.Style.toString(), XMLEnum.visualizationStyle.toString(), myStyleAttrMap, true, nodevisualizationStyle);
            mappingElement = doc.createElement("Style");
            Node nodeStyle = mappingElement;
            mappingElement.setNodeValue("\n\n\n");
            HashMap<String, String> myProperty3MappingAttrMap=new HashMap<String, String>();
            myProperty3MappingAttrMap.put("type", "Minor");
            myProperty3MappingAttrMap.put("url", ".\\config\\btsdisplay\\MinorAlarm.svg");
            myProperty3MappingAttrMap.put("width", "5");
            myProperty3MappingAttrMap.put("height", "5");
            myProperty3MappingAttrMap.put("id", "icon");
            // The Minor entry is added first; the test only checks Major, which comes next under
            // the same Style node.
            parseChildernToList(XMLEnum.property.toString(), XMLEnum.Style.toString(), myProperty3MappingAttrMap, true, nodeStyle);
            mappingElement.setNodeValue("\n\n\n");
            // A new map is needed; reusing the Minor map would overwrite its type and url, since
            // both records would share one map.
            myProperty3MappingAttrMap=new HashMap<String, String>();
            myProperty3MappingAttrMap.put("id", "icon");
            myProperty3MappingAttrMap.put("type", "Major");
            myProperty3MappingAttrMap.put("url", ".\\config\\btsdisplay\\MajorAlarm.svg");
            myProperty3MappingAttrMap.put("width", "5");
            myProperty3MappingAttrMap.put("height", "5");
            parseChildernToList(XMLEnum.property.toString(), XMLEnum.Style.toString(), myProperty3MappingAttrMap, true, nodeStyle);
            
            
            // Holds 13 records in the order they were added.
            return  myExtendedXMLData;
        }

        
        /**
         * This method maps the data into an ExtendedXMLData object and
         * adds it to the stubbed result list.
         */
        private void parseChildernToList(String myName, String myParent, HashMap<String, String> myMap, boolean myCanIBeAParent, Node myParentNode) {
            // Every record is flagged as root whatever its depth; nesting is expressed only
            // through the parent name and parent node.
            ExtendedXMLData xmlDataObj2 = new ExtendedXMLData();
            xmlDataObj2.setMyName(myName);
            xmlDataObj2.setMyRoot(true);
            xmlDataObj2.setMyParentNode(myParentNode);
            xmlDataObj2.setMyParent(myParent);
            xmlDataObj2.setAttributeMap(myMap);
            xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
            
            
            myExtendedXMLData.add(xmlDataObj2);
        }   
        


  }

}
