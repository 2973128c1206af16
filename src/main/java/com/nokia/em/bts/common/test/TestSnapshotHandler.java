package com.nokia.em.bts.common.test;

import com.nokia.em.bts.coreasset.snapshot.SaverProgressListener;

/**
 * A tool's part in a snapshot: saves its data into a snapshot being written and reads it back
 * from an opened snapshot.
 */
public interface TestSnapshotHandler
{

   /**
    * Reads the tool's data from the snapshot being opened.
    */
   void readSnapshotFile();

   /**
    * Saves the tool's data under the given snapshot directory.
    *
    * @param Path the snapshot directory
    * @param progressListener told of the saving progress
    * @param localize whether saved texts are localized
    * @return true when the data was saved
    */
   boolean saveTestData(String Path, SaverProgressListener progressListener, boolean localize);
}
