/*
 * Tests the static error dialog and window-disposal calls of EMStaticDialog without showing real
 * windows. setUp builds the object through its builder-taking constructor with a builder stub.
 * Each stub getter hands back whatever the test fields myDimension, myJLabel, myJOptionPane,
 * myJScrollPane and myObject hold when it is called, so each test fills those fields before
 * calling showErrorDialog. The option pane stub returns a dialog whose pack and setVisible do
 * nothing. Afterwards tests read back the array handed out by the builder, and the private dialog
 * field via reflection, to see what the dialog was built from.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import junit.framework.TestCase;

import org.junit.Ignore;

public class EMStaticDialogTest extends TestCase {

    /* Stubs */
    private Action[] myActionArray = null;
    private EMStaticDialog.ActionWrapper myActionWrapper = null;
    private Dimension myDimension = null;
    private JLabel myJLabel = null;
    private JOptionPaneStub myJOptionPane = null;
    private JScrollPane myJScrollPane = null;
    /**
     * Returned as-is by the stub's getObjectArray whatever length is asked for, so each test must
     * size it to exactly the number of slots the dialog code writes; for example, a headline plus
     * two messages needs 3.
     */
    private Object[] myObject = null;
    /* Class under test */
    private EMStaticDialog classUnderTest = null;
    /**
     * Passed to the constructor in setUp; its getters read the fields above at call time, so
     * reassigning them inside a test changes what the dialog code receives.
     */
    private EMStaticDialogBuilderStub builderStub = null;
    /* Aux fields */
    private boolean isDialogNull = false;
    /**
     * Read by JDialogStub.getWidth; while true, every stub dialog reports a width of 10000, so the
     * dialog code sees a window wider than the screen.
     */
    private boolean SET_WIDTH_GREATER_THAN_SCREEN_SIZE = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        builderStub  = new EMStaticDialogBuilderStub();
        // If the reflective construction fails this is null, and every test then fails at
        // classUnderTest.getClass().
        classUnderTest = getEMStaticDialogInstance(builderStub);
    }
    
    @Override
    protected void tearDown() throws Exception {
        myActionArray = null;
        myActionWrapper = null;
        myDimension = null;
        myJLabel = null;
        myJOptionPane = null;
        myJScrollPane = null;
        myObject = null;
        classUnderTest = null;
        builderStub  = null;
        super.tearDown();
    }

    public void testShowDialogWhenMessagesAreArrayOfObject() {
        /* Initialize */
        Component parent = new EMFrame();
        String title = "title";
        String headline = "headline";
        String message1 = "message1";
        String message2 = "message2";
        Object[] messages = new Object[] { message1, message2 };
        Icon icon = null;
        Action action1 = createAction("Action1");
        Action action2 = createAction("Action2");
        Action[] actions = new Action[] { action1, action2 };
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        myActionArray = new Action[actions.length];
        myDimension = new Dimension(10, 10);
        myJLabel = null;
        int msgType = JOptionPane.ERROR_MESSAGE;
        myJOptionPane = new JOptionPaneStub(messages, msgType, JOptionPane.DEFAULT_OPTION, icon);
        // Label and scroll pane stay null because the assertions expect the array elements
        // themselves in the result, not a wrapped component.
        myJScrollPane = null;
        // Three slots: the headline goes to index 0 and the two array messages follow at 1 and 2.
        myObject = new Object[messages.length + 1];
        /* Perform test */
        EMStaticDialog.showErrorDialog(parent, title, headline, messages, icon, actions);
        /* Assertions */
        assertNotNull((JDialog) getFieldValue("dialog", objectName, claseName));
        assertEquals(headline, (String) myObject[0]);
        assertEquals(message1, (String) myObject[1]);
        assertEquals(message2, (String) myObject[2]);
    }
    
    public void testShowDialogWhenMessagesAreString() {
        /* Initialize */
        Component parent = new EMFrame();
        String title = "title";
        String headline = "headline";
        String messages = "message";
        Icon icon = null;
        Action action1 = createAction("Action1");
        Action action2 = createAction("Action2");
        Action[] actions = new Action[] { action1, action2 };
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        myActionArray = new Action[actions.length];
        myDimension = new Dimension(10, 10);
        int msgType = JOptionPane.ERROR_MESSAGE;
        myJOptionPane = new JOptionPaneStub(messages, msgType, JOptionPane.DEFAULT_OPTION, icon);
        // A String message is expected to end up as this label inside this scroll pane, so index 1
        // is compared with the very scroll pane the stub returned.
        myJLabel = new JLabel(messages);
        myJScrollPane = new JScrollPane(myJLabel) ;
        // Two slots: headline at 0 and the single wrapped message at 1.
        myObject = new Object[2];
        /* Perform test */
        EMStaticDialog.showErrorDialog(parent, title, headline, messages, icon, actions);
        /* Assertions */
        assertNotNull((JDialog) getFieldValue("dialog", objectName, claseName));
        assertEquals(headline, (String) myObject[0]);
        assertEquals(myJScrollPane, myObject[1]);
    }

    @Ignore
    public void testShowDialogWhenMessageIsObject() {
        /* Initialize */
        Component parent = new EMFrame();
        String title = "title";
        String headline = "headline";
        Object messages = new Object();
        Icon icon = null;
        Action action1 = createAction("Action1");
        Action action2 = createAction("Action2");
        Action[] actions = new Action[] { action1, action2 };
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        myActionArray = new Action[actions.length];
        myDimension = new Dimension(10, 10);
        int msgType = JOptionPane.ERROR_MESSAGE;
        myJOptionPane = new JOptionPaneStub(messages, msgType, JOptionPane.DEFAULT_OPTION, icon);
        myJLabel = null;
        myJScrollPane = null;
        // A plain Object message needs no label or scroll pane; the object itself is expected at
        // index 1.
        myObject = new Object[2];
        /* Perform test */
        EMStaticDialog.showErrorDialog(parent, title, headline, messages, icon, actions);
        /* Assertions */
        assertNotNull((JDialog) getFieldValue("dialog", objectName, claseName));
        assertEquals(headline, (String) myObject[0]);
        assertEquals(messages, myObject[1]);
    }

    public void testShowDialogWhenActiosIsNull() {
        /* Initialize */
        Component parent = new EMFrame();
        String title = "title";
        String headline = "headline";
        String messages = "message";
        Icon icon = null;
        // With null actions, the test only checks that the dialog is still built with headline and
        // message.
        Action[] actions = null;
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        myActionArray = null;
        myDimension = new Dimension(10, 10);
        int msgType = JOptionPane.ERROR_MESSAGE;
        myJOptionPane = new JOptionPaneStub(messages, msgType, JOptionPane.DEFAULT_OPTION, icon);
        myJLabel = new JLabel(messages);
        myJScrollPane = new JScrollPane(myJLabel) ;
        myObject = new Object[2];
        /* Perform test */
        EMStaticDialog.showErrorDialog(parent, title, headline, messages, icon, actions);
        /* Assertions */
        assertNotNull((JDialog) getFieldValue("dialog", objectName, claseName));
        assertEquals(headline, (String) myObject[0]);
        assertEquals(myJScrollPane, myObject[1]);
    }
    
    public void testShowDialogWhenDialogIsBiggerThanScreen() {
        /* Initialize */
        Component parent = new EMFrame();
        String title = "title";
        String headline = "headline";
        String messages = "message";
        Icon icon = null;
        Action[] actions = null;
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        myActionArray = null;
        myDimension = new Dimension(10, 10);
        int msgType = JOptionPane.ERROR_MESSAGE;
        myJOptionPane = new JOptionPaneStub(messages, msgType, JOptionPane.DEFAULT_OPTION, icon);
        myJLabel = new JLabel(messages);
        myJScrollPane = new JScrollPane(myJLabel) ;
        myObject = new Object[2];
        // Set just before the call so the stub dialog reports width 10000 while the dialog code
        // measures it, and cleared right after so getWidth reports the real size again.
        SET_WIDTH_GREATER_THAN_SCREEN_SIZE = true;
        /* Perform test */
        EMStaticDialog.showErrorDialog(parent, title, headline, messages, icon, actions);
        SET_WIDTH_GREATER_THAN_SCREEN_SIZE = false;
        JDialog aJDialog = (JDialog) getFieldValue("dialog", objectName, claseName);
        /* Assertions */
        assertNotNull((JDialog) getFieldValue("dialog", objectName, claseName));
        // With the flag off, getWidth returns the real width; 10 matches myDimension, so this
        // passes only if the dialog was resized to the builder's Dimension(10, 10) after being
        // seen as wider than the screen.
        assertEquals(aJDialog.getWidth(), 10);
        assertEquals(headline, (String) myObject[0]);
        assertEquals(myJScrollPane, myObject[1]);
    }
    
    public void testShowDialogWhenOneActionIsDefault() {
        /* Initialize */
        Component parent = new EMFrame();
        String title = "title";
        String headline = "headline";
        Object messages = new Object();
        Icon icon = null;
        Action action1 = createAction("Action1");
        Action action2 = createAction("Action2");
        // Marks action1 as the default through Action.DEFAULT; the assertions still cover only the
        // headline and message slots.
        action1.putValue(Action.DEFAULT, Boolean.TRUE);
        Action[] actions = new Action[] { action1, action2 };
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        myActionArray = new Action[actions.length];
        myDimension = new Dimension(10, 10);
        int msgType = JOptionPane.ERROR_MESSAGE;
        myJOptionPane = new JOptionPaneStub(messages, msgType, JOptionPane.DEFAULT_OPTION, icon);
        myJLabel = null;
        myJScrollPane = null;
        myObject = new Object[2];
        /* Perform test */
        EMStaticDialog.showErrorDialog(parent, title, headline, messages, icon, actions);
        /* Assertions */
        assertNotNull((JDialog) getFieldValue("dialog", objectName, claseName));
        assertEquals(headline, (String) myObject[0]);
        assertEquals(messages, myObject[1]);
    }

    public void testDisposeWindows() {
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        // Puts a fresh dialog and option pane into the private fields so disposeWindows has
        // something to dispose.
        setFieldValue("dialog", new JDialog(), claseName, objectName);
        setFieldValue("errorOptionPane", new JOptionPane(), claseName, objectName);
        /* Perform test */
        EMStaticDialog.disposeWindows();
        try {
            // One-second pause before the fields are read; the assertions pass only if
            // disposeWindows has cleared both fields by then.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            EMLogger.logError("InterruptedException", e);
        }
        /* Assertions */
        assertNull((JDialog) getFieldValue("dialog", objectName, claseName));
        assertNull((JOptionPane) getFieldValue("errorOptionPane", objectName, claseName));
    }
    
    public void testDisposeWindowsWhenTheDialogIsNull() {
        /* Mocks and Stubs */
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        // With a null dialog, disposeWindows must return without error and leave the field null.
        setFieldValue("dialog", null, claseName, objectName);
        /* Perform test */
        EMStaticDialog.disposeWindows();
        /* Assertions */
        assertNull((JDialog) getFieldValue("dialog", objectName, claseName));
    }
    
    /* Helpers */
    private static Action createAction(String actionName) {
        // Action with an empty handler; only its name, and in one test its DEFAULT value, matters.
        return new AbstractAction(actionName) {
            public void actionPerformed(ActionEvent e) {
            }
        };
    }

    private EMStaticDialog getEMStaticDialogInstance(
            EMStaticDialogBuilderStub builderStub) {
        EMStaticDialog obj = null;
        try {
           Constructor ctor =
                    EMStaticDialog.class.getDeclaredConstructor(EMStaticDialog.EMStaticDialogBuilderInterface.class);
           // setAccessible lets newInstance call the constructor even when it is not public, which
           // would otherwise raise IllegalAccessException.
           ctor.setAccessible(true);
           obj = (EMStaticDialog) ctor.newInstance(builderStub);
         } catch (InstantiationException x) {
           EMLogger.logError(x.getStackTrace().toString(), x);
         } catch (IllegalAccessException x) {
           EMLogger.logError(x.getStackTrace().toString(), x);
         } catch (InvocationTargetException x) {
           EMLogger.logError(x.getStackTrace().toString(), x);
         } catch (NoSuchMethodException x) {
           EMLogger.logError(x.getStackTrace().toString(), x);
         }
        return obj;
    }

    private Object getFieldValue(String strFieldName, Object objectName,
            Class claseName) {
        Object object = null;
        try {
            // Any reflection failure fails the current test at once, so a null return means the
            // field really holds null.
            object = ReflectionHelper.getFieldValue(strFieldName, objectName, claseName);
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
    
    private void setFieldValue(String strFieldName, Object value,
            Class claseName, Object objectName) {
        // Argument order here is class then object, the reverse of getFieldValue, so a swap at a
        // call site is easy to miss.
        ReflectionHelper.setValueOfField(strFieldName, value, claseName, objectName);
    }
    /* Stubs */
    private class EMStaticDialogBuilderStub implements EMStaticDialog.EMStaticDialogBuilderInterface {

        public Action[] getActionArray(int length) {
            // A fresh array of the requested length, unlike the other getters, which hand back
            // test fields.
            return new Action[length];
        }

        public EMStaticDialog.ActionWrapper getActionWrapper(Action action, JDialog dialog) {
            return new EMStaticDialog.ActionWrapper(action, dialog);
        }

        public Dimension getDimension(int width, int height) {
            // Ignores the requested width and height and returns myDimension, so each test decides
            // the size the dialog gets.
            return myDimension;
        }

        public JLabel getJLabel(String string) {
            return myJLabel;
        }

        public JOptionPane getJOptionPane(Object message, int messageType,
                int optionType, Icon icon) {
            // Ignores its arguments; the test builds myJOptionPane itself with the message and
            // type it expects.
            return myJOptionPane;
        }

        public JScrollPane getJScrollPane(JLabel messageText) {
            return myJScrollPane;
        }

        public Object[] getObjectArray(int length) {
            // The requested length is ignored, so the array's size is whatever the test allocated
            // in myObject.
            return myObject;
        }
    }
    
    protected class JOptionPaneStub extends JOptionPane {
        public JOptionPaneStub(Object message, int messageType, int optionType, Icon icon) {
            // Passing null as the options array leaves the pane with the default buttons for
            // optionType.
            super(message, messageType, optionType, icon, null);
        }

        @Override
        public JDialog createDialog(Component parentComponent, String title)
                throws HeadlessException {
            // Any dialog obtained from this pane is a JDialogStub, with no-op pack and setVisible
            // and the switchable width.
            JDialog aJDialog = new JDialogStub();
            return aJDialog;
        }
    }
    protected class JDialogStub extends JDialog {
        
        /**
         * Doing nothing keeps the dialog at whatever size the code under test sets, which the
         * width test reads back.
         */
        @Override
        public void pack() {
            // DO NOTHING
        }
        
        /**
         * Showing is suppressed, so the modal dialog created by the option pane never blocks the
         * test thread or appears on screen.
         */
        @Override
        public void setVisible(boolean b) {
            // DO NOTHING
        }
        @Override
        public int getWidth() {
            int width = 0;
            // Reports 10000 while the flag is on, wider than a usual screen; otherwise the real
            // width.
            if (SET_WIDTH_GREATER_THAN_SCREEN_SIZE) {
                width = 10000;
            } else {
                width = super.getWidth();
            }
            return width;
        }
    }
}
