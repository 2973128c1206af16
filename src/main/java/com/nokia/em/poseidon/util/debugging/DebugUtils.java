package com.nokia.em.poseidon.util.debugging;

import java.util.Map;

/**
 * <p>
 * Debugging helpers of the platform.
 * </p>
 */
public final class DebugUtils
{
    private DebugUtils()
    {
    }

    /**
     * Builds a dump of the stack traces of all live threads.
     *
     * @return the thread dump as text
     */
    public static String generateThreadDump()
    {
        StringBuilder dump = new StringBuilder("Thread dump:\n");
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet())
        {
            Thread thread = entry.getKey();
            dump.append('"').append(thread.getName()).append("\" ").append(thread.getState())
                .append(thread.isDaemon() ? " daemon" : "").append('\n');
            for (StackTraceElement element : entry.getValue())
            {
                dump.append("    at ").append(element).append('\n');
            }
        }
        return dump.toString();
    }
}
