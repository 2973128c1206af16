package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;

import javax.swing.BoundedRangeModel;
import javax.swing.JScrollBar;
import javax.swing.event.ChangeListener;

/**
 * JUnit 3 style test through EMTest. The stubs record each call in the outer class's flags, and
 * "scenario" picks the values they return.
 */
public class EventUIScrollbarAdjustmentListenerTest extends EMTest{
	
	/********************************************************************
	 * sut : system under test
	 ********************************************************************/
	private EventUIScrollbarAdjustmentListener classUnderTest = null;
	private AdjustmentEventStub myAdjustmentEvent ;
	private JScrollBarStub myJScrollBar;
	private BoundedRangeModelStub myBoundedRangeModel;
	private boolean isGetValue = false;
	private boolean isGetExtent = false;
	private boolean isGetMaximum = false;
	/**
	 * Scenario 0 gives value 0, extent 10, maximum 10: 10 - 10 = 0 < 16. Scenario 1 gives value
	 * 10, extent 10, maximum 20: 20 - 20 = 0 < 16. With these numbers both scenarios meet the
	 * bottom check, which is tested first.
	 */
	private int scenario = 0;

	/********************************************************************
	 * setUp creates an object of the class under test
	 ********************************************************************/

	@Override
	protected void setUp() throws Exception {

		super.setUp();
		classUnderTest = new EventUIScrollbarAdjustmentListener();
		myBoundedRangeModel = new BoundedRangeModelStub();
		myJScrollBar = new JScrollBarStub();
		// id, type and value are passed as 0. The stub overrides getValue, so the value given here
		// is never read. The scroll bar stub is the event source the listener checks with
		// instanceof.
		myAdjustmentEvent = new AdjustmentEventStub(myJScrollBar, 0, 0, 0);
		
	}
	
	/********************************************************************
	 * tearDown releases object of class under test
	 ********************************************************************/
	@Override
	protected void tearDown() throws Exception {

		super.tearDown();
		classUnderTest = null;
		myAdjustmentEvent = null;
		myJScrollBar = null;
		myBoundedRangeModel = null;
		isGetValue = false;
		isGetExtent = false;
		isGetMaximum = false;
		scenario = 0;
		
	}
	
	/***************************************************************************************
	 * Test Case: testAdjustmentValueChangedWhenExtentAndEventValueIsEqualToScrollMax()
	 * Steps
	 * 1. Assign the maximum value of JscrollbarStub class as equal to the evtValue + Extent of the AdjustmentEventStub class 
	 * 2. Call adjustmentValueChanged with the stub event
	 * 3. Verify the result
	 * Expected Result: getExtent, getMaximum, getValue are being called and verified by assertTrue. 
	 ***************************************************************************************/
	public void testAdjustmentValueChangedWhenExtentAndEventValueIsEqualToScrollMax() {
		
		// value 10 + extent 10 = maximum 20
		scenario = 1;
		try {
			// Sets the package-visible field directly instead of calling registerModel. When the
			// test thread is not the event dispatch thread, the model call goes through
			// invokeAndWait and the test waits for it.
			classUnderTest.myEventTableModel = new EventTableModel();
			classUnderTest.adjustmentValueChanged(myAdjustmentEvent);
			
			// The flags show that all three values were read. They do not show which branch of the
			// listener ran.
			assertTrue("Function not called", isGetExtent);
			assertTrue("Function not called", isGetMaximum);
			assertTrue("Function not called", isGetValue);
		} catch (Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}
		
	}
	
	/***************************************************************************************
	 * Test Case: testAdjustmentValueChangedWhenExtentAndEventValueIsEqualToExtentValue()
	 * Steps
	 * 1. Call adjustmentValueChanged with the stub event
	 * 2. Verify the result
	 * Expected Result: getExtent, getMaximum, getValue are being called and verified by assertTrue.
	 ***************************************************************************************/
	public void testAdjustmentValueChangedWhenExtentAndEventValueIsEqualToExtentValue() {
		
		// Runs with scenario 0: value 0, extent 10, maximum 10.
		try {
			classUnderTest.myEventTableModel = new EventTableModel();
			classUnderTest.adjustmentValueChanged(myAdjustmentEvent);
			
			assertTrue("Function not called", isGetExtent);
			assertTrue("Function not called", isGetMaximum);
			assertTrue("Function not called", isGetValue);
		}  catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}
		
	}
	
	/********************************************************************
	 * 
	 * Protected Class Definition : AdjustmentEventStub extends AdjustmentEvent
	 * implemented getValue method.
	 ********************************************************************/
	
	protected class AdjustmentEventStub extends AdjustmentEvent{
	
		/**
		 * serial version UID
		 */
		private static final long serialVersionUID = 1L;
		
		public AdjustmentEventStub(Adjustable source, int id, int type,
				int value) {
			super(source, id, type, value);
			
		}

		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return int Value selected based on the scenario that is set.
	     **************************************************************************************/
		@Override
		public int getValue(){
			// Records the call before returning 10 in scenario 1 and 0 otherwise.
			isGetValue = true;
			int val = 0;
			if (scenario == 1) {
				val = 10;
			}
			
			return val;
		}
	}
	
	/********************************************************************
	 * 
	 * protected class definition : JScrollBarStub extends JScrollBar
	 * implemented getMaximum and getModel method.
	 ********************************************************************/
	protected class JScrollBarStub extends JScrollBar {

		/**
		 * serial version UID
		 */
		private static final long serialVersionUID = 1L;

		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return int Value selected based on the scenario that is set
	     **************************************************************************************/
		@Override
		public int getMaximum() {
			isGetMaximum = true;
			// Returns 10 by default and 20 in scenario 1. This override, not the model's
			// getMaximum, is what the listener reads.
			int val = 10;
			if (scenario == 1) {
				val = 20;
			}
			return val;
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return BoundedRangeModel object of BoundedRangeModelStub
	     **************************************************************************************/
		@Override
		public BoundedRangeModel getModel() {
			// A new stub is returned on every call. The flag set by getExtent lives in the outer
			// test, so the call is still recorded.
			return new BoundedRangeModelStub();
		}
		
	}
	
	/********************************************************************
	 * protected class BoundedRangeModelStub
	 * implemented getExtent method.
	 ********************************************************************/
	protected class BoundedRangeModelStub implements BoundedRangeModel {

		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param int newExtent
	     * @return void.
	     **************************************************************************************/
		@Override
		public void setExtent(int newExtent) {
			
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return int Value selected based on Scenario
	     **************************************************************************************/
		@Override
		public int getExtent() {
			isGetExtent = true;
			// Extent is 10 in every scenario. Only the value and the maximum change between
			// scenarios.
			int val = 10;
			if (scenario == 1) {
				val = 10;
			}
			return val;
		}
		
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return int Value = 0
	     **************************************************************************************/
		@Override
		public int getMaximum() {
			// Not used by the listener, because JScrollBarStub overrides getMaximum itself.
			return 0;
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return int Value = 0
	     **************************************************************************************/
		@Override
		public int getMinimum() {
			return 0;
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param int newMaximum
	     * @return void.
	     **************************************************************************************/
		@Override
		public void setMaximum(int newMaximum) {
			
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param int newMinimum
	     * @return void.
	     **************************************************************************************/
		@Override
		public void setMinimum(int newMinimum) {
			
		}

		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param int newValue
	     * @return void.
	     **************************************************************************************/
		@Override
		public void setValue(int newValue) {
			
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return int Value = 0.
	     **************************************************************************************/
		@Override
		public int getValue() {
			return 0;
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param void
	     * @return boolean Value = false.
	     **************************************************************************************/
		@Override
		public boolean getValueIsAdjusting() {
			return false;
		}
		
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param boolean b
	     * @return void.
	     **************************************************************************************/
		@Override
		public void setValueIsAdjusting(boolean b) {
			
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param int value, int extent, int min, int max, boolean adjusting
	     * @return void.
	     **************************************************************************************/
		@Override
		public void setRangeProperties(int value, int extent, int min, int max,
				boolean adjusting) {
			
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param ChangeListener x
	     * @return void.
	     **************************************************************************************/
		@Override
		public void addChangeListener(ChangeListener x) {
			
		}
		
		/***************************************************************************************
		 * This Method is overriden method   
		 *     
	     * @param ChangeListener x
	     * @return void.
	     **************************************************************************************/
		@Override
		public void removeChangeListener(ChangeListener x) {
			
		}
	}
}
