/*
 * decode-factor-jni: the decoder table that HomeActivity copies into Decoder.
 * The app's own questions are stored as plain text, so the table is empty (size 0).
 */
#include <jni.h>

static const jint decode_factor[] = {0};
static const jint decode_factor_size = 0;

JNIEXPORT jint JNICALL
Java_com_aries_software_test_HomeActivity_getDecodeFactorSizeJNI(JNIEnv *env, jobject thiz) {
    return decode_factor_size;
}

JNIEXPORT jint JNICALL
Java_com_aries_software_test_HomeActivity_getTblValueJNI(JNIEnv *env, jobject thiz, jint index) {
    return (index >= 0 && index < decode_factor_size) ? decode_factor[index] : 0;
}
