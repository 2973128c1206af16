/*
 * Returns the BeanGenerator that InstanceCreator builds for this class's name, cast to
 * BeanGenerator.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class BeanGeneratorCreator {

	public static BeanGenerator getBeanGenerator() {
	    return (BeanGenerator) InstanceCreator.createInstance(BeanGeneratorCreator.class.getName());
	}
}
