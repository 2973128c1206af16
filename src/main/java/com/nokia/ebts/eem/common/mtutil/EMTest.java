package com.nokia.ebts.eem.common.mtutil;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;
import junit.framework.TestCase;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.junit.After;
import org.junit.Before;

/**
 * Test class that should be extended by all Test classes.
 * It has setup and tear down functions to be implemented.
 * setup and tear down will be executed through out all test methods
 * 
 * Add protected methods with Before, After annotations according to JUnit 4 requirement
 * 
 */
public class EMTest extends TestCase {
    public static Test suite() {
        return new JUnit4TestAdapter(EMTest.class);
    }   
    
    /**
     * One appender is shared by every test. Its name must match the one removeAppender looks up.
     */
    protected static VectorAppender theVectorAppender = new VectorAppender("VectorAppender", null, null);
        
    /**
     * setup should be called before every test case execution
     */
    @Override
    @Before
    protected void setUp() throws Exception {
        super.setUp();
        // The log configuration is reloaded first, so the appender is attached to the
        // configuration in force for this test.
        configureLogger();
        addAppender(theVectorAppender);
        // The message list is static, so clearing it keeps messages from earlier tests out of this
        // one.
        VectorAppender.clearAppender();
    }

    private void addAppender(VectorAppender theVectorAppender) {
 	   final LoggerContext loggerContext = (LoggerContext) LogManager.getContext(ClassLoader.getSystemClassLoader(), false, null);
	   final Configuration configuration = loggerContext.getConfiguration();
	   // If no "EMLogger" entry is configured, this returns the nearest ancestor, so the appender
	   // may land on the root logger.
	   final LoggerConfig loggerConfig = configuration.getLoggerConfig("EMLogger");
	   loggerConfig.addAppender(theVectorAppender, Level.ALL, null); 	    
	   // Running loggers see the new appender reference only after this update.
	   loggerContext.updateLoggers(configuration);        
	   // Log4j does not deliver events to an appender that has not been started.
	   theVectorAppender.start();       
    }

	/**
	 * configure Logger, should be called before every test case execution
	 */
	protected void configureLogger() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_INFO);
	}

    
    /**
     * tearDown should be called after every test case execution
     */
    @Override
    @After
    protected void tearDown() throws Exception {
        super.tearDown();
        // Detaching stops logging outside this test from filling the shared list.
        removeAppender(theVectorAppender);
    }
    

	private void removeAppender(VectorAppender vectorAppender) {
		final LoggerContext loggerContext = (LoggerContext) LogManager.getContext(ClassLoader.getSystemClassLoader(), false, null);
		final Configuration configuration = loggerContext.getConfiguration();
		final LoggerConfig loggerConfig = configuration.getLoggerConfig("EMLogger");
		loggerConfig.removeAppender("VectorAppender");
		loggerContext.updateLoggers(configuration);
		theVectorAppender.stop();
	}

    
    /**
     * Sample test case
     * Method names should start with word test otherwise JUnit framework will not call it in automation
     */
    @org.junit.Test
    public void testSample() {
        // JUnit 3 reports a TestCase subclass with no test methods as a failure, so this keeps the
        // base class runnable.
        String sampleText = "test";
        assertEquals("Sample text is incorrect", "test", sampleText);
    }    
}
