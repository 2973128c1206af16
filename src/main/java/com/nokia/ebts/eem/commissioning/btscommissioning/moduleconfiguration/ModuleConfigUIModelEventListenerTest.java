/*
 * Unit test that drives the listener through two UPDATED events against hand-built stubs and
 * checks the kind and object id of each returned notification. A query-interface stub bundles a
 * view-model stub, an object-model adapter stub and an event-register stub. The first adapter
 * returns three objects and the second a modified set, and the adapter is swapped between the two
 * events. The two lists differ in exactly one changed object and one replaced id.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ModuleConfigUIModelEventListenerTest extends EMTest {

  private ModuleConfigUIModelEventListener classUnderTest = null;

  /** Set up for test */
  @Override
  protected void setUp() throws Exception {
    super.setUp();

    VectorAppender.clearAppender();

  }

  /** Do tear down for the test */
  @Override
  protected void tearDown() throws Exception {
    classUnderTest = null;
    super.tearDown();
  }

  /**
   * First event: the listener's snapshot is empty, so all three objects from list one must come
   * back as ADDED.
   */
  public void testHandleEvent() {
    // initial NotifiedViewObjectList has to have 3 elements all added
    UIModelQueryInterfaceStub uimqis = new UIModelQueryInterfaceStub(new UIModelStub(),
        new ModuleConfigObjectModelAdapterStub1(), new ModelEventRegisterInterfaceStub());
    // The event mapper argument is null; the listener is exercised only through the
    // query-interface stub.
    classUnderTest = new ModuleConfigUIModelEventListener(uimqis, null);
    try {
      // The ViewObject argument is passed as null because handleEvent does not read it.
      ArrayList<NotifiedViewObject> nvoList1 = classUnderTest.handleEvent(null, ActionTypeEnum.UPDATED);

      assertFalse("NotifiedViewObjectList null", (nvoList1 == null));
      assertEquals("No. of elements in NotifiedViewObjectList not 3", nvoList1.size(), 3);

      int nvoAdded = 0;
      for (NotifiedViewObject nvo : nvoList1) {
        if (UpdateTypeEnum.ADDED.equals(nvo.getMyUpdateType())) {
          nvoAdded++;
        }
      }
      assertEquals("NotifiedViewObject", nvoAdded, 3);

      // The listener fetches through its inherited objModelAdapterInterface field, so the second
      // adapter is also written into that field by reflection. Updating the stub alone would not
      // change what the listener reads.
      uimqis.setObjectModelAdapterInterface(new ModuleConfigObjectModelAdapterStub2());
      ReflectionHelper.setValueOfField("objModelAdapterInterface", uimqis.getObjectModelAdapater(),
          UIModelEventListener.class, classUnderTest);

      // Second event, traced against the snapshot {vo1, vo2, vo3}. vo1 is unchanged, so it
      // produces nothing. vo2 differs only in mouse-over and gives UPDATED. vo3-2 has no match and
      // gives ADDED. The leftover vo3 gives DELETED. That makes three notifications in all.
      ArrayList<NotifiedViewObject> nvoList2 = classUnderTest.handleEvent(null, ActionTypeEnum.UPDATED);

      assertFalse("NotifiedViewObjectList null", (nvoList2 == null));
      assertEquals("No. of elements in NotifiedViewObjectList not 3", 3, nvoList2.size());

      boolean added = false;
      boolean updated = false;
      boolean removed = false;

      // Each update type is expected at most once here, so each branch checks the single object id
      // that list two makes responsible for it.
      for (NotifiedViewObject nvo : nvoList2) {
        if (UpdateTypeEnum.ADDED.equals(nvo.getMyUpdateType())) {
          added = true;
          assertEquals("Wrong object added", "vo3-2", nvo.getMyViewObject().getObjectId());
        }
        if (UpdateTypeEnum.UPDATED.equals(nvo.getMyUpdateType())) {
          updated = true;
          assertEquals("Wrong object updated", "vo2", nvo.getMyViewObject().getObjectId());
        }
        if (UpdateTypeEnum.DELETED.equals(nvo.getMyUpdateType())) {
          removed = true;
          assertEquals("Wrong object removed", "vo3", nvo.getMyViewObject().getObjectId());
        }
      }

      assertTrue("Object not added", added);
      assertTrue("Object not updated", updated);
      assertTrue("Object not removed", removed);
    } catch (Exception e) {
      EMLogger.logError((e.getStackTrace().toString()), e);
      fail("Exception occured:" + e.getMessage());
    }

  }

  /**
   * Stub classes
   */

  // ViewModelUpdateInterface
  private class UIModelStub implements ViewModelUpdateInterface {
    /**
     * These flags record which view-model methods the listener called. The methods return false,
     * which the listener ignores.
     */
    boolean addObjectCalled = false;
    boolean updateObjectCalled = false;
    boolean removeObjectCalled = false;

    @Override
    public ArrayList<ViewObject> findObjectbyType(String objectType) {
      return null;
    }

    @Override
    public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
      return null;
    }

    @Override
    public ArrayList<ViewObject> getCurrentHighlightedObjects() {
      return null;
    }

    @Override
    public ViewObject getCurrentSelectedObject() {
      return null;
    }

    @Override
    public void setCurrentDisplayedLogicalObjects(ArrayList<ViewObject> logicalObjects) {

    }

    @Override
    public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObjects) {

    }

    @Override
    public void setCurrentSelectedObject(ViewObject currentSelectedObject) {

    }

    @Override
    public boolean addObject(ViewObject viewObject) {
      addObjectCalled = true;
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
      return null;
    }

    @Override
    public boolean removeObject(ViewObject viewObject) {
      removeObjectCalled = true;
      return false;
    }

    @Override
    public boolean removeObjectStr(String viewObjectId) {
      return false;
    }

    @Override
    public boolean updateObject(ViewObject viewObject) {
      updateObjectCalled = true;
      return false;
    }

    @Override
    public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
      return null;
    }

    @Override
    public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
      return false;
    }

  @Override
  public boolean isHwReportAlreadyReceived() {
    return false;
  }

  @Override
  public void setHwReportAlreadyReceived(boolean hw_report_already_received) {
    
  }

  }

  // ObjectModelAdapterInterface
  private class ModuleConfigObjectModelAdapterStub1 implements ObjectModelAdapterInterface {

    /**
     * Builds new ViewObject instances on every call, so the listener can only recognise unchanged
     * objects through ids, levels and equals.
     */
    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException {
      return constructViewObjectList1();
    }

    @Override
    public Object getExtObject(String UnitID) {
      return null;
    }

  }

  /**
   * Second adapter, installed between the two events so that the listener sees list two as the
   * next snapshot.
   */
  private class ModuleConfigObjectModelAdapterStub2 implements ObjectModelAdapterInterface {

    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException {
      return constructViewObjectList2();
    }

    @Override
    public Object getExtObject(String UnitID) {
      return null;
    }

  }

  // construction of list1
  private ArrayList<ViewObject> constructViewObjectList1() {
    // Three objects at level "1" with ids vo1, vo2 and vo3, all selected and all of the same type.
    // Only vo1 has mouse-over off.
    ArrayList<ViewObject> viewObjectList = new ArrayList<ViewObject>();
    ViewObject vo1 = new ViewObject();
    ViewObject vo2 = new ViewObject();
    ViewObject vo3 = new ViewObject();

    vo1.setLevel("1");
    vo2.setLevel("1");
    vo3.setLevel("1");

    vo1.setMouseOver(false);
    vo2.setMouseOver(true);
    vo3.setMouseOver(true);

    vo1.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
    vo2.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
    vo3.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);

    vo1.setObjectId("vo1");
    vo2.setObjectId("vo2");
    vo3.setObjectId("vo3");

    vo1.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
    vo2.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
    vo3.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);

    vo1.setParent(null);
    vo2.setParent(null);
    vo3.setParent(null);

    // A single property map instance is shared by all three objects, so property maps never differ
    // between them.
    LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
    ArrayList<String> linkIDValues = new ArrayList<String>();
    linkIDValues.add("1");
    propertyMap.put("LinkID", linkIDValues);

    vo1.setPropertyMap(propertyMap);
    vo2.setPropertyMap(propertyMap);
    vo3.setPropertyMap(propertyMap);

    vo1.setSelectedState(true);
    vo2.setSelectedState(true);
    vo3.setSelectedState(true);

    viewObjectList.add(vo1);
    viewObjectList.add(vo2);
    viewObjectList.add(vo3);
    return viewObjectList;
  }

  // construction of list2
  private ArrayList<ViewObject> constructViewObjectList2() {
    // Identical to list one except in two places. vo2's mouse-over is now false, which makes it
    // unequal to its earlier copy. vo3's id is now vo3-2, which no longer matches and so splits
    // into one removal and one addition.
    ArrayList<ViewObject> viewObjectList = new ArrayList<ViewObject>();
    ViewObject vo1 = new ViewObject();
    ViewObject vo2 = new ViewObject();
    ViewObject vo3 = new ViewObject();

    vo1.setLevel("1");
    vo2.setLevel("1");
    vo3.setLevel("1");

    vo1.setMouseOver(false);
    vo2.setMouseOver(false);
    vo3.setMouseOver(true);

    vo1.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
    vo2.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
    vo3.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);

    vo1.setObjectId("vo1");
    vo2.setObjectId("vo2");
    // The id is changed but the level is kept, so the id change alone is what breaks the match
    // with vo3.
    vo3.setObjectId("vo3-2");

    vo1.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
    vo2.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
    vo3.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);

    vo1.setParent(null);
    vo2.setParent(null);
    vo3.setParent(null);

    LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
    ArrayList<String> linkIDValues = new ArrayList<String>();
    linkIDValues.add("1");
    propertyMap.put("LinkID", linkIDValues);

    vo1.setPropertyMap(propertyMap);
    vo2.setPropertyMap(propertyMap);
    vo3.setPropertyMap(propertyMap);

    vo1.setSelectedState(true);
    vo2.setSelectedState(true);
    vo3.setSelectedState(true);

    viewObjectList.add(vo1);
    viewObjectList.add(vo2);
    viewObjectList.add(vo3);
    return viewObjectList;
  }

  // ModelEventRegisterInterface
  private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface {

    /**
     * Records whether registerListener was called. The listener's own constructor passes null to
     * register.
     */
    boolean registerListenerCalled = false;

    @Override
    public void registerListener(UIModelEventListener uiListener, ArrayList<String> eventName) {
      registerListenerCalled = true;
    }
  }

  // UIModelQueryInterface
  private class UIModelQueryInterfaceStub implements UIModelQueryInterface {

    /**
     * These fields return whatever was last given, so setObjectModelAdapterInterface changes what
     * getObjectModelAdapater hands out from then on.
     */
    private ViewModelUpdateInterface vui;
    private ObjectModelAdapterInterface omai;
    private ModelEventRegisterInterface meri;

    public UIModelQueryInterfaceStub(ViewModelUpdateInterface vui, ObjectModelAdapterInterface omai,
        ModelEventRegisterInterface meri) {

      this.vui = vui;
      this.omai = omai;
      this.meri = meri;

    }

    @Override
    public ModelEventRegisterInterface getModelEventRegisterInterface() {
      return this.meri;
    }

    @Override
    public ObjectModelAdapterInterface getObjectModelAdapater() {
      return this.omai;
    }

    @Override
    public ViewModelUpdateInterface getViewModel() {
      return this.vui;
    }

    public void setObjectModelAdapterInterface(ObjectModelAdapterInterface omai) {
      this.omai = omai;
    }

    @Override
    public String getCurrentSelectedObjectId() {
      return null;
    }

  }

  /**
   * Looks up a field declared directly on fromClass; getDeclaredField does not search
   * superclasses. Either lookup failure ends the test through fail.
   */
  private Field getField(String strFieldName, Class fromClass) {
    Field theField = null;
    try {
      theField = fromClass.getDeclaredField(strFieldName);
    } catch (SecurityException e) {
      EMLogger.logError((e.getStackTrace().toString()), e);
      fail("Security exception accessing private field: " + strFieldName);
    } catch (NoSuchFieldException e) {
      EMLogger.logError((e.getStackTrace().toString()), e);
      fail("No such method accessing private field: " + strFieldName);
    }
    assertNotNull("Getting field " + strFieldName + " failed");
    // fail throws, so this line is reached only when the lookup succeeded and theField is set.
    // setAccessible allows reading or writing a private field.
    theField.setAccessible(true);
    return theField;
  }

}
