/*
 * Checks how DynamicTextGenerator fills $SOURCE and $DESTINATION placeholders in a message
 * template with parameter values, and how it handles null, empty and mismatched input. setUp wires
 * the generator to a builder stub that ignores the requested ResourceBundleType and returns a
 * template picked by the dynamicMsgFlag field, so tests that go through the builder set that flag
 * before calling generateText. The three-argument generateText is called directly; the other
 * generateText overloads, processMessage, sortList and findCountOfToken are looked up by name and
 * parameter types and invoked through ReflectionHelper. After some calls the myOccurenceCount
 * field is read back the same way. Log checks go through VectorAppender, which a test clears
 * before the call so that a FATAL, ERROR or INFO event found afterwards comes from that call.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.logging.log4j.Level;

public class DynamicTextGeneratorTest extends EMTest {
    
    /**
     * Generator whose behaviour every test exercises; setUp builds it around the stub, so the
     * templates it processes are the stub's fixed strings and not resource bundle text.
     */
    private DynamicTextGenerator classUnderTest = null;
    /**
     * Chooses the stub's template: 1 gives a text with no placeholder, 2 a text ending in one
     * $SOURCE, 3 a text with three $SOURCE placeholders, and any other value, including this
     * starting -1, gives null. Tests of processMessage, sortList and findCountOfToken leave it
     * alone because they pass their own text.
     */
    private int dynamicMsgFlag = -1;
    
    /**
     * Held as a field so tearDown can release it; the generator itself receives it through its
     * constructor in setUp.
     */
    private DynamicTextGeneratorBuilderStub myBuilderStub=null;

    @Override
    protected void setUp() throws Exception {
        // The base class setup runs first, before the fixture below is built on top of it.
        super.setUp();        
        // DynamicTextGeneratorBuilder is an inner class of DynamicTextGenerator, so the stub needs
        // an enclosing generator; this extra instance serves only that role and is separate from
        // classUnderTest, which receives the stub on the next line.
        myBuilderStub = new DynamicTextGeneratorBuilderStub(new DynamicTextGenerator());        
        // From here on, templates requested by classUnderTest come from the stub's switch on
        // dynamicMsgFlag.
        classUnderTest = new DynamicTextGenerator(myBuilderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        // Fixture references are dropped after the base teardown, so objects built for one test
        // are not kept by this instance afterwards.
        super.tearDown();
        myBuilderStub = null;
        classUnderTest = null;
    }

    /**
     * A null ResourceBundleType must produce the empty string and a FATAL event, not an exception;
     * "xyz" is the value that would otherwise replace $SOURCE.
     */
    public void testGenerateTextForNullMsgType(){
        // Cleared first so the FATAL check below sees only events raised by this call.
        VectorAppender.clearAppender();
        dynamicMsgFlag = 1;        
        
        try {
            String myMsg = classUnderTest.generateText(null, TokenType.SOURCE, "xyz");
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.FATAL));
            assertEquals("Expected msg doesn't meet.", "", myMsg);
        } catch (Exception e) {
            // Any exception from the call is turned into a test failure carrying its message.
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * Same contract as the null-bundle case, with a null TokenType: empty string plus a FATAL
     * event.
     */
    public void testGenerateTextForNullMsgTokenType(){
        VectorAppender.clearAppender();
        dynamicMsgFlag = 1;        
        
        try {
            String myMsg = classUnderTest.generateText(ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, null, "xyz");
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.FATAL));
            assertEquals("Expected msg doesn't meet.", "", myMsg);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null replacement value is rejected the same way: empty string plus a FATAL event.
     */
    public void testGenerateTextForNullMsgStr(){
        // Here the flag is set before clearing the appender; the order does not matter because
        // setting the flag logs nothing.
        dynamicMsgFlag = 1;  
        VectorAppender.clearAppender();
        
        try {
            String myMsg = classUnderTest.generateText(ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, TokenType.SOURCE, null);
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.FATAL));
            assertEquals("Expected msg doesn't meet.", "", myMsg);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * Template 1 contains no $SOURCE, so no placeholder is found, the recorded count is 0 and the
     * text comes back unchanged. The bundle type passed differs from the other tests, but the stub
     * ignores it, so only the flag decides the template.
     */
    public void testGenerateTextForOccurenceCountZero(){
        
        // Starts at -1 so that a value of 0 can only come from the field read below.
        int occurence  = -1;
        dynamicMsgFlag  = 1;
        try {
            String myMsg = classUnderTest.generateText(ResourceBundleType.TWO_MONITORING_DESTINATION_OUT_OF_USE, TokenType.SOURCE, "xyz");
            // The count is read from the generator's myOccurenceCount field through reflection, so
            // generateText is expected to leave the number of placeholders it found in that field
            // after the call.
            occurence = (Integer)ReflectionHelper.getFieldValue("myOccurenceCount", classUnderTest, DynamicTextGenerator.class);
            int expectedOccurence = 0;
            assertEquals("Occurence is not zero", expectedOccurence, occurence);
            // Zero placeholders means nothing is replaced; the template is returned as is.
            assertEquals("Expected msg doesn't meet.", "Hello msg doesn't contain token", myMsg);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
    }
    
    /**
     * Template 2 is "Hello msg  contains token $SOURCE"; with the value xyz the count must be
     * nonzero and the placeholder replaced.
     */
    public void testGenerateTextForOccurenceCountNonZero(){
        
        dynamicMsgFlag = 2;
        int occurence =-1;
        try {
            String myMsg = classUnderTest.generateText(ResourceBundleType.DESTINATION_OUT_OF_USE_TOOLTIP, TokenType.SOURCE, "xyz");
            occurence = (Integer) ReflectionHelper.getFieldValue("myOccurenceCount", classUnderTest, DynamicTextGenerator.class);
            int notExpectedOccurence = 0;
            assertTrue("Occurence is not zero", notExpectedOccurence != occurence);
            // Worked case: "Hello msg  contains token $SOURCE" with xyz becomes "Hello msg
            // contains token xyz". equals compares exactly, so the double space before contains
            // must survive the substitution.
            assertTrue("Parameter not replaced", myMsg.equals("Hello msg  contains token xyz"));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }
    
    /**
     * processMessage takes the template, the placeholder type and the values; a null template must
     * give the empty string and a FATAL event.
     */
    public void testProcessMessageForNullMsgStr(){
        String msgStr =null;
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        paramList.add("abc");
        VectorAppender.clearAppender(); 
        Method myProcessMessage = null;
        try {
            // The lookup needs the exact declared parameter types String, TokenType and ArrayList;
            // a change to processMessage's signature makes every reflective call below fail at run
            // time rather than at compile time.
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);            
            
            // Arguments are passed in declared order (text, token type, values), and the result is
            // cast back to String.
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.SOURCE, paramList}, classUnderTest);
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.FATAL));
            assertEquals("Expected msg doesn't meet.", "", processedMsg);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * The text has content but the token type is null, which must also give the empty string and a
     * FATAL event.
     */
    public void testProcessMessageForNullTokenType(){
        String msgStr = "EIF1, EIF2 and EIF3 are in same team";
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        paramList.add("abc");
        VectorAppender.clearAppender(); 
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);            
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, null, paramList}, classUnderTest);
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.FATAL));
            assertEquals("Expected msg doesn't meet.", "", processedMsg);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * A null values list is rejected like the other nulls: empty string plus a FATAL event.
     */
    public void testProcessMessageForNullParamList(){
        String msgStr = "EIF1, EIF2 and EIF3 are in same team";
        ArrayList<String> paramList = null;
        VectorAppender.clearAppender(); 
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);            
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.SOURCE, paramList}, classUnderTest);
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.FATAL));
            assertEquals("Expected msg doesn't meet.", "", processedMsg);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * The text has no $DESTINATION, so the count found is 0, nothing is replaced, and an ERROR
     * event is logged even though four values were supplied.
     */
    public void testProcessMessageForOccurenceCountZero(){
        
        String msgStr = "EIF1, EIF2 and EIF3 are in same team";
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        paramList.add("abc");
        int occurence  = -1;
        VectorAppender.clearAppender();
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.DESTINATION, paramList}, classUnderTest);
            // The count field is read after the call to confirm that processMessage records 0
            // placeholders for this text.
            occurence = (Integer)ReflectionHelper.getFieldValue("myOccurenceCount", classUnderTest, DynamicTextGenerator.class);
            assertTrue("Occurence is not Zero", occurence == 0);
            assertTrue("Parameters not replaced", processedMsg.equals("EIF1, EIF2 and EIF3 are in same team"));
            assertTrue("Info was not logged by processMessage()", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * Three $DESTINATION placeholders but only two values: the expected result fills the first two
     * in order and leaves the third, giving "xyz, ABC, and $DESTINATION are in same team".
     */
    public void testProcessMessageForOccurenceCountMoreThenNumOfParam(){
        // Each placeholder here is followed by a comma; the expected outputs keep the comma right
        // after the inserted value.
        String msgStr = "$DESTINATION, $DESTINATION, and $DESTINATION are in same team";
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("xyz");
        paramList.add("ABC");
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.DESTINATION, paramList}, classUnderTest);
            assertTrue("Parameter not replaced", processedMsg.equals("xyz, ABC, and $DESTINATION are in same team"));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * Three placeholders and three values: each placeholder takes the value at the same position,
     * so xyz, ABC, XYZ give "xyz, ABC, and XYZ are in same team".
     */
    public void testProcessMessageForOccurenceCountEqualToNumOfParam(){
        String msgStr = "$DESTINATION, $DESTINATION, and $DESTINATION are in same team";
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.DESTINATION, paramList}, classUnderTest);
            assertTrue("Parameters not replaced", processedMsg.equals("xyz, ABC, and XYZ are in same team"));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * Four values for three placeholders: the expected result is the untouched text plus an ERROR
     * event. Compared with the two-value case, having fewer values than placeholders gives a
     * partial fill, while having more values than placeholders is refused outright.
     */
    public void testProcessMessageForOccurenceCountLessThanNumOfParam(){
        String msgStr = "$DESTINATION, $DESTINATION, and $DESTINATION are in same team";
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        paramList.add("abc");
        VectorAppender.clearAppender();
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.DESTINATION, paramList}, classUnderTest);
            assertTrue("Parameters not replaced", processedMsg.equals("$DESTINATION, $DESTINATION, and $DESTINATION are in same team"));
            assertTrue("Info was not logged by processMessage()", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * With no values at all, the text comes back unchanged and an ERROR event is logged, rather
     * than a partial fill of zero placeholders.
     */
    public void testProcessMessageForEmptyParamList(){
        String msgStr = "$DESTINATION, $DESTINATION, and $DESTINATION are in same team";
        ArrayList<String> paramList = new ArrayList<String>();
        VectorAppender.clearAppender();
        Method myProcessMessage = null;
        try {
            myProcessMessage = ReflectionHelper.getMethod("processMessage", new Class[]{String.class,TokenType.class,ArrayList.class}, DynamicTextGenerator.class);
            
            String processedMsg = (String) ReflectionHelper.invokeMethod(myProcessMessage, new Object[]{ msgStr, TokenType.DESTINATION, paramList}, classUnderTest);
            assertTrue("Parameters not replaced", processedMsg.equals("$DESTINATION, $DESTINATION, and $DESTINATION are in same team"));
            assertTrue("Info was not logged by processMessage()", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /**
     * sortList takes a sort state and a list; a null state must log a FATAL event. Its return
     * value, if any, is not examined.
     */
    public void testSortListForNullSortState(){
        VectorAppender.clearAppender();
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("abc");
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        SortStateType sortState = null;
               
        try {
            // Looked up with parameter types SortStateType then ArrayList, matching the argument
            // order used in the invocation below.
            Method mySortList = ReflectionHelper.getMethod("sortList", new Class[]{SortStateType.class, ArrayList.class}, DynamicTextGenerator.class);
            
            ReflectionHelper.invokeMethod(mySortList, new Object[]{sortState, paramList}, classUnderTest);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null list with a valid ORDERED state must likewise log a FATAL event and not throw.
     */
    public void testSortListForNullPramList(){
        VectorAppender.clearAppender();
        
        ArrayList<String> paramList =null;
        SortStateType sortState = SortStateType.ORDERED;
               
        try {
            Method mySortList = ReflectionHelper.getMethod("sortList", new Class[]{SortStateType.class, ArrayList.class}, DynamicTextGenerator.class);
            
            ReflectionHelper.invokeMethod(mySortList, new Object[]{sortState, paramList}, classUnderTest);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * Only an INFO event is asserted for ORDERED; the effect on order is seen in the generateText
     * cases, where ORDERED turns EIF2, EIF1 into EIF1, EIF2.
     */
    public void testSortListForORDEREDState(){
        VectorAppender.clearAppender();
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("abc");
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        SortStateType sortState = SortStateType.ORDERED;
               
        try {
            Method mySortList = ReflectionHelper.getMethod("sortList", new Class[]{SortStateType.class, ArrayList.class}, DynamicTextGenerator.class);
            
            ReflectionHelper.invokeMethod(mySortList, new Object[]{sortState, paramList}, classUnderTest);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    
    /**
     * UNORDERED must also log an INFO event; the multi-token generateText case shows such a list
     * keeps its given order, for example a single EIF3 filling the last placeholder.
     */
    public void testSortListForUNORDEREDState(){
        VectorAppender.clearAppender();
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("abc");
        paramList.add("xyz");
        paramList.add("ABC");
        paramList.add("XYZ");
        SortStateType sortState = SortStateType.UNORDERED;
               
        try {
            Method mySortList = ReflectionHelper.getMethod("sortList", new Class[]{SortStateType.class, ArrayList.class}, DynamicTextGenerator.class);
            
            ReflectionHelper.invokeMethod(mySortList, new Object[]{sortState, paramList}, classUnderTest);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * findCountOfToken counts placeholders of one type among the tokenizer's words; a null token
     * type must return -1 and log a FATAL event.
     */
    public void testFindCountOfTokenForStrNullTokenType(){
        VectorAppender.clearAppender();
        
        String msgStr  =  "EIF1 and EIF2 are out of use";
        // A StringTokenizer can be walked only once, so each test builds its own from the text.
        StringTokenizer msgStrTokeniser = new StringTokenizer(msgStr);
        int count = -1;
        
        try {
            Method findCountOfToken = ReflectionHelper.getMethod("findCountOfToken", new Class[]{TokenType.class,StringTokenizer.class}, DynamicTextGenerator.class);
            
            count =  (Integer) ReflectionHelper.invokeMethod(findCountOfToken, new Object[]{null,msgStrTokeniser}, classUnderTest);
            // count starts at -1 but is overwritten by the return value, so this asserts that the
            // method itself returns -1 for bad input, which is distinct from 0 for a text with no
            // matches.
            assertTrue("No of token exceed", count == -1);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
               
        
    }
    
    /**
     * A null tokenizer with a valid token type must also return -1 and log a FATAL event.
     */
    public void testFindCountOfTokenForStrNullStrTokenizer(){
        VectorAppender.clearAppender();
        
        StringTokenizer msgStrTokeniser = null;

        int count = -1;
        
        try {
            Method findCountOfToken = ReflectionHelper.getMethod("findCountOfToken", new Class[]{TokenType.class,StringTokenizer.class}, DynamicTextGenerator.class);
            
            count =  (Integer) ReflectionHelper.invokeMethod(findCountOfToken, new Object[]{TokenType.SOURCE,msgStrTokeniser}, classUnderTest);
            assertTrue("No of token exceed", count == -1);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        
    }
    
    
    /**
     * The words EIF1, and, EIF2, are, out, of, use include no $DESTINATION, so the expected count
     * is 0 and no log check is made.
     */
    public void testFindCountOfTokenForStrNotContainsToken(){
        
        String msgStr  =  "EIF1 and EIF2 are out of use";
        StringTokenizer msgStrTokeniser = new StringTokenizer(msgStr);
        int count = -1;
        
        try {
            Method findCountOfToken = ReflectionHelper.getMethod("findCountOfToken", new Class[]{TokenType.class,StringTokenizer.class}, DynamicTextGenerator.class);
            
           count =  (Integer) ReflectionHelper.invokeMethod(findCountOfToken, new Object[]{TokenType.DESTINATION,msgStrTokeniser}, classUnderTest);
            assertTrue("No of token exceed", count == 0);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        
    }
    
    /**
     * The default StringTokenizer splits on whitespace into $SOURCE, and, $SOURCE, are, out, of,
     * use; two of those words are $SOURCE, so the expected count is 2.
     */
    public void testFindCountOfTokenForStrContainsTokens(){
        
        String msgStr  =  "$SOURCE and $SOURCE are out of use";
        StringTokenizer msgStrTokeniser = new StringTokenizer(msgStr);
        int count = -1;
        
        try {
            Method findCountOfToken = ReflectionHelper.getMethod("findCountOfToken", new Class[]{TokenType.class,StringTokenizer.class}, DynamicTextGenerator.class);
            
           count =  (Integer) ReflectionHelper.invokeMethod(findCountOfToken, new Object[]{TokenType.SOURCE,msgStrTokeniser}, classUnderTest);
            assertTrue("No of token is not matched", count == 2);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        
    }
    
    /**
     * An empty text yields a tokenizer with no words; this is valid input, so the expected result
     * is 0, not the -1 used for nulls.
     */
    public void testFindCountOfTokenForEmptyStr(){
        
        String msgStr  =  "";
        StringTokenizer msgStrTokeniser = new StringTokenizer(msgStr);
        int count = -1;
        
        try {
            Method findCountOfToken = ReflectionHelper.getMethod("findCountOfToken", new Class[]{TokenType.class,StringTokenizer.class}, DynamicTextGenerator.class);
            
           count =  (Integer) ReflectionHelper.invokeMethod(findCountOfToken, new Object[]{TokenType.SOURCE,msgStrTokeniser}, classUnderTest);
            assertTrue("No of token is not matched", count == 0);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        
    }
    
    /**
     * The multi-token generateText takes three parallel lists indexed together: entry i of the
     * token list, of the list of value lists and of the sort-state list describe one placeholder
     * group. A null bundle type must give the empty string and a FATAL event.
     */
    public void testGenerateTextWithMultiTokenForNullMsgType(){
        VectorAppender.clearAppender();
        dynamicMsgFlag = 3;
               
        // Inner lists of values, one per entry of tokenList; the outer list's order decides which
        // placeholders each group fills.
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        ArrayList<String> paramList2 = new ArrayList<String>();
        // Added in reverse order so that sorting under ORDERED has a visible effect in the tests
        // that succeed.
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList2.add("EIF3");
        
        paramList.add(paramList1);
        paramList.add(paramList2);
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        // Sort states pair up by position: the first value list is sorted, the second is left as
        // given.
        sortedStateList.add(SortStateType.ORDERED);
        sortedStateList.add(SortStateType.UNORDERED);
        
        try {
            // Parameter types are all raw ArrayList at run time, so this lookup tells the overload
            // apart from the single-token one only by its second and fourth types.
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{null, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    
    /**
     * Same three-list setup but with a null token list, which must give the empty string and a
     * FATAL event.
     */
    public void testGenerateTextWithMultiTokenForNullTokenList(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = null;
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        ArrayList<String> paramList2 = new ArrayList<String>();
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList2.add("EIF3");
        
        paramList.add(paramList1);
        paramList.add(paramList2);
        
        sortedStateList.add(SortStateType.ORDERED);
        sortedStateList.add(SortStateType.UNORDERED);
        // Cleared after the lists are built and just before the call, so only the generator's own
        // events are checked.
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null outer list of value lists must be rejected the same way: empty string plus a FATAL
     * event.
     */
    public void testGenerateTextWithMultiTokenForNulListOfParamLists(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = null;
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        sortedStateList.add(SortStateType.ORDERED);
        sortedStateList.add(SortStateType.UNORDERED);
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null sort-state list must also give the empty string and a FATAL event.
     */
    public void testGenerateTextWithMultiTokenForNullSortedStateList(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = null;
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        ArrayList<String> paramList2 = new ArrayList<String>();
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList2.add("EIF3");
        
        paramList.add(paramList1);
        paramList.add(paramList2);
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * Template 3 holds three $SOURCE placeholders. Entry 0 has EIF2, EIF1 sorted ORDERED to EIF1,
     * EIF2, which fill the first two; entry 1 has EIF3 left UNORDERED, which fills the third,
     * giving "EIF1 and EIF2 are in use and EIF3 is out of use."
     */
    public void testGenerateTextWithMultiTokenForNumOfListsOfParamIsEqualToNumOfTokens(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        ArrayList<String> paramList2 = new ArrayList<String>();
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList2.add("EIF3");
        
        paramList.add(paramList1);
        paramList.add(paramList2);
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        sortedStateList.add(SortStateType.ORDERED);
        sortedStateList.add(SortStateType.UNORDERED);
        
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            // Groups fill placeholders in list order: all values of entry 0 come before those of
            // entry 1.
            assertEquals("Msg is not matched", "EIF1 and EIF2 are in use and EIF3 is out of use.", msgStr);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * Two tokens but only one value list: the list sizes disagree, so the expected result is the
     * template with every $SOURCE left in place, plus an ERROR event, not a partial fill from
     * entry 0.
     */
    public void testGenerateTextWithMultiTokenForNumOfListsOfParamIsNotEqualToNumOfTokens(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList.add(paramList1);
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        sortedStateList.add(SortStateType.ORDERED);
        sortedStateList.add(SortStateType.UNORDERED);
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "$SOURCE and $SOURCE are in use and $SOURCE is out of use.", msgStr);
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * Repeats the successful two-group case, here checking that equal sizes of sort-state list and
     * token list are accepted; the expected text matches the equal-lists case.
     */
    public void testGenerateTextWithMultiTokenForNumOfSortedStatesIsEqualToNumOfTokens(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        ArrayList<String> paramList2 = new ArrayList<String>();
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList2.add("EIF3");
        
        paramList.add(paramList1);
        paramList.add(paramList2);
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        sortedStateList.add(SortStateType.ORDERED);
        sortedStateList.add(SortStateType.UNORDERED);
        
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "EIF1 and EIF2 are in use and EIF3 is out of use.", msgStr);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * One sort state for two tokens: a size mismatch on the sort-state list, like one on the value
     * lists, returns the untouched template and logs an ERROR event.
     */
    public void testGenerateTextWithMultiTokenForNumOfSortedStatesIsNotEqualToNumOfTokens(){
        dynamicMsgFlag = 3;
               
        ArrayList<ArrayList<String>> paramList = new ArrayList<ArrayList<String>>();
        ArrayList<TokenType> tokenList  = new ArrayList<TokenType>();
        ArrayList<SortStateType> sortedStateList = new  ArrayList<SortStateType>();
        String msgStr = "";
        
        ArrayList<String> paramList1 = new ArrayList<String>();
        ArrayList<String> paramList2 = new ArrayList<String>();
        paramList1.add("EIF2");
        paramList1.add("EIF1");
        
        paramList2.add("EIF3");
        
        paramList.add(paramList1);
        paramList.add(paramList2);
        
        tokenList.add(TokenType.SOURCE);
        tokenList.add(TokenType.SOURCE);
        
        sortedStateList.add(SortStateType.ORDERED);
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, ArrayList.class, ArrayList.class, ArrayList.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, tokenList, paramList, sortedStateList}, classUnderTest);
            assertEquals("Msg is not matched", "$SOURCE and $SOURCE are in use and $SOURCE is out of use.", msgStr);
            assertTrue("Info was not logged by generateText()", VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * The single-token overload takes one token type, one value list and one sort state; a null
     * bundle type must give the empty string and a FATAL event.
     */
    public void testGenerateTextWithSingleTokenForNullMsgType(){
        dynamicMsgFlag = 3;
               
        TokenType token = TokenType.SOURCE;
        SortStateType sortedState = SortStateType.ORDERED;
        String msgStr = "";
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF2");
        paramList.add("EIF1");
        paramList.add("EIF3");
        VectorAppender.clearAppender();
        try {
            // Parameter types ResourceBundleType, TokenType, ArrayList and SortStateType select
            // this overload over the three-list one.
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, TokenType.class, ArrayList.class, SortStateType.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{null, token, paramList, sortedState}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null token type passed to the single-token overload must give the empty string and a FATAL
     * event.
     */
    public void testGenerateTextWithSingleTokenForNullTokenType(){
        dynamicMsgFlag = 3;
               
        TokenType token = null;
        SortStateType sortedState = SortStateType.ORDERED;
        String msgStr = "";
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF2");
        paramList.add("EIF1");
        paramList.add("EIF3");
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, TokenType.class, ArrayList.class, SortStateType.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, token, paramList, sortedState}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null value list passed to the single-token overload is rejected the same way.
     */
    public void testGenerateTextWithSingleTokenForNullParamList(){
        dynamicMsgFlag = 3;
               
        TokenType token = TokenType.SOURCE;
        SortStateType sortedState = SortStateType.ORDERED;
        String msgStr = "";
        
        ArrayList<String> paramList = null;
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, TokenType.class, ArrayList.class, SortStateType.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, token, paramList, sortedState}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * A null sort state must give the empty string and a FATAL event, in line with sortList's own
     * null check.
     */
    public void testGenerateTextWithSingleTokenForNullSortedStateType(){
        dynamicMsgFlag = 3;
               
        TokenType token = TokenType.SOURCE;
        SortStateType sortedState = null;
        String msgStr = "";
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF2");
        paramList.add("EIF1");
        paramList.add("EIF3");
        VectorAppender.clearAppender();
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, TokenType.class, ArrayList.class, SortStateType.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, token, paramList, sortedState}, classUnderTest);
            assertEquals("Msg is not matched", "", msgStr);
            assertTrue("Info was not logged by sortList()", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * EIF2, EIF1, EIF3 sorted ORDERED become EIF1, EIF2, EIF3, which fill the three $SOURCE
     * placeholders in turn, so one list serves every placeholder of the token. The result equals
     * the two-group case's output.
     */
    public void testGenerateTextWithSingleToken(){
        dynamicMsgFlag = 3;
               
        TokenType token = TokenType.SOURCE;
        SortStateType sortedState = SortStateType.ORDERED;
        String msgStr = "";
        
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF2");
        paramList.add("EIF1");
        paramList.add("EIF3");
        try {
            Method generateText = ReflectionHelper.getMethod("generateText", new Class[]{ResourceBundleType.class, TokenType.class, ArrayList.class, SortStateType.class}, DynamicTextGenerator.class);
            
           msgStr =  (String) ReflectionHelper.invokeMethod(generateText, new Object[]{ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE, token, paramList, sortedState}, classUnderTest);
            assertEquals("Msg is not matched", "EIF1 and EIF2 are in use and EIF3 is out of use.", msgStr);
        } catch (Exception e) {
            fail("Exception raised" +e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    // Builder stub returning a fixed message chosen by dynamicMsgFlag instead of reading the resource bundle
    protected class DynamicTextGeneratorBuilderStub extends DynamicTextGenerator.DynamicTextGeneratorBuilder {

        /**
         * The builder is a non-static inner class of DynamicTextGenerator, so its constructor must
         * run with an enclosing instance; the qualified call outerClassRef.super() supplies the
         * one passed in.
         */
        public DynamicTextGeneratorBuilderStub(DynamicTextGenerator outerClassRef) {
            outerClassRef.super();
        }

        /**
         * bundleType is ignored. Being an inner class of the test, the stub reads the current
         * test's dynamicMsgFlag on every call, so setting the flag before generateText is enough
         * to change the template.
         */
        @Override
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {            
            // Each case returns a fixed template: 1 has no placeholder, 2 ends in one $SOURCE
            // after a double space, and 3 has three $SOURCE placeholders.
            switch(dynamicMsgFlag){
                case 1:
                    return "Hello msg doesn't contain token";
                case 2:
                    return "Hello msg  contains token $SOURCE";
                case 3:
                    return "$SOURCE and $SOURCE are in use and $SOURCE is out of use.";
            }            
            // Reached for any flag other than 1, 2 or 3, including the initial -1, so a generator
            // call made without setting the flag receives a null template.
            return null;
        }
    }    
}
