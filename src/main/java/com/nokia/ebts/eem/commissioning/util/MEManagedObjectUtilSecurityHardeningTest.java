/*
 * Unit tests for the date formatting, last-login label and byte-to-hex helpers of
 * MEManagedObjectUtil, run against a real ObjectModel instance. Each date test builds its date
 * through getDate. The login tests put that date in a LoginInformation, install it on the model
 * and compare the helper's output with a fixed string.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.powermock.core.classloader.annotations.PrepareForTest;

public class MEManagedObjectUtilSecurityHardeningTest {

	private Calendar cal = null;
	private Date loginDate = null;
	private String formatter;
	private LoginInformation loginInfo;

	@PrepareForTest({ ObjectModel.class })
	@Before
	public void setUp() throws Exception {
		// Default pattern for the first formatting test; the second test replaces it before use.
		this.formatter = "dd MMM YYYY HH:mm:ss";
		// Creates the model before every test so that ObjectModel.getReference returns an instance
		// the login tests can load with their LoginInformation.
		ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
	}

	@After
	public void tearDown() throws Exception {
		this.cal = null;
		this.loginDate = null;
		this.formatter = null;
	}

	@Test
	public void getDateInGivenFormatTest() {
		// Month 8 is zero-based in GregorianCalendar, so this is 21 September 1980, which is why
		// the expected text reads Sep.
		final Date d = getDate(1980, 8, 21, 10, 15, 16);
		final String dateInGivenFormat = MEManagedObjectUtil
				.getDateInGivenFormat(d, formatter);
		final String expectedDate = "21 Sep 1980 10:15:16";
		Assert.assertEquals(expectedDate, dateInGivenFormat);

	}

	@Test
	public void getDateInGivenFormatTest2() {
		formatter = "YYYY MM dd HH:mm:ss";
		final Date d = getDate(1980, 8, 21, 10, 15, 16);
		final String dateInGivenFormat = MEManagedObjectUtil
				.getDateInGivenFormat(d, formatter);
		final String expectedDate = "1980 09 21 10:15:16";
		Assert.assertEquals(expectedDate, dateInGivenFormat);

	}

	@Test
	public void getLastLoginTimeLabelTextTest() {

		loginInfo = new LoginInformation();
		// Setting the LoginInformation values to some dummy values.
		loginInfo.setDaysLeftForPwdExpiry(5);
		loginInfo.setLocalFailureAttempts(4);
		loginInfo.setRemoteFailureAttempts(5);

		final Date date = getDate(1980, 8, 21, 10, 15, 16);
		loginInfo.setLastLoginTime(date);

		// set the loginInformationRef
		ObjectModel.getReference().setLoginInformationRef(loginInfo);

		// The expected label has two spaces after the colon and a trailing space, so the helper's
		// spacing must match exactly.
		final String expectedText = "Last Login Time:  21 Sep 1980 10:15:16 ";

		// test
		final String lastLogintext = MEManagedObjectUtil
				.getLastLoginTimeLabelText();
		Assert.assertEquals(expectedText, lastLogintext);

	}

	@Test
	public void getLastLoginTimeLabelTextTestWhenAllZeroes() {

		loginInfo = new LoginInformation();
		// Setting the LoginInformation values to some dummy values.
		loginInfo.setDaysLeftForPwdExpiry(5);
		loginInfo.setLocalFailureAttempts(4);
		loginInfo.setRemoteFailureAttempts(5);

		// With all fields zero, getDate skips building a calendar and returns the still-null
		// loginDate, so the last login time set here is null.
		final Date date = getDate(0, 0, 0, 0, 0, 0);
		loginInfo.setLastLoginTime(date);

		// set the loginInformationRef
		ObjectModel.getReference().setLoginInformationRef(loginInfo);

		final String expectedText = "Last Login Time: Not Available ";

		// test
		final String lastLogintext = MEManagedObjectUtil
				.getLastLoginTimeLabelText();
		Assert.assertEquals(expectedText, lastLogintext);
	}

	@Test
	public void getLastLoginTimeLabelTextTestWhenLoginInformationRefIsNull() {

		// set the loginInformationRef
		ObjectModel.getReference().setLoginInformationRef(null);

		final String expectedText = "Last Login Time: Not Available ";

		// test
		final String lastLogintext = MEManagedObjectUtil
				.getLastLoginTimeLabelText();
		Assert.assertEquals(expectedText, lastLogintext);

	}

	@Test
	public void byteArrayToHexStringTestWhenInputIsNull() {
		final byte[] in = null;
		// A null array is expected to give null rather than an empty string.
		Assert.assertNull(MEManagedObjectUtil.byteArrayToHexString(in));
	}

	@Test
	public void byteArrayToHexStringTestWhenInputIsNotNull() {
		// -30 is 0xE2 as an unsigned byte, and 0x07 keeps its leading zero, so each byte gives two
		// uppercase digits: 07E2.
		final byte[] in = { 0x07, -30 };
		Assert.assertEquals("07E2", MEManagedObjectUtil.byteArrayToHexString(in));
	}

	private Date getDate(final int year, final int month, final int date,
			final int hour, final int min, final int sec) {
		// A calendar is built only when the fields sum to a positive value; otherwise the date
		// left by an earlier call, or null, is returned.
		if (year + month + date + hour + min + sec > 0) {

			this.cal = new GregorianCalendar(year, month, date, hour, min, sec);
			final long millisec = this.cal.getTimeInMillis();
			this.loginDate = new Date(millisec);

		}
		return this.loginDate;
	}
}
