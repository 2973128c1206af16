/*
 * Tests ViewObjectsMapping by building it through its two-argument constructor with stub
 * collaborators, then calling its public getConstraint and, by reflection, several of its private
 * lookups. The builder stub hands out an XMLFrameworkStub whose parseXMLFileWithParent returns a
 * fixed, hand-built list of mapping, unit, positionProperty, layout and position entries instead
 * of parsing any file, and the expected values in the tests come from that list. classUnderTest is
 * shared state: setUp rebuilds it before each test and tearDown clears it. The invokeMethod,
 * setValueOfField and getValueOfField helpers all act through reflection and turn any reflection
 * exception into a test failure.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Test class for ViewObjectsMapping class.
 */
public class ViewObjectsMappingTest extends EMTest {
    
    /**
     * reference for ViewObjectsMapping
     */
    private ViewObjectsMapping classUnderTest = null;
    /**
     * Builder stub passed into the constructor so the instance under test gets its XML framework
     * from XMLFrameworkStub rather than a real one.
     */
    private ViewObjectsMapping.ViewObjectsMappingBuilderInterface myBuilderStub = null;
    /**
     * Setup method.
     */
    @Override
        protected void setUp() throws Exception {
	// The builder stub returns a fresh XMLFrameworkStub on each call and null for every file name.
	myBuilderStub = new ViewObjectsMappingBuilderStub();
	// Its getConstraint-free override returns null for every configuration value.
	UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtilStub();
	String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ViewObjectsMapping";
	Class cls;
	try {
	    cls = Class.forName(className);
	    // The constructor is looked up by its exact parameter types; setAccessible(true) lets
	    // reflection call it even if it is not public.
	    Constructor constructor = cls.getDeclaredConstructor(UIFrameworkConfigUtil.class, ViewObjectsMapping.ViewObjectsMappingBuilderInterface.class);
	    constructor.setAccessible(true);
	    classUnderTest = (ViewObjectsMapping) constructor.newInstance(myUIFrameworkConfigUtil,myBuilderStub);
	} catch (ClassNotFoundException cnfe){
	    EMLogger.logError("ClassNotFoundException",cnfe);
	} catch (SecurityException se) {
	    EMLogger.logError("SecurityException",se);
	} catch (NoSuchMethodException nsme) {
	    EMLogger.logError("NoSuchMethodException",nsme);
	} catch (IllegalAccessException iae) {
	    EMLogger.logError("IllegalAccessException",iae);
	} catch (IllegalArgumentException iae) {
	    EMLogger.logError("IllegalArgumentException",iae);
	} catch (InstantiationException ie) {
	    EMLogger.logError("InstantiationException",ie);
	}
        super.setUp();
    }

    /**
     * tearDown method.
     */
    @Override
        protected void tearDown() throws Exception {
        // Drops the instance so no state set by one test, such as a field changed through
        // setValueOfField, carries into the next.
        classUnderTest = null;
        super.tearDown();
    }

    /**
     * test ViewObjectsMapping method.
     * Test whether classUnderTest is properly
     * created or not
     */
    public void testViewObjectsMapping() {
	// Passes only when setUp managed to build classUnderTest.
	boolean flag = false;
	if ( classUnderTest != null ) {
	    flag = true;
	} else {
            flag = false;
        }
	assertTrue(flag);
    }

    /**
     * The expectation ties the stub data together: the VERTICAL layout's position entry has
     * yLocation "#a", the FRM positionProperty entry has id "a" and name "positionInChain", and
     * this view object's positionInChain list holds "2", which is the y value the test expects.
     */
    public void testGetConstraint(){
	com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject viewObject = new ViewObject();
	viewObject.setObjectType(ObjectTypeEnum.FRM);
	LinkedHashMap<String, ArrayList<String>> propertyMap= new LinkedHashMap<String, ArrayList<String>>();
	ArrayList<String> theString = new ArrayList<String>();
	theString.add("2");
	propertyMap.put("positionInChain", theString);
	viewObject.setPropertyMap(propertyMap);
	LayoutTypeEnum layoutType = null;
	Constraint returnVal = classUnderTest.getConstraint(viewObject,LayoutTypeEnum.VERTICAL);
	assertEquals("2", returnVal.getMyY());
    }

    /**
     * Same chain as the vertical test, but through the HORIZONTAL layout's position entry, which
     * sets xLocation "#a", so "2" is expected as the x value.
     */
    public void testGetConstraintLayoutHorizontal(){
	com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject viewObject = new ViewObject();
	viewObject.setObjectType(ObjectTypeEnum.FRM);
	LinkedHashMap<String, ArrayList<String>> propertyMap= new LinkedHashMap<String, ArrayList<String>>();
	ArrayList<String> theString = new ArrayList<String>();
	theString.add("2");
	propertyMap.put("positionInChain", theString);
	viewObject.setPropertyMap(propertyMap);
	LayoutTypeEnum layoutType = null;
	Constraint returnVal = classUnderTest.getConstraint(viewObject,LayoutTypeEnum.HORIZONTAL);
	assertEquals("2", returnVal.getMyX());
    }

    public void testGetConstraintLayoutnone(){
	com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject viewObject = new ViewObject();
	viewObject.setObjectType(ObjectTypeEnum.FRM);
	LinkedHashMap<String, ArrayList<String>> propertyMap= new LinkedHashMap<String, ArrayList<String>>();
	ArrayList<String> theString = new ArrayList<String>();
	theString.add("2");
	propertyMap.put("none", theString);
	viewObject.setPropertyMap(propertyMap);
	LayoutTypeEnum layoutType = null;
	// In the stub's add order, index 0 is the mapping entry, 1 the FRM unit and 2 the
	// positionProperty named positionInChain. Renaming that entry to "none" matches the only key
	// in this view object's property map.
	ArrayList<ExtendedXMLData> myList = (ArrayList<ExtendedXMLData>)getValueOfField("myViewObjectsMappingList",classUnderTest);
	myList.get(2).getAttributeMap().remove("name");
	myList.get(2).getAttributeMap().put("name", "none");
	// Writes the list back into the private field of classUnderTest through reflection.
	setValueOfField("myViewObjectsMappingList",myList);
	// The stub's NULL layout has a position entry with only a yLocation, so no x value is
	// expected.
	Constraint returnVal = classUnderTest.getConstraint(viewObject,LayoutTypeEnum.NULL);
	assertNull(returnVal.getMyX());
    }

    /**
     * Expects the leading '#' to be dropped: "#linkName" gives "linkName", the same form as the
     * "#a" references in the stub's position entries.
     */
    public void testgetNameFromRefLink(){
	Class[] argTypes = new Class[]{String.class};
	Object[] argValues = new Object[]{"#linkName"};
	String returnValue = (String) invokeMethod("getNameFromRefLink",argTypes, argValues);
	assertEquals("linkName",returnValue);
    }

    /**
     * The stub holds an FRM unit entry and positionProperty entries whose parent node is a unit
     * element typed FRM, so the first result for FRM is expected to be named positionProperty.
     */
    public void testgetPositionPropertyData(){
	Class[] argTypes = new Class[]{ObjectTypeEnum.class};
	ObjectTypeEnum objEnum = null;
	Object[] argValues = new Object[]{ObjectTypeEnum.FRM};
	ExtendedXMLData expectedValue = new ExtendedXMLData();
	expectedValue.setMyName("positionProperty");
	ArrayList<ExtendedXMLData> myArrayList = new ArrayList<ExtendedXMLData>();
	myArrayList = (ArrayList<ExtendedXMLData>) invokeMethod("getPositionPropertyData",argTypes, argValues);
	assertEquals(expectedValue.getMyName(),myArrayList.get(0).getMyName());
    }

    /**
     * Runs the same FRM lookup and check as testgetPositionPropertyData.
     */
    public void testgetPositionPropertyDatatwo(){
	Class[] argTypes = new Class[]{ObjectTypeEnum.class};
	ObjectTypeEnum objEnum = null;
	Object[] argValues = new Object[]{ObjectTypeEnum.FRM};
	ExtendedXMLData expectedValue = new ExtendedXMLData();
	expectedValue.setMyName("positionProperty");
	ArrayList<ExtendedXMLData> myArrayList = new ArrayList<ExtendedXMLData>();
	myArrayList = (ArrayList<ExtendedXMLData>) invokeMethod("getPositionPropertyData",argTypes, argValues);
	assertEquals(expectedValue.getMyName(),myArrayList.get(0).getMyName());
    }

    /**
     * The stub has an ESMx unit entry, but both positionProperty entries hang off the unit element
     * typed FRM, so the lookup for ESMx is expected to return an empty list.
     */
    public void testgetPositionPropertyDatathree(){
	Class[] argTypes = new Class[]{ObjectTypeEnum.class};
	ObjectTypeEnum objEnum = null;
	String positionIdentifier = "a";
	Object[] argValues = new Object[]{ObjectTypeEnum.ESMx};
	ExtendedXMLData expectedValue = new ExtendedXMLData();
	expectedValue.setMyName("positionProperty");
	ArrayList<ExtendedXMLData> myArrayList = new ArrayList<ExtendedXMLData>();
	myArrayList = (ArrayList<ExtendedXMLData>) invokeMethod("getPositionPropertyData",argTypes, argValues);
	assertTrue("ArrayList is not empty", myArrayList.isEmpty());
    }

    /**
     * The stub's first layout entry carries only type VERTICAL, so the whole attribute map is
     * compared. It matches only if XMLEnum.VERTICAL and LayoutTypeEnum.VERTICAL have the same
     * string form.
     */
    public void testgetLayoutHavingType(){
	Class[] argTypes = new Class[]{LayoutTypeEnum.class};
	Object[] argValues = new Object[]{LayoutTypeEnum.VERTICAL};
	ExtendedXMLData expectedValue = new ExtendedXMLData();
	HashMap<String, String> inAttributeMap = new HashMap<String, String>();
	inAttributeMap.put("type", XMLEnum.VERTICAL.toString());
	expectedValue.setAttributeMap(inAttributeMap);
	ExtendedXMLData returnValue = new ExtendedXMLData();
	returnValue = (ExtendedXMLData) invokeMethod("getLayoutHavingType",argTypes, argValues);
	assertEquals(expectedValue.getAttributeMap(), returnValue.getAttributeMap());
    }

    /**
     * The parent is a new object, not one from the stub list, carrying only the name "layout" and
     * the type attribute that the stub's VERTICAL layout element also carries; the first child
     * found is expected to be a position entry.
     */
    public void testgetPositionElement() {
	ExtendedXMLData parent = new ExtendedXMLData();
	parent.setMyName("layout");
	HashMap<String, String> myAttr = new HashMap<String,String>();
	myAttr.put("type", XMLEnum.VERTICAL.toString());
	parent.setAttributeMap(myAttr);
	Class[] argTypes = new Class[]{ExtendedXMLData.class};
	Object[] argValues = new Object[]{parent};
	ExtendedXMLData expectedValue = new ExtendedXMLData();
	expectedValue.setMyName("position");
	ArrayList<ExtendedXMLData> myArrayList = new ArrayList<ExtendedXMLData>();
	myArrayList = (ArrayList<ExtendedXMLData>) invokeMethod("getPositionElement",argTypes, argValues);
	assertEquals(expectedValue.getMyName(),myArrayList.get(0).getMyName());
    }

    /**
     * Lets the test inject its own XML framework and file name into the constructor under test.
     */
    protected class ViewObjectsMappingBuilderStub implements ViewObjectsMapping.ViewObjectsMappingBuilderInterface {
	@Override
	public XMLFramework getXMLFrameworkInstance() {
	    return new XMLFrameworkStub();
	}
 
	@Override
	public String getFileName(UIFrameworkConfigUtilType configUtilType) throws EMException {
	    // XMLFrameworkStub ignores its file name argument, so a null name is enough here.
	    return null;
	}
    }

    /**
     * Replaces file parsing with a fixed list of entries whose parent links are detached DOM
     * elements.
     */
    public class XMLFrameworkStub extends XMLFramework{

        /**
         * Rebuilt from scratch on every parseXMLFileWithParent call, so repeated calls never
         * accumulate entries.
         */
        ArrayList<ExtendedXMLData> myExtendedXMLData = null;

        @Override
        public ArrayList<ExtendedXMLData> parseXMLFileWithParent(String xmlFileName) throws EMException {
	  
            // The DOM document is only a factory for detached Element objects used as parent
            // nodes. If the parser cannot be configured, doc stays null and the first
            // createElement call throws a NullPointerException.
            DocumentBuilder builder = null;

            Document doc = null;
            try {
	        builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
	        doc = builder.newDocument();
	    } catch (ParserConfigurationException e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
            } 

          // Top-level mapping entry at index 0; unlike every child added later it is marked
          // setMyRoot(false) and has no parent.
          ExtendedXMLData xmlDataObj = new ExtendedXMLData();
	  xmlDataObj.setMyName(XMLEnum.mapping.toString());
	  xmlDataObj.setMyRoot(false);
	  xmlDataObj.setMyCanIBeAParent(true);
	  xmlDataObj.setMyValue("\n\n\n\n\n\n\n\n\n\n\n");
	  java.util.HashMap<String,String> attrMap = new HashMap<String, String>();
	  xmlDataObj.setAttributeMap(attrMap);
	  
	 myExtendedXMLData =  new ArrayList<ExtendedXMLData>();
	 myExtendedXMLData.add(xmlDataObj);

	 java.util.HashMap<String,String> myFRMMappingAttrMap = new HashMap<String, String>();
	 myFRMMappingAttrMap.put(XMLEnum.type.toString(),ObjectTypeEnum.FRM.toString());
	 // Shared parent node for the unit and layout entries added under the mapping.
	 Element mappingElement = doc.createElement("mapping");
	 Node mapping = mappingElement;

	 parseChildernToList(XMLEnum.unit.toString(),"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t",XMLEnum.mapping.toString(),myFRMMappingAttrMap,true,0,mapping);

	 java.util.HashMap<String,String> mypositionPropertyAttrMap = new HashMap<String, String>();
	 mypositionPropertyAttrMap.put("name","positionInChain");
	 mypositionPropertyAttrMap.put("id","a");
	 mypositionPropertyAttrMap.put("value", "2");

	 // This FRM-typed unit element is the parent node of both positionProperty entries, including
	 // the one named "none" added below.
	 Element unitElement = doc.createElement("unit");
	 unitElement.setAttribute("type", "FRM");
	 Node unit = unitElement;

	 parseChildernToList(XMLEnum.positionProperty.toString(),"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t\t",XMLEnum.unit.toString(),mypositionPropertyAttrMap,false,0,unit);


	 // The ESMx unit entry gets no positionProperty child of its own, which the empty-list test
	 // relies on.
	 java.util.HashMap<String,String> myESMxMappingAttrMap = new HashMap<String, String>();
	 myESMxMappingAttrMap.put(XMLEnum.type.toString(),ObjectTypeEnum.ESMx.toString());
	 parseChildernToList("unit","\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t",XMLEnum.mapping.toString(),myESMxMappingAttrMap,true,0,mapping);

	 HashMap<String, String> myAttrMap = new HashMap<String, String>();
	 myAttrMap.put(XMLEnum.name.toString(),"none");
	 parseChildernToList("positionProperty","\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t\t","unit",myAttrMap,false,0,unit);


	 HashMap<String, String> myTypeAttrMap = new HashMap<String, String>();
	 myTypeAttrMap.put(XMLEnum.type.toString(),LayoutTypeEnum.VERTICAL.toString());
	 // Three layout entries follow, typed VERTICAL, HORIZONTAL and "NULL". Each is followed by one
	 // position entry whose parent node is a fresh layout element carrying a type attribute.
	 parseChildernToList("layout","\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t",XMLEnum.mapping.toString(),myTypeAttrMap,true,0,mapping);

	 HashMap<String, String> myLayoutAttrMap = new HashMap<String, String>();
	 myLayoutAttrMap.put(XMLEnum.yLocation.toString(),"#a");
	 Element element = doc.createElement(XMLEnum.layout.toString());
	 element.setAttribute(XMLEnum.type.toString(),LayoutTypeEnum.VERTICAL.toString());
	 Node layout = element;
	 parseChildernToList("position","\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t\t","layout",myLayoutAttrMap,false,0,layout);

	 
	 HashMap<String, String> myTypeAttrMapHor = new HashMap<String, String>();
	 myTypeAttrMapHor.put(XMLEnum.type.toString(),LayoutTypeEnum.HORIZONTAL.toString());
	 parseChildernToList("layout","\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t",XMLEnum.mapping.toString(),myTypeAttrMapHor,true,0,mapping);

	 HashMap<String, String> myLayoutAttrMapHorizon = new HashMap<String, String>();
	 myLayoutAttrMapHorizon.put(XMLEnum.xLocation.toString(),"#a");
	 Element element1 = doc.createElement(XMLEnum.layout.toString());
	 element1.setAttribute(XMLEnum.type.toString(),LayoutTypeEnum.HORIZONTAL.toString());
	 Node layouthor = element1;
	 // Horizontal position refers to "#a" through xLocation, where the vertical and NULL ones use
	 // yLocation.
	 parseChildernToList("position","\n\n\n\n\n\n\n\n\n\n\t","layout",myLayoutAttrMapHorizon,false,0,layouthor);

	 HashMap<String, String> myTypeAttrMapNone = new HashMap<String, String>();
	 myTypeAttrMapNone.put(XMLEnum.type.toString(),"NULL");
	 parseChildernToList("layout","\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\t",XMLEnum.mapping.toString(),myTypeAttrMapNone,true,0,mapping);

	 HashMap<String, String> myLayoutAttrMapNone = new HashMap<String, String>();
	 myLayoutAttrMapNone.put(XMLEnum.yLocation.toString(),"#a");
	 Element element2 = doc.createElement(XMLEnum.layout.toString());
	 // This parent element's type attribute is "NONE", while the layout entry added above has type
	 // "NULL".
	 element2.setAttribute(XMLEnum.type.toString(),"NONE");
	 Node layoutnon = element2;
	 parseChildernToList("position","\n\n\n\n\n\n\n\n\n\n\t","layout",myLayoutAttrMapNone,false,0,layoutnon);
	 // Returns 11 entries in insertion order; the tests that index into the list depend on this
	 // order.
	 return myExtendedXMLData;
        }

	/**
	 * Appends one child entry marked root, linking it to its parent both by name string and by DOM
	 * node. The attribute map given is set on the entry as is, and parameterValue is not read.
	 */
	void parseChildernToList(String myName, String myValue, String myParent, java.util.HashMap<String, String> myMap, boolean myCanIBeAParent,int parameterValue, Node myParentNode) {

            ExtendedXMLData xmlDataObj2 = new ExtendedXMLData();
            xmlDataObj2.setMyName(myName);
            xmlDataObj2.setMyRoot(true);
            xmlDataObj2.setMyParentNode(myParentNode);
            xmlDataObj2.setMyParent(myParent);
            xmlDataObj2.setMyValue(myValue);
            xmlDataObj2.setAttributeMap(myMap);
            xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
            myExtendedXMLData.add(xmlDataObj2);
        }
	/**
	 * Copies each DOM attribute's name and value into a new map; a null nodeMap gives an empty
	 * map, and a repeated name keeps the last value.
	 */
	private HashMap<String,String> getAttrMap(NamedNodeMap nodeMap) {

        HashMap<String,String> attrMap = new HashMap<String,String>();

        Node nodeObj = null;
        String nodeName = null;
        String nodeValue = null;

        for (int j = 0; nodeMap != null && j < nodeMap.getLength(); j++) {
            nodeObj = nodeMap.item(j);
            nodeName = nodeObj.getNodeName();
            nodeValue = nodeObj.getNodeValue();

            attrMap.put(nodeName, nodeValue);
        }
        return attrMap;
    }
    }

    /**
     * invokes the member function of ViewObjectsMapping
     * @param methodName: name of the method to invoke
     * @param classArray: Array of arguments required
     * @param objectArray:actual object values to be supplied
     * @return returns the object after invoking the specified
     * method found by method name
     */
    private Object invokeMethod(String methodName,
                                Class<?>[] classArray,
                                Object[] objectArray) {
        // Looks the method up on the runtime class of classUnderTest. Because fail throws, a null
        // return means either a void or null result from the method itself, never a reflection
        // failure.
        Class<?>classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName,classArray,classType);
            obj = ReflectionHelper.invokeMethod(m,objectArray,classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        
        return obj;
        
    }

    /**
     * sets the value of the data member field.
     * @param field name of the field to set
     * @param value value to be set
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField sees only fields declared directly on the runtime class, not inherited
        // ones, so a wrong name ends in the NoSuchFieldException failure below.
        Class<?> classType = classUnderTest.getClass();
        try {
            Field fieldToSet;
            fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "  + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            // Catch-all so any other exception from reading or setting the field also becomes a
            // test failure with its message.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
    
    /**
     * @param fieldStr field whose value needs to be obtained
     * @param ObjectOfClassOfField object of class whose field value
     * needs to be obtained
     * @return value of the field obtained through reflection
     */
  public Object getValueOfField(String fieldStr, 
        Object ObjectOfClassOfField) {
        // Unlike setValueOfField, the target object is passed in, so it can read fields of any
        // object; every exception becomes a test failure.
        Object valueOfField = null;
        try {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField,ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        } 
        return valueOfField;
    }


    /**
     * Config stub passed to the constructor; it returns null for every configuration value.
     */
    protected class UIFrameworkConfigUtilStub extends UIFrameworkConfigUtil {

	@Override
	public String getConfigValue(UIFrameworkConfigUtilType configUtilType) throws EMException {
	    return null;
	}
    }



    
}
