/*
 * Tests ModelEventQueue.poll by swapping its package-private backing queue, through reflection,
 * for one built in the test. The first test uses a real LinkedBlockingQueue holding one event; the
 * second uses a stub whose timed poll always throws InterruptedException. The checks expect the
 * wrapper to return the event in the first case and null in the second.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ModelEventQueueTest extends EMTest {

	
    ModelEventQueue classUnderTest = null;
	
	/*
     * setUp method for the class under test
     */
	@Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = new ModelEventQueue();
    }

    /*
     * tearDown method for the class under test
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
	
    /**
     * UnitTest for poll()
     */
    public void testPoll(){
        
        BlockingQueue<ModelEvent> myModelEventQueue = new LinkedBlockingQueue<ModelEvent>();
        ModelEvent mEvent = new ModelEvent(ActionTypeEnum.ADDED, "Clicked",
                new ViewObject());
        // The event is queued before injection, so the poll below has something to return at once.
        myModelEventQueue.add(mEvent);
        setValueOfField("myModelEventQueue", myModelEventQueue);
        // A negative timeout makes BlockingQueue.poll return immediately without waiting; the head
        // event is present here, so it comes back.
        Long time = Long.MIN_VALUE;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        
        final ModelEvent retVal = classUnderTest.poll(time, unit);
        
        assertEquals(retVal.getActionTypeEnum(), ActionTypeEnum.ADDED);
        assertEquals(retVal.getEventName(), "Clicked");
    }
    
    /**
     * UnitTest for poll() for exception scenario.
     */
    public void testPollForException(){
        
        // The stub throws on the timed poll, so the event added here is never returned, while add
        // keeps the inherited behaviour.
        BlockingQueue<ModelEvent> myModelEventQueue = new LinkedBlockingQueueStub<ModelEvent>();
        ModelEvent mEvent = new ModelEvent(ActionTypeEnum.ADDED, "Clicked",
                new ViewObject());
        myModelEventQueue.add(mEvent);
        setValueOfField("myModelEventQueue", myModelEventQueue);
        Long time = Long.MIN_VALUE;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        
        final ModelEvent retVal = classUnderTest.poll(time, unit);
        
        // Null is what the wrapper returns on interruption, after it logs the exception.
        assertNull(retVal);
    }
    
    public class LinkedBlockingQueueStub<E> extends LinkedBlockingQueue<E>{
        
        /**
         * Only the timed poll is overridden, which drives ModelEventQueue.poll into its
         * InterruptedException branch.
         */
        public E poll(long timeout, TimeUnit unit)
                throws InterruptedException {
            throw new InterruptedException("");
        }
    }

    /**
     * setter method for field under test
     */

    private void setValueOfField(String field, Object value) {
        // getDeclaredField resolves on ModelEventQueue, where myModelEventQueue is declared;
        // setAccessible allows writing it from here, and any reflective failure logs the exception
        // and fails the test.
        Class<?> ctrlClass = classUnderTest.getClass();
        Field fieldToSet;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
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
	
}
