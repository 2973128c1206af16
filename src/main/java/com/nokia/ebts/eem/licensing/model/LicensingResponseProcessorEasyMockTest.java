/*
 * Unit tests drive LicensingResponseProcessor against EasyMock nice mocks for its builder, message
 * context, command handler, controller and model. setUp builds fresh mocks for every test and
 * tearDown drops them, so no recorded expectation carries over between tests. Each test records
 * expectations, replays a chosen array of mocks, runs the processor and then verifies a chosen
 * array. processResponse is called directly, while processLicenceResponse and extractLicenses are
 * reached by reflection through ReflectionHelper. The getInstance tests also write a field of the
 * processor by reflection.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.licensing.control.LicensingController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

public class LicensingResponseProcessorEasyMockTest extends EMTest {
  /**
   * Builder mock handed to the processor's constructor; the tests record on it what the processor
   * fetches (command handler, controller, parsed information elements).
   */
  private LicensingResponseProcessor.LicenceResponseProcessorBuilder myBuilder = null;
  private BTSMessageContext myMessageContextStub = null;
  private CmdHandler myCmdHandler = null;
  private LicensingController myCtrl = null;
  private LicensingModel myModel = null;

  /**
   * Nice mocks answer calls that were not recorded with default values (null, zero, false) instead
   * of failing, so each test records only the calls it cares about.
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
    myBuilder =
        EasyMock.createNiceMock(LicensingResponseProcessor.LicenceResponseProcessorBuilder.class);
    myMessageContextStub = EasyMock.createNiceMock(BTSMessageContext.class);
    myCmdHandler = EasyMock.createNiceMock(CmdHandler.class);
    myCtrl = EasyMock.createNiceMock(LicensingController.class);
    myModel = EasyMock.createNiceMock(LicensingModel.class);
  }

  /**
   * Nulling the fields after super.tearDown lets each test start from the mocks setUp creates,
   * never from a previous test's replayed or verified ones.
   */
  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
    myBuilder = null;
    myMessageContextStub = null;
    myCmdHandler = null;
    myCtrl = null;
    myModel = null;
  }

  public void testgetInstance() {
    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);
    LicensingResponseProcessor msgProcssor = new LicensingResponseProcessor();
    msgProcssor = LicensingResponseProcessor.getInstance();
    // Only the object returned by getInstance is checked here.
    assertNotNull("Object is null", msgProcssor);
  }

  public void testgetInstancenot_null() {
    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);
    LicensingResponseProcessor sample = new LicensingResponseProcessor(myBuilder);
    // The field is written on a separate instance, so the equality check holds only if
    // theLicenceResponseProcessor is the value getInstance hands back.
    setValueOfField("theLicenceResponseProcessor", sample);
    assertEquals(sample, LicensingResponseProcessor.getInstance());
  }

  /**
   * A two-byte TLV with no builder expectations; the test passes if processResponse returns
   * without throwing and reads the reference number.
   */
  public void testprocessResponse_catch() {
    byte abc = 1;
    byte xyz = 0;
    byte[] sample = new byte[] {abc, xyz};
    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);

    // Recorded once with no count modifier, so verify fails unless processResponse asks the
    // context for its reference number.
    EasyMock.expect(myMessageContextStub.getReferenceNo()).andReturn((short) 4);
    EasyMock.expect(myMessageContextStub.getTlvobject()).andReturn(sample).anyTimes();
    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub};
    EasyMock.replay(mock1);
    lrc.processResponse(myMessageContextStub);
    EasyMock.verify(mock1);
  }

  /**
   * Five bytes all equal to 1; unlike testprocessResponseCMDsame, only the command handler is
   * expected from the builder, not the controller or IE parsing.
   */
  public void testprocessResponse_CMDID_isDifferent() {
    byte abc = 1;
    byte wrt = 1;
    byte pqr = 1;
    byte sd = 1;
    byte xyz = 1;
    byte[] sample = new byte[] {abc, wrt, pqr, sd, xyz};
    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);

    EasyMock.expect(myBuilder.getCmdHandler()).andReturn(myCmdHandler);
    EasyMock.expect(myMessageContextStub.getReferenceNo()).andReturn((short) 4);
    EasyMock.expect(myMessageContextStub.getTlvobject()).andReturn(sample).anyTimes();

    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub};
    EasyMock.replay(mock1);
    lrc.processResponse(myMessageContextStub);

    EasyMock.verify(mock1);
  }

  /**
   * The leading 0x69 byte is the only difference from the all-ones payload of the previous test,
   * and with it the controller lookup and IE parsing are expected as well.
   */
  public void testprocessResponseCMDsame() throws EMException {
    byte abc = 0x69;
    byte xyz = 1;
    byte wrt = 1;
    byte pqr = 1;
    byte sd = 1;
    byte[] sample = new byte[] {abc, xyz, wrt, pqr, sd};

    InformationElement ie1 = new InformationElement(sample, sample, sample);
    InformationElement ie2 = new InformationElement(sample, sample, sample);
    InformationElement ie[] = new InformationElement[] {ie1, ie2};

    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);

    EasyMock.expect(myBuilder.getCmdHandler()).andReturn(myCmdHandler);
    EasyMock.expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID))
        .andReturn(myCtrl);
    // The same sample array is expected as the byte argument, so the processor must pass the TLV
    // bytes it read from the context for this expectation to match.
    EasyMock.expect(myBuilder.getIEListFromByteArray(sample)).andReturn(ie);
    EasyMock.expect(myMessageContextStub.getReferenceNo()).andReturn((short) 4);
    EasyMock.expect(myMessageContextStub.getTlvobject()).andReturn(sample).anyTimes();
    // anyTimes lets the model be fetched any number of times, including none, without verify
    // failing.
    EasyMock.expect(myCtrl.getLicenceModelforResponse()).andReturn(myModel).anyTimes();
    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub, myCtrl};

    EasyMock.replay(mock1);

    lrc.processResponse(myMessageContextStub);

    EasyMock.verify(mock1);
  }

  /**
   * Records that removing reference 4 from the command handler's table throws EMException; the
   * test passes only if processResponse does not let that exception out.
   */
  public void testprocessResponseCMDsameCatch() throws EMException {
    byte abc = 1;
    byte xyz = 1;
    byte wrt = 1;
    byte pqr = 1;
    byte sd = 1;
    byte[] sample = new byte[] {abc, xyz, wrt, pqr, sd};
    InformationElement ie1 = new InformationElement(sample, sample, sample);
    InformationElement ie2 = new InformationElement(sample, sample, sample);
    InformationElement ie[] = new InformationElement[] {ie1, ie2};

    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);

    EasyMock.expect(myBuilder.getCmdHandler()).andReturn(myCmdHandler);
    EasyMock.expect(myMessageContextStub.getReferenceNo()).andReturn((short) 4);
    EasyMock.expect(myMessageContextStub.getTlvobject()).andReturn(sample).anyTimes();
    EasyMock.expect(myCtrl.getLicenceModelforResponse()).andReturn(myModel).anyTimes();

    // The reference number 4 matches the value getReferenceNo returns above, so this is the call
    // the processor would make with the response's own number.
    myCmdHandler.deleteFromRefTable((short) 4);
    EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub, myCtrl, myCmdHandler};
    Object[] mock2 = new Object[] {myBuilder, myMessageContextStub, myCtrl};
    EasyMock.replay(mock1);

    lrc.processResponse(myMessageContextStub);
    // mock2 leaves out myCmdHandler, so verify does not check whether deleteFromRefTable was
    // actually reached.
    EasyMock.verify(mock2);
  }

  /**
   * Calls processLicenceResponse directly with IE parsing set up to throw EMException.
   */
  public void testprocessLicenceResponse_catch_Exception() throws EMException {
    byte abc = 0x69;
    byte xyz = 1;
    byte wrt = 1;
    byte pqr = 1;
    byte sd = 1;
    byte[] sample = new byte[] {abc, xyz, wrt, pqr, sd};

    InformationElement ie1 = new InformationElement(sample, sample, sample);
    InformationElement ie2 = new InformationElement(sample, sample, sample);
    InformationElement ie[] = new InformationElement[] {ie1, ie2};

    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);

    EasyMock.expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID))
        .andReturn(myCtrl);
    // Parsing throws here; because an exception escaping the reflective call arrives as
    // InvocationTargetException and fails the test, the method must handle EMException itself.
    EasyMock.expect(myBuilder.getIEListFromByteArray(sample))
        .andThrow(new EMException("My Exception"));

    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub, myCtrl};
    EasyMock.replay(mock1);
    String methodUnderTest = "processLicenceResponse";
    Method m = null;
    try {
      // The lookup needs the exact parameter types byte[] and primitive short, as the invocation
      // below passes the boxed (short) 4 for that short.
      m =
          ReflectionHelper.getMethod(
              methodUnderTest, new Class<?>[] {byte[].class, short.class}, lrc.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      ReflectionHelper.invokeMethod(m, new Object[] {sample, (short) 4}, lrc);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    // Verify requires both getController and getIEListFromByteArray to have been called once.
    EasyMock.verify(mock1);
  }

  /**
   * Twelve bytes starting with 0x69 and the rest 1; the _else test differs only in using 2 for the
   * trailing bytes.
   */
  public void testextractLicensesif() {
    byte abc = 0x69;
    byte xyz = 1;
    byte wrt = 1;
    byte pqr = 1;
    byte sd = 1;
    byte a1 = 1;
    byte b1 = 1;
    byte c1 = 1;
    byte d1 = 1;
    byte e1 = 1;
    byte f1 = 1;
    byte sa = 1;
    byte[] sample = new byte[] {abc, xyz, wrt, pqr, sd, a1, b1, c1, d1, e1, f1, sa};
    InformationElement ie1 = new InformationElement(sample, sample, sample);
    InformationElement ie2 = new InformationElement(sample, sample, sample);
    InformationElement ie[] = new InformationElement[] {ie1, ie2};
    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);
    // mock1 also replays myCmdHandler, while myModel is never replayed and stays in record state
    // during the call.
    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub, myCtrl, myCmdHandler};
    Object[] mock2 = new Object[] {myBuilder, myMessageContextStub, myCtrl};
    EasyMock.replay(mock1);
    String methodUnderTest = "extractLicenses";
    Method m = null;
    try {
      m =
          ReflectionHelper.getMethod(
              methodUnderTest,
              new Class<?>[] {InformationElement[].class, LicensingResponseProcessorInterface.class},
              lrc.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      ReflectionHelper.invokeMethod(m, new Object[] {ie, myModel}, lrc);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    // No expectations were recorded on these mocks, so the test fails only if the reflective call
    // itself throws.
    EasyMock.verify(mock2);
  }

  /**
   * Same shape as testextractLicensesif with the trailing bytes set to 2, so a different branch of
   * extractLicenses can be reached.
   */
  public void testextractLicenses_else() {
    byte abc = 0x69;
    byte xyz = 2;
    byte wrt = 2;
    byte pqr = 2;
    byte sd = 2;
    byte a1 = 2;
    byte b1 = 2;
    byte c1 = 2;
    byte d1 = 2;
    byte e1 = 2;
    byte f1 = 2;
    byte sa = 2;
    byte[] sample = new byte[] {abc, xyz, wrt, pqr, sd, a1, b1, c1, d1, e1, f1, sa};
    InformationElement ie1 = new InformationElement(sample, sample, sample);
    InformationElement ie2 = new InformationElement(sample, sample, sample);
    InformationElement ie[] = new InformationElement[] {ie1, ie2};
    LicensingResponseProcessor lrc = new LicensingResponseProcessor(myBuilder);
    Object[] mock1 = new Object[] {myBuilder, myMessageContextStub, myCtrl, myCmdHandler};
    Object[] mock2 = new Object[] {myBuilder, myMessageContextStub, myCtrl};
    EasyMock.replay(mock1);
    String methodUnderTest = "extractLicenses";
    Method m = null;
    try {
      m =
          ReflectionHelper.getMethod(
              methodUnderTest,
              new Class<?>[] {InformationElement[].class, LicensingResponseProcessorInterface.class},
              lrc.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      ReflectionHelper.invokeMethod(m, new Object[] {ie, myModel}, lrc);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    EasyMock.verify(mock2);
  }

  /**
   * Writes a field declared in LicensingResponseProcessor by name, turning every reflection
   * failure into a logged test failure.
   */
  private void setValueOfField(String field, Object value) {
    // A fresh instance made with the no-arg constructor serves both to obtain the class and as the
    // object written to.
    final LicensingResponseProcessor myLicensingResponseProcessor =
        new LicensingResponseProcessor();
    final Class<?> ctrlClass = myLicensingResponseProcessor.getClass();
    try {
      // getDeclaredField finds only fields declared in this class itself, not inherited ones, so a
      // wrong or inherited name ends in NoSuchFieldException.
      final Field fieldToSet = ctrlClass.getDeclaredField(field);
      // Needed because the field may be private; without it set would raise
      // IllegalAccessException.
      fieldToSet.setAccessible(true);
      fieldToSet.set(myLicensingResponseProcessor, value);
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
}
