/*
 * Checks that the last-login label falls back to the not-available text when there is no object
 * model reference. For this one test, ObjectModel's static methods are replaced with a PowerMock
 * mock.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class MEManagedObjectUtilPowerMockitoSecurityHardeningTest {

	@PrepareForTest({ ObjectModel.class })
	@Test
	public void getLastLoginTimeLabelTextTestWhenObjectModelIsNull() {

		PowerMockito.mockStatic(ObjectModel.class);
		// The static getter is stubbed so that the utility sees no model at all.
		PowerMockito.when(ObjectModel.getReference()).thenReturn(null);

		final String expectedText = "Last Login Time: Not Available ";

		// test
		final String lastLogintext = MEManagedObjectUtil
				.getLastLoginTimeLabelText();
		Assert.assertEquals(expectedText, lastLogintext);

	}
}
