/*
 * Unit tests for the RF chain handler's click handling and its two private lookup helpers, driven
 * by stubs whose answers are switched by four test fields. setUp builds the handler with a null
 * view model and a builder stub, and resets the flags. Tests that reach the view model inject a
 * ViewModelUpdateInterfaceStub into the private field by reflection. ViewObjectStub rebuilds its
 * answers from the flags on every call, and the view-model stub's getObjects returns one such
 * stub, so each test sets its flags before calling the handler.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * Junit test cases
 * for BTSViewRFChainHandler class
 */
public class BTSViewRFChainHandlerTest extends EMTest {
private BTSViewRFChainHandler classUnderTest=null;
private boolean setPreviousLevelCollapse=false;
/**
 * When set, the port list built by ViewObjectStub holds a single null instead of "dummy", unless
 * setPropertyListFlag is 1 or 2.
 */
private boolean setRP3PortNull=false;
/**
 * Switches ViewObjectStub.getObjectType between RF_CHAIN and FRMChain; only RF_CHAIN passes the
 * type filter in getUpdatedLevelChangeList.
 */
private boolean setObjectTypeRFChain=false;
/**
 * 0 gives a one-entry port list, 1 a null list and 2 an empty list; any other value behaves like
 * 0.
 */
private int setPropertyListFlag=0;
@Override
protected void setUp() throws Exception {
    super.setUp();
    BTSViewRFChainHandler.BTSViewRFChainHandlerBuilderInterface builderStub = new BTSViewRFChainHandlerBuilderStub();
    // The view model starts as null, so only tests whose path never touches it may skip the
    // reflective injection of ViewModelUpdateInterfaceStub.
    classUnderTest = new BTSViewRFChainHandler(null, builderStub);
    setPreviousLevelCollapse=false;
    setRP3PortNull=false;
    setObjectTypeRFChain=false;
    // The stubs read these fields on every call, so they are reset here to keep one test's
    // settings out of the next.
    setPropertyListFlag=0;
}

@Override
protected void tearDown() throws Exception {
    super.tearDown();
    classUnderTest=null;
}

/**
 * Utility Method used for executing a method of the class under test.
 * @param methodName - Name of the method to be executed
 * @param classArray - array of the argument types of the method
 * @param objectArray - Object of the arguments
 * @return - object contaning the return value
 */
private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
    Class classType = classUnderTest.getClass();
    Method m;
    Object obj = null;
    try {
        // The method is looked up by name and exact argument types, which lets the private helpers
        // be called without changing their visibility.
        m = ReflectionHelper.getMethod(methodName, classArray, classType);
        obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
    }
    catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace()
                .toString(), e);
        // Each reflection error is logged and turned into a test failure naming the method, so the
        // return below only runs on success.
        fail("Method not found : "+methodName);
    }
    catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace()
                .toString(), e);
        fail("Method not invoked properly : "+methodName);
    }
    catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace()
                .toString(), e);
        fail("IllegalAccessException in : "+methodName);
    }
    return obj;
}

/**
 * This tests when FRMChainViewObj is NULL
 */ 
public void testHandleBTSObjectClickWhenFRMChainViewObjIsNull(){
    // A null view object skips all work and yields an empty list, not null.
    ArrayList<NotifiedViewObject> returnValue=classUnderTest.handleBTSObjectClick(null);
    assertEquals(0, returnValue.size());
}

/**
 * This tests null object error 
 */ 
public void testHandleBTSObjectClickWhenRP3PortIsNull(){
    setRP3PortNull=true;
    // The port list is [null], so RP3Port is null and the handler logs the error with the stub's
    // object id and returns an empty list.
    ArrayList<NotifiedViewObject> returnValue=classUnderTest.handleBTSObjectClick(new ViewObjectStub());
    assertEquals(0, returnValue.size());
    // The expected text is prefixed with the handler's qualified class and method name.
    assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewRFChainHandler.handleBTSObjectClick RP3 port property for the twister object cannot be null :dummy object id", Level.ERROR.toString()));
}

/**
 * This tests if previous level of view object is not collapse.
 */ 
public void testHandleBTSObjectClickWhenPreviousLevelIsNotCollapse(){
    ViewObjectStub myViewObj = new ViewObjectStub();
    // getLevel returns "", which is not "COLLAPSE", so the error branch runs and the still-null
    // view model is never used.
    ArrayList<NotifiedViewObject> returnValue=classUnderTest.handleBTSObjectClick(myViewObj);
    assertEquals(0, returnValue.size());
    assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewRFChainHandler.handleBTSObjectClick Unsupported level for for twister", Level.ERROR.toString()));
}

/**
 * This tests if previous level of view object is collapse,  valid test case.
 * Also the view object has object type as FrmChain
 */ 

public void testHandleBTSObjectClickWhenPreviousLevelIsCollapse(){
     setPreviousLevelCollapse=true;
     // The field name must match the handler's private field, or the injection fails.
     ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
     ViewObjectStub myViewObj = new ViewObjectStub();
     // The stub's getObjectType ignores this value and returns FRMChain while setObjectTypeRFChain
     // is false.
     myViewObj.setObjectType(ObjectTypeEnum.FRMChain);
     ArrayList<NotifiedViewObject> returnValue=classUnderTest.handleBTSObjectClick(myViewObj);
     // One entry comes from the clicked object; the lookup then finds the single "dummy" stub from
     // getObjects, but its type is FRMChain, so nothing more is added: 1 + 0 = 1.
     assertEquals(1, returnValue.size());
}

/**
 * Private method 
 * getUpdatedLevelChangeList
 * This tests when object type is rf chain.
 */ 
public void testGetUpdatedLevelChangeListWhenObjectTypeIsRFChain(){
    setObjectTypeRFChain=true;
    Class [] argTypes = {String.class,String.class};
    Object [] argValues = {"dummy1","dummy"};
    ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
    // getObjects yields one stub with port "dummy" and type RF_CHAIN, so the helper sets its level
    // to "dummy1" and builds one LEVELCHANGE entry; the result is not checked, so only the absence
    // of an exception is tested.
    invokeMethod("getUpdatedLevelChangeList",argTypes,argValues);
}
/**
 * Private method 
 * getUpdatedLevelChangeList
 * This tests when object type is not RFChain.
 */ 
public void testGetUpdatedLevelChangeListWhenObjectTypeIsNotRFChain(){
    Class [] argTypes = {String.class,String.class};
    Object [] argValues = {"dummy1","dummy"};
    ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
    // Here the one matching stub is FRMChain and is skipped, giving an empty list, again
    // unchecked.
    invokeMethod("getUpdatedLevelChangeList",argTypes,argValues);
}

/**
 * Private method 
 * getObjectList
 * This tests when property list is  obtained as NULL.
 */ 
public void testGetObjectListWhenPropertyListIsNull(){
    setPropertyListFlag=1;
    Class [] argTypes = {String.class};
    Object [] argValues = {"dummy"};
    ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
    // The port property is null, so the only model object is skipped and the list stays empty.
    ArrayList<ViewObject> returnValue=(ArrayList<ViewObject>)invokeMethod("getObjectList",argTypes,argValues);
    assertEquals(0, returnValue.size());
}
/**
 * Private method 
 * getObjectList
 * This tests when property list size is 0
 */ 
public void testGetObjectListWhenPropertyListIsEmpty(){
    setPropertyListFlag=2;
    Class [] argTypes = {String.class};
    Object [] argValues = {"dummy"};
    ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
    // An empty port list fails the size check in getObjectList, so nothing matches.
    ArrayList<ViewObject> returnValue=(ArrayList<ViewObject>)invokeMethod("getObjectList",argTypes,argValues);
    assertEquals(0, returnValue.size());
}

/**
 * Private method 
 * getObjectList
 * When property list first contains null
 * This test case tests when RP3portStr does not match the string value passed as the arguments and the size
 * of return value is 0.
 */ 
public void testGetObjectListWhenRP3PortStrDoesNotMatchPassedArg(){
    setRP3PortNull=true;
    Class [] argTypes = {String.class};
    Object [] argValues = {"dummy"};
    ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
    // The stored port is null and "dummy".equalsIgnoreCase(null) is false, so the object is not
    // added.
    ArrayList<ViewObject> returnValue=(ArrayList<ViewObject>)invokeMethod("getObjectList",argTypes,argValues);
    assertEquals(0, returnValue.size());
}
/**
 * Private method 
 * getObjectList
 * This test case tests when RP3portStr matches the string value passed as the arguments and the size
 * of return value is 1.
 */ 
public void testGetObjectListWhenRP3PortStrMatchPassedArg(){
    Class [] argTypes = {String.class};
    Object [] argValues = {"dummy"};
    ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),BTSViewRFChainHandler.class,classUnderTest);
    // The stored port "dummy" equals the argument, so the one model object is returned.
    ArrayList<ViewObject> returnValue=(ArrayList<ViewObject>)invokeMethod("getObjectList",argTypes,argValues);
    assertEquals(1, returnValue.size());
}

/**
 * Mock class for builder class.
 * Shall be passed in 2 argument constructor of BTSViewRFChainHandler.
 */
private class BTSViewRFChainHandlerBuilderStub implements BTSViewRFChainHandler.BTSViewRFChainHandlerBuilderInterface {

    @Override
    public ViewObject getViewObjectInstance() {
        // The handler code shown never calls this method, so null is enough here.
        return null;
    }

    @Override
    public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
            UpdateTypeEnum updateType) {
        // A real NotifiedViewObject is returned so the tests can count the handler's result
        // entries.
        return new NotifiedViewObject(viewObject, updateType);
    }
}
// MockObject Class
private class ViewObjectStub extends ViewObject
{
    public LinkedHashMap<String, ArrayList<String>> getPropertyMap()
    {
        // The flags are read at call time, so a test may change them after the stub is created.
        ArrayList<String> myArrayList = new ArrayList<String>();
        if(setPropertyListFlag==1)
            myArrayList=null;
        else if(setPropertyListFlag!=2)
        {
        if(setRP3PortNull)
        	myArrayList.add(null);
        else
            myArrayList.add("dummy");
        }
        // A new map is built on each call, so anything the handler puts into the returned map is
        // gone on the next call.
        LinkedHashMap<String, ArrayList<String>> myMap = new LinkedHashMap<String, ArrayList<String>>();
        myMap.put("RP3 Port Number", myArrayList);
        return myMap;
    }
    public String getObjectId()
    {
        return "dummy object id";
    }
    public String getLevel()
    {
        // Only "COLLAPSE" lets handleBTSObjectClick go on to expand the chain; "" takes its error
        // branch.
        if(setPreviousLevelCollapse)
            return "COLLAPSE";
        else
            return "";
    }
    public ObjectTypeEnum getObjectType()
    {  
       if(setObjectTypeRFChain)
        return ObjectTypeEnum.RF_CHAIN;
       else
        return ObjectTypeEnum.FRMChain;
    }
}

public class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface{

    @Override
    public boolean addObject(ViewObject viewObject) {
        return false;
    }

    @Override
    public ViewObject findObject(String viewObjectID) {
        return null;
    }

    @Override
    public ViewObject findParent(String moduleID) {
        return null;
    }

    @Override
    public ViewObject findParentObject(ViewObject viewObject) {
        return null;
    }

    @Override
    public ArrayList<ViewObject> getObjects() {
        ArrayList<ViewObject> myList = new ArrayList<ViewObject>();
        // Each call returns a new one-element list whose stub reads the same test flags as the
        // object passed to the handler.
        ViewObject myObj = new ViewObjectStub();
        myList.add(myObj);
        return myList;
    }

    @Override
    public boolean removeObject(ViewObject viewObject) {
        return false;
    }

    @Override
    public boolean removeObjectStr(String viewObjectId) {
        return false;
    }

    @Override
    public boolean updateObject(ViewObject viewObject) {
        // Nothing is stored, so updates the handler pushes to the model leave no trace to assert
        // on.
        return false;
    }

    @Override
    public ArrayList<ViewObject> findObjectbyType(String objectType) {
        return new ArrayList<ViewObject>();
    }

    @Override
    public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
        return null;
    }

    @Override
    public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
        return new ArrayList<ViewObject>();
    }

    @Override
    public ArrayList<ViewObject> getCurrentHighlightedObjects() {
        return new ArrayList<ViewObject>();
    }

    @Override
    public ViewObject getCurrentSelectedObject() {
        return null;
    }

    @Override
    public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
        return false;
    }

    @Override
    public void setCurrentDisplayedLogicalObjects(
            ArrayList<ViewObject> logicalObjects) {
    }

    @Override
    public void setCurrentHighlightedObjects(
            ArrayList<ViewObject> highlightedObjects) {
    }

    @Override
    public void setCurrentSelectedObject(ViewObject currentSelectedObject) {

    }

    @Override
    public boolean isHwReportAlreadyReceived() {
        return false;
    }

    @Override
    public void setHwReportAlreadyReceived(boolean hw_report_already_received) {

    }
    
}

}
