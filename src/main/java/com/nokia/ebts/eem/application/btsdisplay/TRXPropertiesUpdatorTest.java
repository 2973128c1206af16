/*
 * Tests that TRXPropertiesUpdator fills in the associated-antenna property of a TRX. setUp builds
 * a fresh updator for each test through its non-public constructor, using reflection. It wires in
 * three things: a message stub that reads the real resource bundle, a builder stub whose
 * PropertiesOrientation stub yields an empty list, and the ME launching mode. The test then passes
 * in a TRX stub with a fixed property map and a fixed antenna list, and checks one entry of the
 * map the updator returns. Every map key comes from EMResourceBundle, so the stubs and the
 * assertion agree only while that bundle resolves each key the same way.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

public class TRXPropertiesUpdatorTest extends TestCase {

    /**
     * ArrayList that stores information about Orientated Properties.
     */
    private ArrayList<HashMap<String, String>> propOrientationInfo =
        null;

    /**
     * Instance of the class under test.
     */
    private TRXPropertiesUpdator classUnderTest = null;

    /**
     * Created anew in setUp and passed to the reflective constructor; cleared in tearDown along
     * with the instance under test.
     */
    private TRXPropertiesUpdatorBuilderStub builderStub = null;

    /**
     * Default constructor.
     */
    public TRXPropertiesUpdatorTest() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    protected void setUp() throws Exception {
        super.setUp();
        // The stub must exist before the instance is built, because it is one of the constructor
        // arguments.
        builderStub = new TRXPropertiesUpdatorBuilderStub();
        classUnderTest = getInstanceOfClassUnderTest(builderStub);
    }

    /**
     * {@inheritDoc}
     */
    protected void tearDown() throws Exception {
        // Dropping both references lets JUnit, which keeps one TestCase object per test method,
        // release them after the run.
        builderStub = null;
        classUnderTest = null;
        super.tearDown();
    }

    /**
     * <b>Description:</b> <p>
     * Test the behaviour of updateProperties method.
     * </p>
     *
     * <b>Input data:</b> <p>
     * Instance of object under test.
     * </p>
     *
     * <b>Expected Results:</b> <p>
     * All suplied data to testable object should be utilized where appropriate.
     * </p>
     *
     */
    public void testUpdateProperties () {
        // TRXStub supplies thirteen placeholder properties and three antenna names, all fixed.
        TRXStub ret = new TRXStub();
        LinkedHashMap<String, String> result = classUnderTest.updateProperties(ret);
        // The stub's first antenna is "FXDA.2.3-Antenna 1_(TX/RX)", and the expected value has a
        // space where that name has an underscore; equalsIgnoreCase lets case differences pass. If
        // the updator leaves the placeholder "ASSOCIATED_ANTENNAS_PROP" in place, the check fails.
        // If the key is absent, get returns null and the call throws NullPointerException.
        assertTrue(result.get(
            EMResourceBundle.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP)).
            equalsIgnoreCase(
            "FXDA.2.3-Antenna 1 (TX/RX)"));
    }

    /**
     * Allows to create a testable object. Use it to avoid long hand creation of
     * testable object.
     *
     * @return Instance of testable object.
     */
    private TRXPropertiesUpdator getInstanceOfClassUnderTest(
        TRXPropertiesUpdatorBuilderStub builderStub) {

        // Stays null if any reflection step below throws, and the caller then gets null back.
        TRXPropertiesUpdator obj = null;

        // Its orientation stub hands the updator an empty orientation list.
        PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub =
            new PropertiesUpdatorBuilderStub();
        // The parameter types must match the constructor's declared signature exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        try {
            // Determine access to our non-public constructor.
            Constructor ctor =
                TRXPropertiesUpdator.class.getDeclaredConstructor(
                // Parameter types array.
                new Class[] {
                    TRXPropertiesUpdator.TRXPropertiesUpdatorBuilderInterface.class,
                    PropertiesUpdator.PropertiesUpdatorBuilderInterface.class,
                    LaunchingModeBTSType.class
                });

            // Make the non-public constructor accessible.
            ctor.setAccessible(true);
            // Create instance of testable object.
            obj = (TRXPropertiesUpdator) ctor.newInstance(new Object[] {
                builderStub,
                aPropertiesUpdatorBuilderStub, LaunchingModeBTSType.ME
            });
        } catch (InstantiationException x) {
            // Each failure is only logged, not rethrown, so a broken constructor shows up later as
            // a NullPointerException in the test rather than here. InvocationTargetException wraps
            // any exception thrown inside the constructor itself.
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (IllegalAccessException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (InvocationTargetException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (NoSuchMethodException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }

        return obj;
    }

    /**
     * Stub class for testing purpose.
     *
     */
    private class TRXPropertiesUpdatorBuilderStub implements
        TRXPropertiesUpdator.TRXPropertiesUpdatorBuilderInterface {

        /**
         * Delegates to the shared resource bundle, so the messages the updator asks for match the
         * keys that TRXStub and the assertion build; the entry and exit calls only log.
         */
        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }
    }

    /**
     * Stub class for testing purpose.
     *
     */
    protected class PropertiesUpdatorBuilderStub implements
        PropertiesUpdator.PropertiesUpdatorBuilderInterface {

        /**
         * Each call returns a new orientation stub in ME mode, the same mode given to the updator.
         */
        public PropertiesOrientation getPropertiesOrientation() {
            return new PropertiesOrientationStub(LaunchingModeBTSType.ME);
        }
    }

    /**
     * Stub class for testing purpose.
     *
     */
    private class PropertiesOrientationStub
        extends PropertiesOrientation {

        public PropertiesOrientationStub(
            LaunchingModeBTSType launchingModeBTSType) {
            super(launchingModeBTSType);
        }

        /**
         * Empty, so the stub sets up no orientation data of its own.
         */
        protected void init() {
        }

        public ArrayList<HashMap<String, String>> orientateProperties(
            BTSObject btsObject) {
            // Replaces the outer test's field with a new empty list on each call, so no
            // orientation entries reach the updator.
            propOrientationInfo = new ArrayList<HashMap<String, String>>();
            return propOrientationInfo;
        }
    }

    /**
     * Stub class for testing purpose.
     *
     */
    private class TRXStub
        extends TRX {

        /**
         * A LinkedHashMap keeps insertion order, so the properties come out in the order they are
         * put here.
         */
        public LinkedHashMap getProperties() {
                // Lets create test properties map
                LinkedHashMap<String, String> propertiesMap = new LinkedHashMap<String, String>();
                // Each value is just its key's constant name, a placeholder that shows whether the
                // updator rewrote the entry.
                propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.OBJECT_NAME),
                                  "OBJECT_NAME");
                propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.NETWORK_TYPE),
                                  "NETWORK_TYPE");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.TRX_POWER_CTRL_RANGE),
                    "TRX_POWER_CTRL_RANGE");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.TRX_POWER_LEVEL),
                    "TRX_POWER_LEVEL");
                propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.ARFN),
                                  "ARFN");
                propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.TRX_SIG),
                                  "TRX_SIG");
                propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.DFCA),
                                  "DFCA");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.ECELL_RADIUS),
                    "ECELL_RADIUS");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_HOPPING),
                    "ANTENNA_HOPPING");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.COVERAGE_FEATURE),
                    "COVERAGE_FEATURE");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.OBJECT_STATE),
                    "OBJECT_STATE");
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.OPERATIONAL_STATE),
                    "OPERATIONAL_STATE");
                // The only entry the test checks; its placeholder value must be replaced for the
                // assertion to pass.
                propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP),
                    "ASSOCIATED_ANTENNAS_PROP");
                return propertiesMap;
        }

        /**
         * Fixed visible name, so nothing in the result depends on a real TRX name.
         */
        public String getVisibleName () {
                return "name";
        }

        public ArrayList<String> getAssociatedAntennas() {
            ArrayList<String> associatedAntennas = new ArrayList<String>();
            // Each name has an underscore before "(TX/RX)"; the assertion expects the first one
            // with a space there instead.
            associatedAntennas.add("FXDA.2.3-Antenna 1_(TX/RX)");
            associatedAntennas.add("FXDA.2.3-Antenna 2_(TX/RX)");
            associatedAntennas.add("FXDA.2.3-Antenna 3_(TX/RX)");

            return associatedAntennas;
        }
    }
}
