/*
 * Tests the EP3 override of validateCmpLdapMode. It reports a conflict only when CMP is on and the
 * LDAP mode is PROTECTED or PROTECTED_WITH_AUTOMATIC_FALLBACK, and in addition either the IPSec
 * mode is plane based or there is more than one child SA. Tests 1 to 4 pair each of the two modes
 * with each of the two triggers and expect the conflict message. Tests 5 and 6 expect null, which
 * means no conflict.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PacketAbisSecurityDataEX5_1_EP3Test {

    PacketAbisSecurityDataEX5_1_EP3 classUnderTest = null;
    ValidationResponse ret = null;

    @Before
    public void setUp() throws Exception {
        // A new instance starts with cmpState false, a null IPSec mode and an empty child SA list,
        // so each test sets only what its case needs.
        classUnderTest = new PacketAbisSecurityDataEX5_1_EP3();
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        ret = null;
    }

    @Test
    public void testValidateCmpLdapMode1() {

        classUnderTest.setMyIPSecModeEnum(IPSecModeEnum.PLANE_BASED);
        classUnderTest.setCmpState(true);
        classUnderTest.setCmpLdapMode(CMPLDAPModeEnum.PROTECTED);

        // The test is in the same package, so it can call the protected method directly.
        ret = classUnderTest.validateCmpLdapMode();
        Assert.assertFalse(ret.isValid());
        // Both sides look up the message with the same resource key, so this checks which key is
        // chosen, not the message text.
        Assert.assertEquals(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE),
                ret.getValidationResponseMessage());
    }

    @Test
    public void testValidateCmpLdapMode2() {

        // The getter returns the live list, so adding two entries makes its size 2. That meets the
        // more-than-one condition while the IPSec mode stays null.
        classUnderTest.getMyChildSAConfigurationDataList().add(new ChildSAConfigurationData());
        classUnderTest.getMyChildSAConfigurationDataList().add(new ChildSAConfigurationData());
        classUnderTest.setCmpState(true);
        classUnderTest.setCmpLdapMode(CMPLDAPModeEnum.PROTECTED);

        ret = classUnderTest.validateCmpLdapMode();
        Assert.assertFalse(ret.isValid());
        Assert.assertEquals(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE),
                ret.getValidationResponseMessage());

    }

    @Test
    public void testValidateCmpLdapMode3() {

        classUnderTest.setMyIPSecModeEnum(IPSecModeEnum.PLANE_BASED);
        classUnderTest.setCmpState(true);
        classUnderTest.setCmpLdapMode(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK);

        ret = classUnderTest.validateCmpLdapMode();
        Assert.assertFalse(ret.isValid());
        Assert.assertEquals(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE),
                ret.getValidationResponseMessage());

    }

    @Test
    public void testValidateCmpLdapMode4() {

        // This uses the same list-size trigger as the second test, paired with the fallback mode.
        classUnderTest.getMyChildSAConfigurationDataList().add(new ChildSAConfigurationData());
        classUnderTest.getMyChildSAConfigurationDataList().add(new ChildSAConfigurationData());
        classUnderTest.setCmpState(true);
        classUnderTest.setCmpLdapMode(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK);

        ret = classUnderTest.validateCmpLdapMode();
        Assert.assertFalse(ret.isValid());
        Assert.assertEquals(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE),
                ret.getValidationResponseMessage());

    }

    @Test
    public void testValidateCmpLdapMode5() {

        classUnderTest.setMyIPSecModeEnum(IPSecModeEnum.UNKNOWN);
        // UNKNOWN is not plane based and the list is empty, so the first condition fails and null
        // comes back whatever the CMP defaults are.
        Assert.assertNull(classUnderTest.validateCmpLdapMode());

    }

    @Test
    public void testValidateCmpLdapMode6() {

        classUnderTest.setMyIPSecModeEnum(IPSecModeEnum.PLANE_BASED);
        classUnderTest.setCmpState(false);
        classUnderTest.setCmpLdapMode(CMPLDAPModeEnum.PROTECTED);
        // Plane-based mode with PROTECTED would conflict, but cmpState false on its own makes the
        // method return null.
        Assert.assertNull(classUnderTest.validateCmpLdapMode());

    }

}
