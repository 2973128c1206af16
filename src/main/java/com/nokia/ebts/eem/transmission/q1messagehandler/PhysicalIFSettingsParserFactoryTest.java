/*
 * Checks which parser PhysicalIFSettingsParserFactory.getPhysicalIFSettingsParser returns for a
 * given CompatibilityChecker setting and BTS name. Each test sets both through the static
 * initialize and setMyBTS calls before asking the factory.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;

import org.junit.Assert;
import org.junit.Test;

public class PhysicalIFSettingsParserFactoryTest {

	@Test
	public void testgetPhysicalIFSettingsParserFULL_GE_SUPPORT_GF() {
		CompatibilityChecker.initialize("GF", 7);
		BTSName.setMyBTS("GF");
		Assert.assertTrue(PhysicalIFSettingsParserFactory
				.getPhysicalIFSettingsParser() instanceof PhysicalIFSettingsParserGF);
	}

	@Test
	public void testgetPhysicalIFSettingsParserFULL_GE_SUPPORT_GFC() {
		// With "FC" and 7.1f, the factory must also pick PhysicalIFSettingsParserGF.
		CompatibilityChecker.initialize("FC", 7.1f);
		BTSName.setMyBTS("FC");
		Assert.assertTrue(PhysicalIFSettingsParserFactory
				.getPhysicalIFSettingsParser() instanceof PhysicalIFSettingsParserGF);
	}

	@Test
	public void testgetPhysicalIFSettingsParserOLD_FC_FEATURE_SUPPORT() {
		// Same name as the previous test, but 7 instead of 7.1f yields the base
		// PhysicalIFSettingsParser, so here only the number decides.
		CompatibilityChecker.initialize("FC", 7);
		BTSName.setMyBTS("FC");
		Assert.assertTrue(PhysicalIFSettingsParserFactory
				.getPhysicalIFSettingsParser() instanceof PhysicalIFSettingsParser);
	}

}
