/*
 * Unit tests for TrafficModel.isTrafficAllocated(int) that use EasyMock class-extension mocks of
 * the builder and the PDH allocation controller, injected through the two-argument constructor.
 * Each test records expectations, replays both mocks together, runs the check, asserts the result
 * and verifies the recorded calls. The cases are a grid that contains traffic, an empty grid, and
 * the interface id 100.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

public class TrafficModelTest extends TestCase {
    private TrafficModel myTrafficModel;
    private CommonPDHAllocationController myCommonPDHAllocationRef;
    private TrafficModel.TrafficModelBuilder myBuilderStub;
    protected void setUp() throws Exception {
        super.setUp();
    }

    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    public void testisTrafficAllocatedforTrafficAllocated()  {
        myBuilderStub = (TrafficModel.TrafficModelBuilder)EasyMock.createMock(TrafficModel.TrafficModelBuilder.class);
        signalClassifier mysignaClassifier = new signalClassifier();
        EasyMock.expect(myBuilderStub.getSignalClassifier()).andReturn(mysignaClassifier);
        myCommonPDHAllocationRef = (CommonPDHAllocationController)EasyMock.createMock(CommonPDHAllocationController.class);
        // One row with OMUSIG first, so the scan returns true at [0][0].
        SignalType[][] signalType = {{SignalType.OMUSIG,SignalType.TCH}};
        // Matches only InterfaceIDType.IF_1 together with this exact classifier. It is met only if
        // IF_1.getInt() maps back to IF_1 through getTsc and the model passes on the classifier
        // the builder returned.
        EasyMock.expect(myCommonPDHAllocationRef.getActiveAllocations(InterfaceIDType.IF_1, mysignaClassifier)).andReturn(signalType);
        Object[] obj = {myBuilderStub,myCommonPDHAllocationRef};
        
        EasyMock.replay(obj);
        myTrafficModel = new TrafficModel(myCommonPDHAllocationRef,myBuilderStub);
        boolean retVal = myTrafficModel.isTrafficAllocated(InterfaceIDType.IF_1.getInt());
        assertTrue(retVal);
        // Each expectation recorded without a count means exactly one call, so verify fails if
        // either call was skipped.
        EasyMock.verify(obj);
    }
    public void testisTrafficAllocatedforNotrafficAllocated() {
            myBuilderStub = (TrafficModel.TrafficModelBuilder) EasyMock
                    .createMock(TrafficModel.TrafficModelBuilder.class);
            signalClassifier mysignaClassifier = new signalClassifier();
            EasyMock.expect(myBuilderStub.getSignalClassifier()).andReturn(
                    mysignaClassifier);
            myCommonPDHAllocationRef = (CommonPDHAllocationController) EasyMock
                    .createMock(CommonPDHAllocationController.class);
            // Zero rows: the loops never run and signalType[0] is never read, so the result is
            // false.
            SignalType[][] signalType = new SignalType[0][];
            EasyMock.expect(
                    myCommonPDHAllocationRef.getActiveAllocations(
                            InterfaceIDType.IF_1, mysignaClassifier)).andReturn(
                    signalType);
            Object[] obj = { myBuilderStub, myCommonPDHAllocationRef };

            EasyMock.replay(obj);
            myTrafficModel = new TrafficModel(myCommonPDHAllocationRef,
                    myBuilderStub);
            boolean retVal = myTrafficModel
                    .isTrafficAllocated(InterfaceIDType.IF_1.getInt());
            assertFalse(retVal);
            EasyMock.verify(obj);
    }
    public void testisTrafficAllocatedforException(){
        myBuilderStub = (TrafficModel.TrafficModelBuilder)EasyMock.createMock(TrafficModel.TrafficModelBuilder.class);
        signalClassifier mysignaClassifier = new signalClassifier();
        // anyTimes also allows zero calls, so verify passes whether or not the lookup reaches the
        // builder.
        EasyMock.expect(myBuilderStub.getSignalClassifier()).andReturn(mysignaClassifier).anyTimes();
        // A nice mock answers calls that were not recorded with default values such as null
        // instead of failing.
        myCommonPDHAllocationRef = (CommonPDHAllocationController)EasyMock.createNiceMock(CommonPDHAllocationController.class);
        SignalType[][] signalType = new SignalType[0][];
        Object[] obj = {myBuilderStub,myCommonPDHAllocationRef};
        
        EasyMock.replay(obj);
        myTrafficModel = new TrafficModel(myCommonPDHAllocationRef,myBuilderStub);
        // Passes 100 as the interface id and expects false.
        boolean retVal = myTrafficModel.isTrafficAllocated(100);
        assertFalse(retVal);
        EasyMock.verify(obj);
    }
}
