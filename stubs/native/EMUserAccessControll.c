/*
 * Stand-in for the native user access control library EMUserAccessControll, which the element
 * manager's OSProvidedUserAccessLevel loads (the original is a Windows library that is not
 * available). It answers the three native methods from this machine's users and groups:
 * the access group is the local group named UALC_GROUP; it counts as defined when the group
 * exists, and a user is in it when the group lists the user or is the user's primary group.
 */
#include <jni.h>
#include <grp.h>
#include <pwd.h>
#include <string.h>
#include <unistd.h>

#define UALC_GROUP "emualc"

/* Whether the access group is defined on this machine. */
JNIEXPORT jboolean JNICALL
Java_com_nokia_ebts_eem_sm_security_OSProvidedUserAccessLevel_checkRegUALCEnabled(JNIEnv *env, jobject self)
{
    return getgrnam(UALC_GROUP) != NULL ? JNI_TRUE : JNI_FALSE;
}

/* Whether the user is a member of the group; the third argument (keep track) has no use here. */
JNIEXPORT jboolean JNICALL
Java_com_nokia_ebts_eem_sm_security_OSProvidedUserAccessLevel_isUserPartOfThisGroup(JNIEnv *env, jobject self,
        jstring user, jstring group, jboolean addUserToGroup)
{
    jboolean result = JNI_FALSE;
    if (user == NULL || group == NULL) {
        return JNI_FALSE;
    }
    const char *userName = (*env)->GetStringUTFChars(env, user, NULL);
    const char *groupName = (*env)->GetStringUTFChars(env, group, NULL);
    struct group *theGroup = getgrnam(groupName);
    if (theGroup != NULL) {
        struct passwd *thePasswd = getpwnam(userName);
        if (thePasswd != NULL && thePasswd->pw_gid == theGroup->gr_gid) {
            result = JNI_TRUE;
        }
        for (char **member = theGroup->gr_mem; result == JNI_FALSE && *member != NULL; member++) {
            if (strcmp(*member, userName) == 0) {
                result = JNI_TRUE;
            }
        }
    }
    (*env)->ReleaseStringUTFChars(env, user, userName);
    (*env)->ReleaseStringUTFChars(env, group, groupName);
    return result;
}

/* The user's name, the group member's name (the same user here), and the access group's name
 * twice, where Windows gives the domains of the group for the user and for the member. */
JNIEXPORT jobjectArray JNICALL
Java_com_nokia_ebts_eem_sm_security_OSProvidedUserAccessLevel_getUserInfo(JNIEnv *env, jobject self)
{
    struct passwd *thePasswd = getpwuid(getuid());
    const char *userName = thePasswd != NULL ? thePasswd->pw_name : "";
    const char *values[4] = { userName, userName, UALC_GROUP, UALC_GROUP };
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray result = (*env)->NewObjectArray(env, 4, stringClass, NULL);
    for (int i = 0; i < 4; i++) {
        (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, values[i]));
    }
    return result;
}
