package com.nokia.ebts.eem.batchupload.factory;

import com.nokia.ebts.eem.batchupload.service.BatchUploadService;
import com.nokia.ebts.eem.batchupload.service.BatchUploadServiceImpl;

/**
 * This class contains factory methods to return API's service objects
 */
public class ExternalFactory {
    
    /**
     * this method returns a BatchUploadService object
     * @return object of BatchUploadService
     */
    public static BatchUploadService getBatchUploadService() {
        // Creates a new instance on every call; no service object is cached here.
        return new BatchUploadServiceImpl();
    }
}
