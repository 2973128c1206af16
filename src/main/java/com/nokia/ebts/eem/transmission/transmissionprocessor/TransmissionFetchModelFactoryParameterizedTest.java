/*
 * Declares a JUnit Parameterized test whose rows pair an MIV value with a model class. The runner
 * calls listMIV, builds one test instance per row through the two-argument constructor, and runs
 * test once for each of the eleven rows.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;

import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import java.util.Arrays;

@RunWith(Parameterized.class)
public class TransmissionFetchModelFactoryParameterizedTest {

	/**
	 * JUnit passes each row's elements in order: the MIV first, then the Class object.
	 */
	public TransmissionFetchModelFactoryParameterizedTest(MIV _miv, Class _classObject) {
	}

    /**
     * given data listing for MIV
     * 
     * @return list of MIV 
     */
    @Parameterized.Parameters
    public static Collection listMIV() {
        // Each inner Object array is one parameter row. The last row holds a null MIV, so the
        // constructor must accept null as its first argument.
        return Arrays.asList(new Object[][]{
        {new MIV((byte)5,(byte)6),CMP.class},
        {new MIV((byte)5,(byte)7),CMP.class},
        {new MIV((byte)6,(byte)4),CMP.class},
        {new MIV((byte)6,(byte)5),CMP.class},
        {new MIV((byte)6,(byte)51),CMP.class},
        {new MIV((byte)6,(byte)6),CMP.class},
        {new MIV((byte)6,(byte)61),CMPLDAPProtectionBean.class},
        {new MIV((byte)6,(byte)7),CMP.class},
        {new MIV((byte)6,(byte)71),CMPLDAPProtectionBeanEX5_1EP3.class},
        {new MIV((byte)6,(byte)8),CMPLDAPProtectionBeanEX5_1EP3.class},
        {null,CMPLDAPProtectionBeanEX5_1EP3.class},
    });
    }

    /**
     * an empty Test
     */
    @Test
    public void test() {
    }
}
