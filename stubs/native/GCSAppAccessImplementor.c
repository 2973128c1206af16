/*
 * Stand-in for the native library GCSAppAccessImplementor, through which the element manager's
 * GCSAppAccessor reaches the connection tool (a separate host program with its own database of
 * connection records, not available here). It stands for a machine on which that tool holds no
 * connection records and reports no version: fetch finds no record for the name, browse ends
 * with no button pressed (the user cancelled), and getVersion leaves the version at 0.0.0.0,
 * which the manager takes as no connection tool.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_nokia_ebts_eem_connection_communication_GCSAppAccessor_fetch(JNIEnv *env, jobject self, jobject gcs)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_nokia_ebts_eem_connection_communication_GCSAppAccessor_browse(JNIEnv *env, jobject self, jobject gcs)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_nokia_ebts_eem_connection_communication_GCSAppAccessor_getVersion(JNIEnv *env, jobject self,
        jobject gcsVersion)
{
    return JNI_FALSE;
}
