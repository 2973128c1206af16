/*
 * Tests validateChildSAData on the EP1 model. There, validateCmpLdapMode returns null, so
 * validation always goes on to the loop over the entries. Each test stubs two mocked child SA
 * entries with a validity result and an id, then installs the list through the setter. It then
 * checks whether the returned response is valid: the first two cases expect failure and the third
 * expects success.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PacketAbisSecurityDataEX5_1_EP1Test {

    PacketAbisSecurityDataEX5_1_EP1 objUndertest = null;
    ValidationResponse mockValidationResponse = null;
    ChildSAConfigurationData mockChildSAConfigurationData_1 = null;
    ChildSAConfigurationData mockChildSAConfigurationData_2 = null;
    boolean Valid;

    /**
     * JUnit 4 builds a new test instance for every test method, so this initializer runs again
     * each time, and nulling the field in tearDown never reaches the next test.
     */
    List<ChildSAConfigurationData> myChildSAConfigurationDataList =
            new ArrayList<ChildSAConfigurationData>();

    @Before
    public void setUp() throws Exception {
        mockValidationResponse = Mockito.mock(ValidationResponse.class);
        mockChildSAConfigurationData_1 = Mockito.mock(ChildSAConfigurationData.class);
        mockChildSAConfigurationData_2 = Mockito.mock(ChildSAConfigurationData.class);
        objUndertest = new PacketAbisSecurityDataEX5_1_EP1();
    }

    @After
    public void tearDown() throws Exception {
        objUndertest = null;
        mockValidationResponse = null;
        mockChildSAConfigurationData_1 = null;
        mockChildSAConfigurationData_2 = null;
        myChildSAConfigurationDataList = null;
    }

    @Test
    public void TestvalidateChildSAData_001() {
        // The test shares the model's package, so it can call this protected hook. A null result
        // is what lets validateChildSAData go on to its loop that checks for invalid entries and
        // duplicate ids.
        mockValidationResponse = objUndertest.validateCmpLdapMode();
        Assert.assertNull(mockValidationResponse);
        mockValidationResponse = new ValidationResponse();
        //DataList-->is not Valid
        Mockito.when(mockChildSAConfigurationData_1.isValidData()).thenReturn(true);
        Mockito.when(mockChildSAConfigurationData_2.isValidData()).thenReturn(false);

        //DataList-->DuplicateChildId
        Mockito.when(mockChildSAConfigurationData_1.getChildSAId()).thenReturn(2);
        // Both ids are 2, so on the first outer pass (i = 0, j = 1) the id match marks the
        // response invalid. The method then returns before the outer loop ever asks the second,
        // invalid entry for isValidData.
        Mockito.when(mockChildSAConfigurationData_2.getChildSAId()).thenReturn(2);

        myChildSAConfigurationDataList.add(mockChildSAConfigurationData_1);
        myChildSAConfigurationDataList.add(mockChildSAConfigurationData_2);
        // The setter stores this same list reference, so the entries added above are exactly the
        // ones that get validated.
        objUndertest.setMyChildSAConfigurationDataList(myChildSAConfigurationDataList);

        ValidationResponse testValid = objUndertest.validateChildSAData();
        Assert.assertFalse(testValid.isValid());
    }

    @Test
    public void TestvalidateChildSAData_002() {
        mockValidationResponse = objUndertest.validateCmpLdapMode();
        Assert.assertNull(mockValidationResponse);
        mockValidationResponse = new ValidationResponse();

        //DataList-->is Valid
        Mockito.when(mockChildSAConfigurationData_1.isValidData()).thenReturn(true);
        Mockito.when(mockChildSAConfigurationData_2.isValidData()).thenReturn(true);

        //DataList-->DuplicateChildId
        Mockito.when(mockChildSAConfigurationData_1.getChildSAId()).thenReturn(2);
        // Both entries pass isValidData, so the failure comes only from the shared id 2, found at
        // i = 0, j = 1.
        Mockito.when(mockChildSAConfigurationData_2.getChildSAId()).thenReturn(2);

        myChildSAConfigurationDataList.add(mockChildSAConfigurationData_1);
        myChildSAConfigurationDataList.add(mockChildSAConfigurationData_2);
        objUndertest.setMyChildSAConfigurationDataList(myChildSAConfigurationDataList);

        ValidationResponse testValid = objUndertest.validateChildSAData();
        Assert.assertFalse(testValid.isValid());
    }

    @Test
    public void TestvalidateChildSAData_003() {
        mockValidationResponse = objUndertest.validateCmpLdapMode();
        Assert.assertNull(mockValidationResponse);
        mockValidationResponse = new ValidationResponse();

        //DataList-->is Valid
        Mockito.when(mockChildSAConfigurationData_1.isValidData()).thenReturn(true);
        Mockito.when(mockChildSAConfigurationData_2.isValidData()).thenReturn(true);

        //DataList-->UniqueChildId
        Mockito.when(mockChildSAConfigurationData_1.getChildSAId()).thenReturn(1);
        // Ids 1 and 2 differ. At i = 0 the inner loop compares only against j = 1, and at i = 1 it
        // skips j = 1 as the same index, so no duplicate is flagged.
        Mockito.when(mockChildSAConfigurationData_2.getChildSAId()).thenReturn(2);

        myChildSAConfigurationDataList.add(mockChildSAConfigurationData_1);
        myChildSAConfigurationDataList.add(mockChildSAConfigurationData_2);
        objUndertest.setMyChildSAConfigurationDataList(myChildSAConfigurationDataList);

        ValidationResponse testValid = objUndertest.validateChildSAData();
        // This assertion holds only if a newly built ValidationResponse starts out valid, because
        // nothing on this path sets it to true.
        Assert.assertTrue(testValid.isValid());
    }
}
