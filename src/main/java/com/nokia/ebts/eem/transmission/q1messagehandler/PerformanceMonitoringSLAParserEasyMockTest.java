/*
 * Unit tests for PerformanceMonitoringSLAParser, run through the EMTest base class in JUnit 3
 * style, with EasyMock class-extension mocks in place of Q1Response, SLAPerfData and PWESLAData.
 * setUp gives each test a fresh parser and a MeasurementData built from sixteen zero bytes. A test
 * may then force private state such as myTreeMap, myIsFirstChunkAlreadyFetched or the
 * MeasurementData flags through the two reflection setters at the bottom of the class. It then
 * calls either the public parseUpdateModel or a private method found by name and parameter types
 * through ReflectionHelper. Exceptions from reflected calls arrive wrapped in
 * InvocationTargetException and are unwrapped so their EMErrorCodes code can be compared. Mocks
 * must be recorded, then replayed, before the parser runs, and verified afterwards.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/** 
 * PerformanceMonitoringSLAParserEasyMockTest class: Test cases
 */
public class PerformanceMonitoringSLAParserEasyMockTest extends EMTest
{
  // Instance variables
  private PerformanceMonitoringSLAParser myPerformanceMonitoringSLAParser = null;
  /**
   * SLAPerfData mock passed as the second argument of parseUpdateModel. setUp builds a default
   * mock, and the two first-chunk-fetched tests replace it with a nice mock that they replay and
   * verify.
   */
  private SLAPerfData mySLAPerfData = null;
  /**
   * Q1Response mock that supplies the command type and payload bytes. Each parseUpdateModel test
   * records its own expectations on it before calling EasyMock.replay.
   */
  private Q1Response myQ1Response = null;
  private PWESLACounters myPWESLACounters = null;
  /**
   * Shared MeasurementData that the setPMFlag tests pass in after overwriting its flags through
   * setValueOfFieldofDataClass. It is built against the parser instance because MeasurementData is
   * an inner class of the parser.
   */
  private PerformanceMonitoringSLAParser.MeasurementData myMeasurementData = null;

  /**
   * JUnit 3 runs this before every test method. Each test therefore gets a new parser and new
   * mocks, and state forced by reflection in one test never carries into another.
   */
  @Override
  protected void setUp() throws Exception
  {

    // The base-class setup runs first, before any fixture of this class is built.
    super.setUp();
    myPerformanceMonitoringSLAParser = new PerformanceMonitoringSLAParser();

    // createMock gives a default mock. After replay, any call that was not recorded throws an
    // AssertionError, while the order of calls is not checked.
    myQ1Response = EasyMock.createMock(Q1Response.class);
    // Tests that pass this setUp mock straight to the parser never replay it. It stays in record
    // state, so calls the parser makes on it are recorded rather than checked, and they return
    // default values.
    mySLAPerfData = EasyMock.createMock(SLAPerfData.class);
    myPWESLACounters = new PWESLACounters();
    // Sixteen zero bytes, the same length as each chunk in the parseUpdateModel payloads. The
    // outer-instance qualified new is required because MeasurementData is an inner, non-static
    // class of the parser.
    myMeasurementData = myPerformanceMonitoringSLAParser.new MeasurementData(new byte[16]);

  }

  /**
   * Drops the references after each test. setUp recreates every one of them before the next test,
   * so nothing here depends on tearDown for correctness.
   */
  @Override
  protected void tearDown() throws Exception
  {

    super.tearDown();

    myPerformanceMonitoringSLAParser = null;

    myQ1Response = null;
    mySLAPerfData = null;
    myPWESLACounters = null;
    myMeasurementData = null;
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel when SLAPerfData is Null
   */
  public void testparseUpdateModelWhenSLAPerfDataisNull()
  {

    // Only the second argument is null. myQ1Response is left unreplayed, so any call the parser
    // makes on it before rejecting the null SLAPerfData returns a record-state default instead of
    // failing.
    mySLAPerfData = null;
    // The assertion runs only when an EMException is thrown. If the call returns normally, this
    // test passes without any check, and the same holds for the other parseUpdateModel tests.
    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      // A null SLAPerfData is expected to give NULL_PARAM_ERROR_CODE, while the Q1Response cases
      // below expect INVALID_ARGUMENT.
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
      // This logging line is reached only after the assertion passes, because a failed assertTrue
      // throws before it.
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel When Q1Response is Null
   */
  public void testparseUpdateModelWhenQ1ResponseisNull()
  {

    // The response is null here, and the setUp SLAPerfData mock is passed as the second argument,
    // still in record state.
    myQ1Response = null;
    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      // A null response is expected to be rejected with INVALID_ARGUMENT rather than the
      // null-parameter code.
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel When Q1Response is not Null And Q1Response.getData() is Null
   */
  public void testparseUpdateModelWhenQ1ResponseGetDataisNull()
  {

    // With no times() call, exactly one getData() is expected. verify at the end fails if the
    // parser reads the payload zero times, and a second read throws at the moment of the call.
    EasyMock.expect(myQ1Response.getData()).andReturn(null);

    // EasyMock.replay and verify take varargs, so this array is the list of mocks to switch. Only
    // myQ1Response is replayed, and mySLAPerfData is left in record state.
    Object[] obj = new Object[1];
    obj[0] = myQ1Response;

    // From here on, any call on myQ1Response that was not recorded, such as getCommandType(),
    // throws EasyMock's AssertionError. That error is not an EMException, so it escapes the catch
    // and fails the test.
    EasyMock.replay(obj);

    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    // verify runs whether or not the exception path was taken. It checks that every recorded
    // expectation on myQ1Response was met.
    EasyMock.verify(obj);
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel When Q1Response is not Null And Q1Response.getData() is not Null And
   * Q1Response.getCommandType() is Q1_FETCH_PM_HISTORY_15MIN and First Chunk Not Fetched
   */
  public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkNotFetched()
  {

    // The command type is recorded once. A second read by the parser throws at the moment of the
    // call, and verify fails if the parser never reads it.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 47);

    // Two 16-byte measurement chunks
    byte mydata[] =
    {
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    // anyTimes lets the parser read the payload as often as it needs, including never, without
    // affecting verify.
    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();

    // Only the response mock is replayed and verified. The setUp SLAPerfData mock stays
    // unreplayed, so whatever the parser does with it is not checked.
    Object[] obj = new Object[1];
    obj[0] = myQ1Response;

    EasyMock.replay(obj);

    // Forces the parser's private first-chunk flag before parsing. The name must match the
    // declared field exactly, or setValueOfField fails the test on NoSuchFieldException.
    setValueOfField("myIsFirstChunkAlreadyFetched", false);

    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      // INVALID_ARGUMENT is checked only if an EMException escapes. A normal return passes the
      // test.
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    EasyMock.verify(obj);
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel when Q1Response is not Null And Q1Response.getData() is not Null And
   * Q1Response.getCommandType() is Q1_FETCH_PM_HISTORY_15MIN and First Chunk Fetched
   */
  public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkFetched()
  {

    mySLAPerfData = null;
    // A nice mock answers calls that were not recorded with 0, false or null instead of throwing.
    // Whatever the parser does with SLAPerfData on this path is accepted.
    mySLAPerfData = EasyMock.createNiceMock(SLAPerfData.class);

    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 47);

    // Two 16-byte measurement chunks
    byte mydata[] =
    {
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();

    // Both mocks are replayed and verified. The nice mock has no recorded expectations, so verify
    // constrains only the calls on myQ1Response.
    Object[] obj = new Object[2];
    obj[0] = myQ1Response;
    obj[1] = mySLAPerfData;

    EasyMock.replay(obj);

    // Apart from this flag being true, this test differs from the not-fetched case only in passing
    // a replayed nice SLAPerfData mock.
    setValueOfField("myIsFirstChunkAlreadyFetched", true);

    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    EasyMock.verify(obj);
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel When Q1Response is not Null And Q1Response.getData() is not Null And
   * Q1Response.getCommandType() is Q1_FETCH_PM_HISTORY_24HRS and First Chunk Not Fetched
   */
  public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_24HRSFirstChunkNotFetched()
  {

    // Same shape as the 15-minute tests, with a different recorded command type. The one-call-only
    // rule for getCommandType applies again.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 48);

    // Two 16-byte measurement chunks
    byte mydata[] =
    {   // 0 1 2 3
        0x0, 0x0, 0x0, (byte) 0xf3,
        //4 5 6 7
        0x0, 0x0, 0x0, 0x0,
        //8 9 10 11
        0x1, 0x2e, 0x1f, (byte) 0xc1,
        //12 13 14 15
        0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    // The payload is again two identical 16-byte chunks that can be read any number of times.
    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();

    // Only the response is replayed, so the setUp SLAPerfData mock stays in record state for this
    // call.
    Object[] obj = new Object[1];
    obj[0] = myQ1Response;

    EasyMock.replay(obj);
    // The flag is set after replay, which is harmless because it lives on the parser, not on a
    // mock. Its order relative to replay does not matter.
    setValueOfField("myIsFirstChunkAlreadyFetched", false);

    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    EasyMock.verify(obj);
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel When Q1Response is not Null And Q1Response.getData() is not Null And
   * Q1Response.getCommandType() is Q1_FETCH_PM_HISTORY_24HRS And First Chunk Fetched
   */
  public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_24HRSFirstChunkFetched()
  {

    mySLAPerfData = null;
    // A nice mock, so writes the parser makes on this path succeed with default return values
    // instead of failing.
    mySLAPerfData = EasyMock.createNiceMock(SLAPerfData.class);

    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 48);

    // Two 16-byte measurement chunks
    byte mydata[] =
    {
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
    List<PWESLAData> phyPWESLAData = new ArrayList<PWESLAData>();

    // Both mocks are replayed together, and both are verified after the call.
    Object[] obj = new Object[2];
    obj[0] = myQ1Response;
    obj[1] = mySLAPerfData;

    EasyMock.replay(obj);
    // The first-chunk flag is set to true before parsing, as in the 15-minute fetched test.
    setValueOfField("myIsFirstChunkAlreadyFetched", true);

    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    EasyMock.verify(obj);
  }

  /**
   * Method: parseUpdateModel(Q1Response, SLAPerfData) <br>
   * Test parseUpdateModel When Q1Response is not Null And Q1Response.getData() is not Null And
   * Q1Response.getCommandType() is INVALID
   */
  public void testparseUpdateModelWhenCommandIDisINVALID()
  {

    // Records a null command type. The payload below is a single 16-byte chunk rather than the two
    // used by the command-specific tests.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn(null);

    // One 16-byte measurement chunk
    byte mydata[] =
    {
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    // The payload may be read any number of times.
    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();

    Object[] obj = new Object[1];
    obj[0] = myQ1Response;

    // Only the response mock is replayed. getCommandType must be called exactly once for verify to
    // pass.
    EasyMock.replay(obj);

    try
    {
      myPerformanceMonitoringSLAParser.parseUpdateModel(myQ1Response, mySLAPerfData);
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode()
          .equals(EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    EasyMock.verify(obj);
  }

  /**
   * Method: refreshTreeMap() <br>
   * Test refreshTreeMap When TreeMap Is Null
   */
  public void testRefreshTreeMapWhenTreeMapisNull()
  {

    // Declared outside the try so that the lookup and the invocation share it.
    Method m = null;

    try
    {
      // The empty Class array asks for the overload of refreshTreeMap that takes no parameters.
      m =
          ReflectionHelper.getMethod("refreshTreeMap", new Class<?>[]
          {}, myPerformanceMonitoringSLAParser.getClass());
      // The call takes no arguments, so refreshTreeMap works only from the parser's own state,
      // where myTreeMap has not been injected in this test.
      ReflectionHelper.invokeMethod(m, new Object[]
          {}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      // InvocationTargetException wraps whatever refreshTreeMap itself threw. Its stack is logged
      // before the cause is inspected.
      EMLogger.logError(e.getStackTrace().toString(), e);
      EMException ex = new EMException();
      // The cast assumes the wrapped cause is an EMException. Any other exception type from the
      // method ends the test with a ClassCastException.
      ex = (EMException) e.getTargetException();
      // INVALID_CONFIG_PARAMETERS is expected both here, where myTreeMap is left as constructed,
      // and in the next test, where an empty map is injected.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
    } catch (IllegalAccessException e)
    {
      // IllegalAccessException and NoSuchMethodException mean the reflective call could not be
      // made at all, for example after refreshTreeMap is renamed. They fail the test outright.
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: refreshTreeMap() <br>
   * Test refreshTreeMap When TreeMap Is not Null
   */
  public void testRefreshTreeMapWhenTreeMapisNonNull()
  {

    // An empty String-keyed TreeMap is written into the private myTreeMap. If the field's declared
    // type cannot hold a TreeMap, Field.set throws IllegalArgumentException and setValueOfField
    // reports a failure.
    TreeMap<String, PWESLAData> myTreeMap = new TreeMap<String, PWESLAData>();
    this.setValueOfField("myTreeMap", myTreeMap);

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("refreshTreeMap", new Class<?>[]
          {}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
          {}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: copyFromSignalStatsToPWE(ArrayList<PWESLAData> toPWEList) <br>
   * Test copyFromSignalStatsToPWE when TreeMap is null
   */
  public void testCopyFromSignalStatsToPWEWhenTreeMapisNull()
  {

    // An empty target list, with myTreeMap not injected. NULL_PARAM_ERROR_CODE is expected if
    // anything is thrown.
    ArrayList<PWESLAData> mylist = new ArrayList<PWESLAData>();
    Method m = null;

    try
    {
      // The lookup goes by name and these parameter types. The array must therefore list ArrayList
      // to match the method's declared parameter, and a change to that signature surfaces as
      // NoSuchMethodException.
      m =
          ReflectionHelper.getMethod("copyFromSignalStatsToPWE",
              new Class<?>[]
              {ArrayList.class}, myPerformanceMonitoringSLAParser.getClass());
      // invokeMethod takes the arguments as an Object array, so the list is passed as its only
      // element.
      ReflectionHelper.invokeMethod(m, new Object[]
      {mylist}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      // The new EMException is replaced on the next line by the unwrapped cause.
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // The null-parameter code is expected if the method throws.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.NULL_PARAM_ERROR_CODE));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Method: copyFromSignalStatsToPWE(ArrayList<PWESLAData> toPWEList) <br>
   * Test copyFromSignalStatsToPWE when TreeMap is not Null But toPWEList is Null
   */
  public void testCopyFromSignalStatsToPWEWhenToPWEListisNull()
  {

    TreeMap<String, PWESLAData> myTreeMap = new TreeMap<String, PWESLAData>();
    // Injects an empty map, so only the null list separates this test from the map-null case
    // above.
    setValueOfField("myTreeMap", myTreeMap);

    // A null element in the argument array reaches the method as a null reference for the
    // ArrayList parameter.
    ArrayList<PWESLAData> mylist = null;
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("copyFromSignalStatsToPWE",
              new Class<?>[]
              {ArrayList.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mylist}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // Both a null list and an absent map are expected to produce the same NULL_PARAM_ERROR_CODE.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.NULL_PARAM_ERROR_CODE));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Method: copyFromSignalStatsToPWE(ArrayList<PWESLAData> toPWEList) <br>
   * Test copyFromSignalStatsToPWE when TreeMap is not Null But Collection<PWESLAData> is Null
   */
  public void testCopyFromSignalStatsToPWEWhenCollectionListisNull()
  {

    TreeMap<String, PWESLAData> myTreeMap = new TreeMap<String, PWESLAData>();
    // The map is injected empty, and the list below is a new empty ArrayList rather than null.
    setValueOfField("myTreeMap", myTreeMap);

    ArrayList<PWESLAData> mylist = new ArrayList<PWESLAData>();
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("copyFromSignalStatsToPWE",
              new Class<?>[]
              {ArrayList.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mylist}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // NULL_PARAM_ERROR_CODE is still expected here, even though neither the map nor the list is
      // null.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.NULL_PARAM_ERROR_CODE));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Method: copyFromSignalStatsToPWE(ArrayList<PWESLAData> toPWEList) <br>
   * Test copyFromSignalStatsToPWE when TreeMap is not Null and Collection<PWESLAData> is not Null
   */
  public void testCopyFromSignalStatsToPWEWhenCollectionListisNonNull()
  {

    TreeMap<String, PWESLAData> myTreeMap = new TreeMap<String, PWESLAData>();

    PWESLAData myPWESLAData = new PWESLAData();
    
    // One entry keyed "1" holding a default-constructed PWESLAData, so the map is not empty when
    // copyFromSignalStatsToPWE runs.
    myTreeMap.put("1",myPWESLAData );
    
    
    setValueOfField("myTreeMap", myTreeMap);

    // An empty target list, which the method receives to copy the single map entry into.
    ArrayList<PWESLAData> mylist = new ArrayList<PWESLAData>();
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("copyFromSignalStatsToPWE",
              new Class<?>[]
              {ArrayList.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mylist}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // NULL_PARAM_ERROR_CODE is also the code expected when the map holds an entry.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.NULL_PARAM_ERROR_CODE));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Method: parseSignalQualityReports(byte[] data) <br>
   * Test parseSignalQualityReports when Q1Response.getData() is null
   */
  public void testParseSignalQualityReportsWhenQ1ResponseGetDataisNull()
  {

    // A null payload goes straight to the private parser method, bypassing the checks in
    // parseUpdateModel.
    byte[] mydata = null;

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("parseSignalQualityReports",
              new Class<?>[]
              {byte[].class}, myPerformanceMonitoringSLAParser.getClass());
      // The single null element passes null as the byte[] argument.
      ReflectionHelper.invokeMethod(m, new Object[]
      {mydata}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // INVALID_ARGUMENT is expected, the same code parseUpdateModel tests expect for a null
      // payload.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: parseSignalQualityReports(byte[] data) <br>
   * Test parseSignalQualityReports when Q1Response.getData().length invalid
   */
  public void testParseSignalQualityReportsWhenQ1ResponseGetDataLengthisINVALID()
  {

    // Fifteen zero bytes, one short of the 16-byte chunk length that every other payload in this
    // class is built from.
    byte[] mydata = new byte[15];
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("parseSignalQualityReports",
              new Class<?>[]
              {byte[].class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mydata}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // A payload of the wrong length is expected to be rejected with INVALID_ARGUMENT, like a
      // null payload.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: parseSignalQualityReports(byte[] data) <br>
   * Test parseSignalQualityReports when TreeMap is Null and MeasurementData has no valid data
   */
  public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasNoValidData()
  {

    // Two 16-byte measurement chunks, each with 0x4 in the first byte
    byte[] mydata =
    {
        0x4, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x4, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    // This payload matches the valid-data case below except for the first byte of each chunk. Both
    // variants expect INVALID_CONFIG_PARAMETERS if anything is thrown.
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("parseSignalQualityReports",
              new Class<?>[]
              {byte[].class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mydata}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // With myTreeMap not injected, the configuration-parameter code is expected rather than an
      // argument error.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: parseSignalQualityReports(byte[] data) <br>
   * Test parseSignalQualityReports when TreeMap is Null and MeasurementData has valid data
   */
  public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasValidData()
  {

    // Two 16-byte measurement chunks
    byte[] mydata =
    {
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("parseSignalQualityReports",
              new Class<?>[]
              {byte[].class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mydata}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // Valid and invalid chunk contents expect the same code while myTreeMap is not injected.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: parseSignalQualityReports(byte[] data) <br>
   * Test parseSignalQualityReports when TreeMap is not Null and MeasurementData has no valid data
   */
  public void testParseSignalQualityReportsWhenTreeMapisNonNullMeasurementDataHasNoValidData()
  {

    TreeMap<String, PWESLAData> myTreeMap = new TreeMap<String, PWESLAData>();
    // An empty map is injected before the chunks with the altered first byte are parsed.
    setValueOfField("myTreeMap", myTreeMap);

    // Two 16-byte measurement chunks, each with 0x4 in the first byte
    byte[] mydata =
    {
        0x4, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x4, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("parseSignalQualityReports",
              new Class<?>[]
              {byte[].class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mydata}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // An injected map does not change the expected code for this payload.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: parseSignalQualityReports(byte[] data) <br>
   * Test parseSignalQualityReports when TreeMap is not Null and MeasurementData has valid data
   */
  public void testParseSignalQualityReportsWhenTreeMapisNonNullMeasurementDataHasValidData()
  {

    TreeMap<String, PWESLAData> myTreeMap = new TreeMap<String, PWESLAData>();
    // An empty map is injected before the payload with zero first bytes is parsed.
    setValueOfField("myTreeMap", myTreeMap);

    // Two 16-byte measurement chunks
    byte[] mydata =
    {
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10,
        /** Second Chunk */
        0x0, 0x0, 0x0, (byte) 0xf3, 0x0, 0x0, 0x0, 0x0, 0x1, 0x2e, 0x1f, (byte) 0xc1, 0x0, 0x0, 0x0, 0x10 };

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("parseSignalQualityReports",
              new Class<?>[]
              {byte[].class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {mydata}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // All four parseSignalQualityReports combinations of map state and chunk contents expect
      // INVALID_CONFIG_PARAMETERS.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setMCValuesToSignalStatiscs(PWESLAData pwesLAData, long measurementCode, long measurementCounter) <br>
   * Test setMCValuesToSignalStatiscs when MeasurementCode is- MSMT_CODE_OF_DELAY_VARIATION_AVERAGE
   */
  public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeisMSMT_CODE_OF_DELAY_VARIATION_AVERAGE()
  {

    // A default mock that is never replayed. The parser's calls on it are recorded, not checked,
    // and the test looks only at the code of a thrown EMException.
    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // The Object array boxes these long values into Long, and the reflective call unboxes them to
    // match the primitive long parameters.
    long myMeasurementCode = 0xF3;
    // The counter is 16 in all four variants. Only the measurement code changes from test to test.
    long myMeasurementCounter = 16;
    Method m = null;

    try
    {
      // The parameter types must be PWESLAData followed by primitive long twice. Long.class would
      // not match the declared signature.
      m =
          ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class<?>[]
          {PWESLAData.class, long.class, long.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementCode, myMeasurementCounter}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      // Every variant, including the unknown code, expects INVALID_CONFIG_PARAMETERS if the method
      // throws.
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setMCValuesToSignalStatiscs(PWESLAData pwesLAData, long measurementCode, long measurementCounter) <br>
   * Test setMCValuesToSignalStatiscs when MeasurementCode is- MSMT_CODE_OF_DELAY_VARIATION_MIN
   */
  public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeisMSMT_CODE_OF_DELAY_VARIATION_MIN()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // Same call with the next code value, and the same expectations as the variant above.
    long myMeasurementCode = 0xf4;
    long myMeasurementCounter = 16;
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class<?>[]
          {PWESLAData.class, long.class, long.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementCode, myMeasurementCounter}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setMCValuesToSignalStatiscs(PWESLAData pwesLAData, long measurementCode, long measurementCounter) <br>
   * Test setMCValuesToSignalStatiscs when MeasurementCode is- MSMT_CODE_OF_DELAY_VARIATION_MAX
   */
  public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeisMSMT_CODE_OF_DELAY_VARIATION_MAX()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // Same call with a third code value. Again only a thrown EMException's code is checked.
    long myMeasurementCode = 0xf5;
    long myMeasurementCounter = 16;
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class<?>[]
          {PWESLAData.class, long.class, long.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementCode, myMeasurementCounter}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setMCValuesToSignalStatiscs(PWESLAData pwesLAData, long measurementCode, long measurementCounter) <br>
   * Test setMCValuesToSignalStatiscs when MeasurementCode is- Invalid
   */
  public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeisINVALID()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // Zero is a code that none of the other three variants supplies.
    long myMeasurementCode = 0;
    long myMeasurementCounter = 16;
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class<?>[]
          {PWESLAData.class, long.class, long.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementCode, myMeasurementCounter}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      EMException ex = new EMException();
      ex = (EMException) e.getTargetException();
      assertTrue("Exception type is not same as expected", ex.getCode().equals(
          EMErrorCodes.INVALID_CONFIG_PARAMETERS));
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setPMFlag(PWESLAData pwesLAData, MeasurementData measurementData) <br>
   * setPMFlag When MeasurementData Is Null
   */
  public void testSetPMFlagWhenMeasurementDataisNull()
  {

    // The PWESLAData mock stays in record state for the whole setPMFlag call.
    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // Nulls the fixture for this test only. setUp rebuilds it before the next test.
    myMeasurementData = null;
    Method m = null;

    try
    {
      // The types array names the inner MeasurementData class, so the lookup matches setPMFlag's
      // declared second parameter.
      m =
          ReflectionHelper.getMethod("setPMFlag", new Class<?>[]
          {PWESLAData.class, PerformanceMonitoringSLAParser.MeasurementData.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementData}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      // Unlike the earlier tests, any exception escaping setPMFlag fails this test. A null
      // MeasurementData is expected to be logged, not thrown.
      fail("InvocationTargetException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    // Matches the exact message and ERROR level among the events VectorAppender captured.
    // Rewording the parser's message, which contains its fully qualified class and method name, or
    // changing its level breaks this assertion.
    assertTrue("Error should be logged", VectorAppender.hasMessage(
        "com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSLAParser.setPMFlag Null parameter passed",
        Level.ERROR.toString()));

  }

  /**
   * Method: setPMFlag(PWESLAData pwesLAData, MeasurementData measurementData) <br>
   * setPMFlag When MeasurementData has no result in time period
   */
  public void testSetPMFlagWhenMeasurementDataHasNoReadyResult()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // Overwrites the flag on the setUp MeasurementData after construction, so whatever the
    // constructor derived from its zero bytes no longer matters.
    setValueOfFieldofDataClass("hasData", false);
    // Like the following setPMFlag tests, this one asserts nothing beyond the absence of
    // exceptions. Its mock is never replayed or verified.
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setPMFlag", new Class<?>[]
          {PWESLAData.class, PerformanceMonitoringSLAParser.MeasurementData.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementData}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      fail("InvocationTargetException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setPMFlag(PWESLAData pwesLAData, MeasurementData measurementData) <br>
   * setPMFlag When MeasurementData has SUSPECT set
   */
  public void testSetPMFlagWhenMeasurementDataHasSuspectInterval()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    // The flags follow a cascade: each later test keeps the earlier flags in the passing state and
    // turns on the next one.
    setValueOfFieldofDataClass("hasData", true);
    // hasNoRealtime is not set here, so it keeps the value the constructor derived from sixteen
    // zero bytes.
    setValueOfFieldofDataClass("hasSuspect", true);
    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setPMFlag", new Class<?>[]
          {PWESLAData.class, PerformanceMonitoringSLAParser.MeasurementData.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementData}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      fail("InvocationTargetException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setPMFlag(PWESLAData pwesLAData, MeasurementData measurementData) <br>
   * setPMFlag When MeasurementData has NO_REALTIME set
   */
  public void testSetPMFlagWhenMeasurementDataHasNoRealTimestamp()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    setValueOfFieldofDataClass("hasData", true);
    setValueOfFieldofDataClass("hasSuspect", false);
    // hasData stays true and hasSuspect false, so only the no-realtime flag is raised in this
    // case.
    setValueOfFieldofDataClass("hasNoRealtime", true);

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setPMFlag", new Class<?>[]
          {PWESLAData.class, PerformanceMonitoringSLAParser.MeasurementData.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementData}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      fail("InvocationTargetException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: setPMFlag(PWESLAData pwesLAData, MeasurementData measurementData) <br>
   * setPMFlag When MeasurementData Is ok
   */
  public void testSetPMFlagWhenMeasurementDataisOK()
  {

    PWESLAData myPWESLAData = EasyMock.createMock(PWESLAData.class);
    setValueOfFieldofDataClass("hasData", true);
    setValueOfFieldofDataClass("hasSuspect", false);
    // All three flags are in the passing state, the last step of the cascade.
    setValueOfFieldofDataClass("hasNoRealtime", false);

    Method m = null;

    try
    {
      m =
          ReflectionHelper.getMethod("setPMFlag", new Class<?>[]
          {PWESLAData.class, PerformanceMonitoringSLAParser.MeasurementData.class}, myPerformanceMonitoringSLAParser.getClass());
      ReflectionHelper.invokeMethod(m, new Object[]
      {myPWESLAData, myMeasurementData}, myPerformanceMonitoringSLAParser);
    } catch (InvocationTargetException e)
    {
      fail("InvocationTargetException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("IllegalAccessException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchMethodException e)
    {
      fail("NoSuchMethodException" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: MeasurementData(byte[] myMesurementDataByteArray) invalid Mesurement data
   */
  public void testMeasurementDataOneArgument()
  {

    // A null array is passed to the one-argument constructor.
    byte[] myMesurementDataByteArrayInvalid = null;

    try
    {
      // The constructor throws before any assignment happens, so myMeasurementData keeps its setUp
      // value.
      myMeasurementData =
          myPerformanceMonitoringSLAParser.new MeasurementData(myMesurementDataByteArrayInvalid);
      // fail throws AssertionFailedError, which is not an EMException. It escapes the catch and
      // fails the test if construction succeeds.
      fail("Exception should be thrown");
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode().equals(
          EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: MeasurementData(byte[] myMesurementDataByteArray, int index) invalid Mesurement data
   */
  public void testMeasurementDataTwoArgument()
  {

    byte[] myMesurementDataByteArrayInvalid = null;
    // The index has no bearing on the expectation, since the null array alone should cause
    // INVALID_ARGUMENT.
    int index = 1;

    try
    {
      myMeasurementData =
          myPerformanceMonitoringSLAParser.new MeasurementData(myMesurementDataByteArrayInvalid,
              index);
      fail("Exception should be thrown");
    } catch (EMException e)
    {
      assertTrue("Exception type is not same as expected", e.getCode().equals(
          EMErrorCodes.INVALID_ARGUMENT));
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: MeasurementData(byte[] myMesurementDataByteArray) SUSPECT bit is set
   */
  public void testMeasurementDataSUSPECTData()
  {

    // A 16-byte array with a repeating four-byte pattern. The test checks only that the
    // one-argument constructor accepts it; the flags it derives are never read.
    byte[] dataSUSPECT =
    { 0x01, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00,
        0x00 };

    int index = 1;

    try
    {
      myMeasurementData = myPerformanceMonitoringSLAParser.new MeasurementData(dataSUSPECT);

    } catch (EMException e)
    {
      fail("EMException :" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Method: MeasurementData(byte[] myMesurementDataByteArray) NOREALTIME_MASK is set
   */
  public void testMeasurementDataNOREALTIME_MASK()
  {

    // Same shape as the previous array with a different repeated value. Again only successful
    // construction is checked.
    byte[] dataNOREALTIME_MASK =
    { 0x02, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00,
        0x00 };

    int index = 1;

    try
    {

      myMeasurementData = myPerformanceMonitoringSLAParser.new MeasurementData(dataNOREALTIME_MASK);

    } catch (EMException e)
    {
      fail("EMException :" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }

  /**
   * Sets a field of the test's MeasurementData instance via reflection.
   * 
   * @param field
   */
  private void setValueOfFieldofDataClass(String field, Object value)
  {
    // getDeclaredField on MeasurementData finds fields declared in that class at any access level,
    // but not inherited ones.
    Class<?> ctrlClass = PerformanceMonitoringSLAParser.MeasurementData.class;
    try
    {
      Field fieldToSet = ctrlClass.getDeclaredField(field);
      // Makes the private field writable through reflection for the set call below.
      fieldToSet.setAccessible(true);
      // Writes into the current myMeasurementData, so it must run after setUp and while that field
      // is non-null. Boolean values are unboxed into boolean fields.
      fieldToSet.set(myMeasurementData, value);
    } catch (SecurityException e)
    {
      // Each reflective failure becomes a JUnit failure whose message names the cause. The log
      // call after fail is not reached.
      fail("Security Exception thrown" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchFieldException e)
    {
      fail("Such field does not exist" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalArgumentException e)
    {
      fail("Argument is Illegal" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("Illegal Access Exception" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (Exception e)
    {
      // The catch-all also turns a NullPointerException from a null target into a test failure.
      fail("Unknown Exception occured" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Sets a field of the parser under test via reflection.
   * 
   * @param field
   */
  private void setValueOfField(String field, Object value)
  {

    // Uses the parser's runtime class. Its declared fields are the only ones getDeclaredField can
    // see, so a field inherited from a superclass raises NoSuchFieldException.
    Class<?> ctrlClass = myPerformanceMonitoringSLAParser.getClass();

    try
    {

      Field fieldToSet = ctrlClass.getDeclaredField(field);

      fieldToSet.setAccessible(true);

      // The value stays on this test's parser until setUp builds a new one for the next test.
      fieldToSet.set(myPerformanceMonitoringSLAParser, value);

    } catch (SecurityException e)
    {
      fail("Security Exception thrown" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (NoSuchFieldException e)
    {
      fail("Such field does not exist" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalArgumentException e)
    {
      fail("Argument is Illegal" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IllegalAccessException e)
    {
      fail("Illegal Access Exception" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (Exception e)
    {
      fail("Unknown Exception occured" + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
}
