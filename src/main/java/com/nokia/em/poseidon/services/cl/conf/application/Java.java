package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java start of a manager (element <code>java</code>): the Java version (directory under
 * jre/), the class path, the VM parameters, the start class and the application parameters.
 */
public class Java
{
    private String myJavaVersion;
    private ClassPath myClassPath = new ClassPath();
    private final List<VmParams> myVmParams = new ArrayList<VmParams>();
    private String myStartClass;
    private String myApplicationParams;

    /** @return the Java version, the directory of its runtime under jre/ */
    public String getJavaVersion()
    {
        return myJavaVersion;
    }

    /** @param theVersion the Java version */
    public void setJavaVersion(String theVersion)
    {
        myJavaVersion = theVersion;
    }

    /** @return the class path, relative to the manager directory */
    public ClassPath getClassPath()
    {
        return myClassPath;
    }

    /** @param theClassPath the class path, relative to the manager directory */
    public void setClassPath(ClassPath theClassPath)
    {
        myClassPath = theClassPath;
    }

    /** @param theParams VM parameters, for every start or for one scenario */
    public void addVmParams(VmParams theParams)
    {
        myVmParams.add(theParams);
    }

    /**
     * Returns the VM parameters of a start: those given for every start, followed by those given
     * for the scenario.
     * 
     * @param theScenario the scenario of the start, or null
     * @return the parameters, separated by blanks; "" when there are none
     */
    public String getVmParams(String theScenario)
    {
        StringBuilder params = new StringBuilder();
        for (VmParams vmParams : myVmParams)
        {
            if (vmParams.getScenario() == null || vmParams.getScenario().equals(theScenario))
            {
                if (params.length() > 0)
                {
                    params.append(' ');
                }
                params.append(vmParams.getValue());
            }
        }
        return params.toString();
    }

    /** @return the start class */
    public String getStartClass()
    {
        return myStartClass;
    }

    /** @param theClass the start class */
    public void setStartClass(String theClass)
    {
        myStartClass = theClass;
    }

    /** @return the application parameters, or null */
    public String getApplicationParams()
    {
        return myApplicationParams;
    }

    /** @param theParams the application parameters */
    public void setApplicationParams(String theParams)
    {
        myApplicationParams = theParams;
    }
}
