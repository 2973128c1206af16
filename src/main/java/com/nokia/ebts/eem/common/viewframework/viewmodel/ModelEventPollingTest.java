/*
 * Tests ModelEventPolling by building it on a UIModel stub whose queue and notification hooks are
 * replaced, then writing a ModelEventQueue and the isEventTobeFetched flag into the poller's
 * fields through reflection before calling run(). One test runs run() on the calling thread with
 * the flag false and checks that the queue field still holds the injected object. The other runs
 * it on a background thread with the flag true, waits, and checks that the queued event has been
 * taken off the queue. setUp must run first, since both reflective helpers act on classUnderTest.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.MEObjectModelAdapter;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSDisplayUIModelListenerCreator;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

public class ModelEventPollingTest extends TestCase {

    ModelEventPolling classUnderTest = null;

    /*
     * setUp method for the class under test
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // The listener creator stub registers no listeners, and UIModelStub hands out its own
        // queue stub and drops notifications.
        ObjectModelAdapterInterface myAdapterInterface = new MEObjectModelAdapter();
        UIModelListenerCreator myListenerCreator = new BTSDisplayUIModelListenerCreatorStub();
        UIModelStub myUModelStub = new UIModelStub(myAdapterInterface,
                myListenerCreator);
        classUnderTest = new ModelEventPolling(myUModelStub);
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
     * UnitTest of run() for false while scenario
     */

    public void testRunForFalseWhile() {

        ModelEvent mEvent = new ModelEvent(ActionTypeEnum.ADDED, "Clicked",
                new ViewObject());
        ModelEventQueue myModelEventQueue = new ModelEventQueue();
        myModelEventQueue.offer(mEvent);

        setValueOfField("myQueue", myModelEventQueue);
        setValueOfField("isEventTobeFetched", false);

        classUnderTest.run();

        ModelEventQueue myQueue = (ModelEventQueue) getValueOfField("myQueue",
                classUnderTest);

        // ModelEventQueue does not override equals, so this checks that run() left the very same
        // queue object in the field rather than replacing it.
        assertEquals(myQueue, myModelEventQueue);

    }

    /**
     * UnitTest of run() for True while Scenario
     */

    public void testRunForTrueWhile() {

        long poll = 2000;
        ModelEvent mEvent = new ModelEvent(ActionTypeEnum.ADDED, "Clicked",
                new ViewObject());
        ModelEventQueue myModelEventQueue = new ModelEventQueue();
        myModelEventQueue.offer(mEvent);

        setValueOfField("myQueue", myModelEventQueue);
        // The flag is set true before run() starts on the background thread, because the test
        // relies on run() consuming the one queued event.
        setValueOfField("isEventTobeFetched", true);

        /*
         * run() is started in a separate thread so that the test can go on
         * while it keeps polling.
         */
        new Thread() {
            public void run() {
                classUnderTest.run();
            }
        }.start();

        /*
         * Give the polling thread time to fetch the queued event
         */
        try {
            Thread.currentThread();
            // The 3000 ms sleep gives the background run() time to remove the event before the
            // test inspects the queue.
            Thread.sleep(3000);
        } catch (InterruptedException ie) {
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }

        setValueOfField("isEventTobeFetched", true);
        ModelEventQueue myQueue = (ModelEventQueue) getValueOfField("myQueue",
                classUnderTest);

        // poll waits up to 2000 ms, and the long is autoboxed to the Long parameter; a null result
        // means the queue stayed empty that whole time, so the background run() had already taken
        // the event.
        ModelEvent modelEvent = myQueue.poll(poll, TimeUnit.MILLISECONDS);

        assertNull(modelEvent);

    }

    /**
     * getQueueInstance hands out a ModelEventQueueStub and notifyModelEvent discards events, so
     * events fetched through this model go nowhere.
     */
    public class UIModelStub extends UIModel {

        public UIModelStub(
                ObjectModelAdapterInterface objectModelAdapterRef,
                UIModelListenerCreator uiModelListenerCreator)
                throws EMException {
            super(objectModelAdapterRef, uiModelListenerCreator);
        }

        /*
         * Returns a stub queue instead of the model's own queue
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.common.viewframework.viewmodel.UIModel#
         * getQueueInstance()
         */
        @Override
        public ModelEventQueue getQueueInstance() {
            // A new stub is built on each call, so two calls give two distinct queues, each empty
            // because the default constructor creates a fresh LinkedBlockingQueue.
            return new ModelEventQueueStub();
        }
        
        /*
         * Events are not forwarded during the test
         */
		@Override
		public void notifyModelEvent(ModelEvent modelEvent) {

		}

    }

    /**
     * The empty body means no listeners are created against the model under test.
     */
    public class BTSDisplayUIModelListenerCreatorStub extends
            BTSDisplayUIModelListenerCreator {
        @Override
        public void createUIModelListeners(final UIModelQueryInterface uiModelRef) {

        }
    }

    public class ModelEventQueueStub extends ModelEventQueue {
        
        /**
         * Has the same signature as ModelEventQueue.poll, so it overrides it; it reads the
         * inherited backing queue, waits up to the given time, and returns null on timeout or
         * after logging an interruption.
         */
        public ModelEvent poll(Long time, TimeUnit unit){
            
            try {
                return myModelEventQueue.poll(time, unit);
            } catch (InterruptedException e) {
                EMLogger.logError(" ModelEventQueue thred inerrupted", e);
                return null;
            }
        }
    }

    /**
     * setter method for field under test
     */

    private void setValueOfField(String field, Object value) {
        // getDeclaredField finds only fields declared on the runtime class of classUnderTest, not
        // inherited ones; setAccessible lets private fields be written, and any failure logs the
        // exception and fails the test.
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

    /**
     * getter method for field under test
     */
    public Object getValueOfField(String fieldStr,
            Object ObjectOfClassOfField) {

        Object valueOfField = null;
        try {
            // The field is looked up on the object's runtime class; because fail throws, a value
            // is returned only after a lookup that did not throw.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }

}
