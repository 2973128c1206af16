/*
 * JUnit 4 tests for CmpLdapFallbackSettings. Each test gets a new instance from setUp and drops it
 * in tearDown. The isDefault tests set progressively more fields, from none up to all four, and
 * check the result. The remaining tests check that each setter's value comes back unchanged from
 * the matching getter.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.MockitoAnnotations;

public class CmpLdapFallbackSettingsTest {

    /**
     * Recreated before every test, so no field value carries over from one test to the next.
     */
    private CmpLdapFallbackSettings classUnderTest = null;

    @Before
    public void setUp() throws Exception {
        MockitoAnnotations.initMocks(this);
        classUnderTest = new CmpLdapFallbackSettings();
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#isDefault() isDefault}.
     */
    @Test
    public void test_IsDefault_True_AuthorityIpAddress() {
        /* no parameter is set */
        Assert.assertTrue(classUnderTest.isDefault());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#isDefault() isDefault}.
     */
    @Test
    public void test_IsDefault_AuthorityIpAddress_NotNull() {
        /* one parameter is set to non-default value */
        classUnderTest.setFallbackCertAuthorityIpAddress("10.201.200.170");
        // A single non-empty field is enough to make isDefault false, because it needs every field
        // blank.
        Assert.assertFalse(classUnderTest.isDefault());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#isDefault() isDefault}.
     */
    @Test
    public void test_IsDefault_AuthorityPort_NotNull() {
        classUnderTest.setFallbackCertAuthorityIpAddress("10.201.200.170");
        classUnderTest.setFallbackCertAuthorityPort("4321");
        // Two fields now hold values; either one alone would already give false.
        Assert.assertFalse(classUnderTest.isDefault());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#isDefault() isDefault}.
     */
    @Test
    public void test_IsDefault_RepositoryIpAddress_NotNull() {
        classUnderTest.setFallbackCertAuthorityIpAddress("10.201.200.170");
        classUnderTest.setFallbackCertAuthorityPort("4321");
        final String ip = "10.201.200.170";
        classUnderTest.setFallbackCertRepositoryIpAddress(ip);
        // Three fields set; the repository port is still null, but that does not matter because
        // isDefault needs all four blank.
        Assert.assertFalse(classUnderTest.isDefault());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#isDefault() isDefault}.
     */
    @Test
    public void test_IsDefault_RepositoryPort_NotNull() {
        // Both ports are set to the empty string, which isNullOrBlank treats as unset, so only the
        // two address fields make the expected result false.
        final String port = "";
        final String ip = "10.201.200.170";
        classUnderTest.setFallbackCertAuthorityIpAddress(ip);
        classUnderTest.setFallbackCertAuthorityPort(port);
        classUnderTest.setFallbackCertRepositoryIpAddress(ip);
        classUnderTest.setFallbackCertRepositoryPort(port);
        // False comes from the non-empty addresses; if both addresses were empty too, all four
        // fields would be blank and isDefault would return true.
        Assert.assertFalse(classUnderTest.isDefault());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#setFallbackCertAuthorityIpAddress
     * setFallbackCertAuthorityIpAddress}.
     */
    @Test
    public void test_SetFallbackCertAuthorityIpAddress() {
        final String ip = "10.201.200.170";
        classUnderTest.setFallbackCertAuthorityIpAddress(ip);
        // assertEquals compares with equals, so this checks that the stored value matches, not
        // that it is the same reference.
        Assert.assertEquals(ip, classUnderTest.getFallbackCertAuthorityIpAddress());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#setFallbackCertAuthorityPort
     * setFallbackCertAuthorityPort}.
     */
    @Test
    public void test_SetFallbackCertAuthorityPort() {
        final String port = "4321";
        classUnderTest.setFallbackCertAuthorityPort(port);
        // The port is stored as a string, so "4321" must come back as the same text, not as a
        // number.
        Assert.assertEquals(port, classUnderTest.getFallbackCertAuthorityPort());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#setFallbackCertRepositoryIpAddress
     * setFallbackCertRepositoryIpAddress}.
     */
    @Test
    public void test_SetFallbackCertRepositoryIpAddress() {
        final String ip = "10.201.200.170";
        classUnderTest.setFallbackCertRepositoryIpAddress(ip);
        // Same round trip as for the authority address, but through the repository address field.
        Assert.assertEquals(ip, classUnderTest.getFallbackCertRepositoryIpAddress());
    }

    /**
     * Test method for {@link CmpLdapFallbackSettings#setFallbackCertRepositoryPort
     * setFallbackCertRepositoryPort}.
     */
    @Test
    public void test_SetFallbackCertRepositoryPort() {
        final String port = "4321";
        classUnderTest.setFallbackCertRepositoryPort(port);
        // Completes the round trips, one test per field, for all four fields.
        Assert.assertEquals(port, classUnderTest.getFallbackCertRepositoryPort());
    }

}
