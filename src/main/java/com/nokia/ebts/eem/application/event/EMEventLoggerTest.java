/*
 * Tests EMEventLogger by building it on a file in the user's home directory, adding one info event
 * at row 0, and reading the file back line by line with a RandomAccessFile. Each test gets a fresh
 * row-position map from setUp, and the logger fills that map with row-to-byte-offset entries. The
 * third test sets the logger's writer to null through reflection to check that addEvent then
 * leaves the file unchanged.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.Event;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;

/**
 * JUnit tests for EMEventLogger class
 *
 */
public class EMEventLoggerTest extends EMTest {
	/**
	 * The class under test.
	 */
	private EMEventLogger classUnderTest = null;
        /**
         * Shared with each logger under test; after a successful write, addEvent stores row 0 at
         * byte offset 0 here.
         */
        private LinkedHashMap<Integer, Integer> rowPositionMap;
	/**
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
                // A new map for each test keeps offsets recorded by one test out of the next.
                rowPositionMap = new LinkedHashMap<Integer, Integer>();
	}

	/**
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
                rowPositionMap = null;
		classUnderTest = null;
	}

        public void testAddEventForAlredyExistFile(){
              int count = 0;
            String filePath = System.getProperty("user.home", ".") + "\\test1.txt";
           
            try {
                // The constructor deletes any file at this path and reopens it for appending, so
                // afterwards the file holds only what this test writes.
                classUnderTest = new EMEventLogger(filePath,rowPositionMap);
                Event myEvent =  new Event(EventType.EVENT_TYPE_INFO, "info");
                // Writes one line of the form $0$timestamp$type$description and flushes it, so the
                // reader opened below sees it at once.
                classUnderTest.addEvent(myEvent,0);
                //reading the file and counting the lines
                File myFile = new File(filePath);
                RandomAccessFile myRanFile = new RandomAccessFile(new File(filePath), "r");
                String line;
                // readLine returns null at end of file, so count ends as the number of lines; a
                // single event gives 1.
                while(true){
                    line = myRanFile.readLine();
                    if(line == null)
                        break;
                    count ++;
                }
                assertTrue("Function not called", myFile.exists());
                assertTrue(count != 0);
                myRanFile.close();
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Exception raised"+e.getMessage());
            }
        }
        
        public void testAddEventForNotExistFile(){
              int count = 0;
            String filePath = System.getProperty("user.home", ".") + "\\test1.txt";
           
            try {
                classUnderTest = new EMEventLogger(filePath,rowPositionMap);
                Event myEvent =  new Event(EventType.EVENT_TYPE_INFO, "info");
                // Same steps as the test above; the constructor's delete clears any earlier
                // content, so at least one line means this event was written.
                classUnderTest.addEvent(myEvent,0);
                //reading the file and counting the lines
                File myFile = new File(filePath);
                RandomAccessFile myRanFile = new RandomAccessFile(new File(filePath), "r");
                String line;
                while(true){
                    line = myRanFile.readLine();
                    if(line == null)
                        break;
                    count ++;
                }
                assertTrue("Function not called", myFile.exists());
                assertTrue(count != 0);
                myRanFile.close();
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Exception raised"+e.getMessage());
            }
        }

         public void testAddEventForNullFileWriter(){
              int count = 0;
              int countBefore = 0;
            String filePath = System.getProperty("user.home", ".") + "\\test1.txt";
           
            try {

                //counting the lines before function call
                RandomAccessFile myExistFile = new RandomAccessFile(filePath, "r");
                String lineBefore;
                while(true){
                    lineBefore = myExistFile.readLine();
                    if(lineBefore == null)
                        break;
                    countBefore++;
                }

                classUnderTest = new EMEventLogger(filePath,rowPositionMap);
                // With fw null, addEvent still builds the line but skips the write, the flush and
                // the map update.
                ReflectionHelper.setValueOfField("fw",null , classUnderTest.getClass(), classUnderTest);
                Event myEvent =  new Event(EventType.EVENT_TYPE_INFO, "info");
                classUnderTest.addEvent(myEvent,0);
                //reading the file and counting the lines
                File myFile = new File(filePath);
                RandomAccessFile myRanFile = new RandomAccessFile(new File(filePath), "r");
                String line;
                while(true){
                    line = myRanFile.readLine();
                    if(line == null)
                        break;
                    count ++;
                }
                assertTrue("Function not called", myFile.exists());
                // Equal line counts mean the call added no line to the file.
                assertTrue(count == countBefore);
                myRanFile.close();
                myExistFile.close();
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Exception raised"+e.getMessage());
            }
        }
 
}
