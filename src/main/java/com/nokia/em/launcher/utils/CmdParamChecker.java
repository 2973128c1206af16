package com.nokia.em.launcher.utils;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Checks the values of the launcher's own command-line parameters at start: the start view must
 * be one of the launcher's views, and the snapshot, plan, delta and actual files must exist. A
 * wrong value is refused with its message and the launcher closes.
 */
public final class CmdParamChecker
{
    /** Views that -startView may name. */
    private static final List<String> VIEWS = Arrays.asList(Definitions.CONNECTVIEW, Definitions.SNAPSHOTVIEW,
            Definitions.SCFVIEW, Definitions.TOOLVIEW, Definitions.ABOUTVIEW);

    /** Parameters whose value must be an existing file. */
    private static final String[] FILE_PARAMS = { "snapshot", "planfile", "actualfile", "deltafile" };

    private static CmdParamChecker theInstance;

    private final Logger myLogger = Logger.getLogger(getClass());

    private CmdParamChecker()
    {
    }

    /**
     * @return the checker
     */
    public static synchronized CmdParamChecker getInstance()
    {
        if (theInstance == null)
        {
            theInstance = new CmdParamChecker();
        }
        return theInstance;
    }

    /**
     * Checks the parameters of the runtime. On a wrong value its message is logged and printed,
     * and the launcher is closed with status 1.
     * 
     * @return the message of the wrong value, or null if all values are right
     */
    public String checkParams()
    {
        String message = checkParams(PoseidonRuntime.getRuntime().getParameters());
        if (message != null)
        {
            myLogger.error(message);
            System.err.println(message);
            LifecycleManager.getInstance().closeRequest(1);
        }
        return message;
    }

    /**
     * Checks the given parameters.
     * 
     * @param theParams the command-line parameters
     * @return the message of the first wrong value, or null if all values are right
     */
    public String checkParams(PCmdLineParams theParams)
    {
        String view = theParams.getFirstValue("startView");
        if (theParams.isDefined("startView") && !VIEWS.contains(view))
        {
            return "-startView " + view + " is not a view of the launcher; use one of " + VIEWS + ".";
        }
        for (String name : FILE_PARAMS)
        {
            if (theParams.isDefined(name))
            {
                String file = theParams.getFirstValue(name);
                if (file == null || !new File(file).isFile())
                {
                    return "-" + name + " " + file + ": no such file.";
                }
            }
        }
        return null;
    }
}
