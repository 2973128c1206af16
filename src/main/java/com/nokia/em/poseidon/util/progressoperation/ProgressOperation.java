/*
 * Wraps a target object in a dynamic proxy for a single interface so that any call slower than a
 * delay shows a progress indicator. Each proxied call schedules a task on one shared timer,
 * forwards the call to the target through reflection, and then cancels the task and hides the
 * indicator. Calls that finish before the delay never show progress.
 */
package com.nokia.em.poseidon.util.progressoperation;

import java.awt.event.ActionListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Timer;
import java.util.TimerTask;

public class ProgressOperation implements InvocationHandler {
    /**
     * Shared by every operation, so all show-progress tasks run on this one timer thread rather
     * than the caller's.
     */
    protected static final Timer TheTimer = new Timer();
    /**
     * Milliseconds a call must run before progress is shown.
     */
    protected int myDelay = 500;
    protected ProgressOperationUI myProgressUI;
    protected Object myTarget;
    protected Object myProxy;
    
    protected ProgressOperation(Object target, Class iface) {
        myTarget = target;
        myProxy = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { iface }, this);
        myProgressUI = new ProgressOperationCursorUI();
    }

    /**
     * The returned proxy implements only the given interface, so the caller can use it wherever
     * that interface is expected.
     */
    public static Object createOperation(Object operation, Class iface) {
        return iface.cast(new ProgressOperation(operation, iface).getProxy());
    }

    public static ActionListener createOperation(ActionListener listener) {
        return (ActionListener)ProgressOperation.createOperation(listener, ActionListener.class);
    }

    public static Runnable createOperation(Runnable runnable) {
        return (Runnable)ProgressOperation.createOperation(runnable, Runnable.class);
    }

    public void setDelay(int delay) {
        myDelay = delay;
    }

    public void setUI(ProgressOperationUI ui) {
        myProgressUI = ui;
    }

    protected Object getProxy() {
        return myProxy;   
    }
    
    /**
     * With a delay of 500, a call that takes 200 ms is done before the task fires, so nothing is
     * shown; a call that takes 2 s shows progress after 0.5 s until it returns.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object o;
        TimerTask task = new ShowProgressTask();

        try {
            TheTimer.schedule(task, myDelay);
            
            try {
                o = method.invoke(myTarget, args);
            }
            
            catch(InvocationTargetException e) {
                // Rethrowing the cause lets callers see the target's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
        }
        
        finally {
            // The finally block hides progress on both normal return and exception, even if
            // progress was never shown.
            task.cancel();
            myProgressUI.hideProgress();
        }
        
        return o;
    }
    
    protected class ShowProgressTask extends TimerTask {
        @Override
        public void run() {
            myProgressUI.showProgress();
        }
    }
}
