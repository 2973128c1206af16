package com.nokia.ebts.eem.common.viewframework.util;

/**
 * This provides static help functions related to view launching
 */
public class ViewFrameworkUtilities
{
    // the default thread name
    private static final String DEFAULT_THREAD_NAME = "LaunchViewFramework";
    

    /**
     * This method provides the way to launch a view through a runnable object
     * 
     * @param runnable
     *            the object instance of Runnable
     * @param threadName
     *            thread name
     */
    public static void useFramework(Runnable runnable, String threadName)
    {
        // A null or empty name falls back to DEFAULT_THREAD_NAME.
        String name = "";
        if (threadName != null && threadName.length() > 0) {
            name = threadName;
        } else {
            name = DEFAULT_THREAD_NAME;
        }
        
        // The runnable runs on a new thread at maximum priority, not on the caller's thread. The
        // method returns right after start.
        Thread launchViewFramework = new Thread(runnable, name);
        launchViewFramework.setPriority(Thread.MAX_PRIORITY);
        launchViewFramework.start();
    }
}
