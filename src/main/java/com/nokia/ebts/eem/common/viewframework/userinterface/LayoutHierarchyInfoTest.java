/*
 * Tests LayoutHierarchyInfo by building it through its declared two-argument constructor with a
 * stub builder, then checking the panel and parent lookups and the property comparison against
 * fixed stub data. The stubs form a chain: the builder stub creates a ViewObjectsLayoutInfo whose
 * builder hands out an XMLFramework stub and LayoutData stubs. The shared boolean flag switches
 * every stub between two canned behaviours at once. Tests that need the second behaviour set the
 * flag to false before calling the class under test and set it back afterwards. Private methods
 * are reached through invokeMethod, which turns reflection failures into EMException.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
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

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * @package com.nokia.ebts.eem.common.viewframework.userinterface
 * @code LayoutHierarchyInfoTest.java
 * 
 * 
 * This test guarantees the correct behavior of LayoutHierarchyInfo.
 */
public class LayoutHierarchyInfoTest extends EMTest{
	/**
	 * Instance built freshly in setUp for each test and dropped again in tearDown.
	 */
	LayoutHierarchyInfo classUnderTest = null;
	/**
	 * Stub handed to the constructor; it supplies the ViewObjectsLayoutInfo, or throws when flag
	 * is false.
	 */
	LayoutHierarchyInfo.LayoutHierarchyInfoBuilderInterface builderStub = null;
	/**
	 * Shared switch read by every stub: true gives the default data, false gives the alternative
	 * parent id and property map, an empty XML entry list and an exception from the builder stub.
	 */
	boolean flag = true;

	private HashMap<String, LayoutData> myIdToLayoutMap = new HashMap<String, LayoutData>();

	@Override
    protected void setUp() throws Exception {
	    super.setUp();
	    // The stub must exist before construction because the constructor receives it as an
	    // argument.
	    this.builderStub = new LayoutHierarchyInfoBuilderStub();
	    final String className = "com.nokia.ebts.eem.common.viewframework.userinterface.LayoutHierarchyInfo";
	    final UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
	    Class<LayoutHierarchyInfo> cls;
        try {
            // Reflection is used so the constructor is reached even when it is not public;
            // setAccessible below lifts the access check.
            cls = (Class<LayoutHierarchyInfo>) Class.forName(className);
    	    // Parameter types must match the declared constructor exactly, or
    	    // NoSuchMethodException is thrown.
    	    Constructor<LayoutHierarchyInfo> constructor = cls.getDeclaredConstructor(UIFrameworkConfigUtil.class,LayoutHierarchyInfo.LayoutHierarchyInfoBuilderInterface.class);
    	    constructor.setAccessible(true);
    	    // The flag is still true here, so if the constructor asks the builder stub for layout
    	    // info, it gets a built ViewObjectsLayoutInfo rather than an EMException.
    	    LayoutHierarchyInfo layoutHierarchyInfo = constructor.newInstance(myUIFrameworkConfigUtil, this.builderStub);
    	    this.classUnderTest = layoutHierarchyInfo;
        } catch (ClassNotFoundException cnfe) {
            // Each reflection failure fails the test, with the exception's class name as the
            // message.
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(),cnfe);
        } catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(),se);
        } catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(),nsme);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(),iae);
        } catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(),iae);
        } catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(),ite);
        } catch (InstantiationException ie) {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(),ie);
        }

	}

	@Override
    protected void tearDown() throws Exception {
	    super.tearDown();
	    // Clearing both references keeps one test's instance from leaking into the next.
	    this.classUnderTest = null;
	    this.builderStub = null;
	}

    /**
     * With the flag true, the expected id "ID" and value "Val" are the entries
     * LayoutDataStub.getMyAtributeMap returns.
     */
    public void testGetPanelInfo()  {
		HashMap <String, String> map = this.classUnderTest.getPanelInfo("ID");
		assertEquals(map.get("id"),"ID");
		assertEquals(map.get("value"),"Val");
	}

	/**
	 * check that panel info is derived from viewobject, when panel exists
	 */
	public void testGetPanelInfoForArgumentViewObject() {
		// The stub reports type FRM, level "none" and property id=[ID]; these mirror the cType,
		// level and id entries of LayoutDataStub's attribute map.
		ViewObject viewObject = new ViewObjectStub();
		HashMap <String, String> map = this.classUnderTest.getPanelInfo(viewObject);
		assertEquals(map.get("id"),"ID");
		assertEquals(map.get("value"),"Val");
	}

	/**
	 * check that  parenpanel does not exist
	 */
	public void testgetParentPanelInfo() {
		// With the flag left true, no parent panel info is expected for "ID".
		HashMap <String, String> map = this.classUnderTest.getParentPanelInfo("ID");
		assertNull(map);
	}

	/**
	 * check that  parenpanel exists
	 */
	public void testgetParentPanelInfoForlayoutDataNotNull() {
		// Flag false makes LayoutDataStub report parent id "ID" and property map {id=ID}, so the
		// parent lookup is expected to yield the stub's own attributes.
		this.flag=false;
		HashMap <String, String> map = this.classUnderTest.getParentPanelInfo("ID");
		assertEquals(map.get("id"),"ID");
		assertEquals(map.get("value"),"Val");
		this.flag=true;
	}

	/**
	 * check that  parenpanelID is derived from panel id, when panel exists
	 */
	public void testGetParentPanelId() {
		// With the flag true, LayoutDataStub.getParentId returns "parentID", which is the expected
		// result.
		String id = this.classUnderTest.getParentPanelId("ID");
		assertEquals(id,"parentID");
	}

	/**
	 * check that  parenpanelID is derived from viewobject
	 */
	public void testGetParentPanelIdForViewObject(){
		ViewObject viewObject = new  ViewObjectStub();
		String id = this.classUnderTest.getParentPanelID(viewObject);
		assertEquals(id,"parentID");
	}

	/**
	 * check that an error is logged, when initialization fails
	 */
	public void testInitializeForError() {
		// Flag false makes any LayoutHierarchyInfoBuilderStub throw EMException from
		// getViewObjectsLayoutInfo.
		this.flag=false;
		final Object[] objectArray = new Object[1];
		objectArray[0] = new LayoutHierarchyInfoBuilderStub();
		final Class[] classArray = new Class[1];
		// The class array must name the declared parameter type, the interface, not the stub
		// class, or the method lookup fails.
		classArray[0] = LayoutHierarchyInfo.LayoutHierarchyInfoBuilderInterface.class;
		try {
		    // An exception thrown inside initialize arrives wrapped in InvocationTargetException,
		    // which invokeMethod logs and rethrows as EMException.
		    invokeMethod("initialize",classArray,objectArray);
		} catch (EMException e) {
		    // Runs only on the error path and checks that VectorAppender captured at least one
		    // ERROR-level message.
		    assertTrue(VectorAppender.hasMessage(Level.ERROR));
		    EMLogger.logError(e.getStackTrace().toString(),e);
		}
		this.flag=true;
	}

	/**
	 *  check that layoutData is found
	 */
	public void testFindLayoutInfo(){
		this.flag=false;
		final Object[] objectArray = new Object[1];
		objectArray[0] = new ViewObjectStub();
		final Class[] classArray = new Class[1];
		classArray[0] = ViewObject.class;
		LayoutData layoutData = null;
        try {
            // findLayoutInfo is invoked reflectively with the ViewObjectStub; its result is cast
            // to LayoutData.
            layoutData = (LayoutData) invokeMethod("findLayoutInfo",classArray,objectArray);
        } catch (EMException e) {
            fail("");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
		// With the flag false, LayoutDataStub.getParentId returns "ID", so this checks that the
		// stub's entry was the one found.
		assertEquals(layoutData.getParentId(),"ID");
		this.flag=true;
	}
	/**
	 * for inner check on compareProperty for Valuelist Null
	 */
	public void testCompareForNullPropertyMapForViewObjectValueListNull(){
		final LayoutData layoutData = new LayoutData();
		final HashMap<String, String> myPropertyMap = new HashMap<String, String>();
		myPropertyMap.put("id","ID");
		final ViewObject viewObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<>();
		// The layout side holds id=ID while the view side maps "id" to a null value list;
		// compareProperty must return false.
		propertyMap.put("id",null);
		viewObject.setPropertyMap(propertyMap);
		layoutData.setMyPropertyMap(myPropertyMap);
		boolean retVal = this.classUnderTest.compareProperty(layoutData, viewObject);
		assertFalse(retVal);
	}

	/**
	 * for inner check on compareProperty for Value Null
	 */
	public void testCompareForNullPropertyMapForValueIsNull(){
		final LayoutData layoutData = new LayoutData();
		final HashMap<String, String> myPropertyMap = new HashMap<String, String>();
		// Mirror case: the layout value for "id" is null while the view holds the list [ID]; the
		// comparison must again return false.
		myPropertyMap.put("id",null);
		final ViewObject viewObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<>();
		ArrayList<String> list = new ArrayList<>();
		list.add("ID");
		propertyMap.put("id",list);
		viewObject.setPropertyMap(propertyMap);
		layoutData.setMyPropertyMap(myPropertyMap);
		boolean retVal = this.classUnderTest.compareProperty(layoutData, viewObject);
		assertFalse(retVal);
	}
	/**
	 * inner check on getParentPanel
	 */
	public void testGetParentPanel(){
		this.flag=false;
		ViewObject viewObject = new ViewObjectStub();
		// Flag false as in the parent panel info test; the expected map is again LayoutDataStub's
		// attribute map.
		final HashMap<String,String> map  = this.classUnderTest.getParentPanel(viewObject);
		assertEquals(map.get("id"),"ID");
		assertEquals(map.get("value"),"Val");
		this.flag=true;
	}
	/**
	 * Calls a possibly non-public method of classUnderTest by name and parameter types, and
	 * returns whatever it returns. Each checked reflection failure is logged and rethrown as
	 * EMException naming the method.
	 */
	private Object invokeMethod(final String methodName, final Class[] classArray, final Object[] objectArray) throws EMException {
	    final Class classType = this.classUnderTest.getClass();
        Object obj = null;
        try
        {
            // Lookup runs on the runtime class of classUnderTest, so the parameter array must
            // match the declared signature exactly.
            final Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, this.classUnderTest);
        }
        catch(NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new EMException("Method not found :"+ methodName);
        }
        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new EMException("Method not invoked properly : "+ methodName);
        }
        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new EMException("IllegalAccessException in : "+ methodName);
        }

        return obj;
}
	/**
	 * Writes a declared field of classUnderTest by name, bypassing access checks; any failure
	 * fails the test with a message naming the cause.
	 */
	private void setValueOfField(final String field,final Object value){
        final Class classType = this.classUnderTest.getClass();
        
        try {
        	// getDeclaredField only finds fields declared on the runtime class itself, not
        	// inherited ones.
        	final Field fieldToSet = classType.getDeclaredField(field);
        	fieldToSet.setAccessible(true);
        	fieldToSet.set(this.classUnderTest,value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        	this.fail("Security Exception thrown "+e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        	this.fail("Such field does not exist "+e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        	this.fail("Argument is Illegal "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        	this.fail("Illegal Access Exception "+e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        	this.fail("Unknown Exception occured "+e.getMessage());
        }
	}
	/**
	 * Builder stub for LayoutHierarchyInfo: throws when the flag is false, otherwise builds a real
	 * ViewObjectsLayoutInfo around ViewObjectsLayoutinfoBuilderStub.
	 */
	protected class LayoutHierarchyInfoBuilderStub implements LayoutHierarchyInfo.LayoutHierarchyInfoBuilderInterface{
		@Override
		public ViewObjectsLayoutInfo getViewObjectsLayoutInfo() throws EMException{
            ViewObjectsLayoutInfo viewObjectslayoutInfo = null;
		    // The flag is checked before any object is built, so the error path creates nothing.
		    if(!LayoutHierarchyInfoTest.this.flag){
				throw new EMException("");
			}
            // This builder fixes the file name, XML parser and LayoutData factory the built
            // ViewObjectsLayoutInfo will use.
            final ViewObjectsLayoutInfo.ViewObjectsLayoutInfoBuilderInterface builder = new ViewObjectsLayoutinfoBuilderStub();
            UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
            final String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ViewObjectsLayoutInfo";
            Class<ViewObjectsLayoutInfo> cls;
            try {
                cls = (Class<ViewObjectsLayoutInfo>) Class.forName(className);
                // Same reflective pattern as in setUp; the parameter types must match the declared
                // constructor.
                Constructor<ViewObjectsLayoutInfo> constructor = cls.getDeclaredConstructor(UIFrameworkConfigUtil.class,ViewObjectsLayoutInfo.ViewObjectsLayoutInfoBuilderInterface.class);
                constructor.setAccessible(true);
                 viewObjectslayoutInfo = constructor.newInstance(myUIFrameworkConfigUtil, builder);
            } catch (ClassNotFoundException cnfe) {
                Assert.fail("ClassNotFoundException");
                EMLogger.logError(cnfe.getStackTrace().toString(),cnfe);
            } catch (SecurityException se) {
                Assert.fail("SecurityException");
                EMLogger.logError(se.getStackTrace().toString(),se);
            } catch (NoSuchMethodException nsme) {
                Assert.fail("NoSuchMethodException");
                EMLogger.logError(nsme.getStackTrace().toString(),nsme);
            } catch (IllegalAccessException iae) {
                Assert.fail("IllegalAccessException");
                EMLogger.logError(iae.getStackTrace().toString(),iae);
            } catch (IllegalArgumentException iae) {
                Assert.fail("IllegalArgumentException");
                EMLogger.logError(iae.getStackTrace().toString(),iae);
            } catch (InvocationTargetException ite) {
                Assert.fail("InvocationTargetException");
                EMLogger.logError(ite.getStackTrace().toString(),ite);
            } catch (InstantiationException ie) {
                Assert.fail("InstantiationException");
                EMLogger.logError(ie.getStackTrace().toString(),ie);
            }
            return viewObjectslayoutInfo;
		}
	}

    /**
    *
    * @package com.nokia.ebts.eem.common.viewframework.userinterface
    * @code LayoutHierarchyInfoTest.java
    *
    *
    * test stub for ViewObjectsLayoutInfo.class
    */
   protected class ViewObjectsLayoutInfoStub extends ViewObjectsLayoutInfo{

       public ViewObjectsLayoutInfoStub() throws EMException {
        super(null);
       }
       @Override
       public ArrayList<LayoutData> getLayoutData() {
    	   // Flag true returns two elements, a LayoutDataStub and a null entry; flag false returns
    	   // null instead of a list.
    	   if(LayoutHierarchyInfoTest.this.flag){
    		   final ArrayList<LayoutData > list = new ArrayList<LayoutData>();
    		   list.add(new LayoutDataStub());
    		   list.add(null);
    		   return list;
		 }
    	   return null;
       }
   }

   /**
   *
   * @package com.nokia.ebts.eem.common.viewframework.userinterface
   * @code LayoutHierarchyInfoTest.java
   *
   *
   * test stub for LayoutData.class
   */
protected class LayoutDataStub extends LayoutData{
	@Override
	public HashMap<String, String> getMyAtributeMap(){
		// A fresh map on each call, so a caller that changes it cannot alter later results.
		final HashMap<String, String> map = new HashMap<String, String>();
		map.put("id", "ID");
		map.put("value", "Val");
		map.put("cType", "FRM");
		map.put("level","none");
		return map;

	}
	@Override
	public String getParentId(){
		// "parentID" by default; "ID" when the flag is false, which makes the stub name its own id
		// as its parent.
		if(LayoutHierarchyInfoTest.this.flag){
			return "parentID";
		}
		return "ID";
	}
	@Override
	public HashMap<String, String> getMyPropertyMap(){
		// An empty map by default; {id=ID} when the flag is false, matching ViewObjectStub's
		// property map {id=[ID]}.
		if(LayoutHierarchyInfoTest.this.flag){
			return new HashMap<String,String>();
		}
		final HashMap<String, String> map = new HashMap<String, String>();
		map.put("id", "ID");
		return map;

	}
}
   /**
   *
   * @package com.nokia.ebts.eem.common.viewframework.userinterface
   * @code LayoutHierarchyInfoTest.java
   *
   *
   * test stub for ViewObjectsLayoutInfoBuilderInterface
   */
protected class  ViewObjectsLayoutinfoBuilderStub implements ViewObjectsLayoutInfo.ViewObjectsLayoutInfoBuilderInterface{
			@Override
			public String getFileName(final UIFrameworkConfigUtilType configUtilType) throws EMException{
				// A fixed name; XMLFrameworkStub ignores the argument, so nothing is read from
				// disk.
				return "fileName";
			}
			@Override
			public XMLFramework getXMLFrameworkInstance(){
				// A new XMLFrameworkStub on each call, so its entry list starts empty each time.
				return new XMLFrameworkStub();
			}
			@Override
			public LayoutData createLayoutDataInstance(){
				// Every LayoutData created through this builder is a LayoutDataStub, so the flag
				// also drives the parsed data.
				return new LayoutDataStub();
			}
 }

/**
*
* @package com.nokia.ebts.eem.common.viewframework.userinterface
* @code LayoutHierarchyInfoTest.java
*
*
* test stub for XMLFramework
*/
protected class XMLFrameworkStub extends XMLFramework{
	/**
	 * Entries are appended on every true-flag call and never cleared, so the list grows per stub
	 * instance.
	 */
	ArrayList<ExtendedXMLData> myExtendedXMLData = new ArrayList<ExtendedXMLData>();
	@Override
	public ArrayList<ExtendedXMLData> parseXMLFileWithParent(final String xmlFileName) throws EMException {
		// Flag false returns the list before anything is appended.
		if(!LayoutHierarchyInfoTest.this.flag){
			return myExtendedXMLData;
		}
		DocumentBuilder builder = null;
		Document doc = null;
		try {
				// The document serves only as a factory for the DOM elements passed as parent
				// nodes.
				builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			doc = builder.newDocument();
		} catch (final ParserConfigurationException e) {
		    EMLogger.logError(e.getStackTrace().toString(),e);
		}
		Element mappingElement;

		Node nodeConfiguration = null;
		// The configuration entry is recorded with a null parent node, because nodeConfiguration
		// is assigned only after this call.
		parseChildernToList(XMLEnum.configuration.toString(), null,  new HashMap<String,String>(),true,nodeConfiguration);
			mappingElement = doc.createElement("configuration");
			// From here on, entries whose parent is configuration point at this element.
			nodeConfiguration=mappingElement;
			mappingElement.setNodeValue("\n\n\n");
			//Level 0
			HashMap<String,String> mydisplayComponentTypeMap = new HashMap<String,String>();
			// Level 0 entry: the vertical ROOT container.
			mydisplayComponentTypeMap.put("id","ROOT");
		    mydisplayComponentTypeMap.put("level","none");
		    mydisplayComponentTypeMap.put("cType","ROOT");
		    mydisplayComponentTypeMap.put("type","#VERTICAL");
		    mydisplayComponentTypeMap.put("align","left");
		    mydisplayComponentTypeMap.put("isContainer","True");
		    mydisplayComponentTypeMap.put("maxChildren","4");
		    mydisplayComponentTypeMap.put("vGap","20");
		    mydisplayComponentTypeMap.put("hGap","1");
		    mydisplayComponentTypeMap.put("hMargin","2");
		    mydisplayComponentTypeMap.put("vMargin","0");
		    mydisplayComponentTypeMap.put("visible","false");
				// Parent node is the configuration element, parent name the configuration tag.
				parseChildernToList(XMLEnum.DisplayComponent.toString(),XMLEnum.configuration.toString(),mydisplayComponentTypeMap,true,nodeConfiguration);
				mappingElement = doc.createElement("displayComponent");
				// create target element node
				Node nodeDisplayComponent = mappingElement;
				mappingElement.setNodeValue("\n\n\n");
				// The element's id matches the entry it stands for, so the next entry's parent
				// node is identified as ROOT.
				mappingElement.setAttribute("id", "ROOT");

				//Level 1
				mydisplayComponentTypeMap = new HashMap<String,String>();
				// Level 1 entry: a horizontal container that is a child of ROOT.
				mydisplayComponentTypeMap.put("id","SYSTEM_BOX_AND_BLOCKED_UNALLOCATED_GROUP_displayComponent");
			    mydisplayComponentTypeMap.put("level","none");
			    mydisplayComponentTypeMap.put("cType","SYSTEM_BOX_AND_BLOCKED_UNALLOCATED_GROUP_displayComponent_1");
			    mydisplayComponentTypeMap.put("type","#HORIZONTAL");
			    mydisplayComponentTypeMap.put("constraint","3");
			    mydisplayComponentTypeMap.put("align","top");
 			    mydisplayComponentTypeMap.put("isContainer","True");
 			    mydisplayComponentTypeMap.put("maxChildren","3");
 			    mydisplayComponentTypeMap.put("vGap","0");
 			    mydisplayComponentTypeMap.put("hGap","1");
 			    mydisplayComponentTypeMap.put("hMargin","0");
 			    mydisplayComponentTypeMap.put("vMargin","0");
 			    mydisplayComponentTypeMap.put("visible","false");
			    // Recorded with the ROOT element as its parent node.
			    parseChildernToList(XMLEnum.DisplayComponent.toString(),XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap,true,nodeDisplayComponent);

	    		mappingElement = doc.createElement("displayComponent");
	    		// create target element node
	    		Node nodeDisplayComponent2 = mappingElement;
	    		mappingElement.setNodeValue("\n\n\n");
	    		mappingElement.setAttribute("id", "SYSTEM_BOX_AND_BLOCKED_UNALLOCATED_GROUP_displayComponent");

	    		//Level 2 MIDDLE
	    		mydisplayComponentTypeMap = new HashMap<String,String>();
	    		// Level 2 entry ESMx with the NULL layout type; it is the parent of the next two
	    		// entries.
	    		mydisplayComponentTypeMap.put("id","ESMx");
			    mydisplayComponentTypeMap.put("level","none");
			    mydisplayComponentTypeMap.put("cType","ESMx");
			    mydisplayComponentTypeMap.put("type","#NULL");
			    mydisplayComponentTypeMap.put("isContainer","True");
			    mydisplayComponentTypeMap.put("align","left");
			    mydisplayComponentTypeMap.put("maxChildren","4");
			    mydisplayComponentTypeMap.put("vGap","1");
			    mydisplayComponentTypeMap.put("hGap","1");
			    mydisplayComponentTypeMap.put("hMargin","0");
			    mydisplayComponentTypeMap.put("vMargin","0");
			    mydisplayComponentTypeMap.put("visible","true");
	    		    // Parent node is the level 1 element created just above.
	    		    parseChildernToList(XMLEnum.DisplayComponent.toString(),XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap,true,nodeDisplayComponent2);

		    		mappingElement = doc.createElement("displayComponent");
		    		// create target element node
		    		Node nodeDisplayComponent3 = mappingElement;
		    		mappingElement.setNodeValue("\n\n\n");
		    		mappingElement.setAttribute("id", "ESMx");

		    		//Properties
		    		mydisplayComponentTypeMap = new HashMap<String,String>();
		    		// A property entry named RP3_Port with value "2", attached under ESMx.
		    		mydisplayComponentTypeMap.put("name","RP3_Port");
		    		mydisplayComponentTypeMap.put("value","2");
			    parseChildernToList(XMLEnum.property.toString(), XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap,true,nodeDisplayComponent3);


				mydisplayComponentTypeMap = new HashMap<String,String>();
				mydisplayComponentTypeMap.put("id","TRS");
			    mydisplayComponentTypeMap.put("level","none");
			    mydisplayComponentTypeMap.put("cType","TRS");
			    mydisplayComponentTypeMap.put("isContainer","False");
 			    mydisplayComponentTypeMap.put("visible","true");
			    // TRS is a non-container leaf under ESMx and carries only id, level, cType,
			    // isContainer and visible.
			    parseChildernToList(XMLEnum.DisplayComponent.toString(),XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap,true,nodeDisplayComponent3);

 			 	//Layouts
				    HashMap<String,String> mylayoutTypeMap = new HashMap<String,String>();
				    // Layout type entries sit directly under configuration; their ids match the
				    // "#VERTICAL", "#HORIZONTAL" and "#NULL" type values used above.
				    mylayoutTypeMap .put("id","VERTICAL");
				    mylayoutTypeMap .put("layout","Vertical");
				    parseChildernToList(XMLEnum.layoutType.toString(), XMLEnum.configuration.toString(), mylayoutTypeMap,true,nodeConfiguration);

				    mylayoutTypeMap = new HashMap<String,String>();
				    mylayoutTypeMap .put("id","HORIZONTAL");
				    mylayoutTypeMap .put("layout","Horizontal");
				    parseChildernToList(XMLEnum.layoutType.toString(), XMLEnum.configuration.toString(), mylayoutTypeMap,true,nodeConfiguration);


				    mylayoutTypeMap = new HashMap<String,String>();
				    mylayoutTypeMap .put("id","NULL");
				    mylayoutTypeMap .put("layout","Null");
				    parseChildernToList(XMLEnum.layoutType.toString(), XMLEnum.configuration.toString(), mylayoutTypeMap,true,nodeConfiguration);

		    // On a true-flag call on a new stub, the list holds nine entries in order:
		    // configuration, ROOT, the level 1 group, ESMx, the property, TRS and the three layout
		    // types.
		    return myExtendedXMLData;
	}
	    /**
	     * Records one ExtendedXMLData entry with the given tag name, parent tag name, attributes
	     * and parent DOM node. Each entry is also marked as a root.
	     */
	    private void parseChildernToList(final String myName, final String myParent, final HashMap<String, String> myMap,final boolean myCanIBeAParent,final Node myParentNode){
			final ExtendedXMLData xmlDataObj2 = new ExtendedXMLData();
			xmlDataObj2.setMyName(myName);
	   		xmlDataObj2.setMyRoot(true);
	   		xmlDataObj2.setMyParentNode(myParentNode);
	   		xmlDataObj2.setMyParent(myParent);
			xmlDataObj2.setAttributeMap(myMap);
			xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
			this.myExtendedXMLData.add(xmlDataObj2);
	   }
}
/**
*
* @package com.nokia.ebts.eem.common.viewframework.userinterface
* @code LayoutHierarchyInfoTest.java
*
*
* test stub for ViewObject.class
*/
	protected class ViewObjectStub extends ViewObject{
		@Override
		public ObjectTypeEnum getObjectType(){
			// FRM and "none" match the cType and level in LayoutDataStub's attribute map.
			return ObjectTypeEnum.FRM;
		}
		@Override
		public String getLevel(){
			return "none";
		}
		@Override
		public LinkedHashMap<String, ArrayList<String>> getPropertyMap(){
			// A new map on each call, holding the single property id=[ID].
			LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<String, ArrayList<String>>();
			ArrayList<String> list=new ArrayList<String>();
			list.add("ID");
			map.put("id", list);
			return map;
		}
	}


}
