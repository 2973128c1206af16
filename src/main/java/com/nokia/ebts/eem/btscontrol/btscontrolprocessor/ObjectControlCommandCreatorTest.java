/*
 * Builds an ObjectControlCommandCreator around a Mockito mock of its builder, so builder methods
 * return only Mockito defaults. It then checks the command id of the GPS device mode-change
 * command made for mode 0.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class ObjectControlCommandCreatorTest {

    ObjectControlCommandCreator sut;
    private ObjectControlCommandCreator.ObjectControlCommandCreatorBuilder mBuilder;

    @SuppressWarnings("deprecation")
    @Before
    public void setUp() throws Exception {
	mBuilder = Mockito.mock(ObjectControlCommandCreator.ObjectControlCommandCreatorBuilder.class);
	sut = new ObjectControlCommandCreator(mBuilder);
    }

    @After
    public void tearDown() throws Exception {
	mBuilder = null;
	sut = null;
    }

    @Test
    public void testMakeGPSDeviceModeChangeCmd() {
	byte takeoverCmdMode = 0;
	BTSMessageContext cmd;
	try {
	    cmd = sut.makeGPSDeviceModeChangeCmd(takeoverCmdMode);
	    // The long overload of assertEquals compares the command id, widened to long, with -43. An
	    // EMException fails the test through Assert.fail instead of propagating.
	    Assert.assertEquals("Command ID is not correct",
		    -43L, cmd.getCommandID());
	} catch (EMException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    Assert.fail("Testcase fail because exception occured");
	}
    }

}
