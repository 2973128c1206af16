/*
 * Eagerly created singleton; getInstance returns it, and register does nothing with the handler.
 */
package com.nokia.em.bts.common.test;

public class TestSnapshotSaver
{

   static private TestSnapshotSaver OBJ = new TestSnapshotSaver();

   static public TestSnapshotSaver getInstance()
   {
      return OBJ;
   }

   public void register(TestSnapshotHandler testHandler)
   {

   }

}
