/*
 * Exercises EthernetMonitoringData through JUnit-style test methods, each of which starts from a
 * new instance and three new ports built in setUp. Each test fills source sets or destination
 * ports, calls one query, and checks the size of the returned set, a returned port's ID, or log
 * events captured by VectorAppender. The null and empty input cases expect an empty or non-null
 * result plus a FATAL or ERROR log entry instead of an exception. addSourceSameAsDestinationSet,
 * which neither interface declares, is reached by reflection with two Set arguments. The
 * out-of-use tests mark ports with INTERFACE_USAGE_NO and count how many ports the query returns.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 * This class tests methods of EthernetMonitoringData class.
 */
public class EthernetMonitoringDataTest extends EMTest {

    /**
     * The instance of the class which is tested by this test case.
     */
    EthernetMonitoringData classUnderTest = null;

    /**
     * First Fast Ethernet port, created with Port_FE1 before each test and used as a source or
     * destination, and compared by port ID where a single port is returned.
     */
    FastEthernetPort fe1;

    /**
     * Second Fast Ethernet port with Port_FE2, a different ID from fe1, so a HashSet holding fe1
     * and fe2 is expected to have two entries.
     */
    FastEthernetPort fe2;

    /**
     * Gigabit port created with no ID argument; it is the third member whenever a test builds a
     * three-port source set.
     */
    GigabitPort sfp;

    /**
     * Runs before every test method, so each test gets a new instance under test and new ports;
     * usage states or sources set by one test do not carry into the next.
     */
    @Override
    protected void setUp() throws Exception {
        // The EMTest setup runs before the fixtures are created.
        super.setUp();
        this.fe1 = new FastEthernetPort(PortIDType.Port_FE1);
        this.fe2 = new FastEthernetPort(PortIDType.Port_FE2);
        this.sfp = new GigabitPort();
        this.classUnderTest = new EthernetMonitoringData();
    }

    /**
     * Runs after every test method and drops the fixture references, so the next setUp starts with
     * nothing left over.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        this.fe1 = null;
        this.fe2 = null;
        this.sfp = null;
        this.classUnderTest = null;
    }

    /**
     * This method tests setIngressSourceSet method with null value.
     */
    public void testSetIngressSourceSetForNullIngSrcSet() {
        // A null set goes to the setter, and the assertion requires the getter to return an empty
        // set rather than null; a null result would throw on isEmpty and fail the test through the
        // catch.
        Set<EthernetPort> setIngSrcSet = null;
        Set<EthernetPort> getIngSrcSet = null;

        // Assertion failures are Errors, not Exceptions, so they pass by the catch below and are
        // reported directly; only exceptions thrown by the code under test reach it.
        try {
            this.classUnderTest.setIngressSourceSet(setIngSrcSet);
            getIngSrcSet = this.classUnderTest.getIngressSourceSet();

            assertTrue("Set is not matched", getIngSrcSet.isEmpty());

        } catch (Exception e) {
            // fail ends the test here and reports the exception message as the failure.
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests setIngressSourceSet method with non empty set as
     * parameter.
     */
    public void testSetIngressSourceSetForNonEmptyIngSrcSet() {
        Set<EthernetPort> setIngSrcSet = new HashSet<EthernetPort>();
        Set<EthernetPort> getIngSrcSet = null;
        // fe1 and fe2 have different port IDs, so the set holds two entries and the getter is
        // expected to return a set of size 2.
        setIngSrcSet.add(this.fe1);
        setIngSrcSet.add(this.fe2);
        try {
            this.classUnderTest.setIngressSourceSet(setIngSrcSet);
            getIngSrcSet = this.classUnderTest.getIngressSourceSet();

            assertEquals("Set is not matched", 2, getIngSrcSet.size());

            // reset returns the instance to its default values after the check.
            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests setEgressSourceSet method with null value.
     */
    public void testSetEgressSourceSetForNullEngSrcSet() {
        // Egress version of the null-set test: after a null is set, the getter must still return
        // an empty set.
        Set<EthernetPort> setEngSrcSet = null;
        Set<EthernetPort> getEngSrcSet = null;

        try {
            this.classUnderTest.setEgressSourceSet(setEngSrcSet);
            getEngSrcSet = this.classUnderTest.getEgressSourceSet();

            assertTrue("Set is not matched", getEngSrcSet.isEmpty());

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests setEgressSourceSet method with non empty set as
     * parameter.
     */
    public void testSetEgressSourceSetForNonEmptyEngSrcSet() {
        Set<EthernetPort> setEngSrcSet = new HashSet<EthernetPort>();
        Set<EthernetPort> getEngSrcSet = null;
        setEngSrcSet.add(this.fe1);
        setEngSrcSet.add(this.fe2);
        // Adding sfp gives three distinct ports, so the expected size is 3.
        setEngSrcSet.add(this.sfp);
        try {
            this.classUnderTest.setEgressSourceSet(setEngSrcSet);
            getEngSrcSet = this.classUnderTest.getEgressSourceSet();

            assertEquals("Set is not matched", 3, getEngSrcSet.size());

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceWithoutDestinationSet method with null mert
     * value.
     */
    public void testGetSourceWithoutDestinationSetForNullMonitoringDirectionTSC() {
        MonitoringDirectionTSC mert = null;
        Set<EthernetPort> getSrcWithoutDesSet = null;

        // Clears the captured log events first, so hasMessage below can only match an event logged
        // by the call under test.
        VectorAppender.clearAppender();

        try {
            // With a null direction the method is expected to return an empty set of size 0 and to
            // log at FATAL level, not to throw.
            getSrcWithoutDesSet = this.classUnderTest.getSourceWithoutDestinationSet(mert);

            assertEquals("Set is not matched", 0, getSrcWithoutDesSet.size());
            assertTrue("Message is not lossed", VectorAppender.hasMessage(Level.FATAL));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceWithoutDestinationSet method with Egress
     * MonitoringDirectionTSC.
     */
    public void testGetSourceWithoutDestinationSetForEgressMonitoringDirectionTSC() {
        MonitoringDirectionTSC mert = MonitoringDirectionTSC.EGRESS;
        Set<EthernetPort> getSrcWithoutDesSet = null;
        Set<EthernetPort> setEngSrcSet = new HashSet<EthernetPort>();
        setEngSrcSet.add(this.fe1);
        setEngSrcSet.add(this.fe2);
        setEngSrcSet.add(this.sfp);

        // Only the egress source set is filled and no egress destination is set, so all three
        // sources lack a destination and all three are expected back.
        this.classUnderTest.setEgressSourceSet(setEngSrcSet);

        try {
            getSrcWithoutDesSet = this.classUnderTest.getSourceWithoutDestinationSet(mert);

            assertEquals("Set is not matched", 3, getSrcWithoutDesSet.size());

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceWithoutDestinationSet method with Ingress
     * MonitoringDirectionTSC.
     */
    public void testGetSourceWithoutDestinationSetForIngressMonitoringDirectionTSC() {
        MonitoringDirectionTSC mert = MonitoringDirectionTSC.INGRESS;
        Set<EthernetPort> getSrcWithoutDesSet = null;
        Set<EthernetPort> setIngSrcSet = new HashSet<EthernetPort>();
        setIngSrcSet.add(this.fe1);
        setIngSrcSet.add(this.fe2);
        setIngSrcSet.add(this.sfp);

        // Only the ingress source set is filled, with no ingress destination, so the expected
        // result is again all 3 sources.
        this.classUnderTest.setIngressSourceSet(setIngSrcSet);

        try {
            getSrcWithoutDesSet = this.classUnderTest.getSourceWithoutDestinationSet(mert);

            assertEquals("Set is not matched", 3, getSrcWithoutDesSet.size());

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationWithoutSourcePort method with null mert
     * value.
     */
    public void testGetDestinationWithoutSourcePortForNullMonitoringDirectionTSC() {
        MonitoringDirectionTSC mert = null;
        // Clears the captured events before the call, so the FATAL check reflects only this call.
        VectorAppender.clearAppender();
        EthernetPort desWithoutSrcport = null;

        try {
            // The interface documents an empty ethernet port as the result for an unspecified
            // direction; the test requires a non-null port and a FATAL log entry.
            desWithoutSrcport = this.classUnderTest.getDestinationWithoutSourcePort(mert);

            assertNotNull(desWithoutSrcport);
            assertTrue("Message is not lossed", VectorAppender.hasMessage(Level.FATAL));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationWithoutSourcePort method with Egress
     * MonitoringDirectionTSC.
     */
    public void testGetDestinationWithoutSourcePortForEgressMonitoringDirectionTSC() {
        MonitoringDirectionTSC mert = MonitoringDirectionTSC.EGRESS;
        EthernetPort desWithoutSrcport = null;

        // Only an egress destination is set and there are no egress sources, so fe1 is expected
        // back as the destination without a source.
        this.classUnderTest.setEgressDestinationPort(this.fe1);

        try {
            desWithoutSrcport = this.classUnderTest.getDestinationWithoutSourcePort(mert);
            // The returned port is matched by port ID, not by reference.
            assertEquals("Set is not matched", this.fe1.getPortID(), desWithoutSrcport.getPortID());

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationWithoutSourcePort method with Ingress
     * MonitoringDirectionTSC.
     */
    public void testGetDestinationWithoutSourcePortForIngressMonitoringDirectionTSC() {
        MonitoringDirectionTSC mert = MonitoringDirectionTSC.INGRESS;
        EthernetPort desWithoutSrcport = null;

        // Ingress mirror of the egress case: fe1 is the only ingress destination and no ingress
        // sources exist, so fe1's ID is expected back.
        this.classUnderTest.setIngressDestinationPort(this.fe1);

        try {
            desWithoutSrcport = this.classUnderTest.getDestinationWithoutSourcePort(mert);
            assertEquals("Set is not matched", this.fe1.getPortID(), desWithoutSrcport.getPortID());

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests addSourceSameAsDestinationSet method with null source
     * Set.
     */
    public void testAddSourceSameAsDestinationSetForNullSourceSet() {
        Set<EthernetPort> sourceSet = null;
        Set<EthernetPort> sameSourceDestinationSet = new HashSet<EthernetPort>();
        VectorAppender.clearAppender();

        try {

            // addSourceSameAsDestinationSet is declared in neither interface, so it is looked up
            // by name and by its (Set, Set) parameter types through ReflectionHelper.
            Method addSourceSameAsDestinationSet = ReflectionHelper.getMethod("addSourceSameAsDestinationSet",
                    new Class[] { java.util.Set.class, java.util.Set.class }, EthernetMonitoringData.class);
            // The source set goes first and the output set second; the method is expected to put
            // matching ports into the second set.
            ReflectionHelper.invokeMethod(addSourceSameAsDestinationSet,
                    new Object[] { sourceSet, sameSourceDestinationSet }, this.classUnderTest);
            // A null source set must leave the output set empty and log at ERROR level.
            assertTrue("Set is not matched", sameSourceDestinationSet.isEmpty());
            assertTrue("Message is not logged", VectorAppender.hasMessage(Level.ERROR));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests addSourceSameAsDestinationSet method with empty source
     * Set.
     */
    public void testAddSourceSameAsDestinationSetForEmptySourceSet() {
        Set<EthernetPort> sourceSet = new HashSet<EthernetPort>();
        Set<EthernetPort> sameSourceDestinationSet = new HashSet<EthernetPort>();
        VectorAppender.clearAppender();

        try {
            Method addSourceSameAsDestinationSet = ReflectionHelper.getMethod("addSourceSameAsDestinationSet",
                    new Class[] { java.util.Set.class, java.util.Set.class }, EthernetMonitoringData.class);
            ReflectionHelper.invokeMethod(addSourceSameAsDestinationSet,
                    new Object[] { sourceSet, sameSourceDestinationSet }, this.classUnderTest);
            // An empty source set is treated like a null one: nothing is added, and an ERROR entry
            // is still expected.
            assertTrue("Set is not matched", sameSourceDestinationSet.isEmpty());
            assertTrue("Message is not logged", VectorAppender.hasMessage(Level.ERROR));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests addSourceSameAsDestinationSet method with null same
     * source destination Set.
     */
    public void testAddSourceSameAsDestinationSetForNullSameSourceDestinationSet() {
        Set<EthernetPort> sourceSet = new HashSet<EthernetPort>();
        Set<EthernetPort> sameSourceDestinationSet = null;
        VectorAppender.clearAppender();

        try {

            Method addSourceSameAsDestinationSet = ReflectionHelper.getMethod("addSourceSameAsDestinationSet",
                    new Class[] { java.util.Set.class, java.util.Set.class }, EthernetMonitoringData.class);
            ReflectionHelper.invokeMethod(addSourceSameAsDestinationSet,
                    new Object[] { sourceSet, sameSourceDestinationSet }, this.classUnderTest);
            // The local variable stays null whatever the method does; the meaningful check is that
            // an ERROR entry was logged for the null output set.
            assertTrue("Set is not matched", sameSourceDestinationSet == null);
            assertTrue("Message is not logged", VectorAppender.hasMessage(Level.ERROR));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests addSourceSameAsDestinationSet method with non empty
     * source Set.
     */
    public void testAddSourceSameAsDestinationSetForNonEmptySourceSet() {
        Set<EthernetPort> sourceSet = new HashSet<EthernetPort>();
        Set<EthernetPort> sameSourceDestinationSet = new HashSet<EthernetPort>();

        // fe1 is the ingress destination and fe2 the egress destination, and both ports are also
        // sources, so each source matches a destination and the output set is expected to hold 2
        // ports.
        this.classUnderTest.setIngressDestinationPort(this.fe1);
        this.classUnderTest.setEgressDestinationPort(this.fe2);

        sourceSet.add(this.fe1);
        sourceSet.add(this.fe2);

        try {
            Method addSourceSameAsDestinationSet = ReflectionHelper.getMethod("addSourceSameAsDestinationSet",
                    new Class[] { java.util.Set.class, java.util.Set.class }, EthernetMonitoringData.class);
            ReflectionHelper.invokeMethod(addSourceSameAsDestinationSet,
                    new Object[] { sourceSet, sameSourceDestinationSet }, this.classUnderTest);
            assertTrue("Set is not matched", sameSourceDestinationSet.size() == 2);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceOutOfUseSet method with empty ingress and
     * egress source.
     */
    public void testGetSourceOutOfUseSetForEmptyIngressAndEgressSource() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        // reset leaves no sources in either direction, so getSourceOutOfUseSet has nothing to
        // report and must return an empty set.
        this.classUnderTest.reset();

        try {
            outOfUsePortSet = this.classUnderTest.getSourceOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.isEmpty());
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceOutOfUseSet method with source list in
     * both ingress and egress direction.
     */
    public void testGetSourceOutOfUseSetForBothIngressAndEgressSource() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        // One port goes into each direction's source list; with both marked INTERFACE_USAGE_NO,
        // the result is expected to combine the directions into 2 ports.
        this.classUnderTest.addEgressSourceToList(this.fe1);
        this.classUnderTest.addIngressSourceToList(this.fe2);

        // Both ports are set to INTERFACE_USAGE_NO, the state that these tests pair with an
        // out-of-use result.
        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        this.fe2.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);

        try {
            outOfUsePortSet = this.classUnderTest.getSourceOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 2);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceOutOfUseSet method with ingress source.
     */
    public void testGetSourceOutOfUseSetForIngressSource() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        // Both ports go only into the ingress list and the egress list stays empty; the expected
        // count is still 2.
        this.classUnderTest.addIngressSourceToList(this.fe1);
        this.classUnderTest.addIngressSourceToList(this.fe2);

        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        this.fe2.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);

        try {
            outOfUsePortSet = this.classUnderTest.getSourceOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 2);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceOutOfUseSet method with egress source.
     */
    public void testGetSourceOutOfUseSetForEgressSource() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        // Both ports go only into the egress list and the ingress list stays empty; 2 are
        // expected.
        this.classUnderTest.addEgressSourceToList(this.fe1);
        this.classUnderTest.addEgressSourceToList(this.fe2);

        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        this.fe2.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);

        try {
            outOfUsePortSet = this.classUnderTest.getSourceOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 2);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getSourceOutOfUseSet method with
     * the same source port added twice.
     */
    public void testGetSourceOutOfUseSetForSameIngressAndEgressSource() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        // fe1 is added twice to the egress list, but the result must hold one port, so a duplicate
        // source is not counted twice.
        this.classUnderTest.addEgressSourceToList(this.fe1);
        this.classUnderTest.addEgressSourceToList(this.fe1);

        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);

        try {
            outOfUsePortSet = this.classUnderTest.getSourceOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 1);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationOutOfUseSet method with empty ingress and
     * egress destinations.
     */
    public void testGetDestinationOutOfUseSetForEmptyIngressAndEgressDestination() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        this.classUnderTest.reset();

        try {
            // After reset both destination getters must return non-null ports, since the test sets
            // their usage state directly; with both set to INTERFACE_USAGE_YES, neither should
            // count as out of use.
            this.classUnderTest.getIngressDestinationPort().setUsageState(InterfaceUsageType.INTERFACE_USAGE_YES);
            this.classUnderTest.getEgressDestinationPort().setUsageState(InterfaceUsageType.INTERFACE_USAGE_YES);

            outOfUsePortSet = this.classUnderTest.getDestinationOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.isEmpty());
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationOutOfUseSet method with
     * both ingress and egress destination.
     */
    public void testGetDestinationOutOfUseSetForBothIngressAndEgressDestination() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        // Two distinct ports serve as egress and ingress destinations, both INTERFACE_USAGE_NO, so
        // 2 are expected.
        this.classUnderTest.setEgressDestinationPort(this.fe1);
        this.classUnderTest.setIngressDestinationPort(this.fe2);

        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        this.fe2.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);

        try {
            outOfUsePortSet = this.classUnderTest.getDestinationOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 2);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationOutOfUseSet method with
     * the same port as ingress and egress destination.
     */
    public void testGetDestinationOutOfUseSetForSameIngressAndEgressDestination() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        this.classUnderTest.setEgressDestinationPort(this.fe1);
        // The same port is the destination in both directions, so the result holds it once, giving
        // 1.
        this.classUnderTest.setIngressDestinationPort(this.fe1);

        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        
        try {
            outOfUsePortSet = this.classUnderTest.getDestinationOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 1);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationOutOfUseSet method with
     * ingress destination.
     */
    public void testGetDestinationOutOfUseSetForIngressDestination() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        this.classUnderTest.setIngressDestinationPort(this.fe2);

        this.fe2.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        try {
            // Sets the ingress destination (fe2) to NO again through the getter, and sets whatever
            // egress destination the new instance holds to YES, so exactly one out-of-use
            // destination remains.
            this.classUnderTest.getIngressDestinationPort().setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
            this.classUnderTest.getEgressDestinationPort().setUsageState(InterfaceUsageType.INTERFACE_USAGE_YES);
            
            outOfUsePortSet = this.classUnderTest.getDestinationOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 1);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method tests getDestinationOutOfUseSet method with
     * egress destination.
     */
    public void testGetDestinationOutOfUseSetForEgressDestination() {
        Set<EthernetPort> outOfUsePortSet = new HashSet<EthernetPort>();
        this.classUnderTest.setEgressDestinationPort(this.fe1);

        this.fe1.setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);
        
        try {
            // Mirror of the ingress case: the ingress destination held by the new instance is set
            // to YES and fe1, the egress destination, to NO, so the count is 1.
            this.classUnderTest.getIngressDestinationPort().setUsageState(InterfaceUsageType.INTERFACE_USAGE_YES);
            this.classUnderTest.getEgressDestinationPort().setUsageState(InterfaceUsageType.INTERFACE_USAGE_NO);

            outOfUsePortSet = this.classUnderTest.getDestinationOutOfUseSet();
            assertTrue("Set is not matched", outOfUsePortSet.size() == 1);

            this.classUnderTest.reset();

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

}
