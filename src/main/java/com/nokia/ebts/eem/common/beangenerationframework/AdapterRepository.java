package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * This is a Singleton class which gives the model specific adapters.
 * Each adapter is created on first request and the same instance is returned afterwards.
 */
public class AdapterRepository
{
    /**
     * Each adapter field stays null until its getter is first called. No method clears these
     * fields; they are dropped only together with the repository.
     */
    private ApplicationModelAdapter myApplicationModelAdapter = null;
    private SCFModelAdapter mySCFModelAdapter = null;
    private EACInputAdapter myEACInputAdapter = null;
    private SystemModulePropertiesAdapter mySystemModulePropertiesAdapter = null;
    private SWVersionsModelAdapter mySWVersionsModelAdapter = null;
    private BBBusAdapter myBBBusAdapter = null;
    private TRSDataAdapter myTRSDataAdapter = null;
    private VSWRValuesAdapter myVSWRValuesAdapter = null;

    /**
     * This is the one shared repository. It is created by getAdapterRepository and cleared by
     * setAdapterRepositoryNull.
     */
    private static AdapterRepository myAdapterRepository = null;

    /**
     * Constructor which is not publicly available. So the object creation for this class has to be through the getAdapterRepository which is also a public static method.
     */
    private AdapterRepository()
    {

    }

    /**
     * Returns the instance of ApplicationModelAdapter class.
     *
     * @return : ApplicationModelAdapter
     */
    public ApplicationModelAdapter getApplicationModelAdapter()
    {
        // The adapter is created on the first call and reused for as long as this repository
        // lives. Every getter below follows the same pattern.
        if(myApplicationModelAdapter==null)
        {
            myApplicationModelAdapter = new ApplicationModelAdapter();
        }
        return myApplicationModelAdapter;
    }

    /**
     * Returns the instance of SCFModelAdapter class.
     *
     * @return : SCFModelAdapter
     */

    public SCFModelAdapter getSCFModelAdapter()
    {
        if(mySCFModelAdapter==null)
        {
            mySCFModelAdapter = new SCFModelAdapter();
        }
        return mySCFModelAdapter;
    }

    /**
     * Returns the instance of EACInputAdapter class.
     *
     * @return : EACInputAdapter
     */

    public EACInputAdapter getEACInputAdapter()
    {
        if(myEACInputAdapter==null)
        {
            myEACInputAdapter = new EACInputAdapter();
        }
        return myEACInputAdapter;
    }

    /**
     * Returns the instance of SystemModulePropertiesAdapter class.
     *
     * @return : SystemModulePropertiesAdapter
     */

    public SystemModulePropertiesAdapter getSystemModulePropertiesAdapter()
    {
        if(mySystemModulePropertiesAdapter==null)
        {
            mySystemModulePropertiesAdapter = new SystemModulePropertiesAdapter();
        }
        return mySystemModulePropertiesAdapter;
    }

    /**
     * Returns the instance of SWVersionsModelAdapter class.
     *
     * @return : SWVersionsModelAdapter
     */

    public SWVersionsModelAdapter getSWVersionsModelAdapter()
    {
        if(mySWVersionsModelAdapter==null)
        {
            mySWVersionsModelAdapter = new SWVersionsModelAdapter();
        }
        return mySWVersionsModelAdapter;
    }

    /**
     * Returns the instance of BBBusAdapter class.
     *
     * @return : BBBusAdapter
     */

    public BBBusAdapter getBBBusAdapter()
    {
        if(myBBBusAdapter==null)
        {
            myBBBusAdapter = new BBBusAdapter();
        }
        return myBBBusAdapter;
    }

    /**
     * Returns the instance of TRSDataAdapter class.
     *
     * @return : TRSDataAdapter
     */

    public TRSDataAdapter getTRSDataAdapter()
    {
        if(myTRSDataAdapter==null)
        {
            myTRSDataAdapter = new TRSDataAdapter();
        }
        return myTRSDataAdapter;
    }

    /**
     * Returns the instance of VSWRValuesAdapter class.
     *
     * @return : VSWRValuesAdapter
     */

    public VSWRValuesAdapter getVSWRValuesAdapter()
    {
        if(myVSWRValuesAdapter==null)
        {
            myVSWRValuesAdapter = new VSWRValuesAdapter();
        }
        return myVSWRValuesAdapter;
    }

    /**
     * Returns the instance of this class. If no instance exists yet, a new one is created.
     * Adapters obtained through the same instance are shared between all callers.
     *
     * @return : AdapterRepository
     */
    public static AdapterRepository getAdapterRepository()
    {
        // Creation happens only when no instance is held. Later calls return the same object until
        // setAdapterRepositoryNull clears it.
        if(myAdapterRepository==null)
        {
            myAdapterRepository = new AdapterRepository();
        }
        return myAdapterRepository;
    }

    /**
     * Discards the current instance so that the next call to getAdapterRepository creates a new one.
     */
    public static void setAdapterRepositoryNull()
    {
        // Callers that already hold the old repository keep its adapters. The next repository
        // builds new adapter objects on request, so old and new adapters are never the same
        // objects.
        myAdapterRepository = null;
    }
}
