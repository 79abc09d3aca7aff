/*
 * Stand-in for libdaredevil.so, the native part of the Sytalor/Nethone device profiler SDK
 * (com.sytalor.library), which no registry serves. It implements the SDK's native methods so that
 * the Java and Kotlin code runs through ReLinker/System.loadLibrary as written, on the host JVM
 * (Robolectric). A session runs the SDK's early collection tasks (JavaTask.Run) and takes the
 * protobuf bytes each leaves in JavaTask.result, as the real library does; it keeps only their
 * sizes and sends nothing anywhere (the vendor's collection service lives in the real library).
 * It answers the listener with the session's attempt reference: onBegin on begin, onSuccess on
 * finish, onCancel on cancel. The Magisk probes read the same files the real ones do.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libdaredevil.so daredevil.c
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

enum { OK = 0, INTERNAL = 1, BAD_ARGUMENT = 2, BAD_STATE = 3 };
enum { CREATED, BEGUN, ENDED };

typedef struct {
    int merchant;
    int state;
    jobject listener;        /* global ref or NULL */
    char attempt_ref[40];
    long collected_bytes;    /* protobuf bytes handed over by the tasks */
} session_t;

static const char *EARLY_TASKS[] = {
    "com/sytalor/library/internal/tasks/early/DeviceVersionTask",
    "com/sytalor/library/internal/tasks/early/DiskTask",
    "com/sytalor/library/internal/tasks/early/DisplayTask",
    "com/sytalor/library/internal/tasks/early/CarrierTask",
};

static session_t *get_session(JNIEnv *env, jobject self) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "self", "J");
    return (session_t *) (intptr_t) (*env)->GetLongField(env, self, f);
}

static void set_session(JNIEnv *env, jobject self, session_t *s) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "self", "J");
    (*env)->SetLongField(env, self, f, (jlong) (intptr_t) s);
}

/* Calls listener.name(sig) with the attempt reference (and a message for onError). */
static void notify(JNIEnv *env, session_t *s, const char *name, const char *sig) {
    if (s->listener == NULL) return;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, s->listener), name, sig);
    if (m == NULL) { (*env)->ExceptionClear(env); return; }
    if (strcmp(sig, "()V") == 0) (*env)->CallVoidMethod(env, s->listener, m);
    else (*env)->CallVoidMethod(env, s->listener, m, (*env)->NewStringUTF(env, s->attempt_ref));
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
}

/* Runs one JavaTask and returns the size of the bytes it handed over, -1 if it could not run. */
static long run_task(JNIEnv *env, const char *class_name) {
    jclass c = (*env)->FindClass(env, class_name);
    if (c == NULL) { (*env)->ExceptionClear(env); return -1; }
    jobject task = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    if (task == NULL || (*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return -1; }
    (*env)->CallVoidMethod(env, task, (*env)->GetMethodID(env, c, "Run", "()V"));
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return -1; }
    jbyteArray result = (jbyteArray) (*env)->GetObjectField(env, task, (*env)->GetFieldID(env, c, "result", "[B"));
    return result == NULL ? 0 : (*env)->GetArrayLength(env, result);
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Impl_nativeSetLogLevel(JNIEnv *env, jclass c, jint level) {
    return level < 0 ? BAD_ARGUMENT : OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doInit(JNIEnv *env, jobject self, jint merchant, jobject context) {
    if (context == NULL) return BAD_ARGUMENT;
    session_t *s = calloc(1, sizeof(session_t));
    if (s == NULL) return INTERNAL;
    s->merchant = merchant;
    set_session(env, self, s);
    return OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doSetListener(JNIEnv *env, jobject self, jobject listener) {
    session_t *s = get_session(env, self);
    if (s == NULL) return BAD_STATE;
    if (listener == NULL) return BAD_ARGUMENT;
    if (s->listener != NULL) (*env)->DeleteGlobalRef(env, s->listener);
    s->listener = (*env)->NewGlobalRef(env, listener);
    return OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doUnsetListener(JNIEnv *env, jobject self) {
    session_t *s = get_session(env, self);
    if (s == NULL) return BAD_STATE;
    if (s->listener != NULL) (*env)->DeleteGlobalRef(env, s->listener);
    s->listener = NULL;
    return OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doBegin(JNIEnv *env, jobject self, jobject options) {
    session_t *s = get_session(env, self);
    if (s == NULL || s->state != CREATED) return BAD_STATE;
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    snprintf(s->attempt_ref, sizeof s->attempt_ref, "%d-%lx%05lx-%x", s->merchant,
             (unsigned long) ts.tv_sec, (unsigned long) (ts.tv_nsec / 10000), (unsigned) getpid());
    s->state = BEGUN;
    for (size_t i = 0; i < sizeof EARLY_TASKS / sizeof EARLY_TASKS[0]; i++) {
        long n = run_task(env, EARLY_TASKS[i]);
        if (n > 0) s->collected_bytes += n;
    }
    notify(env, s, "onBegin", "(Ljava/lang/String;)V");
    return OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doFinish(JNIEnv *env, jobject self) {
    session_t *s = get_session(env, self);
    if (s == NULL || s->state != BEGUN) return BAD_STATE;
    s->state = ENDED;
    notify(env, s, "onSuccess", "(Ljava/lang/String;)V");
    return OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doCancel(JNIEnv *env, jobject self) {
    session_t *s = get_session(env, self);
    if (s == NULL || s->state != BEGUN) return BAD_STATE;
    s->state = ENDED;
    notify(env, s, "onCancel", "()V");
    return OK;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_Session_doDestroy(JNIEnv *env, jobject self) {
    session_t *s = get_session(env, self);
    if (s == NULL) return BAD_STATE;
    if (s->listener != NULL) (*env)->DeleteGlobalRef(env, s->listener);
    free(s);
    set_session(env, self, NULL);
    return OK;
}

/* ---- Magisk / KernelSU probes ---- */

static int file_has(const char *path, const char *needle) {
    FILE *f = fopen(path, "r");
    if (f == NULL) return 0;
    char line[1024];
    int found = 0;
    while (!found && fgets(line, sizeof line, f) != NULL) found = strstr(line, needle) != NULL;
    fclose(f);
    return found;
}

static int in_dirs(const char *name, const char *const *dirs) {
    char path[512];
    for (; *dirs != NULL; dirs++) {
        snprintf(path, sizeof path, "%s/%s", *dirs, name);
        if (access(path, F_OK) == 0) return 1;
    }
    return 0;
}

static const char *const BIN_DIRS[] = {"/sbin", "/system/bin", "/system/xbin", "/debug_ramdisk", NULL};

JNIEXPORT jboolean JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeChecks_nativeMagiskCommandFound(JNIEnv *env, jclass c) {
    return in_dirs("magisk", BIN_DIRS);
}

JNIEXPORT jboolean JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeChecks_nativeMagiskCommandFoundUsingWhich(JNIEnv *env, jclass c) {
    const char *path = getenv("PATH");
    if (path == NULL) return JNI_FALSE;
    char copy[4096], file[4608];
    snprintf(copy, sizeof copy, "%s", path);
    for (char *dir = strtok(copy, ":"); dir != NULL; dir = strtok(NULL, ":")) {
        snprintf(file, sizeof file, "%s/magisk", dir);
        if (access(file, X_OK) == 0) return JNI_TRUE;
    }
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeChecks_nativeMagiskInMounts(JNIEnv *env, jclass c) {
    return file_has("/proc/self/mounts", "magisk");
}

JNIEXPORT jboolean JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeChecks_nativeKsuInMounts(JNIEnv *env, jclass c) {
    return file_has("/proc/self/mounts", "KSU") || file_has("/proc/self/mounts", "/data/adb/ksu");
}

JNIEXPORT jboolean JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeChecks_isMagiskSuMarkerPresent(JNIEnv *env, jclass c) {
    return access("/sbin/.magisk", F_OK) == 0 || access("/data/adb/magisk", F_OK) == 0;
}

JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeKt_nativeTracerPid(JNIEnv *env, jclass c) {
    FILE *f = fopen("/proc/self/status", "r");
    if (f == NULL) return 0;
    char line[256];
    int pid = 0;
    while (fgets(line, sizeof line, f) != NULL) {
        if (sscanf(line, "TracerPid: %d", &pid) == 1) break;
    }
    fclose(f);
    return pid;
}

/* MAGISK_VER_CODE from Magisk's util_functions.sh, 0 without Magisk. */
JNIEXPORT jint JNICALL Java_com_sytalor_library_internal_magisk_MagiskNativeKt_magiskConfigVersion(JNIEnv *env, jclass c) {
    FILE *f = fopen("/data/adb/magisk/util_functions.sh", "r");
    if (f == NULL) return 0;
    char line[256];
    int version = 0;
    while (fgets(line, sizeof line, f) != NULL) {
        if (sscanf(line, "MAGISK_VER_CODE=%d", &version) == 1) break;
    }
    fclose(f);
    return version;
}
