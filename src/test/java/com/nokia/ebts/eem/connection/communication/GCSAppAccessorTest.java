/*
 * Checks that launchConnectionTool does not log the password of the chosen target string. An
 * anonymous accessor replaces browse, so no native tool runs, and writes the target and the button
 * straight into the private fields of GCSStringData. A log4j appender attached to the EMLogger
 * logger collects every formatted message during the call.
 */
package com.nokia.ebts.eem.connection.communication;

import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.Test;

/**
 * The connection tool: the target string of the connection chosen in it is logged with its
 * password masked, as the target string fetched by connection name is.
 */
public class GCSAppAccessorTest {

    @Test
    public void theChosenTargetStringIsLoggedWithoutItsPassword() throws Exception {
        // The connection tool stands in for the native one: the user chose a BSC connection.
        GCSAppAccessor accessor = new GCSAppAccessor() {
            @Override
            public boolean browse(GCSStringData theData) {
                set(theData, "myTarget", "WP=SOCKET,HOST=10.0.0.1,PORT=5000,WP=BSC,USER=oper,PSW=secret7,BSCID=1");
                set(theData, "myButtonName", 1);
                return true;
            }
        };
        final List<String> logged = new ArrayList<String>();
        AbstractAppender appender = new AbstractAppender("GCSAppAccessorTest", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent theEvent) {
                logged.add(theEvent.getMessage().getFormattedMessage());
            }
        };
        // The appender is started before it is attached and is removed in finally, so it collects
        // only this call's messages whether or not the call throws.
        appender.start();
        Logger logger = (Logger) LogManager.getLogger(EMLogger.class.getName());
        logger.addAppender(appender);
        try {
            accessor.launchConnectionTool();
        } finally {
            logger.removeAppender(appender);
        }
        assertFalse(logged.toString(), logged.toString().contains("secret7"));
    }

    /**
     * getDeclaredField finds only fields declared by GCSStringData itself, and any reflection
     * failure becomes an AssertionError that fails the test.
     */
    private static void set(GCSStringData theData, String theField, Object theValue) {
        try {
            Field field = GCSStringData.class.getDeclaredField(theField);
            field.setAccessible(true);
            field.set(theData, theValue);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
