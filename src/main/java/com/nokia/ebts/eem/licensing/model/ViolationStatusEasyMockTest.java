/*
 * Unit tests for ViolationStatus that set up a fresh instance and then work in one pattern: put
 * known lists, a flag and a priority into its private fields by reflection, call one public
 * method, and check the result through getters or by reading the private fields back. The tests
 * cover the constructor defaults and adding causes and licence codes. They check the priority rule
 * for consequences, where a lower-priority message is dropped and a higher one replaces both the
 * list and the priority. They check message formatting with the platform line separator and an
 * introductory line. They also check combining two statuses under AND and OR. The reflection calls
 * look fields up by exact name, so renaming a private field in ViolationStatus sends every test
 * into its NoSuchFieldException branch.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants.OperationType;
import com.nokia.ebts.eem.licensing.util.LicensingConstants.ViolationConsequencePriority;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Test cases to test ViolationStatus class methods.
 */

public class ViolationStatusEasyMockTest extends EMTest {

    /**
     * The instance under test, rebuilt by setUp so that no state carries over from another test
     * method.
     */
    private ViolationStatus myViolationStatus;

    /**
     * Working list that tests fill and then inject into the instance by reflection;
     * testConstructor instead overwrites it with the instance's own list.
     */
    private ArrayList<String> myConsequenceMessageList;

    /**
     * Holds the causes a test wants the instance to start with, or the instance's own cause list
     * after it has been read back by reflection.
     */
    private ArrayList<String> myCauseOfViolationList;

    /**
     * Licence codes to inject; the tests fill it with either EasyMock mocks or real codes built
     * from numbers such as 901.
     */
    private ArrayList<LicenceCode> myViolatedLicenceCodeList;

    /**
     * Primitive flag; reflection reads and writes it boxed as Boolean, and Field converts between
     * the boxed and primitive forms.
     */
    private boolean myLicenceViolated;

    /**
     * Priority value compared against, or injected into, the instance; LOW_PRIORITY is the
     * baseline the constructor test expects.
     */
    private ViolationConsequencePriority myPriority;

    /**
     * Gives each test empty lists, a false flag and LOW_PRIORITY. Tests add to these lists before
     * injecting them, so they must start empty for the expected sizes to hold.
     */
    protected void setUp() throws Exception {

        myConsequenceMessageList = new ArrayList<String>();
        myCauseOfViolationList = new ArrayList<String>();
        myViolatedLicenceCodeList = new ArrayList<LicenceCode>();
        myLicenceViolated = false;
        myPriority = ViolationConsequencePriority.LOW_PRIORITY;
        // Created after the fixture values; the constructor's own field values are replaced by
        // reflection in most tests, and testConstructor reads them back.
        myViolationStatus = new ViolationStatus();
    }

    /**
     * Drops references to the lists and instance and resets the flag and priority to the same
     * baseline setUp uses.
     */
    protected void tearDown() throws Exception {

        myConsequenceMessageList = null;
        myCauseOfViolationList = null;
        myViolatedLicenceCodeList = null;
        myLicenceViolated = false;
        myPriority = ViolationConsequencePriority.LOW_PRIORITY;
        myViolationStatus = null;

    }

    /**
     * ViolationStatus#ViolationStatus Scenario: 
     * (1) Creating ViolationStatus using default constructor
     * 
     * Expected Results:
     * (1) All fields initialized appropriately.
     * 
     * Reflection is used to access private fields of the class.
     */
    public void testConstructor() {
        // Reads each private field straight after construction, because the class exposes no
        // getter for some of them. The local fixture fields are overwritten, so the asserts below
        // examine the instance's real initial state.
        try {
            // getDeclaredField finds private fields declared on ViolationStatus itself but not
            // inherited ones, so these names must belong to that class.
            Field fieldToGet = myViolationStatus
                    .getClass().getDeclaredField(
                            "myCauseOfViolationList");
            // Needed before get on a private field; without it get throws IllegalAccessException
            // and the test ends in that catch branch.
            fieldToGet.setAccessible(true);
            // Unchecked cast; a field of another runtime type would throw ClassCastException,
            // which lands in the final catch (Exception) branch.
            myCauseOfViolationList = (ArrayList<String>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField(
                    "myViolatedLicenceCodeList");
            fieldToGet.setAccessible(true);
            myViolatedLicenceCodeList = (ArrayList<LicenceCode>) fieldToGet
                    .get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField(
                    "myConsequenceMessageList");
            fieldToGet.setAccessible(true);
            myConsequenceMessageList = (ArrayList<String>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myLicenceViolated");
            fieldToGet.setAccessible(true);
            // Field.get wraps a primitive boolean in a Boolean, which the cast and auto-unboxing
            // turn back into the primitive.
            myLicenceViolated = (Boolean) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myPriority");
            fieldToGet.setAccessible(true);
            // Priority comes back as the enum constant itself, so the later assertEquals compares
            // identities of constants.
            myPriority = (ViolationConsequencePriority) fieldToGet.get(myViolationStatus);

        }
        catch (SecurityException e) {
            // fail throws an AssertionFailedError, which is an Error rather than an Exception, so
            // the later catch (Exception) does not swallow it and the test stops here.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            // Reached when a field named above is absent from ViolationStatus, for example after a
            // rename.
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            // Field.get throws IllegalArgumentException when the object passed is not an instance
            // of the field's declaring class.
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            // Catches anything not handled above, including a ClassCastException from the casts
            // inside the try block.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // These lists now refer to the instance's own objects. They are non-null only if the
        // constructor created them, because the fixture lists from setUp were replaced by the
        // reads above.
        assertNotNull("The cause of Violation list is null", myCauseOfViolationList);
        assertNotNull("The violated licence code list is null", myViolatedLicenceCodeList);
        assertNotNull("The consequence message list is null", myConsequenceMessageList);
        // Expects a newly built status to report no violation until something marks it violated.
        assertFalse("The licence Violated field is true", myLicenceViolated);
        // The message mentions zero, but the check is for the LOW_PRIORITY constant itself.
        assertEquals("The priority field is non zero", ViolationConsequencePriority.LOW_PRIORITY,
                myPriority);

    }

    /**
     * ViolationStatus#addToCauseOfViolation(String additionalViolation) 
     * Scenario:
     * (1) Add additional violation to a violation list within ViolationStatus that already holds one cause
     * 
     * Expected Results:
     * (1) Violation list obtained by the getCauseOfViolation() method has the size as 2.
     * 
     */
    public void testAddToCauseOfViolation() {
            // Gives the instance one existing cause, so a correct add yields a size of two rather
            // than one.
            myCauseOfViolationList.add("First Cause of Violation");
             /*
             * REFLECTION RELATED
             */
            try {
                // Update the violation status instance with the updated status.
                Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                        "myCauseOfViolationList");
                // The private list field needs accessibility turned on before set can write it.
                fieldToSet.setAccessible(true);
                // Puts this same list object into the instance, replacing whatever list the
                // constructor created, so the instance and the test now share one list.
                fieldToSet.set(myViolationStatus, myCauseOfViolationList);
            }
            catch (SecurityException e) {
                fail("Security Exception thrown " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (NoSuchFieldException e) {
                fail("Such field does not exist " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalArgumentException e) {
                // Field.set throws IllegalArgumentException if the value cannot be assigned to the
                // field's declared type.
                fail("Argument is Illegal " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("Illegal Access: " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);

            }
            catch (Exception e) {
                fail("Unknown Exception occured " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            // Starts as null so the explicit null check below can report a clear failure instead
            // of a NullPointerException.
            ArrayList<String> returnViolationList = null;

            // One injected cause plus this call should give a size of 2: 1 existing + 1 added.
            myViolationStatus.addToCauseOfViolation("Second Cause of Violation");

            // Reads through the public getter, checking the add and the getter together rather
            // than the raw field.
            returnViolationList = myViolationStatus.getCauseOfViolation();

            // Guards the size and contains calls below, which would otherwise throw on a null
            // list.
            if (null == returnViolationList) {
                fail("Null received for Violation list.");
            }
            else {
                // Any size other than 2 fails, whether the add was skipped (1) or the entry was
                // duplicated (3).
                if (2 != returnViolationList.size()) {
                    fail("Violation List has size: " + returnViolationList.size()
                                    + " instead of expected (2). ");
                }

                // Checks only membership; the position of the new cause in the list is not
                // asserted.
                if (!returnViolationList.contains("Second Cause of Violation")) {
                    fail("Cause of Violation list does not have the second cause of violation");
                }
            }
        
    }

    /**
     * ViolationStatus#addToViolatedLicenceCodeList(LicenceCode licenceCode) 
     * Scenario: 
     * (1) Add a licence code that is yet to be added to the list
     * 
     * Expected Results: 
     * (1) Violated licence list contains two licence codes.
     */
    public void testAddToViolatedLicenceCodeList() {
        // The class-extension EasyMock creates mocks of the concrete LicenceCode class, giving two
        // separate objects without choosing real code numbers.
        LicenceCode licenceCode1 = EasyMock
                .createMock(LicenceCode.class);

        // A second, distinct object, so the list can hold two different entries and contains can
        // identify the new one.
        LicenceCode licenceCode2 = EasyMock
        .createMock(LicenceCode.class);
        
        // Only the first mock is injected; the second is added through the method under test.
        myViolatedLicenceCodeList.add(licenceCode1);
      
        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myViolatedLicenceCodeList");
            fieldToSet.setAccessible(true);
            // Swaps the constructor's list for this one-element list, so the method under test
            // appends to a list that already holds licenceCode1.
            fieldToSet.set(myViolationStatus, myViolatedLicenceCodeList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Expected outcome: 1 injected + 1 added = 2, with licenceCode2 among them.
        myViolationStatus.addToViolatedLicenceCodeList(licenceCode2);
        // Read through the public getter, so this also checks that the getter returns the list the
        // add wrote to.
        ArrayList<LicenceCode> returnList = myViolationStatus.getViolatedLicenceList();

        assertEquals("The list does not contain expected number of licence codes.", 2, returnList
                .size());

        // Membership here depends on how the list compares the mock objects for equality.
        assertTrue("The list does not contain the newly added licence code", returnList
                .contains(licenceCode2));
    }

    /**
     * ViolationStatus#addToConsequenceOfViolation(String consequenceMessage, ViolationConsequencePriority consequencePriority) 
     * Scenario: 
     * (1) Method called with new consequence information and a specific consequence priority lower than the existing priority.
     * 
     * Expected Results: 
     * (1) The existing consequence message is kept and the new consequence
     *     message is not added.
     * (2) Priority is not updated to that of the new consequence priority. 
     *      It shall remain the same.
     */
    public void testAddToConsequenceOfViolationLowerPriority() {
        // The existing consequence the lower-priority call must leave untouched.
        myConsequenceMessageList.add("The first consequence message");
        // Sets the current priority through the public setter. Only the message list needs
        // reflection, because the priority already has a setter.
        myViolationStatus.setPriority(ViolationConsequencePriority.HIGH_PRIORITY);

        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myConsequenceMessageList");
            fieldToSet.setAccessible(true);
            // Injects the one-message list, so the instance starts with one message at
            // HIGH_PRIORITY.
            fieldToSet.set(myViolationStatus, myConsequenceMessageList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // LOW_PRIORITY is below the current HIGH_PRIORITY, so the test expects this message to be
        // dropped entirely.
        myViolationStatus.addToConsequenceOfViolation("The second consequence message",
                ViolationConsequencePriority.LOW_PRIORITY);
        // Getter name spelled as in ViolationStatus; it returns the list the consequence message
        // was to be written to.
        ArrayList<String> returnList = myViolationStatus.getConsequenseMessageList();

        // A size of 1 confirms the lower-priority message was neither appended nor swapped in.
        assertEquals("The list does not contain expected number of consequences.", 1, returnList
                .size());

        assertTrue("The list does not contain the existing consequence", returnList
                .contains("The first consequence message"));

        // Verify whether the priority has been updated to the new lower priority. It should
        // remain the higher priority.
        assertEquals("The priority is not same as expected",
                ViolationConsequencePriority.HIGH_PRIORITY, myViolationStatus.getPriority());
    }

    /**
     * ViolationStatus#addToConsequenceOfViolation(String consequenceMessage, ViolationConsequencePriority consequencePriority) 
     * Scenario: 
     * (1) Method called with new consequence information and a specific consequence priority higher than the existing priority
     * 
     * Expected Results: 
     * (1) New consequence message has replaced the existing message.
     * (2) New consequence priority has replaced the existing priority.
     */
    public void testAddToConsequenceOfViolationHigherPriority() {
        // Starting message that a higher-priority call is expected to discard.
        myConsequenceMessageList.add("The first consequence message");
        // Repeats the setUp default explicitly, so the test reads as LOW being raised to HIGH.
        myViolationStatus.setPriority(ViolationConsequencePriority.LOW_PRIORITY);
        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myConsequenceMessageList");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myConsequenceMessageList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
              
        // HIGH_PRIORITY exceeds the current LOW_PRIORITY, so the test expects the list to be
        // replaced and the priority raised.
        myViolationStatus.addToConsequenceOfViolation("The second consequence message",
                ViolationConsequencePriority.HIGH_PRIORITY);
        ArrayList<String> returnList = myViolationStatus.getConsequenseMessageList();

        // Size 1, not 2: the new message replaces the old one rather than being added beside it.
        assertEquals("The list does not contain expected number of consequences.", 1, returnList
                .size());

        assertTrue("The list does not contain the newly added consequences", returnList
                .contains("The second consequence message"));

        // Confirms the replacement: the first message must be gone, not just outnumbered.
        assertFalse("The list does not contain the newly added consequences", returnList
                .contains("The first consequence message"));

        // Priority must follow the new consequence, rising from LOW to HIGH.
        assertEquals("The priority is not same as expected",
                ViolationConsequencePriority.HIGH_PRIORITY, myViolationStatus.getPriority());
    }

    /**
     * ViolationStatus#getViolatedLicenceListMessage() 
     * Scenario:
     * (1) A single licence code has been violated.   
     * 
     * Expected Results:
     * (1) Licence code toString is returned with a new line separator delimiting between licence codes when multiple codes available. 
     */
    public void testGetViolatedLicenceListMessageOneLicenceViolated() {
        // A real LicenceCode built from the number 901; the expected message is that number's
        // text.
        LicenceCode licenceCode1 = new LicenceCode(901);

        myViolatedLicenceCodeList.add(licenceCode1);
        
        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myViolatedLicenceCodeList");
            fieldToSet.setAccessible(true);
            // Injects a one-code list so that the single-entry message formatting is exercised.
            fieldToSet.set(myViolationStatus, myViolatedLicenceCodeList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        

        // For one code the test expects the plain text "901" with no trailing line separator,
        // unlike the multiple-code case.
        String violatedLicenceMessage = myViolationStatus.getViolatedLicenceListMessage();

        assertEquals(
                "The expected violated licence message does not match actual violated licence message",
                "901", violatedLicenceMessage);
    }

    /**
     * ViolationStatus#getCauseofViolationMessage() 
     * Scenario:
     * (1) There is a single cause of violation in the list.   
     * 
     * Expected Results:
     * (1) Cause of Violation string is returned of the first element within the list.
     */
    public void testGetCauseofViolationMessageOneViolationMessage() {
        // A single cause, for the branch that returns it without any introductory line.
        myCauseOfViolationList.add("The Cause of Violation");

        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myCauseOfViolationList");
            fieldToSet.setAccessible(true);
            // Instance now holds exactly one cause.
            fieldToSet.set(myViolationStatus, myCauseOfViolationList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        

        // Expected to be the cause string unchanged, with no header and no line separator.
        String causeOfViolationMsg = myViolationStatus.getCauseofViolationMessage();

        assertEquals(
                "The expected cause of violation message does not match actual cause of violation message",
                "The Cause of Violation", causeOfViolationMsg);
    }

    /**
     * ViolationStatus#getCauseofViolationMessage() 
     * Scenario:
     * (1) There are multiple causes of violation in the list i.e. two causes.   
     * 
     * Expected Results:
     * (1) Combination of the causes of violation (delimited by newline) is returned.
     *     Begins with an introductory statement.
     */
    public void testGetCauseofViolationMessageMultipleViolationMessages() {
        // Two causes switch the message to the multi-entry format with its introductory line.
        myCauseOfViolationList.add("The Cause of First Violation");
        // Added second, so it must appear second in the combined message; the format keeps
        // insertion order.
        myCauseOfViolationList.add("The Cause of Second Violation");

        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myCauseOfViolationList");
            fieldToSet.setAccessible(true);
            // Injects the two-cause list that the message below is built from.
            fieldToSet.set(myViolationStatus, myCauseOfViolationList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Built before the expected string; the two steps are independent of each other.
        String causeOfViolationMsg = myViolationStatus.getCauseofViolationMessage();
        // Uses the platform separator so the expected text matches on any operating system.
        String newLine = System.getProperty("line.separator");
        // Expected layout: intro + sep + first + sep + second + sep. Every line, the last
        // included, ends with a separator.
        String expectedString = "Following are the causes of violation: " + newLine
                + "The Cause of First Violation" + newLine + "The Cause of Second Violation"
                + newLine;
        assertEquals(
                "The expected cause of violation message does not match actual cause of violation message",
                expectedString, causeOfViolationMsg);
    }

    /**
     * ViolationStatus#getViolatedLicenceListMessage() 
     * Scenario:
     * (1) Multiple licence codes were violated i.e. two licence codes.   
     * 
     * Expected Results:
     * (1) Combination of message (delimited by newline) from toString() of each violated licence code in the list
     * is returned.
     */
    public void testGetViolatedLicenceListMessageMultipleLicenceViolated() {
        // Two real codes, 901 and 902, whose text forms make up the expected message.
        LicenceCode licenceCode1 = new LicenceCode(901);
        LicenceCode licenceCode2 = new LicenceCode(902);

        myViolatedLicenceCodeList.add(licenceCode1);
        // Added in order 901 then 902, which is the order they must appear in the message.
        myViolatedLicenceCodeList.add(licenceCode2);
        
        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myViolatedLicenceCodeList");
            fieldToSet.setAccessible(true);
            // Instance now holds both codes in insertion order.
            fieldToSet.set(myViolationStatus, myViolatedLicenceCodeList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        

        // Platform line separator, matching the one the multi-code message is expected to use.
        String newLine = System.getProperty("line.separator");
        // Expected "901" + sep + "902" + sep. Unlike the cause and consequence messages, there is
        // no introductory line here.
        String returnString = "901" + newLine + "902" + newLine;

        // Called after injection; with two codes each entry is followed by a separator.
        String violatedLicenceMessage = myViolationStatus.getViolatedLicenceListMessage();

        assertEquals(
                "The expected violated licence message does not match actual violated licence message",
                returnString, violatedLicenceMessage);

    }

    /**
     * ViolationStatus#getConsequenceMessage() 
     * Scenario:
     * (1) There is a single consequence message in the list used.   
     * 
     * Expected Results:
     * (1) consequence message from the first element in the list is returned.
     */
    public void testGetConsequenceMessageOneConsequenceMessage() {
        // One consequence, so the message should be returned as stored.
        myConsequenceMessageList.add("The first consequence message.");
        
        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myConsequenceMessageList");
            fieldToSet.setAccessible(true);
            // Instance now holds exactly this one consequence message.
            fieldToSet.set(myViolationStatus, myConsequenceMessageList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // With a single entry the test expects the stored string exactly, with no header and no
        // line separator.
        String consequenceMsg = myViolationStatus.getConsequenceMessage();

        assertEquals(
                "The expected consequence message does not match actual consequence message",
                "The first consequence message.", consequenceMsg);

    }

    /**
     * ViolationStatus#getConsequenceMessage() 
     * Scenario:
     * (1) There is a multiple consequence message in the message list.   
     * 
     * Expected Results:
     * (1) Combination of consequence messages delimited with a new line.
     *     Begins with an introductory statement.
     */
    public void testGetConsequenceMessageMultipleConsequenceMessages() {
        // Two consequences select the multi-entry format with its introductory statement.
        myConsequenceMessageList.add("The first consequence message.");
        // Second entry; its position in the expected string follows insertion order.
        myConsequenceMessageList.add("The second consequence message.");
        
        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myConsequenceMessageList");
            fieldToSet.setAccessible(true);
            // Injects the two-message list directly, bypassing the priority rule in
            // addToConsequenceOfViolation.
            fieldToSet.set(myViolationStatus, myConsequenceMessageList);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        

        // Builds the combined consequence text from the injected list.
        String consequenceMsg = myViolationStatus.getConsequenceMessage();

        String newLine = System.getProperty("line.separator");
        // Expected: intro + sep + first + sep + second + sep, the same pattern as the causes
        // message but with different intro wording.
        String expectedString = "Following are the consequences of violation: " + newLine
                + "The first consequence message." + newLine + "The second consequence message."
                + newLine;

        assertEquals(
                "The expected consequence message does not match actual consequence message",
                expectedString, consequenceMsg);

    }

    /**
     * ViolationStatus#combineViolationStatus(ViolationStatus rhsViolationStatus, OperationType operationType)
     * Scenario: 
     * (1) LHS Violation status is already violated and is of lower priority than RHS Violation status.
     *     OperationType applied is AND.
     * 
     * Expected Results:
     * (1) Violation status object is violated.
     * (2) Cause of violation list contains information from both LHS and RHS violation status in the correct order.
     * (3) Violated list contains information from both LHS and RHS violation status in the correct order.
     * (4) Consequence list contains one information message. The message is that of RHS (higher priority).
     * (5) Intermediate priority is set to the priority of RHS (higher priority).
     */
    public void testCombineViolationStatusLHSViolatedANDRHSViolated() {
        // The argument status is set up only through public setters; reflection is needed only for
        // the receiving instance.
        ViolationStatus rhsViolationStatus = new ViolationStatus();
        ArrayList<String> rhsCauseOfViolation = new ArrayList<String>();
        ArrayList<LicenceCode> rhsViolatedLicenceCodeList = new ArrayList<LicenceCode>();
        ArrayList<String> rhsViolationConsequenceList = new ArrayList<String>();

        // licenceCodeLHS holds 901 and is placed in the rhs list, so it is the code expected
        // second after combining.
        LicenceCode licenceCodeLHS = new LicenceCode(901);
        rhsCauseOfViolation.add("RHS Cause of Violation");
        rhsViolatedLicenceCodeList.add(licenceCodeLHS);
        rhsViolationConsequenceList.add("RHS Consequence Message");

        rhsViolationStatus.setCauseOfViolation(rhsCauseOfViolation);
        rhsViolationStatus.setConsequenseMessage(rhsViolationConsequenceList);
        rhsViolationStatus.setLicenceViolated(true);
        rhsViolationStatus.setViolatedLicenceList(rhsViolatedLicenceCodeList);
        // HIGH here against LOW on the receiving instance, so the combined priority should come
        // from the argument.
        rhsViolationStatus.setPriority(ViolationConsequencePriority.HIGH_PRIORITY);

        myCauseOfViolationList.add("LHS Cause of Violation");
        // licenceCodeRHS holds 902 and goes into the receiving instance's list, so it is expected
        // first after combining.
        LicenceCode licenceCodeRHS = new LicenceCode(902);
        myViolatedLicenceCodeList.add(licenceCodeRHS);
        myConsequenceMessageList.add("LHS consequence message");
        // Receiving side starts at LOW_PRIORITY and already violated; these fixture values are
        // injected below.
        myPriority = ViolationConsequencePriority.LOW_PRIORITY;
        myLicenceViolated = true;

        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myCauseOfViolationList");
            fieldToSet.setAccessible(true);
            // Each of the five private fields is written in turn. All of them must be set, because
            // combineViolationStatus reads the receiving side's whole state.
            fieldToSet.set(myViolationStatus, myCauseOfViolationList);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myViolatedLicenceCodeList");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myViolatedLicenceCodeList);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myConsequenceMessageList");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myConsequenceMessageList);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myLicenceViolated");
            fieldToSet.setAccessible(true);
            // The primitive fixture flag is autoboxed for set, and Field unboxes it back into the
            // primitive field.
            fieldToSet.set(myViolationStatus, myLicenceViolated);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myPriority");
            fieldToSet.setAccessible(true);
            // Injected last; the receiving instance now holds one cause, one code, one message,
            // violated = true and LOW priority.
            fieldToSet.set(myViolationStatus, myPriority);

        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
     
        // Merges the argument into the receiving instance under AND with both sides violated;
        // results are read back from private fields.
        myViolationStatus.combineViolationStatus(rhsViolationStatus, OperationType.AND);
        
        // Left null: if the reflective read fails, fail() has already thrown, so the asserts never
        // meet this null.
        ArrayList<String> resultCauseOfViolation = null;
        ArrayList<LicenceCode> resultViolatedLicenceCodeList = new ArrayList<LicenceCode>();
        ArrayList<String> resultViolationConsequenceList = new ArrayList<String>();
        boolean resultLicenceViolated = false;
        ViolationConsequencePriority resultPriority = ViolationConsequencePriority.LOW_PRIORITY;

        /*
         * REFLECTION RELATED
         */
        try {
            // Read the combined state back from the violation status instance.
            Field fieldToGet = myViolationStatus.getClass().getDeclaredField(
                    "myCauseOfViolationList");
            fieldToGet.setAccessible(true);
            // Reads back the instance's current list object, whatever combineViolationStatus left
            // in the field.
            resultCauseOfViolation = (ArrayList<String>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myViolatedLicenceCodeList");
            fieldToGet.setAccessible(true);
            resultViolatedLicenceCodeList = (ArrayList<LicenceCode>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass()
                    .getDeclaredField("myConsequenceMessageList");
            fieldToGet.setAccessible(true);
            resultViolationConsequenceList = (ArrayList<String>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myLicenceViolated");
            fieldToGet.setAccessible(true);
            resultLicenceViolated = (Boolean) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myPriority");
            fieldToGet.setAccessible(true);
            // The last field read; together these five capture the whole combined state for the
            // asserts below.
            resultPriority = (ViolationConsequencePriority) fieldToGet.get(myViolationStatus);

        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Both sides were violated, so the combined AND result is expected to be violated too.
        assertEquals("The licence Violated field is not same as expected.", true,
                resultLicenceViolated);

        // The receiving instance's cause comes first and the argument's second: entries are
        // expected to be appended, not prepended.
        assertEquals("The cause of violation list was not populated correctly.",
                "LHS Cause of Violation", resultCauseOfViolation.get(0));
        assertEquals("The cause of violation list was not populated correctly.",
                "RHS Cause of Violation", resultCauseOfViolation.get(1));

        // Compares text forms, so the check does not rely on LicenceCode equality. Index 0 should
        // be 902, the receiving side's own code.
        assertEquals("The violated licence code list was not populated correctly.",
                licenceCodeRHS.toString(), resultViolatedLicenceCodeList.get(0).toString());
        // Index 1 should be 901, the code taken from the argument.
        assertEquals("The violated licence code list was not populated correctly.",
                licenceCodeLHS.toString(), resultViolatedLicenceCodeList.get(1).toString());

        // Only the first entry is checked; it must be the argument's message, because HIGH
        // outranks the receiving side's LOW.
        assertEquals("The Consequence Message list was not populated correctly.",
                "RHS Consequence Message", resultViolationConsequenceList.get(0).toString());

        // Compares the numeric priority values, where the OR test compares the enum constants
        // directly; either way HIGH is expected.
        assertEquals(
                "The priority of violation status is not same as expected (the higher value)",
                ViolationConsequencePriority.HIGH_PRIORITY.getViolationConsequencePriorityValue(),
                resultPriority.getViolationConsequencePriorityValue());
    }

    /**
     * ViolationStatus#combineViolationStatus(ViolationStatus rhsViolationStatus, OperationType operationType)
     * Scenario: 
     * (1) LHS Violation status is already violated and is of lower priority than RHS Violation status.
     *     OperationType applied is OR.
     * 
     * Expected Results:
     * (1) Violation status object is violated.
     * (2) Cause of violation list contains information from both LHS and RHS violation status in the correct order.
     * (3) Violated list contains information from both LHS and RHS violation status in the correct order.
     * (4) Consequence list contains one information message. The message is that of RHS (higher priority).
     * (5) Intermediate priority is set to the priority of RHS (higher priority).
     */
    public void testCombineViolationStatusLHSViolatedORRHSViolated() {

        // Same setup as the AND test, so the two tests differ only in the operation passed to
        // combineViolationStatus.
        ViolationStatus rhsViolationStatus = new ViolationStatus();
        ArrayList<String> rhsCauseOfViolation = new ArrayList<String>();
        ArrayList<LicenceCode> rhsViolatedLicenceCodeList = new ArrayList<LicenceCode>();
        ArrayList<String> rhsViolationConsequenceList = new ArrayList<String>();

        // Code 901 again goes into the argument's list despite the variable name, so it is
        // expected at index 1.
        LicenceCode licenceCodeLHS = new LicenceCode(901);
        rhsCauseOfViolation.add("RHS Cause of Violation");
        rhsViolatedLicenceCodeList.add(licenceCodeLHS);
        rhsViolationConsequenceList.add("RHS Consequence Message");

        rhsViolationStatus.setCauseOfViolation(rhsCauseOfViolation);
        rhsViolationStatus.setConsequenseMessage(rhsViolationConsequenceList);
        rhsViolationStatus.setLicenceViolated(true);
        rhsViolationStatus.setViolatedLicenceList(rhsViolatedLicenceCodeList);
        // The argument's HIGH priority outranks the LOW priority injected on the receiving side.
        rhsViolationStatus.setPriority(ViolationConsequencePriority.HIGH_PRIORITY);

        myCauseOfViolationList.add("LHS Cause of Violation");
        // Code 902 belongs to the receiving instance and is expected at index 0 after merging.
        LicenceCode licenceCodeRHS = new LicenceCode(902);
        myViolatedLicenceCodeList.add(licenceCodeRHS);
        myConsequenceMessageList.add("LHS Consequence Message");
        myPriority = ViolationConsequencePriority.LOW_PRIORITY;
        // Both sides are violated, so OR is expected to give the same merged result as AND.
        myLicenceViolated = true;

        /*
         * REFLECTION RELATED
         */
        try {
            // Update the violation status instance with the updated status.
            Field fieldToSet = myViolationStatus.getClass().getDeclaredField(
                    "myCauseOfViolationList");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myCauseOfViolationList);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myViolatedLicenceCodeList");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myViolatedLicenceCodeList);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myConsequenceMessageList");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myConsequenceMessageList);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myLicenceViolated");
            fieldToSet.setAccessible(true);
            fieldToSet.set(myViolationStatus, myLicenceViolated);

            fieldToSet = myViolationStatus.getClass().getDeclaredField("myPriority");
            fieldToSet.setAccessible(true);
            // All five private fields now hold the receiving side's starting state.
            fieldToSet.set(myViolationStatus, myPriority);

        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // OR combination; the asserts below match the AND test, so with both sides violated the
        // operation does not change the expected outcome.
        myViolationStatus.combineViolationStatus(rhsViolationStatus, OperationType.OR);
        
        // Null until read back; a failed read stops the test in fail() before this is used.
        ArrayList<String> resultCauseOfViolation = null;
        ArrayList<LicenceCode> resultViolatedLicenceCodeList = new ArrayList<LicenceCode>();
        ArrayList<String> resultViolationConsequenceList = new ArrayList<String>();
        boolean resultLicenceViolated = false;
        ViolationConsequencePriority resultPriority = ViolationConsequencePriority.LOW_PRIORITY;

        /*
         * REFLECTION RELATED
         */
        try {
            // Read the combined state back from the violation status instance.
            Field fieldToGet = myViolationStatus.getClass().getDeclaredField(
                    "myCauseOfViolationList");
            fieldToGet.setAccessible(true);
            resultCauseOfViolation = (ArrayList<String>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myViolatedLicenceCodeList");
            fieldToGet.setAccessible(true);
            resultViolatedLicenceCodeList = (ArrayList<LicenceCode>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass()
                    .getDeclaredField("myConsequenceMessageList");
            fieldToGet.setAccessible(true);
            resultViolationConsequenceList = (ArrayList<String>) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myLicenceViolated");
            fieldToGet.setAccessible(true);
            resultLicenceViolated = (Boolean) fieldToGet.get(myViolationStatus);

            fieldToGet = myViolationStatus.getClass().getDeclaredField("myPriority");
            fieldToGet.setAccessible(true);
            // Captures the final priority as the enum constant, so it can be compared directly
            // below.
            resultPriority = (ViolationConsequencePriority) fieldToGet.get(myViolationStatus);

        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Expected true, since both inputs were violated.
        assertEquals("The licence Violated field is not same as expected.", true, resultLicenceViolated);

        // Order check: the receiving side's cause first, then the argument's.
        assertEquals("The cause of violation list was not populated correctly.",
                "LHS Cause of Violation", resultCauseOfViolation.get(0));
        assertEquals("The cause of violation list was not populated correctly.",
                "RHS Cause of Violation", resultCauseOfViolation.get(1));

        // Text comparison again: 902 first, then 901 from the argument.
        assertEquals("The violated licence code list was not populated correctly.",
                licenceCodeRHS.toString(), resultViolatedLicenceCodeList.get(0).toString());
        assertEquals("The violated licence code list was not populated correctly.",
                licenceCodeLHS.toString(), resultViolatedLicenceCodeList.get(1).toString());

        // The higher-priority argument's consequence is expected first in the merged list.
        assertEquals("The Consequence Message list was not populated correctly.",
                "RHS Consequence Message", resultViolationConsequenceList.get(0).toString());

        // Direct enum comparison: the combined priority must be the HIGH_PRIORITY constant itself.
        assertEquals(
                "The priority of violation status is not same as expected (the higher value)",
                ViolationConsequencePriority.HIGH_PRIORITY, resultPriority);
    }
}
