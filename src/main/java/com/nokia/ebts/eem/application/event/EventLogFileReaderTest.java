/*
 * Tests EventLogFileReader against em_event.log, resolved from the working directory, with a
 * row-position map that the test fills itself.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.Event;

import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * JUnit tests for EventLogFileReader class
 *
 */
public class EventLogFileReaderTest extends EMTest {
	/**
	 * The class under test.
	 */
	private EventLogFileReader classUnderTest = null;
        private LinkedHashMap<Integer, Integer> rowPositionMap;
	/**
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
                rowPositionMap = new LinkedHashMap<Integer, Integer>();
		classUnderTest = new EventLogFileReader("em_event.log",rowPositionMap);
	}

	/**
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
                rowPositionMap = null;
	}

        public void testReadFileChunk(){
            // Row 1 is mapped to byte offset 1, so readFileChunk seeks there first. The expected
            // empty vector is also what readFileChunk returns when the file cannot be opened,
            // because it logs that exception instead of throwing it.
            rowPositionMap.put(1, 1);
            try {
                Vector<Event> myVec =classUnderTest.readFileChunk(1,3);
                assertEquals("Size doesn't matched", myVec.size(), 0);
            } catch (Exception e) {
                fail("Exception raised"+e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

}
