/* Stand-in for the game's native library (libgame.so): each native method that the Java side
 * calls logs its name and value through android.util.Log under the tag "game". */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

static void sayValue(JNIEnv *env, const char *name, jint value) {
	char text[64];
	snprintf(text, sizeof text, "%s %d", name, (int) value);
	say(env, text);
}

JNIEXPORT void JNICALL Java_com_solrolix_pay_util_PaymentUtil_nPaidOk(JNIEnv *env, jclass c, jint index) { sayValue(env, "paidOk", index); }
JNIEXPORT void JNICALL Java_com_solrolix_zhanshen_wxapi_ShareUtil_nShareSuccess(JNIEnv *env, jclass c) { say(env, "shareSuccess"); }
JNIEXPORT void JNICALL Java_com_solrolix_zhanshen_wxapi_ShareUtil_nShareFailed(JNIEnv *env, jclass c) { say(env, "shareFailed"); }
JNIEXPORT void JNICALL Java_com_hz_game_be_util_BEUtil_nOnWindowFocusChanged(JNIEnv *env, jclass c, jint hasFocus) { sayValue(env, "onWindowFocusChanged", hasFocus); }
JNIEXPORT void JNICALL Java_com_hz_game_be_util_BEUtil_nAddCoins(JNIEnv *env, jclass c, jint coins) { sayValue(env, "addCoins", coins); }
JNIEXPORT void JNICALL Java_com_hz_game_be_util_BEUtil_nCompletedVideo(JNIEnv *env, jclass c) { say(env, "completedVideo"); }
JNIEXPORT void JNICALL Java_com_hz_game_be_util_BEUtil_nOnRated(JNIEnv *env, jclass c) { say(env, "onRated"); }
