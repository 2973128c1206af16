/*
 * Tests how FileActionUIListener routes button action events. setUp builds a chain of stub
 * controllers that ends in a file-action handler whose printView and saveView only set flags on
 * this test. Each test names a button on the Swing event thread, passes an ActionEvent straight to
 * the listener, and then checks the flag or the error log.
 */
package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

public class FileActionUIListenerTest extends EMTest {

    /**
     * Rebuilt in setUp and cleared in tearDown, so each test gets a listener wired to fresh stubs.
     */
    private FileActionUIListener classUnderTest = null;

    /**
     * Only the handler stub sets these flags, so a true value proves the listener reached that
     * branch.
     */
    private boolean printCalled = false;
    private boolean saveCalled = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Clears the captured log messages so that error checks see only what this test logs.
        VectorAppender.clearAppender();
        // A null key is passed through to the BaseStationController constructor; the tests use the
        // controller only to build the stub chain.
        ControllerRepository.ControllerKey key = null;
        BaseStationControllerStub baseStationControllerStub = new BaseStationControllerStub(key);
        BaseStationViewButtonControllerStub baseStationViewButtonControllerStub = new BaseStationViewButtonControllerStub(
                baseStationControllerStub);
        BaseStationFileActionHandlerStub baseStationFileActionHandler = new BaseStationFileActionHandlerStub(
                baseStationViewButtonControllerStub);

        // The listener gets the handler stub, so its saveView and printView calls flip the flags
        // and do no real work.
        classUnderTest = new FileActionUIListener(baseStationFileActionHandler);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    @SuppressWarnings("synthetic-access")
    public void testActionPerformedForActionPrint() {
        final EMToolButton printButton = EMToolButton.getInstance();
        try {
            // invokeAndWait blocks until the name is set on the event thread, so the name is in
            // place before the event is dispatched. The listener compares it case-insensitively
            // with TitleButtonEnum.FILEPRINT.toString(), so this test depends on that string being
            // "FILEPRINT".
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    printButton.setName("FILEPRINT");
                }
            });
        } catch (InterruptedException e) {
            // Either exception ends the test with fail after the stack is logged.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Interrupted Exception");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        // The selected state is only recorded in the listener's FileActionEvent and has no effect
        // on which handler method runs.
        printButton.setSelected(Boolean.TRUE);
        // The event is passed in directly, not fired by a click; the listener reads only its
        // source, so the id 1 and the command text do not matter.
        ActionEvent event = new ActionEvent(printButton, 1, "print");
        classUnderTest.actionPerformed(event);
        assertTrue("Print View is not called ", printCalled);
    }

    @SuppressWarnings("synthetic-access")
    public void testActionPerformedForActionSave() {
        final EMToolButton saveButton = EMToolButton.getInstance();
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    // "FILESAVE" matches the save branch, which calls saveView and sets
                    // saveCalled.
                    saveButton.setName("FILESAVE");
                }
            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Interrupted Exception");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        saveButton.setSelected(Boolean.TRUE);
        ActionEvent event = new ActionEvent(saveButton, 1, "save");
        classUnderTest.actionPerformed(event);
        assertTrue("Save View is not called ", saveCalled);
    }

    @SuppressWarnings("synthetic-access")
    public void testActionPerformedForActionOtherThanSaveOrPrint() {
        final EMToolButton otherButton = EMToolButton.getInstance();
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    // "OTHER" matches neither name, so the listener logs an error and calls no
                    // handler method.
                    otherButton.setName("OTHER");
                }
            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Interrupted Exception");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        otherButton.setSelected(Boolean.TRUE);
        ActionEvent event = new ActionEvent(otherButton, 1, "other");
        classUnderTest.actionPerformed(event);
        VectorAppender.hasMessage(Level.ERROR);
    }

    @SuppressWarnings("synthetic-access")
    public void testActionPerformedForEMButton() {
        // The listener reads a name only when the source is an EMToolButton; any other source is
        // logged as unknown and neither handler method runs.
        final EMButton otherButton = new EMButton();
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    otherButton.setName("OTHER");
                }
            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Interrupted Exception");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        otherButton.setSelected(Boolean.TRUE);
        ActionEvent event = new ActionEvent(otherButton, 1, "other");
        classUnderTest.actionPerformed(event);
        VectorAppender.hasMessage(Level.ERROR);
    }

    /**
     * A non-static inner class, so its overrides can set the enclosing test's flags in place of a
     * real save or print.
     */
    private class BaseStationFileActionHandlerStub extends BaseStationFileActionHandler {

        public BaseStationFileActionHandlerStub(BaseStationViewButtonController baseStationViewButtonController) {
            super(baseStationViewButtonController);
        }
        @SuppressWarnings("synthetic-access")
        @Override
        public void printView() {
            printCalled = true;
        }
        @SuppressWarnings("synthetic-access")
        @Override
        public void saveView() {
            saveCalled = true;
        }
    }

    /**
     * This stub and the one below exist only to satisfy the constructor chain that leads to
     * BaseStationFileActionHandler.
     */
    private class BaseStationViewButtonControllerStub extends BaseStationViewButtonController {

        public BaseStationViewButtonControllerStub(BaseStationController baseStationController) {
            super(baseStationController);
        }
    }

    private class BaseStationControllerStub extends BaseStationController {

        public BaseStationControllerStub(ControllerRepository.ControllerKey key) {
            super(key);

        }

    }

}
