/*
 * Checks how the parser handles a delay-message-rate response: each test writes the response
 * payload straight into a Q1Response by reflection, calls the parser with a fresh model, and
 * either reads the stored rate back or expects an EMException for bad input.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The Class SyncPWEQ1ParserTest.
 */
public class SyncPWEQ1ParserTest
{
    /**
     * The sut.
     */
    SyncPWEQ1Parser sut = null;

    /**
     * Sets the up.
     * 
     * @throws Exception
     *             the exception
     */
    @Before
    public void setUp() throws Exception
    {
        // Each test gets its own parser through the protected constructor, reachable from this
        // package, so no singleton state is shared between tests.
        this.sut = new SyncPWEQ1Parser();
    }

    /**
     * Tear down.
     * 
     * @throws Exception
     *             the exception
     */
    @After
    public void tearDown() throws Exception
    {
        this.sut = null;
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser#parseUpdateModelForDelayMessageRate(com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response, com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel)}
     * .
     * 
     * @throws Exception
     *             the exception
     */
    @Test
    public void testParseUpdateModelForDelayMessageRate() throws Exception
    {
        // Exactly one byte, since the parser rejects any other payload length; 0x20 is 32 in
        // decimal, the value asserted below.
        final byte[] res =
            {
            0x20
        };
        final Q1Response mQ1Response = new Q1Response();

        // The payload is written into the private field by reflection; if that field were renamed,
        // getDeclaredField would throw NoSuchFieldException and the test would error.
        final Field field = Q1Response.class.getDeclaredField("myData");
        field.setAccessible(true);
        field.set(mQ1Response, res);

        // The model must be the EX5_1 subtype, because the parser stores the rate only when the
        // model is an instance of it.
        final ToPSyncEdataModelEX5_1 mToPSyncEdataModel = new ToPSyncEdataModelEX5_1();
        this.sut.parseUpdateModelForDelayMessageRate(mQ1Response, mToPSyncEdataModel);
        final int result = mToPSyncEdataModel.getDelayRequestMsgRate();

        Assert.assertEquals("testParseUpdateModelForDelayMessageRate is not correct", 32, result);

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser#parseUpdateModelForDelayMessageRate(com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response, com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel)}
     * . -- Exception test.
     * 
     * @throws Exception
     *             the exception
     */
    @Test
    public void testParseUpdateModelForDelayMessageRate_1() throws Exception
    {
        final Q1Response mQ1Response = new Q1Response();

        final Field field = Q1Response.class.getDeclaredField("myData");
        field.setAccessible(true);
        // A null payload fails the parser's first check, so EMException is thrown before the model
        // is touched.
        field.set(mQ1Response, null);

        final ToPSyncEdataModelEX5_1 mToPSyncEdataModel = new ToPSyncEdataModelEX5_1();
        try
        {
            this.sut.parseUpdateModelForDelayMessageRate(mQ1Response, mToPSyncEdataModel);
        }
        catch (final EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Returning here is the passing path; reaching the fail below means no exception was
            // thrown.
            return;
        }

        Assert.fail("testParseUpdateModelForDelayMessageRate_1 is not correct");
    }

}
