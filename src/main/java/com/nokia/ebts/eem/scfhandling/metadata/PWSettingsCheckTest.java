package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.Vector;

import junit.framework.TestCase;

/**
 * Each case hands PWSettingsCheck a RuleInfo whose CM data is faked through nested subclasses. The
 * stubs differ only in what getList returns: null, an empty list, one item or two items.
 */
public class PWSettingsCheckTest extends TestCase {

    PWSettingsCheck classUnderTest = null;

    /**
     * Sets up the test fixture.
     * 
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = new PWSettingsCheck();
    }

    /**
     * Tears down the test fixture.
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * Test method for {@link com.nokia.ebts.eem.scfhandling.metadata.PWSettingsCheck#validate(RuleInfo)}.
     * rulesInfo is null
     */
    public void testValidateRuleInfoNullCheck() {
        // A null RuleInfo must give a failure result rather than an exception.
        ValRes valResult = classUnderTest.validate(null);
        assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
    }

    /**
     * Test method to verify pwSettingsItemList is null.
     */
    public void testValidatePwSettingsItemListIsNull() {
        // A plain RuleInfo has no stubbed CM data, and validating that default state is expected
        // to fail.
        RuleInfo ruleInfoStub = new RuleInfo();
        ValRes valResult = classUnderTest.validate(ruleInfoStub);
        assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
    }

    /**
     * Test method to verify pwSettings Item List item is null.
     */
    public void testValidatePwSettingsItemListItemIsNull() {
        // The stubbed MO returns an empty, non-null item list, so zero items must fail.
        RuleInfoStubPwSettingsItemListItemIsNull ruleInfoStub = new RuleInfoStubPwSettingsItemListItemIsNull();
        ValRes valResult = classUnderTest.validate(ruleInfoStub);
        assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
    }

    /**
     * Test method to verify valid instances.
     */
    public void testValidatePwSettingsItemListValidIns() {
        // The only difference from the failing single-item case below is the item count, so these
        // two cases pin the count the check accepts.
        RuleInfoStubValidIns ruleInfoStub = new RuleInfoStubValidIns();
        ValRes valResult = classUnderTest.validate(ruleInfoStub);
        assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
    }

    /**
     * Test method to verify invalid instances.
     */
    public void testValidatePwSettingsItemListInValidIns() {
        // One item must fail while two items pass.
        RuleInfoStubInValidIns ruleInfoStub = new RuleInfoStubInValidIns();
        ValRes valResult = classUnderTest.validate(ruleInfoStub);
        assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
    }

    // Following class RuleInfoStub extends RuleInfo and return RAMLCMDataStub object.
    public class RuleInfoStub extends RuleInfo {
        @Override
        public RAMLCMData getRamlcmData() {
            RAMLCMDataStub ramlCmData = new RAMLCMDataStub();
            return ramlCmData;
        }
    }

    // Following class RAMLCMDataStub extends RAMLCMData and return Vector<RAMLManagedObject>
    // object and add RAMLManagedObjectStub object
    public class RAMLCMDataStub extends RAMLCMData {
        @Override
        public Vector<RAMLManagedObject> getMOsByClass(String name) {
            // The requested class name is ignored, and exactly one MO is always returned whatever
            // class the check asks for.
            Vector<RAMLManagedObject> pwecMoList = new Vector<RAMLManagedObject>();
            // All constructor arguments are null. The stub answers only through its overridden
            // getList, so it needs no real distName, class or owning CM data.
            RAMLManagedObjectStub ramlMO = new RAMLManagedObjectStub(null, null, null);
            pwecMoList.add(ramlMO);
            return pwecMoList;
        }
    }

    // Following class RAMLManagedObjectStub extends RAMLManagedObject and return pwSettingsItemList
    // object
    public class RAMLManagedObjectStub extends RAMLManagedObject {
        public RAMLManagedObjectStub(String distName, String moClass, RAMLCMData cmData) {
            super(distName, moClass, cmData);
        }

        @Override
        public RAMLItemList getList(String name) {
            // The list name is ignored and null is returned. This covers the path where the MO has
            // no such list.
            RAMLItemList pwSettingsItemList = null;
            return pwSettingsItemList;
        }
    }

    // Following class RuleInfoStubPwSettingsItemListItemIsNull extends RuleInfo and return
    // RAMLCMDataStubPwSettingsItemListItemIsNull object.
    public class RuleInfoStubPwSettingsItemListItemIsNull extends RuleInfo {
        @Override
        public RAMLCMData getRamlcmData() {
            // These stubs are inner, non-static classes, so they can only be created from an
            // instance of the test, as the test methods do.
            RAMLCMDataStubPwSettingsItemListItemIsNull ramlCmData = new RAMLCMDataStubPwSettingsItemListItemIsNull();
            return ramlCmData;
        }
    }

    // Following class RAMLCMDataStubPwSettingsItemListItemIsNull extends RAMLCMData and return
    // Vector<RAMLManagedObject> object
    // and add RAMLManagedObjectStubPwSettingsItemListItemIsNull object
    public class RAMLCMDataStubPwSettingsItemListItemIsNull extends RAMLCMData {
        @Override
        public Vector<RAMLManagedObject> getMOsByClass(String name) {
            Vector<RAMLManagedObject> pwecMoList = new Vector<RAMLManagedObject>();
            RAMLManagedObjectStubPwSettingsItemListItemIsNull ramlMO = new RAMLManagedObjectStubPwSettingsItemListItemIsNull(
                    null, null, null);
            pwecMoList.add(ramlMO);
            return pwecMoList;
        }
    }

    // Following class RAMLManagedObjectStubPwSettingsItemListItemIsNull extends RAMLManagedObject
    // and return pwSettingsItemList object
    public class RAMLManagedObjectStubPwSettingsItemListItemIsNull extends RAMLManagedObject {
        public RAMLManagedObjectStubPwSettingsItemListItemIsNull(String distName, String moClass,
                RAMLCMData cmData) {
            super(distName, moClass, cmData);
        }

        @Override
        public RAMLItemList getList(String name) {
            // An empty but non-null list separates the zero-item case from the null-list case.
            RAMLItemList pwSettingsItemList = new RAMLItemList();
            return pwSettingsItemList;
        }
    }

    // Following class RuleInfoStubValidIns extends RuleInfo and return RAMLCMDataStubValidIns object
    public class RuleInfoStubValidIns extends RuleInfo {
        @Override
        public RAMLCMData getRamlcmData() {
            RAMLCMDataStubValidIns ramlCmData = new RAMLCMDataStubValidIns();
            return ramlCmData;
        }
    }

    // Following class RAMLCMDataStubValidIns extends RAMLCMData and return Vector<RAMLManagedObject>
    // object and add RAMLManagedObjectStubValidIns object
    public class RAMLCMDataStubValidIns extends RAMLCMData {
        @Override
        public Vector<RAMLManagedObject> getMOsByClass(String name) {
            Vector<RAMLManagedObject> pwecMoList = new Vector<RAMLManagedObject>();
            RAMLManagedObjectStubValidIns ramlMO = new RAMLManagedObjectStubValidIns(null, null, null);
            pwecMoList.add(ramlMO);
            return pwecMoList;
        }
    }

    // Following class RAMLManagedObjectStubValidIns extends RAMLManagedObject and return
    // pwSettingsItemList object
    public class RAMLManagedObjectStubValidIns extends RAMLManagedObject {
        public RAMLManagedObjectStubValidIns(String distName, String moClass, RAMLCMData cmData) {
            super(distName, moClass, cmData);
        }

        @Override
        public RAMLItemList getList(String name) {
            RAMLItemList pwSettingsItemList = new RAMLItemList();
            // Both items are default RAMLItems without parameters, so only the number of entries
            // differs from the invalid stub.
            RAMLItem item = new RAMLItem();
            RAMLItem item1 = new RAMLItem();
            pwSettingsItemList.add(item);
            pwSettingsItemList.add(item1);
            return pwSettingsItemList;
        }
    }

    // Following class RuleInfoStubInValidIns extends RuleInfo and return RAMLCMDataStubInValidIns
    // object
    public class RuleInfoStubInValidIns extends RuleInfo {
        @Override
        public RAMLCMData getRamlcmData() {
            RAMLCMDataStubInValidIns ramlCmData = new RAMLCMDataStubInValidIns();
            return ramlCmData;
        }
    }

    // Following class RAMLCMDataStubInValidIns extends RAMLCMData and return Vector<RAMLManagedObject>
    // object and add RAMLManagedObjectStubInValidIns object
    public class RAMLCMDataStubInValidIns extends RAMLCMData {
        @Override
        public Vector<RAMLManagedObject> getMOsByClass(String name) {
            Vector<RAMLManagedObject> pwecMoList = new Vector<RAMLManagedObject>();
            RAMLManagedObjectStubInValidIns ramlMO = new RAMLManagedObjectStubInValidIns(null, null,
                    null);
            pwecMoList.add(ramlMO);
            return pwecMoList;
        }
    }

    // Following class RAMLManagedObjectStubInValidIns extends RAMLManagedObject and return
    // pwSettingsItemList object
    public class RAMLManagedObjectStubInValidIns extends RAMLManagedObject {
        public RAMLManagedObjectStubInValidIns(String distName, String moClass, RAMLCMData cmData) {
            super(distName, moClass, cmData);
        }

        @Override
        public RAMLItemList getList(String name) {
            RAMLItemList pwSettingsItemList = new RAMLItemList();
            // A single default item, one fewer than the passing stub.
            RAMLItem item = new RAMLItem();
            pwSettingsItemList.add(item);
            return pwSettingsItemList;
        }
    }
}
