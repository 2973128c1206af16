/*
 * Sets the InstanceCreator platform to "ME" and the version to 6.8 before the call, then checks
 * that getBeanGenerator returns a BeanGeneratorEX5_2.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.junit.Assert;
import org.junit.Test;

public class BeanGeneratorCreatorTest {

	@Test
	public void testGetBeanGenerator() throws Exception {
	    InstanceCreator.setPlatform("ME");
        InstanceCreator.setMivVersion(6.8f);
	    BeanGenerator resultObject = BeanGeneratorCreator.getBeanGenerator();
	    Assert.assertTrue("rObject is not SSI for SiteSpecificUIControllerEX5", resultObject instanceof BeanGeneratorEX5_2);
	}

}
