/*
 * Checks that BTSViewObjectCreator.createViewObject sends each kind of BTS object to its matching
 * view handler, and that it returns null for a null object and for a plain HWUnit. setUp builds
 * the creator by reflection around a stub builder. Each test sets a shared flag that the object
 * stubs read for getDeviceExistence, and injects a handler stub into the creator's private field
 * for that type. It then calls createViewObject and asserts on the result. The handler stubs
 * ignore their input and return a fixed ViewObject tagged with their own ObjectTypeEnum, so a
 * non-null result shows the call reached the injected handler.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewAntPortHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewESMxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFQxxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFSIxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFSMxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewGPSHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewMHAHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewRETHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSectorGroupHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSiteHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * JUnit test cases for BTSViewObjectCreator.java class.
 */
@SuppressWarnings({"unused", "rawtypes"})
public class BTSViewObjectCreatorTest extends EMTest {

  // Replaced in every setUp and set to null in tearDown, so no test sees a creator changed by an
  // earlier one.
  private BTSViewObjectCreator classUnderTest = null;
  // Read by every object stub that overrides getDeviceExistence: true makes it return 0 and false
  // makes it return 1. Tests that set it true put it back to false after their assertion, so the
  // reset only runs when the assertion passes.
  private boolean flagHWUnit_EM_DEVICE_OK = false;
  // Passed to the creator's constructor, and also called directly by the tests to make the handler
  // instances they inject.
  private BTSViewObjectCreatorBuilderStub builderStub = null;
  // Never assigned, so every handler stub the tests create is built with a null model reference.
  private ViewModelUpdateInterface modelUpdateInterface = null;

  @Override
  protected void setUp() throws Exception {
    // The superclass setup runs first, so the fixture below is built on top of whatever EMTest
    // prepares.
    super.setUp();
    // Clears the shared VectorAppender before each test.
    VectorAppender.clearAppender();
    builderStub = new BTSViewObjectCreatorBuilderStub();
    // The creator is loaded by its fully qualified name, so this string must change if the class
    // is moved or renamed.
    String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BTSViewObjectCreator";
    Class cl;
    cl = Class.forName(className);
    // A single parameter of the builder interface type selects the constructor that takes the
    // builder.
    Class[] argTypes = new Class[] {BTSViewObjectCreator.BTSViewObjectCreatorInterface.class};
    Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
    // The builder stub is the only constructor argument, so any handler the creator asks the
    // builder for comes from the stub classes below or is null.
    classUnderTest = (BTSViewObjectCreator) constructor.newInstance(new Object[] {builderStub});
  }

  @Override
  protected void tearDown() throws Exception {
    // Only the creator reference is cleared here; the builder stub is replaced on the next setUp.
    super.tearDown();
    classUnderTest = null;
  }

  // Writes a private field of the creator by reflection so a test can swap in a handler stub.
  // getDeclaredField only finds fields declared directly on the runtime class, not inherited ones,
  // and the name must match exactly. Any reflection failure is logged and turned into a test
  // failure rather than thrown.
  private void setValueOfField(String field, Object value) {
    Class ctrlClass = classUnderTest.getClass();
    try {
      Field fieldToSet = ctrlClass.getDeclaredField(field);
      // Needed because the handler fields are not public; without it set would throw
      // IllegalAccessException.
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
      fail("Argument is Illegal " + e.getMessage());
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal Access Exception " + e.getMessage());
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown Exception occured " + e.getMessage());
    }
  }

  // No handler is injected, and with the flag false the stub's getDeviceExistence returns 1; the
  // creator is expected to return null for this generic HWUnit.
  public void testCreateViewObjectForHWUnitEM_DEVICE_OK_False() {
    flagHWUnit_EM_DEVICE_OK = false;
    ViewObject viewObject = null;
    BTSObject hwUnit = new HWUnitStub();
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertEquals("ViewObject returned is not null", null, viewObject);
  }

  // Sets the flag so the ESMx stub reports 0 from getDeviceExistence, and injects the ESMx handler
  // stub. A non-null result can only come from that stub, because the stub ignores its argument
  // and always returns a new ViewObject.
  public void testCreateViewObjectForESMxEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new ESMxStub();
    setValueOfField("myViewESMxHandler", builderStub.getBTSViewESMxHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // The FRM stub also overrides getOperationalStateStr, so the creator or handler sees a
  // resource-bundle message instead of the FRM default.
  public void testCreateViewObjectForFRMEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new FRMStub();
    setValueOfField("myViewFRMHandler", builderStub.getBTSViewFRMHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // SITEStub does not override getDeviceExistence, so the flag set here does not change what the
  // site object reports.
  public void testCreateViewObjectForSITEEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new SITEStub();
    setValueOfField("myViewSiteHandler", builderStub.getBTSViewSiteHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // TRXStub has no overrides, so only the injected TRX handler differs from real behaviour in this
  // case.
  public void testCreateViewObjectForTRXEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new TRXStub();
    setValueOfField("myViewTRXHandler", builderStub.getBTSViewTRXHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // The TRS stub reports 0 from getDeviceExistence while the flag is true.
  public void testCreateViewObjectForTRSEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new TRSStub();
    setValueOfField("myViewTRSHandler", builderStub.getBTSViewTRSHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // As with the site and TRX cases, TREStub keeps the inherited getDeviceExistence, so the flag
  // has no effect on the object.
  public void testCreateViewObjectForTREEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new TREStub();
    setValueOfField("myViewTREHandler", builderStub.getBTSViewTREHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // The MHA stub reports 0 while the flag is true, and the MHA handler stub is injected into
  // myViewMHAHandler.
  public void testCreateViewObjectForMHAEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new MHAStub();
    setValueOfField("myViewMHAHandler", builderStub.getBTSViewMHAHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // An ActiveMHA goes into the same myViewMHAHandler field as a plain MHA, so this passes only if
  // the creator routes ActiveMHA to the MHA handler.
  public void testCreateViewObjectForActiveMHAEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new ActiveMHAStub();
    setValueOfField("myViewMHAHandler", builderStub.getBTSViewMHAHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // The RET stub reports 0 from getDeviceExistence while the flag is true.
  public void testCreateViewObjectForRETEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new RETStub();
    setValueOfField("myViewRETHandler", builderStub.getBTSViewRETHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // BCFStub is empty, so the BCF object keeps all inherited behaviour; only the handler is
  // stubbed.
  public void testCreateViewObjectForBCFEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new BCFStub();
    setValueOfField("myViewBCFHandler", builderStub.getBTSViewBCFHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // The field name here is myViewAntPortHandler, and the builder getter used is
  // getBTSViewAntPortHandlerRef.
  public void testCreateViewObjectForAntennaPortEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new AntennaPortStub();
    setValueOfField("myViewAntPortHandler", builderStub.getBTSViewAntPortHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // A Sector is served by the sector group handler: the stub from getBTSViewSectorGrpHandlerRef is
  // stored in the field named myViewSectorHandler.
  public void testCreateViewObjectForSectorEM_DEVICE_OK_True() {
    flagHWUnit_EM_DEVICE_OK = true;
    ViewObject viewObject = null;
    BTSObject hwUnit = new SectorStub();
    setValueOfField("myViewSectorHandler", builderStub.getBTSViewSectorGrpHandlerRef(modelUpdateInterface));
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNotNull("ViewObject returned is null", viewObject);
    flagHWUnit_EM_DEVICE_OK = false;
  }

  // Neither the flag nor any handler field is set, so this checks that the creator returns null
  // for a null object.
  public void testCreateViewObjectForNull() {
    ViewObject viewObject = null;
    BTSObject hwUnit = null;
    viewObject = classUnderTest.createViewObject(hwUnit);
    assertNull("ViewObject returned is not null", viewObject);
  }

  // Builder handed to the creator: eleven getters return the matching handler stub built around
  // the given model reference, and the last four return null.
  protected class BTSViewObjectCreatorBuilderStub
      implements
        BTSViewObjectCreator.BTSViewObjectCreatorInterface {

    @Override
    public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference) {
      // Each call builds a new stub, so a handler fetched here for injection is a different
      // instance from any the creator may have fetched itself.
      return new BTSViewAntPortHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewBCFHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewESMxHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewFRMHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewMHAHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewRETHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewSectorGroupHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewSiteHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewTREHandler getBTSViewTREHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewTREHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewTRSHandlerStub(viewModelReference);
    }

    @Override
    public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return new BTSViewTRXHandlerStub(viewModelReference);
    }

    /**
     * This getter, with the FQxx, FSMx and FSIx getters below, returns null; none of the tests
     * injects or checks those handlers.
     */
    @Override
    public BTSViewGPSHandler getBTSViewFYGxHandlerRef(ViewModelUpdateInterface myViewModelReference) {
      return null;
    }

    @Override
    public BTSViewFQxxHandler getBTSViewFQxxHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return null;
    }

    @Override
    public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return null;
    }

    @Override
    public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(ViewModelUpdateInterface viewModelReference) {
      return null;
    }
  }

  // Generic hardware unit with no type-specific subclass; it is used only to check that
  // createViewObject returns null.
  protected class HWUnitStub extends HWUnit {

    @Override
    public LinkedHashMap getProperties() {
      // Returns null instead of a property map.
      return null;
    }

    @Override
    public int getDeviceExistence() {
      // Follows the shared flag: 0 when it is set, 1 otherwise.
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  // Pattern shared by every handler stub below: the constructor forwards the model reference to
  // the real handler, and createViewObject ignores the BTS object and returns a new ViewObject
  // whose only type-specific argument is its ObjectTypeEnum.
  protected class BTSViewESMxHandlerStub extends BTSViewESMxHandler {

    public BTSViewESMxHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject ESMxObj) {
      // Every other argument is the same constant in all handler stubs, so only the ObjectTypeEnum
      // tells their results apart.
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.ESMx, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged FRM for any input.
  protected class BTSViewFRMHandlerStub extends BTSViewFRMHandler {

    public BTSViewFRMHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject btsObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.FRM, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged Site for any input.
  protected class BTSViewSiteHandlerStub extends BTSViewSiteHandler {

    public BTSViewSiteHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.Site, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged TRX for any input.
  protected class BTSViewTRXHandlerStub extends BTSViewTRXHandler {

    public BTSViewTRXHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.TRX, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged TRS for any input.
  protected class BTSViewTRSHandlerStub extends BTSViewTRSHandler {

    public BTSViewTRSHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.TRS, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged TRE for any input.
  protected class BTSViewTREHandlerStub extends BTSViewTREHandler {

    public BTSViewTREHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.TRE, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged MHA for any input; the MHA and ActiveMHA tests both use it.
  protected class BTSViewMHAHandlerStub extends BTSViewMHAHandler {

    public BTSViewMHAHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.MHA, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged RET for any input.
  protected class BTSViewRETHandlerStub extends BTSViewRETHandler {

    public BTSViewRETHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.RET, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged BCF for any input.
  protected class BTSViewBCFHandlerStub extends BTSViewBCFHandler {

    public BTSViewBCFHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.BCF, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged AntennaPort for any input.
  protected class BTSViewAntPortHandlerStub extends BTSViewAntPortHandler {

    public BTSViewAntPortHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.AntennaPort, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Returns a ViewObject tagged SECTOR for any input; it is injected for the Sector test.
  protected class BTSViewSectorGroupHandlerStub extends BTSViewSectorGroupHandler {

    public BTSViewSectorGroupHandlerStub(ViewModelUpdateInterface viewModelReference) {
      super(viewModelReference);
    }

    @Override
    public ViewObject createViewObject(BTSObject siteObj) {
      ViewObject viewObject = new ViewObject(ObjectTypeEnum.SECTOR, false, null, false, null,
          DefaultSelectedStateEnum.DEFAULT_UNSELECTED, null);
      return viewObject;
    }
  }

  // Only the device existence is overridden, following the shared flag.
  protected class ESMxStub extends ESMx {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  // Overrides device existence and the operational state string; the other FRM behaviour is
  // inherited.
  protected class FRMStub extends FRM {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }

    @Override
    public String getOperationalStateStr() {
      // Returns the message for the AUTODETECTION key from EMResourceBundle, whatever the unit's
      // actual state.
      return EMResourceBundle.getMessage(ResourceBundleType.AUTODETECTION);
    }
  }

  // Empty subclass; it only gives the test a SITE instance that keeps all inherited behaviour.
  protected class SITEStub extends SITE {

  }

  protected class TRXStub extends TRX {

  }

  // Overrides only the device existence, following the shared flag.
  protected class TRSStub extends TRS {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  protected class TREStub extends TRE {

  }

  protected class MHAStub extends MHA {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  // Reports device existence from the shared flag, like the plain MHA stub.
  protected class ActiveMHAStub extends ActiveMHA {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  protected class RETStub extends RET {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  // Empty subclass; it exists only to give the BCF test an object of that type.
  protected class BCFStub extends BCF {
  }

  protected class AntennaPortStub extends AntennaPort {

    @Override
    public int getDeviceExistence() {
      return flagHWUnit_EM_DEVICE_OK ? 0 : 1;
    }
  }

  // Empty subclass; it gives the Sector test an object that keeps all inherited behaviour.
  protected class SectorStub extends Sector {

  }
}
