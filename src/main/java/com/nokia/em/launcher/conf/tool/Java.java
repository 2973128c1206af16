package com.nokia.em.launcher.conf.tool;

/**
 * The Java start of a tool: runtime, class path, VM parameters, main class and arguments.
 */
public class Java
{
    private JavaVersion myJavaVersion;
    private ClassPath myClassPath;
    private VmParams myVmParams;
    private StartClass myStartClass;
    private ApplicationParams myApplicationParams;

    /**
     * @return the javaVersion
     */
    public JavaVersion getJavaVersion()
    {
        return myJavaVersion;
    }

    /**
     * @param theJavaVersion the javaVersion
     */
    public void setJavaVersion(JavaVersion theJavaVersion)
    {
        myJavaVersion = theJavaVersion;
    }

    /**
     * @return the classPath
     */
    public ClassPath getClassPath()
    {
        return myClassPath;
    }

    /**
     * @param theClassPath the classPath
     */
    public void setClassPath(ClassPath theClassPath)
    {
        myClassPath = theClassPath;
    }

    /**
     * @return the vmParams
     */
    public VmParams getVmParams()
    {
        return myVmParams;
    }

    /**
     * @param theVmParams the vmParams
     */
    public void setVmParams(VmParams theVmParams)
    {
        myVmParams = theVmParams;
    }

    /**
     * @return the startClass
     */
    public StartClass getStartClass()
    {
        return myStartClass;
    }

    /**
     * @param theStartClass the startClass
     */
    public void setStartClass(StartClass theStartClass)
    {
        myStartClass = theStartClass;
    }

    /**
     * @return the applicationParams
     */
    public ApplicationParams getApplicationParams()
    {
        return myApplicationParams;
    }

    /**
     * @param theApplicationParams the applicationParams
     */
    public void setApplicationParams(ApplicationParams theApplicationParams)
    {
        myApplicationParams = theApplicationParams;
    }
}
