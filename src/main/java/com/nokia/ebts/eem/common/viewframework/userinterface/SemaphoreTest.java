package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

/**
 * The tests set the private count through reflection and skip real acquires, so they depend on the
 * field name "count".
 */
public class SemaphoreTest extends EMTest {
	private Semaphore classUnderTest = null;
	public int MAX_COUNT = 2;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new Semaphore(MAX_COUNT);
	}

	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
		super.tearDown();
	}

	/**
	 * Test case for scenario where the count value is
	 * less than that of max count.
	 * It is verified that count has increased.
	 */
	public void testSemSignalTrue() {
		Class claseName = classUnderTest.getClass();
		Object objectName = classUnderTest;
		int count = 1;

		// 1 is below MAX_COUNT 2, so semSignal must raise it to 2.
		setFieldValue("count", count, claseName, objectName);
		classUnderTest.semSignal();
		assertEquals(count + 1, getFieldValue("count",
				objectName, claseName));
	}

	/**
	 * Test case for scenario where the count value is
	 * equal to max count.
	 * It is verified that count has not changed.
	 */
	public void testSemSignalFalse() {
		Class claseName = classUnderTest.getClass();
		Object objectName = classUnderTest;

		// At MAX_COUNT semSignal must leave the count unchanged.
		setFieldValue("count", MAX_COUNT,
				claseName, objectName);
		classUnderTest.semSignal();
		assertEquals(MAX_COUNT, getFieldValue("count",
				objectName, claseName));
	}

	/**
	 * Test case for scenario where count value is
	 * equal to max count.
	 * After acquiring it is verified that count has decreased.
	 */
	public void testSemAcquire() {
		Class claseName = classUnderTest.getClass();
		Object objectName = classUnderTest;

		// A positive count means semAcquire returns at once instead of waiting.
		setFieldValue("count", MAX_COUNT,
				claseName, objectName);
		classUnderTest.semAcquire();
		assertEquals(MAX_COUNT - 1, getFieldValue("count",
				objectName, claseName));
	}

	/**
	 * Test case for scenario where count value is
	 * equal to max count.
	 * After acquiring it is verified that count has decreased
	 * to 1.
	 */
	public void testSemAcquireCountZeor() {
		Class claseName = classUnderTest.getClass();
		Object objectName = classUnderTest;

		// With MAX_COUNT 2, one acquire must leave exactly 1.
		setFieldValue("count", MAX_COUNT,
				claseName, objectName);
		classUnderTest.semAcquire();
		assertEquals(1, getFieldValue("count",
				objectName, claseName));
	}

	private void setFieldValue(String strFieldName,
			Object value, Class claseName, Object objectName) {
		ReflectionHelper.setValueOfField(strFieldName, value,
				claseName, objectName);
	}

	/**
	 * Any reflection error is logged and fails the test, so callers get a value only when the
	 * lookup worked.
	 */
	private Object getFieldValue(String strFieldName,
			Object objectName, Class claseName) {
		Object object = null;
		try {
			object = ReflectionHelper.getFieldValue(
					strFieldName, objectName, claseName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		}
		return object;
	}
}
